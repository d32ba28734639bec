/*
 * Posts a balance request. On status SUCCESS it saves the answer's data object into the session,
 * then calls the given listener with the session and status. Any other status goes to the home
 * listener instead, and the given listener is not called.
 */
package api;

import android.content.Context;

import java.util.Map;

import config.AppConstants;
import listener.ResponseListener;
import model.ResponseStatus;

/** Fetches the wallet balances into the session and tells the listener. */
public class BalanceApi extends BackendRequest {

    private BalanceApi(Context context) {
        super(context);
    }

    public static BalanceApi getInstance(Context context) {
        return new BalanceApi(context);
    }

    public void request(final ResponseListener listener, String url, Map<String, String> params) {
        post(url, params, answer -> {
            // status is required, so an answer without it fails through a JSONException; message
            // reads as empty when absent.
            String status = answer.getString("status"), message = answer.optString("message");
            if (status.equals("SUCCESS")) {
                session.save(answer.getJSONObject("data"));
                listener.onResponse(session, new ResponseStatus(status, message), status, message);
            } else {
                AppConstants.homeListener.onAction(status, message);
            }
        });
    }
}
