// Stand-in for Compose graphics' shader kinds that BrushSpec holds.
package unnamed;

public enum ShaderKind {
    LINEAR,
    RADIAL,
    SWEEP
}
