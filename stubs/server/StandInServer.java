// Stand-in for the app's backend (api.example, backend.example, rewards.example) and the ip-api.com geo-IP service, neither reachable here: a small in-memory HTTP server on loopback.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers each address the app calls by its path; users, points, game tokens, claims and payouts
 * live in memory and every answer is computed from them. The app reaches it through the system
 * property {@code devxdoux.server}, which {@link #start()} sets.
 */
public final class StandInServer {
    public static final String PROPERTY = "devxdoux.server";

    /** Keys: fop_st, fop_uni, version, maintance, forcem, dlink, message (settings.php then fails), telegram, how_to, notice, vpn_link. */
    public final Map<String, String> settings = new ConcurrentHashMap<>();
    /** Caller address → country code, loaded from countries.txt. */
    public final Map<String, String> countries = new ConcurrentHashMap<>();
    /** Task slot → link (slots 9 and 10: YouTube video ids); a slot without a link answers {@code none}. */
    public final Map<Integer, String> taskLinks = new ConcurrentHashMap<>();

    public volatile int minimumPayout = 1000;
    public volatile int dailyCoins = 20, watchCoins = 10, highqCoins = 30, taskCoins = 15, referBonus = 50;
    public volatile int gameTarget = 5, gameBonus = 50, gameCpc = 10;

    public static final class User {
        public final String email, hash;
        public String fname, avatar, deviceId, token;
        public int points, referCode;
        public boolean referred;
        public final List<Claim> claims = new ArrayList<>();
        public final List<Payout> payouts = new ArrayList<>();
        public final Set<LocalDate> checkins = new HashSet<>();
        public final Set<String> taskClaims = new HashSet<>(); // "date slot"
        /** Game kind → instant claims since the last granted bonus of that game. */
        public final Map<String, Integer> gameWins = new HashMap<>();

        User(String email, String hash) {
            this.email = email;
            this.hash = hash;
        }
    }

    public record Claim(String name, int cpc, String date, String type) {
    }

    public static final class Payout {
        public final String name, detail, date;
        public final int amount;
        public int status; // 1 paid, 0 pending

        Payout(String name, String detail, String date, int amount) {
            this.name = name;
            this.detail = detail;
            this.date = date;
            this.amount = amount;
        }
    }

    /** A game started by scratch_start, spin_start or math_start; its kind is the path's game. */
    private static final class GameToken {
        int id, target, bonus, cpc;
        String kind;
        User owner;
        boolean ended;
    }

    /** A refusal: answered as {@code {error:true, message}}. */
    private static final class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    private final Map<String, User> users = new HashMap<>();
    private final Map<Integer, GameToken> tokens = new HashMap<>();
    private final Random random = new Random();
    private int nextToken = 1000 + new Random().nextInt(9000);
    private HttpServer http;

    public StandInServer() {
        settings.put("fop_st", "standin-startapp-id");
        settings.put("fop_uni", "standin-unity-id");
        settings.put("version", "1.0");
        settings.put("maintance", "0");
        settings.put("forcem", "0");
        settings.put("dlink", "https://play.google.com/store/apps/details?id=com.talvoza.devxdoux");
        settings.put("telegram", "https://t.me/standin_channel");
        settings.put("how_to", "https://howto.example/guide.html");
        settings.put("notice", "Welcome! Earn coins every day.");
        settings.put("vpn_link", "https://vpn.example/get");
        for (int slot = 1; slot <= 7; slot++) {
            taskLinks.put(slot, "https://task.example/offer" + slot);
        }
        taskLinks.put(9, "Vid0000009A");
        taskLinks.put(10, "Vid0000010B");
        loadCountries();
    }

    public static StandInServer start() {
        StandInServer server = new StandInServer();
        try {
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.http.createContext("/", server::handle);
        server.http.start();
        System.setProperty(PROPERTY, server.url());
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        System.clearProperty(PROPERTY);
    }

    /** The user registered under this email, or null. */
    public synchronized User user(String email) {
        return users.get(email);
    }

    public synchronized int points(String email) {
        return users.get(email).points;
    }

    private void loadCountries() {
        try (InputStream in = StandInServer.class.getResourceAsStream("countries.txt")) {
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length == 2 && !parts[0].startsWith("#")) {
                    countries.put(parts[0], parts[1]);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> p = params(exchange);
            String caller = exchange.getRemoteAddress().getAddress().getHostAddress();
            JSONObject answer;
            try {
                answer = route(exchange.getRequestURI().getPath(), p, caller);
            } catch (Refusal refusal) {
                answer = error(refusal.getMessage());
            }
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (JSONException | RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private JSONObject route(String path, Map<String, String> p, String caller) throws JSONException {
        switch (path) {
            case "/lucky_reward/v1/settings.php": return appSettings();
            case "/reward/v1/app-api.php": return versionInfo();
            case "/json/": return geo(caller);
            case "/lucky_reward/v1/google_login.php": return login(p);
            case "/lucky_reward/v1/refer.php": return refer(p);
            case "/lucky_reward/v1/user_data.php": return userData(p);
            case "/app/v1/daily_checkup.php": return dailyCheckup(p);
            case "/app/v1/scratch_start.php": return startGame("scratch", p);
            case "/app/v1/spin_start.php": return startGame("spin", p);
            case "/app/v1/math_start.php": return startGame("math", p);
            case "/lucky_reward/v1/scratch_instant_claim.php": return instantClaim("scratch", p);
            case "/v1/spin_instant_claim.php": return instantClaim("spin", p);
            case "/lucky_reward/v1/math_instant_claim.php": return instantClaim("math", p);
            case "/lucky_reward/v1/scratch_bonus_claim.php": return bonusClaim("scratch", p);
            case "/v1/spin_bonus_claim.php": return bonusClaim("spin", p);
            case "/lucky_reward/v1/math_bonus_claim.php": return bonusClaim("math", p);
            case "/app/v1/wv_claim.php": return taskClaim(p);
            case "/lucky_reward/v1/income_history.php": return incomeHistory(p);
            case "/lucky_reward/v1/payment_history.php": return paymentHistory(p);
            case "/lucky_reward/v1/redeem.php": return redeem(p);
            default: return null;
        }
    }

    private JSONObject appSettings() throws JSONException {
        String message = settings.get("message");
        if (message != null) {
            return error(message);
        }
        return ok().put("fop_st", settings.get("fop_st")).put("fop_uni", settings.get("fop_uni"));
    }

    private JSONObject versionInfo() throws JSONException {
        JSONObject info = new JSONObject()
                .put("maintance", Integer.parseInt(settings.getOrDefault("maintance", "0")))
                .put("forcem", Integer.parseInt(settings.getOrDefault("forcem", "0")))
                .put("version", settings.get("version"))
                .put("dlink", settings.get("dlink"));
        return ok().put("datas", new JSONArray().put(info));
    }

    /**
     * The country comes from the countries.txt entry for the caller's socket address, and the
     * answer holds only status and countryCode. The ip-api.com /json/ answer also carries fields
     * such as country, city and query, and on fail it adds a message giving the reason.
     */
    private JSONObject geo(String caller) throws JSONException {
        String code = countries.get(caller);
        if (code == null) {
            return new JSONObject().put("status", "fail");
        }
        return new JSONObject().put("status", "success").put("countryCode", code);
    }

    private JSONObject login(Map<String, String> p) throws JSONException {
        String email = p.getOrDefault("email", "").trim();
        String hash = p.getOrDefault("hash", "").trim();
        if (email.isEmpty() || hash.isEmpty()) {
            return error("Sign-in failed: no account given");
        }
        User user = users.get(email);
        int from = 1;
        if (user == null) {
            user = new User(email, hash);
            user.fname = p.getOrDefault("fname", "");
            user.avatar = p.getOrDefault("avatar", "");
            user.deviceId = p.getOrDefault("aid", "");
            user.token = UUID.randomUUID().toString().replace("-", "");
            user.referCode = freshReferCode();
            users.put(email, user);
            from = 2;
        } else if (!user.hash.equals(hash)) {
            return error("This email is registered to another account");
        }
        return ok().put("email", user.email).put("hash", user.hash).put("from", from);
    }

    private int freshReferCode() {
        while (true) {
            int code = 100000 + random.nextInt(900000);
            if (users.values().stream().noneMatch(u -> u.referCode == code)) {
                return code;
            }
        }
    }

    private JSONObject refer(Map<String, String> p) throws JSONException {
        User user = caller(p);
        if (user.referred) {
            return error("You have already used a refer code");
        }
        User referrer = null;
        for (User other : users.values()) {
            if (String.valueOf(other.referCode).equals(p.getOrDefault("refer", "").trim())) {
                referrer = other;
            }
        }
        if (referrer == null) {
            return error("Invalid refer code");
        }
        if (referrer == user) {
            return error("You cannot use your own refer code");
        }
        user.referred = true;
        credit(user, referBonus, "Refer Bonus", "refer");
        credit(referrer, referBonus, "Refer Bonus", "refer");
        return ok().put("message", "Refer code accepted, you both got " + referBonus + " points");
    }

    private JSONObject userData(Map<String, String> p) throws JSONException {
        User user = caller(p);
        JSONObject data = new JSONObject()
                .put("fname", user.fname)
                .put("point", String.valueOf(user.points))
                .put("refer_code", user.referCode)
                .put("how_to", settings.get("how_to"))
                .put("token", user.token)
                .put("notice", settings.get("notice"))
                .put("telegram", settings.get("telegram"))
                .put("daily_ckp_point", dailyCoins)
                .put("avatar", user.avatar)
                .put("vpn_link", settings.get("vpn_link"));
        return ok().put("datas", new JSONArray().put(data));
    }

    private JSONObject dailyCheckup(Map<String, String> p) throws JSONException {
        User user = caller(p);
        if (!user.token.equals(p.get("hashs"))) {
            return error("Invalid session, please sign in again");
        }
        String type = p.getOrDefault("tt", "");
        int coins;
        String name;
        switch (type) {
            case "daily": coins = dailyCoins; name = "Daily Check-in"; break;
            case "watch": coins = watchCoins; name = "Watch Video"; break;
            case "highq": coins = highqCoins; name = "High Quality Ad"; break;
            default: return error("Unknown reward type");
        }
        LocalDate today = LocalDate.now();
        if (type.equals("daily") && user.checkins.contains(today)) {
            return error("You have already checked in today. Come back tomorrow!");
        }
        String step = p.getOrDefault("ss", "");
        if (step.equals("ck")) {
            return ok().put("state", "ck").put("cpc", coins);
        }
        if (!step.equals("cl")) {
            return error("Unknown step");
        }
        if (type.equals("daily")) {
            user.checkins.add(today);
        }
        credit(user, coins, name, type);
        return ok().put("state", "cl");
    }

    private JSONObject startGame(String kind, Map<String, String> p) throws JSONException {
        User user = caller(p);
        GameToken token = new GameToken();
        token.id = nextToken++;
        token.kind = kind;
        token.owner = user;
        token.target = gameTarget;
        token.bonus = gameBonus;
        token.cpc = gameCpc;
        tokens.put(token.id, token);
        return ok().put("token", token.id).put("target", token.target)
                .put("bonus_cpc", token.bonus).put("cpc", token.cpc);
    }

    /** The live game token of this kind that the caller owns; else a refusal. */
    private GameToken liveToken(String kind, User user, Map<String, String> p) {
        String refusal = "Invalid or expired game, please start again";
        GameToken token = tokens.get(intParam(p, "token", refusal));
        if (token == null || token.owner != user || !token.kind.equals(kind) || token.ended) {
            throw new Refusal(refusal);
        }
        return token;
    }

    private JSONObject instantClaim(String kind, Map<String, String> p) throws JSONException {
        User user = caller(p);
        GameToken token = liveToken(kind, user, p);
        int points = intParam(p, "points", "Invalid points");
        if (points < 0) {
            return error("Invalid points");
        }
        user.gameWins.merge(kind, 1, Integer::sum);
        credit(user, points, gameName(kind), kind);
        return ok().put("message", "You got " + points + " points");
    }

    private JSONObject bonusClaim(String kind, Map<String, String> p) throws JSONException {
        User user = caller(p);
        GameToken token = liveToken(kind, user, p);
        int wins = user.gameWins.getOrDefault(kind, 0);
        if (wins < token.target) {
            return error("Reach the target first: " + wins + " of " + token.target);
        }
        user.gameWins.put(kind, 0);
        token.ended = true;
        credit(user, token.bonus, gameName(kind) + " Bonus", kind);
        return ok().put("message", "You got a bonus of " + token.bonus + " points");
    }

    private static String gameName(String kind) {
        switch (kind) {
            case "scratch": return "Scratch Card";
            case "spin": return "Spin Wheel";
            default: return "Math Quiz";
        }
    }

    private JSONObject taskClaim(Map<String, String> p) throws JSONException {
        User user = caller(p);
        int slot = intParam(p, "pos", "Unknown task");
        String link = taskLinks.get(slot);
        String key = LocalDate.now() + " " + slot;
        boolean done = user.taskClaims.contains(key);
        String step = p.getOrDefault("ss", "");
        if (step.equals("ck")) {
            if (done) {
                return ok().put("state", "ck").put("work", false)
                        .put("message", "You have done this task today. Come back tomorrow!");
            }
            return ok().put("state", "ck").put("work", true).put("wv_link", link == null ? "none" : link);
        }
        if (!step.equals("cl")) {
            return error("Unknown step");
        }
        if (link == null) {
            return error("This task is not available now");
        }
        if (done) {
            return error("You have done this task today. Come back tomorrow!");
        }
        user.taskClaims.add(key);
        credit(user, taskCoins, "Task " + slot, "task");
        return ok().put("state", "cl");
    }

    private JSONObject incomeHistory(Map<String, String> p) throws JSONException {
        User user = caller(p);
        JSONArray items = new JSONArray();
        for (Claim claim : user.claims) {
            items.put(new JSONObject().put("name", claim.name()).put("cpc", String.valueOf(claim.cpc()))
                    .put("date", claim.date()).put("type", claim.type()));
        }
        return new JSONObject().put("items", items);
    }

    private JSONObject paymentHistory(Map<String, String> p) throws JSONException {
        User user = caller(p);
        JSONArray items = new JSONArray();
        for (Payout payout : user.payouts) {
            items.put(new JSONObject().put("name", payout.name).put("detail", payout.detail)
                    .put("date", payout.date).put("status", payout.status)
                    .put("amount", String.valueOf(payout.amount)));
        }
        return new JSONObject().put("items", items);
    }

    private JSONObject redeem(Map<String, String> p) throws JSONException {
        User user = caller(p);
        String account = p.getOrDefault("account", "").trim();
        if (account.isEmpty()) {
            return error("Please enter your account");
        }
        if (user.points < Math.max(1, minimumPayout)) {
            return error("You need at least " + minimumPayout + " points to redeem");
        }
        user.payouts.add(new Payout("Redeem", account, LocalDate.now().toString(), user.points));
        user.points = 0;
        return ok().put("message", "Your payout request was received and is pending");
    }

    private void credit(User user, int points, String name, String type) {
        user.points += points;
        user.claims.add(new Claim(name, points, LocalDate.now().toString(), type));
    }

    /** The user named by the request's email and hash; else a refusal. */
    private User caller(Map<String, String> p) {
        User user = users.get(p.getOrDefault("email", ""));
        if (user == null || !user.hash.equals(p.get("hash"))) {
            throw new Refusal("Unknown user, please sign in again");
        }
        return user;
    }

    private static int intParam(Map<String, String> p, String key, String refusal) {
        try {
            return Integer.parseInt(p.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            throw new Refusal(refusal);
        }
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("error", false);
    }

    private static JSONObject error(String message) throws JSONException {
        return new JSONObject().put("error", true).put("message", message);
    }

    /** Query parameters, then form-encoded body parameters (the body wins). */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), p);
        parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        return p;
    }

    private static void parseForm(String form, Map<String, String> p) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
