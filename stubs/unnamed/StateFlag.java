// Stand-in for the boolean state a key handler reads before it resets another state.
package unnamed;

public interface StateFlag {
    boolean isSet();
}
