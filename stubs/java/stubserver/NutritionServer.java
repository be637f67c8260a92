// Replaces the app's server (the host ApiService.SERVER_URL names): a small working stand-in that serves every
// ApiService call on a port of this machine from its data file (stubserver/data.json) and keeps users in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers are ApiResponse JSON: {"code":1,"msg":"","data":...} on success; a refusal has another code (0: refused,
 * -1: needs a logged-in user, -2: missing or wrong sign) and a msg. Pages (pageNumber) count from 0, as TreeViewModel
 * sends them. Nutrition values are per 100 g: cal in kcal, every other nutrient in mg. Sign-in gives 10 coins plus the
 * streak day (1..7), twice that when the ad was watched. The offered version comes from the start arguments or the
 * system properties nutrition.server.version (default 1.0.0) and nutrition.server.force (default false).
 */
public class NutritionServer {
    private static final String SALT = "YOUR_SIGN_SALT";
    /** Nutrient keys in the order of FoodCategoryFragment's sortedList (index 0 keeps the data's order). */
    private static final String[] SORT_KEYS = {null, "cal", "pr", "ca", "vitA", "vitC", "vitE", "fat", "cho", "car",
            "vb1", "vb2", "nia", "df", "k", "mg", "cu", "fe", "zn", "p", "na", "se", "mn"};
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final byte[] DEMO_FILE = new byte[256 * 1024];

    static {
        for (int i = 0; i < DEMO_FILE.length; i++) DEMO_FILE[i] = (byte) (i * 31 + i / 1024);
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private volatile String version;
    private volatile boolean force;
    private final List<JsonObject> foods = new ArrayList<>();
    private final Map<Integer, JsonObject> gifts = new LinkedHashMap<>();
    private final JsonObject config;
    private final Map<Integer, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> emailCodes = new ConcurrentHashMap<>();
    private final Set<String> checkedPhones = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1;
    private int nextFaqId = 1;
    private volatile Clock clock = Clock.systemDefaultZone();
    private HttpServer http;

    private static final class User {
        final int id;
        final String userName;
        String password, nickName = "", phone = "", email = "", bio = "", avart = "", qq = "", apple = "", token;
        int gender, coin, signTotal, signSeries, avatarVersion;
        LocalDate lastSign, noAdUntil;
        byte[] avatar;
        String avatarType;
        final List<JsonObject> rewards = new ArrayList<>();
        final List<JsonObject> faqs = new ArrayList<>();

        User(int id, String userName, String password) {
            this.id = id;
            this.userName = userName;
            this.password = password;
        }
    }

    /** A refused call: its code and message go back to the app. */
    private static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One call: its fields (form, JSON body or multipart), the signed-in user and the app's version. */
    private static final class Req {
        final Map<String, String> fields = new HashMap<>();
        final List<Part> parts = new ArrayList<>();
        String base, appVersion = "";
        User user;
    }

    private static final class Part {
        final String name, fileName, type;
        final byte[] content;

        Part(String headers, byte[] content) {
            this.name = attr(headers, "name");
            this.fileName = attr(headers, "filename");
            Matcher m = Pattern.compile("(?im)^content-type:\\s*(.+?)\\s*$").matcher(headers);
            this.type = m.find() ? m.group(1) : "";
            this.content = content;
        }

        private static String attr(String headers, String key) {
            Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }
    }

    public NutritionServer(String version, boolean force) {
        this.version = version;
        this.force = force;
        try (InputStream in = NutritionServer.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IllegalStateException("stubserver/data.json is not on the class path");
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement f : data.getAsJsonArray("foods")) foods.add(f.getAsJsonObject());
            for (JsonElement g : data.getAsJsonArray("gifts")) gifts.put(g.getAsJsonObject().get("id").getAsInt(), g.getAsJsonObject());
            config = data.getAsJsonObject("config");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static NutritionServer start(int port) {
        return start(port, System.getProperty("nutrition.server.version", "1.0.0"),
                Boolean.parseBoolean(System.getProperty("nutrition.server.force", "false")));
    }

    public static NutritionServer start(int port, String version, boolean force) {
        NutritionServer server = new NutritionServer(version, force);
        try {
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        server.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "nutrition-server");
            t.setDaemon(true);
            return t;
        }));
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Test hook: the version the server offers as an upgrade, and whether it is forced. */
    public void setVersion(String version, boolean force) {
        this.version = version;
        this.force = force;
    }

    public void shiftDays(int days) {
        clock = Clock.offset(clock, Duration.ofDays(days));
    }

    public static void main(String[] args) {
        NutritionServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Nutrition server running at " + server.baseUrl() + " (version " + server.version + ")");
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            String method = ex.getRequestMethod();
            if (path.startsWith("img/")) {
                serveImage(ex, path.substring(4));
            } else if (path.startsWith("avatar/")) {
                serveAvatar(ex, path.substring(7));
            } else if (path.equals("demo/file")) {
                serveDemoFile(ex);
            } else if (!method.equals("POST")) {
                send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
            } else {
                JsonObject answer = new JsonObject();
                int status = 200;
                try {
                    Req r = read(ex, base);
                    JsonElement data = api(path, r);
                    answer.addProperty("code", 1);
                    answer.addProperty("msg", "");
                    answer.add("data", data);
                } catch (Refusal e) {
                    status = e.code == 404 ? 404 : 200;
                    answer.addProperty("code", e.code);
                    answer.addProperty("msg", e.getMessage());
                }
                send(ex, status, "application/json;charset=UTF-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private void serveImage(HttpExchange ex, String file) throws IOException {
        InputStream in = file.matches("[a-z0-9_]+\\.png") ? NutritionServer.class.getResourceAsStream("img/" + file) : null;
        if (in == null) {
            send(ex, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
            return;
        }
        try (in) {
            send(ex, 200, "image/png", in.readAllBytes());
        }
    }

    private void serveAvatar(HttpExchange ex, String id) throws IOException {
        User u = id.matches("\\d{1,9}") ? users.get(Integer.parseInt(id)) : null;
        byte[] image = u == null ? null : u.avatar;
        if (image == null) send(ex, 404, "text/plain", "no avatar".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, u.avatarType, image);
    }

    /** A file of some KB for the demo download pages; answers a Range request with that part. */
    private void serveDemoFile(HttpExchange ex) throws IOException {
        int total = DEMO_FILE.length, from = 0, to = total - 1, status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"nutrition-demo.bin\"");
        if (range != null) {
            Matcher m = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range.trim());
            if (m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
                if (m.group(1).isEmpty()) {
                    from = Math.max(0, total - Integer.parseInt(m.group(2)));
                } else {
                    from = Integer.parseInt(m.group(1));
                    if (!m.group(2).isEmpty()) to = Math.min(to, Integer.parseInt(m.group(2)));
                }
            }
            if (!m.matches() || from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + total);
                send(ex, 416, "text/plain", new byte[0]);
                return;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + total);
        }
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.getResponseHeaders().set("Content-Length", String.valueOf(to - from + 1));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        send(ex, status, "application/octet-stream", Arrays.copyOfRange(DEMO_FILE, from, to + 1));
    }

    private Req read(HttpExchange ex, String base) throws IOException {
        Req r = new Req();
        r.base = base;
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (ex.getRequestURI().getRawQuery() != null) parseForm(ex.getRequestURI().getRawQuery(), r.fields);
        if (type.contains("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (m.find()) r.parts.addAll(multipart(body, m.group(1)));
            for (Part p : r.parts) {
                if (p.fileName == null && p.name != null) r.fields.put(p.name, new String(p.content, StandardCharsets.UTF_8));
            }
        } else if (type.contains("json") && body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) r.fields.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), r.fields);
        }
        // The sign header: timestamp|md5(timestamp + salt + userId)|userId|4.2.0|appName|a|appVersion
        String sign = ex.getRequestHeaders().getFirst("sign");
        if (sign == null) throw new Refusal(-2, "缺少签名");
        String[] s = sign.split("\\|", -1);
        if (s.length < 7 || !s[2].matches("\\d{1,9}") || !md5(s[0] + SALT + s[2]).equals(s[1])) {
            throw new Refusal(-2, "签名错误");
        }
        r.user = users.get(Integer.parseInt(s[2]));
        r.appVersion = s[6];
        return r;
    }

    private static void parseForm(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static List<Part> multipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delimiter, start);
            int headerEnd = indexOf(body, blank, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            parts.add(new Part("\n" + headers, Arrays.copyOfRange(body, headerEnd + 4, next - 2)));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- calls ----

    private synchronized JsonElement api(String path, Req r) {
        switch (path) {
            case "regist": return regist(r);
            case "logout": return new JsonPrimitive(users.remove(me(r).id).id);
            case "getConfig": return config(r);
            case "updateUser": return info(me(r));
            case "requestSMSCode": return requestSMSCode(r);
            case "checkSMSCode": return checkSMSCode(r);
            case "changePassword": return changePassword(r);
            case "requestEmailCode": return requestEmailCode(r);
            case "checkEmailCode": return checkEmailCode(r);
            case "checkPhone": return checkPhone(r);
            case "updateProfile": return updateProfile(r);
            case "uploadFile": return uploadFile(r);
            case "token": return token(r);
            case "todayFood": return detail(foods.get(dayIndex()), r.base);
            case "recommendFoodList": return recommend(r);
            case "foodDetail": return foodDetail(r);
            case "foodDetailByName": return search(r);
            case "foodCategotyFilter": return categoryFilter(r);
            case "signToday": return signToday(r);
            case "getSignData": return signData(r);
            case "giftList": return giftList(r);
            case "exchangeGift": return exchangeGift(r);
            case "activeRights": return activeRights(r);
            case "userRewardList": return page(me(r).rewards, number(r, "pageNumber"), number(r, "pageSize"));
            case "postFAQ": return postFAQ(r);
            case "getFAQList": return listOf(me(r).faqs);
            case "deleteFAQ": return deleteFAQ(r);
            default: throw new Refusal(404, "没有这个接口: " + path);
        }
    }

    private static User me(Req r) {
        if (r.user == null) throw new Refusal(-1, "请先登录");
        return r.user;
    }

    private static String text(Req r, String name) {
        String value = r.fields.get(name);
        return value == null ? "" : value.trim();
    }

    private static int number(Req r, String name) {
        try {
            return Integer.parseInt(text(r, name));
        } catch (NumberFormatException e) {
            throw new Refusal(0, "参数错误: " + name);
        }
    }

    private LocalDate today() {
        return LocalDate.now(clock);
    }

    private int dayIndex() {
        return (int) Math.floorMod(today().toEpochDay(), (long) foods.size());
    }

    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            if (v instanceof JsonElement) o.add((String) keyValues[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) keyValues[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) keyValues[i], (Boolean) v);
            else o.addProperty((String) keyValues[i], v == null ? "" : v.toString());
        }
        return o;
    }

    private static JsonObject info(User u) {
        return obj("AppleCode", u.apple, "QQCode", u.qq, "avart", u.avart, "bio", unset(u.bio), "coin", u.coin,
                "email", unset(u.email), "gender", u.gender, "id", u.id, "nickName", u.nickName, "phone", unset(u.phone));
    }

    /** An unset phone, e-mail or bio goes out as null (left out), as the app's screens expect. */
    private static Object unset(String s) {
        return s.isEmpty() ? JsonNull.INSTANCE : s;
    }

    private JsonObject regist(Req r) {
        String name = text(r, "userName"), password = r.fields.getOrDefault("password", "");
        if (name.isEmpty() || password.isEmpty()) throw new Refusal(0, "请填写账号和密码");
        User u = users.values().stream().filter(x -> x.userName.equals(name)).findFirst().orElse(null);
        if (u == null) {
            if (password.length() < 6) throw new Refusal(0, "密码不能少于6位");
            u = new User(nextUserId++, name, password);
            u.nickName = text(r, "nickName");
            u.qq = text(r, "QQCode");
            u.apple = text(r, "AppleCode");
            u.avart = text(r, "avart");
            u.gender = r.fields.containsKey("gender") ? number(r, "gender") : 0;
            if (PHONE.matcher(name).matches()) u.phone = name;
            users.put(u.id, u);
        } else if (!u.password.equals(password)) {
            throw new Refusal(0, "密码错误");
        }
        return info(u);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? leadingNumber(x[i]) : 0, q = i < y.length ? leadingNumber(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int leadingNumber(String s) {
        Matcher m = Pattern.compile("^\\d+").matcher(s.trim());
        return m.find() ? Integer.parseInt(m.group()) : 0;
    }

    private JsonObject config(Req r) {
        boolean upgrade = compareVersions(r.appVersion, version) < 0;
        JsonObject c = config.deepCopy();
        c.addProperty("wxImage", r.base + c.get("wxImage").getAsString());
        c.addProperty("upgradeUrl", r.base + c.get("upgradeUrl").getAsString());
        c.addProperty("upgradeVersion", version);
        c.addProperty("openUpgrade", upgrade);
        c.addProperty("isForce", upgrade && force);
        return c;
    }

    private JsonObject requestSMSCode(Req r) {
        String phone = text(r, "phone");
        if (!PHONE.matcher(phone).matches()) throw new Refusal(0, "请输入正确的手机号");
        if (users.values().stream().noneMatch(u -> u.phone.equals(phone))) throw new Refusal(0, "该手机号未绑定账号");
        String code = sixDigits();
        smsCodes.put(phone, code);
        // The code is only printed to this process's standard output, where the app's own server
        // would text it to the phone.
        System.out.println("[SMS to " + phone + "] 【营养】您的验证码是" + code + "，请勿告诉他人。");
        return obj("phone", phone);
    }

    private JsonObject checkSMSCode(Req r) {
        String phone = text(r, "phone"), code = text(r, "code");
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Refusal(0, "验证码错误");
        smsCodes.remove(phone);
        checkedPhones.add(phone);
        return obj("phone", phone);
    }

    private JsonObject changePassword(Req r) {
        String phone = text(r, "phone"), password = r.fields.getOrDefault("password", "");
        if (!checkedPhones.contains(phone)) throw new Refusal(0, "请先验证手机号");
        if (password.length() < 6) throw new Refusal(0, "密码不能少于6位");
        User u = users.values().stream().filter(x -> x.phone.equals(phone)).findFirst()
                .orElseThrow(() -> new Refusal(0, "该手机号未绑定账号"));
        u.password = password;
        checkedPhones.remove(phone);
        return obj("phone", phone);
    }

    private JsonObject requestEmailCode(Req r) {
        String email = text(r, "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+")) throw new Refusal(0, "请输入正确的邮箱地址");
        String code = sixDigits();
        emailCodes.put(email, code);
        // The code is only printed to standard output, where the app's own server would mail it to
        // the address.
        System.out.println("[Mail to " + email + "] 【营养】您的邮箱验证码是" + code + "。");
        return obj("email", email);
    }

    private JsonObject checkEmailCode(Req r) {
        String email = text(r, "email"), code = text(r, "code");
        if (code.isEmpty() || !code.equals(emailCodes.get(email))) throw new Refusal(0, "验证码错误");
        emailCodes.remove(email);
        return obj("email", email);
    }

    private String sixDigits() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    private JsonObject checkPhone(Req r) {
        User u = me(r);
        if (u.phone.isEmpty() || !u.phone.equals(text(r, "phone"))) throw new Refusal(0, "手机号与账号不匹配");
        return obj("phone", u.phone);
    }

    private JsonObject updateProfile(Req r) {
        User u = me(r);
        boolean changed = false;
        if (r.fields.containsKey("nickName")) {
            if (text(r, "nickName").isEmpty()) throw new Refusal(0, "昵称不能为空");
            u.nickName = text(r, "nickName");
            changed = true;
        }
        if (r.fields.containsKey("phone")) {
            if (!PHONE.matcher(text(r, "phone")).matches()) throw new Refusal(0, "请输入正确的手机号");
            u.phone = text(r, "phone");
            changed = true;
        }
        if (r.fields.containsKey("email")) {
            u.email = text(r, "email");
            changed = true;
        }
        if (r.fields.containsKey("gender")) {
            u.gender = number(r, "gender");
            changed = true;
        }
        if (r.fields.containsKey("bio")) {
            u.bio = text(r, "bio");
            changed = true;
        }
        if (!changed) throw new Refusal(0, "没有要修改的资料");
        return info(u);
    }

    private JsonElement uploadFile(Req r) {
        User u = me(r);
        Part file = r.parts.stream().filter(p -> p.fileName != null && p.content.length > 0).findFirst()
                .orElseThrow(() -> new Refusal(0, "没有收到图片"));
        u.avatar = file.content;
        u.avatarType = file.type.startsWith("image/") ? file.type : imageType(file.content);
        u.avart = r.base + "avatar/" + u.id + "?v=" + (++u.avatarVersion);
        return new JsonPrimitive(u.avart);
    }

    private static String imageType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') return "image/png";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        return "image/jpeg";
    }

    private JsonObject token(Req r) {
        User u = me(r);
        if (u.token == null) u.token = md5(u.id + ":" + random.nextLong());
        return obj("token", u.token);
    }

    // ---- foods ----

    private static JsonObject article(JsonObject f, String base) {
        String image = base + "img/" + f.get("image").getAsString() + ".png";
        return obj("id", f.get("id").getAsLong(), "name", f.get("name").getAsString(), "alias", f.get("alias").getAsString(),
                "tip", f.get("tip").getAsString(), "content", f.get("content").getAsString(), "image", image,
                "coverImage", image, "category", f.get("category").getAsInt(), "time", 0);
    }

    private static JsonObject detail(JsonObject f, String base) {
        JsonObject d = article(f, base);
        JsonObject nutrition = f.getAsJsonObject("nutrition").deepCopy();
        nutrition.addProperty("foodID", f.get("id").getAsInt());
        d.add("nutrition", nutrition);
        return d;
    }

    private JsonArray recommend(Req r) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < foods.size(); i++) list.add(article(foods.get((dayIndex() + i) % foods.size()), r.base));
        return list;
    }

    private JsonObject foodDetail(Req r) {
        String id = text(r, "foodID");
        return foods.stream().filter(f -> f.get("id").getAsString().equals(id)).findFirst()
                .map(f -> detail(f, r.base)).orElseThrow(() -> new Refusal(0, "没有找到这个食物"));
    }

    private JsonArray search(Req r) {
        String key = text(r, "foodName");
        JsonArray list = new JsonArray();
        if (key.isEmpty()) return list;
        for (JsonObject f : foods) {
            boolean aliasMatches = Arrays.stream(f.get("alias").getAsString().split(",")).anyMatch(a -> a.contains(key));
            if (f.get("name").getAsString().contains(key) || aliasMatches) list.add(article(f, r.base));
        }
        return list;
    }

    private JsonArray categoryFilter(Req r) {
        int category = number(r, "category"), type = number(r, "fileterType");
        if (foods.stream().noneMatch(f -> f.get("category").getAsInt() == category)) throw new Refusal(0, "没有这个分类");
        if (type < 0 || type >= SORT_KEYS.length) throw new Refusal(0, "没有这种排序");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : foods) if (f.get("category").getAsInt() == category) list.add(article(f, r.base));
        if (type > 0) {
            Map<Long, Double> value = new HashMap<>();
            for (JsonObject f : foods) value.put(f.get("id").getAsLong(), f.getAsJsonObject("nutrition").get(SORT_KEYS[type]).getAsDouble());
            Comparator<JsonObject> order = Comparator.comparing(a -> value.get(a.get("id").getAsLong()));
            list.sort(number(r, "ascend") == 1 ? order : order.reversed());
        }
        return page(list, number(r, "pageNumber"), number(r, "pageSize"));
    }

    private static JsonArray page(List<JsonObject> all, int page, int size) {
        if (page < 0 || size <= 0) throw new Refusal(0, "分页参数错误");
        JsonArray list = new JsonArray();
        for (long i = (long) page * size; i < Math.min(all.size(), (long) (page + 1) * size); i++) list.add(all.get((int) i));
        return list;
    }

    private static JsonArray listOf(List<JsonObject> items) {
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        return list;
    }

    // ---- sign-in, coins and gifts ----

    private JsonObject signToday(Req r) {
        User u = me(r);
        LocalDate today = today();
        if (today.equals(u.lastSign)) throw new Refusal(0, "今天已经签到过了");
        boolean consecutive = u.lastSign != null && u.lastSign.plusDays(1).equals(today);
        u.signSeries = consecutive && u.signSeries < 7 ? u.signSeries + 1 : 1;
        u.signTotal++;
        u.lastSign = today;
        boolean ad = Boolean.parseBoolean(text(r, "isAD"));
        int coins = (10 + u.signSeries) * (ad ? 2 : 1);
        u.coin += coins;
        reward(u, r.base + "img/coin.png", "连续签到第" + u.signSeries + "天" + (ad ? "（看视频翻倍）" : ""), coins);
        return obj("signTotalDay", u.signTotal, "signSeries", u.signSeries, "signCoin", coins, "userCoin", u.coin);
    }

    private JsonObject signData(Req r) {
        User u = me(r);
        LocalDate today = today();
        boolean signedToday = today.equals(u.lastSign);
        boolean streakGoesOn = u.lastSign != null && u.lastSign.plusDays(1).equals(today) && u.signSeries < 7;
        return obj("userID", String.valueOf(u.id), "signTotalDay", u.signTotal,
                "signSeries", signedToday || streakGoesOn ? u.signSeries : 0, "userCoin", u.coin,
                "isSignToday", signedToday, "lastSignDate", u.lastSign == null ? "" : u.lastSign.toString());
    }

    private void reward(User u, String icon, String title, int coin) {
        u.rewards.add(0, obj("rewardIcon", icon, "rewardTitle", title, "rewardTime", clock.instant().getEpochSecond(), "coin", coin));
        u.rewards.sort(Comparator.comparingLong((JsonObject o) -> o.get("rewardTime").getAsLong()).reversed());
    }

    private JsonArray giftList(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject g : gifts.values()) {
            list.add(obj("id", g.get("id").getAsInt(), "title", g.get("title").getAsString(),
                    "image", r.base + "img/" + g.get("image").getAsString() + ".png",
                    "price", g.get("price").getAsInt(), "number", g.get("number").getAsInt()));
        }
        return list;
    }

    private JsonObject exchangeGift(Req r) {
        User u = me(r);
        JsonObject g = gifts.get(number(r, "giftID"));
        if (g == null) throw new Refusal(0, "没有这个礼物");
        int price = g.get("price").getAsInt(), stock = g.get("number").getAsInt(), days = g.get("noAdDays").getAsInt();
        if (stock <= 0) throw new Refusal(0, "库存不足");
        if (u.coin < price) throw new Refusal(0, "金币不足");
        g.addProperty("number", stock - 1);
        u.coin -= price;
        if (days > 0) {
            LocalDate from = u.noAdUntil == null || u.noAdUntil.isBefore(today()) ? today().minusDays(1) : u.noAdUntil;
            u.noAdUntil = from.plusDays(days);
        }
        reward(u, r.base + "img/" + g.get("image").getAsString() + ".png", "兑换" + g.get("title").getAsString(), -price);
        return obj("userCoin", u.coin, "number", stock - 1);
    }

    private JsonObject activeRights(Req r) {
        User u = me(r);
        boolean noAd = u.noAdUntil != null && !u.noAdUntil.isBefore(today());
        return obj("isNoAD", noAd, "noADUntil", noAd ? u.noAdUntil.toString() : "");
    }

    // ---- feedback ----

    private JsonObject postFAQ(Req r) {
        User u = me(r);
        String content = text(r, "faqContent");
        if (content.isEmpty()) throw new Refusal(0, "请输入反馈内容");
        String time = text(r, "faqTime").isEmpty() ? today().toString() : text(r, "faqTime");
        // faqReply and faqReplyTime stay absent (null in the app) until the feedback is answered.
        JsonObject faq = obj("id", nextFaqId++, "faqContent", content, "faqTime", time);
        u.faqs.add(0, faq);
        return faq;
    }

    private JsonElement deleteFAQ(Req r) {
        User u = me(r);
        int id = number(r, "faqID");
        if (!u.faqs.removeIf(f -> f.get("id").getAsInt() == id)) throw new Refusal(0, "没有这条反馈");
        return new JsonPrimitive(id);
    }
}
