/*
 * Holds the key identifier bytes of a certificate and encodes them as a DER OCTET STRING. The
 * bytes are taken as given, read from an OCTET STRING, or computed as the SHA-1 hash of a
 * SubjectPublicKeyInfo's key bits. getInstance chooses the constructor by the argument's type.
 */
package cn.com.talvevo.ida.util.pki.asn1.x509;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.ASN1OctetString;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DEROctetString;

import org.bouncycastle.crypto.digests.SHA1Digest;

/**
 * SubjectKeyIdentifier ::= OCTET STRING; built from a public key it is the SHA-1 of the key bits
 * (RFC 5280, method 1).
 */
public class SubjectKeyIdentifier extends ASN1Encodable
{
    private byte[] keyidentifier;

    public SubjectKeyIdentifier(byte[] keyid)
    {
        // The caller's array is stored without a copy, so later changes to it show through
        // getKeyIdentifier.
        this.keyidentifier = keyid;
    }

    public SubjectKeyIdentifier(ASN1OctetString keyid)
    {
        this.keyidentifier = keyid.getOctets();
    }

    public SubjectKeyIdentifier(SubjectPublicKeyInfo spki)
    {
        SHA1Digest digest = new SHA1Digest();
        // Only the BIT STRING contents are hashed, not the algorithm identifier.
        byte[] bytes = spki.getPublicKeyData().getBytes();
        // The buffer is sized from the digest, so the identifier is 20 bytes long, the SHA-1
        // output size.
        keyidentifier = new byte[digest.getDigestSize()];
        digest.update(bytes, 0, bytes.length);
        digest.doFinal(keyidentifier, 0);
    }

    public static SubjectKeyIdentifier getInstance(Object obj)
    {
        if (obj == null || obj instanceof SubjectKeyIdentifier)
        {
            return (SubjectKeyIdentifier)obj;
        }
        // A SubjectPublicKeyInfo is hashed here instead of being read as an OCTET STRING by the
        // fallback below.
        if (obj instanceof SubjectPublicKeyInfo)
        {
            return new SubjectKeyIdentifier((SubjectPublicKeyInfo)obj);
        }
        return new SubjectKeyIdentifier(ASN1OctetString.getInstance(obj));
    }

    public byte[] getKeyIdentifier()
    {
        return keyidentifier;
    }

    public DERObject toASN1Object()
    {
        return new DEROctetString(keyidentifier);
    }
}
