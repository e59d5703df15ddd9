package cn.com.talvevo.ida.util.pki.extension;

import cn.com.talvevo.ida.util.pki.PKIException;

/**
 * A certificate extension: its OID, criticality and the DER encoding of its value.
 */
public abstract class AbstractStandardExtension
{
    protected String OID;
    protected boolean critical;

    public abstract byte[] encode() throws PKIException;

    public boolean getCritical()
    {
        return critical;
    }

    public String getOID()
    {
        return OID;
    }

    public void setCritical(boolean critical)
    {
        this.critical = critical;
    }
}
