// Stand-in for Compose ui-text's span style font attributes, font family resolver, resolved-typeface list and
// typeface span, over android.graphics.Typeface.
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

final class SpanStyle {
    final FontFamily fontFamily;
    final FontWeight fontWeight;
    final FontStyle fontStyle;
    final FontSynthesis fontSynthesis;

    SpanStyle(FontFamily fontFamily, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }
}

/** 0 normal, 1 italic. */
final class FontStyle {
    final int value;

    FontStyle(int value) {
        this.value = value;
    }
}

final class FontSynthesis {
    final int value;

    FontSynthesis(int value) {
        this.value = value;
    }
}

final class TypefaceResult {
    final Object value;

    TypefaceResult(Object value) {
        this.value = value;
    }
}

final class FontResolver {
    /** A null family is the default one; the synthesis is not applied. */
    TypefaceResult resolve(FontFamily family, FontWeight weight, int style, int synthesis) {
        Typeface base = family == null ? Typeface.DEFAULT : Typeface.create(family.name, Typeface.NORMAL);
        return new TypefaceResult(Typeface.create(base, weight.weight, style == 1));
    }
}

/** A resolved typeface in front of the ones resolved before it. */
final class TypefaceCache {
    final Object typeface;
    final TypefaceCache next;

    TypefaceCache(TypefaceResult result, TypefaceCache next) {
        this.typeface = result.value;
        this.next = next;
    }
}

/** The paragraph's font resolver and the typefaces it resolved. */
final class TextRenderer {
    final Object fontResolver;
    TypefaceCache typefaceCache;

    TextRenderer(FontResolver fontResolver) {
        this.fontResolver = fontResolver;
    }
}

/** The resolve-typeface lambda of a paragraph; owner is that paragraph's renderer. */
final class TypefaceResolver {
    final Object owner;

    TypefaceResolver(TextRenderer owner) {
        this.owner = owner;
    }
}

/** Kind 1, the typeface span, is the only one constructed. */
final class TypefaceSpan extends MetricAffectingSpan {
    final Typeface typeface;

    TypefaceSpan(int kind, Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
