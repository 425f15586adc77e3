package foodapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * Stand-in for the food API server (the app's dashboard, which can't be had here): answers the app's two
 * calls from the data file beside it, stubs/server/foods.json, on a free local port.
 * r=handler/getFoodTypes {"lang"} answers {key: {"name", "count", "image_url"}} and
 * r=handler/getTypeJson {"type", "lang", "count"} the type's foods; /food/images/NAME serves stubs/server/images.
 * Texts in the data file are objects keyed by language; each answer takes the asked language's text.
 */
public class FoodApiServer {

    /**
     * A relative path is resolved against the process's working directory, so the server has to
     * run from the project root.
     */
    private static final File DIR = new File("stubs/server");
    private final HttpServer server;

    private FoodApiServer(HttpServer server) {
        this.server = server;
    }

    public static FoodApiServer start() throws IOException {
        // Port 0 lets the system pick a free port, so parallel servers don't clash.
        final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The port is read on each request so that image URLs point back at this same server.
        server.createContext("/food/", exchange -> answer(exchange, server.getAddress().getPort()));
        server.start();
        return new FoodApiServer(server);
    }

    /** The endpoint that the app's setting points at. */
    public String endpoint() {
        // Only queries that begin with r=handler/ are routed, so a call must append /callName to
        // this endpoint.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/food/dashboard/index.php?r=handler";
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, int port) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // String.valueOf turns a missing query into "null", so the prefix test below needs no null
        // check.
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        byte[] body = null;
        String type = "application/json; charset=UTF-8";
        if (path.startsWith("/food/images/")) {
            // Only the last segment of the path is used as the file name inside the images folder.
            File image = new File(DIR, "images/" + new File(path).getName());
            // A missing image leaves the body null, which gives a 404.
            body = image.isFile() ? Files.readAllBytes(image.toPath()) : null;
            type = "image/png";
        } else if (query.startsWith("r=handler/")) {
            JsonObject request = new JsonParser().parse(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonElement result = route(query.substring("r=handler/".length()), request);
            body = result == null ? null : result.toString()
                    .replace("{images}", "http://127.0.0.1:" + port + "/food/images")
                    .getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        // A length of -1 means no body, which a 404 sends; a 200 declares the exact byte count.
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static JsonElement route(String call, JsonObject request) throws IOException {
        // The data file is read on each call, so edits show without a restart.
        JsonObject types = new JsonParser().parse(
                new String(Files.readAllBytes(new File(DIR, "foods.json").toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        // Every call needs lang; a request without it fails here.
        String lang = request.get("lang").getAsString();
        if (call.equals("getFoodTypes")) {
            JsonObject answer = new JsonObject();
            // Types come out in the order of the file's keys.
            for (Map.Entry<String, JsonElement> entry : types.entrySet()) {
                JsonObject type = entry.getValue().getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("name", inLanguage(type.get("name"), lang));
                // The count is the number of foods in the type, sent as a string, so three foods
                // give "3".
                item.addProperty("count", String.valueOf(type.getAsJsonArray("foods").size()));
                item.add("image_url", type.get("image_url"));
                answer.add(entry.getKey(), item);
            }
            return answer;
        }
        // An unknown type key, or any other call name, falls through to null and so to a 404.
        if (call.equals("getTypeJson") && types.has(request.get("type").getAsString())) {
            JsonArray foods = types.getAsJsonObject(request.get("type").getAsString()).getAsJsonArray("foods");
            JsonArray answer = new JsonArray();
            int count = Integer.parseInt(request.get("count").getAsString());
            // At most count foods are returned, in file order; a count of "2" against three foods
            // gives the first two.
            for (int i = 0; i < foods.size() && i < count; i++) {
                answer.add(inLanguage(foods.get(i), lang));
            }
            return answer;
        }
        return null;
    }

    /** The element with each {"en": …, "ru": …} text replaced by the language's (English where it has none). */
    private static JsonElement inLanguage(JsonElement element, String lang) {
        if (element.isJsonArray()) {
            JsonArray array = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                array.add(inLanguage(item, lang));
            }
            return array;
        }
        // Strings, numbers and nulls pass through unchanged.
        if (!element.isJsonObject()) {
            return element;
        }
        JsonObject object = element.getAsJsonObject();
        if (object.has("en")) {
            // An object with an "en" key is taken as one text. An asked language it lacks falls
            // back to English, so "de" on {"en":"Apple","ru":…} gives "Apple".
            return object.has(lang) ? object.get(lang) : object.get("en");
        }
        // Any other object is rebuilt with each of its values localized in turn.
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            copy.add(entry.getKey(), inLanguage(entry.getValue(), lang));
        }
        return copy;
    }
}
