// Stand-in for the app's backend (the real server can't be had): a small working replacement run
// on 127.0.0.1:18083 by the tests and the start command. It takes the app's signed form POSTs on
// /metroHceService/service, checks the signature with the project's public certificate, dispatches
// on apiName and answers {apiName, respCode, respMsg, responseDetail} as Base64 of GZIP'd JSON.
// Its state (users, tokens, SMS codes, ...) lives in memory; SMS codes are printed, not sent.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

public class MetroServer {
    public static final int PORT = 18083;
    private static MetroServer running;
    /** The last SMS code "sent" (also printed), for the host's `type <id> {sms}`. */
    public static volatile String lastSmsCode;
    /** Requests being answered, so the host waits for them before it shows the screen. */
    public static final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();

    final Gson gson = new Gson();
    final Map<String, Handler> handlers = new HashMap<>();
    Accounts accounts;
    /** Trip and purchase records; tests add rides, orders and card trades through it. */
    public Records records;
    /** Files the operator publishes under /RecordFile/ (path -> content), served before the placeholder pages. */
    final Map<String, String> files = new java.util.concurrent.ConcurrentHashMap<>();
    public Pay pay;
    public RideCodes rideCodes;
    public Tickets tickets;
    public Faces faces;
    /** Paths served besides the signed service (areas may add theirs). */
    final Map<String, com.sun.net.httpserver.HttpHandler> contexts = new HashMap<>();
    private final PublicKey publicKey;
    private final HttpServer http;

    interface Handler {
        Reply handle(Map<String, String> form);
    }

    /** One answer: respCode "0000" is success; detail becomes responseDetail. */
    static class Reply {
        final String code;
        final String msg;
        final Object detail;

        Reply(String code, String msg, Object detail) {
            this.code = code;
            this.msg = msg;
            this.detail = detail;
        }
    }

    static Reply ok(Object detail) {
        return new Reply("0000", "成功", detail);
    }

    static Reply fail(String code, String msg) {
        return new Reply(code, msg, null);
    }

    /** Starts the server once per JVM; later calls return the running one. */
    public static synchronized MetroServer start() throws Exception {
        if (running == null) running = new MetroServer();
        return running;
    }

    private MetroServer() throws Exception {
        try (InputStream in = new FileInputStream("stubs/server/seltarel.cer")) {
            publicKey = CertificateFactory.getInstance("X.509").generateCertificate(in).getPublicKey();
        }
        new Accounts(this);
        new Records(this);
        new Lines(this);
        new Home(this);
        new Pay(this);
        new CloudCards(this);
        new Mine(this);
        new RideCodes(this);
        new Tickets(this);
        new Faces(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        contexts.putAll(Map.of("/metroHceService/service",
                (com.sun.net.httpserver.HttpHandler) this::service, "/RecordFile/", this::page,
                "/metroHceService/cert/", new Certs(this)));
        for (Map.Entry<String, com.sun.net.httpserver.HttpHandler> context : contexts.entrySet()) {
            http.createContext(context.getKey(), exchange -> {
                inFlight.incrementAndGet();
                try {
                    context.getValue().handle(exchange);
                } finally {
                    inFlight.decrementAndGet();
                }
            });
        }
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        log("listening on 127.0.0.1:" + PORT);
    }

    /** For tests: a registered user (password as the app sends it); realNameType "" means not real-named.
     *  A user already there keeps its bound cards and pay password. */
    public void addUser(String mobile, String password, String realNameType) {
        Accounts.User user = accounts.byMobile.computeIfAbsent(mobile, k -> new Accounts.User());
        user.userId = "u" + mobile;
        user.mobile = mobile;
        user.password = password;
        user.realNameOrNot = realNameType.isEmpty() ? "0" : "1";
        user.realNameType = realNameType;
        if (!realNameType.isEmpty()) user.certNo = "11010519491231002X";
        if (!realNameType.isEmpty()) user.userName = "张三";
    }

    /** For tests: the app version the operator has released, and whether it must be installed. */
    public void release(String version, boolean forced) {
        accounts.releasedVersion = version;
        accounts.updateForce = forced ? "01" : "00";
    }

    /** For tests: a signed-in session of a registered user, as a login makes it; the token. */
    public String signIn(String mobile) {
        Accounts.User user = accounts.byMobile.get(mobile);
        user.token = java.util.UUID.randomUUID().toString().replace("-", "");
        accounts.byToken.put(user.token, user);
        return user.token;
    }

    static void log(String line) {
        System.out.println("[server] " + line);
    }

    private void service(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new TreeMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        String apiName = form.getOrDefault("apiName", "");
        Reply reply;
        if (!verified(form)) {
            reply = fail("0001", "签名错误");
        } else if (!handlers.containsKey(apiName)) {
            reply = fail("0002", "未知接口" + apiName);
        } else {
            reply = handlers.get(apiName).handle(form);
        }
        log(apiName + " -> " + reply.code + " " + reply.msg);
        JsonObject json = new JsonObject();
        json.addProperty("apiName", apiName);
        json.addProperty("respCode", reply.code);
        json.addProperty("respMsg", escape(reply.msg));
        json.add("responseDetail", gson.toJsonTree(reply.detail));
        send(exchange, "text/plain", encode(gson.toJson(json)));
    }

    /** The signed text is the sorted k=v list of all fields but sign; the signature is over its MD5. */
    private boolean verified(Map<String, String> form) {
        String sign = form.remove("sign");
        if (sign == null) return false;
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : form.entrySet()) {
            if (text.length() > 0) text.append('&');
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        try {
            Signature verifier = Signature.getInstance("SHA256withRSA");
            verifier.initVerify(publicKey);
            verifier.update(hex(MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))).getBytes(StandardCharsets.UTF_8));
            return verifier.verify(unhex(sign));
        } catch (Exception e) {
            return false;
        }
    }

    /** A placeholder page for every H5 page the app opens on this host, and a plain picture for images. */
    private void page(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (files.containsKey(path)) {
            send(exchange, "application/json; charset=utf-8", files.get(path));
            return;
        }
        if (path.endsWith(".png")) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(360, 640, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = image.getGraphics();
            g.setColor(new java.awt.Color(path.hashCode() | 0x404040));
            g.fillRect(0, 0, 360, 640);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
            return;
        }
        if (path.endsWith(".apk")) {
            // A released app's installer: a small file standing for the package.
            send(exchange, "application/vnd.android.package-archive", "metro app package " + path);
            return;
        }
        String html = "<html><head><title>" + path + "</title></head><body><p>" + path + "</p></body></html>";
        send(exchange, "text/html; charset=utf-8", html);
    }

    private static void send(HttpExchange exchange, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** JSON text -> GZIP -> Base64, which the app's decoders undo. */
    static String encode(String json) throws IOException {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
            gzip.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getEncoder().encodeToString(zipped.toByteArray());
    }

    /** Display text as literal backslash-u escapes, the form the app's unicode2String reads. */
    static String escape(String text) {
        if (text == null) return null;
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) out.append(String.format("\\u%04x", (int) c));
        return out.toString();
    }

    static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) out.append(String.format("%02x", b));
        return out.toString();
    }

    private static byte[] unhex(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return out;
    }
}
