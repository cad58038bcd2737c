package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

// The window's width class: 0 compact (below 600dp), 1 medium, 2 expanded.
public final class WindowWidth {
    public static final Set all = SetsKt.setOf(new Integer[]{0, 1, 2});
    public final int value;

    public WindowWidth(int value) {
        this.value = value;
    }
}
