/*
 * IA5String wrapping a BouncyCastle string object that is both the text source and the encoding
 * form.
 */
package cn.com.talvevo.ida.util.pki.asn1;

import org.bouncycastle.asn1.ASN1Primitive;

public class DERIA5String extends DERObject implements DERString
{
    private final org.bouncycastle.asn1.DERIA5String value;

    public DERIA5String(String string)
    {
        this.value = new org.bouncycastle.asn1.DERIA5String(string);
    }

    public static DERIA5String getInstance(Object obj)
    {
        if (obj == null || obj instanceof DERIA5String)
        {
            return (DERIA5String)obj;
        }
        if (obj instanceof ASN1TaggedObject)
        {
            // A tagged object is unwrapped and its content checked again; other types throw
            // IllegalArgumentException.
            return getInstance(((ASN1TaggedObject)obj).getObject());
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public String getString()
    {
        return value.getString();
    }

    public ASN1Primitive toBCPrimitive()
    {
        // The held BouncyCastle object itself is returned, so repeated calls share one instance.
        return value;
    }

    public String toString()
    {
        return getString();
    }
}
