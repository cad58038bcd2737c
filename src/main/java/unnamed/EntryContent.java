/*
 * Lays out one leaderboard row as a row layout node that the composer builds by hand. It builds a
 * row measure policy with 14 dp spacing and vertical centering, then creates or reuses the node
 * and sets its policy, locals, key hash and modifier. Finally it emits the badge, the name and the
 * points as children and closes the node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// A leaderboard row: rank badge, name (marked when it is the viewer) and points.
public final class EntryContent implements Function3 {
    public final LeaderboardEntry entry;
    public final RankingPeriod period;
    public final int kind;

    public EntryContent(LeaderboardEntry entry, RankingPeriod period, int kind) {
        this.entry = entry;
        this.period = period;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            LeaderboardEntry entry = this.entry;
            // Full width, with 16 dp of horizontal and 12 dp of vertical padding.
            Modifier rowModifier = PaddingModifiers.symmetric(SizeModifiers.fillMaxWidth, 16.0F, 12.0F);
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(14.0F, new SpacingAlign(1)), Alignments.CENTER_VERTICALLY, composer, 54);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit key hash into an int by XOR of its halves: 0x0000000100000002 gives
            // 2 ^ 1 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            // startReusableNode opens the node, and composer.end(true) below closes it, so the two
            // must stay paired around the children.
            composer.startReusableNode();
            // The first composition creates the node; later compositions reuse the existing one.
            if (composer.inserting) {
                composer.createNode(NodeOps.constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeOps.setMeasurePolicy, composer, rowPolicy);
            Updaters.set(NodeOps.setLocalMap, composer, localMap);
            Updaters.set(NodeOps.setKeyHash, composer, hash);
            Updaters.applyKeyHash(composer, NodeOps.keyHashHook);
            Updaters.set(NodeOps.setModifier, composer, materialized);
            AppScreensKt.RankBadge(entry.rank, composer, 0);
            String name = entry.isSelf ? entry.name + "\uff08\u6211\uff09" : entry.name;
            TextStyle nameStyle = ((Typography) composer.consume(Typographies.LOCAL)).titleMedium;
            // The weight of 1 gives the name the width left over after the badge and the points.
            TextComposable.text(name, new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 3120, 120830);
            // The points are shown in bold as the number followed by a fixed suffix.
            TextComposable.text(entry.points + " \u5206", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
