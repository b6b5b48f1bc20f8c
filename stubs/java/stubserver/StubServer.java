/*
 * Local stand-in for the app's backend (the givt API, the AWS API and the advertisements API).
 * This is NOT the real server: it keeps everything in memory, sends no e-mail and talks to no
 * payment provider. It serves every call the app makes, as the app's callers use them.
 *
 * Layout (one origin, bound to 127.0.0.1 only):
 *   [G]   givtApi.url            = http://127.0.0.1:<port>/       oauth2/token, api/..., wepay-android.html
 *   [AWS] awsGivtApi.url         = http://127.0.0.1:<port>/aws/
 *   [ADS] advertisementsApi.Url  = http://127.0.0.1:<port>/ads/   (images under ads/images/)
 *
 * Paths chosen here for the calls whose paths are not in the app's code. The codeshare GivtApi is
 * initialised with [G] minus its last "/", so it calls "<base>/api/...". Request bodies are the
 * codeshare kotlinx models; answers are written so that those models (or the ones named) read them.
 * Each needs "Authorization: Bearer <access_token from oauth2/token>" unless marked "no auth";
 * 401 = no or foreign bearer, 404 = unknown user or id.
 *
 *   registerCreditCard      POST /api/v2/users/{userId}/accounts
 *       body  {"paymentMethodToken":"tok_Visa_4242_1230_x1y2","userId":"<guid>"}   (RegisterCreditCardCommandBody)
 *       201   {"Id":1,"CreditCardDetails":{"CardNumber":"XXXX XXXX XXXX 4242","CardType":"Visa"}}
 *             (RegisterCreditCardCommandResponse; the account becomes the user's CreditCard account, mandate signed)
 *       400   {"Code":400,"Message":"..."} when paymentMethodToken is missing
 *   registerUser            POST /api/v2/users/{userId}/register                  (no auth: the temp user's guid)
 *       body  {"guid","email","phoneNumber","password","appLanguage","status":1,"country":"US",
 *              "postalCode","firstName","lastName","timeZoneId"}                 (RegisterUserCommandBody, this order)
 *       200   {"Guid","Email","FirstName","LastName","PhoneNumber","PostalCode","Country",
 *              "AppLanguage","TimeZoneId","IsTempUser":false}                     (UserDetailModel)
 *       409   {"Code":409,"Message":"..."} when the e-mail belongs to another registered user
 *   getAccounts             GET  /api/v2/users/{userId}/accounts
 *       200   [{"Id":1,"Primary":true,"Active":true,"Verified":true,
 *               "CreditCardDetails":{"CardNumber":"XXXX XXXX XXXX 4242","CardType":"Visa"}}]  (List<AccountDetailModel>)
 *   shareUserData           PUT  /api/v2/users/{userId}/share-data   body {"shareData":true}  -> 200 {"shareData":true}
 *   getShareUserData        GET  /api/v2/users/{userId}/share-data                            -> 200 {"shareData":false}
 *   collect-group list      GET  /api/v2/collectgroups/applist                    (no auth)
 *       200   {"CGS":[{"N":name,"NS":namespace,"C":celebrations,"T":type,
 *                      "L":[{"N","LA","LO","I","R","DB","DE"}],"Q":[{"N","I","A"}]}]}   (CollectGroupsListAppModel)
 *   recurring detail        GET  /aws/recurringdonations/{id}
 *       200   {"result":{"id","cronExpression","startDate":"yyyy-MM-ddTHH:mm:ss","amountPerTurn",
 *                        "currentState":"1","namespace","endsAfterTurns"}}       (RecurringDonationDetailResponse)
 *
 * Rules worth knowing: a givt's medium must contain a namespace of the collect-group seed, and the
 * same medium + CollectId again within 30 s (by the givt's TimeStamp) answers 417; new givts have
 * Status 1, recurring turns Status 3; a mandate request signs at once, so the next mandate check says
 * Signed; the token's ".expires" is "yyyy-MM-ddTHH:mm:ss.SSS+0000" (the form LoginTask can parse).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubJson.*;

public final class StubServer {

    // ---------------------------------------------------------------- state (public for tests)

    /** A user with secrets, profile, bank data, mandate and the per-user settings. */
    public static final class User {
        public String guid, email, password, pin, fingerprint;
        public int pinFailures, passwordFailures;
        public Instant lockedUntil;
        public boolean tempUser, disabled;
        public int amountLimit = 499;
        public String appLanguage, timeZoneId, pushNotificationId;
        public Integer os;
        public boolean giftAidEnabled, giftAidDecided;
        public String firstName, lastName, address, postalCode, city, country, phoneNumber;
        public String iban, sortCode, accountNumber, accountType;
        public boolean mandateSigned;
        public boolean shareData;
        public Integer goalAmount, goalPeriodicity;
        public final List<Account> accounts = new ArrayList<>();
    }

    /** A credit-card account. */
    public static final class Account {
        public int id;
        public boolean primary, active = true, verified = true;
        public String cardNumber, cardType, token;
    }

    /** A stored givt (recurring turns too). Status: 1/2 in process, 3 processed, 4 refused, 5 cancelled. */
    public static final class Givt {
        public int id, collectId, status = 1;
        public String userId, mediumId, namespace, orgName, recurringId;
        public double amount;
        public Instant timestamp;
        public boolean giftAidEnabled;
    }

    /** A recurring donation; currentState 0 cancelled, 1 active, 2 finished. */
    public static final class Recurring {
        public String id, userId, cronExpression, namespace, country;
        public Instant startDate;
        public double amountPerTurn;
        public int currentState = 1, endsAfterTurns;
        public final List<Integer> turnGivtIds = new ArrayList<>();
        LocalDate nextCheck;
    }

    /** A gift made outside the app (cronExpression "" = once). creationDate is kept as sent. */
    public static final class External {
        public String id, userId, description, cronExpression, creationDate;
        public double amount;
        public boolean taxDeductable;
    }

    static final class Org {
        String name, ns;
        int type;
        boolean celebrations;
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String[]> tokens = new HashMap<>();          // token -> {guid, expiry epoch ms}
    private final List<Givt> givts = new ArrayList<>();
    private final List<Recurring> recurring = new ArrayList<>();
    private final List<External> externals = new ArrayList<>();
    private final Map<String, Integer> beaconBattery = new LinkedHashMap<>();
    private final Map<String, Instant> celebrations = new HashMap<>();
    private final List<String> mails = new ArrayList<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> requestBodies = Collections.synchronizedList(new ArrayList<>());
    private final List<String[]> failures = new ArrayList<>();
    private final List<Org> orgs = new ArrayList<>();
    private final JsonObject collectGroups;
    private final byte[] placeholderPng;
    private final byte[] wepayPage;
    private final Instant adsChanged = Instant.parse("2024-02-01T00:00:00Z");
    private int nextGivtId = 1000, nextAccountId = 1;

    /** Answer of the update check: 0 means "the build the app asked about", so no update is offered. */
    public volatile int latestAppBuild = 0;
    public volatile boolean latestAppBuildCritical = false;
    public volatile long tokenLifetimeSeconds = 24 * 3600;

    private HttpServer server;
    private ExecutorService executor;

    private StubServer() {
        collectGroups = parse(new String(resource("collectgroups.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : collectGroups.getAsJsonArray("CGS")) {
            JsonObject o = e.getAsJsonObject();
            Org org = new Org();
            org.name = str(o, "N");
            org.ns = str(o, "NS");
            org.type = integer(o, "T");
            org.celebrations = Boolean.TRUE.equals(bool(o, "C"));
            orgs.add(org);
        }
        placeholderPng = resource("placeholder.png");
        wepayPage = resource("wepay-android.html");
    }

    private static byte[] resource(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + name)) {
            if (in == null) throw new IllegalStateException("missing class-path resource /stubserver/" + name);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- public API

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        s.executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::exchange);
        s.server.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** "METHOD /path[?query]" of every request received, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The request bodies, in the same order as {@link #requests()}. */
    public List<String> requestBodies() {
        synchronized (requestBodies) {
            return new ArrayList<>(requestBodies);
        }
    }

    /** A stored user by e-mail or guid (live object), or null. */
    public synchronized User user(String emailOrGuid) {
        User u = users.get(emailOrGuid);
        return u != null ? u : byEmail(emailOrGuid);
    }

    /** Live list of all stored givts (change Status etc. for tests while holding no request). */
    public synchronized List<Givt> givts() {
        return givts;
    }

    public synchronized List<Recurring> recurringDonations() {
        return recurring;
    }

    public synchronized List<External> externalDonations() {
        return externals;
    }

    /** What the real server would have e-mailed or filed: "kind|who|detail" lines. */
    public synchronized List<String> mails() {
        return new ArrayList<>(mails);
    }

    /** Adds a registered user (NL, SEPA, mandate not signed) and returns it. */
    public synchronized User addUser(String email, String password) {
        User u = new User();
        u.guid = UUID.randomUUID().toString();
        u.email = email;
        u.password = password;
        u.firstName = "Test";
        u.lastName = "User";
        u.address = "Teststraat 1";
        u.postalCode = "1234 AB";
        u.city = "Utrecht";
        u.country = "NL";
        u.phoneNumber = "+31612345678";
        u.iban = "NL91ABNA0417164300";
        u.appLanguage = "nl";
        u.timeZoneId = "Europe/Amsterdam";
        users.put(u.guid, u);
        return u;
    }

    /**
     * The next request whose method matches (or "*") and whose "/path" starts with pathPrefix
     * (ignoring case) gets this status and body instead of its normal answer. One-shot.
     */
    public synchronized void failNext(String method, String pathPrefix, int status, String body) {
        failures.add(new String[] {method, pathPrefix, Integer.toString(status), body == null ? "" : body});
    }

    public static void main(String[] args) throws InterruptedException {
        String p = System.getProperty("stub.port");
        if (blank(p)) p = System.getenv("STUB_PORT");
        StubServer s = start(blank(p) ? 8080 : Integer.parseInt(p.trim()));
        System.out.println(s.url());
        System.out.flush();
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    static final class Req {
        String method, path, body;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        Map<String, List<String>> headers;
        String[] groups = new String[0];
        private JsonElement json;
        private boolean parsed;

        String q(String key) {
            List<String> v = qs(key);
            return v.isEmpty() ? null : v.get(0);
        }

        List<String> qs(String key) {
            List<String> out = new ArrayList<>();
            query.forEach((k, v) -> { if (k.equalsIgnoreCase(key)) out.addAll(v); });
            return out;
        }

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            }
            return null;
        }

        JsonElement json() {
            if (!parsed) {
                json = parse(body);
                parsed = true;
            }
            return json;
        }

        JsonObject obj() {
            JsonElement j = json();
            return j != null && j.isJsonObject() ? j.getAsJsonObject() : null;
        }

        Map<String, String> form() {
            Map<String, String> m = new LinkedHashMap<>();
            parseQuery(body, (k, v) -> m.putIfAbsent(k, v));
            return m;
        }
    }

    interface KV {
        void put(String k, String v);
    }

    static void parseQuery(String raw, KV out) {
        if (blank(raw)) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        Resp r;
        Req q = new Req();
        try {
            q.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            q.headers = ex.getRequestHeaders();
            q.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            parseQuery(rawQuery, (k, v) -> q.query.computeIfAbsent(k, x -> new ArrayList<>()).add(v));
            synchronized (requests) {
                requests.add(q.method + " " + path + (rawQuery == null ? "" : "?" + rawQuery));
                requestBodies.add(q.body);
            }
            q.path = path.replaceAll("^/+", "").replaceAll("/+$", "");
            synchronized (this) {
                r = injected(q.method, path);
                if (r == null) r = route(q);
            }
        } catch (RuntimeException e) {
            r = error(500, "stub error: " + e);
        }
        r.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        if (r.type != null) ex.getResponseHeaders().set("Content-Type", r.type);
        boolean noBody = "HEAD".equals(q.method) || r.status == 304 || r.status == 204 || r.body.length == 0;
        ex.sendResponseHeaders(r.status, noBody ? -1 : r.body.length);
        if (!noBody) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(r.body);
            }
        }
        ex.close();
    }

    private Resp injected(String method, String path) {
        for (int i = 0; i < failures.size(); i++) {
            String[] f = failures.get(i);
            if ((f[0].equals("*") || f[0].equalsIgnoreCase(method)) && path.toLowerCase(Locale.ROOT).startsWith(f[1].toLowerCase(Locale.ROOT))) {
                failures.remove(i);
                return raw(Integer.parseInt(f[2]), "application/json; charset=utf-8", f[3].getBytes(StandardCharsets.UTF_8));
            }
        }
        return null;
    }

    private final Map<String, Pattern> patterns = new HashMap<>();

    /** Matches method ("GET|HEAD") and path pattern ("api/v2/users/{}/givts", ignoring case); {} values go to r.groups. */
    private boolean on(Req r, String methods, String pattern) {
        boolean methodOk = false;
        for (String m : methods.split("\\|")) methodOk |= m.equals(r.method);
        if (!methodOk) return false;
        Pattern p = patterns.computeIfAbsent(pattern,
            k -> Pattern.compile(k.replace(".", "\\.").replace("{}", "([^/]+)"), Pattern.CASE_INSENSITIVE));
        Matcher m = p.matcher(r.path);
        if (!m.matches()) return false;
        r.groups = new String[m.groupCount()];
        for (int i = 0; i < r.groups.length; i++) r.groups[i] = m.group(i + 1);
        return true;
    }

    private static Resp notFound() {
        return error(404, "Not found");
    }

    private static Resp unauthorized() {
        return error(401, "Authorization has been denied for this request.");
    }

    private static Resp badRequest(String message) {
        return code(400, 400, message);
    }

    /** The user of a valid bearer token, or null. */
    private User me(Req r) {
        String a = r.header("Authorization");
        if (a == null || !a.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        String[] t = tokens.get(a.substring(7).trim());
        if (t == null || Long.parseLong(t[1]) < System.currentTimeMillis()) return null;
        User u = users.get(t[0]);
        return u == null || u.disabled ? null : u;
    }

    /** The bearer's user when it is the given guid, else null. */
    private User me(Req r, String guid) {
        User u = me(r);
        return u != null && u.guid.equalsIgnoreCase(guid) ? u : null;
    }

    private User byEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (email.trim().equalsIgnoreCase(u.email)) return u;
        return null;
    }

    // ---------------------------------------------------------------- routing

    private Resp route(Req r) {
        runRecurringTurns();
        if (r.path.regionMatches(true, 0, "aws/", 0, 4)) {
            r.path = r.path.substring(4);
            return aws(r);
        }
        if (r.path.regionMatches(true, 0, "ads/", 0, 4)) {
            r.path = r.path.substring(4);
            return ads(r);
        }
        return givtApi(r);
    }

    private Resp givtApi(Req r) {
        if (on(r, "POST", "oauth2/token")) return token(r);
        if (on(r, "GET|HEAD", "wepay-android.html")) return raw(200, "text/html; charset=utf-8", wepayPage);
        if (on(r, "GET|HEAD", "api/v2/status")) return json(200, map("Status", "Up"));
        if (on(r, "GET", "api/users/check")) return checkUser(r);
        if (on(r, "GET", "api/checktld")) {
            String e = r.q("email");
            return text(200, Boolean.toString(e != null && e.trim().matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")));
        }
        if (on(r, "POST", "api/v2/users/forgotpassword")) {
            User u = byEmail(r.q("email"));
            if (u == null) return notFound();
            mails.add("forgot-password|" + u.email + "|");
            return empty(200);
        }
        if (on(r, "POST", "api/v2/users")) return registerUser(r);
        if (on(r, "GET", "api/usersextension")) return getUserExt(r);
        if (on(r, "PUT", "api/usersextension")) return updateUserExt(r, me(r));
        if (on(r, "POST", "api/v2/usersextension/{}")) return updateUserExt(r, me(r, r.groups[0]));
        if (on(r, "GET", "api/mandate")) {
            User u = me(r);
            if (u == null || (r.q("UserId") != null && !u.guid.equalsIgnoreCase(r.q("UserId")))) return unauthorized();
            return json(200, map("Signed", u.mandateSigned));
        }
        if (on(r, "POST", "api/v2/users/mandate/sign-pincode")) {
            User u = me(r);
            if (u == null) return unauthorized();
            if (blank(r.q("pincode")) || !r.q("pincode").matches("\\d{4,8}")) return code(400, 400, "Invalid pincode");
            u.mandateSigned = true;
            return json(200, map("Signed", true));
        }
        if (on(r, "GET", "api/v2/users/mandate/rerequest-pincode")) return me(r) == null ? unauthorized() : json(200, map());
        if (on(r, "PUT", "api/users/pin")) {
            User u = me(r);
            if (u == null) return unauthorized();
            String pin = str(r.obj(), "PinHash");
            if (pin == null || !pin.matches("\\d{4}")) return badRequest("PinHash must be 4 digits");
            u.pin = pin;
            u.pinFailures = 0;
            return empty(200);
        }
        if (on(r, "PUT", "api/v2/users/fingerprint")) {
            User u = me(r);
            if (u == null) return unauthorized();
            String fp = str(r.obj(), "Fingerprint");
            if (blank(fp)) return badRequest("Fingerprint required");
            u.fingerprint = fp;
            return empty(200);
        }
        if (on(r, "POST", "api/users/unregister")) return unregister(r);
        if (on(r, "POST", "api/givts")) {
            User u = me(r);
            if (u == null) return unauthorized();
            JsonObject t = r.obj();
            if (t == null) return badRequest("Transaction expected");
            JsonArray one = new JsonArray();
            one.add(t);
            return give(u, one);
        }
        if (on(r, "GET", "api/givts")) return listGivts(r);
        if (on(r, "DELETE", "api/v2/givts/multiple")) return deleteGivts(r);
        if (on(r, "GET", "api/v2/givts")) return givtDetails(r);
        if (on(r, "GET", "api/v2/collectgroups/applist")) return json(200, collectGroups);
        if (on(r, "GET", "api/v2/collectgroups/{}/celebration")) {
            Org o = orgByNamespace(r.groups[0]);
            if (o == null) return notFound();
            Instant at = celebrations.get(o.ns);
            long left = at == null ? 0 : Math.max(0, Duration.between(Instant.now(), at).getSeconds());
            return json(200, map("SecondsRemaining", (int) left));
        }
        if (on(r, "PUT", "api/v2/beacons/{}")) {
            Integer mv = integer(r.obj(), "BatteryStatus");
            beaconBattery.put(r.groups[0], mv == null ? -1 : mv);
            return empty(200);
        }
        if (on(r, "POST", "api/sendsupport")) {
            JsonObject b = r.obj();
            if (b == null || blank(str(b, "Message"))) return badRequest("Message required");
            mails.add("support|" + str(b, "Guid") + "|" + str(b, "Subject") + "|" + str(b, "Message"));
            return empty(200);
        }
        if (on(r, "POST", "api/checkforupdate")) {
            Integer asked = integer(r.obj(), "BuildNumber");
            int build = latestAppBuild > 0 ? latestAppBuild : (asked == null ? 0 : asked);
            return json(200, map("BuildNumber", build, "Critical", latestAppBuildCritical));
        }
        if (on(r, "GET", "api/users/{}/summary")) {
            User u = me(r, r.groups[0]);
            return u == null ? unauthorized() : givtSummary(r, u);
        }
        if (on(r, "POST", "api/v2/users/{}/mandates")) return requestMandate(r);
        if (on(r, "GET", "api/v2/users/{}/givts/public-meta")) {
            User u = me(r, r.groups[0]);
            return u == null ? unauthorized() : meta(r, u);
        }
        if (on(r, "GET", "api/v2/users/{}/givts/mail-report")) {
            User u = me(r, r.groups[0]);
            if (u == null) return unauthorized();
            mails.add("annual-overview|" + u.email + "|" + r.q("year"));
            return empty(200);
        }
        if (on(r, "POST", "api/v2/users/{}/giftaidauthorisations")) {
            User u = me(r, r.groups[0]);
            if (u == null) return unauthorized();
            Boolean ok = bool(r.obj(), "authorised");
            if (ok == null) return badRequest("authorised required");
            u.giftAidEnabled = ok;
            u.giftAidDecided = true;
            return empty(200);
        }
        if (on(r, "POST", "api/v2/users/{}/pushnotificationid")) {
            User u = me(r, r.groups[0]);
            if (u == null) return unauthorized();
            u.pushNotificationId = str(r.obj(), "PushNotificationId");
            u.os = integer(r.obj(), "OS");
            return empty(200);
        }
        if (on(r, "PATCH", "api/v2/users/{}/accounts")) {
            User u = me(r, r.groups[0]);
            if (u == null) return unauthorized();
            Boolean active = bool(r.obj(), "Active");
            if (active == null) return badRequest("Active required");
            if (u.accounts.isEmpty()) return notFound();
            for (Account a : u.accounts) a.active = active;
            return empty(200);
        }
        if (on(r, "POST", "api/v2/users/{}/accounts")) return registerCreditCard(r);
        if (on(r, "GET", "api/v2/users/{}/accounts")) {
            User u = me(r, r.groups[0]);
            if (u == null) return unauthorized();
            List<Object> out = new ArrayList<>();
            for (Account a : u.accounts) {
                out.add(map("Id", a.id, "Primary", a.primary, "Active", a.active, "Verified", a.verified,
                    "CreditCardDetails", map("CardNumber", a.cardNumber, "CardType", a.cardType)));
            }
            return json(200, out);
        }
        if (on(r, "POST", "api/v2/users/{}/register")) return registerFullUser(r);
        if (on(r, "GET|PUT", "api/v2/users/{}/share-data")) {
            User u = me(r, r.groups[0]);
            if (u == null) return unauthorized();
            if (r.method.equals("PUT")) {
                Boolean share = bool(r.obj(), "shareData");
                if (share == null) return badRequest("shareData required");
                u.shareData = share;
            }
            return json(200, map("shareData", u.shareData));
        }
        if (on(r, "POST", "api/v2/users/{}/givts")) {
            User u = me(r, r.groups[0]);
            if (u == null) return unauthorized();
            JsonObject b = r.obj();
            JsonElement list = f(b, "Donations");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) return badRequest("Donations required");
            return give(u, list.getAsJsonArray());
        }
        if (on(r, "HEAD|GET", "api/v2/users/{}")) {
            User u = me(r, r.groups[0]);
            if (u == null) return unauthorized();
            long n = givts.stream().filter(g -> g.userId.equals(u.guid) && g.status < 4).count();
            return json(200, map("Guid", u.guid, "Email", u.email)).header("x-givt-donations-count", Long.toString(n));
        }
        if (on(r, "POST", "api/v2/users/{}")) return updateUser(r);
        return notFound();
    }

    // ---------------------------------------------------------------- token

    private static Resp loginError(String description) {
        return json(400, map("error", "invalid_grant", "error_description", description));
    }

    private Resp token(Req r) {
        Map<String, String> form = r.form();
        String grant = form.getOrDefault("grant_type", "");
        User u = byEmail(form.get("username"));
        if (!List.of("password", "pincode", "fingerprint").contains(grant)) {
            return json(400, map("error", "unsupported_grant_type"));
        }
        if (u == null) return loginError("WrongPassOrUser");
        if (u.disabled) return loginError("AccountDisabled");
        switch (grant) {
            case "password":
                if (u.lockedUntil != null && u.lockedUntil.isAfter(Instant.now())) return loginError("LockedOut");
                if (u.password == null || !u.password.equals(form.get("password"))) {
                    if (++u.passwordFailures >= 5) {
                        u.passwordFailures = 0;
                        u.lockedUntil = Instant.now().plus(Duration.ofMinutes(15));
                        return loginError("LockedOut");
                    }
                    return loginError("WrongPassOrUser");
                }
                u.passwordFailures = 0;
                break;
            case "pincode":
                if (u.pin == null) return loginError("NoPinSet");
                if (!u.pin.equals(form.get("pincode"))) {
                    u.pinFailures++;
                    if (u.pinFailures >= 3) {
                        u.pin = null;
                        u.pinFailures = 0;
                        return loginError("PinWiped");
                    }
                    return loginError(u.pinFailures == 1 ? "TwoAttemptsLeft" : "OneAttemptLeft");
                }
                u.pinFailures = 0;
                break;
            default:
                if (u.fingerprint == null) return loginError("NoFingerprintSet");
                if (!u.fingerprint.equals(form.get("fingerprint"))) return loginError("WrongPassOrUser");
        }
        String token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        Instant now = Instant.now();
        Instant expires = now.plusSeconds(tokenLifetimeSeconds);
        tokens.put(token, new String[] {u.guid, Long.toString(expires.toEpochMilli())});
        DateTimeFormatter fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'+0000'").withZone(ZoneOffset.UTC);
        return json(200, map("access_token", token, "token_type", "bearer", "expires_in", tokenLifetimeSeconds,
            "userName", u.email, ".issued", fmt.format(now), ".expires", fmt.format(expires)));
    }

    // ---------------------------------------------------------------- users

    private Resp checkUser(Req r) {
        String email = r.q("email");
        if (blank(email)) return badRequest("email required");
        User u = byEmail(email);
        // A JSON string; the app strips the quotes: "true" registered, "temp" temporary, "false" unknown.
        return json(200, u == null ? "false" : u.tempUser ? "temp" : "true");
    }

    private static final String TEMP_IBAN = "FB66GIVT12345678";

    private Resp registerUser(Req r) {
        JsonObject b = r.obj();
        if (b == null) return badRequest("UsersExt expected");
        String email = str(b, "Email");
        if (blank(email) || !email.contains("@")) return badRequest("Email required");
        String guid = str(b, "Guid");
        User u = byEmail(email);
        if (u != null && !u.tempUser && !(guid != null && u.guid.equalsIgnoreCase(guid))) {
            return code(409, 409, "E-mail address already in use");
        }
        if (u == null && guid != null) u = users.get(guid);
        boolean created = u == null;
        if (created) {
            u = new User();
            u.guid = blank(guid) ? UUID.randomUUID().toString() : guid;
        }
        Resp err = applyUserExt(u, b);
        if (err != null) return err;
        if (created) users.put(u.guid, u);
        Boolean temp = bool(b, "TempUser");
        u.tempUser = temp != null ? temp : TEMP_IBAN.equalsIgnoreCase(str(b, "IBAN"));
        return text(200, u.guid);
    }

    /** Sets the keys present in a User / UsersExt body. Returns an error or null. */
    private Resp applyUserExt(User u, JsonObject b) {
        String email = str(b, "Email");
        if (email != null) {
            User other = byEmail(email);
            if (other != null && other != u) return code(409, 409, "E-mail address already in use");
            u.email = email.trim();
        }
        String sort = str(b, "Sortcode", "SortCode");
        String acc = str(b, "Accountnumber", "AccountNumber");
        if ((sort != null && !sort.matches("\\d{6}")) || (acc != null && !acc.matches("\\d{8}"))) {
            return code(400, 111, "Error updating BACS account details");
        }
        if (str(b, "Password") != null) u.password = str(b, "Password");
        if (integer(b, "AmountLimit") != null) u.amountLimit = integer(b, "AmountLimit");
        if (str(b, "AppLanguage") != null) u.appLanguage = str(b, "AppLanguage");
        if (str(b, "PushNotificationId") != null) u.pushNotificationId = str(b, "PushNotificationId");
        if (bool(b, "GiftAidEnabled") != null) u.giftAidEnabled = bool(b, "GiftAidEnabled");
        if (str(b, "TimeZoneId") != null) u.timeZoneId = str(b, "TimeZoneId");
        if (str(b, "FirstName") != null) u.firstName = str(b, "FirstName");
        if (str(b, "LastName") != null) u.lastName = str(b, "LastName");
        if (str(b, "Address") != null) u.address = str(b, "Address");
        if (str(b, "PostalCode") != null) u.postalCode = str(b, "PostalCode");
        if (str(b, "City") != null) u.city = str(b, "City");
        if (str(b, "Country") != null) u.country = str(b, "Country").toUpperCase(Locale.ROOT);
        if (str(b, "PhoneNumber") != null) u.phoneNumber = str(b, "PhoneNumber");
        if (str(b, "IBAN") != null) u.iban = str(b, "IBAN").replace(" ", "").toUpperCase(Locale.ROOT);
        if (sort != null) u.sortCode = sort;
        if (acc != null) u.accountNumber = acc;
        if (!blank(str(b, "AccountType"))) u.accountType = str(b, "AccountType");
        return null;
    }

    private Resp updateUser(Req r) {
        User u = me(r, r.groups[0]);
        if (u == null) return unauthorized();
        JsonObject b = r.obj();
        if (b == null) return badRequest("User expected");
        Resp err = applyUserExt(u, b);
        if (err != null) return err;
        if (bool(b, "TempUser") != null) u.tempUser = bool(b, "TempUser");
        return empty(200);
    }

    private Resp updateUserExt(Req r, User u) {
        if (u == null) return unauthorized();
        JsonObject b = r.obj();
        if (b == null) return badRequest("UsersExt expected");
        String id = str(b, "Guid", "Id");
        if (id != null && !id.equalsIgnoreCase(u.guid)) return unauthorized();
        Resp err = applyUserExt(u, b);
        return err != null ? err : empty(200);
    }

    private static String accountType(User u) {
        if (!blank(u.accountType)) {
            for (String t : List.of("SEPA", "BACS", "CreditCard", "Undefined")) if (t.equalsIgnoreCase(u.accountType)) return t;
        }
        if (!u.accounts.isEmpty()) return "CreditCard";
        if (!blank(u.sortCode) && !blank(u.accountNumber)) return "BACS";
        String c = u.country == null ? "" : u.country;
        if (List.of("GB", "JE", "GG").contains(c)) return "BACS";
        if (c.equals("US")) return "Undefined";
        return blank(u.iban) ? "Undefined" : "SEPA";
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private Resp getUserExt(Req r) {
        User u = me(r);
        if (u == null) return unauthorized();
        return json(200, map("GUID", u.guid, "Email", u.email, "FirstName", orEmpty(u.firstName), "LastName", orEmpty(u.lastName),
            "Address", orEmpty(u.address), "PostalCode", orEmpty(u.postalCode), "City", orEmpty(u.city),
            "Country", orEmpty(u.country), "PhoneNumber", orEmpty(u.phoneNumber), "IBAN", u.iban,
            "SortCode", u.sortCode, "AccountNumber", u.accountNumber, "AmountLimit", u.amountLimit,
            "IsTempUser", u.tempUser, "PayProvMandateStatus", u.mandateSigned ? "closed.completed" : "",
            "AccountType", accountType(u), "GiftAidEnabled", u.giftAidEnabled,
            "AppLanguage", u.appLanguage, "TimeZoneId", u.timeZoneId));
    }

    private Resp unregister(Req r) {
        User u = me(r);
        if (u == null) {
            User byMail = byEmail(r.q("email"));
            if (byMail == null || !byMail.tempUser) return unauthorized();
            u = byMail;
        }
        users.remove(u.guid);
        String gone = u.guid;
        tokens.values().removeIf(t -> t[0].equals(gone));
        mails.add("unregistered|" + u.email + "|");
        return empty(200);
    }

    private Resp registerFullUser(Req r) {
        JsonObject b = r.obj();
        if (b == null) return badRequest("RegisterUserCommandBody expected");
        String guid = r.groups[0];
        String email = str(b, "email");
        String password = str(b, "password");
        if (blank(email) || blank(password)) return badRequest("email and password required");
        User u = users.get(guid);
        User other = byEmail(email);
        if (other != null && other != u && !other.tempUser) return code(409, 409, "E-mail address already in use");
        if (u == null) {
            u = new User();
            u.guid = guid;
            users.put(guid, u);
        }
        u.email = email.trim();
        u.password = password;
        u.phoneNumber = str(b, "phoneNumber", "phone", "PhoneNumber");
        u.appLanguage = str(b, "appLanguage", "lang", "language");
        u.country = orEmpty(str(b, "country")).toUpperCase(Locale.ROOT);
        u.postalCode = str(b, "postalCode", "postal", "zipCode");
        u.firstName = str(b, "firstName");
        u.lastName = str(b, "lastName");
        u.timeZoneId = str(b, "timeZoneId", "timezone", "timeZone");
        if (u.country.equals("US")) u.amountLimit = Math.max(u.amountLimit, 4999);
        u.tempUser = false;
        return json(200, map("Guid", u.guid, "Email", u.email, "FirstName", u.firstName, "LastName", u.lastName,
            "PhoneNumber", u.phoneNumber, "PostalCode", u.postalCode, "Country", u.country,
            "AppLanguage", u.appLanguage, "TimeZoneId", u.timeZoneId, "IsTempUser", false));
    }

    private Resp registerCreditCard(Req r) {
        User u = me(r, r.groups[0]);
        if (u == null) return unauthorized();
        JsonObject b = r.obj();
        String token = str(b, "paymentMethodToken");
        if (blank(token)) return badRequest("paymentMethodToken required");
        String bodyUser = str(b, "userId");
        if (bodyUser != null && !bodyUser.equalsIgnoreCase(u.guid)) return badRequest("userId does not match the path");
        // Tokens of the stand-in page: tok_<CardType>_<last4>_<MMYY>_<random>
        String[] parts = token.split("_");
        Account a = new Account();
        a.id = nextAccountId++;
        a.primary = u.accounts.isEmpty();
        a.token = token;
        a.cardType = parts.length > 2 ? parts[1] : "Undefined";
        a.cardNumber = "XXXX XXXX XXXX " + (parts.length > 2 && parts[2].matches("\\d{4}") ? parts[2] : "0000");
        u.accounts.add(a);
        u.mandateSigned = true;
        return json(201, map("Id", a.id, "CreditCardDetails", map("CardNumber", a.cardNumber, "CardType", a.cardType)));
    }

    // ---------------------------------------------------------------- mandates

    private static boolean validIban(String iban) {
        if (iban == null || !iban.matches("[A-Z]{2}\\d{2}[A-Z0-9]{11,30}")) return false;
        String s = iban.substring(4) + iban.substring(0, 4);
        int mod = 0;
        for (char c : s.toCharArray()) {
            int v = Character.isDigit(c) ? c - '0' : c - 'A' + 10;
            mod = (v > 9 ? mod * 100 + v : mod * 10 + v) % 97;
        }
        return mod == 1;
    }

    private Resp requestMandate(Req r) {
        User u = me(r, r.groups[0]);
        if (u == null) return unauthorized();
        if (blank(u.firstName) || blank(u.lastName) || blank(u.address) || blank(u.city) || blank(u.postalCode) || blank(u.email)) {
            return json(400, map("Code", 110, "Message", "Personal information incomplete",
                "AdditionalInformation", map("errorTerm", "MandateFailPersonalInformation")));
        }
        boolean bacs = "BACS".equals(accountType(u));
        if (bacs) {
            if (blank(u.sortCode) || blank(u.accountNumber) || !u.sortCode.matches("\\d{6}") || !u.accountNumber.matches("\\d{8}")) {
                return code(400, 111, "Error updating BACS account details");
            }
        } else if (!validIban(u.iban)) {
            return code(400, 111, "Invalid IBAN");
        }
        for (User o : users.values()) {
            if (o == u || !o.mandateSigned) continue;
            boolean same = bacs ? u.sortCode.equals(o.sortCode) && u.accountNumber.equals(o.accountNumber) : u.iban.equals(o.iban);
            if (same) return code(409, 113, "Account already used by another user");
        }
        u.mandateSigned = true;
        return json(200, map("Signed", true, "Locale", r.q("locale")));
    }

    // ---------------------------------------------------------------- givts

    private Org orgForMedium(String medium) {
        if (medium == null) return null;
        for (Org o : orgs) if (medium.toLowerCase(Locale.ROOT).contains(o.ns.toLowerCase(Locale.ROOT))) return o;
        return null;
    }

    private Org orgByNamespace(String ns) {
        for (Org o : orgs) if (o.ns.equalsIgnoreCase(ns)) return o;
        return null;
    }

    private static boolean taxDeductible(Org o) {
        return o != null && (o.type == 0 || o.type == 3);
    }

    /** Givts: validates every item first, then stores them all. */
    private Resp give(User u, JsonArray items) {
        List<Givt> fresh = new ArrayList<>();
        for (JsonElement e : items) {
            if (!e.isJsonObject()) return badRequest("Transaction expected");
            JsonObject t = e.getAsJsonObject();
            String userId = str(t, "UserId");
            if (userId != null && !userId.equalsIgnoreCase(u.guid)) return unauthorized();
            String medium = str(t, "MediumId", "BeaconId");
            Double amount = num(t, "Amount");
            Instant ts = time(str(t, "Timestamp", "TimeStamp"));
            if (blank(medium) || amount == null || amount <= 0 || ts == null) return badRequest("MediumId, Amount and Timestamp required");
            Org org = orgForMedium(medium);
            if (org == null) return code(417, 417, "Unknown namespace");
            Integer collect = integer(t, "CollectId");
            int collectId = collect == null ? 1 : collect;
            for (Givt g : givts) {
                if (g.userId.equals(u.guid) && g.mediumId.equalsIgnoreCase(medium) && g.collectId == collectId
                    && g.recurringId == null && Math.abs(Duration.between(g.timestamp, ts).getSeconds()) < 30) {
                    return code(417, 417, "Already such a givt within 30 seconds");
                }
            }
            Givt g = new Givt();
            g.userId = u.guid;
            g.mediumId = medium;
            g.namespace = org.ns;
            g.orgName = org.name;
            g.amount = amount;
            g.collectId = collectId;
            g.timestamp = ts;
            g.giftAidEnabled = u.giftAidEnabled && "BACS".equals(accountType(u));
            fresh.add(g);
        }
        for (Givt g : fresh) {
            g.id = nextGivtId++;
            givts.add(g);
        }
        Org org = orgByNamespace(fresh.get(0).namespace);
        int seconds = -1;
        if (org.celebrations) {
            Instant at = celebrations.get(org.ns);
            if (at == null || at.isBefore(Instant.now())) celebrations.put(org.ns, at = Instant.now().plusSeconds(30));
            seconds = (int) Math.max(0, Duration.between(Instant.now(), at).getSeconds());
        }
        List<Integer> ids = new ArrayList<>();
        fresh.forEach(g -> ids.add(g.id));
        return json(201, map("SecondsToCelebration", seconds, "CelebrationQueueSet", false, "Ids", ids));
    }

    private List<Givt> givtsOf(User u) {
        List<Givt> out = new ArrayList<>();
        for (Givt g : givts) if (g.userId.equals(u.guid)) out.add(g);
        return out;
    }

    private Resp listGivts(Req r) {
        User u = me(r);
        if (u == null) return unauthorized();
        List<Givt> mine = givtsOf(u);
        mine.sort(Comparator.comparing((Givt g) -> g.timestamp).reversed());
        List<Object> out = new ArrayList<>();
        for (Givt g : mine) {
            out.add(map("Id", g.id, "OrgName", g.orgName, "Amount", g.amount, "Timestamp", local(g.timestamp),
                "CollectId", g.collectId, "Status", g.status, "GiftAidEnabled", g.giftAidEnabled, "MediumId", g.mediumId));
        }
        return json(200, out);
    }

    private Resp deleteGivts(Req r) {
        User u = me(r);
        if (u == null) return unauthorized();
        JsonElement j = r.json();
        if (j == null || !j.isJsonArray()) return json(400, map("error", "bad_request"));
        List<Givt> hit = new ArrayList<>();
        for (JsonElement e : j.getAsJsonArray()) {
            int id;
            try {
                id = e.getAsInt();
            } catch (RuntimeException ex) {
                return json(400, map("error", "bad_request"));
            }
            Givt g = givts.stream().filter(x -> x.id == id && x.userId.equals(u.guid)).findFirst().orElse(null);
            if (g == null) return json(404, map("error", "not_found"));
            if (g.status >= 3) return json(400, map("error", "already_processed"));
            if (g.timestamp.plus(Duration.ofMinutes(15)).isBefore(Instant.now())) return json(400, map("error", "cancel_period_expired"));
            hit.add(g);
        }
        hit.forEach(g -> g.status = 5);
        return empty(200);
    }

    private Resp givtDetails(Req r) {
        User u = me(r);
        if (u == null) return unauthorized();
        List<Object> out = new ArrayList<>();
        for (String s : r.qs("ids")) {
            for (Givt g : givts) {
                if (s.trim().equals(Integer.toString(g.id)) && g.userId.equals(u.guid)) {
                    out.add(map("Status", g.status, "Timestamp", local(g.timestamp), "Amount", g.amount,
                        "GiftAidEnabled", g.giftAidEnabled, "IsFutureDonation", false));
                }
            }
        }
        return json(200, out);
    }

    private Resp meta(Req r, User u) {
        int year;
        try {
            year = Integer.parseInt(r.q("year"));
        } catch (RuntimeException e) {
            year = ZonedDateTime.now(ZoneOffset.UTC).getYear() - 1;
        }
        List<Integer> years = new ArrayList<>();
        boolean deductible = false;
        for (Givt g : givtsOf(u)) {
            if (g.status >= 4) continue;
            int y = g.timestamp.atOffset(ZoneOffset.UTC).getYear();
            if (!years.contains(y)) years.add(y);
            if (y == year && taxDeductible(orgByNamespace(g.namespace))) deductible = true;
        }
        Collections.sort(years);
        String type = accountType(u);
        return json(200, map("HasDeductableGivts", deductible, "AccountType", type, "YearsWithGivts", years,
            "GiftAidSettings", map("ShouldAskForGiftAidPermission", "BACS".equals(type) && !u.giftAidDecided)));
    }

    // ---------------------------------------------------------------- summaries

    private static final class Row {
        String key;
        double value;
        int count;
        Boolean tax;
        Instant last = Instant.EPOCH;
    }

    private static int enumCode(String v, String... names) {
        if (blank(v)) return -1;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            for (int i = 0; i < names.length; i++) if (names[i].equalsIgnoreCase(v.trim())) return i;
            return -1;
        }
    }

    private static String groupKey(int groupType, Instant t, String destination) {
        String month = DateTimeFormatter.ofPattern("yyyy-MM").format(t.atOffset(ZoneOffset.UTC));
        return groupType == 1 ? month.substring(0, 4) : groupType == 2 ? destination : month;
    }

    private static void add(Map<String, Row> rows, String key, double amount, Boolean tax, Instant t) {
        Row row = rows.computeIfAbsent(key, k -> {
            Row x = new Row();
            x.key = k;
            return x;
        });
        row.value += amount;
        row.count++;
        if (tax != null) row.tax = Boolean.TRUE.equals(row.tax) || tax;
        if (t.isAfter(row.last)) row.last = t;
    }

    private static List<Object> rows(Map<String, Row> rows, int order, boolean pascal) {
        List<Row> list = new ArrayList<>(rows.values());
        Comparator<Row> c;
        switch (order) {
            case 1: c = Comparator.comparingInt((Row x) -> x.count).reversed(); break;
            case 2: c = Comparator.comparingDouble((Row x) -> x.value).reversed(); break;
            case 3: c = Comparator.comparing((Row x) -> x.last).reversed(); break;
            default: c = Comparator.comparing((Row x) -> x.key);
        }
        list.sort(c);
        List<Object> out = new ArrayList<>();
        for (Row x : list) {
            out.add(pascal ? map("Key", x.key, "Value", round2(x.value), "Count", x.count, "TaxDeductable", x.tax)
                : map("key", x.key, "value", round2(x.value), "count", x.count, "taxDeductable", x.tax));
        }
        return out;
    }

    private static final String[] ORDERS = {"Key", "Count", "Sum", "DonationDate"};
    private static final String[] GROUPS = {"PerMonth", "PerYear", "PerDestination"};

    private Resp givtSummary(Req r, User u) {
        int order = enumCode(r.q("orderType"), ORDERS);
        int group = enumCode(r.q("groupType"), GROUPS);
        Instant from = time(r.q("fromDate"));
        Instant till = time(r.q("tillDate"));
        List<Integer> statuses = new ArrayList<>();
        for (String s : r.qs("transactionStatusses")) statuses.add(enumCode(s));
        Map<String, Row> rows = new LinkedHashMap<>();
        for (Givt g : givtsOf(u)) {
            if (statuses.isEmpty() ? g.status >= 4 : !statuses.contains(g.status)) continue;
            if ((from != null && g.timestamp.isBefore(from)) || (till != null && !g.timestamp.isBefore(till))) continue;
            Org o = orgByNamespace(g.namespace);
            add(rows, groupKey(group, g.timestamp, g.orgName), g.amount, group == 2 ? taxDeductible(o) : null, g.timestamp);
        }
        return json(200, rows(rows, order, true));
    }

    /** The dates on which an external donation counts: its creation date, or each cron month from then on. */
    private static List<LocalDateTime> occurrences(External x, LocalDateTime from, LocalDateTime till) {
        List<LocalDateTime> out = new ArrayList<>();
        Instant created = time(x.creationDate);
        if (created == null) return out;
        LocalDateTime start = LocalDateTime.ofInstant(created, ZoneOffset.UTC);
        if (blank(x.cronExpression)) {
            if (!start.isBefore(from) && start.isBefore(till)) out.add(start);
            return out;
        }
        int day = cronDayOfMonth(x.cronExpression, start.getDayOfMonth());
        for (YearMonth m = YearMonth.from(start); !m.atDay(1).atStartOfDay().isAfter(till); m = m.plusMonths(1)) {
            if (!cronMonth(x.cronExpression, m.getMonthValue())) continue;
            LocalDateTime at = m.atDay(Math.min(day, m.lengthOfMonth())).atTime(start.toLocalTime());
            if (at.toLocalDate().isBefore(start.toLocalDate())) continue;
            if (!at.isBefore(from) && at.isBefore(till)) out.add(at);
        }
        return out;
    }

    private static LocalDateTime bound(String s, LocalDateTime fallback) {
        Instant t = time(s);
        return t == null ? fallback : LocalDateTime.ofInstant(t, ZoneOffset.UTC);
    }

    private Resp externalSummary(Req r, User u) {
        int order = enumCode(r.q("orderType"), ORDERS);
        int group = enumCode(r.q("groupType"), GROUPS);
        LocalDateTime from = bound(r.q("fromDate"), LocalDateTime.of(1970, 1, 1, 0, 0));
        LocalDateTime till = bound(r.q("tillDate"), LocalDateTime.now(ZoneOffset.UTC).plusDays(1));
        Map<String, Row> rows = new LinkedHashMap<>();
        for (External x : externals) {
            if (!x.userId.equals(u.guid)) continue;
            for (LocalDateTime at : occurrences(x, from, till)) {
                add(rows, groupKey(group, at.toInstant(ZoneOffset.UTC), x.description), x.amount, x.taxDeductable, at.toInstant(ZoneOffset.UTC));
            }
        }
        return json(200, rows(rows, order, "PascalKeeze".equalsIgnoreCase(r.header("x-json-casing"))));
    }

    // ---------------------------------------------------------------- [AWS]

    private Resp aws(Req r) {
        User u = me(r);
        if (u == null) return unauthorized();
        if (on(r, "GET", "recurringdonations")) {
            String userId = r.q("userId");
            if (userId != null && !userId.equalsIgnoreCase(u.guid)) return unauthorized();
            List<Object> out = new ArrayList<>();
            for (Recurring d : recurring) if (d.userId.equals(u.guid)) out.add(recurringJson(d, true));
            return json(200, map("count", out.size(), "results", out));
        }
        if (on(r, "POST", "recurringdonations")) return createRecurring(r, u);
        if (on(r, "PATCH", "recurringdonations/{}/cancel")) {
            Recurring d = recurringOf(u, r.groups[0]);
            if (d == null) return notFound();
            d.currentState = 0;
            return empty(200);
        }
        if (on(r, "GET", "recurringdonations/{}/donations")) {
            Recurring d = recurringOf(u, r.groups[0]);
            if (d == null) return notFound();
            List<Object> out = new ArrayList<>();
            for (Givt g : givts) {
                if (d.id.equals(g.recurringId)) out.add(map("donationId", g.id, "confirmDateTime", local(g.timestamp), "amount", g.amount));
            }
            return json(200, map("count", out.size(), "results", out));
        }
        if (on(r, "GET", "recurringdonations/{}")) {
            Recurring d = recurringOf(u, r.groups[0]);
            return d == null ? notFound() : json(200, map("result", recurringJson(d, false)));
        }
        if (on(r, "GET", "external-donations/summary")) return externalSummary(r, u);
        if (on(r, "GET", "external-donations")) {
            LocalDateTime from = bound(r.q("fromDate"), LocalDateTime.of(1970, 1, 1, 0, 0));
            LocalDateTime till = bound(r.q("tillDate"), LocalDateTime.now(ZoneOffset.UTC).plusYears(1));
            List<External> mine = new ArrayList<>();
            for (External x : externals) if (x.userId.equals(u.guid) && !occurrences(x, from, till).isEmpty()) mine.add(x);
            mine.sort(Comparator.comparing((External x) -> x.creationDate).reversed());
            List<Object> out = new ArrayList<>();
            for (External x : mine) {
                out.add(map("id", x.id, "amount", x.amount, "description", x.description, "cronExpression", x.cronExpression,
                    "creationDate", x.creationDate, "taxDeductable", x.taxDeductable));
            }
            return json(200, map("result", out));
        }
        if (on(r, "POST", "external-donations")) return createExternal(r, u);
        if (on(r, "PATCH", "external-donations/{}")) {
            External x = externalOf(u, r.groups[0]);
            if (x == null) return notFound();
            JsonObject b = r.obj();
            if (b == null) return badRequest("body expected");
            Double amount = num(b, "amount");
            if (amount != null && (amount <= 0 || amount >= 99999)) return badRequest("amount out of range");
            if (amount != null) x.amount = amount;
            if (str(b, "description") != null) x.description = str(b, "description");
            if (str(b, "cronExpression") != null) x.cronExpression = str(b, "cronExpression");
            if (bool(b, "taxDeductable") != null) x.taxDeductable = bool(b, "taxDeductable");
            return empty(200);
        }
        if (on(r, "DELETE", "external-donations/{}")) {
            External x = externalOf(u, r.groups[0]);
            if (x == null) return notFound();
            externals.remove(x);
            return empty(200);
        }
        if (on(r, "GET", "giving-goal")) {
            return json(200, map("result", u.goalAmount == null ? null : map("amount", u.goalAmount, "periodicity", u.goalPeriodicity)));
        }
        if (on(r, "POST", "giving-goal")) {
            Integer amount = integer(r.obj(), "amount");
            Integer periodicity = integer(r.obj(), "periodicity");
            if (amount == null || amount <= 0 || periodicity == null || periodicity < 0 || periodicity > 1) {
                return badRequest("amount > 0 and periodicity 0 or 1 required");
            }
            u.goalAmount = amount;
            u.goalPeriodicity = periodicity;
            return json(200, map("result", map("amount", amount, "periodicity", periodicity)));
        }
        if (on(r, "DELETE", "giving-goal")) {
            if (u.goalAmount == null) return notFound();
            u.goalAmount = null;
            u.goalPeriodicity = null;
            return empty(200);
        }
        if (on(r, "POST", "donations/download")) {
            Instant from = time(str(r.obj(), "fromDate"));
            Instant till = time(str(r.obj(), "tillDate"));
            if (from == null || till == null) return badRequest("fromDate and tillDate required");
            mails.add("donations-summary|" + u.email + "|" + from + "/" + till);
            return empty(200);
        }
        return notFound();
    }

    private Recurring recurringOf(User u, String id) {
        for (Recurring d : recurring) if (d.id.equalsIgnoreCase(id) && d.userId.equals(u.guid)) return d;
        return null;
    }

    private External externalOf(User u, String id) {
        for (External x : externals) if (x.id.equalsIgnoreCase(id) && x.userId.equals(u.guid)) return x;
        return null;
    }

    private Map<String, Object> recurringJson(Recurring d, boolean full) {
        Map<String, Object> m = map("id", d.id);
        if (full) m.put("userId", d.userId);
        m.put("cronExpression", d.cronExpression);
        m.put("startDate", local(d.startDate));
        m.put("amountPerTurn", d.amountPerTurn);
        m.put("currentState", Integer.toString(d.currentState));
        m.put("namespace", d.namespace);
        m.put("endsAfterTurns", d.endsAfterTurns);
        if (full) m.put("country", d.country);
        return m;
    }

    private Resp createRecurring(Req r, User u) {
        JsonObject b = r.obj();
        if (b == null) return badRequest("RecurringDonation expected");
        String userId = str(b, "userId");
        if (userId != null && !userId.equalsIgnoreCase(u.guid)) return unauthorized();
        String cron = str(b, "cronExpression");
        String ns = str(b, "namespace");
        Double amount = num(b, "amountPerTurn");
        Integer turns = integer(b, "endsAfterTurns");
        Instant start = time(f(b, "startDate"));
        if (blank(cron) || cron.trim().split("\\s+").length != 5) return badRequest("cronExpression must have 5 fields");
        if (amount == null || amount <= 0 || turns == null || turns < 1 || start == null) {
            return badRequest("amountPerTurn, endsAfterTurns and startDate required");
        }
        Org org = orgByNamespace(ns);
        if (org == null) return badRequest("Unknown namespace");
        for (Recurring d : recurring) {
            if (d.userId.equals(u.guid) && d.currentState == 1 && d.namespace.equals(org.ns)
                && d.amountPerTurn == amount && d.cronExpression.equals(cron.trim())) {
                return code(409, 409, "Duplicate recurring donation");
            }
        }
        Recurring d = new Recurring();
        d.id = UUID.randomUUID().toString();
        d.userId = u.guid;
        d.cronExpression = cron.trim();
        d.namespace = org.ns;
        d.amountPerTurn = amount;
        d.endsAfterTurns = turns;
        d.startDate = start;
        d.country = str(b, "country");
        recurring.add(d);
        runRecurringTurns();
        return json(201, map("id", d.id));
    }

    /** Turns become givts (Status 3) on each cron day from the start date up to today, up to endsAfterTurns. */
    private void runRecurringTurns() {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (Recurring d : recurring) {
            if (d.currentState != 1) continue;
            LocalDate day = d.nextCheck != null ? d.nextCheck : d.startDate.atOffset(ZoneOffset.UTC).toLocalDate();
            Org org = orgByNamespace(d.namespace);
            while (!day.isAfter(today) && d.turnGivtIds.size() < d.endsAfterTurns) {
                if (cronDay(d.cronExpression, day)) {
                    Givt g = new Givt();
                    g.id = nextGivtId++;
                    g.userId = d.userId;
                    g.mediumId = d.namespace;
                    g.namespace = d.namespace;
                    g.orgName = org == null ? d.namespace : org.name;
                    g.amount = d.amountPerTurn;
                    g.collectId = 1;
                    g.status = 3;
                    g.timestamp = day.atStartOfDay().toInstant(ZoneOffset.UTC);
                    g.recurringId = d.id;
                    User u = users.get(d.userId);
                    g.giftAidEnabled = u != null && u.giftAidEnabled && "BACS".equals(accountType(u));
                    givts.add(g);
                    d.turnGivtIds.add(g.id);
                }
                day = day.plusDays(1);
            }
            d.nextCheck = day;
            if (d.turnGivtIds.size() >= d.endsAfterTurns) d.currentState = 2;
        }
    }

    private Resp createExternal(Req r, User u) {
        JsonObject b = r.obj();
        if (b == null) return badRequest("body expected");
        String created = str(b, "creationDate");
        String description = str(b, "description");
        Double amount = num(b, "amount");
        if (time(created) == null || blank(description) || description.length() > 30 || amount == null || amount <= 0 || amount >= 99999) {
            return badRequest("creationDate, description (1-30) and 0 < amount < 99999 required");
        }
        String cron = orEmpty(str(b, "cronExpression")).trim();
        for (External x : externals) {
            if (x.userId.equals(u.guid) && x.description.equals(description) && x.amount == amount && x.creationDate.equals(created)) {
                return code(409, 409, "Duplicate external donation");
            }
        }
        External x = new External();
        x.id = UUID.randomUUID().toString();
        x.userId = u.guid;
        x.creationDate = created;
        x.description = description;
        x.amount = amount;
        x.cronExpression = cron;
        x.taxDeductable = Boolean.TRUE.equals(bool(b, "taxDeductable"));
        externals.add(x);
        return json(201, map("id", x.id));
    }

    // ---------------------------------------------------------------- [ADS]

    private Resp ads(Req r) {
        String lastModified = DateTimeFormatter.RFC_1123_DATE_TIME.format(adsChanged.atOffset(ZoneOffset.UTC));
        if (on(r, "GET|HEAD", "advertisements")) {
            String since = r.header("If-Modified-Since");
            if (since != null) {
                Instant t = time(since);
                if (t == null) {
                    try {
                        t = ZonedDateTime.parse(since, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant();
                    } catch (RuntimeException ignored) {
                        t = null;
                    }
                }
                if (t != null && !adsChanged.isAfter(t)) return empty(304).header("Last-Modified", lastModified);
            }
            return json(200, advertisements()).header("Last-Modified", lastModified);
        }
        if (on(r, "GET|HEAD", "images/{}")) {
            return r.groups[0].toLowerCase(Locale.ROOT).endsWith(".png") ? raw(200, "image/png", placeholderPng) : notFound();
        }
        return notFound();
    }

    private List<Object> advertisements() {
        String langs = "nl,en-gb,en-us,en-eu";
        List<Object> out = new ArrayList<>();
        String[][] data = {
            {"ad-1", "NL", "true", "Geef samen", "Give together", "Samen maak je het verschil.", "Together you make the difference."},
            {"ad-2", null, "false", "Je jaaroverzicht", "Your yearly overview", "Bekijk wat je dit jaar gaf.", "See what you gave this year."},
        };
        for (String[] d : data) {
            Map<String, Object> title = new LinkedHashMap<>();
            Map<String, Object> text = new LinkedHashMap<>();
            Map<String, Object> image = new LinkedHashMap<>();
            for (String lang : langs.split(",")) {
                boolean nl = lang.equals("nl");
                title.put(lang, nl ? d[3] : d[4]);
                text.put(lang, nl ? d[5] : d[6]);
                image.put(lang, url() + "ads/images/" + d[0] + ".png");
            }
            out.add(map("advertisementId", d[0],
                "metaInfo", map("creationDate", "2024-01-01T00:00:00.000Z", "changedDate", ISO_MS_Z.format(adsChanged),
                    "featured", Boolean.parseBoolean(d[2]), "availableLanguages", langs, "country", d[1]),
                "title", title, "text", text, "imageUrl", image));
        }
        return out;
    }
}
