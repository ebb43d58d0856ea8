// Stands in for the shop's form API (every https://api.example/... URL in ApiService): reads the posted form,
// keeps users, captchas, SMS codes, orders, wallet records, tickets and market accounts in memory, takes the shop
// catalogue and wallet limits from /server/catalogue.json, and answers in the JSON shapes the app's models read.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

class Api implements HttpHandler {

    private static final int PAGE = 10;
    private static final long CAPTCHA_SECONDS = 120;
    private static final String SIGN_IN = "Your session has ended; sign in again";

    static class User {
        long id;
        String phone;
        String token;
        long balance;
        String messageToken;
        String androidId;
        String blocked;
        Info info;
        List<Map<String, Object>> notifications = new ArrayList<>();
    }

    static class Info {
        long id;
        long fk_user;
        String status = "DISABLED";
        long create_date;
        long last_update;
        String name = "";
        String last_name = "";
        String national_code = "";
        String ir_wallet_address = "";
        String message = "Enter your details to be able to withdraw";
    }

    static class Credit {
        long id;
        long fk_user;
        String type;
        long amount;
        String status = "QUEUE";
        long create_date = now();
        List<Map<String, Object>> extra_data = new ArrayList<>();
    }

    static class Order {
        long id;
        long fk_user;
        long amount;
        Long value;
        Long price;
        String name;
        String reaction;
        String speed;
        String link_to;
        String message = "Waiting in the queue";
        String status = "QUEUE";
        long create_date = now();
        transient String kind;
    }

    static class Auto {
        String id;
        String reaction;
        String max_amount;
        String min_amount;
        String channel;
        transient long fk_user;
        transient String kind;
    }

    static class Comment {
        String id;
        String ticket_id;
        String comment;
        String comment_date = "" + now();
        String username;
        long tt;
    }

    static class Ticket {
        String id;
        String status = "OPEN";
        long owner;
        long buyer;
        Account account;
        List<Comment> comments = new ArrayList<>();
    }

    static class Account {
        String id;
        String user_fk;
        String account_username;
        String image;
        String followers;
        String account_type = "CHANNEL";
        String rate = "0";
        String end_time = "0";
        String start_price;
        String status = "QUEUE";
        List<Offer> offer_on_price = new ArrayList<>();
        String extra_message = "Waiting for the code check";
        transient String code;
    }

    static class Offer {
        String id;
        String user_fk;
        String price;
        String create_date = "" + now();
        String status = "ENABLED";
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject catalogue;
    private final String base;
    private final Hub hub;
    private long sequence = 100;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    private final Map<Long, String[]> captchas = new HashMap<>();
    String lastCaptcha;
    private final List<Credit> credits = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Auto> autos = new ArrayList<>();
    private final List<Ticket> tickets = new ArrayList<>();
    private final List<Account> accounts = new ArrayList<>();

    Api(String base, Hub hub) {
        this.base = base;
        this.hub = hub;
        catalogue = JsonParser.parseReader(new InputStreamReader(Api.class.getResourceAsStream("/server/catalogue.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        read(exchange.getRequestURI().getRawQuery(), form);
        read(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
        Object answer;
        synchronized (this) {
            answer = answer(exchange.getRequestURI().getPath().substring(1), form);
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = (answer instanceof String ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof String ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void read(String text, Map<String, String> form) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private Object answer(String path, Map<String, String> p) {
        settle();
        switch (path) {
            case "captcha/get.php":
                return captcha();
            case "sendSmsCode.php":
                return sendSms(p.get("number"), p.get("captcha_value"), p.get("captcha_id"));
            case "login.php":
                return login(p);
            case "credit/pay.php":
                return pay(p.get("id"));
            case "account/getAccounts.php":
                return market(p.get("page"), p.get("sort"), p.get("search"));
        }
        User u = user(p.get("token"));
        if (u == null) {
            return path.startsWith("account/getMy") ? new ArrayList<>() : map("status", false, "result", false, "message", SIGN_IN);
        }
        switch (path) {
            case "getStatus.php":
                return map("status", u.blocked == null, "message", u.blocked == null ? "" : u.blocked);
            case "getUserDetail.php":
                return map("status", true, "user_detail", map("credit", "" + u.balance, "token", u.token, "username", u.phone));
            case "updateMessageToken.php":
                u.messageToken = p.get("message_token");
                u.androidId = p.get("android_id");
                return map("status", true, "message", "Saved");
            case "shop/shoppingMember.php":
                return map("status", true, "message", "", "data", catalogue.get("member"));
            case "shop/shoppingSeen.php":
                return map("status", true, "message", "", "data", catalogue.get("seen"));
            case "shop/shoppingReaction.php":
                JsonObject reactionShop = catalogue.getAsJsonObject("reaction").deepCopy();
                if (!reactionsOffered) reactionShop.add("reactions", new JsonArray());
                return map("status", true, "message", "", "data", reactionShop);
            case "shop/shoppingOrderMember.php":
                return order(u, "member", p.get("amount"), p.get("link"), p.get("type"));
            case "shop/shoppingOrderSeen.php":
                return order(u, "seen", p.get("amount"), p.get("link"), p.get("speed"));
            case "shop/shoppingOrderReaction.php":
                return order(u, "reaction", p.get("amount"), p.get("link"), p.get("reaction"));
            case "shop/getMyShoppingOrders.php":
                return orders(u, p.get("page"));
            case "auto/addAutoTelegramSeen.php":
                return addAuto(u, "seen", p);
            case "auto/addAutoTelegramReaction.php":
                return addAuto(u, "reaction", p);
            case "auto/getAutoTelegramSeenList.php":
                return map("status", true, "seen_data", autos(u, "seen"));
            case "auto/getAutoTelegramReactionList.php":
                return map("status", true, "reaction_data", autos(u, "reaction"));
            case "auto/deleteAutoTelegramSeen.php":
                return deleteAuto(u, "seen", p.get("id"));
            case "auto/deleteAutoTelegramReaction.php":
                return deleteAuto(u, "reaction", p.get("id"));
            case "credit/getMyCredit.php":
                return map("status", true, "message", "", "wallet", wallet(u), "user_info", u.info,
                        "data", page(credits, c -> c.fk_user == u.id, p.get("page")));
            case "credit/depositRequest.php":
                return deposit(u, p.get("amount"));
            case "credit/secondDepositRequest.php":
                // a Myket purchase token would be checked with Myket; none is known here, so nothing is paid
                return map("status", false, "message", "The payment of " + p.get("product_id") + " was not confirmed");
            case "credit/withdrawalRequest.php":
                return withdraw(u, p.get("amount"));
            case "credit/updateUserInformation.php":
                return updateInfo(u, p);
            case "notification/getMyNotifications.php":
                return map("status", true, "message", "", "data", page(u.notifications, n -> true, p.get("page")));
            case "ticket/newTicket.php":
                Ticket ticket = newTicket(u.id, 0, null);
                return map("status", true, "ticket_id", ticket.id, "message", "");
            case "ticket/getMyTickets.php":
                return map("status", true, "ticket", page(tickets, t -> t.owner == u.id && t.account == null, p.get("page"))
                        .stream().map(t -> map("id", t.id, "status", t.status, "username", phone(t.owner), "is_for_account", false, "last_comment", last(t))).collect(Collectors.toList()));
            case "ticket/getMyTicketsForAccounts.php":
                return map("status", true, "ticket", page(tickets, t -> t.account != null && (t.owner == u.id || t.buyer == u.id), p.get("page"))
                        .stream().map(t -> map("id", Long.parseLong(t.id), "status", t.status, "username", phone(t.owner), "last_comment", last(t), "account", t.account)).collect(Collectors.toList()));
            case "ticket/getTicketComments.php":
                Ticket read = ticket(p.get("id"));
                return read != null && (read.owner == u.id || read.buyer == u.id) ? map("status", true, "comment", read.comments) : map("status", false, "comment", new ArrayList<>());
            case "ticket/sendTicketComment.php":
                return comment(u, p);
            case "account/getMyAccountsForSale.php":
                return page(accounts, a -> a.user_fk.equals("" + u.id), p.get("page"));
            case "account/getMyPurchasedAccounts.php":
                return page(accounts, a -> a.status.equals("SOLD") && a.offer_on_price.get(0).user_fk.equals("" + u.id), p.get("page"));
            case "account/manage/addNewAccountForSale.php":
                return addAccount(u, p.get("username"), p.get("start_price"));
            case "account/manage/isAccountForUser.php":
                return verifyAccount(u, p.get("token_id"));
            case "account/addOfferOnPrice.php":
                return offer(u, account(p.get("id")), null, p.get("offer_price"));
            case "account/editOfferOnPrice.php":
                Account edited = accounts.stream().filter(a -> offerIn(a, p.get("offer_id")) != null).findFirst().orElse(null);
                return offer(u, edited, edited == null ? null : offerIn(edited, p.get("offer_id")), p.get("new_price"));
            case "account/removeOfferOnPrice.php":
                return removeOffer(u, p.get("offer_id"));
            case "account/removeAccount.php":
                return removeAccount(u, account(p.get("id")));
        }
        return null;
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static long number(String text) {
        return text != null && text.matches("\\d{1,15}") ? Long.parseLong(text) : -1;
    }

    private static String trim(String text) {
        return text == null || text.equals("null") ? "" : text.trim();
    }

    private <T> List<T> page(List<T> all, Predicate<T> filter, String page) {
        List<T> mine = all.stream().filter(filter).collect(Collectors.toList());
        Collections.reverse(mine);
        int from = (int) Math.max(0, number(page)) * PAGE;
        return new ArrayList<>(mine.subList(Math.min(from, mine.size()), Math.min(from + PAGE, mine.size())));
    }

    private String id() {
        return "" + ++sequence;
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    User user(String token) {
        return users.values().stream().filter(u -> u.token.equals(token)).findFirst().orElse(null);
    }

    private String phone(long id) {
        return users.values().stream().filter(u -> u.id == id).map(u -> u.phone).findFirst().orElse("");
    }

    User newUser(String phone) {
        User user = new User();
        user.id = Long.parseLong(id());
        user.phone = phone;
        user.token = token();
        user.info = new Info();
        user.info.id = user.id;
        user.info.fk_user = user.id;
        user.info.create_date = now();
        users.put(phone, user);
        note(user, "Welcome", "Your account is ready");
        return user;
    }

    private void note(User user, String title, String message) {
        user.notifications.add(map("title", title, "message", message, "create_date", now()));
    }

    private User byId(String id) {
        return users.values().stream().filter(u -> ("" + u.id).equals(id)).findFirst().orElse(null);
    }

    // sign-in

    private Object captcha() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            text.append(random.nextInt(10));
        }
        long id = Long.parseLong(id());
        // The answer is also kept in lastCaptcha, which code in the same package can read to pass
        // the picture check without looking at the image.
        lastCaptcha = text.toString();
        captchas.put(id, new String[]{lastCaptcha, "" + (now() + CAPTCHA_SECONDS)});
        BufferedImage image = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 44);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
        g.drawString(lastCaptcha, 24, 32);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return map("status", true, "id", id, "captcha_image", Base64.getEncoder().encodeToString(png.toByteArray()), "expire", CAPTCHA_SECONDS);
    }

    private Object sendSms(String number, String answer, String captchaId) {
        // each picture is good for one try
        String[] captcha = captchas.remove(number(captchaId));
        if (captcha == null || Long.parseLong(captcha[1]) < now()) {
            return map("result", false, "message", "The picture has expired; type the new one");
        }
        if (!captcha[0].equalsIgnoreCase(trim(answer))) {
            return map("result", false, "message", "The picture code is wrong");
        }
        if (number == null || !number.matches("09\\d{9}")) {
            return map("result", false, "message", "The phone number is not valid");
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(number, code);
        // No SMS leaves this process: the code is only printed to standard output, so a sign-in
        // has to read it from the console.
        System.out.println("[server] SMS code for " + number + ": " + code);
        return map("result", true, "message", "A code was sent to " + number);
    }

    private Object login(Map<String, String> p) {
        String phone = p.get("username");
        String code = codes.get(phone);
        if (code == null || !code.equals(p.get("code"))) {
            return map("result", false, "message", "The code is wrong");
        }
        codes.remove(phone);
        User user = users.containsKey(phone) ? users.get(phone) : newUser(phone);
        user.androidId = p.get("android_id");
        return map("result", true, "message", "Welcome", "id", "" + user.id, "token", user.token, "username", user.phone);
    }

    // shop

    boolean reactionsOffered = true;

    private Object order(User u, String kind, String amountText, String linkText, String choice) {
        JsonObject item;
        if (kind.equals("member")) {
            item = null;
            for (JsonElement type : catalogue.getAsJsonArray("member")) {
                if (type.getAsJsonObject().get("id").getAsString().equals(choice)) {
                    item = type.getAsJsonObject();
                }
            }
            if (item == null) {
                return map("status", false, "message", "Choose a member type");
            }
            if (!item.get("status").getAsString().equals("ENABLED")) {
                return map("status", false, "message", item.get("name").getAsString() + " can't be ordered now");
            }
        } else {
            item = catalogue.getAsJsonObject(kind);
            if (!options(kind).contains(choice)) {
                return map("status", false, "message", kind.equals("seen") ? "Choose a speed" : "Choose a reaction");
            }
        }
        long amount = number(amountText);
        long min = item.get("min_amount").getAsLong();
        long max = item.get("max_amount").getAsLong();
        long step = item.has("step") ? item.get("step").getAsLong() : 1;
        String link = trim(linkText);
        if (amount < min || amount > max) {
            return map("status", false, "message", "The amount must be from " + min + " to " + max);
        }
        if (amount % step != 0) {
            return map("status", false, "message", "The amount must be a multiple of " + step);
        }
        if (link.isEmpty()) {
            return map("status", false, "message", "Enter the link");
        }
        long cost = Math.round(amount * item.get("price").getAsDouble());
        if (cost > u.balance) {
            return map("status", false, "message", "Not enough credit: this order costs " + cost);
        }
        u.balance -= cost;
        Order order = new Order();
        order.id = Long.parseLong(id());
        order.fk_user = u.id;
        order.kind = kind;
        order.amount = amount;
        order.link_to = link;
        if (kind.equals("member")) {
            order.value = cost;
            order.name = item.get("name").getAsString();
        } else {
            order.price = cost;
        }
        if (kind.equals("seen")) {
            order.speed = choice;
        }
        if (kind.equals("reaction")) {
            order.reaction = choice;
        }
        orders.add(order);
        note(u, "Order #" + order.id, amount + (kind.equals("seen") ? " views" : " " + kind + "s") + " for " + link + " are in the queue");
        return map("status", true, "message", "Order #" + order.id + " is in the queue; " + cost + " was taken from your credit");
    }

    Order order(String id) {
        return orders.stream().filter(o -> ("" + o.id).equals(id)).findFirst().orElse(null);
    }

    // the speeds or reactions an order of the kind may ask for
    private List<String> options(String kind) {
        List<String> options = new ArrayList<>();
        for (JsonElement option : catalogue.getAsJsonObject(kind).getAsJsonArray(kind.equals("seen") ? "speed" : "reactions")) {
            options.add(kind.equals("seen") ? option.getAsJsonObject().get("value").getAsString() : option.getAsString());
        }
        return options;
    }

    private Object orders(User u, String page) {
        List<Order> mine = page(orders, o -> o.fk_user == u.id, page);
        return map("status", true, "message", "",
                "member", mine.stream().filter(o -> o.kind.equals("member")).collect(Collectors.toList()),
                "reaction", mine.stream().filter(o -> o.kind.equals("reaction")).collect(Collectors.toList()),
                "seen", mine.stream().filter(o -> o.kind.equals("seen")).collect(Collectors.toList()));
    }

    private List<Auto> autos(User u, String kind) {
        return autos.stream().filter(a -> a.fk_user == u.id && a.kind.equals(kind)).collect(Collectors.toList());
    }

    private Object addAuto(User u, String kind, Map<String, String> p) {
        JsonObject item = catalogue.getAsJsonObject(kind);
        long min = number(p.get("min_amount"));
        long max = number(p.get("max_amount"));
        long low = item.get("min_amount").getAsLong();
        long high = item.get("max_amount").getAsLong();
        String channel = trim(p.get("channel")).replaceFirst("^@", "");
        if (channel.isEmpty()) {
            return map("status", false, "message", "Enter the channel");
        }
        if (min < low || max > high || min > max) {
            return map("status", false, "message", "The amounts must be from " + low + " to " + high + ", the first not above the second");
        }
        if (kind.equals("reaction") && !options(kind).contains(p.get("reaction"))) {
            return map("status", false, "message", "Choose a reaction");
        }
        boolean known = autos.stream().anyMatch(a -> a.fk_user == u.id && a.channel.equals(channel));
        Auto auto = new Auto();
        auto.id = id();
        auto.fk_user = u.id;
        auto.kind = kind;
        auto.channel = channel;
        auto.min_amount = "" + min;
        auto.max_amount = "" + max;
        auto.reaction = kind.equals("reaction") ? p.get("reaction") : null;
        autos.add(auto);
        String bot = catalogue.get("bot").getAsString();
        // a channel new to this user needs the bot as an admin before the orders can run
        return map("status", true, "dialog", !known, "bot", bot, "result", auto,
                "message", known ? "Saved" : "Add the bot to @" + channel + " as an admin so the orders can run");
    }

    private Object deleteAuto(User u, String kind, String id) {
        boolean removed = autos.removeIf(a -> a.id.equals(id) && a.fk_user == u.id && a.kind.equals(kind));
        return map("status", removed, "message", removed ? "Deleted" : "Not found");
    }

    // wallet

    boolean secondPayments = true;

    private Map<String, Object> wallet(User u) {
        JsonObject w = catalogue.getAsJsonObject("wallet");
        return map("balance", u.balance, "min_withdrawal", w.get("min_withdrawal"), "max_deposit", w.get("max_deposit"),
                "min_deposit", w.get("min_deposit"), "second_payment", secondPayments ? w.get("second_payment") : null, "message", w.get("message"),
                "fee_withdrawal_percent", w.get("fee_withdrawal_percent"), "bottom_message", w.get("bottom_message"));
    }

    private Credit credit(User u, String type, long amount, String message) {
        Credit credit = new Credit();
        credit.id = Long.parseLong(id());
        credit.fk_user = u.id;
        credit.type = type;
        credit.amount = amount;
        credit.extra_data.add(map("status", true, "type", "MESSAGE_TYPE_STRING", "message", message));
        credits.add(credit);
        return credit;
    }

    private Object deposit(User u, String amountText) {
        JsonObject w = catalogue.getAsJsonObject("wallet");
        long amount = number(amountText);
        long min = w.get("min_deposit").getAsLong();
        long max = w.get("max_deposit").getAsLong();
        if (amount < min || amount > max) {
            return map("status", false, "message", "The amount must be from " + min + " to " + max);
        }
        Credit credit = credit(u, "DEPOSIT", amount, "Waiting for the payment");
        return map("status", true, "link", base + "/credit/pay.php?id=" + credit.id, "message", "Pay " + amount + " on the bank page");
    }

    // the bank's page behind a deposit link: paying it adds the amount to the balance
    private Object pay(String id) {
        Credit credit = credits.stream().filter(c -> ("" + c.id).equals(id) && c.type.equals("DEPOSIT") && c.status.equals("QUEUE")).findFirst().orElse(null);
        if (credit == null) {
            return "This payment is not open";
        }
        User user = byId("" + credit.fk_user);
        credit.status = "DONE";
        credit.extra_data.add(map("status", true, "type", "MESSAGE_TYPE_STRING", "message", "Paid"));
        user.balance += credit.amount;
        note(user, "Deposit", credit.amount + " was added to your credit");
        return "Paid " + credit.amount;
    }

    private Object withdraw(User u, String amountText) {
        JsonObject w = catalogue.getAsJsonObject("wallet");
        long amount = number(amountText);
        long min = w.get("min_withdrawal").getAsLong();
        if (!u.info.status.equals("CONFIRMED")) {
            return map("status", false, "message", "Your details are not confirmed yet");
        }
        if (amount < min) {
            return map("status", false, "message", "The least you can withdraw is " + min);
        }
        if (amount > u.balance) {
            return map("status", false, "message", "Your credit is " + u.balance);
        }
        u.balance -= amount;
        long paid = amount - Math.round(amount * w.get("fee_withdrawal_percent").getAsDouble() / 100);
        credit(u, "WITHDRAWAL", amount, paid + " will be paid to " + u.info.ir_wallet_address);
        note(u, "Withdrawal", "Your request for " + amount + " is in the queue");
        return map("status", true, "message", "Your request for " + amount + " is in the queue");
    }

    private Object updateInfo(User u, Map<String, String> p) {
        Info info = u.info;
        if (info.status.equals("CONFIRMED")) {
            return map("status", false, "message", "Confirmed details can't be changed", "data", info);
        }
        String name = trim(p.get("name"));
        String lastName = trim(p.get("last_name"));
        String nationalCode = trim(p.get("national_code"));
        String wallet = trim(p.get("ir_wallet_address")).replace("-", "");
        if (name.length() <= 2 || lastName.length() <= 2) {
            return map("status", false, "message", "Enter your name and last name", "data", info);
        }
        if (!nationalCode.matches("\\d{10}") || !wallet.matches("\\d{16}")) {
            return map("status", false, "message", "The national code needs 10 digits and the card number 16", "data", info);
        }
        info.name = name;
        info.last_name = lastName;
        info.national_code = nationalCode;
        info.ir_wallet_address = wallet;
        info.status = "QUEUE";
        info.message = "Your details are being checked";
        info.last_update = now();
        return map("status", true, "message", "Your details were sent for checking", "data", info);
    }

    // tickets

    Ticket ticket(String id) {
        return tickets.stream().filter(t -> t.id.equals(id)).findFirst().orElse(null);
    }

    private Ticket newTicket(long owner, long buyer, Account account) {
        Ticket ticket = new Ticket();
        ticket.id = id();
        ticket.owner = owner;
        ticket.buyer = buyer;
        ticket.account = account;
        tickets.add(ticket);
        return ticket;
    }

    private static Comment last(Ticket ticket) {
        return ticket.comments.isEmpty() ? null : ticket.comments.get(ticket.comments.size() - 1);
    }

    private Comment add(Ticket ticket, String username, String text, long tt) {
        Comment comment = new Comment();
        comment.id = id();
        comment.ticket_id = ticket.id;
        comment.username = username;
        comment.comment = text;
        comment.tt = tt;
        ticket.comments.add(comment);
        return comment;
    }

    private Object comment(User u, Map<String, String> p) {
        Ticket ticket = ticket(p.get("ticket_id"));
        String text = trim(p.get("comment"));
        long tt = Math.max(0, number(p.get("tt")));
        if (ticket == null || (ticket.owner != u.id && ticket.buyer != u.id)) {
            return map("status", false, "message", "No such ticket", "ticket_id", p.get("ticket_id"), "tt", tt);
        }
        if (!ticket.status.equals("OPEN") || text.isEmpty()) {
            return map("status", false, "message", text.isEmpty() ? "Write a message" : "This ticket is closed", "ticket_id", ticket.id, "tt", tt);
        }
        Comment comment = add(ticket, u.phone, text, tt);
        return map("status", true, "message", "Sent", "comment_id", Long.parseLong(comment.id), "ticket_id", ticket.id, "tt", tt);
    }

    void staffComment(Ticket ticket, String text) {
        Comment comment = add(ticket, "support", text, System.currentTimeMillis());
        for (User user : users.values()) {
            if (user.id == ticket.owner || user.id == ticket.buyer) {
                hub.push(Collections.singletonList(user.token), gson.toJson(map("status", true, "type", "MESSAGE_TYPE_CHAT", "message", "",
                        "data", map("ticket_id", ticket.id, "comment_id", comment.id, "from", comment.username, "to", "" + user.id,
                                "send_time", comment.comment_date, "text", text))));
            }
        }
    }

    // accounts market

    Account account(String id) {
        return accounts.stream().filter(a -> a.id.equals(id)).findFirst().orElse(null);
    }

    private static Offer offerIn(Account account, String offerId) {
        return account.offer_on_price.stream().filter(o -> o.id.equals(offerId)).findFirst().orElse(null);
    }

    private static long price(Account account) {
        return account.offer_on_price.isEmpty() ? Long.parseLong(account.start_price) : Long.parseLong(account.offer_on_price.get(0).price);
    }

    private void event(String type, Account account, String message) {
        hub.push(null, gson.toJson(map("status", true, "type", type, "message", message, "data", account)));
    }

    private Object market(String page, String sort, String search) {
        String query = trim(search).replaceFirst("^@", "").toLowerCase();
        List<Account> open = accounts.stream()
                .filter(a -> (a.status.equals("ENABLED") || a.status.equals("SOLD")) && a.account_username.toLowerCase().contains(query))
                .collect(Collectors.toList());
        Comparator<Account> byId = Comparator.comparingLong(a -> Long.parseLong(a.id));
        switch ((int) number(sort)) {
            case 2:
                open.sort(byId.reversed());
                break;
            case 3:
                open.sort(Comparator.comparingLong(Api::price).reversed());
                break;
            case 4:
                open.sort(Comparator.comparingLong(Api::price));
                break;
            case 5:
                open.sort(Comparator.comparingLong((Account a) -> Long.parseLong(a.rate)).thenComparingLong(Api::price));
                break;
            default:
                open.sort(byId);
        }
        // page() lists from the end, so each order here is the reverse of the one asked for
        return page(open, a -> true, page);
    }

    private Object addAccount(User u, String usernameText, String priceText) {
        String username = trim(usernameText).replaceFirst("^@", "");
        long price = number(priceText);
        long min = catalogue.getAsJsonObject("accounts").get("min_start_price").getAsLong();
        String help = catalogue.getAsJsonObject("accounts").get("help").getAsString();
        if (!username.matches("[A-Za-z][A-Za-z0-9_]{3,31}")) {
            return map("status", false, "message", "The username is not valid");
        }
        if (price < min) {
            return map("status", false, "message", "The least start price is " + min);
        }
        if (accounts.stream().anyMatch(a -> a.account_username.equalsIgnoreCase(username) && (a.status.equals("ENABLED") || a.status.equals("QUEUE") && !a.user_fk.equals("" + u.id)))) {
            return map("status", false, "message", "@" + username + " is already for sale");
        }
        Account account = new Account();
        account.id = id();
        account.user_fk = "" + u.id;
        account.account_username = username;
        account.start_price = "" + price;
        account.code = String.format("%06d", random.nextInt(1000000));
        accounts.add(account);
        return map("status", true, "id", account.id, "code", account.code, "help", help,
                "message", "Put this code in the description of @" + username + ", then press the button again");
    }

    private Object verifyAccount(User u, String id) {
        Account account = account(id);
        String help = catalogue.getAsJsonObject("accounts").get("help").getAsString();
        if (account == null || !account.user_fk.equals("" + u.id) || !account.status.equals("QUEUE")) {
            return map("status", false, "id", id, "message", "No such account waiting for its check", "help", help);
        }
        // the real server reads the code from the channel's description on Telegram; none can be read here
        account.status = "ENABLED";
        account.extra_message = "";
        account.end_time = "" + (now() + catalogue.getAsJsonObject("accounts").get("sale_seconds").getAsLong());
        event("MESSAGE_TYPE_NEW_ACCOUNT", account, "");
        note(u, "@" + account.account_username, "Your account is for sale now");
        return map("status", true, "id", account.id, "code", account.code, "help", help, "message", "@" + account.account_username + " is for sale now");
    }

    private Object offer(User u, Account account, Offer mine, String priceText) {
        long price = number(priceText);
        if (account == null || !account.status.equals("ENABLED")) {
            return map("status", false, "message", "This account is not for sale");
        }
        if (account.user_fk.equals("" + u.id)) {
            return map("status", false, "message", "This is your own account", "data", account);
        }
        if (mine == null && account.offer_on_price.stream().anyMatch(o -> o.user_fk.equals("" + u.id))) {
            return map("status", false, "message", "You have an offer on this account already", "data", account);
        }
        if (mine != null && !mine.user_fk.equals("" + u.id)) {
            return map("status", false, "message", "This offer is not yours", "data", account);
        }
        long best = account.offer_on_price.stream().filter(o -> o != mine).mapToLong(o -> Long.parseLong(o.price)).max().orElse(0);
        if (price < Long.parseLong(account.start_price) || price <= best) {
            return map("status", false, "message", "Offer more than " + Math.max(best, Long.parseLong(account.start_price) - 1), "data", account);
        }
        if (price > u.balance) {
            return map("status", false, "message", "Your credit is " + u.balance, "data", account);
        }
        Offer offer = mine;
        if (offer == null) {
            offer = new Offer();
            offer.id = id();
            offer.user_fk = "" + u.id;
            account.offer_on_price.add(offer);
        }
        offer.price = "" + price;
        offer.create_date = "" + now();
        account.offer_on_price.sort(Comparator.comparingLong((Offer o) -> Long.parseLong(o.price)).reversed());
        event("MESSAGE_TYPE_EDIT_ACCOUNT", account, "");
        note(byId(account.user_fk), "@" + account.account_username, "A new offer of " + price);
        return map("status", true, "type", "MESSAGE_TYPE_EDIT_ACCOUNT", "message", "Your offer of " + price + " is saved", "data", account);
    }

    private Object removeOffer(User u, String offerId) {
        Account account = accounts.stream().filter(a -> offerIn(a, offerId) != null).findFirst().orElse(null);
        if (account == null || !account.status.equals("ENABLED") || !offerIn(account, offerId).user_fk.equals("" + u.id)) {
            return map("status", false, "message", "This offer can't be removed", "data", account);
        }
        account.offer_on_price.remove(offerIn(account, offerId));
        event("MESSAGE_TYPE_EDIT_ACCOUNT", account, "");
        return map("status", true, "type", "MESSAGE_TYPE_EDIT_ACCOUNT", "message", "Your offer is removed", "data", account);
    }

    private Object removeAccount(User u, Account account) {
        if (account == null || !account.user_fk.equals("" + u.id) || account.status.equals("SOLD")) {
            return map("status", false, "message", "This account can't be removed", "data", account);
        }
        account.status = "DISABLED";
        account.extra_message = "Removed by its owner";
        event("MESSAGE_TYPE_REMOVE_ACCOUNT", account, "");
        return map("status", true, "type", "MESSAGE_TYPE_REMOVE_ACCOUNT", "message", "@" + account.account_username + " is removed", "data", account);
    }

    // ends the sales whose time ran out: the best offer its maker can pay for wins, and a ticket starts the handover
    void settle() {
        for (Account account : accounts) {
            if (!account.status.equals("ENABLED") || Long.parseLong(account.end_time) > now()) {
                continue;
            }
            Offer win = null;
            for (Offer offer : account.offer_on_price) {
                User buyer = byId(offer.user_fk);
                if (win == null && buyer.balance >= Long.parseLong(offer.price)) {
                    win = offer;
                    buyer.balance -= Long.parseLong(offer.price);
                    offer.status = "SELLER_TO_US_ING";
                } else {
                    offer.status = "DISABLED";
                }
            }
            User seller = byId(account.user_fk);
            if (win == null) {
                account.status = "DISABLED";
                account.extra_message = "The sale ended with no offer";
                event("MESSAGE_TYPE_REMOVE_ACCOUNT", account, "");
                note(seller, "@" + account.account_username, account.extra_message);
                continue;
            }
            account.offer_on_price.remove(win);
            account.offer_on_price.add(0, win);
            account.status = "SOLD";
            account.extra_message = "";
            event("MESSAGE_TYPE_EDIT_ACCOUNT", account, "");
            Ticket ticket = newTicket(seller.id, Long.parseLong(win.user_fk), account);
            note(seller, "@" + account.account_username, "Sold for " + win.price);
            note(byId(win.user_fk), "@" + account.account_username, "You bought it for " + win.price);
            staffComment(ticket, "@" + account.account_username + " was sold for " + win.price
                    + ". The seller hands it to our support here, then we hand it to the buyer.");
        }
    }
}
