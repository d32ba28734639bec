/*
 * BalanceApi calls this after saving a SUCCESS answer, passing the session, the status and the
 * message.
 */
package listener;

import model.ResponseStatus;
import prefs.UserSession;

/** Told when a backend answer has updated the session. */
public interface ResponseListener {

    void onResponse(UserSession session, ResponseStatus status, String result, String msg);
}
