/*
 * Carries the HTTP status of a failed ApiClient call along with the message and cause, and turns
 * the status into a short text for the user.
 */
package unnamed;

/** A failed API call: the HTTP status of a non-2xx answer, or 0 when no answer came. */
public final class ApiException extends Exception {
    public final int statusCode;

    public ApiException(int statusCode, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    /** Why the call failed, for a message to the user. */
    public String reason() {
        // Status 0 selects the no-connection text; any other status is shown with its number.
        return statusCode == 0 ? "無法連線到伺服器" : "伺服器回應 " + statusCode;
    }
}
