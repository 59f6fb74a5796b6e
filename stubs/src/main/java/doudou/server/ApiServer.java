/**
 * Stand-in for the app's REST server (BuildConfig.BASE_URL "http://api.host.example/"), which cannot be had: an
 * in-process HTTP server (the JDK's com.sun.net.httpserver) on a free loopback port, with in-memory state
 * (ServerStore, seeded from seed.json beside it) and the routes of ApiDispatcher. It answers every request with the
 * envelope the app's ResponseData reads: {"code": 200 | error code, "msg": text, "data": payload or null}; the caller
 * is known by its "Authorization: Bearer <token>" header. Form, query and multipart bodies are read; uploaded files
 * are served under /files/. Point the app at it with the system property doudou.baseUrl
 * (startAndPointApp() does both).
 */
package doudou.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {

    /** The setting the app's ApiFactory reads for its base URL. */
    public static final String BASE_URL_PROPERTY = "doudou.baseUrl";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final ApiDispatcher dispatcher;
    private HttpServer http;
    private ExecutorService pool;
    private String baseUrl;
    /** The port the last server of this process listened on: the next one takes it again, so that the app's
     * Retrofit services, made once, keep reaching the server of the current run. */
    private static int lastPort;

    /** A server with the seed data of seed.json. */
    public ApiServer() {
        this(ServerStore.fromSeed());
    }

    public ApiServer(ServerStore store) {
        this.dispatcher = new ApiDispatcher(store);
    }

    /**
     * Starts listening on 127.0.0.1 (on the port of the process's previous server, else a free one) and returns the
     * base URL, e.g. "http://127.0.0.1:41234/".
     */
    public synchronized String start() {
        if (http != null) return baseUrl;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), lastPort), 0);
        } catch (IOException busy) {
            try {
                http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException("cannot open a loopback port", e);
            }
        }
        lastPort = http.getAddress().getPort();
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "doudou-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.createContext("/download/", this::download);
        http.createContext("/img/", this::image);
        http.createContext("/files/", this::uploaded);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return baseUrl;
    }

    /** start(), then sets the system property doudou.baseUrl to the base URL for the app's ApiFactory. */
    public String startAndPointApp() {
        String url = start();
        System.setProperty(BASE_URL_PROPERTY, url);
        return url;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pool.shutdownNow();
        http = null;
        pool = null;
    }

    public synchronized String baseUrl() {
        return baseUrl;
    }

    public ServerStore store() {
        return dispatcher.store();
    }

    /** To add the routes of more jobs. */
    public ApiDispatcher dispatcher() {
        return dispatcher;
    }

    /** The SMS code last "sent" (logged) to the phone and not used yet, or null. */
    public String lastSmsCode(String phone) {
        return store().lastSmsCode(phone);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, ServerStore.StoredFile> files = new LinkedHashMap<>();
            if (headers.getOrDefault("content-type", "").startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (headers.getOrDefault("content-type", "").startsWith("multipart/form-data")) {
                parseMultipart(body, headers.get("content-type"), params, files);
            }
            String path = ex.getRequestURI().getPath();
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            ApiDispatcher.Call call = new ApiDispatcher.Call(ex.getRequestMethod().toUpperCase(Locale.ROOT), path,
                    params, headers, baseUrl());
            call.files.putAll(files);
            Map<String, Object> envelope;
            try {
                envelope = dispatcher.dispatch(call);
            } catch (RuntimeException e) {
                e.printStackTrace();
                envelope = new LinkedHashMap<>();
                envelope.put("code", 500);
                envelope.put("msg", "服务器内部错误: " + e);
                envelope.put("data", null);
            }
            byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    /** The package of a published version, at its download link. */
    private void download(HttpExchange ex) throws IOException {
        ServerStore.Version v = store().versionByDownloadPath(ex.getRequestURI().getPath());
        sendFile(ex, v == null ? null : v.packageBytes(), "application/vnd.android.package-archive");
    }

    /** The placeholder pictures the seed data links to: img/... beside seed.json (one solid shape each). */
    private void image(HttpExchange ex) throws IOException {
        try (java.io.InputStream in = ApiServer.class.getResourceAsStream(ex.getRequestURI().getPath().substring(1))) {
            sendFile(ex, in == null ? null : in.readAllBytes(), "image/png");
        }
    }

    /** The files uploaded by /file/upload, at their links. */
    private void uploaded(HttpExchange ex) throws IOException {
        ServerStore.StoredFile f = store().fileByPath(ex.getRequestURI().getPath());
        sendFile(ex, f == null ? null : f.bytes, f == null ? "" : f.contentType);
    }

    /** Answers with the file's bytes, or 404 when there is none, and closes the exchange. */
    private static void sendFile(HttpExchange ex, byte[] out, String contentType) throws IOException {
        try {
            if (out == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Type", contentType);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    /** A multipart/form-data body: its fields go to params, its file parts (with a filename) to files. */
    private static void parseMultipart(byte[] body, String contentType, Map<String, String> params,
                                       Map<String, ServerStore.StoredFile> files) {
        java.util.regex.Matcher b = java.util.regex.Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!b.find()) return;
        String text = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        String delimiter = "--" + b.group(1);
        int at = text.indexOf(delimiter);
        while (at >= 0 && !text.startsWith("--", at + delimiter.length())) {
            int start = text.indexOf("\r\n", at) + 2;
            int end = text.indexOf("\r\n" + delimiter, start);
            int split = text.indexOf("\r\n\r\n", start);
            if (start < 2 || end < 0 || split < 0 || split > end) return;
            String head = new String(text.substring(start, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] data = text.substring(split + 4, end).getBytes(StandardCharsets.ISO_8859_1);
            String name = headerParam(head, "name"), fileName = headerParam(head, "filename");
            java.util.regex.Matcher type = java.util.regex.Pattern.compile("(?im)^content-type:\\s*(.+)$").matcher(head);
            if (name != null && fileName != null) {
                files.put(name, new ServerStore.StoredFile(fileName, type.find() ? type.group(1).trim() : "application/octet-stream", data));
            } else if (name != null) {
                params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            at = end + 2;
        }
    }

    private static String headerParam(String head, String param) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + param + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Runs the server alone (e.g. to try it with curl) until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        ApiServer server = new ApiServer();
        System.out.println("[doudou server] listening at " + server.start());
        Thread.currentThread().join();
    }
}
