/*
 * Plain holder for a line's text and its note, both stored as given.
 */
package unnamed;

/** One line of a piece; the note may be blank. */
public final class Line {
    public final String text;
    public final String note;

    public Line(String text, String note) {
        this.text = text;
        this.note = note;
    }
}
