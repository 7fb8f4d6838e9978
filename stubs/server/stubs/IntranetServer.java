package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the company's intranet server, which can't be had here. It serves, on 127.0.0.1,
 * every endpoint the app calls (data/network/MediteranaApi.kt), from a JSON data file: users,
 * divisions, categories, news with polls, the MOD duty list, the overload time and the install
 * info. It keeps per user what was viewed and voted, and the push token; pictures and avatars
 * are files in a media folder.
 *
 * Usage: IntranetServer PORT DATA.json [MEDIA_DIR]  (MEDIA_DIR defaults to stubs/media)
 */
public class IntranetServer {

    static final String TOKEN_ERROR = "Token error";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer server;
    private final Path mediaDir;
    private JsonObject data;
    /** token -> user id */
    private final Map<String, Long> tokens = new HashMap<>();
    /** user id -> news id -> date viewed */
    private final Map<Long, Map<Long, String>> viewed = new HashMap<>();
    /** user id -> news id -> voted variant ids */
    private final Map<Long, Map<Long, List<Long>>> votes = new HashMap<>();
    /** user id -> push token */
    private final Map<Long, String> pushTokens = new HashMap<>();

    public IntranetServer(int port, Path dataFile, Path mediaDir) throws IOException {
        this.mediaDir = mediaDir;
        load(dataFile);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        Path media = Paths.get(args.length > 2 ? args[2] : "stubs/media");
        IntranetServer server = new IntranetServer(Integer.parseInt(args[0]), Paths.get(args[1]), media);
        System.out.println("Intranet stand-in on http://127.0.0.1:" + server.getPort() + "/");
    }

    /** Replaces the data and forgets every session, view, vote and push token. */
    public synchronized void load(Path dataFile) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        tokens.clear();
        viewed.clear();
        votes.clear();
        pushTokens.clear();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public synchronized String getPushToken(String email) {
        JsonObject user = findUser("email", email);
        return user == null ? null : pushTokens.get(user.get("id").getAsLong());
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if (path.equals("download/install_android.json")) {
                send(exchange, 200, data.get("install"));
            } else if (path.startsWith("media/")) {
                Path file = mediaDir.resolve(path.substring("media/".length())).normalize();
                if (file.startsWith(mediaDir) && Files.isRegularFile(file)) {
                    sendBytes(exchange, 200, "image/png", Files.readAllBytes(file));
                } else {
                    sendBytes(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.startsWith("api/api/") && exchange.getRequestMethod().equals("POST")) {
                Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                send(exchange, 200, api(path.substring("api/api/".length()), form));
            } else {
                sendBytes(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 200, error("Fehler: " + e.getMessage()));
        }
    }

    private JsonObject api(String call, Map<String, String> form) {
        if (call.equals("login")) {
            return login(form.get("email"), form.get("password"));
        }
        Long userId = tokens.get(form.get("token"));
        if (userId == null) {
            return error(TOKEN_ERROR);
        }
        switch (call) {
            case "categories":
                return success("categories", categories(userId));
            case "news":
                return news(userId, form.get("id"));
            case "article_viewed":
                markViewed(userId, newsById(Long.parseLong(form.get("id"))));
                return success(null, null);
            case "vote":
                return vote(userId, Long.parseLong(form.get("id")), form.get("variants"));
            case "save_user_pushtoken":
                pushTokens.put(userId, form.get("firebasePushToken"));
                return success(null, null);
            case "get_overload": {
                JsonObject overload = new JsonObject();
                overload.add("time", data.get("overload"));
                return success("overload", overload);
            }
            case "get_divisions":
                return success("divisions", data.get("divisions"));
            case "get_addressbook_users": {
                JsonArray users = new JsonArray();
                for (JsonElement user : data.getAsJsonArray("users")) {
                    users.add(publicUser(user.getAsJsonObject()));
                }
                return success("items", users);
            }
            case "get_mods":
                return mods();
            default:
                return error("Unknown call " + call);
        }
    }

    private JsonObject login(String email, String password) {
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            return error("Bitte E-Mail und Passwort eingeben");
        }
        JsonObject user = findUser("email", email);
        if (user == null || !password.equals(user.get("password").getAsString())) {
            return error("E-Mail oder Passwort falsch");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("id").getAsLong());
        return success("token", gson.toJsonTree(token));
    }

    /** A news item belongs to its first category, as the app files it. */
    private JsonArray categories(long userId) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject().deepCopy();
            String label = category.get("label").getAsString();
            int count = 0;
            int countViewed = 0;
            for (JsonElement news : data.getAsJsonArray("news")) {
                JsonArray newsCategories = news.getAsJsonObject().getAsJsonArray("category");
                if (newsCategories != null && newsCategories.size() > 0 && newsCategories.get(0).getAsString().equals(label)) {
                    count++;
                    if (viewedBy(userId).containsKey(news.getAsJsonObject().get("id").getAsLong())) {
                        countViewed++;
                    }
                }
            }
            category.addProperty("count", count);
            category.addProperty("count_viewed", countViewed);
            result.add(category);
        }
        return result;
    }

    private JsonObject news(long userId, String id) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("news")) {
            JsonObject news = element.getAsJsonObject();
            long newsId = news.get("id").getAsLong();
            if (id != null && newsId != Long.parseLong(id)) {
                continue;
            }
            JsonObject copy = news.deepCopy();
            copy.addProperty("date_viewed", viewedBy(userId).get(newsId));
            if (copy.has("poll") && !copy.get("poll").isJsonNull()) {
                List<Long> voted = votes.getOrDefault(userId, new HashMap<>()).getOrDefault(newsId, new ArrayList<>());
                copy.add("poll_status", gson.toJsonTree(voted));
            }
            result.add(copy);
        }
        JsonObject response = success("news", result);
        response.addProperty("count", result.size());
        return response;
    }

    private JsonObject vote(long userId, long newsId, String variants) {
        JsonObject news = newsById(newsId);
        JsonObject poll = news.getAsJsonObject("poll");
        if (poll == null) {
            return error("Keine Umfrage");
        }
        List<Long> chosen = new ArrayList<>();
        for (String part : variants.replaceAll("[\\[\\]\\s]", "").split(",")) {
            if (!part.isEmpty()) {
                chosen.add(Long.parseLong(part));
            }
        }
        List<Long> known = new ArrayList<>();
        for (JsonElement variant : poll.getAsJsonArray("variants")) {
            known.add(variant.getAsJsonObject().get("variant_id").getAsLong());
        }
        if (chosen.isEmpty() || chosen.size() > poll.get("answers_count").getAsInt() || !known.containsAll(chosen)) {
            return error("Ungültige Auswahl");
        }
        votes.computeIfAbsent(userId, key -> new HashMap<>()).put(newsId, chosen);
        markViewed(userId, news);
        return success(null, null);
    }

    private JsonObject mods() {
        JsonObject mods = data.getAsJsonObject("mods");
        JsonArray items = new JsonArray();
        for (JsonElement element : mods.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.add("user", publicUser(findUser("id", item.get("user").getAsString())));
            items.add(item);
        }
        JsonObject response = success("items", items);
        response.add("phone", mods.get("phone"));
        return response;
    }

    private void markViewed(long userId, JsonObject news) {
        viewedBy(userId).putIfAbsent(news.get("id").getAsLong(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    private Map<Long, String> viewedBy(long userId) {
        return viewed.computeIfAbsent(userId, key -> new HashMap<>());
    }

    private JsonObject newsById(long id) {
        for (JsonElement news : data.getAsJsonArray("news")) {
            if (news.getAsJsonObject().get("id").getAsLong() == id) {
                return news.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("News " + id + " nicht gefunden");
    }

    private JsonObject findUser(String field, String value) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get(field).getAsString().equalsIgnoreCase(value)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private JsonObject success(String field, JsonElement value) {
        JsonObject response = new JsonObject();
        response.addProperty("status", true);
        if (field != null) {
            response.add(field, value);
        }
        return response;
    }

    private JsonObject error(String message) {
        JsonObject response = new JsonObject();
        response.addProperty("status", false);
        response.addProperty("error_msg", message);
        return response;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        sendBytes(exchange, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
