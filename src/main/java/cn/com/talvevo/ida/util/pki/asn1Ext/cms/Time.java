/*
 * Builds a CMS time from a Date through the parent's constructor.
 */
package cn.com.talvevo.ida.util.pki.asn1Ext.cms;

import java.util.Date;

public class Time extends cn.com.talvevo.ida.util.pki.asn1.cms.Time
{
    public Time(Date date)
    {
        super(date);
    }
}
