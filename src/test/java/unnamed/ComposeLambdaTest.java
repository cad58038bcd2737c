/*
 * Drives three kinds of ComposeLambda under Robolectric. The first feeds an animated offset to a
 * modifier through a reader function, the second applies typeface spans to a spannable over given
 * ranges, and the third builds a pointer-input modifier keyed on an interaction key. Composition
 * runs inside Host, and the main looper is idled so recomposition and launched effects happen
 * before values are read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.text.SpannableString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeLambdaTest {
    /**
     * Packs x's raw float bits into the high 32 bits and y's into the low 32, and the mask stops a
     * negative y from sign-extending over x. For example, offset(1f, 2f) gives 0x3F80000040000000.
     */
    private static Offset offset(float x, float y) {
        return new Offset(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL));
    }

    @Test
    public void animatedOffsetStartsAtItsTargetAndFollowsIt() {
        MutableState source = StateHelpers.mutableStateOf(offset(1f, 2f));
        List<Function0<?>> readers = new ArrayList<>();
        // The factory records every reader it is given, so the test can see whether recomposition
        // hands out a new one.
        ComposeLambda animated = new ComposeLambda(5, (Function0<Object>) source::getValue,
                (Function1<Function0<?>, Modifier>) reader -> {
                    readers.add(reader);
                    return new ValueModifier("magnifier", reader);
                });
        Host host = new Host((composer, flags) -> {
            animated.invoke(Modifiers.empty, composer, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        Function0<?> reader = readers.get(0);
        // Before any change, the animated value equals the starting target instead of animating in
        // from zero.
        assertEquals(offset(1f, 2f), reader.invoke());

        source.setValue(offset(5f, 6f));
        // Setting the source alone does not move the value; it changes only after a frame runs.
        assertEquals(offset(1f, 2f), reader.invoke());
        // the launched effect moves it on the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(offset(5f, 6f), reader.invoke());
        // The latest recorded reader is the first one, so the modifier keeps the same reader while
        // the value moves.
        assertSame(reader, readers.get(readers.size() - 1));
        host.dispose();
    }

    @Test
    public void typefaceSpanCoversTheRangeWithTheResolvedFont() {
        SpannableString text = new SpannableString("recite");
        ComposeLambda fonts = new ComposeLambda(6, text, new TypefaceResolver(new TextRenderer(new FontResolver())));
        // A bold style with FontStyle(1) covers characters 0 to 3, and a serif family with no
        // weight covers characters 3 to 6.
        fonts.invoke(new SpanStyle(null, FontWeight.BOLD, new FontStyle(1), null), 0, 3);
        fonts.invoke(new SpanStyle(FontFamily.SERIF, null, null, null), 3, 6);

        TypefaceSpan[] spans = text.getSpans(0, 6, TypefaceSpan.class);
        assertEquals(2, spans.length);
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(3, text.getSpanEnd(spans[0]));
        assertEquals(33, text.getSpanFlags(spans[0]));
        // the platform's own typeface for the same weight and style
        assertEquals(Typeface.create(Typeface.DEFAULT, 700, true).getStyle(), spans[0].typeface.getStyle());
        assertEquals(3, text.getSpanStart(spans[1]));
        // With weight and style null, the serif span matches weight 400 without italic. Only the
        // bold and italic bits from getStyle are compared, not the typefaces themselves.
        assertEquals(Typeface.create(Typeface.SERIF, 400, false).getStyle(), spans[1].typeface.getStyle());
        assertNotEquals(spans[0].typeface.getStyle(), spans[1].typeface.getStyle());
    }

    @Test
    public void pointerInputIsKeyedOnTheInteractionKey() {
        InteractionKey first = new InteractionKey();
        InteractionKey second = new InteractionKey();
        MutableState key = StateHelpers.mutableStateOf(first);
        GestureConfig config = new GestureConfig();
        List<PointerInputModifier> made = new ArrayList<>();
        Host host = new Host((composer, flags) -> {
            // Each composition pass builds a fresh modifier for the current key and records it.
            made.add((PointerInputModifier) new ComposeLambda(7, config, key.getValue()).invoke(Modifiers.empty, composer, 0));
            return Unit.INSTANCE;
        });
        host.runPass();
        // After runPass there are two passes, so index 1 is the recomposed modifier; sharing the
        // first pass's handler shows the handler is kept while the key is unchanged.
        PointerInputModifier before = made.get(1);
        assertSame(first, before.key1);
        assertNull(before.key2);
        assertSame(made.get(0).handler, before.handler);

        PointerHandler handler = (PointerHandler) before.handler;
        Object press = new Object();
        // A press is held on the first key so that changing the key has something to cancel.
        handler.pressState.setValue(press);
        key.setValue(second);
        shadowOf(Looper.getMainLooper()).idle();
        PointerInputModifier after = made.get(made.size() - 1);
        assertSame(second, after.key1);
        assertNotSame(handler, after.handler);
        // leaving the first key cancels the press held on it
        assertEquals(1, first.interactions.size());
        assertSame(press, ((PressCancel) first.interactions.get(0)).press);
        assertNull(handler.pressState.getValue());
        // The new handler reads the same config through its state.
        assertSame(config, ((PointerHandler) after.handler).config.getValue());
        // The cancel goes only to the key being left.
        assertTrue(second.interactions.isEmpty());
        host.dispose();
    }
}
