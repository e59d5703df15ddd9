/*
 * Holds a distinguished name as a BouncyCastle X500Name, built either from a string such as
 * "CN=..,O=..,C=.." or from a sequence converted to its BouncyCastle form. It converts back to
 * this package's DERObject when encoded.
 */
package cn.com.talvevo.ida.util.pki.asn1.x509;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.ASN1TaggedObject;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;

import org.bouncycastle.asn1.x500.X500Name;

/**
 * An X.500 distinguished name; the string form ("CN=..,O=..,C=..") and its parsing are
 * BouncyCastle's X500Name.
 */
public class X509Name extends ASN1Encodable
{
    private final X500Name name;

    public X509Name(String dirName)
    {
        this.name = new X500Name(dirName);
    }

    public X509Name(ASN1Sequence seq)
    {
        this.name = X500Name.getInstance(seq.toBCPrimitive());
    }

    public static X509Name getInstance(Object obj)
    {
        if (obj == null || obj instanceof X509Name)
        {
            return (X509Name)obj;
        }
        if (obj instanceof ASN1TaggedObject)
        {
            // A tagged name is unwrapped, and its inner object goes through getInstance again.
            return getInstance(((ASN1TaggedObject)obj).getObject());
        }
        return new X509Name(ASN1Sequence.getInstance(obj));
    }

    public DERObject toASN1Object()
    {
        return DERObject.fromBCPrimitive(name);
    }

    public String toString()
    {
        // The string form is X500Name's own rendering of the stored name.
        return name.toString();
    }
}
