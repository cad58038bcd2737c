/*
 * Immutable entry read by NavContent: tab is compared with the current screen and handed to the
 * select callback, while label and icon are drawn.
 */
package unnamed;

// One entry of the navigation bar and rail: the screen it opens, its label and icon.
public final class NavItem {
    public final Tab tab;
    public final String label;
    public final ImageVector icon;

    public NavItem(Tab tab, String label, ImageVector icon) {
        this.tab = tab;
        this.label = label;
        this.icon = icon;
    }
}
