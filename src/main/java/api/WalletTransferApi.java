/*
 * Posts the transfer and maps the answer's status to the home listener's type: SUCCESS becomes
 * MOVE and any other status ERROR, with the message either way. An answer without status goes
 * through fail() and so also arrives as ERROR.
 */
package api;

import android.content.Context;

import java.util.Map;

import config.AppConstants;
import listener.ResponseListener;

/** Moves an amount from the loan wallet to the main wallet: "MOVE" when the backend did it, else "ERROR". */
public class WalletTransferApi extends BackendRequest {

    private WalletTransferApi(Context context) {
        super(context);
    }

    public static WalletTransferApi getInstance(Context context) {
        return new WalletTransferApi(context);
    }

    public void request(ResponseListener listener, String url, Map<String, String> params) {
        post(url, params, answer -> AppConstants.homeListener.onAction(
                answer.getString("status").equals("SUCCESS") ? "MOVE" : "ERROR", answer.optString("message")));
    }
}
