package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement for the app's backend server, which can't be had: a small HTTP server on this
 * machine that keeps accounts, profiles, pictures, events and attendance in memory, starting from
 * the seed data in stubs/seed.json. Every JSON answer has the {success, response, info} shape.
 * Run: mvn -B -ntp compile exec:java [-Dexec.args=PORT] (port 8089 by default).
 */
public class BackendServer {

    private static final Pattern ID = Pattern.compile("/(\\d+)");

    private final JsonArray industries;
    private final JsonArray areas;
    private final JsonArray users;
    private final JsonArray events;
    private final Map<Long, byte[]> pictures = new HashMap<>();
    private long lastUserId;
    private HttpServer server;

    public BackendServer(File seed) throws IOException {
        JsonObject data = JsonParser.parseReader(new InputStreamReader(Files.newInputStream(seed.toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        industries = data.getAsJsonArray("industries");
        areas = data.getAsJsonArray("areas");
        users = data.getAsJsonArray("users");
        events = data.getAsJsonArray("events");
        for (JsonElement user : users) {
            lastUserId = Math.max(lastUserId, user.getAsJsonObject().get("id").getAsLong());
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        new BackendServer(new File("stubs/seed.json")).start(port);
        System.out.println("Stub backend listening on http://127.0.0.1:" + port + "/");
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        Matcher id = ID.matcher(path);
        long first = id.find() ? Long.parseLong(id.group(1)) : 0;
        long second = id.find() ? Long.parseLong(id.group(1)) : 0;
        String route = exchange.getRequestMethod() + " " + path.replaceAll("/\\d+", "/#");
        byte[] answer;
        int status = 200;
        String type = "application/json";
        try {
            if (route.equals("GET /images/#.jpg") && pictures.containsKey(first)) {
                answer = pictures.get(first);
                type = "image/jpeg";
            } else {
                JsonObject json = route(route, first, second, body, exchange.getRequestHeaders().getFirst("Host"));
                if (json == null) {
                    status = 404;
                    json = fail("Not found: " + route);
                }
                answer = json.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = fail("Bad request: " + e).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private JsonObject route(String route, long first, long second, byte[] body, String host) {
        switch (route) {
            case "POST /users/login":
                return login(json(body));
            case "POST /users":
                return signup(json(body));
            case "POST /users/reset":
                return resetPassword(json(body).getAsJsonObject("user"));
            case "GET /users/#":
                return user(first) == null ? fail("Unknown user") : ok(publicUser(user(first)));
            case "PUT /users/#":
                return updateUser(first, json(body).getAsJsonObject("user"));
            case "POST /users/#/picture":
                return savePicture(first, body, host);
            case "GET /users/#/events":
                return attendedEvents(first);
            case "GET /industries":
                return ok(industries);
            case "GET /areas":
                return ok(areas);
            case "GET /events":
                return ok(filterEvents(null, null));
            case "POST /events/filter":
                JsonObject filter = json(body);
                return ok(filterEvents(ids(filter.getAsJsonArray("industries")), ids(filter.getAsJsonArray("areas"))));
            case "POST /events/#/attendance/#":
                return attend(first, second);
            default:
                return null;
        }
    }

    private static JsonObject json(byte[] body) {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static JsonObject ok(JsonElement response) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("response", response);
        return answer;
    }

    private static JsonObject fail(String info) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("info", info);
        return answer;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private JsonObject user(long id) {
        for (JsonElement user : users) {
            if (user.getAsJsonObject().get("id").getAsLong() == id) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject userByField(String name, String value) {
        for (JsonElement user : users) {
            if (!value.isEmpty() && value.equalsIgnoreCase(text(user.getAsJsonObject(), name))) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A user as others see it: without the password.
     */
    private static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private JsonObject login(JsonObject request) {
        JsonObject user = userByField("email", text(request, "email"));
        if (user == null || !text(user, "password").equals(text(request, "password"))) {
            return fail("El correo o la contraseña no son correctos");
        }
        return ok(publicUser(user));
    }

    /**
     * A LinkedIn member that is known already is logged in; any other request makes a new
     * account, unless its email is taken.
     */
    private JsonObject signup(JsonObject request) {
        JsonObject member = userByField("linkedin_id", text(request, "linkedin_id"));
        if (member != null) {
            return ok(publicUser(member));
        }
        if (text(request, "email").isEmpty() || userByField("email", text(request, "email")) != null) {
            return fail("Ya existe una cuenta con ese correo");
        }
        JsonObject user = request.deepCopy();
        user.addProperty("id", ++lastUserId);
        user.add("industries", new JsonArray());
        user.add("areas", new JsonArray());
        users.add(user);
        return ok(publicUser(user));
    }

    /**
     * Gives the account a new password, which would be mailed to its owner; here it is printed.
     */
    private JsonObject resetPassword(JsonObject request) {
        JsonObject user = userByField("email", text(request, "email"));
        JsonObject answer;
        if (user == null) {
            answer = fail("No hay ninguna cuenta con ese correo");
        } else {
            String password = UUID.randomUUID().toString().substring(0, 8);
            user.addProperty("password", password);
            System.out.println("New password for " + text(user, "email") + ": " + password);
            answer = ok(null);
            answer.addProperty("info", "Te hemos enviado una nueva contraseña a " + text(user, "email"));
        }
        return answer;
    }

    /**
     * Fields that the request leaves out or sets to null keep their values.
     */
    private JsonObject updateUser(long id, JsonObject changes) {
        JsonObject user = user(id);
        if (user == null) {
            return fail("Unknown user");
        }
        for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
            if (!change.getValue().isJsonNull() && !change.getKey().equals("id")) {
                user.add(change.getKey(), change.getValue());
            }
        }
        return ok(publicUser(user));
    }

    private JsonObject savePicture(long id, byte[] picture, String host) {
        JsonObject user = user(id);
        if (user == null || picture.length == 0) {
            return fail("No se ha podido guardar la imagen");
        }
        pictures.put(id, picture);
        user.addProperty("picture", "http://" + host + "/images/" + id + ".jpg?v=" + picture.length);
        return ok(publicUser(user));
    }

    private static Set<Long> ids(JsonArray items) {
        Set<Long> ids = new HashSet<>();
        if (items != null) {
            for (JsonElement item : items) {
                ids.add(item.getAsJsonObject().get("id").getAsLong());
            }
        }
        return ids;
    }

    private JsonObject event(long id) {
        for (JsonElement event : events) {
            if (event.getAsJsonObject().get("id").getAsLong() == id) {
                return event.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The events of any of the industries or areas given; all events when both are null.
     */
    private JsonArray filterEvents(Set<Long> industryIds, Set<Long> areaIds) {
        JsonArray found = new JsonArray();
        for (JsonElement element : events) {
            JsonObject event = element.getAsJsonObject();
            if (industryIds == null
                    || industryIds.contains(event.getAsJsonObject("industry").get("id").getAsLong())
                    || areaIds.contains(event.getAsJsonObject("area").get("id").getAsLong())) {
                found.add(eventWithPeople(event));
            }
        }
        return found;
    }

    /**
     * The event as the app gets it: with the company and position of each person who attends.
     */
    private JsonObject eventWithPeople(JsonObject event) {
        JsonObject copy = event.deepCopy();
        copy.add("users", people(event));
        copy.remove("attendees");
        return copy;
    }

    private JsonArray people(JsonObject event) {
        JsonArray people = new JsonArray();
        for (JsonElement userId : event.getAsJsonArray("attendees")) {
            JsonObject user = user(userId.getAsLong());
            JsonObject person = new JsonObject();
            person.addProperty("company", text(user, "company"));
            person.addProperty("position", text(user, "position"));
            people.add(person);
        }
        return people;
    }

    private JsonObject attend(long eventId, long userId) {
        JsonObject event = event(eventId);
        if (event == null || user(userId) == null) {
            return fail("Evento o usuario desconocido");
        }
        JsonArray attendees = event.getAsJsonArray("attendees");
        if (!attendees.contains(new JsonPrimitive(userId))) {
            attendees.add(userId);
        }
        JsonObject attendance = new JsonObject();
        attendance.addProperty("event_id", eventId);
        attendance.addProperty("user_id", userId);
        attendance.add("users", people(event));
        return ok(attendance);
    }

    private JsonObject attendedEvents(long userId) {
        JsonArray attended = new JsonArray();
        for (JsonElement element : events) {
            for (JsonElement attendee : element.getAsJsonObject().getAsJsonArray("attendees")) {
                if (attendee.getAsLong() == userId) {
                    attended.add(eventWithPeople(element.getAsJsonObject()));
                }
            }
        }
        return ok(attended);
    }
}
