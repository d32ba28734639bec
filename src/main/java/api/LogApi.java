/*
 * Posts the onboarding request and passes the whole answer, reserialised as JSON text, to the home
 * listener as type 100. Its fail() reports every failure as type 101 instead of ERROR, including a
 * body that is not JSON.
 */
package api;

import android.content.Context;

import java.util.Map;

import config.AppConstants;
import listener.ResponseListener;

/** Fetches the user's onboarding credentials: "100" with their JSON, or "101" with the reason it failed. */
public class LogApi extends BackendRequest {

    private LogApi(Context context) {
        super(context);
    }

    public static LogApi getInstance(Context context) {
        return new LogApi(context);
    }

    public void request(ResponseListener listener, String url, Map<String, String> params) {
        post(url, params, answer -> AppConstants.homeListener.onAction("100", answer.toString()));
    }

    @Override
    void fail(String message) {
        AppConstants.homeListener.onAction("101", message);
    }
}
