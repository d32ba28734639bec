/*
 * Posts the sign-in parameters. On SUCCESS it saves the answer's data into the session and, if
 * remember is set, also keeps the login name, password and the data's user_id. Whatever the
 * status, the home listener then gets it with the message.
 */
package api;

import android.content.Context;

import java.util.Map;

import config.AppConstants;
import listener.ResponseListener;
import org.json.JSONObject;

/** Signs in again and, on SUCCESS, saves the session that the backend sends; tells the home screen the answer's type. */
public class DashboardApi extends BackendRequest {

    private DashboardApi(Context context) {
        super(context);
    }

    public static DashboardApi getInstance(Context context) {
        return new DashboardApi(context);
    }

    public void request(ResponseListener listener, final String loginName, final String password, final boolean remember,
                        String url, Map<String, String> params) {
        post(url, params, answer -> {
            String status = answer.getString("status");
            if (status.equals("SUCCESS")) {
                JSONObject data = answer.getJSONObject("data");
                session.save(data);
                // Runs after save, so a data object without user_id throws here with the data
                // already stored and no status sent to the home listener.
                if (remember) {
                    session.setLoginDetails(loginName, password, data.getString("user_id"));
                }
            }
            AppConstants.homeListener.onAction(status, answer.optString("message"));
        });
    }
}
