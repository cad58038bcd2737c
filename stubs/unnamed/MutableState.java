// Stand-in for Compose runtime's State / MutableState: a write that changes the value makes the live
// compositions run a pass on the main looper.
package unnamed;

public interface MutableState extends StateValue {
    void setValue(Object value);
}
