/*
 * Reads the to-be-signed part of an X.509 certificate from its sequence. It picks out the serial
 * number, issuer, validity dates, subject and subject public key info, and keeps the original
 * sequence so that toASN1Object returns it unchanged. Fields are read by position, with an offset
 * that allows for the optional version tag. Elements after the public key info stay only inside
 * the stored sequence.
 */
package cn.com.talvevo.ida.util.pki.asn1.x509;

import cn.com.talvevo.ida.util.pki.asn1.ASN1Encodable;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.ASN1TaggedObject;
import cn.com.talvevo.ida.util.pki.asn1.DERInteger;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;

/**
 * TBSCertificate ::= SEQUENCE { version [0] EXPLICIT OPTIONAL, serialNumber, signature, issuer,
 * validity, subject, subjectPublicKeyInfo, ... }
 */
public class TBSCertificateStructure extends ASN1Encodable
{
    /**
     * Re-encoding returns this sequence as it was read, so the bytes that
     * X509Cert.getTBSCertificate produces come from the input, not from the parsed fields.
     */
    private ASN1Sequence seq;
    private DERInteger serialNumber;
    private X509Name issuer;
    private Time startDate;
    private Time endDate;
    private X509Name subject;
    private SubjectPublicKeyInfo subjectPublicKeyInfo;

    public TBSCertificateStructure(ASN1Sequence seq)
    {
        this.seq = seq;
        // With a [0] version tag first, off is 0, so the serial number is element 1, the issuer is
        // element 3, validity is element 4, the subject is element 5 and the key info is element
        // 6. Without the tag, off is -1 and each index drops by one, so the serial number is
        // element 0. Element off+2, the signature algorithm, is never read.
        int off = (seq.getObjectAt(0) instanceof ASN1TaggedObject) ? 0 : -1;
        serialNumber = DERInteger.getInstance(seq.getObjectAt(off + 1));
        issuer = X509Name.getInstance(seq.getObjectAt(off + 3));
        // Validity is a nested sequence with notBefore at index 0 and notAfter at index 1.
        ASN1Sequence dates = ASN1Sequence.getInstance(seq.getObjectAt(off + 4));
        startDate = Time.getInstance(dates.getObjectAt(0));
        endDate = Time.getInstance(dates.getObjectAt(1));
        subject = X509Name.getInstance(seq.getObjectAt(off + 5));
        subjectPublicKeyInfo = SubjectPublicKeyInfo.getInstance(seq.getObjectAt(off + 6));
    }

    public static TBSCertificateStructure getInstance(Object obj)
    {
        if (obj == null || obj instanceof TBSCertificateStructure)
        {
            return (TBSCertificateStructure)obj;
        }
        return new TBSCertificateStructure(ASN1Sequence.getInstance(obj));
    }

    public DERInteger getSerialNumber()
    {
        return serialNumber;
    }

    public X509Name getIssuer()
    {
        return issuer;
    }

    public Time getStartDate()
    {
        return startDate;
    }

    public Time getEndDate()
    {
        return endDate;
    }

    public X509Name getSubject()
    {
        return subject;
    }

    public SubjectPublicKeyInfo getSubjectPublicKeyInfo()
    {
        return subjectPublicKeyInfo;
    }

    public DERObject toASN1Object()
    {
        return seq;
    }
}
