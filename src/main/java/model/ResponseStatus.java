/*
 * An immutable pair of a backend answer's status and message, as BalanceApi builds it from the
 * answer's fields.
 */
package model;

/** The status and message of a backend answer. */
public class ResponseStatus {

    public final String status, message;

    public ResponseStatus(String status, String message) {
        this.status = status;
        this.message = message;
    }
}
