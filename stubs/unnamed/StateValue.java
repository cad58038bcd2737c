// Stand-in for Compose runtime's read-only State.
package unnamed;

public interface StateValue {
    Object getValue();
}
