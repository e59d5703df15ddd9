/*
 * Hand-encodes a sign-data request as a sequence under implicit context tag 3, decodes it back to
 * a DERTaggedObject, and has RequestFactory build the request from its tag number. The result must
 * be a SignDataRequest that keeps its type and its data element and encodes back to the same
 * bytes. The same tagged object with tag number 4 or 19 must raise SVSException. A
 * VerifySignedDataInitRespond must keep its 32-byte hash through an encode and decode.
 */
package cn.com.talvevo.ida.util.pki.svs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.com.talvevo.ida.util.pki.Parser;
import cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.DERInteger;
import cn.com.talvevo.ida.util.pki.asn1.DEROctetString;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;
import cn.com.talvevo.ida.util.pki.asn1.DERTaggedObject;
import cn.com.talvevo.ida.util.pki.svs.v1.SVSException;
import cn.com.talvevo.ida.util.pki.svs.v1.request.IRequest;
import cn.com.talvevo.ida.util.pki.svs.v1.request.impl.SignDataRequest;
import cn.com.talvevo.ida.util.pki.svs.v1.respond.impl.VerifySignedDataInitRespond;
import cn.com.talvevo.ida.util.pki.svs.v1.util.RequestFactory;

import org.junit.Test;

public class RequestFactoryTest
{
    @Test
    public void requestsAreReadFromTheirTaggedEncoding() throws Exception
    {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new DERInteger(0x00020201)); // signMethod SM3 with SM2
        v.add(new DERInteger(1)); // keyIndex
        v.add(new DEROctetString("pin".getBytes())); // keyValue
        v.add(new DERInteger(4));
        v.add(new DEROctetString("data".getBytes()));
        // Passing false makes the tag implicit, so context tag 3 replaces the sequence's own tag
        // in the bytes.
        byte[] wire = Parser.writeDERObj2Bytes(new DERTaggedObject(false, 3, new DERSequence(v)));

        DERTaggedObject received = (DERTaggedObject)Parser.writeBytes2DERObj(wire);
        // The tag number read from the bytes chooses which request class is built.
        IRequest req = RequestFactory.getRequest(received.getTagNo(), received);
        assertTrue(req instanceof SignDataRequest);
        assertEquals(3, req.getRequestType().getValue().intValue());
        // getOctets(4) returns the element added fifth, counting from zero.
        assertArrayEquals("data".getBytes(), ((SignDataRequest)req).getOctets(4));
        // Encoding the parsed request again must give the original bytes, so nothing is lost or
        // reordered.
        assertArrayEquals(wire, Parser.writeDERObj2Bytes(req.getTag()));

        try
        {
            RequestFactory.getRequest(4, received); // the layout of a verify request differs
            fail();
        }
        catch (SVSException expected)
        {
        }
        try
        {
            // This tag number must fail the same way as the mismatched tag 4 above.
            RequestFactory.getRequest(19, received);
            fail();
        }
        catch (SVSException expected)
        {
        }

        // Only the hash length is checked after the round trip; the first argument is 0.
        VerifySignedDataInitRespond resp = new VerifySignedDataInitRespond(0, new byte[32]);
        DERTaggedObject back = (DERTaggedObject)Parser.writeBytes2DERObj(Parser.writeDERObj2Bytes(resp.getTag()));
        assertEquals(32, new VerifySignedDataInitRespond(back).getHashValue().length);
    }
}
