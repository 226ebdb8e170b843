// Host stand-in for the certificate SDK's native key store (the native library can't be had):
// keys, PKCS#10 requests, certificate import and raw signatures with BouncyCastle, kept in memory.
package shadows;

import cn.com.brivotia.mobile.android.IMSError;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.pkcs.CertificationRequest;
import org.bouncycastle.asn1.pkcs.CertificationRequestInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.asn1.sec.SECObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.signers.ECDSASigner;
import org.bouncycastle.crypto.signers.HMacDSAKCalculator;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The key store behind ShadowInfosecCert and ShadowInfosecSign. The SDK's "SM3WithSM2"/256 keys
 * are made as EC P-256 keys signing with SHA256withECDSA (bcprov 1.52 has no SM2 signer or
 * curve); requests and certificates say so (ecdsa-with-SHA256, id-ecPublicKey secp256r1).
 * A key waits as "pending" from createP10 until importCert brings a certificate for it.
 */
final class InfosecStore {

    /** checkPIN codes: 10000 is the native success code. */
    static final int PIN_OK = 10000;
    static final int PIN_NO_CERT = 10001;
    static final int PIN_WRONG = 10002;

    static final class Entry {
        final AsymmetricCipherKeyPair keys;
        final String pin;
        /** DER certificates, the entry's own first. */
        final List<byte[]> chain = new ArrayList<>();

        Entry(AsymmetricCipherKeyPair keys, String pin) {
            this.keys = keys;
            this.pin = pin;
        }

        /** Uncompressed point 04||X||Y. */
        byte[] publicPoint() {
            return ((ECPublicKeyParameters) keys.getPublic()).getQ().getEncoded(false);
        }
    }

    private static final X9ECParameters CURVE = SECNamedCurves.getByName("secp256r1");
    private static final ECDomainParameters DOMAIN =
            new ECDomainParameters(CURVE.getCurve(), CURVE.getG(), CURVE.getN(), CURVE.getH());
    private static final SecureRandom RANDOM = new SecureRandom();

    private static final Map<String, Entry> installed = new LinkedHashMap<>();
    private static final Map<String, Entry> pending = new HashMap<>();

    private InfosecStore() {
    }

    static synchronized void reset() {
        installed.clear();
        pending.clear();
    }

    static void fail(int code, String detail, String message) {
        IMSError.errCode = code;
        IMSError.errDetail = detail;
        IMSError.errMessage = message;
    }

    static synchronized Entry installed(String alias) {
        return alias == null ? null : installed.get(alias);
    }

    static synchronized int checkPin(String alias, String pin) {
        Entry entry = installed(alias);
        if (entry == null || entry.chain.isEmpty()) {
            return PIN_NO_CERT;
        }
        return entry.pin.equals(pin) ? PIN_OK : PIN_WRONG;
    }

    /** Makes a new key for username and returns the Base64 DER PKCS#10 request, or null. */
    static synchronized String createP10(String username, String pin, String signatureAlg, int bits) {
        if (signatureAlg == null || !signatureAlg.endsWith("SM2") || bits != 256) {
            fail(2001, signatureAlg + "/" + bits, "只支持SM2/256密钥");
            return null;
        }
        try {
            ECKeyPairGenerator generator = new ECKeyPairGenerator();
            generator.init(new ECKeyGenerationParameters(DOMAIN, RANDOM));
            Entry entry = new Entry(generator.generateKeyPair(), pin);
            SubjectPublicKeyInfo publicKeyInfo = new SubjectPublicKeyInfo(
                    new AlgorithmIdentifier(X9ObjectIdentifiers.id_ecPublicKey, SECObjectIdentifiers.secp256r1),
                    entry.publicPoint());
            CertificationRequestInfo info = new CertificationRequestInfo(subject(username), publicKeyInfo, new DERSet());
            byte[] signature = sign(entry, info.getEncoded(ASN1Encoding.DER));
            CertificationRequest request = new CertificationRequest(info,
                    new AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256), new DERBitString(signature));
            pending.put(username, entry);
            return Base64.getEncoder().encodeToString(request.getEncoded(ASN1Encoding.DER));
        } catch (Exception e) {
            fail(2002, e.toString(), "创建P10失败");
            return null;
        }
    }

    /**
     * Imports cert (Base64 or PEM of a PKCS#7 certificate bundle or of one X.509 certificate)
     * for alias: one certificate must carry the public key made for alias.
     */
    static synchronized boolean importCert(String cert, String alias) {
        Entry entry = pending.get(alias);
        if (entry == null) {
            entry = installed.get(alias);
        }
        if (entry == null || cert == null) {
            fail(3001, alias, "没有待导入证书的密钥");
            return false;
        }
        List<byte[]> certificates;
        try {
            certificates = parseCertificates(decode(cert));
        } catch (Exception e) {
            fail(3002, e.toString(), "证书格式错误");
            return false;
        }
        byte[] point = entry.publicPoint();
        byte[] own = null;
        for (byte[] der : certificates) {
            byte[] key = Certificate.getInstance(der).getSubjectPublicKeyInfo().getPublicKeyData().getBytes();
            if (Arrays.equals(key, point)) {
                own = der;
                break;
            }
        }
        if (own == null) {
            fail(3003, alias, "证书与密钥不匹配");
            return false;
        }
        entry.chain.clear();
        entry.chain.add(own);
        for (byte[] der : certificates) {
            if (der != own) {
                entry.chain.add(der);
            }
        }
        pending.remove(alias);
        installed.put(alias, entry);
        return true;
    }

    /** DER SEQUENCE { INTEGER r, INTEGER s } over SHA-256(data), deterministic k (RFC 6979). */
    static byte[] sign(Entry entry, byte[] data) throws Exception {
        // Under the SM3WithSM2 standard, the data is hashed with SM3 together with a Z value taken
        // from the signer's ID and public key, and SM2 uses its own signature equation on its own
        // curve. This stub only takes SHA-256 of the data and signs it with plain ECDSA, so an SM2
        // verifier will not accept its signatures.
        SHA256Digest digest = new SHA256Digest();
        byte[] hash = new byte[digest.getDigestSize()];
        digest.update(data, 0, data.length);
        digest.doFinal(hash, 0);
        ECDSASigner signer = new ECDSASigner(new HMacDSAKCalculator(new SHA256Digest()));
        signer.init(true, (ECPrivateKeyParameters) entry.keys.getPrivate());
        BigInteger[] rs = signer.generateSignature(hash);
        return new DERSequence(new ASN1Encodable[]{new ASN1Integer(rs[0]), new ASN1Integer(rs[1])})
                .getEncoded(ASN1Encoding.DER);
    }

    static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xff));
        }
        return builder.toString();
    }

    /** A DN such as "CN=…,O=…" as given; any other text becomes CN=text. */
    private static X500Name subject(String username) {
        try {
            X500Name name = new X500Name(username);
            if (name.getRDNs().length > 0) {
                return name;
            }
        } catch (RuntimeException ignored) {
            // not a DN
        }
        return new X500NameBuilder(BCStyle.INSTANCE).addRDN(BCStyle.CN, username).build();
    }

    private static byte[] decode(String text) {
        StringBuilder body = new StringBuilder();
        for (String line : text.split("\r?\n")) {
            if (!line.startsWith("-----")) {
                body.append(line.trim());
            }
        }
        return Base64.getMimeDecoder().decode(body.toString());
    }

    /** The certificates of a PKCS#7 SignedData, or the one certificate given. */
    private static List<byte[]> parseCertificates(byte[] der) throws Exception {
        ASN1Sequence sequence = ASN1Sequence.getInstance(ASN1Primitive.fromByteArray(der));
        List<byte[]> result = new ArrayList<>();
        if (sequence.size() == 2 && sequence.getObjectAt(0) instanceof ASN1ObjectIdentifier) {
            if (!PKCSObjectIdentifiers.signedData.equals(sequence.getObjectAt(0))) {
                throw new IllegalArgumentException("not a PKCS#7 SignedData");
            }
            ASN1Sequence signedData = ASN1Sequence.getInstance((ASN1TaggedObject) sequence.getObjectAt(1), true);
            for (int i = 0; i < signedData.size(); i++) {
                ASN1Encodable item = signedData.getObjectAt(i);
                if (item instanceof ASN1TaggedObject && ((ASN1TaggedObject) item).getTagNo() == 0) {
                    ASN1Set certificates = ASN1Set.getInstance((ASN1TaggedObject) item, false);
                    for (int j = 0; j < certificates.size(); j++) {
                        result.add(certificates.getObjectAt(j).toASN1Primitive().getEncoded(ASN1Encoding.DER));
                    }
                }
            }
        } else {
            result.add(Certificate.getInstance(sequence).getEncoded(ASN1Encoding.DER));
        }
        if (result.isEmpty()) {
            throw new IllegalArgumentException("no certificate");
        }
        return result;
    }
}
