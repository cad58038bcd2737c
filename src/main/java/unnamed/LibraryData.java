/*
 * Wraps the library's piece list; the constructor stores the given reference itself.
 */
package unnamed;

import java.util.List;

/** The library's pieces, in the order of the asset. */
public final class LibraryData {
    public final List<StageInfo> items;

    public LibraryData(List<StageInfo> items) {
        this.items = items;
    }
}
