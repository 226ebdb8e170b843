/*
 * Converts a Base64 DER signature, a SEQUENCE of two INTEGERs r and s, into the 64-byte raw form:
 * r followed by s, 32 bytes each. truncate drops the extra sign byte that BigInteger adds when a
 * value's top bit is set.
 */
package com.seltarel.urumqimetro.utils;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1StreamParser;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSequenceParser;

/**
 * 功能: 签名数据工具类
 */
public class SignatureUtil {

    /**
     * 从签名中取得64字节的数据内容
     *
     * @param signData base64 后的签名数据
     * @return 64 字节的签名
     */
    public static byte[] getSignBytes(String signData) {
        String sign = signData;
        byte[] sigBuf = Base64.decode(sign, Base64.NO_WRAP);
        BigInteger r;
        BigInteger s;
        ASN1StreamParser parser = new ASN1StreamParser(sigBuf);
        // Only IOException is caught and turned into null; decoded data that is not a sequence of
        // integers throws out of this method.
        try {
            DERSequence seq = (DERSequence) ((DERSequenceParser) parser.readObject()).getLoadedObject();
            r = DERInteger.getInstance(seq.getObjectAt(0)).getValue();
            s = DERInteger.getInstance(seq.getObjectAt(1)).getValue();
            byte[] rba = r.toByteArray();
            byte[] sba = s.toByteArray();
            rba = truncate(rba);
            sba = truncate(sba);
            byte[] signatureData;
            signatureData = new byte[64];
            // Right-aligns each value in its 32-byte half, so shorter values get leading zero
            // bytes. For example, a 31-byte r is copied to offset 1, and byte 0 stays 0.
            System.arraycopy(rba, 0, signatureData, 32 - rba.length, rba.length);
            System.arraycopy(sba, 0, signatureData, 64 - sba.length, sba.length);

            return signatureData;
        } catch (IOException e) {
            Log.i("SignatureUtil","e="+e.toString());
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 如果签名的h[m]大于32字节，查找是否第一个字节为0，如果是，将其截去
     */
    private static byte[] truncate(byte[] source) {
        byte[] target;
        // A 33-byte array 00 9F ... is the positive 32-byte value 9F ... plus its sign byte, and
        // it is returned without that first byte. A longer array whose first byte is not zero is
        // rejected.
        if (source.length > 32) {
            if (source[0] != 0) {
                throw new IllegalArgumentException("无法解析签名数据");
            }
            if (-128 >= source[1]) {
                throw new IllegalArgumentException("无法解析签名数据");
            }
            target = Arrays.copyOfRange(source, 1, source.length);
        } else {
            target = source;
        }
        return target;
    }


}
