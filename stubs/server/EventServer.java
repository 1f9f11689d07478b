// Stands in for the event backend behind data/remote/IApiCalls (not obtainable): serves one event from
// event.json on loopback, at <event url>/<IApiCalls method name> and <events list url>/<method name>.
// Its address names the host HOST (both the app's own-page markers); the test JVM resolves it to loopback
// through the hosts file next to this one (-Djdk.net.hosts.file, set in the pom's surefire argLine).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EventServer {
    private static final String HOST = "zensanor.eventhub.example";
    private final HttpServer http;
    private final String root;
    private final JsonObject d;
    private final String code;
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Set<Integer>> marks = new HashMap<>();
    private final Map<Integer, Integer> agendaVersion = new HashMap<>();
    private final Map<String, JsonArray> notes = new HashMap<>();
    private final Map<String, Integer> ratings = new HashMap<>();
    private final Map<String, String> pollAnswers = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> fastPasses = new HashMap<>();
    /** When a user liked, followed or was tagged in a comment ("commentID:kind:userID"); seeded ones date from the comment. */
    private final Map<String, String> since = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    public final Map<Integer, String> playerIds = new HashMap<>();
    private final Map<Integer, Integer> timezones = new HashMap<>();
    public final List<JsonObject> activity = new ArrayList<>();
    public final List<JsonObject> posts = new ArrayList<>();
    public final List<JsonObject> sentAssets = new ArrayList<>();
    private int lastLogin;
    private int nextId = 5000;

    private EventServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        root = "http://" + HOST + ":" + http.getAddress().getPort();
        d = JsonParser.parseString(new String(file("event.json"), StandardCharsets.UTF_8).replace("{base}", root)).getAsJsonObject();
        code = d.getAsJsonArray("events").get(0).getAsJsonObject().get("passphrase").getAsString();
        for (JsonElement u : d.getAsJsonArray("users")) users.put(u.getAsJsonObject().get("user_id").getAsInt(), u.getAsJsonObject());
        for (JsonElement c : d.getAsJsonArray("comments")) {
            JsonObject o = c.getAsJsonObject();
            for (String k : new String[]{"likes", "followers", "tagged", "reports"}) if (!o.has(k)) o.add(k, new JsonArray());
        }
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    public static EventServer start() {
        try {
            EventServer s = new EventServer();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String eventsListUrl() { return root + "/events"; }

    /** The picked event's url (EventConfigModel.url), the value prefs.setBaseUrl/setApiUrl take. */
    public String baseUrl() { return root + "/e/" + code.toLowerCase(Locale.US); }

    public String rootUrl() { return root; }

    /** The served data as loaded from event.json; changes show in later responses. */
    public JsonObject data() { return d; }

    public void stop() { http.stop(0); }

    private static byte[] file(String name) throws IOException {
        InputStream in = EventServer.class.getResourceAsStream("/server/" + name);
        if (in != null) try (InputStream i = in) { return i.readAllBytes(); }
        String dir = System.getProperty("event.server.dir");
        for (File f : new File[]{new File(dir != null ? dir : "stubs/server", name), new File("../stubs/server", name)})
            if (f.isFile()) return Files.readAllBytes(f.toPath());
        throw new IOException("event server file not found: " + name);
    }

    // ---- request plumbing ----

    private static final class Req {
        String method, name, arg;
        final Map<String, String> q = new HashMap<>(), f = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        JsonElement json;
        HttpExchange x;
        String p(String k) { return f.containsKey(k) ? f.get(k) : q.get(k); }
        int i(String k, int def) {
            try { return Integer.parseInt(p(k).trim()); } catch (Exception e) { return def; }
        }
        int id(String k) { return arg != null && arg.matches("\\d+") ? Integer.parseInt(arg) : i(k, -1); }
    }

    private void handle(HttpExchange x) throws IOException {
        try {
            Req r = parse(x);
            String path = x.getRequestURI().getPath().replaceAll("/{2,}", "/");
            String lower = path.toLowerCase(Locale.US);
            if (lower.endsWith(".ttf") || lower.endsWith(".otf")) { send(x, 200, "font/ttf", file("font.ttf")); return; }
            if (lower.matches(".*\\.(png|jpe?g|gif)$")) {
                String n = path.substring(path.lastIndexOf('/') + 1);
                byte[] up; synchronized (this) { up = uploads.get(n); }
                if (up == null) try { up = file(n); } catch (IOException e) { up = file("placeholder.png"); }
                send(x, 200, lower.endsWith(".png") ? "image/png" : "image/jpeg", up);
                return;
            }
            if (lower.endsWith(".pdf")) { send(x, 200, "application/pdf", file("asset.pdf")); return; }
            String[] seg = path.replaceAll("^/|/$", "").split("/");
            Object out;
            synchronized (this) {
                if (seg[0].equals("events") && seg.length > 1) {
                    out = events(seg[1], r);
                } else if (seg[0].equals("e") && seg.length > 1 && seg[1].equalsIgnoreCase(code)) {
                    r.name = seg.length > 2 ? seg[2] : "";
                    r.arg = seg.length > 3 ? seg[3] : null;
                    out = api(r);
                } else out = null;
            }
            if (out == null) out = "<html><head><title>" + path + "</title></head><body><h1>" + path + "</h1></body></html>";
            if (out instanceof JsonElement) {
                JsonElement j = (JsonElement) out;
                int st = j.isJsonObject() && j.getAsJsonObject().has("_status") ? j.getAsJsonObject().remove("_status").getAsInt() : 200;
                send(x, st, "application/json; charset=utf-8", new Gson().toJson(j).getBytes(StandardCharsets.UTF_8));
            } else {
                String s = (String) out;
                send(x, 200, s.startsWith("<") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, "application/json", ("{\"success\":false,\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = x.getResponseBody()) { o.write(body); }
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            String k = e < 0 ? kv : kv.substring(0, e), v = e < 0 ? "" : kv.substring(e + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static Req parse(HttpExchange x) throws IOException {
        Req r = new Req();
        r.x = x;
        r.method = x.getRequestMethod();
        form(x.getRequestURI().getRawQuery(), r.q);
        byte[] body = x.getRequestBody().readAllBytes();
        String type = x.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase(Locale.US);
        if (body.length == 0) return r;
        if (type.contains("x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8), r.f);
        else if (type.contains("multipart/")) multipart(x.getRequestHeaders().getFirst("Content-Type"), body, r);
        else {
            try { r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)); } catch (Exception ignored) { }
        }
        return r;
    }

    private static void multipart(String type, byte[] body, Req r) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!m.find()) return;
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(m.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fn.find()) {
                r.files.put(n.group(1), bytes);
                r.fileNames.put(n.group(1), fn.group(1));
            } else {
                String v = new String(bytes, StandardCharsets.UTF_8);
                // A part written by the Gson converter arrives JSON-quoted.
                if (v.length() > 1 && v.startsWith("\"") && v.endsWith("\"")) {
                    try { v = JsonParser.parseString(v).getAsString(); } catch (Exception ignored) { }
                }
                r.f.put(n.group(1), v);
            }
        }
    }

    /** The user of a request: token or user id in X-Request-Identifier/Authorization, else ?user_id, else the last login. */
    private int viewer(Req r) {
        for (String hn : new String[]{"X-Request-Identifier", "Authorization"}) {
            String h = r.x.getRequestHeaders().getFirst(hn);
            if (h == null) continue;
            h = h.replaceFirst("(?i)^(Bearer|Basic)\\s+", "").trim();
            for (JsonObject u : users.values()) if (h.equals(u.get("token").getAsString())) return u.get("user_id").getAsInt();
            if (h.matches("\\d+") && users.containsKey(Integer.parseInt(h))) return Integer.parseInt(h);
        }
        for (String k : new String[]{"user_id", "logged_in_user_id"}) {
            try {
                int id = Integer.parseInt(r.q.get(k));
                if (users.containsKey(id)) return id;
            } catch (Exception ignored) { }
        }
        return lastLogin;
    }

    // ---- helpers ----

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v == null ? null
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonObject ok(String message) { return obj("success", true, "message", message); }

    private static JsonObject fail(int status, String message) { return obj("success", false, "message", message, "_status", status); }

    private JsonArray arr(String k) { return d.getAsJsonArray(k); }

    private static JsonObject find(JsonArray a, String key, int id) {
        for (JsonElement e : a) if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private Set<Integer> mark(String kind, int uid) { return marks.computeIfAbsent(kind + ":" + uid, k -> new LinkedHashSet<>()); }

    private static boolean has(JsonArray a, int v) {
        for (JsonElement e : a) if (e.getAsInt() == v) return true;
        return false;
    }

    private static void toggle(JsonArray a, int v, boolean on) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsInt() == v) a.remove(i);
        if (on) a.add(v);
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("MMMM dd, yyyy HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        return f.format(new Date());
    }

    private String images() { return root + "/images/"; }

    private JsonObject info() { return obj("profile_url", images(), "photoURL", images(), "image_url", images()); }

    private JsonObject list(JsonArray data) {
        return obj("data", data, "info", info(), "image_url", images(), "asset_url", root + "/files/", "floorplan_url", images(), "logo_url", images(), "tier_url", images());
    }

    private JsonObject member(JsonElement data) { return data == null ? fail(404, "Not found") : obj("success", true, "message", "", "data", data); }

    // ---- views of the data for one user ----

    private JsonObject attendee(JsonObject u, int viewer) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("pin");
        o.remove("token");
        o.addProperty("user_followed", mark("user", viewer).contains(u.get("user_id").getAsInt()) ? 1 : 0);
        return o;
    }

    private JsonArray attendees(int viewer) {
        JsonArray a = new JsonArray();
        for (JsonObject u : users.values()) a.add(attendee(u, viewer));
        return a;
    }

    private JsonObject speaker(JsonObject s, int viewer) {
        JsonObject o = s.deepCopy();
        int id = s.get("speakerID").getAsInt();
        o.addProperty("followed", mark("speaker", viewer).contains(id) ? String.valueOf(id) : "");
        JsonArray ids = new JsonArray();
        for (JsonElement e : arr("sessions")) if (has(e.getAsJsonObject().getAsJsonArray("speakerIds"), id)) ids.add(e.getAsJsonObject().get("schedule_id"));
        o.add("schedule_ids", ids);
        return o;
    }

    private JsonObject sponsor(JsonObject s, int viewer) {
        JsonObject o = s.deepCopy();
        int id = s.get("sponsor_id").getAsInt();
        o.addProperty("followed", mark("sponsor", viewer).contains(id) ? String.valueOf(id) : "");
        return o;
    }

    private JsonObject session(JsonObject s, int uid) {
        JsonObject o = s.deepCopy();
        int id = s.get("schedule_id").getAsInt();
        JsonArray sp = new JsonArray();
        for (JsonElement e : o.remove("speakerIds").getAsJsonArray()) sp.add(speaker(find(arr("speakers"), "speakerID", e.getAsInt()), uid));
        o.add("speakers", sp);
        boolean on = mark("agenda", uid).contains(id);
        o.addProperty("followed", on ? id : 0);
        o.addProperty("isOnPersonalAgenda", on ? 1 : 0);
        int cap = s.get("capacity").getAsInt(), taken = 0;
        for (int u : users.keySet()) if (mark("agenda", u).contains(id)) taken++;
        o.addProperty("seatsremaining", cap > 0 ? Math.max(0, cap - taken) : -1);
        o.add("notes", notes.getOrDefault(uid + ":" + id, new JsonArray()).deepCopy());
        for (JsonElement e : o.getAsJsonArray("ratings")) {
            JsonObject rt = e.getAsJsonObject();
            rt.addProperty("lastRating", ratings.getOrDefault(uid + ":" + id + ":" + rt.get("ratingTypeID").getAsInt(), 0));
        }
        return o;
    }

    private JsonArray sessions(int uid) {
        JsonArray a = new JsonArray();
        for (JsonElement e : arr("sessions")) a.add(session(e.getAsJsonObject(), uid));
        return a;
    }

    /** A note's time, in the form the app's note list reads. */
    private static String noteTime() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        return f.format(new Date());
    }

    private JsonObject associate(int uid, String text, String created, int parent, int id) {
        JsonObject u = users.get(uid);
        return obj("commentid", id, "userID", uid, "firstname", u == null ? "" : u.get("first_name").getAsString(), "lastname", u == null ? "" : u.get("last_name").getAsString(),
                "photo", u == null ? "" : u.get("photo").getAsString(), "comment", text, "createdon", created, "parentCommentID", parent);
    }

    private JsonArray associates(JsonObject c, String kind) {
        JsonArray a = new JsonArray();
        int parent = c.get("commentID").getAsInt();
        for (JsonElement e : c.getAsJsonArray(kind))
            a.add(associate(e.getAsInt(), "", since.getOrDefault(parent + ":" + kind + ":" + e.getAsInt(), c.get("createdOn").getAsString()), parent, parent));
        return a;
    }

    private JsonObject comment(JsonObject c, int viewer, int row, int total) {
        int id = c.get("commentID").getAsInt(), uid = c.get("userID").getAsInt();
        JsonObject u = users.get(uid);
        JsonObject o = obj("commentID", id, "userID", uid, "firstName", u.get("first_name").getAsString(), "lastName", u.get("last_name").getAsString(),
                "photo", u.get("photo").getAsString(), "comment", c.get("comment").getAsString(), "parentCommentID", c.get("parentCommentID").getAsString(),
                "status", "active", "feedType", c.get("feedType").getAsString(), "original", c.get("original").getAsString(), "vimeoID", "", "feedContent", "",
                "createdOn", c.get("createdOn").getAsString(), "modified", c.get("createdOn").getAsString(), "promotedPost", c.get("promotedPost").getAsInt(),
                "promoteStart", c.has("promoteStart") ? c.get("promoteStart").getAsString() : "", "promoteEnd", c.has("promoteEnd") ? c.get("promoteEnd").getAsString() : "",
                "likedByUser", has(c.getAsJsonArray("likes"), viewer) ? 1 : 0, "followedByUser", has(c.getAsJsonArray("followers"), viewer) ? 1 : 0,
                "reportedByUser", has(c.getAsJsonArray("reports"), viewer) ? 1 : 0, "row", row, "totalrecords", total);
        JsonArray replies = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("replies")) {
            JsonObject rp = e.getAsJsonObject();
            replies.add(associate(rp.get("userID").getAsInt(), rp.get("comment").getAsString(), rp.get("createdOn").getAsString(), id,
                    rp.has("commentid") ? rp.get("commentid").getAsInt() : id));
        }
        o.add("replies", replies);
        o.add("likedUsers", associates(c, "likes"));
        o.add("taggedUsers", associates(c, "tagged"));
        o.add("followedUsers", associates(c, "followers"));
        return o;
    }

    private JsonArray comments(int viewer) {
        JsonArray src = arr("comments"), a = new JsonArray();
        for (int i = src.size() - 1; i >= 0; i--) a.add(comment(src.get(i).getAsJsonObject(), viewer, a.size() + 1, src.size()));
        return a;
    }

    private JsonObject commentById(Req r) {
        return find(arr("comments"), "commentID", r.id("comment_id"));
    }

    // ---- the events list ----

    private JsonObject events(String name, Req r) {
        String s = r.p(name.equals("getEventsByCode") ? "passphrase" : "search");
        JsonArray a = new JsonArray();
        for (JsonElement e : arr("events")) {
            JsonObject ev = e.getAsJsonObject();
            boolean match = name.equals("getEventsByName") ? s != null && !s.trim().isEmpty() && (ev.get("name").getAsString() + " " + ev.get("name_display").getAsString())
                    .toLowerCase(Locale.US).contains(s.trim().toLowerCase(Locale.US))
                    : !name.equals("getEventsByCode") || ev.get("passphrase").getAsString().equalsIgnoreCase(s == null ? "" : s.trim());
            if (match) {
                JsonObject o = ev.deepCopy();
                o.remove("passphrase");
                a.add(o);
            }
        }
        return obj("data", a, "count", a.size(), "code", a.size() > 0 ? 200 : 404);
    }

    // ---- the event API ----

    private Object read(String what, Req r, int uid) {
        switch (what) {
            case "sessions": case "getSessions": {
                String key = "pa-" + uid + "-" + agendaVersion.getOrDefault(uid, 0);
                return obj("data", obj("sessions", sessions(uid)), "newPaCacheKey", key, "refreshData", !key.equals(r.q.get("pacachekey")), "message", "");
            }
            case "session": case "sessionMember": {
                JsonObject s = find(arr("sessions"), "schedule_id", r.id("schedule_id") < 0 ? r.id("session_id") : r.id("schedule_id"));
                return member(s == null ? null : session(s, uid));
            }
            case "tracks": return obj("data", arr("tracks"));
            case "tags": return obj("data", arr("tags"));
            case "tagGroups": case "getTagGroups": return obj("data", arr("tagGroups"));
            case "categories": return obj("data", obj("sessions", arr("categories")));
            case "filters": case "getAgendaFilters": return obj("data", arr("filters"));
            case "agendaSegments": case "getAgendaSegments": return obj("data", d.getAsJsonObject("navigation").get("agendaSegments"));
            case "locations": case "getLocations": return list(arr("locations"));
            case "floorplans": case "getFloorPlans": return list(arr("floorplans"));
            case "notifications": case "getNotifications": return obj("notifications", arr("notifications"));
            case "onboarding": case "getOnboardingPages": return obj("pages", arr("onboarding"));
            case "generalInfo": return obj("data", arr("generalInfo"), "info", obj("asset_url", root + "/files/", "photo_url", images()));
            case "tiles": return list(arr("tiles"));
            case "bellyBar": return obj("data", arr("bellyBar"));
            case "attendees": case "users": case "fetchUsers": return list(attendees(uid));
            case "attendee": case "getUserMember": {
                int id = r.arg != null || r.q.containsKey("attendee_id") ? r.id("attendee_id") : r.i("logged_in_user_id", uid);
                return member(users.containsKey(id) ? attendee(users.get(id), uid) : null);
            }
            case "networkUsers": case "getUserEvents": {
                JsonArray a = new JsonArray();
                for (JsonObject u : users.values()) {
                    int id = u.get("user_id").getAsInt();
                    if (id != uid) a.add(obj("userid", id, "firstname", u.get("first_name").getAsString(), "lastname", u.get("last_name").getAsString(),
                            "email", u.get("email").getAsString(), "jobtitle", u.get("jobtitle").getAsString(), "company", u.get("company").getAsString(),
                            "photo", u.get("photo").getAsString(), "beaconid", u.get("beaconid").getAsString()));
                }
                return obj("data", a);
            }
            case "speakers": case "speaker": case "getSpeakerMember": {
                int id = r.id("speaker_id");
                JsonArray a = new JsonArray();
                for (JsonElement e : arr("speakers"))
                    if (id < 0 || e.getAsJsonObject().get("speakerID").getAsInt() == id) a.add(speaker(e.getAsJsonObject(), uid));
                return obj("data", a, "profile_url", images());
            }
            case "sponsors": case "exhibitors": case "sponsor": {
                int id = r.id("sponsor_id");
                JsonArray a = new JsonArray();
                for (JsonElement e : arr("sponsors")) {
                    JsonObject s = e.getAsJsonObject();
                    if ((id < 0 || s.get("sponsor_id").getAsInt() == id) && (!what.equals("exhibitors") || s.get("isExhibitor").getAsInt() == 1)) a.add(sponsor(s, uid));
                }
                return list(a);
            }
            case "comments": return obj("data", obj("list", comments(uid)), "info", info(), "message", "");
            case "comment": case "getCommentMember": {
                JsonObject c = commentById(r);
                JsonArray a = new JsonArray();
                if (c != null) a.add(comment(c, uid, 1, 1));
                return obj("success", c != null, "data", obj("list", a), "info", info(), "message", "");
            }
            case "hashtags": {
                Set<String> tags = new LinkedHashSet<>();
                for (JsonElement e : arr("comments")) {
                    Matcher m = Pattern.compile("#(\\w+)").matcher(e.getAsJsonObject().get("comment").getAsString());
                    while (m.find()) tags.add(m.group(1));
                }
                JsonArray a = new JsonArray();
                for (String t : tags) a.add(obj("tag", t));
                return obj("data", a);
            }
            case "notes": {
                JsonArray a = new JsonArray();
                for (Map.Entry<String, JsonArray> e : notes.entrySet())
                    if (e.getKey().startsWith(uid + ":")) for (JsonElement n : e.getValue()) {
                        JsonObject o = n.getAsJsonObject().deepCopy();
                        o.addProperty("session_id", Integer.parseInt(e.getKey().split(":")[1]));
                        a.add(o);
                    }
                return obj("data", a);
            }
            case "polls": {
                JsonArray a = new JsonArray();
                for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("pollQuestions").entrySet()) {
                    JsonObject o = e.getValue().getAsJsonObject().deepCopy();
                    o.addProperty("poll_id", Integer.parseInt(e.getKey()));
                    o.addProperty("answer", pollAnswers.getOrDefault(e.getKey() + ":" + uid, ""));
                    a.add(o);
                }
                return obj("data", a);
            }
            case "activity": {
                JsonArray a = new JsonArray();
                for (JsonObject o : activity) a.add(o);
                return obj("data", a);
            }
            default: return null;
        }
    }

    private Object api(Req r) {
        int uid = viewer(r);
        String n = r.name;
        switch (n) {
            case "fetchConfigJSON": return d.get("config");
            case "getThemeSettings": return obj("data", arr1(d.get("theme")));
            case "getApiSettings": return obj("data", arr1(d.get("apiSettings")));
            case "fetchNavigationItems": return d.get("navigation");
            case "fetchLoginOptions": return d.get("loginOptions");
            case "getLanguages": return d.get("languages");
            case "getWithUserIdAndToken": {
                String what = r.arg != null ? r.arg : r.q.getOrDefault("type", r.q.get("resource"));
                String[] seg = r.x.getRequestURI().getPath().replaceAll("^/|/$", "").split("/");
                r.arg = seg.length > 4 ? seg[4] : null;
                Object o = what == null ? null : read(what, r, uid);
                return o != null ? o : fail(404, "Unknown resource " + what);
            }
            case "authUserWithPassword": case "authUser": case "authUserWithPin": {
                String email = r.p("email"), key = n.equals("authUserWithPin") ? "pin" : "password", secret = r.p(key);
                for (JsonObject u : users.values()) {
                    if (email != null && secret != null && u.get("email").getAsString().equalsIgnoreCase(email.trim())
                            && secret.equals(u.get(key).getAsString())) {
                        lastLogin = u.get("user_id").getAsInt();
                        return obj("success", true, "message", "", "data", obj("user_id", lastLogin, "token", u.get("token").getAsString(),
                                "attendeetypeid", u.get("attendeetypeid").getAsInt(), "hasConsented", u.get("hasconsented").getAsInt(), "message", new JsonArray(), "url", new JsonArray()));
                    }
                }
                return obj("success", false, "message", "Invalid credentials");
            }
            case "sendRating": {
                int sid = r.i("session_id", -1);
                if (find(arr("sessions"), "schedule_id", sid) == null) return fail(404, "No such session");
                ratings.put(uid + ":" + sid + ":" + r.i("ratingTypeID", 1), r.i("rating", 0));
                if (r.p("comment") != null) notes.computeIfAbsent(uid + ":" + sid, k -> new JsonArray()).add(obj("note", "Rating: " + r.p("comment"), "createdOn", noteTime()));
                return ok("Rating saved");
            }
            case "followSession": case "unfollowSession": case "addRemovePersonalSession": {
                int sid = r.id("schedule_id");
                if (find(arr("sessions"), "schedule_id", sid) == null) return fail(404, "No such session");
                Set<Integer> s = mark("agenda", uid);
                boolean on = n.equals("followSession") || n.equals("addRemovePersonalSession") && !s.contains(sid);
                if (on) s.add(sid); else s.remove(sid);
                agendaVersion.merge(uid, 1, Integer::sum);
                return obj("success", true, "message", on ? "Added to your agenda" : "Removed from your agenda", "data", obj("schedule_id", sid, "followed", on ? 1 : 0));
            }
            case "followSpeaker": case "unfollowSpeaker": return follow(mark("speaker", uid), r.id("speaker_id"), n.startsWith("follow"), find(arr("speakers"), "speakerID", r.id("speaker_id")) != null);
            case "followSponsor": case "unfollowSponsor": return follow(mark("sponsor", uid), r.id("sponsor_id"), n.startsWith("follow"), find(arr("sponsors"), "sponsor_id", r.id("sponsor_id")) != null);
            case "followUser": case "unfollowUser": return follow(mark("user", uid), r.id("followed_user_id"), n.startsWith("follow"), users.containsKey(r.id("followed_user_id")));
            case "followComment": case "unfollowComment": case "likeComment": case "unlikeComment": case "reportComment": {
                JsonObject c = commentById(r);
                if (c == null) return fail(404, "No such comment");
                String kind = n.contains("like") ? "likes" : n.contains("report") ? "reports" : "followers";
                toggle(c.getAsJsonArray(kind), uid, !n.startsWith("un"));
                since.put(c.get("commentID").getAsInt() + ":" + kind + ":" + uid, now());
                return ok("Done");
            }
            case "addCommentTaggedUser": {
                JsonObject c = commentById(r);
                int tagged = r.i("user_id", -1);
                if (c == null || !users.containsKey(tagged)) return fail(404, "No such comment or user");
                toggle(c.getAsJsonArray("tagged"), tagged, true);
                since.put(c.get("commentID").getAsInt() + ":tagged:" + tagged, now());
                return ok("Tagged");
            }
            case "addComment": {
                String text = r.p("comment");
                if (uid == 0 || text == null && r.files.isEmpty()) return fail(400, "Nothing to post");
                int id = nextId++;
                String photo = "";
                if (!r.files.isEmpty()) {
                    String fn = r.fileNames.values().iterator().next();
                    photo = "c" + id + (fn.contains(".") ? fn.substring(fn.lastIndexOf('.')) : ".jpg");
                    uploads.put(photo, r.files.values().iterator().next());
                }
                JsonArray tagged = new JsonArray();
                try {
                    for (JsonElement e : JsonParser.parseString(r.p("tagged_user_ids")).getAsJsonArray()) if (users.containsKey(e.getAsInt())) tagged.add(e.getAsInt());
                } catch (Exception ignored) { }
                arr("comments").add(obj("commentID", id, "userID", uid, "comment", text == null ? "" : text, "feedType", photo.isEmpty() ? "text" : "image", "photo", "",
                        "original", photo, "createdOn", now(), "parentCommentID", "0", "promotedPost", 0, "likes", new JsonArray(), "followers", new JsonArray(),
                        "tagged", tagged, "reports", new JsonArray(), "replies", new JsonArray()));
                return obj("success", true, "message", "Comment posted", "data", id);
            }
            case "addCommentReply": {
                JsonObject c = commentById(r);
                String text = r.p("comment");
                if (c == null || text == null) return fail(404, "No such comment");
                int id = nextId++;
                c.getAsJsonArray("replies").add(obj("commentid", id, "userID", r.i("user_id", uid), "comment", text, "createdOn", now()));
                return obj("success", true, "message", "Reply posted", "data", id);
            }
            case "deleteComment": {
                JsonObject c = commentById(r);
                if (c == null) return fail(404, "No such comment");
                if (c.get("userID").getAsInt() != uid) return fail(403, "Not your comment");
                arr("comments").remove(c);
                return ok("Deleted");
            }
            case "sendUserSteps": {
                if (!users.containsKey(uid) || r.p("stepCount") == null) return fail(400, "Unknown user or no steps");
                users.get(uid).addProperty("stepcount", Long.parseLong(r.p("stepCount").trim()));
                timezones.put(uid, r.i("timezone", 0));
                return ok("Steps saved");
            }
            case "postUserConsented": {
                if (!users.containsKey(uid)) return fail(401, "Unknown user");
                users.get(uid).addProperty("hasconsented", 1);
                users.get(uid).addProperty("consentdate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
                return ok("Consent saved");
            }
            case "postNote": {
                int sid = r.i("session_id", -1);
                if (find(arr("sessions"), "schedule_id", sid) == null || r.p("note") == null) return fail(404, "No such session");
                notes.computeIfAbsent(uid + ":" + sid, k -> new JsonArray()).add(obj("note", r.p("note"), "createdOn", noteTime()));
                return ok("Note saved");
            }
            case "uploadPhoto": {
                if (r.files.isEmpty()) return fail(400, "No photo");
                String name = "p" + (nextId++) + ".jpg";
                uploads.put(name, r.files.values().iterator().next());
                if (users.containsKey(uid)) users.get(uid).addProperty("photo", name);
                return images() + name;
            }
            case "logActivity": case "customPostWithJsonBody": {
                JsonObject o = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().deepCopy() : new JsonObject();
                if (n.equals("logActivity")) {
                    if (!o.has("user_id")) o.addProperty("user_id", uid);
                    activity.add(o);
                    return ok("Logged");
                }
                o.addProperty("_endpoint", r.arg == null ? "" : r.arg);
                posts.add(o);
                if (r.arg != null && users.containsKey(uid) && users.get(uid).has(r.arg) && o.has("enabled")) users.get(uid).add(r.arg, o.get("enabled"));
                return ok("Saved");
            }
            case "sendPlayerID": playerIds.put(uid, r.p("player_id")); return ok("Player id saved");
            case "sendAsset": {
                int aid = r.id("asset_id");
                sentAssets.add(obj("asset_id", aid, "user_id", uid));
                return obj("success", true, "message", "Download Sent", "data", obj("asset_id", aid, "email", users.containsKey(uid) ? users.get(uid).get("email").getAsString() : ""));
            }
            case "getFastPassJSON": {
                if (!users.containsKey(uid)) return fail(401, "Unknown user");
                if (fastPasses.containsKey(uid)) return fastPasses.get(uid);
                String t = d.get("fastPass").toString();
                for (Map.Entry<String, JsonElement> e : users.get(uid).entrySet()) t = t.replace("{" + e.getKey() + "}", e.getValue().getAsString());
                return JsonParser.parseString(t);
            }
            case "createFastPass": {
                if (!users.containsKey(uid) || r.json == null || !r.json.isJsonObject()) return fail(400, "No pass");
                fastPasses.put(uid, r.json.getAsJsonObject());
                return ok("Fast pass saved");
            }
            case "poll": {
                String pid = r.arg == null ? "" : r.arg;
                JsonObject pq = d.getAsJsonObject("pollQuestions").getAsJsonObject(pid);
                if (pq == null) return null;
                if (r.p("answer") != null) pollAnswers.put(pid + ":" + uid, r.p("answer"));
                StringBuilder b = new StringBuilder("<html><body><h1>").append(pq.get("question").getAsString()).append("</h1><form method=\"post\">");
                for (JsonElement o : pq.getAsJsonArray("options")) {
                    int votes = 0;
                    for (Map.Entry<String, String> e : pollAnswers.entrySet()) if (e.getKey().startsWith(pid + ":") && e.getValue().equals(o.getAsString())) votes++;
                    b.append("<button name=\"answer\" value=\"").append(o.getAsString()).append("\">").append(o.getAsString()).append("</button> ").append(votes).append("<br>");
                }
                return b.append("</form><p>Your answer: ").append(pollAnswers.getOrDefault(pid + ":" + uid, "none")).append("</p></body></html>").toString();
            }
            default: return read(n, r, uid);
        }
    }

    private static JsonArray arr1(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private JsonObject follow(Set<Integer> s, int id, boolean on, boolean exists) {
        if (!exists) return fail(404, "Not found");
        if (on) s.add(id); else s.remove(id);
        return obj("success", true, "message", on ? "Followed" : "Unfollowed", "data", obj("id", id, "followed", on ? 1 : 0));
    }
}
