/*
 * ApiServer: a stand-in for the app's API server, which can't be had on this machine.
 *
 * - POST fix-explain does real grammar correction through LanguageTool (en-US).
 * - POST write, translate, paraphrase, summarize and chat need a language model that no
 *   package served here provides, so they are plain stand-ins: their answers are computed
 *   from the request (never fixed text), not produced by a model.
 * - POST echo returns the last message (JSON History body) or the form field "prompt".
 *
 * Run: java -cp <gson + language-en and its dependencies>:<classes> stubs.server.ApiServer PORT
 * It binds 127.0.0.1 only. Known paths answer HTTP 200 with a JSON "code" (200, or 400 for
 * empty/missing text or malformed JSON); unknown paths answer HTTP 404.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.languagetool.JLanguageTool;
import org.languagetool.Languages;
import org.languagetool.rules.RuleMatch;

public final class ApiServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Thrown for a request the server refuses with code 400. */
    private static final class BadRequest extends Exception {
        private static final long serialVersionUID = 1L;

        BadRequest(String message) {
            super(message);
        }
    }

    private final JLanguageTool languageTool;

    public ApiServer() {
        languageTool = new JLanguageTool(Languages.getLanguageForShortCode("en-US"));
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: ApiServer PORT");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        ApiServer api = new ApiServer();
        api.check("This is a warm-up sentence."); // loads LanguageTool's rules before serving
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", api::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("ApiServer listening on 127.0.0.1:" + server.getAddress().getPort());
        System.out.flush();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.startsWith("/") ? path.substring(1) : path;
            if (name.endsWith("/")) {
                name = name.substring(0, name.length() - 1);
            }
            if (!List.of("fix-explain", "echo", "chat", "write", "translate", "paraphrase", "summarize")
                    .contains(name)) {
                send(ex, 404, answer(404, "msg", "Unknown path: " + path));
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                ex.getResponseHeaders().set("Allow", "POST");
                send(ex, 405, answer(405, "msg", "Use POST for " + path));
                return;
            }
            String body = readBody(ex.getRequestBody());
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, Object> out;
            try {
                out = route(name, body, contentType);
            } catch (BadRequest e) {
                out = answer(400, "msg", e.getMessage());
                if (name.equals("fix-explain") || name.equals("echo")) {
                    out.put("fix", "");
                    out.put("explain", e.getMessage());
                }
            }
            send(ex, 200, out);
        } catch (RuntimeException | IOException e) {
            send(ex, 500, answer(500, "msg", "Server error: " + e));
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> route(String name, String body, String contentType)
            throws BadRequest, IOException {
        if (name.equals("echo") && contentType != null
                && contentType.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
            String prompt = formField(body, "prompt");
            requireText(prompt, "The form field 'prompt' is empty or missing.");
            return answer(200, "fix", prompt, "explain", "");
        }
        JsonObject json = parseObject(body);
        switch (name) {
            case "fix-explain":
                return fixExplain(json);
            case "echo":
                return echo(json);
            case "chat":
                return chat(json);
            case "write":
                return write(json);
            case "translate":
                return translate(json);
            case "paraphrase":
                return paraphrase(json);
            default:
                return summarize(json);
        }
    }

    // ---- endpoints ----

    private Map<String, Object> fixExplain(JsonObject json) throws BadRequest, IOException {
        String text = lastMessage(json, true)[1];
        requireText(text, "The last user message is empty; there is nothing to check.");
        List<RuleMatch> matches = check(text);

        StringBuilder fixed = new StringBuilder(text);
        List<RuleMatch> fromEnd = new ArrayList<>(matches);
        fromEnd.sort(Comparator.comparingInt(RuleMatch::getFromPos).reversed());
        int limit = text.length(); // skip a match that overlaps one already applied
        for (RuleMatch m : fromEnd) {
            if (!m.getSuggestedReplacements().isEmpty() && m.getToPos() <= limit) {
                fixed.replace(m.getFromPos(), m.getToPos(), m.getSuggestedReplacements().get(0));
                limit = m.getFromPos();
            }
        }

        StringBuilder explain = new StringBuilder();
        for (RuleMatch m : matches) {
            String wrong = text.substring(m.getFromPos(), m.getToPos());
            String message = m.getMessage().replaceAll("</?suggestion>", "'");
            if (explain.length() > 0) {
                explain.append('\n');
            }
            explain.append('\'').append(wrong).append('\'');
            if (!m.getSuggestedReplacements().isEmpty()) {
                explain.append(" → '").append(m.getSuggestedReplacements().get(0)).append('\'');
            }
            explain.append(": ").append(message);
        }
        if (matches.isEmpty()) {
            explain.append("No grammar or spelling errors were found.");
        }
        return answer(200, "fix", fixed.toString(), "explain", explain.toString());
    }

    private Map<String, Object> echo(JsonObject json) throws BadRequest {
        String[] last = lastMessage(json, false);
        requireText(last[1], "The last message is empty; there is nothing to echo.");
        return answer(200, "fix", last[1], "explain", "Echo of the last message (role: " + last[0] + ").",
                "msg", last[1]);
    }

    private Map<String, Object> chat(JsonObject json) throws BadRequest {
        String text = lastMessage(json, true)[1];
        requireText(text, "The last user message is empty; please write something.");
        String trimmed = text.trim();
        int words = countWords(trimmed);
        String reply = trimmed.endsWith("?")
                ? "You asked: \"" + trimmed + "\" (" + words + " words). A stand-in server has no model to answer it."
                : "You wrote: \"" + trimmed + "\" (" + words + " words). What else would you like to say?";
        return answer(200, "msg", reply);
    }

    private Map<String, Object> write(JsonObject json) throws BadRequest {
        String prompt = string(json, "msg");
        requireText(prompt, "The prompt ('msg') is empty or missing.");
        String topic = prompt.trim().replaceAll("[.!?]+$", "");
        String text = capitalize(topic) + ".\n\n"
                + "This short text was written from your prompt of " + countWords(topic) + " words. "
                + "It keeps to the topic \"" + firstWords(topic, 8) + "\" and says it in plain English.";
        return answer(200, "msg", text);
    }

    private Map<String, Object> translate(JsonObject json) throws BadRequest {
        String text = string(json, "msg");
        requireText(text, "The text to translate ('msg') is empty or missing.");
        String code = firstNonEmpty(string(json, "targetCode"), string(json, "deviceLangCode"));
        String name = firstNonEmpty(string(json, "target_name"), string(json, "deviceLangName"));
        String target = name == null ? code : code == null ? name : name + " " + code;
        if (target == null) {
            throw new BadRequest("No target language was given ('targetCode' or 'target_name').");
        }
        return answer(200, "msg", "[" + target + "] " + text.trim());
    }

    private Map<String, Object> paraphrase(JsonObject json) throws BadRequest {
        String text = string(json, "msg");
        requireText(text, "The text to paraphrase ('msg') is empty or missing.");
        String style = firstNonEmpty(string(json, "style"), "neutral");
        Map<String, String> swaps = new LinkedHashMap<>();
        String[] pairs = {"very", "really", "big", "large", "small", "little", "good", "fine",
            "bad", "poor", "start", "begin", "help", "assist", "buy", "purchase", "get", "obtain",
            "show", "demonstrate", "quick", "fast", "happy", "glad", "think", "believe"};
        for (int i = 0; i < pairs.length; i += 2) {
            swaps.put(pairs[i], pairs[i + 1]);
            swaps.put(pairs[i + 1], pairs[i]);
        }
        StringBuilder out = new StringBuilder();
        Matcher m = Pattern.compile("[A-Za-z]+").matcher(text.trim());
        while (m.find()) {
            String word = m.group();
            String swap = swaps.get(word.toLowerCase(Locale.ROOT));
            if (swap != null && Character.isUpperCase(word.charAt(0))) {
                swap = capitalize(swap);
            }
            m.appendReplacement(out, Matcher.quoteReplacement(swap == null ? word : swap));
        }
        m.appendTail(out);
        return answer(200, "msg", "(" + style + " style) " + out);
    }

    private Map<String, Object> summarize(JsonObject json) throws BadRequest {
        String text = string(json, "msg");
        requireText(text, "The text to summarize ('msg') is empty or missing.");
        String[] sentences = text.trim().split("(?<=[.!?])\\s+");
        String summary = sentences[0];
        if (sentences.length > 2 && countWords(summary) < 12) {
            summary = summary + " " + sentences[1];
        }
        if (countWords(summary) > 30) {
            summary = firstWords(summary, 30) + "…";
        }
        return answer(200, "msg", summary);
    }

    // ---- helpers ----

    private synchronized List<RuleMatch> check(String text) throws IOException {
        return languageTool.check(text);
    }

    /** Returns {role, content} of the last message, or of the last "user" message if userOnly. */
    private static String[] lastMessage(JsonObject json, boolean userOnly) throws BadRequest {
        JsonElement history = json.get("history");
        if (history == null || !history.isJsonArray()) {
            throw new BadRequest("The body has no 'history' array.");
        }
        JsonArray items = history.getAsJsonArray();
        for (int i = items.size() - 1; i >= 0; i--) {
            if (!items.get(i).isJsonObject()) {
                throw new BadRequest("Item " + i + " of 'history' is not an object.");
            }
            JsonObject item = items.get(i).getAsJsonObject();
            String role = string(item, "role");
            if (!userOnly || "user".equals(role)) {
                return new String[] {role, string(item, "content")};
            }
        }
        throw new BadRequest(userOnly ? "The history has no user message." : "The history is empty.");
    }

    private static JsonObject parseObject(String body) throws BadRequest {
        try {
            JsonElement e = JsonParser.parseString(body);
            if (!e.isJsonObject()) {
                throw new BadRequest("The body must be a JSON object.");
            }
            return e.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new BadRequest("Malformed JSON: " + e.getMessage());
        }
    }

    /** A string field, or null when missing or JSON null. */
    private static String string(JsonObject json, String key) throws BadRequest {
        JsonElement e = json.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (!e.isJsonPrimitive()) {
            throw new BadRequest("The field '" + key + "' must be a string.");
        }
        return e.getAsString();
    }

    private static void requireText(String text, String message) throws BadRequest {
        if (text == null || text.trim().isEmpty()) {
            throw new BadRequest(message);
        }
    }

    private static String formField(String body, String key) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (k.equals(key)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String firstNonEmpty(String a, String b) {
        return a != null && !a.trim().isEmpty() ? a.trim() : b != null && !b.trim().isEmpty() ? b.trim() : null;
    }

    private static int countWords(String text) {
        String t = text.trim();
        return t.isEmpty() ? 0 : t.split("\\s+").length;
    }

    private static String firstWords(String text, int n) {
        String[] words = text.trim().split("\\s+");
        return words.length <= n ? text.trim() : String.join(" ", List.of(words).subList(0, n));
    }

    private static String capitalize(String s) {
        return s.isEmpty() ? s : s.substring(0, 1).toUpperCase(Locale.ROOT) + s.substring(1);
    }

    /** A JSON object with "code" first, then the given key/value pairs. */
    private static Map<String, Object> answer(int code, Object... keyValues) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", code);
        for (int i = 0; i < keyValues.length; i += 2) {
            out.put((String) keyValues[i], keyValues[i + 1]);
        }
        return out;
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, Map<String, Object> json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
