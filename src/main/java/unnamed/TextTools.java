/*
 * Holds static text helpers for the practice stages.
 */
package unnamed;

/** Text rules of the practice stages. */
public final class TextTools {
    private TextTools() {
    }

    /** Keeps letters and digits only, so punctuation and spaces don't count in a score. */
    public static String normalize(String text) {
        StringBuilder kept = new StringBuilder(text.length());
        // Works on code points, so characters outside the basic plane are tested and kept whole.
        text.codePoints().filter(Character::isLetterOrDigit).forEach(kept::appendCodePoint);
        return kept.toString();
    }

    /** The line that the dictation stage asks for: the middle line of the piece (0 when it has none). */
    public static int currentIndex(StageInfo piece) {
        // Integer division picks the lower middle: 5 lines give index 2, 4 lines give 2, and 1
        // line gives 0.
        return piece.lines.size() / 2;
    }
}
