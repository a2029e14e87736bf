// Stand-in (replacement) of the Elravia app's shop server, for tests and local runs only.
// This helper reads requests the way the app's Retrofit/OkHttp client sends them: percent-encoded
// paths, form bodies, multipart bodies (file parts) and the "<type> <token>" Authorization header.
package com.elravia.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One parsed request: the decoded path, the fields (form, multipart text parts, query) and files. */
final class Wire {
    /** A multipart file part. */
    record Part(String filename, byte[] bytes) {}

    final String method, path, token;
    final Map<String, String> fields = new HashMap<>();
    final Map<String, Part> files = new HashMap<>();

    Wire(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        path = decodePath(ex.getRequestURI().getRawPath());
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String[] words = auth == null ? new String[0] : auth.trim().split("\\s+");
        // "Bearer abc" -> "abc"; a bare token is accepted too; "" or " " means no token.
        token = words.length == 0 || words[words.length - 1].isEmpty() ? null : words[words.length - 1];
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            parseMultipart(body, param(type, "boundary"));
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) parseJson(text); else parseForm(text);
        }
    }

    /** The value of a field, trimmed; "" when absent. */
    String f(String name) {
        String v = fields.get(name);
        return v == null ? "" : v.trim();
    }

    /** Percent-decodes a raw path (so "customer%2Fcartlist" and "customer/cartlist" route alike) and drops outer slashes. */
    static String decodePath(String raw) {
        String p = URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8);
        p = p.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseJson(String text) {
        try {
            JsonObject o = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet())
                if (e.getValue().isJsonPrimitive()) fields.put(e.getKey(), e.getValue().getAsString());
        } catch (RuntimeException ignored) {
            // not JSON after all: no fields
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = Math.max(start, next - 2); // CRLF before the next delimiter
            int headEnd = indexOf(body, blank, start);
            if (headEnd >= 0 && headEnd < end + 2) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, Math.min(headEnd + 4, end), end);
                String name = param(head, "name"), filename = param(head, "filename");
                if (name != null) {
                    if (filename != null) files.put(name, new Part(filename, content));
                    else fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    /** A parameter of a header value, e.g. name="x" in a Content-Disposition or boundary=y in a Content-Type. */
    static String param(String header, String key) {
        Matcher m = Pattern.compile("(?i)[;\\s]" + key + "=(\"([^\"]*)\"|[^;\\s]+)").matcher(" " + header);
        if (!m.find()) return null;
        return m.group(2) != null ? m.group(2) : m.group(1);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The Content-Type for a stored file, by its extension. */
    static String mime(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }
}
