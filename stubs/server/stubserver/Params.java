// Part of the stand-in for the app's server (see StubServer): the parameters of one request.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 一次请求的参数：查询串、application/x-www-form-urlencoded 正文和 multipart/form-data 正文里的
 * 字段都收在一起（同名取第一个），multipart 里带 filename 的部分另存为文件。
 * loopj AsyncHttpClient、OkGo(okhttp) 和 HttpURLConnection 发来的请求都按这三种格式读。
 */
public class Params {

    private final Map<String, List<String>> values = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    /** 本服务自己的地址，如 "http://127.0.0.1:8080"，取自请求的 Host 头 */
    private final String base;

    Params(HttpExchange exchange, int port) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port : host);

        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            // 请求行按 ISO-8859-1 读入，未编码的汉字在这里还原成原来的字节再按 UTF-8 解
            parseUrlEncoded(rawQuery.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        }

        byte[] body = readAll(exchange.getRequestBody());
        if (body.length == 0) {
            return;
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase();
        if (lower.startsWith("multipart/form-data")) {
            String boundary = attribute(type, "boundary");
            if (boundary != null) {
                parseMultipart(body, boundary);
            }
        } else if (lower.isEmpty() || lower.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(body, charset(type));
        }
    }

    /** 参数值；没有这个参数时为 null */
    public String get(String name) {
        List<String> list = values.get(name);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** 参数值；没有这个参数时为 "" */
    public String str(String name) {
        String value = get(name);
        return value == null ? "" : value;
    }

    /** 同名参数的全部值（如 loopj 的 id[]） */
    public List<String> all(String name) {
        List<String> list = values.get(name);
        return list == null ? new ArrayList<String>() : list;
    }

    /** multipart 里上传的文件内容；没有时为 null */
    public byte[] file(String name) {
        return files.get(name);
    }

    /**
     * 记录里存的地址转成客户端可用的 URL：已是 http(s) 地址的原样返回，相对路径接在本服务地址后面，
     * 空的仍为空。
     */
    public String url(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return base + (path.startsWith("/") ? path : "/" + path);
    }

    private void add(String name, String value) {
        List<String> list = values.get(name);
        if (list == null) {
            list = new ArrayList<>();
            values.put(name, list);
        }
        list.add(value);
    }

    private void parseUrlEncoded(byte[] data, Charset charset) {
        int start = 0;
        for (int i = 0; i <= data.length; i++) {
            if (i == data.length || data[i] == '&') {
                if (i > start) {
                    int eq = start;
                    while (eq < i && data[eq] != '=') {
                        eq++;
                    }
                    String name = decode(data, start, eq, charset);
                    String value = eq < i ? decode(data, eq + 1, i, charset) : "";
                    add(name, value);
                }
                start = i + 1;
            }
        }
    }

    /** 百分号解码（'+' 为空格），按字节解再用 charset 组成字符串 */
    private static String decode(byte[] data, int from, int to, Charset charset) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = from; i < to; i++) {
            byte b = data[i];
            if (b == '+') {
                out.write(' ');
            } else if (b == '%' && i + 2 < to && hex(data[i + 1]) >= 0 && hex(data[i + 2]) >= 0) {
                out.write(hex(data[i + 1]) * 16 + hex(data[i + 2]));
                i += 2;
            } else {
                out.write(b);
            }
        }
        return new String(out.toByteArray(), charset);
    }

    private static int hex(byte b) {
        if (b >= '0' && b <= '9') return b - '0';
        if (b >= 'a' && b <= 'f') return b - 'a' + 10;
        if (b >= 'A' && b <= 'F') return b - 'A' + 10;
        return -1;
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int partStart = pos + delimiter.length;
            // "--" 紧跟分隔符表示结束
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            partStart = skipLineEnd(body, partStart);
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int partEnd = next;
            if (partEnd >= 2 && body[partEnd - 2] == '\r' && body[partEnd - 1] == '\n') {
                partEnd -= 2;
            } else if (partEnd >= 1 && body[partEnd - 1] == '\n') {
                partEnd -= 1;
            }
            readPart(body, partStart, partEnd);
            pos = next;
        }
    }

    private void readPart(byte[] body, int from, int to) {
        String name = null;
        String filename = null;
        Charset charset = StandardCharsets.UTF_8;
        int i = from;
        while (i < to) {
            int lineEnd = i;
            while (lineEnd < to && body[lineEnd] != '\n') {
                lineEnd++;
            }
            int textEnd = lineEnd > i && body[lineEnd - 1] == '\r' ? lineEnd - 1 : lineEnd;
            String line = new String(body, i, textEnd - i, StandardCharsets.UTF_8);
            i = Math.min(lineEnd + 1, to);
            if (line.isEmpty()) {
                break;
            }
            String lowerLine = line.toLowerCase();
            if (lowerLine.startsWith("content-disposition:")) {
                name = attribute(line, "name");
                filename = attribute(line, "filename");
            } else if (lowerLine.startsWith("content-type:")) {
                charset = charset(line.substring("content-type:".length()));
            }
        }
        if (name == null) {
            return;
        }
        byte[] content = new byte[Math.max(0, to - i)];
        System.arraycopy(body, i, content, 0, content.length);
        if (filename != null) {
            files.put(name, content);
            add(name, filename);
        } else {
            add(name, new String(content, charset));
        }
    }

    private static int skipLineEnd(byte[] data, int pos) {
        if (pos < data.length && data[pos] == '\r') pos++;
        if (pos < data.length && data[pos] == '\n') pos++;
        return pos;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** 头部里 key=value 或 key="value" 形式的属性 */
    private static String attribute(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String value = p.substring(eq + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    private static Charset charset(String contentType) {
        String name = contentType == null ? null : attribute(contentType, "charset");
        try {
            return name == null ? StandardCharsets.UTF_8 : Charset.forName(name);
        } catch (RuntimeException e) {
            return StandardCharsets.UTF_8;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
