// Stand-in for the app's backend: an in-process HTTP server on 127.0.0.1 (a plain sign-in against users.txt),
// doing the work of the endpoints ApiClient calls in memory.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Endpoints: POST /api/login, GET /api/profile, POST /api/progress (a JSON payload with pieceId,
 * stage and points), GET /api/leaderboard, POST /api/feedback, GET /api/release and the release
 * file. A user's points are the sum of their best points per piece and stage; the daily board
 * counts only today's uploads.
 */
public final class BackendServer {
    private static final String RELEASE_PATH = "/api/release/file";

    private final HttpServer server;
    private final Map<String, String[]> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<Upload> uploads = new ArrayList<>();
    private final List<JSONObject> feedback = new ArrayList<>();
    private final byte[] releaseFile;
    private final String releaseSha256;

    private static final class Unauthorized extends Exception {
    }

    private static final class Upload {
        final String username;
        final LocalDate day;
        final String key;
        final int points;

        Upload(String username, LocalDate day, String key, int points) {
            this.username = username;
            this.day = day;
            this.key = key;
            this.points = points;
        }
    }

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("users.txt")) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = reader.readLine()) != null; ) {
                String[] parts = line.split(":", 3);
                if (!line.startsWith("#") && parts.length == 3) {
                    users.put(parts[0], new String[]{parts[1], parts[2]});
                }
            }
        }
        releaseFile = ("Recite 0.2.0 release file, made by the stand-in server.\n").repeat(64).getBytes(StandardCharsets.UTF_8);
        releaseSha256 = sha256(releaseFile);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /** The base URL for the recite.api.url setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        try {
            switch (route) {
                case "POST /api/login": {
                    JSONObject body = new JSONObject(read(exchange));
                    String username = body.optString("username");
                    String[] user = users.get(username);
                    if (user == null || !user[0].equals(body.optString("password"))) {
                        send(exchange, 401, error("wrong username or password"));
                        return;
                    }
                    String token = UUID.randomUUID().toString();
                    tokens.put(token, username);
                    send(exchange, 200, new JSONObject().put("token", token).put("username", username));
                    return;
                }
                case "GET /api/profile": {
                    String username = caller(exchange, true);
                    send(exchange, 200, new JSONObject().put("handle", username).put("displayName", users.get(username)[1]));
                    return;
                }
                case "POST /api/progress": {
                    String username = caller(exchange, true);
                    JSONObject body = new JSONObject(read(exchange));
                    synchronized (uploads) {
                        uploads.add(new Upload(username, LocalDate.now(), body.getString("pieceId") + "/" + body.getInt("stage"), body.getInt("points")));
                    }
                    send(exchange, 200, new JSONObject().put("ok", true));
                    return;
                }
                case "GET /api/leaderboard": {
                    String username = caller(exchange, false);
                    JSONObject answer = new JSONObject().put("updatedAt", Instant.now().toString());
                    board(answer, "daily", "dailySelf", LocalDate.now(), username);
                    board(answer, "total", "totalSelf", null, username);
                    send(exchange, 200, answer);
                    return;
                }
                case "POST /api/feedback": {
                    String username = caller(exchange, false);
                    JSONObject body = new JSONObject(read(exchange));
                    if (body.optString("category").isEmpty() || body.optString("body").trim().isEmpty()) {
                        send(exchange, 400, error("category and body are required"));
                        return;
                    }
                    synchronized (feedback) {
                        feedback.add(body.put("username", username));
                        send(exchange, 200, new JSONObject().put("id", feedback.size()));
                    }
                    return;
                }
                case "GET /api/release": {
                    JSONArray notes = new JSONArray().put("背誦紀錄同步更穩定").put("榜單載入更快").put("修正若干顯示問題");
                    send(exchange, 200, new JSONObject().put("versionName", "0.2.0").put("versionCode", 3).put("url", RELEASE_PATH)
                            .put("sha256", releaseSha256).put("size", releaseFile.length).put("notes", notes));
                    return;
                }
                case "GET " + RELEASE_PATH:
                    exchange.sendResponseHeaders(200, releaseFile.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(releaseFile);
                    }
                    return;
                default:
                    send(exchange, 404, error("no such endpoint"));
            }
        } catch (JSONException e) {
            send(exchange, 400, error("bad request: " + e.getMessage()));
        } catch (Unauthorized e) {
            send(exchange, 401, error("sign in first"));
        }
    }

    /** The user of the bearer token, or null without one where none is required; an unknown token is refused. */
    private String caller(HttpExchange exchange, boolean required) throws Unauthorized {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String username = header != null && header.startsWith("Bearer ") ? tokens.get(header.substring(7)) : null;
        if (username == null && (required || header != null)) {
            throw new Unauthorized();
        }
        return username;
    }

    /** Ranks the users with uploads (on day, or on any day when null); equal points share a rank. */
    private void board(JSONObject answer, String listKey, String selfKey, LocalDate day, String self) throws JSONException {
        Map<String, Map<String, Integer>> best = new HashMap<>();
        synchronized (uploads) {
            for (Upload upload : uploads) {
                if (day == null || upload.day.equals(day)) {
                    best.computeIfAbsent(upload.username, k -> new HashMap<>()).merge(upload.key, upload.points, Math::max);
                }
            }
        }
        List<Map.Entry<String, Integer>> totals = new ArrayList<>();
        for (Map.Entry<String, Map<String, Integer>> user : best.entrySet()) {
            int sum = 0;
            for (int points : user.getValue().values()) {
                sum += points;
            }
            totals.add(Map.entry(user.getKey(), sum));
        }
        totals.sort((a, b) -> a.getValue().equals(b.getValue()) ? a.getKey().compareTo(b.getKey()) : b.getValue() - a.getValue());
        JSONArray list = new JSONArray();
        for (int i = 0; i < totals.size(); i++) {
            Map.Entry<String, Integer> total = totals.get(i);
            int rank = i > 0 && total.getValue().equals(totals.get(i - 1).getValue()) ? list.getJSONObject(i - 1).getInt("rank") : i + 1;
            JSONObject entry = new JSONObject().put("rank", rank).put("name", users.get(total.getKey())[1])
                    .put("points", total.getValue()).put("self", total.getKey().equals(self));
            list.put(entry);
            if (total.getKey().equals(self)) {
                answer.put(selfKey, entry);
            }
        }
        answer.put(listKey, list);
    }

    private static String read(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    private static JSONObject error(String message) {
        return new JSONObject(Map.of("error", message));
    }

    private static void send(HttpExchange exchange, int status, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
