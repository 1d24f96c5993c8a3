/*
 * Stand-in for the kindergarten's server, for running and testing the app on this machine: a
 * small JDK HttpServer on loopback that answers the app's form-encoded POSTs with one line of JSON
 * {"result":1|0,"message":…,"data":…}. State lives in memory, seeded from school.json beside
 * this file. Run: mvn -q compile exec:java [-Dexec.args="PORT DATAFILE"] (default 8080).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class SchoolServer {

    private final JsonObject school;
    private final JsonArray leaves = new JsonArray();
    private final JsonArray replaces = new JsonArray();
    private final JsonArray custody = new JsonArray();
    private int nextId = 1;

    public SchoolServer(String dataFile) throws IOException {
        school = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), UTF_8)).getAsJsonObject();
    }

    public static void main(String[] args) throws IOException {
        SchoolServer server = new SchoolServer(args.length > 1 ? args[1] : "stubs/server/school.json");
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("school server on http://127.0.0.1:" + port + "/");
    }

    /**
     * Serves on loopback at the port (0 for a free one) and returns the port.
     */
    public int start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        JsonObject reply;
        synchronized (this) {
            reply = answer(exchange.getRequestURI().getPath().substring(1), form);
        }
        byte[] bytes = reply.toString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private JsonObject answer(String path, Map<String, String> form) {
        String id = form.getOrDefault("id", "");
        switch (path) {
            case "leavedetail":
                return find(leaves, id);
            case "replacedetail":
                return find(replaces, id);
            case "noticedetail":
                return find(school.getAsJsonArray("notices"), id);
        }
        List<JsonObject> users = matching(school.getAsJsonArray("users"), "username", form.get("username"));
        if (users.isEmpty()) {
            return fail("用户不存在");
        }
        JsonObject user = users.get(0);
        String username = text(user, "username");
        switch (path) {
            case "login":
                if (!text(user, "password").equals(form.get("password"))) {
                    return fail("密码错误");
                }
                return ok("登录成功", withoutPassword(user));
            case "signinfo":
                return ok("", withoutPassword(user));
            case "password":
                if (!text(user, "password").equals(form.get("oldPassword"))) {
                    return fail("旧密码错误");
                }
                if (form.getOrDefault("newPassword", "").isEmpty()) {
                    return fail("新密码不能为空");
                }
                user.addProperty("password", form.get("newPassword"));
                return ok("修改成功", null);
            case "admin":
                if (form.getOrDefault("message", "").isEmpty()) {
                    return fail("代管内容不能为空");
                }
                JsonObject request = record(user);
                request.addProperty("message", form.get("message"));
                custody.add(request);
                return ok("代管申请已提交", null);
            case "message":
                // Newest first: by time, and the later added first within the same second.
                List<JsonObject> mine = matching(school.getAsJsonArray("messages"), "username", username);
                Collections.reverse(mine);
                mine.sort((a, b) -> text(b, "time").compareTo(text(a, "time")));
                return list(mine);
            case "notice":
                List<JsonObject> notices = new ArrayList<>();
                for (JsonElement n : school.getAsJsonArray("notices")) {
                    for (JsonElement child : user.getAsJsonArray("children")) {
                        if (text(child, "classCode").equals(text(n, "classCode"))) {
                            notices.add(n.getAsJsonObject());
                            break;
                        }
                    }
                }
                return list(notices);
            case "leavehistory":
                return list(matching(leaves, "username", username));
            case "replacehistory":
                return list(matching(replaces, "username", username));
        }
        // The rest act on the user's children named in childCode, as "12,11,".
        List<JsonObject> children = new ArrayList<>();
        for (String code : form.getOrDefault("childCode", "").split(",")) {
            if (code.isEmpty()) {
                continue;
            }
            List<JsonObject> found = matching(user.getAsJsonArray("children"), "code", code);
            if (found.isEmpty()) {
                return fail("编号" + code + "不是您的孩子");
            }
            children.add(found.get(0));
        }
        if (children.isEmpty()) {
            return fail("请选择孩子");
        }
        switch (path) {
            case "leave":
                String type = form.get("leaveType");
                String label = "1".equals(type) ? "事假" : "2".equals(type) ? "病假" : null;
                if (label == null || blank(form, "beginDate") || blank(form, "endDate") || blank(form, "reason")) {
                    return fail("请假信息不完整");
                }
                for (JsonObject child : children) {
                    JsonObject leave = record(user);
                    leave.addProperty("childName", text(child, "name"));
                    leave.addProperty("applicant", text(user, "name"));
                    leave.addProperty("beginDate", form.get("beginDate"));
                    leave.addProperty("endDate", form.get("endDate"));
                    leave.addProperty("leaveType", label);
                    leave.addProperty("reason", form.get("reason"));
                    leave.add("picPath", child.get("picPath"));
                    leaves.add(leave);
                }
                return ok("请假成功", null);
            case "replace":
                if (blank(form, "djName") || blank(form, "djPhone")) {
                    return fail("代接人信息不完整");
                }
                for (JsonObject child : children) {
                    JsonObject replace = record(user);
                    replace.addProperty("djName", form.get("djName"));
                    replace.addProperty("djPhone", form.get("djPhone"));
                    replace.addProperty("childName", text(child, "name"));
                    replace.addProperty("applicantName", text(user, "name"));
                    replace.addProperty("applicantPhone", text(user, "phone"));
                    replaces.add(replace);
                }
                return ok("代接成功", null);
            case "scan":
                if (!text(school, "gate").equals(form.get("code"))) {
                    return fail("无效的二维码");
                }
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                StringBuilder done = new StringBuilder();
                for (JsonObject child : children) {
                    String state = "在校".equals(text(child, "state")) ? "已接走" : "在校";
                    child.addProperty("state", state);
                    child.addProperty("time", time);
                    JsonObject message = new JsonObject();
                    message.addProperty("username", username);
                    message.addProperty("content", text(child, "name") + (state.equals("在校") ? "已入园" : "已被接走"));
                    message.addProperty("time", time);
                    school.getAsJsonArray("messages").add(message);
                    done.append(text(child, "name")).append(state).append(' ');
                }
                return ok(done.toString().trim(), null);
        }
        return fail("未知的请求");
    }

    private JsonObject record(JsonObject user) {
        JsonObject record = new JsonObject();
        record.addProperty("id", String.valueOf(nextId++));
        record.addProperty("username", text(user, "username"));
        return record;
    }

    private static List<JsonObject> matching(JsonArray records, String key, String value) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement r : records) {
            if (text(r, key).equals(value)) {
                matching.add(r.getAsJsonObject());
            }
        }
        return matching;
    }

    private static JsonObject find(JsonArray records, String id) {
        List<JsonObject> found = matching(records, "id", id);
        return found.isEmpty() ? fail("记录不存在") : ok("", found.get(0));
    }

    private static JsonObject withoutPassword(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private static String text(JsonElement object, String key) {
        JsonElement value = object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static boolean blank(Map<String, String> form, String key) {
        return form.getOrDefault(key, "").trim().isEmpty();
    }

    private static JsonObject list(List<JsonObject> items) {
        JsonArray data = new JsonArray();
        items.forEach(data::add);
        return ok("", data);
    }

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject reply = fail(message);
        reply.addProperty("result", 1);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static JsonObject fail(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", 0);
        reply.addProperty("message", message);
        return reply;
    }
}
