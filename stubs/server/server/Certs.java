// Part of the backend stand-in (see MetroServer): the certificate SDK's CA on /metroHceService/cert/.
// It checks the PKCS#10 requests (EC P-256, ecdsa-with-SHA256) of known users, issues X.509 v3
// certificates signed by a CA key made at start, answers them as Base64 PKCS#7 (with the CA's
// certificate) and keeps each username's certificate state. Replies are plain JSON.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.pkcs.CertificationRequest;
import org.bouncycastle.asn1.pkcs.CertificationRequestInfo;
import org.bouncycastle.asn1.pkcs.ContentInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.SignedData;
import org.bouncycastle.asn1.sec.SECObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.ExtensionsGenerator;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class Certs implements HttpHandler {
    static final String OK = "000000";
    /** certstate values. */
    static final int NOT_APPLIED = 1, ACTIVE = 3, FROZEN = 4, REVOKED = 6;
    static final X500Name CA_NAME = new X500Name("CN=Metro Test CA,O=metro");
    private static final AlgorithmIdentifier ECDSA_SHA256 = new AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256);

    private final MetroServer server;
    private final SecureRandom random = new SecureRandom();
    private final KeyPair ca;
    final Certificate caCert;
    /** The last certificate issued per username (the login DN), and the state of each username's certificate. */
    final Map<String, Certificate> issued = new ConcurrentHashMap<>();
    final Map<String, Integer> states = new ConcurrentHashMap<>();

    Certs(MetroServer server) throws GeneralSecurityException, IOException {
        this.server = server;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"), random);
        // Each construction makes a fresh CA key, so certificates issued before a restart no
        // longer chain to caCert, unlike a real CA, which keeps its key.
        ca = generator.generateKeyPair();
        caCert = issue(CA_NAME, SubjectPublicKeyInfo.getInstance(ca.getPublic().getEncoded()), true);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        String path = exchange.getRequestURI().getPath();
        String op = path.substring(path.lastIndexOf('/') + 1);
        String username = form.getOrDefault("username", "");
        int state = states.getOrDefault(username, NOT_APPLIED);
        Map<String, Object> json;
        if (!known(username)) {
            json = reply("100001", "用户不存在");
        } else if (op.equals("getCertState.action")) {
            json = reply(OK, "成功");
            json.put("certstate", state);
        } else if (op.equals("requestMCert") || op.equals("updateMCert")) {
            boolean update = op.equals("updateMCert");
            json = state == FROZEN ? reply("100004", "证书已冻结")
                    : update && state != ACTIVE ? reply("100003", "没有可更新的有效证书") : answer(username, form.get("p10"));
        } else {
            json = reply("100000", "未知接口" + op);
        }
        MetroServer.log("cert/" + op + " " + username + " -> " + json.get("resultcode") + " " + json.get("resultmsg"));
        byte[] bytes = server.gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** A reply: resultcode OK is success, others are passed on to the SDK as its result. */
    private static Map<String, Object> reply(String code, String msg) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("resultcode", code);
        json.put("resultmsg", msg);
        return json;
    }

    /** A user the server knows: the DN's CN is a registered mobile. */
    private boolean known(String username) {
        try {
            X500Name name = new X500Name(username);
            return name.getRDNs(BCStyle.CN).length > 0 && server.accounts.byMobile
                    .containsKey(IETFUtils.valueToString(name.getRDNs(BCStyle.CN)[0].getFirst().getValue()));
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Checks the P10 (algorithms, self-signature, subject = username) and issues its certificate. */
    private Map<String, Object> answer(String username, String p10) {
        Certificate cert;
        try {
            CertificationRequest request = CertificationRequest.getInstance(Base64.getMimeDecoder().decode(p10));
            CertificationRequestInfo info = request.getCertificationRequestInfo();
            SubjectPublicKeyInfo key = info.getSubjectPublicKeyInfo();
            if (!X9ObjectIdentifiers.id_ecPublicKey.equals(key.getAlgorithm().getAlgorithm())
                    || !SECObjectIdentifiers.secp256r1.equals(key.getAlgorithm().getParameters())
                    || !X9ObjectIdentifiers.ecdsa_with_SHA256.equals(request.getSignatureAlgorithm().getAlgorithm())) {
                return reply("100005", "P10算法不支持，须为P-256/ecdsa-with-SHA256");
            }
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(key.getEncoded(ASN1Encoding.DER))));
            verifier.update(info.getEncoded(ASN1Encoding.DER));
            if (!verifier.verify(request.getSignature().getBytes())) return reply("100002", "P10签名错误");
            if (!info.getSubject().equals(new X500Name(username))) return reply("100006", "P10主题与用户名不符");
            cert = issue(info.getSubject(), key, false);
        } catch (GeneralSecurityException | IOException | RuntimeException e) {
            return reply("100002", "P10格式错误: " + e);
        }
        issued.put(username, cert);
        states.put(username, ACTIVE);
        SignedData signed = new SignedData(new ASN1Integer(1), new DERSet(), new ContentInfo(PKCSObjectIdentifiers.data, null),
                new DERSet(new ASN1Encodable[]{cert, caCert}), null, new DERSet());
        Map<String, Object> json = reply(OK, "成功");
        try {
            json.put("p7b", Base64.getEncoder().encodeToString(
                    new ContentInfo(PKCSObjectIdentifiers.signedData, signed).getEncoded(ASN1Encoding.DER)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    /** An X.509 v3 certificate for key, signed with the CA key (self-signed for the CA itself). */
    private Certificate issue(X500Name subject, SubjectPublicKeyInfo key, boolean isCa) throws GeneralSecurityException, IOException {
        long now = System.currentTimeMillis();
        V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
        tbs.setSerialNumber(new ASN1Integer(new BigInteger(63, random).add(BigInteger.ONE)));
        tbs.setSignature(ECDSA_SHA256);
        tbs.setIssuer(CA_NAME);
        tbs.setStartDate(new Time(new Date(now - 60_000)));
        tbs.setEndDate(new Time(new Date(now + (isCa ? 10 : 2) * 365L * 86_400_000)));
        tbs.setSubject(subject);
        tbs.setSubjectPublicKeyInfo(key);
        ExtensionsGenerator extensions = new ExtensionsGenerator();
        extensions.addExtension(Extension.basicConstraints, true, new BasicConstraints(isCa));
        extensions.addExtension(Extension.keyUsage, true, new KeyUsage(isCa ? KeyUsage.keyCertSign | KeyUsage.cRLSign
                : KeyUsage.digitalSignature | KeyUsage.nonRepudiation));
        tbs.setExtensions(extensions.generate());
        TBSCertificate body = tbs.generateTBSCertificate();
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(ca.getPrivate());
        signer.update(body.getEncoded(ASN1Encoding.DER));
        return Certificate.getInstance(new DERSequence(new ASN1Encodable[]{body, ECDSA_SHA256, new DERBitString(signer.sign())}));
    }
}
