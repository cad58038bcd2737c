package unnamed;

public interface CallFactory {
    /**
     * Creates a new call for the given request.
     */
    public Call newCall(Request request);

    @Override
    int hashCode();
}
