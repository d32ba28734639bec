/*
 * An AlertDialog with a single OK button that closes it. Type 2 picks the info icon and any other
 * type the alert icon; the setters return the dialog so calls can be chained.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A message with an OK button: type 2 tells of a success, type 3 of an error. */
public class MessageDialog extends AlertDialog {

    public MessageDialog(Context context, int type) {
        super(context);
        setIcon(type == 2 ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert);
        // A null listener still closes the dialog on tap, as AlertDialog buttons do.
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface.OnClickListener) null);
    }

    public MessageDialog setTitleText(String title) {
        setTitle(title);
        return this;
    }

    public MessageDialog setContentText(String text) {
        setMessage(text);
        return this;
    }
}
