/*
 * Holds an X.509 time as either a UTCTime or a GeneralizedTime. When the time is built from a
 * Date, the year decides which type is used, and getDate converts it back to a Date. getInstance
 * unwraps tagged objects and accepts only the two time types.
 */
package cn.com.talvevo.ida.util.pki.asn1.x509;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.ASN1TaggedObject;
import cn.com.talvevo.ida.util.pki.asn1.DERGeneralizedTime;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERUTCTime;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Time ::= CHOICE { utcTime UTCTime, generalTime GeneralizedTime }; dates from 1950 to 2049 take
 * UTCTime.
 */
public class Time extends ASN1Encodable
{
    /**
     * Both constructors leave this field as a DERUTCTime or a DERGeneralizedTime; getDate relies
     * on that, because it casts anything that is not UTCTime to GeneralizedTime.
     */
    protected DERObject time;

    public Time(DERObject time)
    {
        if (!(time instanceof DERUTCTime) && !(time instanceof DERGeneralizedTime))
        {
            throw new IllegalArgumentException("unknown object passed to Time");
        }
        this.time = time;
    }

    public Time(Date date)
    {
        // The year is read in UTC, so a time near New Year is classed by its UTC year. For
        // example, 00:30 on the first of January 2050 at UTC+8 is still 2049 in UTC, so it takes
        // UTCTime.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTime(date);
        int year = c.get(Calendar.YEAR);
        // A year of 2049 gives UTCTime, while 2050 or 1949 gives GeneralizedTime, because the
        // two-digit UTCTime year covers only 1950 to 2049.
        if (year < 1950 || year > 2049)
        {
            time = new DERGeneralizedTime(date);
        }
        else
        {
            time = new DERUTCTime(date);
        }
    }

    public static Time getInstance(Object obj)
    {
        if (obj == null || obj instanceof Time)
        {
            return (Time)obj;
        }
        if (obj instanceof ASN1TaggedObject)
        {
            // The tag is stripped and the inner object goes through getInstance again.
            return getInstance(((ASN1TaggedObject)obj).getObject());
        }
        if (obj instanceof DERUTCTime || obj instanceof DERGeneralizedTime)
        {
            return new Time((DERObject)obj);
        }
        // Any other type, such as a sequence, raises IllegalArgumentException.
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public Date getDate()
    {
        try
        {
            if (time instanceof DERUTCTime)
            {
                return ((DERUTCTime)time).getDate();
            }
            return ((DERGeneralizedTime)time).getDate();
        }
        catch (ParseException e)
        {
            // A parse failure is rethrown unchecked, so callers of getDate do not have to declare
            // ParseException.
            throw new IllegalStateException("invalid date string: " + e.getMessage());
        }
    }

    public DERObject toASN1Object()
    {
        return time;
    }
}
