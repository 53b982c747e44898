// Stand-in for the app's backend API (data/service/ApiService.kt and AuthorizationService.kt): a small
// HTTP server on 127.0.0.1 that keeps users, tokens, cards, accounts, purchases and messages in memory
// and computes every reply from the request and that state. Stations and reference lists come from
// data.json next to this file. Run alone: see main().
package backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    private static final long CODE_TTL_MS = 5 * 60_000L;
    private static final long ACCESS_TTL_MS = 60 * 60_000L;
    private static final long REFRESH_TTL_MS = 30L * 24 * 60 * 60_000L;
    private static final int RESEND_SECONDS = 60;
    private static final int FILLING_STEPS = 3;          // polls of purchase/{id}/ until a filling is done
    private static final double ACCEPT_RADIUS_M = 500;   // accept_purchase/: farthest point from the station
    private static final double ROUTE_STATION_KM = 3;    // calculate/: stations this near the route are listed
    private static final BigDecimal BONUS_RATE = new BigDecimal("0.01");
    private static final BigDecimal INVITER_RATE = new BigDecimal("0.05");
    private static final BigDecimal PROMO_WELCOME = new BigDecimal("100.00");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS");

    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data = loadData();
    private final Map<Integer, JsonObject> stations = new LinkedHashMap<>();   // parents and children by id
    private final Map<Integer, BigDecimal> stock = new HashMap<>();            // non-freeze litres left

    private final Map<String, User> users = new HashMap<>();                   // by phone (digits)
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();                   // by purpose + phone
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, User> bindTokens = new HashMap<>();
    private final Map<Long, Purchase> purchases = new LinkedHashMap<>();
    private final Map<String, Promo> promos = new LinkedHashMap<>();
    private final Map<String, JsonObject> pushes = new HashMap<>();
    private final Map<String, byte[]> media = new HashMap<>();                  // by path: photos, station icons
    /** A station icon: a plain grey placeholder PNG, as other art that isn't here. */
    private static final byte[] ICON = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR42mNowAEYhpYEAILzYAEllbNjAAAAAElFTkSuQmCC");
    private long seq = 1000;

    private HttpServer http;

    private StubServer() {
        for (JsonElement e : data.getAsJsonArray("stations")) {
            JsonObject s = e.getAsJsonObject();
            stations.put(s.get("id").getAsInt(), s);
            if (s.has("icon")) media.put(s.get("icon").getAsString(), ICON);
            if (!s.has("children")) s.add("children", new JsonArray());
            for (JsonElement c : s.getAsJsonArray("children")) {
                JsonObject child = c.getAsJsonObject();
                child.add("parent", s.get("id"));
                stations.put(child.get("id").getAsInt(), child);
                if (child.has("stock")) stock.put(child.get("id").getAsInt(), child.get("stock").getAsBigDecimal());
            }
        }
    }

    // ---- public API -------------------------------------------------------------------------

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot bind port " + port, e);
        }
        s.http.createContext("/", s::handle);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        return s;
    }

    public String baseUrl() {
        return root() + "v3/";
    }

    /** The last one-time SMS code sent to this phone (any formatting), or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(digits(phone));
    }

    /** Gives a purchase the stamp (yyyy-MM-ddTHH:mm:ss.SSSSSS) of another time, as if made then. */
    public synchronized void stamp(long order, String datetime) {
        purchases.get(order).created = datetime;
    }

    /** Makes the user's access tokens (and refresh tokens too if asked) expired now. */
    public synchronized void expireTokens(String phone, boolean refreshToo) {
        User u = users.get(digits(phone));
        for (Token t : tokens.values()) {
            if (t.user == u && (!t.refresh || refreshToo)) t.expires = System.currentTimeMillis() - 1;
        }
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub backend at " + s.baseUrl() + "  (run the app with -Dflashpay.api=" + s.baseUrl() + ")");
    }

    // ---- state --------------------------------------------------------------------------------

    private static final class User {
        long id;
        String startWebLink, phone, password, name, surname, middlename, birthday, email, sex, photo, faceLimit;
        Integer city, region;
        boolean offer, emailNotifications = true, smsNotifications = true;
        boolean faceDefined, useFace, useFaceLimit, promoUser;
        BigDecimal prepaid = BigDecimal.ZERO.setScale(2), bonus = BigDecimal.ZERO.setScale(2);
        BigDecimal spent = BigDecimal.ZERO;
        Promo invitedBy;
        final List<JsonObject> cars = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();
    }

    private static final class Token {
        User user;
        boolean refresh;
        long expires;
    }

    private static final class Code {
        String code;
        long expires;
    }

    private static final class Promo {
        long id;
        String code, created, expires;
        User owner, friend;
        BigDecimal purchaseSum = BigDecimal.ZERO, bonusSum = BigDecimal.ZERO;
        int purchaseCount;
    }

    private static final class Purchase {
        long id;
        User user;
        JsonObject station;
        int column, polls, result;
        boolean filling;                 // fuel or washer fluid: filled step by step while polled
        String fuelName, created, postName, quantityName, fieldName, unit;
        BigDecimal price, quantity, amount, bonusSpent, paidPrepaid, paidCard;
        BigDecimal bonusReceived = BigDecimal.ZERO, finalQuantity, finalAmount;
    }

    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String detail) {
            super(detail);
            this.status = status;
        }
    }

    /** The next request to this route ("GET history") is answered 503, as by a server that is down; then it is null again. */
    public volatile String refuseNext;

    private static final class Reply {
        int status = 200;
        String type = "application/json; charset=utf-8", location;
        byte[] body = new byte[0];
    }

    // ---- HTTP -----------------------------------------------------------------------------------

    private String root() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                r = route(ex, body);
            }
        } catch (Fail f) {
            r = json(f.status, obj("detail", f.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = json(500, obj("detail", "Внутренняя ошибка: " + e));
        }
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        if (r.location != null) ex.getResponseHeaders().set("Location", r.location);
        if (r.status == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Bearer");
        if (r.status == 204 || r.body.length == 0) {
            ex.sendResponseHeaders(r.status, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", r.type);
            ex.sendResponseHeaders(r.status, r.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(r.body);
            }
        }
        ex.close();
    }

    private Reply route(HttpExchange ex, byte[] body) {
        URI uri = ex.getRequestURI();
        String method = ex.getRequestMethod();
        Map<String, String> q = query(uri.getRawQuery());
        String path = uri.getPath();
        if (path.startsWith("/stub/")) return admin(path.substring(6), q);
        if (media.containsKey(path.substring(1))) {   // uploaded photos, and the station icons data.json names
            Reply r = new Reply();
            r.type = path.endsWith(".png") ? "image/png" : "image/jpeg";
            r.body = media.get(path.substring(1));
            return r;
        }
        if (!path.startsWith("/v3/")) throw new Fail(404, "Не найдено");
        String[] p = path.substring(4).replaceAll("/+$", "").split("/");
        String key = method + " " + p[0] + (p.length > 1 ? "/" + (p[1].matches("-?\\d+") ? "{id}" : p[1]) : "")
                + (p.length > 2 ? "/" + p[2] : "");
        if (key.equals(refuseNext)) {
            refuseNext = null;
            throw new Fail(503, "Сервис недоступен");
        }
        JsonObject b = body.length == 0 ? new JsonObject() : parseBody(body, ex.getRequestHeaders().getFirst("Content-Type"));
        switch (key) {
            case "POST registration": return registration(b);
            case "POST confirm_registration": return confirmRegistration(b);
            case "POST login": return login(b);
            case "POST confirm_login": return confirmLogin(b);
            case "POST restore_password": return restorePassword(b);
            case "POST confirm_restore_password": return confirmRestore(b);
            case "POST token/refresh": return refresh(b);
            default: break;
        }
        User u = auth(ex.getRequestHeaders().getFirst("Authorization"));
        int id = p.length > 1 && p[1].matches("-?\\d+") ? Integer.parseInt(p[1]) : 0;
        switch (key) {
            case "GET user": return json(200, profile(u));
            case "PUT user": return updateProfile(u, b);
            case "POST user/photo": return photo(u, body, ex.getRequestHeaders().getFirst("Content-Type"));
            case "POST user/flash_id": return flashId(u, body, ex.getRequestHeaders().getFirst("Content-Type"));
            case "DELETE user/flash_id": u.faceDefined = false; u.useFace = false; return noContent();
            case "POST auto": return saveCar(u, null, b);
            case "PUT auto/{id}": return saveCar(u, findCar(u, id), b);
            case "DELETE auto/{id}": return deleteCar(u, findCar(u, id));
            case "POST cards": return bindCard(u);
            case "DELETE cards/{id}": return deleteCard(u, id);
            case "POST replenish_advance": return replenish(u, b);
            case "POST remove_account": return removeAccount(u);
            case "GET offer": return json(200, data.getAsJsonObject("offer"));
            case "POST accept_offer": u.offer = true; return noContent();
            case "POST create_promo": return createPromo(u);
            case "POST activate_promo_code": return activatePromo(u, b);
            case "GET promo_code_bonuses": return promoBonuses(u);
            case "POST push_notification": return push(u, b);
            case "GET push_notification": return checkPush(q);
            case "GET stations": return stationList();
            case "GET stations/{id}": return json(200, stationDetails(station(id)));
            case "POST accept_purchase": return acceptPurchase(b);
            case "POST non_freeze/{id}": return nonFreeze(id);
            case "GET check_column_status/{id}": return columnStatus(station(id), q.get("column_id"));
            case "POST purchase": return purchase(u, b);
            case "GET purchase/{id}": return fillingInfo(ownPurchase(u, id));
            case "POST purchase/{id}/cancel": return cancel(ownPurchase(u, id));
            case "GET history": return history(u, q);
            case "GET messages": return messages(u, q);
            case "GET brands": return json(200, filter(data.getAsJsonArray("brands"), q.get("search"), null, null));
            case "GET models": return json(200, filter(data.getAsJsonArray("models"), q.get("search"), "brand", q.get("brand")));
            case "GET region": return json(200, filter(data.getAsJsonArray("regions"), q.get("search"), null, null));
            case "GET city": return json(200, filter(data.getAsJsonArray("cities"), q.get("search"), "region", q.get("region")));
            case "GET fuel_types": return json(200, data.getAsJsonArray("fuel_types"));
            case "GET calculate": return calculate(q);
            case "GET autocomplete": return autocomplete(q);
            default: throw new Fail(404, "Не найдено: " + method + " " + path);
        }
    }

    private Reply admin(String what, Map<String, String> q) {
        switch (what) {
            case "last_code": {
                String code = lastCodes.get(digits(q.get("phone")));
                if (code == null) throw new Fail(404, "Кодов на этот номер не отправлялось");
                return json(200, obj("phone", "+" + digits(q.get("phone")), "code", code));
            }
            case "start_web_link":
                users.get(digits(q.get("phone"))).startWebLink = q.get("link");
                return noContent();
            case "expire_tokens":
                expireTokens(q.get("phone"), "true".equals(q.get("refresh")));
                return noContent();
            // No bank or payment page is involved. Following the bind URL invents a masked card
            // number, binds it to the user at once and redirects to card_result, with no card
            // entry or confirmation step.
            case "card_page": {
                User u = bindTokens.remove(String.valueOf(q.get("token")));
                Reply r = new Reply();
                r.status = 302;
                if (u == null || users.get(u.phone) != u) {
                    r.location = root() + "stub/card_result?Success=false";
                    return r;
                }
                long id = ++seq;
                String pan = String.format("220220******%04d", random.nextInt(10000));
                u.cards.add(obj("id", id, "pan", pan));
                message(u, "Карта привязана", "Карта " + pan + " привязана к аккаунту.");
                r.location = root() + "stub/card_result?Success=true&card_id=" + id;
                return r;
            }
            case "card_result": {
                Reply r = new Reply();
                r.type = "text/html; charset=utf-8";
                boolean ok = "true".equals(q.get("Success"));
                r.body = ("<html><head><title>Success=" + ok + "</title></head><body><p>"
                        + (ok ? "Карта привязана" : "Карта не привязана") + "</p><p>Success=" + ok + "</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8);
                return r;
            }
            default:
                throw new Fail(404, "Не найдено");
        }
    }

    // ---- auth ---------------------------------------------------------------------------------

    private Reply registration(JsonObject b) {
        String phone = phone(str(b, "phone"));
        if (users.containsKey(phone)) throw new Fail(400, "Пользователь с таким номером уже зарегистрирован");
        sendCode("registration", phone);
        return json(200, obj("second_before_new_send", RESEND_SECONDS));
    }

    private Reply confirmRegistration(JsonObject b) {
        String phone = phone(str(b, "phone"));
        String password = str(b, "password");
        if (password != null && password.length() < 8) throw new Fail(400, "Пароль должен быть не короче 8 символов");
        // Without a password this only checks the code, which stays valid for the step that sets one.
        checkCode("registration", phone, str(b, "code"), password != null);
        User u = users.get(phone);
        if (u == null) {
            u = new User();
            u.id = ++seq;
            u.phone = phone;
            users.put(phone, u);
            message(u, "Добро пожаловать", "Регистрация завершена. Привяжите карту, чтобы оплачивать топливо.");
        }
        if (password != null) u.password = password;
        return json(200, withTokens(u));
    }

    private Reply login(JsonObject b) {
        String phone = phone(str(b, "phone"));
        User u = users.get(phone);
        if (u == null) throw new Fail(400, "Пользователь с таким номером не найден");
        sendCode("login", phone);
        JsonObject o = profile(u);
        o.addProperty("second_before_new_send", RESEND_SECONDS);
        return json(200, o);
    }

    private Reply confirmLogin(JsonObject b) {
        String phone = phone(str(b, "phone"));
        User u = users.get(phone);
        if (u == null) throw new Fail(400, "Пользователь с таким номером не найден");
        checkCode("login", phone, str(b, "code"), true);
        return json(200, withTokens(u));
    }

    private Reply restorePassword(JsonObject b) {
        String phone = phone(str(b, "login"));
        if (!users.containsKey(phone)) throw new Fail(400, "Пользователь с таким номером не найден");
        sendCode("restore", phone);
        return json(200, obj("second_before_new_send", RESEND_SECONDS));
    }

    private Reply confirmRestore(JsonObject b) {
        String phone = phone(str(b, "phone"));
        User u = users.get(phone);
        if (u == null) throw new Fail(400, "Пользователь с таким номером не найден");
        String password = str(b, "password");
        if (password != null && password.length() < 8) throw new Fail(400, "Пароль должен быть не короче 8 символов");
        checkCode("restore", phone, str(b, "code"), password != null);
        if (password == null) return json(200, obj("phone", "+" + phone, "code_valid", true));
        u.password = password;
        message(u, "Пароль изменён", "Пароль аккаунта изменён.");
        return json(200, obj("phone", "+" + phone, "password_changed", true));
    }

    private Reply refresh(JsonObject b) {
        Token t = tokens.get(String.valueOf(str(b, "refresh")));
        if (t == null || !t.refresh || t.expires < System.currentTimeMillis() || users.get(t.user.phone) != t.user) {
            throw new Fail(401, "Токен обновления недействителен или просрочен");
        }
        tokens.remove(str(b, "refresh"));
        return json(200, tokenPair(t.user));
    }

    private User auth(String header) {
        if (header == null || !header.startsWith("Bearer ")) throw new Fail(401, "Учётные данные не были предоставлены");
        Token t = tokens.get(header.substring(7).trim());
        if (t == null || t.refresh || users.get(t.user.phone) != t.user) throw new Fail(401, "Токен недействителен");
        if (t.expires < System.currentTimeMillis()) throw new Fail(401, "Срок действия токена истёк");
        return t.user;
    }

    /**
     * Nothing is sent here. The four-digit code is only printed to standard output and stored in
     * lastCodes, where lastCode() and /stub/last_code read it back. A real backend would deliver
     * it to the phone by SMS.
     */
    private void sendCode(String purpose, String phone) {
        Code c = new Code();
        c.code = String.format("%04d", random.nextInt(10000));
        c.expires = System.currentTimeMillis() + CODE_TTL_MS;
        codes.put(purpose + ":" + phone, c);
        lastCodes.put(phone, c.code);
        System.out.println("[stub server] SMS to +" + phone + " (" + purpose + "): code " + c.code);
    }

    private void checkCode(String purpose, String phone, String code, boolean consume) {
        Code c = codes.get(purpose + ":" + phone);
        if (c == null) throw new Fail(400, "Код не запрашивался");
        if (c.expires < System.currentTimeMillis()) {
            codes.remove(purpose + ":" + phone);
            throw new Fail(400, "Срок действия кода истёк, запросите новый");
        }
        if (!c.code.equals(code)) throw new Fail(400, "Неверный код");
        if (consume) codes.remove(purpose + ":" + phone);
    }

    private JsonObject withTokens(User u) {
        JsonObject o = profile(u);
        o.add("token_data", tokenPair(u));
        return o;
    }

    private JsonObject tokenPair(User u) {
        long now = System.currentTimeMillis();
        String access = newToken(u, false, now + ACCESS_TTL_MS), refresh = newToken(u, true, now + REFRESH_TTL_MS);
        return obj("refresh", refresh, "access", access,
                "exp_access", (int) ((now + ACCESS_TTL_MS) / 1000), "exp_refresh", (int) ((now + REFRESH_TTL_MS) / 1000));
    }

    private String newToken(User u, boolean refresh, long expires) {
        String value = (refresh ? "r" : "a") + new java.math.BigInteger(128, random).toString(36);
        Token t = new Token();
        t.user = u;
        t.refresh = refresh;
        t.expires = expires;
        tokens.put(value, t);
        return value;
    }

    // ---- profile, cars, cards, accounts -----------------------------------------------------------

    private JsonObject profile(User u) {
        JsonArray cars = new JsonArray(), cards = new JsonArray(), accounts = new JsonArray();
        u.cars.forEach(cars::add);
        u.cards.forEach(cards::add);
        accounts.add(obj("value", u.prepaid, "type_account_name", "Предоплатный", "account", "PREPAID"));
        accounts.add(obj("value", u.bonus, "type_account_name", "Бонусный", "account", "BONUS"));
        int level = u.spent.compareTo(new BigDecimal(20000)) >= 0 ? 3 : u.spent.compareTo(new BigDecimal(5000)) >= 0 ? 2 : 1;
        JsonObject city = u.city == null ? null : byId(data.getAsJsonArray("cities"), u.city);
        JsonObject region = u.region == null ? null : byId(data.getAsJsonArray("regions"), u.region);
        return obj("cars", cars, "loyalty_level", level,
                "loyalty_level_display", new String[]{"", "Базовый", "Серебряный", "Золотой"}[level],
                "cards", cards, "accounts", accounts, "photo", u.photo, "phone", "+" + u.phone,
                "name", u.name, "surname", u.surname, "middlename", u.middlename, "birthday", u.birthday,
                "email", u.email, "sex", u.sex, "offer", u.offer, "email_notifications", u.emailNotifications,
                "sms_notifications", u.smsNotifications, "face_defined", u.faceDefined,
                "use_face_identification", u.useFace, "use_face_identification_limit", u.useFaceLimit,
                "face_identification_limit", u.faceLimit, "city", u.city, "region", u.region,
                "city_name", city == null ? null : city.get("name").getAsString(),
                "region_name", region == null ? null : region.get("name").getAsString(),
                "is_promo_code_user", u.promoUser, "start_web_link", u.startWebLink);
    }

    private Reply updateProfile(User u, JsonObject b) {
        if (b.has("city") && !b.get("city").isJsonNull() && byId(data.getAsJsonArray("cities"), b.get("city").getAsInt()) == null) {
            throw new Fail(400, "Город не найден");
        }
        if (b.has("email") && str(b, "email") != null && !str(b, "email").contains("@")) throw new Fail(400, "Некорректный e-mail");
        if (has(b, "name")) u.name = str(b, "name");
        if (has(b, "surname")) u.surname = str(b, "surname");
        if (has(b, "middlename")) u.middlename = str(b, "middlename");
        if (has(b, "birthday")) u.birthday = str(b, "birthday");
        if (has(b, "email")) u.email = str(b, "email");
        if (has(b, "sex")) u.sex = str(b, "sex");
        if (has(b, "email_notifications")) u.emailNotifications = b.get("email_notifications").getAsBoolean();
        if (has(b, "sms_notifications")) u.smsNotifications = b.get("sms_notifications").getAsBoolean();
        if (has(b, "city")) u.city = b.get("city").getAsInt();
        if (has(b, "region")) u.region = b.get("region").getAsInt();
        if (has(b, "use_face_identification")) u.useFace = b.get("use_face_identification").getAsBoolean();
        if (has(b, "use_face_identification_limit")) u.useFaceLimit = b.get("use_face_identification_limit").getAsBoolean();
        if (has(b, "face_identification_limit")) u.faceLimit = str(b, "face_identification_limit");
        return json(200, profile(u));
    }

    private Reply photo(User u, byte[] body, String type) {
        byte[] image = filePart(body, type, "photo");
        u.photo = "media/u" + u.id + "_" + (++seq) + ".jpg";
        media.put(u.photo, image);
        return json(200, obj("photo", u.photo));
    }

    private Reply flashId(User u, byte[] body, String type) {
        filePart(body, type, "image");
        u.faceDefined = true;
        message(u, "FlashID", "Лицо для оплаты FlashID сохранено.");
        return noContent();
    }

    private JsonObject findCar(User u, int id) {
        for (JsonObject c : u.cars) if (c.get("id").getAsLong() == id) return c;
        throw new Fail(404, "Автомобиль не найден");
    }

    private Reply saveCar(User u, JsonObject car, JsonObject b) {
        int tank = b.has("tank_volume") ? b.get("tank_volume").getAsInt() : 0;
        int consumption = b.has("fuel_consumption") ? b.get("fuel_consumption").getAsInt() : 0;
        if (tank <= 0 || consumption <= 0) throw new Fail(400, "Объём бака и расход должны быть больше 0");
        JsonObject brand = byId(data.getAsJsonArray("brands"), b.has("car_brand") ? b.get("car_brand").getAsInt() : 0);
        JsonObject model = byId(data.getAsJsonArray("models"), b.has("car_model") ? b.get("car_model").getAsInt() : 0);
        if (brand == null || model == null || model.get("brand").getAsInt() != brand.get("id").getAsInt()) {
            throw new Fail(400, "Марка или модель автомобиля не найдена");
        }
        boolean isDefault = (b.has("default") && b.get("default").getAsBoolean()) || u.cars.isEmpty()
                || (car != null && u.cars.size() == 1);
        if (isDefault) u.cars.forEach(c -> c.addProperty("default", false));
        if (car == null) {
            car = obj("id", ++seq);
            u.cars.add(car);
        }
        car.addProperty("fuel_consumption", consumption);
        car.addProperty("tank_volume", tank);
        car.addProperty("default", isDefault);
        car.add("car_brand", brand.get("id"));
        car.add("car_model", model.get("id"));
        car.add("car_name", model.get("name"));
        car.add("brand_name", brand.get("name"));
        return json(200, car);
    }

    private Reply deleteCar(User u, JsonObject car) {
        u.cars.remove(car);
        if (car.get("default").getAsBoolean() && !u.cars.isEmpty()) u.cars.get(0).addProperty("default", true);
        return noContent();
    }

    private Reply bindCard(User u) {
        long recent = bindTokens.values().stream().filter(x -> x == u).count();
        if (recent >= 5) throw new Fail(400, "Слишком много попыток привязки карты, попробуйте позже");
        String token = new java.math.BigInteger(96, random).toString(16);
        bindTokens.put(token, u);
        return json(200, obj("url", root() + "stub/card_page?token=" + token,
                "retry_count", 4 - (int) recent, "time_to_next_request", 0));
    }

    private Reply deleteCard(User u, long id) {
        if (!u.cards.removeIf(c -> c.get("id").getAsLong() == id)) throw new Fail(404, "Карта не найдена");
        return noContent();
    }

    private Reply replenish(User u, JsonObject b) {
        long cardId = b.has("card_id") ? b.get("card_id").getAsLong() : -1;
        if (u.cards.stream().noneMatch(c -> c.get("id").getAsLong() == cardId)) throw new Fail(400, "Карта не найдена");
        BigDecimal value = dec(b, "value");
        if (value == null || value.signum() <= 0) throw new Fail(400, "Сумма пополнения должна быть больше нуля");
        u.prepaid = u.prepaid.add(value).setScale(2, RoundingMode.HALF_EVEN);
        message(u, "Аванс пополнен", "Аванс пополнен на " + money(value) + ". Баланс: " + money(u.prepaid) + ".");
        return json(200, obj("account", "PREPAID", "value", u.prepaid));
    }

    private Reply removeAccount(User u) {
        users.remove(u.phone);
        tokens.values().removeIf(t -> t.user == u);
        bindTokens.values().removeIf(x -> x == u);
        return noContent();
    }

    // ---- promo codes, push, offer --------------------------------------------------------------

    private Reply createPromo(User u) {
        Promo p = new Promo();
        p.id = ++seq;
        p.owner = u;
        do {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < 6; i++) s.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            p.code = s.toString();
        } while (promos.containsKey(p.code));
        p.created = LocalDateTime.now().format(STAMP);
        p.expires = LocalDateTime.now().plusDays(30).format(STAMP);
        promos.put(p.code, p);
        return json(200, obj("id", p.id, "text", "Дарим другу " + money(PROMO_WELCOME) + " бонусами по промокоду " + p.code
                        + ", а вам " + INVITER_RATE.movePointRight(2).intValue() + "% от его покупок.",
                "promo_code", p.code, "is_used", false, "created_date", p.created, "expire_date", p.expires, "user", u.id));
    }

    private Reply activatePromo(User u, JsonObject b) {
        String code = str(b, "promo_code");
        Promo p = code == null ? null : promos.get(code.trim().toUpperCase(Locale.ROOT));
        if (p == null) throw new Fail(400, "Промокод не найден");
        if (p.owner == u) throw new Fail(400, "Нельзя активировать свой промокод");
        if (p.friend != null) throw new Fail(400, "Промокод уже использован");
        if (LocalDateTime.parse(p.expires, STAMP).isBefore(LocalDateTime.now())) throw new Fail(400, "Срок действия промокода истёк");
        if (u.promoUser) throw new Fail(400, "Вы уже активировали промокод");
        p.friend = u;
        u.promoUser = true;
        u.invitedBy = p;
        u.bonus = u.bonus.add(PROMO_WELCOME);
        message(u, "Промокод активирован", "Начислено " + money(PROMO_WELCOME) + " бонусами.");
        message(p.owner, "Друг принял приглашение", "Ваш промокод " + p.code + " активирован.");
        return noContent();
    }

    private Reply promoBonuses(User u) {
        JsonArray a = new JsonArray();
        for (Promo p : promos.values()) {
            if (p.owner != u) continue;
            a.add(obj("phone", p.friend == null ? null : "+" + p.friend.phone,
                    "purchase_sum", p.friend == null ? null : p.purchaseSum,
                    "bonus_sum", p.friend == null ? null : p.bonusSum, "purchase_count", p.purchaseCount,
                    "created_date", p.created, "expire_date", p.expires, "is_used", p.friend != null, "promo_code", p.code));
        }
        return json(200, a);
    }

    private Reply push(User u, JsonObject b) {
        String device = str(b, "device_id");
        if (device == null || device.isEmpty()) throw new Fail(400, "Не указано устройство");
        pushes.put(device, obj("user", u.id, "device_token", str(b, "device_token"),
                "active", b.has("active") ? b.get("active").getAsInt() : 0));
        return noContent();
    }

    private Reply checkPush(Map<String, String> q) {
        JsonObject p = pushes.get(String.valueOf(q.get("device_id")));
        return json(200, obj("active", p == null ? 0 : p.get("active").getAsInt()));
    }

    // ---- stations ---------------------------------------------------------------------------------

    private JsonObject station(int id) {
        JsonObject s = stations.get(id);
        if (s == null) throw new Fail(404, "Станция не найдена");
        return s;
    }

    private JsonObject stationBase(JsonObject s, boolean child) {
        JsonObject parent = child ? stations.get(s.get("parent").getAsInt()) : s;
        double lat = s.get("lat").getAsDouble(), lng = s.get("lng").getAsDouble();
        JsonArray loc = new JsonArray();
        loc.add(child ? lat : lng);     // StationChildDto reads [lat, lng], StationDto and CarWashDto [lng, lat]
        loc.add(child ? lng : lat);
        JsonObject o = obj("id", s.get("id"), "location", loc, "title", s.get("title"), "type_station", s.get("type_station"),
                "rid", parent.get("rid"), "address", parent.get("address"), "icon", parent.get("icon"),
                "phone", parent.get("phone"), "columns_number", s.has("columns") ? s.getAsJsonArray("columns").size()
                        : s.getAsJsonArray("boxes").size(),
                "of_type", parent.get("of_type"), "type_afs", parent.get("type_afs"), "time_open", parent.get("time_open"),
                "time_close", parent.get("time_close"), "auto_update", true, "company", parent.get("company"),
                "parent", child ? s.get("parent") : null);
        if (child) {
            o.add("port", s.get("port"));
        } else {
            o.addProperty("imageLink_2x", "media/2x/" + s.get("image").getAsString());
            o.addProperty("imageLink_3x", "media/3x/" + s.get("image").getAsString());
        }
        return o;
    }

    private Reply stationList() {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("stations")) {
            JsonObject s = e.getAsJsonObject(), o = stationBase(s, false);
            JsonArray children = new JsonArray();
            for (JsonElement c : s.getAsJsonArray("children")) children.add(stationBase(c.getAsJsonObject(), true));
            o.add("children", children);
            a.add(o);
        }
        return json(200, a);
    }

    /** stations/{id}/: CarWashDto for a car wash (boxes in station_prices), StationFuelsDto otherwise. */
    private JsonObject stationDetails(JsonObject s) {
        boolean child = s.has("parent");
        JsonObject o = stationBase(s, child);
        JsonArray prices = new JsonArray();
        if (s.has("boxes")) {
            for (JsonElement e : s.getAsJsonArray("boxes")) prices.add(e.deepCopy());
        } else {
            for (Map.Entry<String, JsonElement> f : s.getAsJsonObject("prices").entrySet()) {
                prices.add(obj("name", f.getKey(), "price", f.getValue().getAsBigDecimal()));
            }
            JsonArray children = new JsonArray();
            if (!child) for (JsonElement c : s.getAsJsonArray("children")) children.add(stationBase(c.getAsJsonObject(), true));
            o.add("children", children);
        }
        o.add("station_prices", prices);
        return o;
    }

    private Reply acceptPurchase(JsonObject b) {
        JsonObject s = station(b.has("station_id") ? b.get("station_id").getAsInt() : 0);
        JsonArray point = b.has("point") && b.get("point").isJsonArray() ? b.getAsJsonArray("point") : new JsonArray();
        if (point.size() != 2) throw new Fail(400, "Не удалось определить ваше местоположение");
        double d = meters(point.get(0).getAsDouble(), point.get(1).getAsDouble(), s.get("lat").getAsDouble(), s.get("lng").getAsDouble());
        if (d <= ACCEPT_RADIUS_M) return noContent();
        Reply r = new Reply();   // the app shows this refusal's body as it comes: plain text
        r.status = 400;
        r.type = "text/plain; charset=utf-8";
        r.body = ("Вы находитесь слишком далеко от станции (" + Math.round(d) + " м)").getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private JsonObject nonFreezeStation(int id) {
        JsonObject s = station(id);
        if ("non_freeze".equals(s.get("type_station").getAsString())) return s;
        if (s.has("children")) {
            for (JsonElement c : s.getAsJsonArray("children")) {
                if ("non_freeze".equals(c.getAsJsonObject().get("type_station").getAsString())) return c.getAsJsonObject();
            }
        }
        throw new Fail(400, "Покупка омывающей жидкости на этой станции недоступна");
    }

    private Reply nonFreeze(int id) {
        JsonObject s = nonFreezeStation(id);
        JsonObject column = s.getAsJsonArray("columns").get(0).getAsJsonObject();
        JsonObject nozzle = column.getAsJsonArray("nozzles").get(0).getAsJsonObject();
        BigDecimal left = stock.get(s.get("id").getAsInt());
        boolean free = !busy(s, column.get("id").getAsInt()) && left.signum() > 0;
        return json(200, obj("can_refuel", free, "nozzle_id", free ? nozzle.get("id") : null, "column_id", column.get("id"),
                "price", price(s, nozzle), "quantity", left));
    }

    private Reply columnStatus(JsonObject s, String columnId) {
        if (!s.has("columns")) throw new Fail(400, "На станции нет колонок");
        if (columnId != null) {
            JsonObject column = column(s, Integer.parseInt(columnId));
            if (busy(s, column.get("id").getAsInt())) return json(200, obj("nozzle_id", null, "price", null, "name", null));
            JsonObject nozzle = column.getAsJsonArray("nozzles").get(0).getAsJsonObject();   // the nozzle taken up
            return json(200, obj("nozzle_id", nozzle.get("id"), "price", price(s, nozzle), "name", nozzle.get("fuel")));
        }
        JsonArray a = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("columns")) {
            JsonObject c = e.getAsJsonObject();
            boolean free = !busy(s, c.get("id").getAsInt());
            a.add(obj("can_refuel", free, "nozzle_id", free ? c.getAsJsonArray("nozzles").get(0).getAsJsonObject().get("id") : null,
                    "column_id", c.get("id")));
        }
        return json(200, a);
    }

    private JsonObject column(JsonObject s, int id) {
        for (JsonElement e : s.getAsJsonArray("columns")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new Fail(400, "Колонка " + id + " не найдена");
    }

    private boolean busy(JsonObject s, int column) {
        return purchases.values().stream().anyMatch(p -> p.station == s && p.filling && p.column == column && p.result == 0);
    }

    private static BigDecimal price(JsonObject s, JsonObject nozzle) {
        return s.getAsJsonObject("prices").get(nozzle.get("fuel").getAsString()).getAsBigDecimal();
    }

    // ---- purchases ----------------------------------------------------------------------------------

    private Reply purchase(User u, JsonObject b) {
        JsonObject s = station(b.has("station") ? b.get("station").getAsInt() : 0);
        BigDecimal value = dec(b, "value");
        if (value == null || value.signum() <= 0) throw new Fail(400, "Количество должно быть больше 0");
        int unitPurchase = b.has("unit_purchase") ? b.get("unit_purchase").getAsInt() : 0;
        Purchase p = new Purchase();
        p.user = u;
        p.station = s;
        if (s.has("boxes")) {
            JsonObject box = null;
            for (JsonElement e : s.getAsJsonArray("boxes")) if (e.getAsJsonObject().get("box_id").getAsString().equals(str(b, "column_id"))) box = e.getAsJsonObject();
            if (box == null) throw new Fail(400, "Бокс не найден");
            if (!box.get("can_use").getAsBoolean()) throw new Fail(400, "Бокс сейчас недоступен");
            String type = box.get("type").getAsString();
            p.column = box.get("box_name").getAsString().matches("\\d+") ? box.get("box_name").getAsInt() : 0;
            p.postName = "Бокс";
            p.fieldName = "Услуга";
            p.quantityName = "Время";
            p.unit = "мин";
            if (b.has("program")) {
                if (!"1".equals(type)) throw new Fail(400, "В этом боксе нет программ автомойки");
                JsonObject program = null;
                for (JsonElement e : box.getAsJsonArray("programs")) if (e.getAsJsonObject().get("name").getAsString().equals(str(b, "program"))) program = e.getAsJsonObject();
                if (program == null) throw new Fail(400, "Программа мойки не найдена");
                p.fuelName = program.get("program_name").getAsString();
                p.price = program.get("price").getAsBigDecimal();
                p.quantity = BigDecimal.ONE;
                p.amount = p.price;
                p.quantityName = "Количество";
                p.unit = "шт";
            } else if (unitPurchase == 2) {
                if (!"2".equals(type)) throw new Fail(400, "В этом боксе нет пылесоса");
                p.fuelName = "Пылесос";
                p.price = box.get("price").getAsBigDecimal();
                p.quantity = value;
                p.amount = value.multiply(p.price).setScale(2, RoundingMode.HALF_EVEN);
            } else {
                if (!"0".equals(type)) throw new Fail(400, "Бокс не самообслуживания");
                p.fuelName = "Мойка самообслуживания";
                p.price = box.get("price").getAsBigDecimal();
                p.amount = value.setScale(2, RoundingMode.HALF_EVEN);
                p.quantity = value.divide(p.price, 2, RoundingMode.DOWN);
            }
        } else {
            JsonObject column = column(s, b.has("column_id") ? b.get("column_id").getAsInt() : 0);
            if (busy(s, column.get("id").getAsInt())) throw new Fail(400, "Колонка занята");
            JsonObject nozzle = column.getAsJsonArray("nozzles").get(0).getAsJsonObject();
            String nozzleId = str(b, "nozzle_id");
            if (nozzleId != null && nozzleId.matches("\\d+")) {
                nozzle = null;
                for (JsonElement e : column.getAsJsonArray("nozzles")) if (e.getAsJsonObject().get("id").getAsString().equals(nozzleId)) nozzle = e.getAsJsonObject();
                if (nozzle == null) throw new Fail(400, "Пистолет " + nozzleId + " не найден на колонке");
            }
            p.filling = true;
            p.column = column.get("id").getAsInt();
            p.fuelName = nozzle.get("fuel").getAsString();
            p.price = price(s, nozzle);
            if (unitPurchase == 1) {
                p.quantity = value.setScale(2, RoundingMode.HALF_EVEN);
                p.amount = p.quantity.multiply(p.price).setScale(2, RoundingMode.HALF_EVEN);
            } else if (unitPurchase == 0) {
                p.amount = value.setScale(2, RoundingMode.HALF_EVEN);
                p.quantity = p.amount.divide(p.price, 2, RoundingMode.DOWN);
            } else {
                throw new Fail(400, "Неизвестная единица покупки: " + unitPurchase);
            }
            BigDecimal left = stock.get(s.get("id").getAsInt());
            if (left != null) {
                if (p.quantity.compareTo(left) > 0) throw new Fail(400, "Доступно не более " + left + " л");
                stock.put(s.get("id").getAsInt(), left.subtract(p.quantity));
            }
            p.postName = "Колонка";
            p.fieldName = "Топливо";
            p.quantityName = "Объём";
            p.unit = "л";
        }
        if (p.quantity.signum() <= 0) throw new Fail(400, "Слишком маленькая сумма покупки");
        boolean useBonus = !b.has("use_bonus") || b.get("use_bonus").getAsBoolean();
        p.bonusSpent = useBonus ? u.bonus.min(p.amount) : BigDecimal.ZERO;
        BigDecimal rest = p.amount.subtract(p.bonusSpent);
        if (u.prepaid.compareTo(rest) >= 0) {
            p.paidPrepaid = rest;
            p.paidCard = BigDecimal.ZERO;
        } else if (!u.cards.isEmpty()) {
            p.paidPrepaid = BigDecimal.ZERO;
            p.paidCard = rest;
        } else {
            throw new Fail(400, "Недостаточно средств: пополните аванс или привяжите карту");
        }
        u.bonus = u.bonus.subtract(p.bonusSpent);
        u.prepaid = u.prepaid.subtract(p.paidPrepaid);
        p.id = ++seq;
        p.created = LocalDateTime.now().format(STAMP);
        purchases.put(p.id, p);
        // Wash boxes and the hoover need no equipment here. The purchase is finished in full as
        // soon as it is created, so history and purchase/{id}/ show it as done straight away.
        if (!p.filling) finish(p, BigDecimal.ONE, 1);   // a wash box or hoover starts at once
        return json(200, obj("order_id", p.id));
    }

    private Purchase ownPurchase(User u, long id) {
        Purchase p = purchases.get(id);
        if (p == null || p.user != u) throw new Fail(404, "Заказ не найден");
        return p;
    }

    private BigDecimal done(Purchase p) {
        return p.result == 0 ? new BigDecimal(Math.min(p.polls, FILLING_STEPS)).divide(new BigDecimal(FILLING_STEPS), 6, RoundingMode.HALF_EVEN)
                : p.finalQuantity.divide(p.quantity, 6, RoundingMode.HALF_EVEN);
    }

    private Reply fillingInfo(Purchase p) {
        // No pump reports progress. Each poll of purchase/{id}/ moves the filling on by one of
        // FILLING_STEPS steps, and the third poll finishes it. For example, an order of 30 litres
        // reports 10.00, then 20.00, then 30.00 litres.
        if (p.result == 0 && ++p.polls >= FILLING_STEPS) finish(p, BigDecimal.ONE, 1);
        JsonObject o = purchaseJson(p);
        o.addProperty("station_data_liters", p.quantity.multiply(done(p)).setScale(2, RoundingMode.HALF_EVEN));
        o.addProperty("station_data_amount", p.amount.multiply(done(p)).setScale(2, RoundingMode.HALF_EVEN));
        return json(200, o);
    }

    private Reply cancel(Purchase p) {
        if (p.result == 1) throw new Fail(400, "Заказ уже выполнен");
        if (p.result != 0) throw new Fail(400, "Заказ уже отменён");
        BigDecimal part = done(p), back = BigDecimal.ONE.subtract(part);
        User u = p.user;
        u.bonus = u.bonus.add(p.bonusSpent.multiply(back).setScale(2, RoundingMode.HALF_EVEN));
        u.prepaid = u.prepaid.add(p.paidPrepaid.multiply(back).setScale(2, RoundingMode.HALF_EVEN));
        BigDecimal left = stock.get(p.station.get("id").getAsInt());
        if (left != null) stock.put(p.station.get("id").getAsInt(), left.add(p.quantity.multiply(back).setScale(2, RoundingMode.HALF_EVEN)));
        finish(p, part, 2);
        return noContent();
    }

    /** Ends a purchase with the given share of it served: result 1 done, 2 cancelled. */
    private void finish(Purchase p, BigDecimal part, int result) {
        User u = p.user;
        p.result = result;
        p.finalQuantity = p.quantity.multiply(part).setScale(2, RoundingMode.HALF_EVEN);
        p.finalAmount = p.amount.subtract(p.bonusSpent).multiply(part).setScale(2, RoundingMode.HALF_EVEN);
        BigDecimal served = p.amount.multiply(part).setScale(2, RoundingMode.HALF_EVEN);
        u.spent = u.spent.add(served);
        if (result == 1) {
            p.bonusReceived = p.finalAmount.multiply(BONUS_RATE).setScale(2, RoundingMode.HALF_EVEN);
            u.bonus = u.bonus.add(p.bonusReceived);
            Promo invite = u.invitedBy;
            if (invite != null && users.get(invite.owner.phone) == invite.owner) {
                BigDecimal gift = served.multiply(INVITER_RATE).setScale(2, RoundingMode.HALF_EVEN);
                invite.owner.bonus = invite.owner.bonus.add(gift);
                invite.purchaseSum = invite.purchaseSum.add(served);
                invite.bonusSum = invite.bonusSum.add(gift);
                invite.purchaseCount++;
            }
            message(u, "Покупка завершена", p.fuelName + ": " + p.finalQuantity + " " + p.unit + " на " + money(served)
                    + " (" + p.station.get("title").getAsString() + "). Начислено бонусов: " + p.bonusReceived + ".");
        } else {
            message(u, "Заказ отменён", "Заказ №" + p.id + " отменён, отпущено " + p.finalQuantity + " " + p.unit + ".");
        }
    }

    private JsonObject purchaseJson(Purchase p) {
        JsonObject parent = p.station.has("parent") ? stations.get(p.station.get("parent").getAsInt()) : p.station;
        boolean over = p.result != 0;
        return obj("id", p.id, "fuel_name", p.fuelName, "column", p.column, "datetime", p.created, "result", p.result,
                "bonus_spent", p.bonusSpent, "station_name", parent.get("title"), "station_address", parent.get("address"),
                "final_price", over ? p.price : null, "final_quantity_completed", over ? p.finalQuantity : null,
                "final_amount_for_user_completed", over ? p.finalAmount : null,
                "price", p.price, "quantity", p.quantity, "amount", p.amount, "bonus_received", p.bonusReceived,
                "post_name", p.postName, "quantity_name", p.quantityName, "field_name", p.fieldName, "unit", p.unit,
                "fgm_message", p.result == 2 ? "Заказ №" + p.id + " отменён" : null);
    }

    private Reply history(User u, Map<String, String> q) {
        List<JsonObject> all = new ArrayList<>();
        purchases.values().stream().filter(p -> p.user == u).sorted(Comparator.comparingLong((Purchase p) -> p.id).reversed())
                .forEach(p -> all.add(purchaseJson(p)));
        return json(200, obj("count", all.size(), "results", page(all, q)));
    }

    private Reply messages(User u, Map<String, String> q) {
        List<JsonObject> all = new ArrayList<>(u.messages);
        java.util.Collections.reverse(all);
        return json(200, obj("count", all.size(), "results", page(all, q)));
    }

    private void message(User u, String title, String text) {
        u.messages.add(obj("title", title, "message", text, "date_time", LocalDateTime.now().format(STAMP)));
    }

    private static JsonArray page(List<JsonObject> all, Map<String, String> q) {
        int offset = q.containsKey("offset") ? Math.max(0, Integer.parseInt(q.get("offset"))) : 0;
        int limit = q.containsKey("limit") ? Math.max(0, Integer.parseInt(q.get("limit"))) : 20;
        JsonArray a = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) a.add(all.get(i));
        return a;
    }

    // ---- reference lists, route calculator -------------------------------------------------------

    private static JsonArray filter(JsonArray list, String search, String key, String value) {
        JsonArray a = new JsonArray();
        String s = search == null ? "" : search.trim().toLowerCase(Locale.ROOT);
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (key != null && (value == null || !o.get(key).getAsString().equals(value))) continue;
            String names = (o.get("name").getAsString() + " " + (o.has("name_rus") ? o.get("name_rus").getAsString() : "")).toLowerCase(Locale.ROOT);
            if (!names.contains(s)) continue;
            JsonObject copy = o.deepCopy();
            if (copy.has("brand")) copy.remove("brand");   // CarModelDto has no brand key
            a.add(copy);
        }
        return a;
    }

    private Reply autocomplete(Map<String, String> q) {
        String value = q.getOrDefault("value", "").trim().toLowerCase(Locale.ROOT);
        JsonArray a = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            if (value.isEmpty() || !p.get("description").getAsString().toLowerCase(Locale.ROOT).contains(value)) continue;
            // place_id carries the coordinates; calculate/ reads them back from "place_id:<lat>,<lng>".
            a.add(obj("description", p.get("description"),
                    "place_id", String.format(Locale.ROOT, "%.6f,%.6f", p.get("lat").getAsDouble(), p.get("lng").getAsDouble())));
        }
        return json(200, obj("predictions", a, "status", a.size() == 0 ? "ZERO_RESULTS" : "OK"));
    }

    private static double[] point(String s) {
        try {
            String[] v = s.replaceFirst("^place_id:", "").split(",");
            return new double[]{Double.parseDouble(v[0].trim()), Double.parseDouble(v[1].trim())};
        } catch (RuntimeException e) {
            throw new Fail(400, "Некорректная точка маршрута: " + s);
        }
    }

    private Reply calculate(Map<String, String> q) {
        if (q.get("from_point") == null || q.get("to_point") == null) throw new Fail(400, "Укажите начальную и конечную точки");
        double[] from = point(q.get("from_point")), to = point(q.get("to_point"));
        BigDecimal consumption;
        try {
            consumption = new BigDecimal(q.getOrDefault("fuel_consumption", "0"));
        } catch (NumberFormatException e) {
            throw new Fail(400, "Некорректный расход");
        }
        if (consumption.signum() <= 0) throw new Fail(400, "Расход должен быть больше 0");
        JsonObject type = byId(data.getAsJsonArray("fuel_types"), q.containsKey("fuel_type") ? Integer.parseInt(q.get("fuel_type")) : 0);
        if (type == null) throw new Fail(400, "Тип топлива не найден");
        String fuel = type.get("title").getAsString();
        BigDecimal price = null;
        for (JsonObject s : stations.values()) {
            if (s.has("prices") && s.getAsJsonObject("prices").has(fuel)) {
                BigDecimal v = s.getAsJsonObject("prices").get(fuel).getAsBigDecimal();
                if (price == null || v.compareTo(price) < 0) price = v;
            }
        }
        if (price == null) throw new Fail(400, "Топливо " + fuel + " не продаётся");
        // The route is the straight great-circle line between the two points, not a road route.
        // Distance, litres, the 21-point route_line and the stations within ROUTE_STATION_KM all
        // come from that line. The time assumes 60 km/h.
        double meters = meters(from[0], from[1], to[0], to[1]);
        BigDecimal litres = new BigDecimal(meters / 1000 / 100).multiply(consumption).setScale(2, RoundingMode.HALF_EVEN);
        BigDecimal cost = litres.multiply(price).setScale(2, RoundingMode.HALF_EVEN);
        int steps = 20;
        List<double[]> line = new ArrayList<>();
        for (int i = 0; i <= steps; i++) line.add(new double[]{from[0] + (to[0] - from[0]) * i / steps, from[1] + (to[1] - from[1]) * i / steps});
        JsonArray afs = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("stations")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.has("prices") || !s.getAsJsonObject("prices").has(fuel)) continue;
            double near = Double.MAX_VALUE;
            for (double[] pt : line) near = Math.min(near, meters(pt[0], pt[1], s.get("lat").getAsDouble(), s.get("lng").getAsDouble()));
            if (near <= ROUTE_STATION_KM * 1000) {
                afs.add(obj("id", s.get("id"), "latitude", s.get("lat"), "longitude", s.get("lng"), "icon", s.get("icon")));
            }
        }
        long minutes = Math.round(meters / 1000 / 60 * 60);     // 60 km/h on average
        JsonArray route = new JsonArray();
        route.add(obj("points", polyline(line)));
        // The app shows "value" in roubles and "amount" in litres (ui/calculator/CalculatorViewModel).
        return json(200, obj("distance", Math.round(meters), "amount", litres, "value", cost, "afs_list", afs,
                "route_line", route, "time", (minutes >= 60 ? minutes / 60 + " ч " : "") + minutes % 60 + " мин"));
    }

    /** Google's encoded polyline format, as PolyUtil.decode reads it. */
    private static String polyline(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            for (long d : new long[]{lat - lastLat, lng - lastLng}) {
                long v = d < 0 ? ~(d << 1) : d << 1;
                while (v >= 0x20) {
                    out.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                out.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6_371_000 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    // ---- helpers ----------------------------------------------------------------------------------

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return o;
    }

    private Reply json(int status, JsonElement body) {
        Reply r = new Reply();
        r.status = status;
        r.body = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private static Reply noContent() {
        Reply r = new Reply();
        r.status = 204;
        return r;
    }

    private static JsonObject parseBody(byte[] body, String type) {
        if (type != null && type.startsWith("multipart/")) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "Некорректный JSON");
        }
    }

    private static boolean has(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull();
    }

    private static String str(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsString() : null;
    }

    private static BigDecimal dec(JsonObject o, String key) {
        try {
            return has(o, key) ? o.get(key).getAsBigDecimal() : null;
        } catch (NumberFormatException e) {
            throw new Fail(400, "Некорректное число: " + key);
        }
    }

    private static JsonObject byId(JsonArray list, int id) {
        for (JsonElement e : list) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_EVEN) + " ₽";
    }

    private static String digits(String phone) {
        String d = phone == null ? "" : phone.replaceAll("\\D", "");
        return d.length() == 11 && d.startsWith("8") ? "7" + d.substring(1) : d;
    }

    private static String phone(String raw) {
        String d = digits(raw);
        if (d.length() < 10 || d.length() > 15) throw new Fail(400, "Некорректный номер телефона");
        return d;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** The bytes of the multipart/form-data part named name (or of the first file part). */
    private static byte[] filePart(byte[] body, String type, String name) {
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw new Fail(400, "Ожидается multipart/form-data");
        String boundary = type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);   // 1 byte = 1 char: offsets stay byte offsets
        byte[] found = null;
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            boolean file = headers.contains("filename=");
            if (headers.contains("name=\"" + name + "\"") || (file && found == null)) {
                found = content.getBytes(StandardCharsets.ISO_8859_1);
                if (headers.contains("name=\"" + name + "\"")) break;
            }
        }
        if (found == null || found.length == 0) throw new Fail(400, "Файл не передан");
        return found;
    }

    /** data.json: from the class path, else next to this source (walking up from the working directory). */
    private static JsonObject loadData() {
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            if (in != null) return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        List<Path> tried = new ArrayList<>();
        try {
            Path classes = Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            tried.add(classes.resolveSibling("build-src/backend/data.json"));
        } catch (Exception ignored) {
            // no code source: rely on the working directory
        }
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            tried.add(dir.resolve("stubs/server/backend/data.json"));
        }
        for (Path p : tried) {
            if (Files.isRegularFile(p)) {
                try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("stub server: data.json not found in " + tried);
    }
}
