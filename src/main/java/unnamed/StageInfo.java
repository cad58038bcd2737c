/*
 * Holds one library piece in final fields set once by the constructor, and flattens its lines into
 * a single string. The lists are stored as given, so whoever builds a piece decides whether they
 * can change later.
 */
package unnamed;

import java.util.List;

/**
 * A piece of the library: its lines with notes, and the questions that stages 3 and 5 ask.
 * Category "wen" is prose; any other value is verse.
 */
public final class StageInfo {
    public final String id;
    public final String title;
    public final String author;
    public final String era;
    public final String category;
    public final List<Line> lines;
    public final List<Question> questions;

    public StageInfo(String id, String title, String author, String era, String category, List<Line> lines, List<Question> questions) {
        this.id = id;
        this.title = title;
        this.author = author;
        this.era = era;
        this.category = category;
        this.lines = lines;
        this.questions = questions;
    }

    /** The whole text, one line per row. */
    public String fullText() {
        StringBuilder text = new StringBuilder();
        for (Line line : lines) {
            // A separator goes in only once some text exists, so rows are joined with no trailing
            // newline, and a piece with no lines gives an empty string.
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line.text);
        }
        return text.toString();
    }
}
