// Part of the backend stand-in (see MetroServer): face riding, on in-memory state. The app's
// FaceInfo and CloseFace operations, and the face server the face-storage engine (com.cq.faceway)
// posts to at /subwayCloud/faceStorage.do: it decrypts the engine's eSafe payload with the key it
// shares with the app, checks the user and the picture, and keeps the face. A registered face is
// frozen while the member wallet is not the user's signed default pay channel (read from the pay
// area's state, see Pay).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Faces {
    /** The eSafe key the face server shares with the app (the app's face_esafe_key). */
    static final String ESAFE_KEY = "seltarel-face-2026";
    static final String CHANNEL_ID = "URUMQIMETRO";
    static final String OK = "000000000000";

    /** A registered face: the picture the engine sent and when. */
    public static class Face {
        public byte[] picture;
        public String storedAt;
    }

    /** userId -> face. */
    public final Map<String, Face> faces = new ConcurrentHashMap<>();
    private final MetroServer server;

    Faces(MetroServer server) {
        this.server = server;
        server.faces = this;
        server.handlers.put("FaceInfo", this::faceInfo);
        server.handlers.put("CloseFace", this::closeFace);
        server.contexts.put("/subwayCloud/faceStorage.do", this::storage);
    }

    private MetroServer.Reply faceInfo(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        boolean registered = faces.containsKey(user.userId);
        Map<String, String> detail = new LinkedHashMap<>();
        detail.put("faceStatus", registered ? "1" : "0");
        detail.put("freezeSign", registered && !walletIsDefault(user.userId) ? "1" : "0");
        return MetroServer.ok(detail);
    }

    private MetroServer.Reply closeFace(Map<String, String> form) {
        Accounts.User user = server.accounts.user(form);
        if (user == null) return Accounts.tokenExpired();
        if (faces.remove(user.userId) == null) return MetroServer.fail("0051", "未开通刷脸乘车");
        MetroServer.log("face of " + user.mobile + " deleted");
        return MetroServer.ok(new LinkedHashMap<>());
    }

    /** Whether the user's member wallet ("3") is signed and the default channel, in Pay's state. */
    private boolean walletIsDefault(String userId) {
        Pay.State s = server.pay.states.get(userId);
        return s != null && s.signed.contains("3") && "3".equals(s.defaultType);
    }

    /** The face server: {sys_code, app_name, mp_code, sec_version, ccb_param} in, {error_code, error_message, response_info} out. */
    private void storage(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        String result;
        try {
            JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            result = store(request, reply);
        } catch (RuntimeException e) {
            reply.addProperty("error_code", "SYS000000001");
            reply.addProperty("error_message", "报文格式错误");
            result = "bad request";
        }
        MetroServer.log("faceStorage -> " + reply.get("error_code").getAsString() + " " + result);
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private String store(JsonObject request, JsonObject reply) {
        if (!mpCode().equals(text(request, "mp_code"))) {
            reply.addProperty("error_code", "SEC000000002");
            reply.addProperty("error_message", "未授权的应用");
            return "unknown mp_code";
        }
        JsonObject data;
        try {
            data = JsonParser.parseString(crypt(Cipher.DECRYPT_MODE, text(request, "ccb_param"))).getAsJsonObject();
        } catch (Exception e) {
            reply.addProperty("error_code", "SEC000000003");
            reply.addProperty("error_message", "报文解密失败");
            return "ccb_param does not decrypt";
        }
        reply.addProperty("error_code", OK);
        reply.addProperty("error_message", "");
        String[] answer = answer(data);
        JsonObject info = new JsonObject();
        info.addProperty("code", answer[0]);
        info.addProperty("msg", answer[1]);
        try {
            reply.addProperty("response_info", crypt(Cipher.ENCRYPT_MODE, info.toString()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return answer[0] + " " + answer[1];
    }

    /** The face server's own answer {code, msg} to a decrypted storage request. */
    private String[] answer(JsonObject data) {
        if (!CHANNEL_ID.equals(text(data, "channelID"))) return new String[]{"100001", "渠道编号错误"};
        Accounts.User user = server.accounts.byToken.get(String.valueOf(text(data, "token")));
        if (user == null || !user.userId.equals(text(data, "custId"))) return new String[]{"100002", "客户身份校验失败"};
        if (!user.mobile.equals(text(data, "mobile"))) return new String[]{"100003", "手机号码与客户不符"};
        byte[] picture;
        try {
            picture = Base64.getDecoder().decode(String.valueOf(text(data, "image")));
        } catch (IllegalArgumentException e) {
            picture = new byte[0];
        }
        if (!isPicture(picture)) return new String[]{"100004", "未采集到人脸图像"};
        Face face = new Face();
        face.picture = picture;
        face.storedAt = text(data, "timestamp");
        faces.put(user.userId, face);
        MetroServer.log("face of " + user.mobile + " stored (" + picture.length + " bytes)");
        return new String[]{"000000", "人脸注册成功"};
    }

    private static boolean isPicture(byte[] bytes) {
        try {
            return bytes.length > 0 && javax.imageio.ImageIO.read(new ByteArrayInputStream(bytes)) != null;
        } catch (IOException e) {
            return false;
        }
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static byte[] keyDigest() {
        try {
            return MessageDigest.getInstance("SHA-256").digest(ESAFE_KEY.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The key's id as the app's eSafe library gives it (first 8 bytes of its SHA-256, hex). */
    private static String mpCode() {
        return MetroServer.hex(Arrays.copyOf(keyDigest(), 8));
    }

    /** AES-128-CBC under the shared key, Base64 of IV || cipher text, as the app's eSafe library. */
    private static String crypt(int mode, String text) throws Exception {
        SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(keyDigest(), 16), "AES");
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        if (mode == Cipher.DECRYPT_MODE) {
            byte[] in = Base64.getDecoder().decode(text);
            aes.init(mode, key, new IvParameterSpec(in, 0, 16));
            return new String(aes.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        }
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        aes.init(mode, key, new IvParameterSpec(iv));
        byte[] body = aes.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, 16 + body.length);
        System.arraycopy(body, 0, out, 16, body.length);
        return Base64.getEncoder().encodeToString(out);
    }

    // ---- hooks for tests ----

    /** The user logged in on another phone: the token the app holds is no longer valid. */
    public void loggedInElsewhere(String mobile) {
        Accounts.User user = server.accounts.byMobile.get(mobile);
        server.accounts.byToken.remove(String.valueOf(user.token));
    }

    public Face face(String mobile) {
        return faces.get(server.accounts.byMobile.get(mobile).userId);
    }
}
