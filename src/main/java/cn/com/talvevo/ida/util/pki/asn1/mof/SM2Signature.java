/*
 * Holds an SM2 signature as its two integers r and s. The integers are read from a DER SEQUENCE or
 * from a raw byte string, and the signature always encodes as SEQUENCE { r, s }.
 */
package cn.com.talvevo.ida.util.pki.asn1.mof;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.ASN1InputStream;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.DERInteger;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;

import java.io.IOException;
import java.math.BigInteger;

/**
 * SM2Signature ::= SEQUENCE { r INTEGER, s INTEGER }
 */
public class SM2Signature extends ASN1Encodable
{
    private BigInteger r;
    private BigInteger s;

    /**
     * @param signValue the signature as its DER SEQUENCE, or as r followed by s in two halves of
     *            equal length
     */
    public SM2Signature(byte[] signValue)
    {
        // 0x30 is the DER tag of a SEQUENCE, so only input starting with it is tried as DER. Empty
        // input skips straight to the split and gives r and s of zero.
        if (signValue.length > 0 && signValue[0] == 0x30)
        {
            try
            {
                ASN1Sequence seq = (ASN1Sequence)new ASN1InputStream(signValue).readObject();
                r = DERInteger.getInstance(seq.getObjectAt(0)).getValue();
                s = DERInteger.getInstance(seq.getObjectAt(1)).getValue();
                return;
            }
            catch (IOException | ClassCastException e)
            {
                // not a DER SEQUENCE: read as r || s
            }
        }
        // The input is cut in the middle: 64 bytes give 32 for r and 32 for s, while an odd length
        // such as 65 gives r 32 bytes and s 33.
        int half = signValue.length / 2;
        // Signum 1 reads the bytes as unsigned, so a leading byte of 0x80 or more still gives a
        // positive value.
        r = new BigInteger(1, java.util.Arrays.copyOfRange(signValue, 0, half));
        s = new BigInteger(1, java.util.Arrays.copyOfRange(signValue, half, signValue.length));
    }

    public SM2Signature(ASN1Sequence seq)
    {
        r = DERInteger.getInstance(seq.getObjectAt(0)).getValue();
        s = DERInteger.getInstance(seq.getObjectAt(1)).getValue();
    }

    public static SM2Signature getInstance(Object obj)
    {
        if (obj == null || obj instanceof SM2Signature)
        {
            return (SM2Signature)obj;
        }
        return new SM2Signature(ASN1Sequence.getInstance(obj));
    }

    /**
     * Each BigInteger is wrapped as a DER INTEGER, so a signature read from raw bytes is written
     * out in the SEQUENCE form.
     */
    public DERObject toASN1Object()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new DERInteger(r));
        v.add(new DERInteger(s));
        return new DERSequence(v);
    }
}
