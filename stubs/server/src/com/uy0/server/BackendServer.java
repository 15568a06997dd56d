/*
 * Replacement for the app's servers, which can't be had here: its own API (IJobService, V2ApiService
 * and the getConfig form call), WeBank's getfaceid and Juhe's two ID-card services, on one port of
 * this machine. State lives in memory, seeded from data.json beside it; answers come from that state
 * and the requests. SMS codes go to the log instead of a phone.
 *
 * Run: java com.uy0.server.BackendServer [port] [data file] (or -Dport=PORT); the app finds it
 * through -Duy0.server.
 */
package com.uy0.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class BackendServer {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final int PAGE_SIZE = 10;
    static final String PROMOTION_SHARE = "推广收益";

    private final HttpServer mHttp;
    private final JsonObject mData;
    private final Gson mGson = new GsonBuilder().serializeNulls().create();
    private final Random mRandom = new Random();
    private final Map<String, Function<Request, Object>> mRoutes = new HashMap<>();
    private final Map<String, Function<Request, Object>> mOpenRoutes = new HashMap<>();

    final Map<String, User> usersByMobile = new LinkedHashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> oneKeyMobiles = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Integer> mCalls = new HashMap<>();
    /** The time the server takes as now, in epoch seconds; tests may move it. */
    volatile long clockOffsetSeconds;

    public BackendServer(int port, File dataFile) throws IOException {
        mData = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        mHttp = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mHttp.setExecutor(Executors.newFixedThreadPool(4));
        mHttp.createContext("/", this::handle);
        Api.register(this);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("port", 8080);
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data.json");
        BackendServer server = new BackendServer(port, data).start();
        log("listening on " + server.url());
    }

    public BackendServer start() {
        mHttp.start();
        return this;
    }

    public void stop() {
        mHttp.stop(0);
        ((java.util.concurrent.ExecutorService) mHttp.getExecutor()).shutdownNow();
    }

    public int port() {
        return mHttp.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The code last sent to a number, as the log shows it. */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Logs the number in, as a login with its SMS code would, and returns the session token. */
    public synchronized String signIn(String mobile) {
        return login(mobile).token;
    }

    /** The invite code of the account of a number, making the account if there is none. */
    public synchronized String ucode(String mobile) {
        User user = usersByMobile.get(mobile);
        return (user == null ? login(mobile) : user).ucode;
    }

    /** The invite code of the inviter an account is bound to, or "". */
    public synchronized String inviterOf(String mobile) {
        User user = usersByMobile.get(mobile);
        return user == null || user.parent == null ? "" : user.parent.ucode;
    }

    /** Reviews the task an account submitted, as the platform's reviewer would. */
    public synchronized void review(String mobile, int taskId, boolean passed) {
        User.TaskState state = usersByMobile.get(mobile).tasks.get(taskId);
        state.checked = passed ? 2 : 3;
    }

    /** The proof an account submitted for a task: the pictures' addresses and the two messages. */
    public synchronized List<String> submitted(String mobile, int taskId) {
        User.TaskState state = usersByMobile.get(mobile).tasks.get(taskId);
        List<String> proof = new ArrayList<>(state.img);
        proof.add(state.msg1);
        proof.add(state.msg2);
        return proof;
    }

    /** How often a path has been called. */
    public synchronized int calls(String path) {
        return mCalls.getOrDefault(path, 0);
    }

    /**
     * Pays yuan into an account, as the platform does for work done, and its inviters their share
     * by the rules the app shows: 10% to the one who invited it, 5% to that one's inviter.
     */
    public synchronized void pay(String mobile, double yuan) {
        User user = usersByMobile.get(mobile);
        user.credit(yuan, 2, "任务奖励", now());
        if (user.parent != null) {
            user.parent.credit(Math.round(yuan * 10) / 100.0, 2, PROMOTION_SHARE, now());
            if (user.parent.parent != null) {
                user.parent.parent.credit(Math.round(yuan * 5) / 100.0, 2, PROMOTION_SHARE, now());
            }
        }
    }

    /** The outcomes of the liveness comparisons an account reported, oldest first. */
    public synchronized List<Boolean> livenessResults(String mobile) {
        return new ArrayList<>(usersByMobile.get(mobile).livenessResults);
    }

    /** Moves the server's clock, e.g. to the next day. */
    public void advanceClock(long seconds) {
        clockOffsetSeconds += seconds;
    }

    long now() {
        return System.currentTimeMillis() / 1000 + clockOffsetSeconds;
    }

    LocalDate today() {
        return day(now());
    }

    LocalDate day(long time) {
        return java.time.Instant.ofEpochSecond(time).atZone(ZONE).toLocalDate();
    }

    /** The seed data, which a test may change. */
    public JsonObject data() {
        return mData;
    }

    /** A value of data.json with {server} replaced by this server's address. */
    JsonElement data(String key) {
        return JsonParser.parseString(mData.get(key).toString().replace("{server}", url()));
    }

    Random random() {
        return mRandom;
    }

    static void log(String message) {
        System.out.println("[backend] " + message);
    }

    /** A path that needs the login token. */
    void route(String path, Function<Request, Object> handler) {
        mRoutes.put(path, handler);
    }

    /** A path anyone may call. */
    void openRoute(String path, Function<Request, Object> handler) {
        mOpenRoutes.put(path, handler);
    }

    User login(String mobile) {
        User user = usersByMobile.get(mobile);
        if (user == null) {
            user = new User(this, usersByMobile.size() + 10001, mobile);
            usersByMobile.put(mobile, user);
            log("new account " + user.id + " for " + mobile);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        user.token = token;
        return user;
    }

    User byUcode(String ucode) {
        for (User user : usersByMobile.values()) {
            if (user.ucode.equalsIgnoreCase(ucode)) {
                return user;
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            if (path.startsWith("/static/") || path.startsWith("/uploads/")) {
                byte[] image = path.startsWith("/uploads/") ? uploads.get(path) : Png.solid(path.hashCode());
                send(exchange, image == null ? 404 : 200, "image/png", image == null ? new byte[0] : image);
                return;
            }
            if (path.startsWith("/page/")) {
                send(exchange, 200, "text/html; charset=utf-8", ("<html><body><h3>" + path + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Request request = new Request(this, exchange, readAll(exchange.getRequestBody()));
            synchronized (this) {
                mCalls.merge(path, 1, Integer::sum);
            }
            Function<Request, Object> open = mOpenRoutes.get(path);
            Function<Request, Object> handler = open != null ? open : mRoutes.get(path);
            if (handler == null) {
                send(exchange, 404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (open == null) {
                String token = exchange.getRequestHeaders().getFirst("token");
                request.user = token == null ? null : usersByToken.get(token);
                if (request.user == null) {
                    log(path + " refused: token " + token);
                    send(exchange, 401, "application/json", "{\"code\":\"401\",\"msg\":\"请重新登录\"}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            JsonObject body;
            try {
                Object result;
                synchronized (this) {
                    result = handler.apply(request);
                }
                // A success without data still carries an empty object, as callers read data as non-null.
                body = result instanceof Raw ? ((Raw) result).json : envelope("0", "成功", result == null ? new JsonObject() : result);
            } catch (Biz e) {
                body = envelope(e.code, e.getMessage(), e.data);
            }
            log(path + " " + request.form + " -> " + body.get("code") + (body.has("msg") ? " " + body.get("msg") : ""));
            send(exchange, 200, "application/json; charset=utf-8", mGson.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    JsonObject envelope(String code, String msg, Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", data == null ? null : mGson.toJsonTree(data));
        return body;
    }

    JsonElement json(Object value) {
        return mGson.toJsonTree(value);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A business failure: the envelope carries its code and message, with 200. */
    static class Biz extends RuntimeException {
        final String code;
        final Object data;

        Biz(String code, String msg) {
            this(code, msg, null);
        }

        Biz(String code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** An answer sent as it is, for services whose envelope is not the app's. */
    static class Raw {
        final JsonObject json;

        Raw(JsonObject json) {
            this.json = json;
        }
    }

    /** A parsed request: form fields (also from multipart parts), files and a JSON body. */
    static class Request {
        final BackendServer server;
        final Map<String, List<String>> form = new LinkedHashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject json;
        User user;

        Request(BackendServer server, HttpExchange exchange, byte[] body) {
            this.server = server;
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                parseForm(query);
            }
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("application/json") && body.length > 0) {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
            }
        }

        private void parseForm(String text) {
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                form.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + boundary)) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                String name = head.replaceAll("(?s)^.*?\\bname=\"([^\"]*)\".*$", "$1");
                if (head.contains("filename=")) {
                    files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    form.computeIfAbsent(name, k -> new ArrayList<>())
                            .add(new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        String get(String key) {
            List<String> values = form.get(key);
            return values == null || values.isEmpty() ? "" : values.get(0);
        }

        List<String> all(String key) {
            List<String> values = form.get(key);
            return values == null ? new ArrayList<>() : values;
        }

        int getInt(String key, int fallback) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        String required(String key, String message) {
            String value = get(key).trim();
            if (value.isEmpty()) {
                throw new Biz("1", message);
            }
            return value;
        }
    }

    /** Draws the placeholder pictures the data file points at: one solid colour each. */
    static final class Png {
        private Png() {
        }

        static byte[] solid(int seed) {
            int w = 64;
            int h = 64;
            int rgb = (seed & 0x7F7F7F) | 0x404040;
            byte[] raw = new byte[h * (1 + w * 3)];
            for (int y = 0, i = 0; y < h; y++) {
                raw[i++] = 0;
                for (int x = 0; x < w; x++) {
                    raw[i++] = (byte) (rgb >> 16);
                    raw[i++] = (byte) (rgb >> 8);
                    raw[i++] = (byte) rgb;
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw);
            deflater.finish();
            byte[] buffer = new byte[raw.length + 64];
            int size = deflater.deflate(buffer);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", java.util.Arrays.copyOf(buffer, size));
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        }

        private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
            byte[] name = type.getBytes(StandardCharsets.US_ASCII);
            CRC32 crc = new CRC32();
            crc.update(name);
            crc.update(data);
            writeInt(out, data.length);
            out.writeBytes(name);
            out.writeBytes(data);
            writeInt(out, (int) crc.getValue());
        }

        private static void writeInt(ByteArrayOutputStream out, int value) {
            out.write(value >>> 24);
            out.write(value >>> 16);
            out.write(value >>> 8);
            out.write(value);
        }
    }

    static JsonArray array(JsonElement element) {
        return element == null || element.isJsonNull() ? new JsonArray() : element.getAsJsonArray();
    }
}
