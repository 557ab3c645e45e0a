// Stand-in for the app's template backend, written for this project: serves the goods of its own
// catalogue (resources stubs/api/catalogue.json) and the files under stubs/api/files/.
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TemplateApiServer {
    /** One catalogue entry. */
    static final class Goods {
        int id;
        String title;
        String cover;
        int categoryId;
        int categoryItemId;
        int gold;
        String file;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final List<Goods> catalogue;

    private TemplateApiServer(HttpServer server, List<Goods> catalogue) {
        this.server = server;
        this.catalogue = catalogue;
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static TemplateApiServer start(int port) throws IOException {
        List<Goods> catalogue;
        try (InputStream in = TemplateApiServer.class.getResourceAsStream("catalogue.json")) {
            catalogue = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<List<Goods>>() { }.getType());
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        TemplateApiServer api = new TemplateApiServer(http, catalogue);
        http.createContext("/", api::handle);
        http.start();
        return api;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        if (path.equals("/v1/goods/lists")) {
            json(exchange, lists(query));
        } else if (path.equals("/v1/goods/downAddr")) {
            json(exchange, downAddr(query));
        } else if (path.startsWith("/files/")
                && TemplateApiServer.class.getResource("files/" + path.substring(7)) != null) {
            try (InputStream in = TemplateApiServer.class.getResourceAsStream("files/" + path.substring(7))) {
                send(exchange, 200, "application/octet-stream", in.readAllBytes());
            }
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private Map<String, Object> lists(Map<String, String> query) {
        Integer categoryId = number(query.get("categoryId"));
        Integer categoryItemId = number(query.get("categoryItemId"));
        Integer startGold = number(query.get("startGold"));
        String search = query.getOrDefault("search", "");
        Integer num = number(query.get("num"));
        Integer page = number(query.get("page"));
        int size = num == null ? 20 : num;
        int skip = ((page == null ? 1 : page) - 1) * size;
        List<Map<String, Object>> data = new ArrayList<>();
        for (Goods g : catalogue) {
            if ((categoryId == null || g.categoryId == categoryId)
                    && (categoryItemId == null || g.categoryItemId == categoryItemId)
                    && (startGold == null || g.gold >= startGold)
                    && g.title.contains(search)) {
                if (skip > 0) {
                    skip--;
                } else if (data.size() < size) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", g.id);
                    item.put("title", g.title);
                    item.put("cover", g.cover);
                    item.put("gold", g.gold);
                    data.add(item);
                }
            }
        }
        return answer(data);
    }

    private Map<String, Object> downAddr(Map<String, String> query) {
        Integer id = number(query.get("goodsId"));
        for (Goods g : catalogue) {
            if (id != null && g.id == id) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("downAddr", baseUrl() + "/files/" + g.file);
                return answer(data);
            }
        }
        return answer(null);
    }

    private static Map<String, Object> answer(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("stateCode", 200);
        body.put("msg", "ok");
        body.put("data", data);
        return body;
    }

    /** A whole number, or null for a missing, empty or non-numeric value (no filter). */
    private static Integer number(String value) {
        try {
            return value == null ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void json(HttpExchange exchange, Object body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Usage: TemplateApiServer [port]; runs until killed. */
    public static void main(String[] args) throws Exception {
        TemplateApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println("Template API at " + api.baseUrl());
        Thread.currentThread().join();
    }
}
