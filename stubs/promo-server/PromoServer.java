/*
 * Stand-in (stubs/) for the promo server, which cannot be had here. Plain JDK, no dependencies:
 *
 *     java stubs/promo-server/PromoServer.java [port] [data file]
 *
 * Listens on 127.0.0.1 (port 8089 unless given). For a POST with a form field "package" it answers:
 *   /apps    {"recommend": [...], "awesome": [...], "you_may_like": [...]}, each entry with app_name,
 *            logo_url and app_package, from the data file's apps, leaving out the asking package;
 *   /rating  the asking package's rating value from the data file, as a plain integer (0 if none).
 * A GET of /logo.png gives logo.png beside this file; any other GET a small page listing the apps.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves fixed promo data over HTTP on the loopback address. main reads the data file once into a
 * list of flat string maps (read), and that list is then shared by every request. One handler
 * routes each request by method and path. For a POST, the form body gives the asking package.
 * /apps groups the entries into JSON by their section field, skips the asker, and prefixes logo
 * paths that start with "/" with the request's Host origin. /rating returns the asker's
 * force_rating_popup value, or 0 if it has none.
 */
public class PromoServer {
    private static final String[] SECTIONS = {"recommend", "awesome", "you_may_like"};
    private static final Pattern OBJECT = Pattern.compile("\\{([^{}]*)\\}");
    private static final Pattern FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path here = Path.of(System.getProperty("promo.dir", "stubs/promo-server"));
        Path data = args.length > 1 ? Path.of(args[1]) : here.resolve("promo-data.json");
        List<Map<String, String>> entries = read(Files.readString(data));
        byte[] logo = Files.readAllBytes(here.resolve("logo.png"));

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                String path = exchange.getRequestURI().getPath();
                if ("POST".equals(exchange.getRequestMethod())) {
                    String asker = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).get("package");
                    if (path.equals("/apps")) {
                        send(exchange, 200, "application/json", apps(entries, asker, "http://" + exchange.getRequestHeaders().getFirst("Host")));
                    } else if (path.equals("/rating")) {
                        send(exchange, 200, "text/plain", rating(entries, asker));
                    } else {
                        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    }
                } else if (path.equals("/logo.png")) {
                    send(exchange, 200, "image/png", logo);
                } else {
                    send(exchange, 200, "text/html", page(entries));
                }
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("promo server on 127.0.0.1:" + port);
    }

    /** Each flat object of the data file, as its string fields. */
    static List<Map<String, String>> read(String json) {
        List<Map<String, String>> objects = new ArrayList<>();
        Matcher object = OBJECT.matcher(json);
        while (object.find()) {
            Map<String, String> fields = new LinkedHashMap<>();
            Matcher field = FIELD.matcher(object.group(1));
            while (field.find()) {
                fields.put(field.group(1), field.group(2));
            }
            objects.add(fields);
        }
        return objects;
    }

    static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    static byte[] apps(List<Map<String, String>> entries, String asker, String origin) {
        StringBuilder out = new StringBuilder("{");
        for (String section : SECTIONS) {
            out.append(out.length() > 1 ? ", " : "").append('"').append(section).append("\": [");
            boolean first = true;
            for (Map<String, String> app : entries) {
                if (!section.equals(app.get("section")) || app.get("app_package").equals(asker)) {
                    continue;
                }
                String logo = app.getOrDefault("logo_url", "");
                out.append(first ? "" : ", ")
                        .append("{\"app_name\": \"").append(app.get("app_name"))
                        .append("\", \"logo_url\": \"").append(logo.startsWith("/") ? origin + logo : logo)
                        .append("\", \"app_package\": \"").append(app.get("app_package")).append("\"}");
                first = false;
            }
            out.append(']');
        }
        return out.append('}').toString().getBytes(StandardCharsets.UTF_8);
    }

    static byte[] rating(List<Map<String, String>> entries, String asker) {
        for (Map<String, String> entry : entries) {
            if (entry.containsKey("force_rating_popup") && entry.get("package").equals(asker)) {
                return entry.get("force_rating_popup").getBytes(StandardCharsets.UTF_8);
            }
        }
        return "0".getBytes(StandardCharsets.UTF_8);
    }

    static byte[] page(List<Map<String, String>> entries) {
        StringBuilder out = new StringBuilder("<html><body><h1>More apps</h1><ul>");
        for (Map<String, String> app : entries) {
            if (app.containsKey("app_name")) {
                out.append("<li>").append(app.get("app_name")).append("</li>");
            }
        }
        return out.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
