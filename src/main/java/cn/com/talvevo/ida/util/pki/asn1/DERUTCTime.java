/*
 * Keeps a UTCTime as its text and builds a library object from that text whenever a date or an
 * encoding is needed.
 */
package cn.com.talvevo.ida.util.pki.asn1;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1UTCTime;

import java.text.ParseException;
import java.util.Date;

/**
 * UTCTime, held as its time string such as "090304031616Z".
 */
public class DERUTCTime extends DERObject
{
    private final String time;

    public DERUTCTime(String time)
    {
        this.time = time;
        // This library object is built only so that a malformed string is rejected now; it is then
        // discarded.
        new ASN1UTCTime(time);
    }

    public DERUTCTime(Date time)
    {
        this.time = new ASN1UTCTime(time).toString();
    }

    public static DERUTCTime getInstance(Object obj)
    {
        if (obj == null || obj instanceof DERUTCTime)
        {
            return (DERUTCTime)obj;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public String getTime()
    {
        return time;
    }

    public Date getDate() throws ParseException
    {
        // getAdjustedDate widens the two-digit year to a full one before it returns the Date.
        return new ASN1UTCTime(time).getAdjustedDate();
    }

    public ASN1Primitive toBCPrimitive()
    {
        return new ASN1UTCTime(time);
    }

    public String toString()
    {
        return time;
    }
}
