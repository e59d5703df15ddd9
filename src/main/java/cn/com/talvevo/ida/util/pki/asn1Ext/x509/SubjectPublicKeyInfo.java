/*
 * Builds key info from this package's algorithm identifier and the encoded key bytes.
 */
package cn.com.talvevo.ida.util.pki.asn1Ext.x509;

public class SubjectPublicKeyInfo extends cn.com.talvevo.ida.util.pki.asn1.x509.SubjectPublicKeyInfo
{
    public SubjectPublicKeyInfo(AlgorithmIdentifier algId, byte[] publicKey)
    {
        super(algId, publicKey);
    }
}
