/*
 * Contract that turns a SyncScheduler request into a Call.
 */
package unnamed;

public interface CallFactory {
    public Call newCall(SyncScheduler request);

    @Override
    int hashCode();
}
