package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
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
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's API server (production base URL https://api.carmarket.example/v2/customers/),
 * which can't be had. It serves, on 127.0.0.1, the endpoints the app's Retrofit services call
 * (api/CarService.kt, api/AuthApi.kt, app/remote/api/UpdateApi.kt) under /v2/customers/, with the
 * request and response shapes of the app's own remote models, state kept in memory and the seed
 * data of stubs/data/seed.json (or the file named by the system property apiserver.seed).
 * Plain JDK HttpServer + Gson. What the real server does by itself over time (the auction opens,
 * dealers bid, the trade ends) is driven through the control interface under /_control/ (see
 * Control). Uploaded images and the seed's pictures are served under /media/, also when the URL
 * asks for Thumbor filters ahead of it (/filters:name(args):.../media/...): the image as it is.
 */
public final class ApiServer {
    public static final String API_PATH = "/v2/customers/";
    public static final String CONTROL_PATH = "/_control/";
    public static final String MEDIA_PATH = "/media/";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final List<Route> controlRoutes = new ArrayList<>();

    private ApiServer(int port, Path seedFile) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(Seed.load(seedFile), "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        Endpoints.register(this);
        Control.register(this);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port). */
    public static ApiServer start(int port) throws IOException {
        Path seed = Paths.get(System.getProperty("apiserver.seed", "stubs/data/seed.json"));
        ApiServer server = new ApiServer(port, seed);
        server.http.start();
        return server;
    }

    /** The base URL the app's Retrofit services resolve their paths against. */
    public String baseUrl() {
        return store.root + API_PATH.substring(1);
    }

    public String controlUrl() {
        return store.root + CONTROL_PATH.substring(1);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    @Override
    public String toString() {
        return baseUrl();
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[apiserver] API:     " + server.baseUrl());
        System.out.println("[apiserver] control: " + server.controlUrl());
    }

    // ---- routing -----------------------------------------------------------------------------

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    static final class Route {
        final String method;
        final Pattern pattern;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replace("{}", "([^/]+)"));
            this.open = open;
            this.handler = handler;
        }
    }

    /** An endpoint that needs a signed-in user (Authorization: JWT token). */
    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    /** An endpoint the app calls before it has a token. */
    void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    void control(String method, String path, Handler handler) {
        controlRoutes.add(new Route(method, path, true, handler));
    }

    /** A response with its own status and headers; a handler's plain return value is sent as 200 JSON. */
    static final class Res {
        final int status;
        final Object body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        Res header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** An error the app reads as HeydealerHttpException (code, message, popup, toast). */
    static final class HttpError extends RuntimeException {
        final int status;
        final Map<String, Object> body;

        HttpError(int status, String code, String message) {
            super(status + " " + message);
            this.status = status;
            this.body = Json.obj("code", code, "message", message, "toast", Json.obj("message", message, "type", "error"));
        }

        HttpError popup(String title, String content) {
            body.put("popup", Json.obj("title", title, "content", content));
            return this;
        }
    }

    static HttpError error(int status, String code, String message) {
        return new HttpError(status, code, message);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath().replaceFirst("^/filters:[^/]*(?=" + MEDIA_PATH + ")", "");
            Object result;
            if (path.startsWith(API_PATH)) {
                result = dispatch(routes, exchange, path.substring(API_PATH.length()), true);
            } else if (path.startsWith(CONTROL_PATH)) {
                result = dispatch(controlRoutes, exchange, path.substring(CONTROL_PATH.length()), false);
            } else if (path.startsWith(MEDIA_PATH)) {
                result = media(path.substring(MEDIA_PATH.length()));
            } else {
                throw error(404, "not_found", "없는 주소입니다: " + path);
            }
            send(exchange, result instanceof Res ? (Res) result : new Res(200, result));
        } catch (HttpError e) {
            send(exchange, new Res(e.status, e.body));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, new Res(500, Json.obj("code", "server_error", "message", String.valueOf(e))));
        } finally {
            exchange.close();
        }
    }

    private Object dispatch(List<Route> table, HttpExchange exchange, String path, boolean api) throws Exception {
        String method = exchange.getRequestMethod();
        boolean pathKnown = false;
        for (Route route : table) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(method)) continue;
            Req req = new Req(exchange, path, m);
            synchronized (store) {
                if (api && !route.open) req.user = store.authenticate(req.header("Authorization"));
                return route.handler.handle(req);
            }
        }
        if (pathKnown) throw error(405, "method_not_allowed", method + " " + path);
        throw error(404, "not_found", "없는 주소입니다: " + path);
    }

    private Object media(String name) {
        synchronized (store) {
            Store.Image image = store.imagesByName.get(name);
            byte[] bytes = image != null ? image.bytes : Json.PLACEHOLDER_PNG;
            return new Res(200, bytes).header("Content-Type", image != null ? image.contentType : "image/png");
        }
    }

    private static void send(HttpExchange exchange, Res res) throws IOException {
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        if (res.body instanceof byte[]) {
            bytes = (byte[]) res.body;
        } else if (res.body instanceof String) {
            bytes = ((String) res.body).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        } else {
            bytes = GSON.toJson(res.body == null ? new LinkedHashMap<>() : res.body).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        res.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        if (res.status == 204) {
            exchange.sendResponseHeaders(204, -1);
            return;
        }
        exchange.sendResponseHeaders(res.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- requests ----------------------------------------------------------------------------

    /** One uploaded file of a multipart body. */
    static final class Part {
        final String name;
        final String filename;
        final String contentType;
        final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /**
     * A parsed request: query parameters, form fields (urlencoded or multipart), uploaded files, a
     * JSON body, the path's {} values and the signed-in user.
     */
    static final class Req {
        final String method;
        final String path;
        final List<String> vars = new ArrayList<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, List<String>> form = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        JsonObject json;
        Store.User user;

        Req(HttpExchange exchange, String path, Matcher m) throws IOException {
            this.method = exchange.getRequestMethod();
            this.path = path;
            for (int i = 1; i <= m.groupCount(); i++) vars.add(decode(m.group(i)));
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            parseUrlEncoded(exchange.getRequestURI().getRawQuery(), query);
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = header("Content-Type") == null ? "" : header("Content-Type");
            if (body.length == 0) return;
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
            } else if (contentType.startsWith("multipart/form-data")) {
                parseMultipart(body, contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (contentType.startsWith("application/json")) {
                JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (element.isJsonObject()) json = element.getAsJsonObject();
            }
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        String var(int index) {
            return vars.get(index);
        }

        /** A form field, else a query parameter, else null. */
        String param(String name) {
            List<String> values = form.containsKey(name) ? form.get(name) : query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> params(String name) {
            List<String> values = form.containsKey(name) ? form.get(name) : query.get(name);
            return values == null ? Collections.emptyList() : values;
        }

        /** A field the endpoint can't do without: 400 when it is missing. */
        String required(String name) {
            String value = param(name);
            if (value == null || value.isEmpty()) throw error(400, "required", name + " 값이 필요합니다.");
            return value;
        }

        int intParam(String name, int fallback) {
            String value = param(name);
            try {
                return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw error(400, "invalid", name + " 값이 숫자가 아닙니다: " + value);
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            // ISO-8859-1 keeps one char per byte, so file bytes survive the split unchanged.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String chunk : text.split("--" + Pattern.quote(boundary))) {
                int split = chunk.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = chunk.substring(0, split);
                String content = chunk.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = find(head, "name=\"([^\"]*)\"");
                String filename = find(head, "filename=\"([^\"]*)\"");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (filename != null) {
                    String type = find(head, "(?i)Content-Type:\\s*([^\\r\\n]+)");
                    files.add(new Part(name, filename, type == null ? "application/octet-stream" : type, bytes));
                } else if (name != null) {
                    form.computeIfAbsent(name, k -> new ArrayList<>()).add(new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        private static String find(String text, String regex) {
            Matcher m = Pattern.compile(regex).matcher(text);
            return m.find() ? m.group(1) : null;
        }

        private static void parseUrlEncoded(String text, Map<String, List<String>> into) {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }

        private static String decode(String text) {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
