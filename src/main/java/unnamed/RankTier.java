/*
 * Reordering these constants would change which badge colours each RankLevel gets.
 */
package unnamed;

/** The three tiers of rank levels; the ordinal picks the badge colours. */
public enum RankTier {
    BASE,
    GOLD,
    JADE
}
