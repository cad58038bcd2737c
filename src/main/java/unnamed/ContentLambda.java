/*
 * Implements a two-argument function whose behaviour is fixed by an integer id chosen at
 * construction. Each call to invoke switches on that id, casts its two untyped arguments to the
 * types that branch expects, and returns that branch's result. Ids 1 to 20 emit one piece of UI,
 * either a text or an icon, through the Composer they are given, and return Unit. Ids 0 and 21 to
 * 24 combine a coroutine-context element with an accumulated value, 25 and 26 build values to
 * save, and the rest read from an IndexedLookup. The icon branches build their vector image on
 * first use and keep it in static fields, so every instance with the same id, and every later
 * call, reuses one shared image.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Apart from classId, an instance holds no state, so two instances built with the same id behave
 * identically. The only state written by invoke is the set of static icon cache fields, and that
 * happens only on the first render of each cached icon.
 */
public final class ContentLambda implements Function2 {

    /**
     * Selects the branch in invoke. Ids 0 to 28 each have their own case, and any other value,
     * including negatives, falls through to the valueAt lookup after the switch. Because the field
     * is final, an instance cannot switch roles after construction.
     */
    public final int classId;

    /**
     * The id is stored without any range check. An id outside 0 to 28 is accepted here and only
     * shows up later as the fall-through lookup behaviour.
     */
    public ContentLambda(int classId) {
        this.classId = classId;
    }

    /**
     * Every case returns directly, so a branch never runs into the next one. If a caller passes
     * arguments of the wrong type, the cast at the top of the branch throws ClassCastException. In
     * the branches that unbox the second argument as an Integer, a null second argument throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Both singletons are read once up front so every branch can share them. emptyModifier is
        // only the base for the padding/size chains, and unitValue is the result of every UI
        // branch.
        EmptyModifier emptyModifier = Modifiers.empty;
        Unit unitValue = Unit.INSTANCE;
        // Only an id with no matching case reaches the code after this switch.
        switch (this.classId) {
            case 0: {
                // Folds one element into a running text. The first argument is the text built so
                // far and the second is the next element. Starting from "" with element A gives
                // "A", and then "A" with element B gives "A, B".
                String text = (String)first;
                CoroutineContext.Element element = (CoroutineContext.Element)second;
                // The length check stops the first element from getting a leading ", " separator.
                if (text.length() != 0) return text + ", " + element;
                return element.toString();
            }
            case 1: {
                // Ids 1 to 20 all receive this same pair: the composer first, and the changed bit
                // mask boxed as an Integer second.
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                // Only the low two bits of changed are used. Bit 0 is passed as is, and the flag
                // is false only when those bits equal 2. For example, changed=2 gives (0, false),
                // changed=3 gives (1, true), and changed=0 gives (0, true). When shouldExecute
                // returns false, the group is skipped and nothing is emitted. Every UI branch
                // below repeats this exact check, so a change here should be mirrored in each.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // On the skip path the branch still returns Unit, the same value as the
                    // drawing path, so a caller cannot tell from the result whether anything was
                    // emitted.
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // The label is a fixed literal, and the trailing integers are the same as in the
                // other plain text branches. Only case 6 uses different ones.
                TextComposable.text("\u641c\u5c0b\u7bc7\u540d\u3001\u4f5c\u8005\u6216\u671d\u4ee3", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                return unitValue;
            }
            case 2: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                TextComposable.text("\u5bc6\u78bc", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                return unitValue;
            }
            case 3: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // The image is built lazily. On the first render the static field is null, so the
                // image is built from path commands, stored, and then drawn. Every later render
                // skips the building and draws the stored image.
                ImageVector icon = CommonIcons.search;
                if (icon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x60);
                    ColorBrush brush = new ColorBrush(Color.black);
                    // Relative commands move from the current point, while the absolute ones use
                    // frame coordinates. For example, moveTo(15.5, 14) followed by
                    // horizontalLineToRelative(-0.79) leaves the pen at (14.71, 14).
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(15.5f, 14.0f);
                    path.horizontalLineToRelative(-0.79f);
                    path.lineToRelative(-0.28f, -0.27f);
                    path.curveToRelative(1.2f, -1.4f, 1.82f, -3.31f, 1.48f, -5.34f);
                    path.curveToRelative(-0.47f, -2.78f, -2.79f, -5.0f, -5.59f, -5.34f);
                    path.curveToRelative(-4.23f, -0.52f, -7.79f, 3.04f, -7.27f, 7.27f);
                    path.curveToRelative(0.34f, 2.8f, 2.56f, 5.12f, 5.34f, 5.59f);
                    path.curveToRelative(2.03f, 0.34f, 3.94f, -0.28f, 5.34f, -1.48f);
                    path.lineToRelative(0.27f, 0.28f);
                    path.verticalLineToRelative(0.79f);
                    path.lineToRelative(4.25f, 4.25f);
                    path.curveToRelative(0.41f, 0.41f, 1.08f, 0.41f, 1.49f, 0.0f);
                    path.curveToRelative(0.41f, -0.41f, 0.41f, -1.08f, 0.0f, -1.49f);
                    path.lineTo(15.5f, 14.0f);
                    path.close();
                    // The second subpath is a circle. It starts at (9.5, 14), goes through (5,
                    // 9.5), (9.5, 5) and (14, 9.5), and returns to (9.5, 14), which gives a centre
                    // of (9.5, 9.5) and a radius of 4.5.
                    path.moveTo(9.5f, 14.0f);
                    path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                    path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
                    path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
                    path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
                    path.close();
                    // The path's nodes are added to the builder before build is called, so they
                    // are part of the finished image.
                    ImageVectorBuilder.addPath(builder, path.nodes, brush);
                    icon = builder.build();
                    // The image is stored before it is drawn, so the next render of this branch
                    // takes the shorter path below.
                    CommonIcons.search = icon;
                    IconComposable.icon(icon, null, null, 0L, composer, 0x30, 12);
                    return unitValue;
                }
                IconComposable.icon(icon, null, null, 0L, composer, 0x30, 12);
                return unitValue;
            }
            case 4: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // The modifier chain starts from the shared empty modifier. Padding of 10 is
                // applied first and then a size of 24, so padding comes first in the chain. The
                // icon itself comes from a call, not from a cache field in this class.
                IconComposable.icon(AppIcons.defaultIcon(), null, SizeModifiers.size(PaddingModifiers.padding(emptyModifier, 10.0f), 24.0f), 0L, composer, 0x1B0, 8);
                return unitValue;
            }
            case 5: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // Draws the same icon as case 4, but with no modifier and different trailing
                // integers.
                IconComposable.icon(AppIcons.defaultIcon(), null, null, 0L, composer, 0x30, 12);
                return unitValue;
            }
            case 6: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // This is the only text branch that passes a font weight (MEDIUM). Its last and
                // third-last integer arguments also differ from those of the plain text branches.
                TextComposable.text("\u610f\u898b\u53cd\u994b", null, 0L, 0L, FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x180006, 0, 262078);
                return unitValue;
            }
            case 7: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // A plain fixed label, drawn the same way as in case 2.
                TextComposable.text("\u4e3b\u984c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                return unitValue;
            }
            case 8: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // A plain fixed label, drawn the same way as in case 2.
                TextComposable.text("\u53cd\u994b\u5167\u5bb9", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                return unitValue;
            }
            case 9: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // Same lazy cache as the search icon, but the draw call also reads the current
                // ColorScheme from the composer and tints with its primary color on both the first
                // and cached paths.
                ImageVector icon = UpdateIcon.cached;
                if (icon == null) {
                    // Built the same way as the search icon in case 3, with the same frame values
                    // and the same false boolean argument.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Update", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x60);
                    ColorBrush brush = new ColorBrush(Color.black);
                    PathBuilder path = new PathBuilder(1);
                    // This path has two closed subpaths that share one builder and one brush. The
                    // first starts at (11, 8.75) and the second at (21, 9.5).
                    path.moveTo(11.0f, 8.75f);
                    path.verticalLineToRelative(3.68f);
                    path.curveToRelative(0.0f, 0.35f, 0.19f, 0.68f, 0.49f, 0.86f);
                    path.lineToRelative(3.12f, 1.85f);
                    path.curveToRelative(0.36f, 0.21f, 0.82f, 0.09f, 1.03f, -0.26f);
                    path.curveToRelative(0.21f, -0.36f, 0.1f, -0.82f, -0.26f, -1.03f);
                    path.lineToRelative(-2.87f, -1.71f);
                    path.verticalLineToRelative(-3.4f);
                    path.curveTo(12.5f, 8.34f, 12.16f, 8.0f, 11.75f, 8.0f);
                    path.reflectiveCurveTo(11.0f, 8.34f, 11.0f, 8.75f);
                    path.close();
                    path.moveTo(21.0f, 9.5f);
                    path.verticalLineTo(4.21f);
                    path.curveToRelative(0.0f, -0.45f, -0.54f, -0.67f, -0.85f, -0.35f);
                    path.lineToRelative(-1.78f, 1.78f);
                    path.curveToRelative(-1.81f, -1.81f, -4.39f, -2.85f, -7.21f, -2.6f);
                    path.curveToRelative(-4.19f, 0.38f, -7.64f, 3.75f, -8.1f, 7.94f);
                    path.curveTo(2.46f, 16.4f, 6.69f, 21.0f, 12.0f, 21.0f);
                    path.curveToRelative(4.59f, 0.0f, 8.38f, -3.44f, 8.93f, -7.88f);
                    path.curveToRelative(0.07f, -0.6f, -0.4f, -1.12f, -1.0f, -1.12f);
                    path.curveToRelative(-0.5f, 0.0f, -0.92f, 0.37f, -0.98f, 0.86f);
                    path.curveToRelative(-0.43f, 3.49f, -3.44f, 6.19f, -7.05f, 6.14f);
                    path.curveToRelative(-3.71f, -0.05f, -6.84f, -3.18f, -6.9f, -6.9f);
                    path.curveTo(4.94f, 8.2f, 8.11f, 5.0f, 12.0f, 5.0f);
                    path.curveToRelative(1.93f, 0.0f, 3.68f, 0.79f, 4.95f, 2.05f);
                    path.lineToRelative(-2.09f, 2.09f);
                    path.curveTo(14.54f, 9.46f, 14.76f, 10.0f, 15.21f, 10.0f);
                    path.horizontalLineToRelative(5.29f);
                    path.curveTo(20.78f, 10.0f, 21.0f, 9.78f, 21.0f, 9.5f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, brush);
                    icon = builder.build();
                    UpdateIcon.cached = icon;
                    // The colour is read from the composer at draw time instead of being baked
                    // into the cached image. So if the scheme's primary colour changes, the icon
                    // is tinted with the new colour without rebuilding the vector.
                    IconComposable.icon(icon, null, SizeModifiers.size(PaddingModifiers.padding(emptyModifier, 10.0f), 24.0f), ((ColorScheme)composer.consume(ColorLocalsKt.LocalColors)).primary, composer, 0x1B0, 0);
                    return unitValue;
                }
                IconComposable.icon(icon, null, SizeModifiers.size(PaddingModifiers.padding(emptyModifier, 10.0f), 24.0f), ((ColorScheme)composer.consume(ColorLocalsKt.LocalColors)).primary, composer, 0x1B0, 0);
                return unitValue;
            }
            case 10: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                ImageVector icon = NavigationIcons.arrowBack;
                if (icon == null) {
                    // Unlike the builders in cases 3 and 9, this one passes true in its boolean
                    // argument. Cases 11, 12 and 18 also pass true.
                    ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Rounded.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 0x60);
                    ColorBrush brush = new ColorBrush(Color.black);
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(19.0f, 11.0f);
                    path.horizontalLineTo(7.83f);
                    path.lineToRelative(4.88f, -4.88f);
                    path.curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f);
                    path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    path.lineToRelative(-6.59f, 6.59f);
                    path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                    path.lineToRelative(6.59f, 6.59f);
                    path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                    path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    path.lineTo(7.83f, 13.0f);
                    path.horizontalLineTo(19.0f);
                    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, brush);
                    icon = builder.build();
                    NavigationIcons.arrowBack = icon;
                    // Unlike case 3, this icon call passes a fixed string as its second argument.
                    // The same string appears on the first-build path and the cached path, so both
                    // renders match.
                    IconComposable.icon(icon, "\u8fd4\u56de", null, 0L, composer, 0x30, 12);
                    return unitValue;
                }
                IconComposable.icon(icon, "\u8fd4\u56de", null, 0L, composer, 0x30, 12);
                return unitValue;
            }
            case 11: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // Built the same way as case 12, but its x coordinates are mirrored about x = 12.
                // This path starts at (14.71, 15.88), case 12 starts at (9.29, 15.88), and 14.71 +
                // 9.29 = 24.
                ImageVector icon = ArrowLeftIcon.cached;
                if (icon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Rounded.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 0x60);
                    ColorBrush brush = new ColorBrush(Color.black);
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(14.71f, 15.88f);
                    path.lineTo(10.83f, 12.0f);
                    path.lineToRelative(3.88f, -3.88f);
                    path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    path.lineTo(8.71f, 11.3f);
                    path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                    path.lineToRelative(4.59f, 4.59f);
                    path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                    path.curveToRelative(0.38f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, brush);
                    icon = builder.build();
                    ArrowLeftIcon.cached = icon;
                    IconComposable.icon(icon, "\u4e0a\u4e00\u968e", null, 0L, composer, 0x30, 12);
                    return unitValue;
                }
                IconComposable.icon(icon, "\u4e0a\u4e00\u968e", null, 0L, composer, 0x30, 12);
                return unitValue;
            }
            case 12: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // This is the counterpart of case 11, with each x coordinate reflected across the
                // 24-wide frame. For example, the point at 10.83 there becomes 13.17 here.
                ImageVector icon = ArrowRightIcon.cached;
                if (icon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Rounded.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 0x60);
                    ColorBrush brush = new ColorBrush(Color.black);
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(9.29f, 15.88f);
                    path.lineTo(13.17f, 12.0f);
                    path.lineTo(9.29f, 8.12f);
                    path.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
                    path.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                    path.lineToRelative(4.59f, 4.59f);
                    path.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                    path.lineTo(10.7f, 17.3f);
                    path.curveToRelative(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
                    path.curveToRelative(-0.38f, -0.39f, -0.39f, -1.03f, 0.0f, -1.42f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, brush);
                    icon = builder.build();
                    ArrowRightIcon.cached = icon;
                    IconComposable.icon(icon, "\u4e0b\u4e00\u968e", null, 0L, composer, 0x30, 12);
                    return unitValue;
                }
                IconComposable.icon(icon, "\u4e0b\u4e00\u968e", null, 0L, composer, 0x30, 12);
                return unitValue;
            }
            case 13: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // A plain fixed label, drawn the same way as in case 2.
                TextComposable.text("\u8f38\u5165\u7b54\u6848", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                return unitValue;
            }
            case 14: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // A plain fixed label, drawn the same way as in case 2.
                TextComposable.text("\u6a19\u9ede\u8207\u7a7a\u683c\u4e0d\u5f71\u97ff\u8a55\u5206", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                return unitValue;
            }
            case 15: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                TextComposable.text("\u9ed8\u5beb\u5167\u5bb9", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                return unitValue;
            }
            case 16: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // The icon is obtained from a call on every render rather than from a cache field
                // in this class. It is passed together with a fixed string second argument.
                IconComposable.icon(RefreshIcons.refresh(), "\u5237\u65b0\u699c\u55ae", null, 0L, composer, 0x30, 12);
                return unitValue;
            }
            case 17: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // Uses the same modifier order as case 4 but with larger values: padding 14 and
                // size 30, compared with 10 and 24 there. Case 19 uses 10 and 26.
                IconComposable.icon(HeaderIcons.headerIcon(), null, SizeModifiers.size(PaddingModifiers.padding(emptyModifier, 14.0f), 30.0f), 0L, composer, 0x1B0, 8);
                return unitValue;
            }
            case 18: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                ImageVector icon = CommonIcons.logout;
                if (icon == null) {
                    // The black colour is kept in a local variable so that the second brush uses
                    // the same colour value as the first.
                    long black;
                    ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Rounded.Logout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 0x60);
                    ColorBrush brush = new ColorBrush(black = Color.black);
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(5.0f, 5.0f);
                    path.horizontalLineToRelative(6.0f);
                    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    path.verticalLineToRelative(0.0f);
                    path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    path.horizontalLineTo(5.0f);
                    path.curveTo(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f);
                    path.verticalLineToRelative(14.0f);
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.horizontalLineToRelative(6.0f);
                    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    path.verticalLineToRelative(0.0f);
                    path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    path.horizontalLineTo(5.0f);
                    path.verticalLineTo(5.0f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, brush);
                    // This image is built from two separate paths, each with its own brush. Both
                    // are added to one builder in order before build is called, and the second
                    // path starts at (20.65, 11.65).
                    ColorBrush secondBrush = new ColorBrush(black);
                    PathBuilder secondPath = new PathBuilder(1);
                    secondPath.moveTo(20.65f, 11.65f);
                    secondPath.lineToRelative(-2.79f, -2.79f);
                    secondPath.curveTo(17.54f, 8.54f, 17.0f, 8.76f, 17.0f, 9.21f);
                    secondPath.verticalLineTo(11.0f);
                    secondPath.horizontalLineToRelative(-7.0f);
                    secondPath.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    secondPath.verticalLineToRelative(0.0f);
                    secondPath.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    secondPath.horizontalLineToRelative(7.0f);
                    secondPath.verticalLineToRelative(1.79f);
                    secondPath.curveToRelative(0.0f, 0.45f, 0.54f, 0.67f, 0.85f, 0.35f);
                    secondPath.lineToRelative(2.79f, -2.79f);
                    secondPath.curveTo(20.84f, 12.16f, 20.84f, 11.84f, 20.65f, 11.65f);
                    secondPath.close();
                    ImageVectorBuilder.addPath(builder, secondPath.nodes, secondBrush);
                    icon = builder.build();
                    CommonIcons.logout = icon;
                    // This icon call passes a fixed string as its second argument, in both the
                    // first-build call and the cached call.
                    IconComposable.icon(icon, "\u9000\u51fa", null, 0L, composer, 0x30, 12);
                    return unitValue;
                }
                IconComposable.icon(icon, "\u9000\u51fa", null, 0L, composer, 0x30, 12);
                return unitValue;
            }
            case 19: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // Uses the same modifier order as case 4, with padding 10 and size 26.
                IconComposable.icon(TitleIcons.titleIcon(), null, SizeModifiers.size(PaddingModifiers.padding(emptyModifier, 10.0f), 26.0f), 0L, composer, 0x1B0, 8);
                return unitValue;
            }
            case 20: {
                Composer composer = (Composer)first;
                int changed = (Integer)second;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // A plain fixed label, drawn the same way as in case 2.
                TextComposable.text("Seiue / XYHS \u7528\u6236\u540d", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                return unitValue;
            }
            case 21: {
                // Folds one element into an accumulated context. The element's key is first
                // removed from the context, so an element with the same key replaces the earlier
                // one instead of appearing twice.
                CoroutineContext context = (CoroutineContext)first;
                CoroutineContext.Element element = (CoroutineContext.Element)second;
                CoroutineContext result = element;
                CoroutineContext remaining = context.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // The removal result is compared by identity with the empty singleton. When
                // nothing else is left, the result is the element alone. For example, folding B
                // into an empty context returns B.
                if (remaining != empty) {
                    // an interceptor already in the context is pulled out and wrapped around the rest
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor)remaining.get(interceptorKey);
                    if (interceptor == null) {
                        // With no interceptor present, the result is the new element paired with
                        // what remains. For example, folding B into {A} gives Joined(B, A).
                        result = new JoinedContext(element, remaining);
                    } else {
                        CoroutineContext rest = remaining.minusKey(interceptorKey);
                        // The interceptor ends up outermost in the result. Folding B into {I}
                        // gives Joined(I, B), and folding B into {A, I} gives Joined(I, Joined(B,
                        // A)). If B is itself an interceptor, the earlier one was already removed
                        // by the first minusKey, so B takes the outer position through the branch
                        // above.
                        if (rest == empty) {
                            result = new JoinedContext(interceptor, result);
                        } else {
                            result = new JoinedContext(interceptor, new JoinedContext(element, rest));
                        }
                    }
                }
                return result;
            }
            case 22: {
                Boolean value = (Boolean)first;
                value.booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element)second;
                return value;
            }
            case 23: {
                // Relies on the library's CoroutineContext.plus, which merges the element into the
                // context. An existing element with the same key is replaced rather than kept.
                CoroutineContext context = (CoroutineContext)first;
                CoroutineContext.Element element = (CoroutineContext.Element)second;
                return context.plus(element);
            }
            case 24: {
                CoroutineContext context = (CoroutineContext)first;
                CoroutineContext.Element element = (CoroutineContext.Element)second;
                return context.plus(element);
            }
            case 25: {
                // Saves the scroll position as a two-item list, with the index first and the
                // offset second. For example, index 5 with offset 120 gives [5, 120]. Whatever
                // restores this state must read the two items in that order.
                SaveScope scope = (SaveScope)first;
                ListScrollState state = (ListScrollState)second;
                return CollectionsKt.listOf(new Integer[]{state.scrollPosition.index.getIntValue(), state.scrollPosition.scrollOffset.getIntValue()});
            }
            case 26: {
                SaveScope scope = (SaveScope)first;
                // An empty map becomes null, so empty state is saved as no value. A non-empty map
                // is returned as is.
                Map map = ((StateRegistry)second).saveAll();
                return map.isEmpty() ? null : map;
            }
            case 27: {
                // Cases 27, 28 and the fall-through after the switch all take the same argument
                // pair: a lookup and a boxed int. They differ only in which lookup method they
                // call and return.
                IndexedLookup lookup = (IndexedLookup)first;
                Integer rawRtlRun = (Integer)second;
                return lookup.runAt(rawRtlRun);
            }
            case 28: {
                IndexedLookup lookup = (IndexedLookup)first;
                Integer rawIndex = (Integer)second;
                return lookup.indexAt(rawIndex);
            }
        }
        // This lookup is reached for any id with no case of its own, such as 29 or -1. An
        // unexpected id therefore returns a looked-up value instead of failing at construction.
        IndexedLookup lookup = (IndexedLookup)first;
        Integer rawIndex = (Integer)second;
        return lookup.valueAt(rawIndex);
    }
}
