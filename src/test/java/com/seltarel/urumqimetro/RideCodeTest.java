package com.seltarel.urumqimetro;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.seltarel.urumqimetro.activity.PoliceCertificationActivity;
import com.seltarel.urumqimetro.activity.QrcodeChanelActivity;
import com.seltarel.urumqimetro.activity.buytickets.UnpayListActivity;
import com.seltarel.urumqimetro.activity.ElecTimeTicketTradeActivity;
import com.seltarel.urumqimetro.activity.index.IndexActivity;
import com.seltarel.urumqimetro.activity.mine.HelpActivity;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.signers.ECDSASigner;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

import host.AppHost;
import server.MetroServer;
import server.RideCodes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** J19-J25: the QR tab (ride code, time tickets, ticket pick-up code) and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class RideCodeTest {
    private static MetroServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = MetroServer.start();
    }

    /** A logged-in, real-named user on the QR tab; channel "0" has a ride-code pay channel. */
    private static AppHost atQrTab(String mobile, String channel) {
        AppHost host = Flows.atIndex(server, mobile, "2");
        server.rideCodes.channel(mobile, channel);
        host.act("tap bottomIntem");
        host.act("wait 1000");
        return host;
    }

    private static byte[] qrBytes(View view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        String text = new QRCodeReader().decode(image, Map.of(DecodeHintType.CHARACTER_SET, "ISO-8859-1", DecodeHintType.PURE_BARCODE, true)).getText();
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The code: the server's code, the time (4 bytes), 0x15 and r||s verifying with the key the app sent. */
    private static void assertSignedCode(byte[] payload, RideCodes.Card card) throws Exception {
        int n = card.qrCode.length;
        assertArrayEquals(card.qrCode, Arrays.copyOf(payload, n));
        assertEquals(n + 4 + 1 + 64, payload.length);
        assertEquals(0x15, payload[n + 4]);
        X9ECParameters curve = SECNamedCurves.getByName("secp256r1");
        ECDomainParameters domain = new ECDomainParameters(curve.getCurve(), curve.getG(), curve.getN(), curve.getH());
        ECDSASigner verifier = new ECDSASigner();
        verifier.init(false, new ECPublicKeyParameters(curve.getCurve().decodePoint(Base64.getDecoder().decode(card.publicKey)), domain));
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(Arrays.copyOf(payload, n + 4));
        BigInteger r = new BigInteger(1, Arrays.copyOfRange(payload, n + 5, n + 37));
        BigInteger s = new BigInteger(1, Arrays.copyOfRange(payload, n + 37, n + 69));
        assertTrue(verifier.verifySignature(digest, r, s));
    }

    private static ViewPager2 pager(AppHost host) {
        return (ViewPager2) host.find("viewpager");
    }

    @Test
    public void j19QrPageOpensOnTimeTicketTabWhenACardHasAnOrderAndHelpOpensItsPage() {
        server.addUser("13830000101", "", "2");
        server.rideCodes.openCard("13830000101", "21");
        AppHost host = Flows.atIndex(server, "13830000101", "2");
        host.act("tap bottomIntem");
        host.act("wait 1000");
        assertEquals(1, pager(host).getCurrentItem());
        assertTrue(host.screen().contains("电子次票码"));
        host.act("tap help");
        Flows.until(host, HelpActivity.class);
    }

    @Test
    public void j20RideCodeIsSignedDrawnAndReSignedOnItsTimer() throws Exception {
        server.addUser("13830000102", "", "2");
        server.rideCodes.openCard("13830000102", "01");
        AppHost host = atQrTab("13830000102", "0");
        View code = host.find("code_image");
        RideCodes.Card card = server.rideCodes.cards("13830000102").get(0);
        Bitmap first = ((BitmapDrawable) ((ImageView) code).getDrawable()).getBitmap();
        assertSignedCode(qrBytes(code), card);
        host.act("wait " + (RideCodes.REFRESH_SECONDS * 1000 + 500));
        assertNotSame(first, ((BitmapDrawable) ((ImageView) code).getDrawable()).getBitmap());
        assertSignedCode(qrBytes(code), card);
    }
}
