/*
 * Talks to the backend in JSON over HttpURLConnection. Each public method builds its body with
 * org.json, sends it through call and parses the UTF-8 answer into a model object. Every request
 * goes through the five-argument call: open makes the connection, any body is written, non-2xx
 * statuses are rejected and the answer is streamed to an OutputStream. The three-argument call
 * buffers that stream for parsing, while downloadRelease streams into a file. JSON parse failures
 * also become ApiException with status 0, so callers handle one exception type.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The backend's HTTP API. The base URL is the system property recite.api.url. Every non-2xx
 * answer and every I/O failure throws ApiException, with status 0 when no answer came.
 */
public final class ApiClient {
    /**
     * Read once when the client is built. When the property is unset it is null, and every request
     * then fails in open before any network work.
     */
    public final String baseUrl;

    public ApiClient() {
        this.baseUrl = System.getProperty("recite.api.url");
    }

    /** Signs in with the school username and password. */
    public Session login(String username, String password) throws ApiException {
        JSONObject body = new JSONObject();
        try {
            body.put("username", username);
            body.put("password", password);
            // Login sends no session. Both token and username are required: getString throws on a
            // missing field, which becomes ApiException 0 with "bad answer".
            JSONObject answer = new JSONObject(text(call("POST", "/api/login", null, body.toString())));
            return new Session(answer.getString("token"), answer.getString("username"));
        } catch (JSONException e) {
            throw new ApiException(0, "bad answer", e);
        }
    }

    public UserProfile fetchProfile(Session session) throws ApiException {
        try {
            // Sent with the session's bearer token; handle and displayName must both be present.
            JSONObject answer = new JSONObject(text(call("GET", "/api/profile", session, null)));
            return new UserProfile(answer.getString("handle"), answer.getString("displayName"));
        } catch (JSONException e) {
            throw new ApiException(0, "bad answer", e);
        }
    }

    /** Both leaderboards; the own entries are filled only for a session. */
    public PracticeState fetchLeaderboard(Session session) throws ApiException {
        try {
            JSONObject answer = new JSONObject(text(call("GET", "/api/leaderboard", session, null)));
            // daily and total must be arrays. dailySelf and totalSelf may be missing:
            // optJSONObject then gives null, entry passes that null through, and the own entries
            // stay null. A missing updatedAt does not throw.
            return new PracticeState(entries(answer.getJSONArray("daily")), entries(answer.getJSONArray("total")),
                    entry(answer.optJSONObject("dailySelf")), entry(answer.optJSONObject("totalSelf")), answer.optString("updatedAt"));
        } catch (JSONException e) {
            throw new ApiException(0, "bad answer", e);
        }
    }

    /** Sends feedback; the session is optional. */
    public void submitFeedback(Session session, String category, String subject, String body) throws ApiException {
        JSONObject feedback = new JSONObject();
        try {
            feedback.put("category", category);
            feedback.put("subject", subject);
            feedback.put("body", body);
        } catch (JSONException e) {
            throw new ApiException(0, "bad request", e);
        }
        // The answer body is read and then discarded. Only a non-2xx status or an I/O failure
        // reports a problem, and a null session sends no Authorization header.
        call("POST", "/api/feedback", session, feedback.toString());
    }

    /** Uploads one outbox row; the payload is sent as it is. */
    public void uploadProgress(Session session, String payload) throws ApiException {
        // The payload goes out with the JSON content type whatever it holds, and the answer body
        // is discarded.
        call("POST", "/api/progress", session, payload);
    }

    public ReleaseInfo fetchRelease() throws ApiException {
        try {
            // Fetched without a session.
            JSONObject answer = new JSONObject(text(call("GET", "/api/release", null, null)));
            JSONArray notes = answer.getJSONArray("notes");
            List<String> list = new ArrayList<>();
            for (int i = 0; i < notes.length(); i++) {
                list.add(notes.getString(i));
            }
            // All six fields are required; versionCode is read as an int and size as a long.
            return new ReleaseInfo(answer.getString("versionName"), answer.getInt("versionCode"), answer.getString("url"),
                    answer.getString("sha256"), answer.getLong("size"), list);
        } catch (JSONException e) {
            throw new ApiException(0, "bad answer", e);
        }
    }

    /** Writes the release file to target; a relative URL is taken from the base URL. */
    public void downloadRelease(ReleaseInfo release, File target) throws ApiException {
        // target is created or truncated before the request starts. try-with-resources closes it
        // on every path.
        try (OutputStream out = new FileOutputStream(target)) {
            // release.url goes through open: a value starting with / is appended to baseUrl, and
            // anything else must be a full URL. No session is sent.
            call("GET", release.url, null, null, out);
        } catch (IOException e) {
            // Only IOException from opening or closing the file lands here. Network and HTTP
            // failures already arrive from call as ApiException and pass through unchanged.
            throw new ApiException(0, "cannot write " + target + ": " + e.getMessage(), e);
        }
    }

    /**
     * Every element must be an object. getJSONObject throws instead of returning null, so the
     * entries in this list are never null.
     */
    private static List<LeaderboardEntry> entries(JSONArray array) throws JSONException {
        List<LeaderboardEntry> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(entry(array.getJSONObject(i)));
        }
        return list;
    }

    /**
     * Null in gives null out, for the optional self entries. self is false when the field is
     * missing.
     */
    private static LeaderboardEntry entry(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        return new LeaderboardEntry(json.getInt("rank"), json.getString("name"), json.getInt("points"), json.optBoolean("self"));
    }

    /**
     * Answers are always decoded as UTF-8, whatever charset the server declares.
     */
    private static String text(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Buffers the whole answer in memory, for the JSON answers; downloads use the streaming
     * overload instead.
     */
    private byte[] call(String method, String path, Session session, String body) throws ApiException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        call(method, path, session, body, out);
        return out.toByteArray();
    }

    /** Sends the request and copies the answer to out. */
    private void call(String method, String path, Session session, String body, OutputStream out) throws ApiException {
        // open runs outside the try, so its ApiException reaches the caller directly, and there is
        // no connection yet to disconnect.
        HttpURLConnection connection = open(method, path, session);
        try {
            if (body != null) {
                // setDoOutput must come before getOutputStream. Requests without a body skip this
                // block and send no content type.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream request = connection.getOutputStream()) {
                    request.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // getResponseCode sends the request if needed and waits for the status line; an I/O
            // failure here becomes status 0.
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                // Example: a 404 on the profile gives ApiException(404, "GET /api/profile: HTTP
                // 404"), and the error body is never read.
                throw new ApiException(status, method + " " + path + ": HTTP " + status, null);
            }
            try (InputStream in = connection.getInputStream()) {
                // Copies in 8 KB chunks, so a download goes to out piece by piece; read returns -1
                // at the end of the stream.
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            // Covers connect, write, status and read failures; the message is the method, the path
            // and the I/O error text.
            throw new ApiException(0, method + " " + path + ": " + e.getMessage(), e);
        } finally {
            // Runs after success, HTTP errors and I/O failures alike, so every opened connection
            // is released.
            connection.disconnect();
        }
    }

    private HttpURLConnection open(String method, String path, Session session) throws ApiException {
        if (baseUrl == null) {
            throw new ApiException(0, "recite.api.url is not set", null);
        }
        try {
            // Joining is plain string concatenation of baseUrl and path. A non-slash path that is
            // not a valid URL throws MalformedURLException, an IOException, so it maps to status
            // 0.
            URL url = path.startsWith("/") ? new URL(baseUrl + path) : new URL(path);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(method);
            // Connecting may take up to 10 s and each read may wait up to 20 s; a timeout surfaces
            // as an I/O failure with status 0.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            if (session != null) {
                // Only requests made with a session carry the token; all others go out without
                // credentials.
                connection.setRequestProperty("Authorization", "Bearer " + session.token);
            }
            return connection;
        } catch (IOException e) {
            throw new ApiException(0, method + " " + path + ": " + e.getMessage(), e);
        }
    }
}
