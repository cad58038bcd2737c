package unnamed;

import java.util.List;

/**
 * Card showing the rank badge, title, progress bar and points toward the next rank, with the
 * background taken from the rank tier.
 */
public final class ProgressDetail implements ComposeFunction3 {
    public final RankProgress $progress;
    public final long $accentColor;

    public ProgressDetail(RankProgress rankProgress, long j) {
        this.$progress = rankProgress;
        this.$accentColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            RankProgress rankProgress = this.$progress;
            RankLevel level = rankProgress.current;
            // The tier ordinal picks the gradient: 0 uses the theme's primary and secondary
            // colours, while 1 and 2 use fixed three-colour gradients.
            int ordinal = level.tier.ordinal();
            LinearGradient brush;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any other tier opens and closes a group before throwing, which keeps the
                        // group stack balanced.
                        composer.startGroup(-1262172178);
                        composer.endGroup(false);
                        SharedHelpers.throwNoBranchMatched();
                        return null;
                    }
                    // Each branch opens its own keyed group, so a tier change replaces that group
                    // instead of reusing it.
                    composer.startGroup(-1262157769);
                    composer.endGroup(false);
                    List colors = Tokens.listOf(new ColorBox[]{new ColorBox(Factories.color(4280950120L)), new ColorBox(Factories.color(4285424622L)), new ColorBox(Factories.color(4283750085L))});
                    brush = new LinearGradient(colors, 0L, 9187343241974906880L);
                } else {
                    composer.startGroup(-1262164297);
                    composer.endGroup(false);
                    List colors = Tokens.listOf(new ColorBox[]{new ColorBox(Factories.color(4285155091L)), new ColorBox(Factories.color(4292192316L)), new ColorBox(Factories.color(4294959514L))});
                    brush = new LinearGradient(colors, 0L, 9187343241974906880L);
                }
            } else {
                composer.startGroup(-1262170858);
                CompositionKey colorsKey = ColorSchemes.LOCAL;
                long primary = ((ThemeColors) composer.consume(colorsKey)).primary;
                ColorBox firstColor = new ColorBox(primary);
                long secondary = ((ThemeColors) composer.consume(colorsKey)).secondary;
                List colors = Tokens.listOf(new ColorBox[]{firstColor, new ColorBox(secondary)});
                brush = new LinearGradient(colors, 0L, 9187343241974906880L);
                composer.endGroup(false);
            }
            UiModifier boxModifier = Builders.padding(Backgrounds.background(ComposeSpacing.EMPTY, brush, null, 6), 22.0f, 22.0f);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowMeasure.rowPolicy(new SpacedArrangement(18.0f, new SharedHelpers(1)), centerVertically, composer, 54);
            long l = composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XORing its two halves.
            int i = (int) (l ^ (l >>> 32));
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = CoreHelpers.materialize(composer, boxModifier);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = NodeOps.CONSTRUCTOR;
            // Reuses the existing node unless the composer is inserting, then applies policy,
            // locals, key hash and modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            ComposeHelpers.update(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            ComposeHelpers.update(setLocals, composer, locals);
            Integer num = i;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            ComposeHelpers.update(setKeyHash, composer, num);
            NodeApplier applyKeyHash = NodeOps.APPLY_KEY_HASH;
            ComposeHelpers.applyKeyHash(composer, applyKeyHash);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            ComposeHelpers.update(setModifier, composer, materialized);
            // The badge sits in the outer row, and the column after it takes the remaining width
            // through weight 1.
            RankBadges.badge(level, 76.0f, 4.0f, composer, 432);
            WeightModifier weight = new WeightModifier(1.0f, true);
            ColumnPolicy columnPolicy = ColumnMeasure.columnPolicy(new SpacedArrangement(7.0f, new SharedHelpers(1)), Alignments.START, composer, 6);
            long l2 = composer.compoundKeyHash;
            int i2 = (int) (l2 ^ (l2 >>> 32));
            LocalMap locals2 = composer.currentLocals();
            UiModifier materialized2 = CoreHelpers.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(setPolicy, composer, columnPolicy);
            ComposeHelpers.update(setLocals, composer, locals2);
            NodeUpdates.updateKeyHash(i2, composer, setKeyHash, composer, applyKeyHash);
            ComposeHelpers.update(setModifier, composer, materialized2);
            String rankLabel = Strings.concat(level.rank, "段位 ", " / 8");
            long accent = this.$accentColor;
            // Secondary texts use the accent at reduced alpha (0.78, 0.88, 0.82), and the progress
            // track uses 0.2.
            long faded = ColorBox.withAlpha(0.78f, accent);
            CompositionKey typographyKey = TypographyLocals.LOCAL;
            TextComponents.text(rankLabel, null, faded, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(typographyKey)).caption, composer, 384, 0, 131066);
            TextComponents.text(level.title, null, accent, ComposeHelpers.sp(30), FontWeights.EMPHASIS, FontStyles.DISPLAY, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 261930);
            TextComponents.text(level.subtitle, null, ColorBox.withAlpha(0.88f, accent), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(typographyKey)).body, composer, 384, 0, 131066);
            // The progress lambda is rebuilt only when rankProgress changes or when nothing is
            // remembered yet.
            boolean changed = composer.changed(rankProgress);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerSentinel.EMPTY) {
                remembered = new IndexedLambda(19, rankProgress);
                composer.updateRememberedValue(remembered);
            }
            Invokable progressValue = (Invokable) remembered;
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            ProgressIndicators.linear(progressValue, SizeModifiers.height(fillWidth, 7.0f), accent, ColorBox.withAlpha(0.2f, accent), 0, 0.0f, null, composer, 3504, 112);
            RowPolicy rowPolicy2 = RowMeasure.rowPolicy(Arrangements.SPACE_BETWEEN, Alignments.TOP, composer, 6);
            long l3 = composer.compoundKeyHash;
            int i3 = (int) (l3 ^ (l3 >>> 32));
            LocalMap locals3 = composer.currentLocals();
            UiModifier materialized3 = CoreHelpers.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(setPolicy, composer, rowPolicy2);
            ComposeHelpers.update(setLocals, composer, locals3);
            NodeUpdates.updateKeyHash(i3, composer, setKeyHash, composer, applyKeyHash);
            ComposeHelpers.update(setModifier, composer, materialized3);
            TextComponents.text(rankProgress.points + " 段位值", null, accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(typographyKey)).small, composer, 384, 0, 131066);
            // A null next rank means the top rank. The "remaining" text appears only otherwise.
            RankLevel next = rankProgress.next;
            TextComponents.text(next != null ? "距" + next.title + "還差 " + rankProgress.remaining : "最高段位", null, ColorBox.withAlpha(0.82f, accent), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(typographyKey)).small, composer, 384, 0, 131066);
            // Closes the inner row, the column and the outer row, and must match the three
            // startNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
