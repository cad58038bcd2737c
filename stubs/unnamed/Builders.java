// Stand-in for kotlinx's MutableStateFlow factory and Compose foundation's PaddingValues factory, under the
// holder name the code uses.
package unnamed;

public final class Builders {
    private Builders() {
    }

    public static StateStore stateFlow(Object initial) {
        return new StateStore(initial);
    }

    public static Object paddingValues(float start, float top, float end, float bottom) {
        return new ContentPadding(start, top, end, bottom);
    }
}
