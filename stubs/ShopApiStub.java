/*
 * A stand-in for the shop's PHP API, which cannot be had here: it answers the app's seven GET
 * requests (ApiServices) from the data file shop-data.json beside it, on 127.0.0.1.
 * Usage: ShopApiStub [port] [data file]; defaults 8080 and stubs/shop-data.json.
 *
 * The data file maps each path to either a JSON array, answered as it is, or an object whose keys
 * are the codes sent as the "variable" query parameter; a code that is not there, or no
 * "variable", gets an empty array. The file is read again for each request.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ShopApiStub {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        final Path data = Paths.get(args.length > 1 ? args[1] : "stubs/shop-data.json");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                answer(exchange, data);
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("Shop API stand-in at http://127.0.0.1:" + port + "/ serving " + data);
    }

    private static void answer(HttpExchange exchange, Path data) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            return;
        }
        String path = exchange.getRequestURI().getPath();
        JsonObject table;
        try (Reader reader = new InputStreamReader(Files.newInputStream(data), StandardCharsets.UTF_8)) {
            table = new JsonParser().parse(reader).getAsJsonObject();
        }
        JsonElement rows = table.get(path.substring(path.lastIndexOf('/') + 1));
        if (rows == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        if (rows.isJsonObject()) {
            String code = variable(exchange.getRequestURI().getRawQuery());
            rows = code == null ? null : rows.getAsJsonObject().get(code);
        }
        byte[] body = (rows == null ? new JsonArray() : rows).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The decoded value of the "variable" query parameter, or null. */
    private static String variable(String query) throws IOException {
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv[0].equals("variable")) {
                    return URLDecoder.decode(kv.length > 1 ? kv[1] : "", "UTF-8");
                }
            }
        }
        return null;
    }
}
