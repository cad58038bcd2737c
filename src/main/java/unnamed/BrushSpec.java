/*
 * Immutable value holding five packed colors, optional gradient stop positions and a shader kind,
 * with equality and hashing built over all seven fields. equals compares three colors by raw
 * value, border and focus through ValueChecks.equalValues, the stop arrays by content and the
 * shader by reference.
 */
package unnamed;

import java.util.Arrays;

public final class BrushSpec {
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final long focusColor;
    public final long disabledColor;
    public final float[] stopPositions;
    public final ShaderKind shader;

    public BrushSpec(long backgroundColor, long contentColor, long borderColor, long focusColor,
                     long disabledColor, float[] stopPositions, ShaderKind shader) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.focusColor = focusColor;
        this.disabledColor = disabledColor;
        this.stopPositions = stopPositions;
        this.shader = shader;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && BrushSpec.class == other.getClass()) {
            BrushSpec brushSpec = (BrushSpec) other;
            // Any mismatch among the five colors skips straight to the final false return.
            if (this.backgroundColor == brushSpec.backgroundColor
                    && this.contentColor == brushSpec.contentColor
                    && this.disabledColor == brushSpec.disabledColor
                    && ValueChecks.equalValues(this.borderColor, brushSpec.borderColor)
                    && ValueChecks.equalValues(this.focusColor, brushSpec.focusColor)) {
                // stop positions compare by content, as the hash reads them
                boolean samePositions;
                // Two null arrays count as equal, and a null array never equals a non-null one,
                // even an empty one.
                if (this.stopPositions == null) {
                    samePositions = brushSpec.stopPositions == null;
                } else if (brushSpec.stopPositions != null) {
                    samePositions = Arrays.equals(this.stopPositions, brushSpec.stopPositions);
                } else {
                    samePositions = false;
                }
                if (samePositions) {
                    return this.shader == brushSpec.shader;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long background = this.backgroundColor;
        long content = this.contentColor;
        long disabled = this.disabledColor;
        long border = this.borderColor;
        long focus = this.focusColor;
        float[] positions = this.stopPositions;
        // Each long is folded to an int by xoring its high and low halves. The results are mixed
        // in the order background, content, disabled, border, focus, then stop positions, with a
        // multiply by 31 between steps. A null array adds 0.
        int result = (((int) (focus ^ focus >>> 32)
                + ((int) (border ^ border >>> 32)
                + (((int) (background ^ background >>> 32) * 31 + (int) (content ^ content >>> 32)) * 31
                + (int) (disabled ^ disabled >>> 32)) * 31) * 31) * 31
                + (positions != null ? Arrays.hashCode(positions) : 0)) * 31;
        // The shader hash is added last without a further multiply, so shader must be non-null
        // when hashing.
        return this.shader.hashCode() + result;
    }
}
