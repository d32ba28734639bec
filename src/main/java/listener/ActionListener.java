/*
 * Adds onAction, through which the API classes report each answer's type and message.
 */
package listener;

/** Told of each backend answer by its type ("SUCCESS", "MOVE", "ERROR", ...) and message. */
public interface ActionListener extends ResponseListener {

    void onAction(String type, String message);
}
