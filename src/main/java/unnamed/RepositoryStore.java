/*
 * Builds the library state in the constructor and wraps it as StateHolder over StateStore over
 * LibraryData. read decodes the asset as UTF-8 and walks a top-level JSON array, turning each
 * object into a StageInfo with its lines and questions. Any I/O or parse error becomes
 * IllegalStateException, so construction fails instead of yielding a partial library.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The library store: the pieces of assets/library.json, read once when the store is made.
 */
public final class RepositoryStore {
    public final StateHolder state;

    public RepositoryStore(Context context) {
        // read does file I/O and parsing on the calling thread, so the constructor blocks until
        // the whole asset is loaded.
        this.state = new StateHolder(new StateStore(new LibraryData(read(context))));
    }

    private static List<StageInfo> read(Context context) {
        // try-with-resources closes the asset stream on success and on every exception.
        try (InputStream input = context.getAssets().open("library.json")) {
            // The whole file is read into memory before parsing. A top level that is not an array
            // throws JSONException.
            JSONArray pieces = new JSONArray(new String(input.readAllBytes(), StandardCharsets.UTF_8));
            List<StageInfo> items = new ArrayList<>();
            for (int i = 0; i < pieces.length(); i++) {
                JSONObject piece = pieces.getJSONObject(i);
                List<Line> lines = new ArrayList<>();
                JSONArray lineArray = piece.getJSONArray("lines");
                for (int j = 0; j < lineArray.length(); j++) {
                    JSONObject line = lineArray.getJSONObject(j);
                    // text is required, and getString throws when it is missing. note is optional,
                    // because optString does not throw.
                    lines.add(new Line(line.getString("text"), line.optString("note")));
                }
                List<Question> questions = new ArrayList<>();
                JSONArray questionArray = piece.getJSONArray("questions");
                for (int j = 0; j < questionArray.length(); j++) {
                    JSONObject question = questionArray.getJSONObject(j);
                    // Both prompt and answer are required, so a question missing either one fails
                    // the whole load.
                    questions.add(new Question(question.getString("prompt"), question.getString("answer")));
                }
                // id, title, author, era and category are all required, in the order StageInfo's
                // constructor takes them.
                items.add(new StageInfo(piece.getString("id"), piece.getString("title"), piece.getString("author"),
                        piece.getString("era"), piece.getString("category"), lines, questions));
            }
            // An empty array yields an empty list, not an error.
            return items;
        } catch (IOException | JSONException e) {
            // The asset ships with the app, so a failure here is a broken build.
            throw new IllegalStateException("library.json cannot be read", e);
        }
    }
}
