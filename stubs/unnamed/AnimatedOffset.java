// Stand-in for Compose's offset value, its animation converter and visibility threshold, and the lambda that
// reads an animated value.
package unnamed;

import kotlin.jvm.functions.Function0;

/** Two packed floats, x in the high 32 bits. */
final class Offset {
    final long packed;

    Offset(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset && ((Offset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}

final class TwoWayConverter {
}

final class Animations {
    static final TwoWayConverter OFFSET_CONVERTER = new TwoWayConverter();
    /** Offset(0.5, 0.5). */
    static final long VISIBILITY_THRESHOLD = ((long) Float.floatToRawIntBits(0.5f) << 32) | Float.floatToRawIntBits(0.5f);
}

/** `{ animatedValue }`: kind 4 is the only one constructed. */
final class StateReader implements Function0<Object> {
    private final AnimationState state;

    StateReader(AnimationState state, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
