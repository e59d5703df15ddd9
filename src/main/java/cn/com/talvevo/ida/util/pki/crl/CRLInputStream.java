package cn.com.talvevo.ida.util.pki.crl;

import cn.com.talvevo.ida.util.pki.PKIException;
import cn.com.talvevo.ida.util.pki.Parser;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.DERInteger;

import java.io.IOException;
import java.math.BigInteger;

/**
 * Reads the serial numbers of the revokedCertificates of a CRL, entry by entry, from the
 * parser's stream; length is that of the revokedCertificates SEQUENCE.
 */
public class CRLInputStream
{
    private final X509CRLStreamParser parser;
    private final int total;
    private int consumed;

    public CRLInputStream(X509CRLStreamParser parser, X509CRLStreamParser.Length length)
    {
        this.parser = parser;
        this.total = length.getValue();
    }

    /**
     * Fills serialNumber with the next entries' serial numbers.
     *
     * @return how many were read; 0 once all entries have been read
     */
    public int read(BigInteger[] serialNumber) throws IOException, PKIException
    {
        int n = 0;
        while (n < serialNumber.length && consumed < total)
        {
            int tag = parser.readTag();
            X509CRLStreamParser.Length len = parser.readLength();
            byte[] header = len.getDataReaded();
            byte[] entry = new byte[1 + header.length + len.getValue()];
            entry[0] = (byte)tag;
            System.arraycopy(header, 0, entry, 1, header.length);
            byte[] body = new byte[len.getValue()];
            parser.readFully(body);
            System.arraycopy(body, 0, entry, 1 + header.length, body.length);
            consumed += entry.length;
            ASN1Sequence seq = (ASN1Sequence)Parser.writeBytes2DERObj(entry);
            serialNumber[n++] = DERInteger.getInstance(seq.getObjectAt(0)).getValue();
        }
        return n;
    }

    public void close()
    {
        parser.closeInputStream();
    }
}
