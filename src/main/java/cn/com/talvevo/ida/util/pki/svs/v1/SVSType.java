/*
 * Holds nineteen type numbers, 0 through 18, as DERInteger constants. Each request class in
 * request.impl passes one of them to AbstractRequest, where it is returned by getRequestType and
 * its int value becomes the implicit tag number that getTag writes.
 */
package cn.com.talvevo.ida.util.pki.svs.v1;

import cn.com.talvevo.ida.util.pki.asn1.DERInteger;

/**
 * Request and respond type numbers, also the tag numbers of their encodings.
 */
public class SVSType
{
    /**
     * Numbering starts at zero, so the tag getTag writes equals the constant's value: an
     * export-certificate request is re-encoded under tag [0].
     */
    public static final DERInteger ExportCertType = new DERInteger(0);
    public static final DERInteger ParseCertType = new DERInteger(1);
    public static final DERInteger ValidateCertType = new DERInteger(2);
    public static final DERInteger SignDataType = new DERInteger(3);
    public static final DERInteger VerifySignedDataType = new DERInteger(4);
    /**
     * 5, 6 and 7 are used by the data-signing init, update and final request classes, and 8 to 10
     * by their verification counterparts.
     */
    public static final DERInteger SignDataInitType = new DERInteger(5);
    public static final DERInteger SignDataUpdateType = new DERInteger(6);
    public static final DERInteger SignDataFinalType = new DERInteger(7);
    public static final DERInteger VerifySignedDataInitType = new DERInteger(8);
    public static final DERInteger VerifySignedDataUpdateType = new DERInteger(9);
    public static final DERInteger VerifySignedDataFinalType = new DERInteger(10);
    public static final DERInteger SignMessageType = new DERInteger(11);
    public static final DERInteger VerifySignedMessageType = new DERInteger(12);
    public static final DERInteger SignMessageInitType = new DERInteger(13);
    public static final DERInteger SignMessageUpdateType = new DERInteger(14);
    public static final DERInteger SignMessageFinalType = new DERInteger(15);
    public static final DERInteger VerifySignedMessageInitType = new DERInteger(16);
    public static final DERInteger VerifySignedMessageUpdateType = new DERInteger(17);
    public static final DERInteger VerifySignedMessageFinalType = new DERInteger(18);
}
