package unnamed;

/** A failed API call: the HTTP status of a non-2xx answer, or 0 when no answer came. */
public final class ApiException extends Exception {
    public final int statusCode;

    public ApiException(int statusCode, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }
}
