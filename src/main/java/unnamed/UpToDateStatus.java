package unnamed;

/** The installed version is the newest. */
public final class UpToDateStatus extends UpdateStatus {
    public static final UpToDateStatus INSTANCE = new UpToDateStatus();

    private UpToDateStatus() {
    }
}
