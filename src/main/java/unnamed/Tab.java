/*
 * Defines five screen constants, and any code that uses their ordinals depends on this declaration
 * order.
 */
package unnamed;

/** The app's screens, in the order of the navigation bar. */
public enum Tab {
    LIBRARY,
    TODAY,
    PROGRESS,
    LEADERBOARD,
    ACCOUNT
}
