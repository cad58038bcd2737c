/*
 * Defines the rank ladder as a fixed table. Each level carries display texts, a RankTier for its
 * badge colours and the entry threshold that RankProgress is computed against.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * One of the eight rank levels. A level is reached when the stages passed make up at least
 * minPercent of all stages of the library.
 */
public final class RankLevel {
    public final int rank;
    public final String title;
    public final String subtitle;
    public final RankTier tier;
    public final int minPercent;

    public RankLevel(int rank, String title, String subtitle, RankTier tier, int minPercent) {
        this.rank = rank;
        this.title = title;
        this.subtitle = subtitle;
        this.tier = tier;
        this.minPercent = minPercent;
    }

    /**
     * The table is sorted by rising minPercent (0, 5, 15, 30, 45, 60, 80, 100), so the level
     * reached is the last one whose threshold is at most the user's share. For example, 50% lands
     * on rank 5, with rank 6 next. Rank 1 at 0 means every user has a level. Arrays.asList gives a
     * fixed-size list, so add and remove throw.
     */
    public static final List<RankLevel> LEVELS = Arrays.asList(
            new RankLevel(1, "初讀", "剛翻開書卷", RankTier.BASE, 0),
            new RankLevel(2, "誦讀", "讀得出聲韻", RankTier.BASE, 5),
            new RankLevel(3, "成誦", "開始背下篇章", RankTier.BASE, 15),
            new RankLevel(4, "熟讀", "字句漸熟", RankTier.GOLD, 30),
            new RankLevel(5, "精讀", "明白文意", RankTier.GOLD, 45),
            new RankLevel(6, "通達", "融會貫通", RankTier.GOLD, 60),
            new RankLevel(7, "博覽", "篇篇在胸", RankTier.JADE, 80),
            new RankLevel(8, "宗師", "全部篇目已封印", RankTier.JADE, 100));
}
