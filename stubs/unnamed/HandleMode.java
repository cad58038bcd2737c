// Stand-in for Compose's text field handle state.
package unnamed;

/**
 * Only None and Selection exist here, while Compose's handle state also has Cursor.
 */
public enum HandleMode {
    None,
    Selection
}
