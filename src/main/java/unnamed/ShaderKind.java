package unnamed;

public enum ShaderKind {
    LINEAR,
    RADIAL,
    SWEEP
}
