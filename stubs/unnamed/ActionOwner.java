// Stand-in for the owner whose trigger ActionRunnable calls.
package unnamed;

public interface ActionOwner {
    void trigger();
}
