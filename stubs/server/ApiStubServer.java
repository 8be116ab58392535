// Stand-in for the app's API server (v3/ping, v3/notifications/subscribe) and static content server (api/412/v3_android_prod.json), written for this project.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers from one content file, read anew on every request: the content call returns it as it
 * is, and the ping compares its top-level "since" with the one in the request. Listens on the
 * loopback address only.
 *
 * Run: java stubs/server/ApiStubServer.java [port (8080)] [contentFile (content.json beside this file)]
 */
public class ApiStubServer {

    private static volatile String lastToken;

    public static void main(String[] args) throws IOException, URISyntaxException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path contentFile = args.length > 1 ? Path.of(args[1])
                : Path.of(ApiStubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI())
                        .resolveSibling("content.json");
        HttpServer server = start(port, contentFile);
        System.out.println("Serving " + contentFile.toAbsolutePath() + " on http://"
                + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/");
    }

    /**
     * Starts the server on the loopback address; port 0 takes a free port, which
     * getAddress().getPort() of the returned server tells.
     */
    public static HttpServer start(int port, Path contentFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        route(server, "POST", "/v3/ping", exchange -> {
            Instant requested = instant(field(body(exchange), "since"));
            Instant current = instant(field(Files.readString(contentFile), "since"));
            if (requested == null || current == null) {
                send(exchange, 400, "{\"status\": \"bad since\"}");
            } else {
                send(exchange, 200, "{\"outdated\": " + current.isAfter(requested) + ", \"status\": \"ok\"}");
            }
        });
        route(server, "POST", "/v3/notifications/subscribe", exchange -> {
            lastToken = field(body(exchange), "token");
            send(exchange, 204, null);
        });
        route(server, "GET", "/api/412/v3_android_prod.json",
                exchange -> send(exchange, 200, Files.readString(contentFile)));
        server.start();
        return server;
    }

    /**
     * Hands on only requests for exactly this path (contexts match by prefix) with this method.
     */
    private static void route(HttpServer server, String method, String path, HttpHandler handler) {
        server.createContext(path, exchange -> {
            if (!exchange.getRequestURI().getPath().equals(path)) {
                send(exchange, 404, "");
            } else if (!exchange.getRequestMethod().equals(method)) {
                send(exchange, 405, "");
            } else {
                handler.handle(exchange);
            }
        });
    }

    /**
     * The token of the last subscribe, or null before any.
     */
    public static String lastToken() {
        return lastToken;
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * The first string value under the key; enough for the flat requests and the content file's
     * top-level since, the only values read here.
     */
    private static String field(String json, String key) {
        Matcher matcher = Pattern.compile("\"" + key + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static Instant instant(String rfc3339) {
        try {
            return rfc3339 == null ? null : OffsetDateTime.parse(rfc3339).toInstant();
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /**
     * A null body sends none (for 204).
     */
    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
        }
        exchange.close();
    }
}
