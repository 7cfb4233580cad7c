package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's content and config API, which can't be had here: a small HTTP server on loopback
 * (the JDK's com.sun.net.httpserver) that stores the documents the app fetches and serves them, doing each
 * endpoint's work. Started by the start command (src/test/java/launcher/Start.java) and by tests.
 *
 * <p>The documents made for it are in stubs/standin/content (index: documents.txt). A document names the
 * stand-in's own address as {@code {{base}}}, filled in when it is served, so every URL the remote config
 * gives points back here. Endpoints:
 * <ul>
 *   <li>GET /fd/sport-app-remote-config?platform=..&amp;version=..: the remote config (400 without them);</li>
 *   <li>GET /search?q=..: the followable topics whose labels contain the query;</li>
 *   <li>GET /fabl/personalised-homepage?page=..: the page the query's URL names, as stored, in the envelope
 *       the app decodes ({@code {"data": page}}); a page made to fail fails it, an unknown page is a 404;</li>
 *   <li>GET /search/results?q=..&amp;page=..: the integrated search (its config, /search/integrated, names it): one
 *       page (from 1, {@value #SEARCH_PAGE_SIZE} results) of the followable topics whose labels or hint contain the
 *       query, in the search API's sections, with the next page's URL while more remain; a blank query finds nothing;</li>
 *   <li>POST /uas/batch/follows (a list of activity events): follows and unfollows are stored;
 *       GET /uas/follows lists them as activity events, GET /follows as the app's follows document;</li>
 *   <li>GET /?url=..: Grapeshot's segments of the stored page at the URL's path (the ads' targeting);</li>
 *   <li>GET /reactions/&lt;content id&gt;: the content's reaction count and whether the user reacted; POST there
 *       (<code>{"action": "add"|"delete"}</code>) counts the user's reaction once, or takes it back;</li>
 *   <li>POST /event, /v2/event, /activity (the analytics collector's, BAG's, endpoints) and /monitoring (the
 *       telemetry's): the message is kept
 *       ({@link #events}), as "path body";</li>
 *   <li>POST /idcta/profiles (<code>{"displayName": ..}</code>, with the account's bearer token): the profile is
 *       added to the account's profile list (GET there) and its id answered; a name the list holds is refused
 *       (400, the display name's validation reason);</li>
 *   <li>GET /p/av/.., /ps/av/.., /i/av/.., /s/av/.., /e/av/.. (the player's intent-to-play, play-success,
 *       heartbeat, stop and error stats): the path is kept ({@link #events});</li>
 *   <li>GET of any other stored path (menu, followable topics, notifications data, pages, pictures): the
 *       document.</li>
 * </ul>
 * {@link #put} stores or replaces a document, {@link #fail} makes a path answer with an error status.
 */
public final class ContentServer implements AutoCloseable {
    /** How a document names the stand-in's own address. */
    public static final String BASE = "{{base}}";
    public static final String REMOTE_CONFIG = "/fd/sport-app-remote-config";
    static final String FOLLOWABLE_TOPICS = "/followable-topics";
    static final String PERSONALISED_HOMEPAGE = "/fabl/personalised-homepage";
    static final int SEARCH_PAGE_SIZE = 3;
    static final String PROFILES = "/idcta/profiles";

    private final HttpServer server;
    private final Map<String, String> documents = new ConcurrentHashMap<>();
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    /** The stored follows, by resource id, as the activity events that made them. */
    private final Map<String, JsonObject> follows = new LinkedHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /** The reaction counts by content id, and the content the user reacted to. */
    private final Map<String, Integer> reactionCounts = new ConcurrentHashMap<>();
    private final java.util.Set<String> reacted = ConcurrentHashMap.newKeySet();
    private final List<String> events = new CopyOnWriteArrayList<>();

    private ContentServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on a free loopback port with the documents made for it. */
    public static ContentServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AndroidKeyStoreStandIn.install(); // the shared sign-in's encrypted file needs the keystore Robolectric lacks
        ContentServer stand = new ContentServer(http);
        for (String line : read("documents.txt").split("\n")) {
            String[] entry = line.trim().split("\\s+");
            if (entry.length == 2 && !entry[0].startsWith("#")) {
                stand.put(entry[0], read(entry[1]));
            }
        }
        http.createContext("/", stand::handle);
        http.start();
        return stand;
    }

    /** The address documents are served from, e.g. http://127.0.0.1:40123 (no trailing slash). */
    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    /** Stores a document under a path (no query); leading lines starting with // are its description. */
    public void put(String path, String document) {
        documents.put(path, document.replaceFirst("\\A(\\s*//[^\n]*\n)*", ""));
        failures.remove(path);
    }

    /** Makes a path answer with the given HTTP error status until a document is put there. */
    public void fail(String path, int status) {
        failures.put(path, status);
    }

    /** The requests served so far, as "METHOD path?query". */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The analytics messages received so far, as "path body". */
    public List<String> events() {
        return new ArrayList<>(events);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath();
            String method = exchange.getRequestMethod();
            requests.add(method + " " + uri);
            Map<String, String> query = query(uri.getRawQuery());
            Integer failure = failures.get(path);
            if (failure != null) {
                send(exchange, failure, "{\"error\":\"" + failure + "\"}");
            } else if (method.equals("POST") && path.equals("/uas/batch/follows")) {
                storeFollows(JsonParser.parseString(body(exchange)).getAsJsonArray());
                send(exchange, 200, "{}");
            } else if (path.startsWith("/reactions/")) {
                String change = method.equals("POST") ? text(JsonParser.parseString(body(exchange)).getAsJsonObject(), "action") : null;
                send(exchange, 200, reaction(path.substring("/reactions/".length()), change));
            } else if (method.equals("POST") && List.of("/event", "/v2/event", "/activity", "/monitoring").contains(path)) {
                events.add(path + " " + body(exchange));
                send(exchange, 200, "{}");
            } else if (method.equals("POST") && path.equals(PROFILES)) {
                createProfile(exchange);
            } else if (method.equals("GET") && path.matches("/(p|ps|i|s|e)/av/.*")) {
                events.add(path);
                send(exchange, 200, "");
            } else if (!method.equals("GET")) {
                send(exchange, 405, "{\"error\":\"method not allowed\"}");
            } else if (path.equals(REMOTE_CONFIG) && !(query.containsKey("platform") && query.containsKey("version"))) {
                send(exchange, 400, "{\"error\":\"platform and version are required\"}");
            } else if (path.equals("/search")) {
                send(exchange, 200, search(query.getOrDefault("q", "")));
            } else if (path.equals("/search/results")) {
                send(exchange, 200, searchPage(query.getOrDefault("q", ""), Integer.parseInt(query.getOrDefault("page", "1"))));
            } else if (path.equals("/uas/follows")) {
                send(exchange, 200, activityEvents());
            } else if (path.equals("/follows")) {
                send(exchange, 200, followsDocument());
            } else if (path.equals(PERSONALISED_HOMEPAGE)) {
                personalisedHomepage(exchange, query.getOrDefault("page", ""));
            } else if (path.startsWith("/media/") && path.endsWith(".wav")) {
                sendAudio(exchange, path.matches(".*-\\d+s\\.wav") ? Integer.parseInt(path.replaceAll(".*-(\\d+)s\\.wav", "$1")) : 2);
            } else if (path.equals("/") && query.containsKey("url")) {
                send(exchange, 200, grapeshot(query.get("url")));
            } else if (documents.containsKey(path)) {
                send(exchange, 200, documents.get(path).replace(BASE, baseUrl()));
            } else {
                send(exchange, 404, "{\"error\":\"no document at " + path + "\"}");
            }
        }
    }

    /** Adds a profile to the stored profile list, unless the account has none signed in or the name is taken. */
    private synchronized void createProfile(HttpExchange exchange) throws IOException {
        String name = text(JsonParser.parseString(body(exchange)).getAsJsonObject(), "displayName").trim();
        JsonObject list = JsonParser.parseString(documents.get(PROFILES)).getAsJsonObject();
        JsonArray profiles = list.getAsJsonArray("profiles");
        boolean taken = false;
        for (JsonElement profile : profiles) {
            taken |= text(profile.getAsJsonObject(), "displayName").equalsIgnoreCase(name);
        }
        if (!String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).startsWith("Bearer ")) {
            send(exchange, 401, "{\"error\":\"not signed in\"}");
        } else if (name.isEmpty() || taken) {
            String reason = name.isEmpty() ? "Please enter a name" : "Sorry, that name is already taken";
            send(exchange, 400, "{\"error\":\"validation\",\"validation\":[{\"field\":\"displayName\",\"reason\":\"" + reason + "\"}]}");
        } else {
            JsonObject profile = new JsonObject();
            profile.addProperty("id", "p-" + java.util.UUID.randomUUID());
            profile.addProperty("displayName", name);
            profiles.add(profile);
            documents.put(PROFILES, list.toString());
            send(exchange, 201, "{\"profileId\":\"" + text(profile, "id") + "\"}");
        }
    }

    /** A content's reactions, after the user's change if any: an "add" counts once, a "delete" takes it back. */
    private synchronized String reaction(String id, String change) {
        if (change != null && (change.equals("add") ? reacted.add(id) : reacted.remove(id))) {
            reactionCounts.merge(id, change.equals("add") ? 1 : -1, Integer::sum);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", reactions(id));
        answer.addProperty("reacted", reacted.contains(id));
        return answer.toString();
    }

    /** How many reactions the content with this id has. */
    public int reactions(String id) {
        return reactionCounts.getOrDefault(id, 0);
    }

    /** The page a personalised homepage request names (its URL's path), in its envelope. */
    private void personalisedHomepage(HttpExchange exchange, String page) throws IOException {
        String pagePath = URI.create(page).getPath();
        Integer failure = pagePath == null ? null : failures.get(pagePath);
        if (failure != null) {
            send(exchange, failure, "{\"error\":\"" + failure + "\"}");
        } else if (pagePath != null && documents.containsKey(pagePath)) {
            send(exchange, 200, "{\"data\":" + documents.get(pagePath).replace(BASE, baseUrl()) + "}");
        } else {
            send(exchange, 404, "{\"error\":\"no page " + page + "\"}");
        }
    }

    /** Grapeshot's segments of a page: the words of its path after the first, as gs_ segments; a page not stored has none. */
    private String grapeshot(String url) {
        String path = URI.create(url).getPath();
        if (path == null || !documents.containsKey(path)) {
            return "";
        }
        return java.util.Arrays.stream(path.split("/")).skip(2).map(w -> "gs_" + w.replace('-', '_')).collect(Collectors.joining(","));
    }

    /** Results are the followable topics whose preferred or short label contains the query, ignoring case. */
    private String search(String q) {
        String needle = q.toLowerCase(Locale.ROOT);
        JsonArray results = new JsonArray();
        for (JsonElement element : followableTopics()) {
            JsonObject topic = element.getAsJsonObject();
            String label = text(topic, "preferredLabel");
            if (label.toLowerCase(Locale.ROOT).contains(needle) || text(topic, "shortLabel").toLowerCase(Locale.ROOT).contains(needle)) {
                JsonObject result = new JsonObject();
                result.addProperty("uri", text(topic, "url"));
                result.addProperty("title", label);
                result.add("synopsis", topic.get("disambiguationHint"));
                results.add(result);
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("q", q);
        response.add("results", results);
        return response.toString().replace(BASE, baseUrl());
    }

    /** One page of the integrated search's results: the matching topics (each once), condensed, as the search API's body. */
    private String searchPage(String q, int page) {
        String needle = q.trim().toLowerCase(Locale.ROOT);
        Map<String, JsonObject> matches = new LinkedHashMap<>();
        for (JsonElement element : followableTopics()) {
            JsonObject topic = element.getAsJsonObject();
            String words = (text(topic, "preferredLabel") + "\n" + text(topic, "shortLabel") + "\n" + text(topic, "disambiguationHint")).toLowerCase(Locale.ROOT);
            if (!needle.isEmpty() && words.contains(needle)) {
                matches.putIfAbsent(text(topic, "uasResourceId"), topic);
            }
        }
        List<JsonObject> found = new ArrayList<>(matches.values());
        int offset = Math.min(found.size(), (Math.max(page, 1) - 1) * SEARCH_PAGE_SIZE);
        int end = Math.min(found.size(), offset + SEARCH_PAGE_SIZE);
        JsonArray items = new JsonArray();
        for (JsonObject topic : found.subList(offset, end)) {
            String label = text(topic, "preferredLabel");
            JsonObject tracking = new JsonObject();
            tracking.addProperty("resourceId", text(topic, "uasResourceId"));
            tracking.addProperty("attribution", "followable-topics");
            tracking.addProperty("name", "topic");
            JsonObject item = new JsonObject();
            item.addProperty("identifier", text(topic, "uasResourceId"));
            item.addProperty("title", label);
            item.add("subtitle", topic.get("disambiguationHint"));
            item.addProperty("letterform", label.isEmpty() ? "?" : label.substring(0, 1).toUpperCase(Locale.ROOT));
            item.addProperty("url", text(topic, "url"));
            item.addProperty("description", label);
            item.add("tracking", tracking);
            items.add(item);
        }
        JsonObject section = new JsonObject();
        section.addProperty("id", "group-topics");
        section.addProperty("layout", "condensed");
        section.addProperty("ratio", "1");
        section.add("items", items);
        if (end < found.size()) {
            section.addProperty("next", baseUrl() + "/search/results?q=" + URLEncoder.encode(q, StandardCharsets.UTF_8) + "&page=" + (page + 1));
        }
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject metadata = new JsonObject();
        metadata.addProperty("offset", offset);
        metadata.addProperty("totalResults", found.size());
        metadata.addProperty("query", q);
        metadata.addProperty("userCookieId", "");
        metadata.addProperty("pageSize", SEARCH_PAGE_SIZE);
        JsonObject data = new JsonObject();
        data.add("metadata", metadata);
        data.add("sections", sections);
        JsonObject response = new JsonObject();
        response.add("data", data);
        return response.toString().replace(BASE, baseUrl());
    }

    /**
     * An event whose action starts with "unfollow" or is "delete" ends a follow; any other starts or
     * renews it and puts it last, so a batch of the followed list in its order stores that order.
     */
    private void storeFollows(JsonArray events) {
        synchronized (follows) {
            for (JsonElement element : events) {
                JsonObject event = element.getAsJsonObject();
                String id = text(event, "resourceId");
                String action = text(event, "action").toLowerCase(Locale.ROOT);
                if (action.startsWith("unfollow") || action.equals("delete")) {
                    follows.remove(id);
                } else {
                    follows.remove(id);
                    follows.put(id, event);
                }
            }
        }
    }

    private String activityEvents() {
        JsonArray items = new JsonArray();
        synchronized (follows) {
            for (JsonObject event : follows.values()) {
                JsonObject item = new JsonObject();
                item.addProperty("resourceId", text(event, "resourceId"));
                item.addProperty("resourceType", event.has("resourceType") ? text(event, "resourceType") : "topic");
                item.add("action", event.get("action"));
                item.add("actionContext", event.get("actionContext"));
                item.add("metaData", event.get("metaData"));
                items.add(item);
            }
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("itemsPerPage", items.size());
        pagination.addProperty("startIndex", 0);
        JsonObject response = new JsonObject();
        response.add("items", items);
        response.add("_links", new JsonArray());
        response.add("pagination", pagination);
        response.addProperty("total", items.size());
        return response.toString();
    }

    /** The followed topics, with their labels and routes from the followable topics document. */
    private String followsDocument() {
        Map<String, JsonObject> topics = new LinkedHashMap<>();
        for (JsonElement element : followableTopics()) {
            topics.put(text(element.getAsJsonObject(), "uasResourceId"), element.getAsJsonObject());
        }
        JsonArray list = new JsonArray();
        synchronized (follows) {
            for (String id : follows.keySet()) {
                JsonObject topic = topics.getOrDefault(id, new JsonObject());
                JsonObject follow = new JsonObject();
                follow.addProperty("resourceId", id);
                follow.addProperty("title", topic.has("preferredLabel") ? text(topic, "preferredLabel") : id);
                follow.add("hint", topic.get("disambiguationHint"));
                follow.addProperty("followState", "followed");
                follow.add("shortLabel", topic.get("shortLabel"));
                follow.add("route", topic.get("url"));
                list.add(follow);
            }
        }
        JsonObject data = new JsonObject();
        data.add("follows", list);
        JsonObject response = new JsonObject();
        response.add("data", data);
        return response.toString().replace(BASE, baseUrl());
    }

    private JsonArray followableTopics() {
        String document = documents.get(FOLLOWABLE_TOPICS);
        return document == null ? new JsonArray() : JsonParser.parseString(document).getAsJsonObject().getAsJsonArray("allItems");
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // A picture is stored as a base64 data URL (data:image/png;base64,...) and goes out as its bytes.
        if (body.startsWith("data:image/")) {
            exchange.getResponseHeaders().set("Content-Type", body.substring(5, body.indexOf(';')));
            bytes = java.util.Base64.getDecoder().decode(body.substring(body.indexOf(',') + 1).trim());
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * A stream the media selections name: silence, 8 kHz mono 16-bit PCM in a WAV file, of the
     * seconds its name ends with ("-20s.wav"), else two.
     */
    private static void sendAudio(HttpExchange exchange, int seconds) throws IOException {
        int rate = 8000;
        int data = rate * 2 * seconds;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
            .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data);
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        exchange.sendResponseHeaders(200, wav.capacity());
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(wav.array());
        }
    }

    private static String read(String name) {
        InputStream in = ContentServer.class.getResourceAsStream("content/" + name);
        if (in == null) {
            throw new IllegalStateException("stand-in document missing from the class path: standin/content/" + name);
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            return reader.lines().collect(Collectors.joining("\n"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
