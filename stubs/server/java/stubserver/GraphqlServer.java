// Stand-in for the app's GraphQL server: answers the app's operations on loopback from state seeded from graphql-data.json, and serves the web pages that the data names.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.BiConsumer;

/**
 * POST /gql/ with {"operationName", "variables", "query"}. Each operation reads or changes the state
 * (profile, organisations, favourites, messages, mood logs, reminders, devices, sessions); the
 * X-Session header names the caller's session. Errors come back as {"data":null,"errors":[...]}.
 */
public final class GraphqlServer {
  private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSxxx");

  private final HttpServer http;
  private final JsonObject state;
  private int counter;
  /** Told of each message content that a session posts (the start command and tests hand it to the Pusher bot). */
  public BiConsumer<String, JsonElement> onPost = (session, content) -> { };

  private GraphqlServer(HttpServer http) {
    this.http = http;
    this.state = JsonParser.parseReader(new InputStreamReader(
        GraphqlServer.class.getResourceAsStream("graphql-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
  }

  /** Starts on 127.0.0.1 at the given port (0: any free one). */
  public static GraphqlServer start(int port) throws IOException {
    GraphqlServer server = new GraphqlServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
    server.http.createContext("/", server::handle);
    server.http.start();
    return server;
  }

  /** The GraphQL endpoint, as the app's selected-server setting takes it. */
  public String url() {
    return "http://127.0.0.1:" + http.getAddress().getPort() + "/gql/";
  }

  /** The notification keys that the profile's settings switch off. */
  public synchronized JsonArray deactivatedNotifications() {
    JsonElement notifications = state.getAsJsonObject("profile").getAsJsonObject("settings").get("notifications");
    return notifications != null && notifications.getAsJsonObject().has("deactivated")
        ? notifications.getAsJsonObject().getAsJsonArray("deactivated") : new JsonArray();
  }

  public void stop() {
    http.stop(0);
  }

  /** The devices registered so far, each with the input it was registered with (JSON). */
  public synchronized String devices() {
    return array("devices").toString();
  }

  private void handle(HttpExchange exchange) throws IOException {
    if ("GET".equals(exchange.getRequestMethod())) {
      String[] path = exchange.getRequestURI().getPath().split("/");
      if (path.length == 3 && "login".equals(path[2]) && find("organisations", "organizationKey", path[1]) != null) {
        signIn(exchange);
        return;
      }
      servePage(exchange);
      return;
    }
    JsonObject reply;
    try {
      JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
      // Variables are used as sent, without the type checks a GraphQL server makes against the
      // operation's declarations. If answer needs one that is missing, it fails there with a
      // RuntimeException, and the caller gets an errors reply.
      JsonObject variables = request.has("variables") && request.get("variables").isJsonObject()
          ? request.getAsJsonObject("variables") : new JsonObject();
      String session = exchange.getRequestHeaders().getFirst("X-Session");
      synchronized (this) {
        reply = new JsonObject();
        // A hand-written request (the app's settings save) names its operation only in the query.
        String operation = request.has("operationName") ? request.get("operationName").getAsString()
            : request.get("query").getAsString().replaceFirst("(?s)^\\s*\\w+\\s+(\\w+).*", "$1");
        // Only the operation's name is read, never the document. For example, "mutation
        // updateHospitalProfile($input: X) { ... }" yields updateHospitalProfile from its second
        // word. By contrast, "{ x }" does not match, so the whole text becomes the name and answer
        // rejects it. The data holds every field that answer builds, each object with its
        // __typename, whatever the query selects; a GraphQL server parses the document and returns
        // only the selected fields.
        reply.add("data", answer(operation, variables, session));
      }
    } catch (RuntimeException e) {
      // Any failure, including a body that is not a JSON object, gives HTTP 200 with data null and
      // one error holding only a message. A GraphQL server also adds locations and path to an
      // error where they apply.
      reply = new JsonObject();
      reply.add("data", JsonNull.INSTANCE);
      JsonObject error = new JsonObject();
      error.addProperty("message", String.valueOf(e.getMessage()));
      JsonArray errors = new JsonArray();
      errors.add(error);
      reply.add("errors", errors);
    }
    byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  /**
   * An organisation's web sign-in page (the sign-in service, not rebuilt): it signs the seeded user in
   * with a new session, which the operations then accept, and redirects to the app's redirectTo with it.
   */
  private void signIn(HttpExchange exchange) throws IOException {
    Map<String, String> query = new TreeMap<>();
    for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
      String[] field = pair.split("=", 2);
      query.put(field[0], field.length < 2 ? "" : URLDecoder.decode(field[1], StandardCharsets.UTF_8));
    }
    JsonObject session;
    synchronized (this) {
      session = object("HeimdallSessionType", "id", new Gson().toJsonTree(next("tok")));
      session.addProperty("uid", next("sess"));
      session.add("user", object("UserType", "uid", state.getAsJsonObject("user").get("uid")));
      session.add("scopes", query.containsKey("applicationInput") ? JsonParser.parseString(query.get("applicationInput")) : new JsonObject());
      session.addProperty("expiresOn", OffsetDateTime.now(ZoneOffset.UTC).plusDays(1).format(TIME));
      array("sessions").add(session);
    }
    exchange.getResponseHeaders().set("Location", query.getOrDefault("redirectTo", "/") + "?session=" + session.get("id").getAsString());
    exchange.sendResponseHeaders(302, -1);
    exchange.close();
  }

  /** The web pages and pictures that the data's relative URLs name, from the resources under pages/. */
  private static void servePage(HttpExchange exchange) throws IOException {
    try (InputStream page = GraphqlServer.class.getResourceAsStream("pages" + exchange.getRequestURI().getPath())) {
      byte[] body = page == null ? new byte[0] : page.readAllBytes();
      exchange.getResponseHeaders().set("Content-Type", exchange.getRequestURI().getPath().endsWith(".png") ? "image/png" : "text/html; charset=utf-8");
      exchange.sendResponseHeaders(page == null ? 404 : 200, body.length == 0 ? -1 : body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    }
  }

  private JsonObject answer(String operation, JsonObject variables, String session) {
    JsonObject input = variables.has("input") ? variables.getAsJsonObject("input") : new JsonObject();
    switch (operation) {
      case "hospitalProfileQuery":
        return root("hospitalProfile", profile());
      case "availableProfilesQuery": {
        JsonArray list = new JsonArray();
        for (JsonElement org : array("organisations")) {
          JsonObject entry = org.getAsJsonObject().deepCopy();
          entry.addProperty("isCurrent", entry.get("organizationKey").getAsString().equals(state.get("currentOrganisation").getAsString()));
          list.add(entry);
        }
        return root("hospitalLoginableHospitals", object("HospitalLoginableHospitalsType", "loginableHospitals", list));
      }
      case "availableLoginProviders": {
        JsonArray list = new JsonArray();
        for (JsonElement org : array("organisations")) {
          JsonObject provider = object("HospitalLoginProviderType", "providerApplication", org.getAsJsonObject().get("providerApplication"));
          provider.add("organizationKey", org.getAsJsonObject().get("organizationKey"));
          list.add(provider);
        }
        return root("hospitalLoginProviders", object("HospitalLoginProvidersType", "loginProviders", list));
      }
      case "hospitalPublicInformation": {
        JsonObject org = organisation(variables.get("organizationKey").getAsString());
        String base = url().replace("/gql/", "/" + org.get("organizationKey").getAsString());
        JsonObject info = org.deepCopy();
        info.addProperty("__typename", "HospitalPublicInformationType");
        info.addProperty("domainRoot", "127.0.0.1");
        info.addProperty("logoUrl", base + "/logo.png");
        info.addProperty("loginUrl", base + "/login");
        info.addProperty("viewerUrl", base + "/viewer");
        info.addProperty("pusherUrl", base + "/pusher");
        return root("hospitalPublicInformation", info);
      }
      case "hospitalRegisterableDevice": {
        JsonObject result = object("HospitalRegisterableDeviceType", "registerable", null);
        result.addProperty("registerable", find("devices", "uid", variables.get("deviceUid").getAsString()) != null);
        return root("hospitalRegisterableDevice", result);
      }
      case "hospitalRegisterDevice": {
        JsonObject device = object("RatatoskrDeviceType", "uid", null);
        device.addProperty("uid", next("dev"));
        device.addProperty("createdOn", now());
        device.add("input", input);
        array("devices").add(device);
        JsonObject result = object("HospitalRegisterDevicePayload", "device", device);
        result.add("profile", state.get("profile"));
        return root("hospitalRegisterDevice", result);
      }
      case "hospitalFavourites":
        return root("hospitalFavourites", edges(array("favourites")));
      case "hospitalMessages": {
        // A picture's relative URL points at this server.
        JsonArray messages = array("messages").deepCopy();
        for (JsonElement message : messages) {
          JsonElement content = message.getAsJsonObject().getAsJsonObject("messageContent").get("message");
          if (content != null && content.isJsonObject() && content.getAsJsonObject().has("image")) {
            JsonObject image = content.getAsJsonObject().getAsJsonObject("image");
            image.addProperty("url", URI.create(url()).resolve(image.get("url").getAsString()).toString());
          }
        }
        return root("hospitalMessages", edges(messages));
      }
      case "hospitalPostMessage": {
        JsonObject message = message("incoming", input.get("messageContent"), input.get("metadata"));
        onPost.accept(session, input.get("messageContent"));
        JsonObject result = object("HospitalPostMessagePayload", "message", message);
        result.add("device", object("RatatoskrDeviceType", "createdOn", new Gson().toJsonTree(now())));
        return root("hospitalPostMessage", result);
      }
      case "hospitalJarvisQuery": {
        JsonObject delivery = input.getAsJsonObject("createDelivery");
        JsonObject message = message("incoming", delivery.get("messageContent"), delivery.get("metadata"));
        onPost.accept(session, delivery.get("messageContent"));
        JsonArray deliveries = new JsonArray();
        deliveries.add(object("RatatoskrDeliveryType", "uid", message.get("uid")));
        JsonArray messages = new JsonArray();
        messages.add(message.get("messageContent"));
        JsonObject result = object("HospitalJarvisQueryPayload", "deliveries", deliveries);
        result.add("messages", messages);
        result.add("metadata", message.get("metadata"));
        return root("hospitalJarvisQuery", result);
      }
      case "hospitalAutoCompleteV2": {
        JsonArray entries = new JsonArray();
        for (JsonElement phrase : array("autocomplete")) {
          entries.add(object("HospitalAutocompleteEntryType", "query", phrase));
        }
        JsonObject data = new JsonObject();
        data.add("hospitalAutocompleteEntries", entries);
        return data;
      }
      case "moodLogs": {
        JsonArray logs = new JsonArray();
        for (JsonElement log : array("moodLogs")) {
          if (within(log.getAsJsonObject().get("createdOn").getAsString(), variables.get("createdOn_Gte"), variables.get("createdOn_Lte"))) {
            logs.add(log);
          }
        }
        return root("hospitalMoodLogs", edges(logs));
      }
      case "moodLogAverage":
        return root("hospitalMoodLogAverages", object("HospitalMoodLogAveragesType", "averages", averages(variables.get("startOn"), variables.get("endOn"))));
      case "createMoodLog": {
        JsonObject log = object("HospitalMoodLogType", "rating", variables.getAsJsonObject("createInput").get("rating"));
        log.add("hospital", currentOrganisation());
        log.add("createdBy", state.get("user"));
        log.addProperty("createdOn", now());
        array("moodLogs").add(log);
        return root("hospitalMoodLogCreate", object("CreateHospitalMoodLogPayload", "hospitalMoodLog", log));
      }
      case "moodLogReminder":
        return root("hospitalMoodLogReminders", edges(array("reminders")));
      case "moodLogReminderCreate": {
        JsonObject reminder = object("HospitalMoodLogReminderType", "uid", new Gson().toJsonTree(next("rem")));
        reminder.add("hospital", currentOrganisation());
        reminder.add("createdBy", state.get("user"));
        reminder.addProperty("createdOn", now());
        reminder.add("deactivatedOn", JsonNull.INSTANCE);
        reminder.add("endOn", JsonNull.INSTANCE);
        schedule(reminder, input);
        array("reminders").add(reminder);
        return root("hospitalMoodLogReminderCreate", object("CreateHospitalMoodLogReminderPayload", "hospitalMoodLogReminder", reminder));
      }
      case "moodLogReminderUpdate": {
        JsonObject change = variables.getAsJsonObject("updateInput");
        JsonObject reminder = existing("reminders", change.get("uid").getAsString());
        schedule(reminder, change);
        return root("hospitalMoodLogReminderUpdate", object("UpdateHospitalMoodLogReminderPayload", "hospitalMoodLogReminder", reminder));
      }
      case "moodLogReminderDelete": {
        JsonObject reminder = existing("reminders", variables.getAsJsonObject("deleteInput").get("uid").getAsString());
        array("reminders").remove(reminder);
        return root("hospitalMoodLogReminderDelete", object("DeleteHospitalMoodLogReminderPayload", "deleteMutationResult", object("DeleteMutationResult", "uid", reminder.get("uid"))));
      }
      case "updateHospitalProfile": {
        JsonObject profile = state.getAsJsonObject("profile");
        for (String field : new String[]{"avatar", "picture", "settings", "superpower"}) {
          if (input.has(field) && !input.get(field).isJsonNull()) {
            profile.add(field, input.get(field));
          }
        }
        return root("updateHospitalProfile", object("UpdateHospitalProfilePayload", "hospitalProfile", profile()));
      }
      case "checkHeimdallSession":
        return root("heimdallSession", session(session));
      case "logoutSession":
        array("sessions").remove(session(session));
        return root("heimdallLogout", object("HeimdallLogoutPayload", "success", new Gson().toJsonTree(true)));
      case "heimdallAuthorizationFlow": {
        JsonObject native_ = session(input.getAsJsonObject("providerInput").get("native_session").getAsString());
        if (!providerApplicationKnown(input.get("providerApplicationUid").getAsString())) {
          throw new IllegalArgumentException("Unknown provider application");
        }
        JsonObject web = native_.deepCopy();
        web.addProperty("uid", next("sess"));
        web.addProperty("id", input.getAsJsonObject("providerInput").get("web_session").getAsString());
        web.add("scopes", input.get("applicationInput"));
        array("sessions").add(web);
        JsonObject result = object("HeimdallAuthorizationFlowPayload", "session", web);
        result.add("redirectTo", input.has("redirectTo") ? input.get("redirectTo") : JsonNull.INSTANCE);
        return root("heimdallAuthorizationFlow", result);
      }
      case "accountUser": {
        // A module's relative page URL points at this server.
        JsonObject modules = state.getAsJsonObject("modules").deepCopy();
        for (JsonElement module : modules.getAsJsonArray("modules")) {
          JsonObject metadata = module.getAsJsonObject().getAsJsonObject("metadata");
          if (metadata.has("url")) {
            metadata.addProperty("url", URI.create(url()).resolve(metadata.get("url").getAsString()).toString());
          }
        }
        return root("accountUser", object("AccountUserType", "modules", modules));
      }
      default:
        throw new IllegalArgumentException("Unknown operation " + operation);
    }
  }

  private JsonObject profile() {
    JsonObject profile = state.getAsJsonObject("profile").deepCopy();
    profile.add("hospital", currentOrganisation());
    return profile;
  }

  private JsonObject currentOrganisation() {
    return organisation(state.get("currentOrganisation").getAsString());
  }

  private JsonObject organisation(String key) {
    JsonObject org = find("organisations", "organizationKey", key);
    if (org == null) {
      throw new IllegalArgumentException("Unknown organisation " + key);
    }
    return org;
  }

  private boolean providerApplicationKnown(String uid) {
    for (JsonElement org : array("organisations")) {
      if (org.getAsJsonObject().getAsJsonObject("providerApplication").get("uid").getAsString().equals(uid)) {
        return true;
      }
    }
    return false;
  }

  /** The session whose id the caller sends; there is none after a logout. */
  private JsonObject session(String id) {
    JsonObject session = find("sessions", "id", id);
    if (session == null || OffsetDateTime.parse(session.get("expiresOn").getAsString()).isBefore(OffsetDateTime.now())) {
      throw new IllegalStateException("Session expired");
    }
    return session;
  }

  private JsonObject message(String direction, JsonElement content, JsonElement metadata) {
    JsonObject message = object("RatatoskrMessageType", "uid", new Gson().toJsonTree(next("msg")));
    message.addProperty("direction", direction);
    message.add("messageContent", content);
    message.addProperty("createdOn", now());
    message.add("metadata", metadata == null || metadata.isJsonNull() ? new JsonObject() : metadata);
    array("messages").add(message);
    return message;
  }

  /** Reminder inputs send recurringFrequencies as a list; the reminder query reads an object keyed by index. */
  private static void schedule(JsonObject reminder, JsonObject input) {
    for (String field : new String[]{"startOn", "endOn", "deactivatedOn"}) {
      if (input.has(field)) {
        reminder.add(field, input.get(field));
      }
    }
    JsonElement frequencies = input.get("recurringFrequencies");
    if (frequencies != null && frequencies.isJsonArray()) {
      JsonObject keyed = new JsonObject();
      for (int i = 0; i < frequencies.getAsJsonArray().size(); i++) {
        keyed.add(String.valueOf(i), frequencies.getAsJsonArray().get(i));
      }
      frequencies = keyed;
    }
    if (frequencies != null) {
      reminder.add("recurringFrequencies", frequencies);
    }
  }

  private JsonArray averages(JsonElement startOn, JsonElement endOn) {
    Map<OffsetDateTime, double[]> days = new TreeMap<>();
    ZoneOffset offset = startOn == null || startOn.isJsonNull() ? ZoneOffset.UTC : OffsetDateTime.parse(startOn.getAsString()).getOffset();
    for (JsonElement element : array("moodLogs")) {
      JsonObject log = element.getAsJsonObject();
      if (within(log.get("createdOn").getAsString(), startOn, endOn)) {
        OffsetDateTime day = OffsetDateTime.parse(log.get("createdOn").getAsString()).withOffsetSameInstant(offset).truncatedTo(ChronoUnit.DAYS);
        double[] sum = days.computeIfAbsent(day, d -> new double[2]);
        sum[0] += log.get("rating").getAsDouble();
        sum[1]++;
      }
    }
    JsonArray averages = new JsonArray();
    for (Map.Entry<OffsetDateTime, double[]> day : days.entrySet()) {
      JsonObject average = object("HospitalMoodLogAverageType", "averageRating", new Gson().toJsonTree(day.getValue()[0] / day.getValue()[1]));
      average.addProperty("day", day.getKey().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
      averages.add(average);
    }
    return averages;
  }

  private static boolean within(String time, JsonElement from, JsonElement to) {
    OffsetDateTime at = OffsetDateTime.parse(time);
    return (from == null || from.isJsonNull() || !at.isBefore(OffsetDateTime.parse(from.getAsString())))
        && (to == null || to.isJsonNull() || !at.isAfter(OffsetDateTime.parse(to.getAsString())));
  }

  private static JsonObject edges(JsonArray nodes) {
    JsonArray edges = new JsonArray();
    for (JsonElement node : nodes) {
      edges.add(object("Edge", "node", node));
    }
    return object("Connection", "edges", edges);
  }

  private static JsonObject root(String field, JsonObject value) {
    JsonObject data = new JsonObject();
    data.add(field, value);
    return data;
  }

  private static JsonObject object(String typename, String field, JsonElement value) {
    JsonObject object = new JsonObject();
    object.addProperty("__typename", typename);
    if (value != null) {
      object.add(field, value);
    }
    return object;
  }

  private JsonArray array(String name) {
    return state.getAsJsonArray(name);
  }

  private JsonObject find(String list, String field, String value) {
    for (JsonElement element : array(list)) {
      JsonElement found = element.getAsJsonObject().get(field);
      if (found != null && found.isJsonPrimitive() && found.getAsString().equals(value)) {
        return element.getAsJsonObject();
      }
    }
    return null;
  }

  private JsonObject existing(String list, String uid) {
    JsonObject found = find(list, "uid", uid);
    if (found == null) {
      throw new IllegalArgumentException("No " + list + " entry " + uid);
    }
    return found;
  }

  private String next(String prefix) {
    return prefix + "-" + (++counter) + "-" + UUID.randomUUID().toString().substring(0, 8);
  }

  private static String now() {
    return OffsetDateTime.now(ZoneOffset.UTC).format(TIME);
  }
}
