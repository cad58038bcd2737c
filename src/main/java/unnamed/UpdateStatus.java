package unnamed;

/** Where the app update stands: idle, checking, up to date, available, downloading, ready or failed. */
public abstract class UpdateStatus {
}
