/*
 * Writes a GeneralNames holding five kinds of entry to DER, reads the bytes back as a sequence and
 * inspects them through GeneralNamesExt. Entries keep their insertion order, so indexes 0 to 4
 * give the DNS name, the IP address with mask, the directory name, the UPN and the GUID. The
 * toString of a GeneralNames built from the same sequence is checked as well.
 */
package cn.com.talvevo.ida.util.pki.asn1.x509;

import static org.junit.Assert.assertEquals;

import cn.com.talvevo.ida.util.pki.Parser;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.extension.GeneralNamesExt;

import org.junit.Test;

public class GeneralNamesTest
{
    @Test
    public void namesEncodeAndReadBack() throws Exception
    {
        GeneralNames names = new GeneralNames();
        names.addDNSName("example.com");
        // The address is given with its mask after a slash, and the reader returns the same text
        // form at index 1.
        names.addIPAddress("192.168.1.20/255.255.255.0");
        names.addDirectoryName("CN=Alice,O=Test,C=CN");
        names.addOtherName_UPN("alice@example.com");
        names.addOtherName_GUID("0a1b2c");
        byte[] der = Parser.writeDERObj2Bytes(names);

        ASN1Sequence seq = (ASN1Sequence)Parser.writeBytes2DERObj(der);
        GeneralNamesExt ext = new GeneralNamesExt(seq);
        assertEquals(5, ext.getGeneralNameCount());
        assertEquals(GeneralNamesExt.DNSNAME, ext.getGeneralNameType(0));
        assertEquals("192.168.1.20/255.255.255.0", ext.getGeneralName(1));
        assertEquals("CN=Alice,O=Test,C=CN", ext.getGeneralName(2));
        assertEquals(GeneralNamesExt.OTHERNAME_UPN, ext.getGeneralNameType(3));
        assertEquals("alice@example.com", ext.getGeneralName(3));
        assertEquals("0a1b2c", ext.getGeneralName(4));
        // toString puts each name on its own line, so splitting on newlines yields the DNS name
        // first.
        assertEquals("example.com", new GeneralNames(seq).toString().split("\n")[0]);
    }
}
