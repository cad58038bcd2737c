/*
 * Holds two shared style constants: a default spring spec and a zero shape token.
 */
package unnamed;

public final class LayoutStyles {
    public static final LayoutStyles INSTANCE = new LayoutStyles();
    public static final SpringSpecValue defaultSpring = Factories.springSpec(0.0f, 0.0f, null, 7);
    public static final ShapeToken zeroShape = new ShapeToken(0);
}
