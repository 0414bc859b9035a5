/*
 * Stand-in for the app's backend server (no such server can be had here). A small HTTP server on
 * 127.0.0.1, port from the system property "stub.server.port" (8089 unless set), answering the
 * app's Retrofit paths with the envelope {code, msg, data} that ApiDTO and ApiResponse read
 * (code 0 for success). Data is held in memory (Store), seeded from the JSON files in stub-server/ on
 * the class path; writes last as long as the JVM (tests in one run share them).
 *
 * Endpoints are registered by path: each class in package com.elrivia.sun.server.endpoints that
 * implements Endpoints is found at start and its register(server) adds its handlers with
 * server.handle(path, handler). A part adds its endpoints in its own class there. Uploaded files
 * are served back under files/ (see CommonFileEndpoints); any address under qr/ is served as a QR
 * code picture (PNG) of that address itself, for the share codes that the endpoints hand out.
 */
package com.elrivia.sun.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class StubServer {

    /** One endpoint: answers the data of a successful reply, or throws ApiError. */
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** A group of endpoints; implementations live in com.elrivia.sun.server.endpoints. */
    public interface Endpoints {
        void register(StubServer server);
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String ENDPOINTS_PACKAGE = "com.elrivia.sun.server.endpoints";
    private static final String BOUND_PORT = "stub.server.bound.port";
    private static StubServer running;

    public final Store store;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private HttpServer http;

    public StubServer(Store store) {
        this.store = store;
    }

    /** The server's address, ending with "/". */
    public static String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public static int port() {
        return Integer.parseInt(System.getProperty("stub.server.port", "8089"));
    }

    /**
     * Starts the server once per class loader, with the seeded data and every Endpoints class. When
     * the port is already taken by this JVM's server (another test sandbox), that one answers; when
     * another program (another run) holds it, this run takes a free port of its own.
     */
    public static synchronized StubServer ensureStarted() {
        if (running == null) {
            if (!String.valueOf(port()).equals(System.getProperty(BOUND_PORT))) {
                System.setProperty("stub.server.port", String.valueOf(portOfThisRun()));
            }
            StubServer server = new StubServer(Store.seeded());
            server.registerAll();
            try {
                server.start(port());
                System.setProperty(BOUND_PORT, String.valueOf(port()));
            } catch (BindException e) {
                // already served in this JVM
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            running = server;
        }
        return running;
    }

    /** The set port while it is free, else a free one. */
    private static int portOfThisRun() {
        try (ServerSocket probe = new ServerSocket(port(), 0, InetAddress.getByName("127.0.0.1"))) {
            return probe.getLocalPort();
        } catch (BindException heldByAnotherRun) {
            try (ServerSocket free = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"))) {
                return free.getLocalPort();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void handle(String path, Handler handler) {
        handlers.put(strip(path), handler);
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    private void registerAll() {
        try {
            String dir = ENDPOINTS_PACKAGE.replace('.', '/');
            ClassLoader loader = StubServer.class.getClassLoader();
            for (URL url : java.util.Collections.list(loader.getResources(dir))) {
                File[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).listFiles() : null;
                if (files == null) {
                    continue;
                }
                for (File f : files) {
                    String name = f.getName();
                    if (!name.endsWith(".class") || name.contains("$")) {
                        continue;
                    }
                    Class<?> c = Class.forName(ENDPOINTS_PACKAGE + "." + name.substring(0, name.length() - 6), true, loader);
                    if (Endpoints.class.isAssignableFrom(c) && !c.isInterface()) {
                        ((Endpoints) c.getDeclaredConstructor().newInstance()).register(this);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("endpoints", e);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/files/")) {
            serveFile(exchange);
            return;
        }
        if (exchange.getRequestURI().getPath().startsWith("/qr/")) {
            serveQrCode(exchange);
            return;
        }
        JsonObject reply = new JsonObject();
        try {
            Request request = read(exchange);
            Handler handler = handlers.get(request.path);
            if (handler == null) {
                throw new ApiError(404, "没有该接口：" + request.path);
            }
            Object data;
            synchronized (store) {
                data = handler.handle(request);
            }
            reply.addProperty("code", 0);
            reply.addProperty("msg", "ok");
            reply.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        } catch (ApiError e) {
            reply.addProperty("code", e.code);
            reply.addProperty("msg", e.getMessage());
            reply.add("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.addProperty("code", 500);
            reply.addProperty("msg", "服务器内部错误");
            reply.add("data", null);
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * An uploaded file (java/common/upload answers files/{id}/{name}): the stored bytes, typed by the
     * file's name; 404 when no upload has that id.
     */
    private void serveFile(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        JsonObject row;
        synchronized (store) {
            row = parts.length > 2 ? store.first("uploads", "id", parts[2]) : null;
        }
        byte[] bytes = row == null ? new byte[0] : Base64.getDecoder().decode(Store.text(row, "content"));
        String type = row == null ? null : URLConnection.guessContentTypeFromName(Store.text(row, "file_name"));
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        exchange.sendResponseHeaders(row == null ? 404 : 200, row == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A QR code picture (PNG) of the asked address itself: baseUrl() + qr/<name>. */
    private void serveQrCode(HttpExchange exchange) throws IOException {
        String address = baseUrl() + exchange.getRequestURI().getPath().substring(1);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            BitMatrix matrix = new QRCodeWriter().encode(address, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ImageIO.write(image, "png", png);
        } catch (WriterException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        String bodyText;
        try (InputStream in = exchange.getRequestBody()) {
            bodyText = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(bodyText, query);
            bodyText = "";
        }
        parse(raw, query);
        JsonObject body = new JsonObject();
        if (!bodyText.trim().isEmpty()) {
            JsonElement parsed = GSON.fromJson(bodyText, JsonElement.class);
            if (parsed.isJsonObject()) {
                body = parsed.getAsJsonObject();
            } else {
                body.add("list", parsed);
            }
        }
        return new Request(exchange.getRequestMethod(), strip(exchange.getRequestURI().getPath()), query, body,
                exchange.getRequestHeaders().getFirst("token"));
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static String strip(String path) {
        String p = path.trim();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }
}
