// Stand-in for the app's server (the "APPWY" web application that PublicConnection points at,
// "http://" + ip + ":" + port from the "net" preferences; every request goes to
// connection + "/APPWY/<action>"). That server is not to be had, so this small HTTP server answers
// the app's actions from tables of records kept in memory and loaded from seed.json.
// Test code only: JDK com.sun.net.httpserver + Gson, bound to 127.0.0.1.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务端替身。
 * <ul>
 * <li>GET 和 POST 的 /APPWY/&lt;action&gt; 都按 action 名在 {@link #routes} 里找处理者，参数从查询串和正文
 * （urlencoded / multipart）读；不认识的 action 答 404。</li>
 * <li>数据是内存里的表（List&lt;Map&lt;String,Object&gt;&gt;），启动时从种子文件读入；测试可用
 * {@link #table(String)} 读改记录。</li>
 * <li>/upload/&lt;name&gt; 送出 files 表里存的上传文件（如 AppSaveHead 存的头像），供答出去的图片地址取用。</li>
 * </ul>
 * 新的 action：写一个 {@link Route}，在某个 *Routes 类的 register 里 {@link #route(String, Route)} 一下。
 */
public class StubServer {

    /** 一个 action 的处理：返回的对象按 JSON 写回（Map/List/String/Number），byte[] 按 HTML 页面送出 */
    public interface Route {
        Object handle(Params p) throws Exception;
    }

    public static final String PREFIX = "/APPWY/";
    static final int PAGE_SIZE = 10;

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private StubServer(int port, Reader seed) throws IOException {
        loadSeed(seed);
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        SystemRoutes.register(this);
        MerchantRoutes.register(this);
        FeeRoutes.register(this);
        CashierRoutes.register(this);
        ResidentRoutes.register(this);
        ShopRoutes.register(this);
        EstateRoutes.register(this);
        PatrolRoutes.register(this);
        RepairRoutes.register(this);
        OfficeRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        http.start();
    }

    /** 用 stubserver/seed.json 启动；port 为 0 时取一个空闲端口 */
    public static StubServer start(int port) throws IOException {
        return start(port, null);
    }

    /** 用给定的种子文件启动（null 时用 stubserver/seed.json） */
    public static StubServer start(int port, String seedPath) throws IOException {
        InputStream in = seedPath == null
                ? StubServer.class.getResourceAsStream("seed.json")
                : new FileInputStream(seedPath);
        if (in == null) {
            throw new IOException("seed.json not found beside " + StubServer.class.getName());
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new StubServer(port, reader);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** 表的记录（活的列表，改它就是改服务端数据）；没有这张表时建一张空表 */
    public synchronized List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> table = tables.get(name);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(name, table);
        }
        return table;
    }

    /** 注册一个 action；返回原先注册的处理者（没有时为 null），新的处理者可把不归它管的调用交回给它 */
    public Route route(String action, Route route) {
        return routes.put(action, route);
    }

    // ---------------------------------------------------------------- 处理请求

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (!"GET".equals(method) && !"POST".equals(method)) {
                send(exchange, 405, "text/plain; charset=UTF-8", "method not allowed".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/upload/")) {
                serveFile(exchange, path.substring("/upload/".length()));
                return;
            }
            Route route = path.startsWith(PREFIX) ? routes.get(path.substring(PREFIX.length())) : null;
            if (route == null) {
                send(exchange, 404, "text/plain; charset=UTF-8", ("no action " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Params params = new Params(exchange, port());
            Object answer;
            synchronized (this) {
                answer = route.handle(params);
            }
            if (answer instanceof byte[]) {
                send(exchange, 200, "text/html; charset=UTF-8", (byte[]) answer);
                return;
            }
            send(exchange, 200, "application/json; charset=UTF-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        Map<String, Object> file;
        synchronized (this) {
            file = first(table("files"), "name", name);
        }
        if (file == null) {
            send(exchange, 404, "text/plain; charset=UTF-8", ("no file " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] data = base64(s(file.get("file")));
        String lower = name.toLowerCase();
        String type = lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".apk") ? "application/vnd.android.package-archive"
                : "application/octet-stream";
        send(exchange, 200, type, data);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    // ---------------------------------------------------------------- 种子

    /** 种子是一个 JSON 对象：每个值为数组的键是一张表，数组里的对象是记录；以 "_" 开头的键（说明文字）不读 */
    private void loadSeed(Reader seed) {
        JsonObject root = new JsonParser().parse(seed).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
            if (entry.getKey().startsWith("_") || !entry.getValue().isJsonArray()) {
                continue;
            }
            List<Map<String, Object>> table = table(entry.getKey());
            for (JsonElement element : entry.getValue().getAsJsonArray()) {
                @SuppressWarnings("unchecked")
                Map<String, Object> record = (Map<String, Object>) plain(element);
                table.add(record);
            }
        }
    }

    /** JSON 转成普通的 Map/List/String/Long/Double/Boolean（整数保持整数，写回时不带 ".0"） */
    private static Object plain(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                map.put(e.getKey(), plain(e.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            List<Object> list = new ArrayList<>();
            for (JsonElement e : array) {
                list.add(plain(e));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            BigDecimal number = primitive.getAsBigDecimal();
            if (number.stripTrailingZeros().scale() <= 0) {
                return number.longValue();
            }
            return number.doubleValue();
        }
        return primitive.getAsString();
    }

    // ---------------------------------------------------------------- 给各 Routes 用的小工具

    /** 值的文字形式；null 为 "" */
    static String s(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** 表里第一条 key 的值（按文字比）等于 value 的记录；没有时为 null */
    static Map<String, Object> first(List<Map<String, Object>> table, String key, String value) {
        for (Map<String, Object> record : table) {
            if (s(record.get(key)).equals(value)) {
                return record;
            }
        }
        return null;
    }

    /** 表里 key 的值等于 value 的全部记录 */
    static List<Map<String, Object>> where(List<Map<String, Object>> table, String key, String value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : table) {
            if (s(record.get(key)).equals(value)) {
                found.add(record);
            }
        }
        return found;
    }

    /** 新记录的编号：表里 idKey 的最大数值加一 */
    static long newId(List<Map<String, Object>> table, String idKey) {
        long max = 0;
        for (Map<String, Object> record : table) {
            try {
                max = Math.max(max, Long.parseLong(s(record.get(idKey))));
            } catch (NumberFormatException e) {
                // 非数字的编号不参与
            }
        }
        return max + 1;
    }

    /** 当前时间，"yyyy-MM-dd HH:mm:ss" */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** 调用方用 tnumber（从 1 起的页号）分页时取那一页的十条；没有 tnumber 时整表 */
    static <T> List<T> page(List<T> list, String tnumber) {
        if (tnumber == null || tnumber.isEmpty()) {
            return list;
        }
        int n;
        try {
            n = Integer.parseInt(tnumber.trim());
        } catch (NumberFormatException e) {
            n = 1;
        }
        int from = Math.max(0, (n - 1) * PAGE_SIZE);
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
    }

    /** 整数文字（可带空格）的值；不是整数时为 0 */
    static long number(Object value) {
        try {
            return Long.parseLong(s(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 金额的文字，两位小数 */
    static String money(double value) {
        return String.format("%.2f", value);
    }

    /** 逗号分隔的图片地址逐个转成客户端可用的 URL，仍以逗号分隔 */
    static String urls(Params p, Object paths) {
        StringBuilder urls = new StringBuilder();
        for (String path : s(paths).split(",")) {
            if (!path.trim().isEmpty()) {
                urls.append(urls.length() == 0 ? "" : ",").append(p.url(path.trim()));
            }
        }
        return urls.toString();
    }

    /** Base64 文本（可带换行）转字节 */
    static byte[] base64(String text) {
        return java.util.Base64.getMimeDecoder().decode(text);
    }

    /** 一个有序的 Map，键值交替给出 */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** {"reason":"ok","result":{"list":[...]}} */
    static Map<String, Object> okList(List<?> list) {
        return map("reason", "ok", "result", map("list", list));
    }

    /** {"reason":"返回成功","result":{"list":[...]}}（地址级联各接口） */
    static Map<String, Object> cnList(List<?> list) {
        return map("reason", "返回成功", "result", map("list", list));
    }

    /** {"reason":"error"} */
    static Map<String, Object> error() {
        return map("reason", "error");
    }

    /** {"status":word} */
    static Map<String, Object> status(String word) {
        return map("status", word);
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java stubserver.StubServer <port> [seed.json]");
            System.exit(2);
        }
        StubServer server = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : null);
        System.out.println("stub server on http://127.0.0.1:" + server.port() + PREFIX);
    }
}
