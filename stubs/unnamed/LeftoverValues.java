// Stand-in for the Compose animation and modifier pieces that the first commit's leftover holders name
// (LayoutStyles, Defaults, AbstractPainter): a spring spec, a shape token, a config entry and the modifier
// element base. Plain values.
package unnamed;

final class SpringSpecValue {
    final float dampingRatio;
    final float stiffness;

    SpringSpecValue(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}

final class Factories {
    /** Mask bit 0 takes the default damping ratio (1), bit 1 the default stiffness (1500). */
    public static SpringSpecValue springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        // The visibility threshold is dropped here, while Compose's SpringSpec keeps it.
        return new SpringSpecValue((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness);
    }
}

final class ShapeToken {
    final int value;

    ShapeToken(int value) {
        this.value = value;
    }
}

final class ConfigEntry {
    final int value;

    ConfigEntry(int value) {
        this.value = value;
    }
}

interface ModifierElement extends Modifier {
}
