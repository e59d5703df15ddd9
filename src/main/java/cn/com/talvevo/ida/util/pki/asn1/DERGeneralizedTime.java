/*
 * GeneralizedTime kept only as its string. Each date, encoding or comparison builds a new
 * BouncyCastle time from that string.
 */
package cn.com.talvevo.ida.util.pki.asn1;

import org.bouncycastle.asn1.ASN1GeneralizedTime;
import org.bouncycastle.asn1.ASN1Primitive;

import java.text.ParseException;
import java.util.Date;

/**
 * GeneralizedTime, held as its time string such as "20090304031616Z".
 */
public class DERGeneralizedTime extends DERObject
{
    private final String time;

    public DERGeneralizedTime(String time)
    {
        this.time = time;
        // The object is discarded; building it makes a string that BouncyCastle cannot read fail
        // here instead of later.
        new ASN1GeneralizedTime(time);
    }

    public DERGeneralizedTime(Date time)
    {
        // The stored string is the one BouncyCastle formats for the given Date.
        this.time = new ASN1GeneralizedTime(time).getTimeString();
    }

    public static DERGeneralizedTime getInstance(Object obj)
    {
        // Unlike the string types, this does not unwrap a tagged object; anything but null or this
        // class throws IllegalArgumentException.
        if (obj == null || obj instanceof DERGeneralizedTime)
        {
            return (DERGeneralizedTime)obj;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public Date getDate() throws ParseException
    {
        return new ASN1GeneralizedTime(time).getDate();
    }

    public ASN1Primitive toBCPrimitive()
    {
        return new ASN1GeneralizedTime(time);
    }

    public String toString()
    {
        return time;
    }
}
