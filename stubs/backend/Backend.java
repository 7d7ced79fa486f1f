// Stand-in for the app's backend server, which can't be had: a small in-memory HTTP server
// (JDK HttpServer + Gson) serving the MainService paths the app calls. Every answer is computed
// from what the request carries and what the server holds; it also stands in for the SMS gateway
// (codes are printed on the console) and for the image store (uploads are served back by URL).
// Start: java backend.Backend [port]   (default 8080)
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Backend {

    /** One request: the query parameters, the JSON body (JsonNull when none) and uploaded files. */
    public static final class Request {
        public final Map<String, String> query = new HashMap<>();
        public JsonElement body = JsonNull.INSTANCE;
        public final List<byte[]> files = new ArrayList<>();

        /** Query parameter, or "" when absent. */
        public String q(String name) {
            String v = query.get(name);
            return v == null ? "" : v.trim();
        }

        public int qInt(String name, int fallback) {
            return toInt(q(name), fallback);
        }

        public JsonObject obj() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** Body field as text ("" when absent or null). */
        public String b(String name) {
            return text(obj().get(name));
        }

        public int bInt(String name, int fallback) {
            return toInt(b(name), fallback);
        }
    }

    /** A page the app shows in a WebView: served as HTML, not JSON. */
    public static final class Page {
        final String html;

        public Page(String title, String... paragraphs) {
            StringBuilder body = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                    .append(title).append("</title></head><body><h2>").append(title).append("</h2>");
            for (String paragraph : paragraphs) {
                body.append("<p>").append(paragraph).append("</p>");
            }
            html = body.append("</body></html>").toString();
        }
    }

    public interface Handler {
        Object handle(Request request);
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    public final Dictionary dictionary;
    public final Accounts accounts;
    public final Messages messages;
    public final Addresses addresses;
    public final Orders orders;
    public final Fleet fleet;
    public final Grabs grabs;
    public final Wallet wallet;
    public final Profile profile;
    public final Routes routes;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        // One thread: requests are handled one at a time, so the in-memory data needs no locks.
        server.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        dictionary = new Dictionary(this);
        accounts = new Accounts(this);
        messages = new Messages(this);
        addresses = new Addresses(this);
        orders = new Orders(this);
        fleet = new Fleet(this);
        grabs = new Grabs(this);
        wallet = new Wallet(this);
        profile = new Profile(this);
        routes = new Routes(this);
        post("api/Company/UploadImage", this::upload);
        post("UploadProofPic", this::upload);
        // The operator's documents the app opens by address (AppUtils.url, urlOfPrivacy, urlOfFHHT, urlOfCYHT).
        get("agreement.html", r -> new Page("用户服务协议", "本协议由平台运营方提供，注册或登录即表示您同意。"));
        get("privacypolicy.html", r -> new Page("隐私协议", "平台仅为提供服务收集和使用您的手机号、位置和证件信息。"));
        get("contract/fhht.html", r -> new Page("货物运输合同（托运方）", "托运方：" + companyName(r.q("companyId"))));
        get("contract/cyht.html", r -> new Page("货物运输合同（承运方）", "承运方：" + companyName(r.q("companyId"))));
    }

    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void get(String path, Handler handler) {
        handlers.put("GET " + path, handler);
    }

    public void post(String path, Handler handler) {
        handlers.put("POST " + path, handler);
    }

    /** The usual answer: {"result": result, "msg": msg} plus the given extra fields. */
    public static Map<String, Object> answer(int result, String msg, Object... extra) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", result);
        m.put("msg", msg);
        for (int i = 0; i + 1 < extra.length; i += 2) {
            m.put((String) extra[i], extra[i + 1]);
        }
        return m;
    }

    /** The items of one page (PageIndex from 1) of a list. */
    public static <T> List<T> page(List<T> all, int pageIndex, int pageSize) {
        if (pageSize <= 0) {
            return new ArrayList<>(all);
        }
        int from = Math.max(0, (Math.max(pageIndex, 1) - 1) * pageSize);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** The first item of the list that matches, or null. */
    public static <T> T find(List<T> list, java.util.function.Predicate<T> match) {
        for (T item : list) {
            if (match.test(item)) {
                return item;
            }
        }
        return null;
    }

    static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    static int toInt(String s, int fallback) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private String companyName(String companyId) {
        for (Accounts.User user : accounts.all()) {
            if (user.companyId > 0 && String.valueOf(user.companyId).equals(companyId)) {
                return String.valueOf(user.company.getOrDefault("companyName", ""));
            }
        }
        return "";
    }

    private Object upload(Request request) {
        if (request.files.isEmpty()) {
            return answer(0, "没有收到图片");
        }
        String name = "img" + (uploads.size() + 1) + ".jpg";
        uploads.put(name, request.files.get(0));
        return answer(1, baseUrl() + "files/" + name);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            if (path.startsWith("files/") && uploads.containsKey(path.substring(6))) {
                out = uploads.get(path.substring(6));
                type = "image/jpeg";
            } else {
                Handler handler = handlers.get(exchange.getRequestMethod() + " " + path);
                if (handler == null) {
                    System.out.println("backend: no route for " + exchange.getRequestMethod() + " " + path);
                    status = 404;
                    out = GSON.toJson(answer(0, "not found: " + path)).getBytes(StandardCharsets.UTF_8);
                } else {
                    Object answer = handler.handle(read(exchange));
                    if (answer instanceof Page) {
                        type = "text/html; charset=utf-8";
                        answer = ((Page) answer).html;
                    } else {
                        answer = GSON.toJson(answer);
                    }
                    out = ((String) answer).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(answer(0, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                request.query.putIfAbsent(key, value);
            }
        }
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("multipart/")) {
            readParts(contentType, body, request);
        } else if (body.length > 0) {
            request.body = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }
        return request;
    }

    /** Keeps each part that carries a file name. */
    private static void readParts(String contentType, byte[] body, Request request) {
        String boundary = "--" + contentType.replaceFirst(".*boundary=", "").replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("filename=")) {
                continue;
            }
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            request.files.add(content.getBytes(StandardCharsets.ISO_8859_1));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in listening on " + backend.baseUrl());
    }
}
