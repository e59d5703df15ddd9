package cn.com.talvevo.ida.util.pki.asn1.cms;

import cn.com.talvevo.ida.util.pki.asn1.ASN1TaggedObject;
import cn.com.talvevo.ida.util.pki.asn1.DERGeneralizedTime;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERUTCTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The CMS signing-time Time; it can also read its string with a caller's date format.
 */
public class Time extends cn.com.talvevo.ida.util.pki.asn1.x509.Time
{
    public Time(DERObject time)
    {
        super(time);
    }

    public Time(Date date)
    {
        super(date);
    }

    public static Time getInstance(Object obj)
    {
        if (obj == null || obj instanceof Time)
        {
            return (Time)obj;
        }
        if (obj instanceof ASN1TaggedObject)
        {
            return getInstance(((ASN1TaggedObject)obj).getObject());
        }
        if (obj instanceof DERUTCTime || obj instanceof DERGeneralizedTime)
        {
            return new Time((DERObject)obj);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    /**
     * Parses the time string (as encoded, e.g. "20090304031616Z" or "090304031616Z") with the
     * given format; null when it does not match.
     */
    public Date getDate(SimpleDateFormat format)
    {
        String s = (time instanceof DERUTCTime) ? ((DERUTCTime)time).getTime() : time.toString();
        try
        {
            return format.parse(s);
        }
        catch (ParseException e)
        {
            return null;
        }
    }
}
