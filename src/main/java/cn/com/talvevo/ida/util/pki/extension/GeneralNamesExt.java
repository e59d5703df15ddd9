/*
 * Builds and reads the GeneralNames value of a certificate extension (per the class comment, the
 * subject alternative name). Reading works on an ASN1Sequence handed to the one-argument
 * constructor: each element is a tagged object, and its tag number tells GeneralNameToString how
 * to render it as text. Building goes the other way: the add methods turn strings or bytes into
 * DER objects through TypeConversion or TypeToDEREncodable and append GeneralName entries to a
 * vector that is created on first use. encode and getDERObject then wrap that vector in a
 * GeneralNames sequence. The two directions share no state, so added names are not seen by the
 * read methods and a parsed sequence is never re-encoded.
 */
package cn.com.talvevo.ida.util.pki.extension;

import cn.com.talvevo.ida.util.pki.PKIException;
import cn.com.talvevo.ida.util.pki.asn1.ASN1EncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.ASN1Sequence;
import cn.com.talvevo.ida.util.pki.asn1.ASN1TaggedObject;
import cn.com.talvevo.ida.util.pki.asn1.DERBMPString;
import cn.com.talvevo.ida.util.pki.asn1.DEREncodable;
import cn.com.talvevo.ida.util.pki.asn1.DEREncodableVector;
import cn.com.talvevo.ida.util.pki.asn1.DERIA5String;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERObjectIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.DEROctetString;
import cn.com.talvevo.ida.util.pki.asn1.DERPrintableString;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;
import cn.com.talvevo.ida.util.pki.asn1.DERT61String;
import cn.com.talvevo.ida.util.pki.asn1.DERTaggedObject;
import cn.com.talvevo.ida.util.pki.asn1.DERUTF8String;
import cn.com.talvevo.ida.util.pki.asn1.DERUniversalString;
import cn.com.talvevo.ida.util.pki.asn1.x509.GeneralName;
import cn.com.talvevo.ida.util.pki.asn1.x509.GeneralNames;
import cn.com.talvevo.ida.util.pki.asn1.x509.OtherName;
import cn.com.talvevo.ida.util.pki.asn1.x509.X509Name;
import cn.com.talvevo.ida.util.pki.encoders.Hex;
import cn.com.talvevo.ida.util.pki.util.IPAddressUtil;

import java.nio.charset.StandardCharsets;
import java.util.StringTokenizer;

/**
 * 主题选用名称扩展类。
 */

public class GeneralNamesExt extends AbstractStandardExtension {
    /**
     * Parsed input for the read methods, set only by the one-argument constructor; each element is
     * expected to be an ASN1TaggedObject.
     */
    private ASN1Sequence seqGeneralNames = null;

    /**
     * Names collected by the add methods, in insertion order; null until the first add, and encode
     * and getDERObject treat null as an empty extension and throw.
     */
    private ASN1EncodableVector GeneralNames = null;

    public static final String OTHER_NAME_UPN_OID = "1.3.6.1.4.1.311.20.2.3";

    public static final String OTHER_NAME_GUID_OID = "1.3.6.1.4.1.311.25.1";

    /**
     * Values 1 to 8 are used directly as GeneralName tag numbers, both when encoding in
     * addGeneralName and when decoding in GeneralNameToString.
     */
    public static final int RFC822NAME = 1;

    public static final int DNSNAME = 2;

    public static final int X400ADDRESS = 3;

    public static final int DIRECTORYNAME = 4;

    public static final int EDIPARTYNAME = 5;

    public static final int UNIFORMRESOURCEIDENTIFIER = 6;

    public static final int IPADDRESS = 7;

    public static final int REGISTEREDID = 8;

    /**
     * 100 and 101 are not tags: addGeneralName maps both to tag 0 (otherName), and they are told
     * apart only by the type OID inside the OtherName.
     */
    public static final int OTHERNAME_UPN = 100;

    public static final int OTHERNAME_GUID = 101;
    
    public static final int TYPE_NONE = -1;

    /**
     * 200 to 204 choose the ASN.1 string type that TypeToDEREncodable builds for an EDIPartyName
     * field; they are never written as tags.
     */
    public static final int EDIPARTYNAME_TELETEXSTRING = 200;

    public static final int EDIPARTYNAME_PRINTABLESTRING = 201;

    public static final int EDIPARTYNAME_UNIVERSALSTRING = 202;

    public static final int EDIPARTYNAME_UTF8STRING = 203;

    public static final int EDIPARTYNAME_BMPSTRING = 204;

    public GeneralNamesExt(ASN1Sequence generalNames) {
        this.seqGeneralNames = generalNames;
    }

    public GeneralNamesExt() {
        // critical is the inherited flag returned by getCritical; a newly built extension starts
        // as non-critical.
        critical = false;
    }

    /**
     * 获取GeneralName的个数。
     * 
     * @return - GeneralName的个数
     */
    public int getGeneralNameCount() {
        // Counts the elements of the sequence given to the constructor; names added through the
        // add methods are not counted here.
        return seqGeneralNames.size();
    }

    /**
     * 获取一个GeneralName的类型。
     * 当GeneralName为其它名称时，根据OtherName中的oid返回OTHERNAME_UPN或OTHERNAME_GUID。
     * 
     * @param i - 名称的序号，从0开始
     * @return - GeneralName的类型
     */
    public int getGeneralNameType(int i) {
        // For tags 1 to 8 the tag number is returned as is, so it can be compared with the
        // RFC822NAME to REGISTEREDID constants.
        int ret = ((ASN1TaggedObject)seqGeneralNames.getObjectAt(i)).getTagNo();
        if (ret == 0) {
            // An otherName is reported as OTHERNAME_UPN only when its type OID equals
            // OTHER_NAME_UPN_OID; any other type OID, not just OTHER_NAME_GUID_OID, gives
            // OTHERNAME_GUID.
            if (OTHER_NAME_UPN_OID.equals(OtherName.getInstance(
                ((ASN1TaggedObject)seqGeneralNames.getObjectAt(i)).getObject()).getTypeID().getId())) {
                return OTHERNAME_UPN;
            }
            return OTHERNAME_GUID;
        }
        return ret;
    }

    /**
     * 获取一个GeneralName的值。
     * 
     * @param i - 名称的序号，从0开始
     * @return - 项的值
     */
    public String getGeneralName(int i) {
        // Returns null for tags that have no text form in GeneralNameToString, such as X400ADDRESS
        // and EDIPARTYNAME; use the getEDIPartyName methods for the latter.
        return GeneralNameToString(((ASN1TaggedObject)seqGeneralNames.getObjectAt(i)));
    }

    /**
     * 获取一个类型为EDIPartyName的GeneralName的Name Assigner值。
     * 
     * @param order - 名称的序号，从0开始
     * @return - 项的Name Assigner值。
     */
    public String getEDIPartyNameToNameAsSigner(int order) {
        // Stays null when there is no field tagged [0], when the field is a string type not listed
        // below (for example a UniversalString), or when any step throws.
        String ret = null;
        try {
            // The cast assumes the element at order is an EDIPartyName sequence; a wrong index or
            // a different name type throws, and the empty catch turns that into a null result.
            ASN1Sequence seqEDI = (ASN1Sequence)((ASN1TaggedObject)seqGeneralNames
                    .getObjectAt(order)).getObject();
            for (int i = 0; i < seqEDI.size(); i++) {
                ASN1TaggedObject objEDI = (ASN1TaggedObject)seqEDI.getObjectAt(i);
                // Tag [0] is the optional nameAssigner, matching the order in which
                // addEDIPartyName writes it; if more than one [0] field is present, the last one
                // wins.
                if (objEDI.getTagNo() == 0) {
                    DERObject objEDIPartyName = objEDI.getObject();
                    if (objEDIPartyName instanceof DERT61String) {
                        ret = DERT61String.getInstance(objEDIPartyName).getString();
                    } else if (objEDIPartyName instanceof DERPrintableString) {
                        ret = DERPrintableString.getInstance(objEDIPartyName).getString();
                    } else if (objEDIPartyName instanceof DERUTF8String) {
                        ret = DERUTF8String.getInstance(objEDIPartyName).getString();
                    } else if (objEDIPartyName instanceof DERBMPString) {
                        ret = DERBMPString.getInstance(objEDIPartyName).getString();
                    }
                }
            }
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * 获取一个类型为EDIPartyName的GeneralName的Party Name值。
     * 
     * @param order - 名称的序号，从0开始
     * @return - 项的Party Name值。
     */
    public String getEDIPartyNameToPartyName(int order) {
        // Same scan as getEDIPartyNameToNameAsSigner but for tag [1], the partyName that
        // addEDIPartyName always writes; failures are swallowed and give null.
        String ret = null;
        try {
            ASN1Sequence seqEDI = (ASN1Sequence)((ASN1TaggedObject)seqGeneralNames
                    .getObjectAt(order)).getObject();
            for (int i = 0; i < seqEDI.size(); i++) {
                ASN1TaggedObject objEDI = (ASN1TaggedObject)seqEDI.getObjectAt(i);
                if (objEDI.getTagNo() == 1) {
                    DERObject objEDIPartyName = objEDI.getObject();
                    if (objEDIPartyName instanceof DERT61String) {
                        ret = DERT61String.getInstance(objEDIPartyName).getString();
                    } else if (objEDIPartyName instanceof DERPrintableString) {
                        ret = DERPrintableString.getInstance(objEDIPartyName).getString();
                    } else if (objEDIPartyName instanceof DERUTF8String) {
                        ret = DERUTF8String.getInstance(objEDIPartyName).getString();
                    } else if (objEDIPartyName instanceof DERBMPString) {
                        ret = DERBMPString.getInstance(objEDIPartyName).getString();
                    }
                }
            }
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * 获取一个GeneralName的值。
     * (内部方法)
     * @param obj - GeneralName的项
     * @return - 项的值
     */
    private String GeneralNameToString(ASN1TaggedObject obj) {
        String ret = null;
        // The tag number picks the decoding; each case expects the inner object to have the type
        // its encoding counterpart in TypeConversion writes.
        int tag = obj.getTagNo();
        switch (tag) {
        case RFC822NAME:
        case DNSNAME:
        case UNIFORMRESOURCEIDENTIFIER:
            ret = DERIA5String.getInstance(obj.getObject()).getString();
            break;
        case DIRECTORYNAME:
            ret = X509Name.getInstance(obj.getObject()).toString();
            break;
        case IPADDRESS:
            // 支持的IP的情况，
            // 1、IP4地址；
            // 2、IP4地址(IP4子网地址)；
            // 3、IP6地址
            // 4、IP6地址(IP6子网地址)
            byte[] ipBytes = ((DEROctetString)obj.getObject()).getOctets();
            // The byte count alone sets the format: 4 is an IPv4 address, 8 is an IPv4 address
            // followed by its mask, 16 is IPv6 and 32 is IPv6 plus mask; any other length leaves
            // ret null.
            if ((ipBytes.length == 4) || (ipBytes.length == 8)) {
                int[] ipVal = new int[ipBytes.length];
                for (int j = 0; j < ipVal.length; j++) {
                    // Java bytes are signed, so the mask keeps octets above 127 positive; without
                    // it C0 would print as -64 rather than 192, and C0 A8 01 0A formats as
                    // 192.168.1.10.
                    ipVal[j] = ipBytes[j] & 0xff;
                }
                if (ipBytes.length == 4) {
                    ret = String.format("%d.%d.%d.%d", ipVal[0], ipVal[1], ipVal[2], ipVal[3]);
                } else {
                    ret = String.format("%d.%d.%d.%d/%d.%d.%d.%d", ipVal[0], ipVal[1], ipVal[2],
                        ipVal[3], ipVal[4], ipVal[5], ipVal[6], ipVal[7]);
                }
            } else if ((ipBytes.length == 16) || (ipBytes.length == 32)) {
                // Each byte becomes two hex digits, so 16 bytes give 32 characters, which are cut
                // into eight groups of four with no zero compression, e.g.
                // 2001:0db8:0000:0000:0000:0000:0000:0001.
                String strHex = new String(Hex.encode(ipBytes));
                if (ipBytes.length == 16) {
                    ret = String.format("%s:%s:%s:%s:%s:%s:%s:%s", strHex.substring(0, 4), strHex
                            .substring(4, 8), strHex.substring(8, 12), strHex.substring(12, 16),
                        strHex.substring(16, 20), strHex.substring(20, 24), strHex.substring(24,
                            28), strHex.substring(28, 32));
                } else {
                    // Characters 0 to 31 are the address and 32 to 63 the mask, written as two
                    // eight-group addresses joined by a slash.
                    ret = String.format(
                        "%s:%s:%s:%s:%s:%s:%s:%s/%s:%s:%s:%s:%s:%s:%s:%s", strHex.substring(0, 4),
                        strHex.substring(4, 8), strHex.substring(8, 12), strHex.substring(12, 16),
                        strHex.substring(16, 20), strHex.substring(20, 24), strHex.substring(24,
                            28), strHex.substring(28, 32), strHex.substring(32, 36), strHex
                            .substring(36, 40), strHex.substring(40, 44), strHex.substring(44, 48),
                        strHex.substring(48, 52), strHex.substring(52, 56), strHex.substring(56, 60),
                        strHex.substring(60, 64));
                }
            }
            break;
        case REGISTEREDID:
            ret = DERObjectIdentifier.getInstance(obj.getObject()).getId();
            break;
        case 0:
            // 其它名称：UPN为UTF8字符串，其余按十六进制输出
            if (OTHER_NAME_UPN_OID.equals(OtherName.getInstance(obj.getObject()).getTypeID()
                .getId())) {
                // The UPN value is cast straight to DERUTF8String, matching what TypeConversion
                // writes; a UPN-typed otherName holding another string type throws a
                // ClassCastException here.
                ret = ((DERUTF8String)(OtherName.getInstance(obj.getObject()).getValue()))
                        .getString();
            } else {
                // Every non-UPN otherName is treated as an octet string and shown as hex, the
                // inverse of the Hex.decode done for OTHERNAME_GUID when encoding.
                ret = new String(Hex.encode(((DEROctetString)OtherName.getInstance(obj.getObject())
                        .getValue().getDERObject()).getOctets()));
            }
            break;
        default:
            ret = null;
            break;
        }
        return ret;
    }

    /**
     * 向主题选用名称中增加一个RFC822类型的名称。
     * 
     * @param name - RFC822格式允许的邮件地址
     */
    public void addRFC822Name(String name) throws PKIException {
        // The five wrappers below simply pass their type constant to addGeneralName, so the
        // validation and errors described there apply.
        addGeneralName(RFC822NAME, name);
    }

    /**
     * 向主题选用名称中增加一个DNS类型的名称。
     * 
     * @param dns - DNS地址
     */
    public void addDNSName(String dns) throws PKIException {
        addGeneralName(DNSNAME, dns);
    }

    /**
     * 向主题选用名称中增加一个目录类型的名称。
     * 
     * @param dn - 目录路径
     */
    public void addDirectoryName(String dn) throws PKIException {
        addGeneralName(DIRECTORYNAME, dn);
    }

    /**
     * 向主题选用名称中增加一个网址类型的名称。
     * 
     * @param uri - URI地址
     */
    public void addUniformResourceIdentifier(String uri) throws PKIException {
        addGeneralName(UNIFORMRESOURCEIDENTIFIER, uri);
    }

    /**
     * 向主题选用名称增加一个IP地址类型的名称。
     * 
     * @param ip - IP地址
     */
    public void addIPAddress(String ip) throws PKIException {
        addGeneralName(IPADDRESS, ip);
    }

    /**
     * 向主题选用名称中增加一个注册ID类型的名称。
     * 
     * @param id - ID值
     */
    public void addRegisteredID(String id) throws PKIException {
        addGeneralName(REGISTEREDID, id);
    }

    /**
     * 向主题选用名称中加入一个微软统一认证体系的名称。（UPN）
     * 注意：该名称为OtherName的一种
     * @param upn 主题选用名称
     */
    public void addOtherName_UPN(String upn) throws PKIException {
        // Encoded as an otherName (tag 0) with OTHER_NAME_UPN_OID and the text as an explicitly
        // tagged UTF8String.
        addGeneralName(OTHERNAME_UPN, upn);
    }

    /**
     * 向主题选用名称中加入一个微软统一认证体系的名称。（About the GUID-based domain name.）
     * 注意：该名称为OtherName的一种
     * @param guid 主题选用名称
     */
    public void addOtherName_GUID(String guid) throws PKIException {
        // The value must be a hex string; it is decoded to bytes and stored as an octet string
        // under OTHER_NAME_GUID_OID.
        addGeneralName(OTHERNAME_GUID, guid);
    }

    // //////////////////////////////////////////////////////////////////GM/T
    // 0006 ASN.1添加主题备用名称编码//////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 按照“GM/T 0006 ASN.1添加主题备用名称”增加一个EDIPartyName类型的名称。数据类型为字符串。 本函数只适用于T61String, PrintableString,
     * Utf8String, BMPString类型的数据域。
     * 其它类型的数据域请参照本类中
     * {@link GeneralNamesExt#addEDIPartyName(int partyNameType,byte[] PartyName,int NameAssignerType,byte[] NameAssigner)}
     * 函数添加。
     * @param partyNameType 数据域的类型
     * @param partyName 数据域数据
     * @param NameAssignerType 域分配者的类型
     * @param NameAssigner 域分配者数据
     */
    public void addEDIPartyName(int partyNameType, String partyName, int NameAssignerType,
            String NameAssigner) throws PKIException {
        // Only the party name is required; a null NameAssigner simply leaves out the [0] field.
        if (partyName == null) {
            throw new PKIException("8183",
                "The data field of the extended domain is empty");
        }
        // The nameAssigner [0] must go in before the partyName [1] so that the sequence keeps the
        // field order that the getEDIPartyName readers and the tag numbers expect.
        DEREncodableVector V = new DEREncodableVector();
        if (NameAssigner != null) {
            // A UniversalString type on this String overload throws PKIException 8184 from
            // TypeToDEREncodable before anything is added.
            V.add(new DERTaggedObject(0, TypeToDEREncodable(NameAssignerType, NameAssigner)));
        }
        V.add(new DERTaggedObject(1, TypeToDEREncodable(partyNameType, partyName)));
        if (GeneralNames == null) {
            GeneralNames = new ASN1EncodableVector();
        }
        // EDI party names skip TypeConversion and are added under tag 5 directly, which is why
        // addGeneralName cannot create them.
        GeneralNames.add(new GeneralName(new DERSequence(V), EDIPARTYNAME));
    }

    /**
     * 按照“GM/T 0006 ASN.1添加主题备用名称”增加一个EDIPartyName类型的名称。数据类型为字节数组。
     * 本函数只适用于T61String, PrintableString, UniversalString, BMPString类型的数据域。
     * 其它类型的数据域请参照本类中
     * {@link GeneralNamesExt#addEDIPartyName(int partyNameType,String partyName,int NameAssignerType,String NameAssigner)}
     * 函数添加。
     * @param partyNameType 数据域的类型
     * @param partyName 数据域数据
     * @param NameAssignerType 域分配者的类型
     * @param NameAssigner 域分配者数据
     */
    public void addEDIPartyName(int partyNameType, byte[] partyName, int NameAssignerType,
            byte[] NameAssigner) throws PKIException {
        if (partyName == null) {
            throw new PKIException("8183",
                "The data field of the extended domain is empty");
        }
        DEREncodableVector V = new DEREncodableVector();
        if (NameAssigner != null) {
            V.add(new DERTaggedObject(0, TypeToDEREncodable(NameAssignerType, NameAssigner)));
        }
        // The byte overload of TypeToDEREncodable also accepts EDIPARTYNAME_UNIVERSALSTRING, and
        // it turns UTF8 bytes into text with the platform default charset.
        V.add(new DERTaggedObject(1, TypeToDEREncodable(partyNameType, partyName)));
        if (GeneralNames == null) {
            GeneralNames = new ASN1EncodableVector();
        }
        GeneralNames.add(new GeneralName(new DERSequence(V), EDIPARTYNAME));
    }

    /**
     * 按照“GM/T 0006 ASN.1添加主题备用名称”增加一个EDIPartyName类型的名称。域的分配者数据类型为字节数组，域的数据为字符串类型。
     * 本函数只适用于T61String, PrintableString, BMPString类型的数据域。
     * 其它类型的数据域请参照本类中
     * {@link GeneralNamesExt#addEDIPartyName(int partyNameType,byte[] partyName,int NameAssignerType,String NameAssigner)}
     * 函数添加。
     * @param partyNameType 数据域的类型
     * @param partyName 数据域数据
     * @param NameAssignerType 域分配者的类型
     * @param NameAssigner 域分配者数据
     */
    public void addEDIPartyName(int partyNameType, String partyName, int NameAssignerType,
            byte[] NameAssigner) throws PKIException {
        if (partyName == null) {
            throw new PKIException("8183",
                "The data field of the extended domain is empty");
        }
        DEREncodableVector V = new DEREncodableVector();
        if (NameAssigner != null) {
            // Mixed overload: the assigner goes through the byte converter and the party name
            // through the String converter, so only the party name rejects the UniversalString
            // type.
            V.add(new DERTaggedObject(0, TypeToDEREncodable(NameAssignerType, NameAssigner)));
        }
        V.add(new DERTaggedObject(1, TypeToDEREncodable(partyNameType, partyName)));
        if (GeneralNames == null) {
            GeneralNames = new ASN1EncodableVector();
        }
        GeneralNames.add(new GeneralName(new DERSequence(V), EDIPARTYNAME));
    }

    /**
     * 按照“GM/T 0006 ASN.1添加主题备用名称”增加一个EDIPartyName类型的名称。域的分配者数据类型为字符串，域的数据为字节数组类型。
     * 本函数只适用于T61String, PrintableString, BMPString类型的数据域。
     * 其它类型的数据域请参照本类中
     * {@link GeneralNamesExt#addEDIPartyName(int partyNameType,String partyName,int NameAssignerType,byte[] NameAssigner)}
     * 函数添加。
     * @param partyNameType 数据域的类型
     * @param partyName 数据域数据
     * @param NameAssignerType 域分配者的类型
     * @param NameAssigner 域分配者数据
     */
    public void addEDIPartyName(int partyNameType, byte[] partyName, int NameAssignerType,
            String NameAssigner) throws PKIException {
        if (partyName == null) {
            throw new PKIException("8183",
                "The data field of the extended domain is empty");
        }
        DEREncodableVector V = new DEREncodableVector();
        if (NameAssigner != null) {
            // Mirror of the previous overload: here the assigner uses the String converter and the
            // party name uses the byte converter.
            V.add(new DERTaggedObject(0, TypeToDEREncodable(NameAssignerType, NameAssigner)));
        }
        V.add(new DERTaggedObject(1, TypeToDEREncodable(partyNameType, partyName)));
        if (GeneralNames == null) {
            GeneralNames = new ASN1EncodableVector();
        }
        GeneralNames.add(new GeneralName(new DERSequence(V), EDIPARTYNAME));
    }

    /**
     * 向主题选用名称中增加一个指定类型的名称。
     * 
     * @param type - 名称类型，1：RFC822格式的邮件地址(EmailAddress)，2：DNS地址(DNS
     *            Name)，3：X400地址，4：目录路径(Directory Name)，5：EDI机构名，6：网址URI，7：网络协议地址，8：注册ID，
     *            100：微软统一认证体系的名称，101:微软GUID类型的域名（扩展的类型）
     * @param name - 指定的名称
     */
    public void addGeneralName(int type, String name) throws PKIException {

        // Creating the vector on the first add is what lets encode tell "nothing added" (null)
        // apart from a list of names.
        if (GeneralNames == null) {
            GeneralNames = new ASN1EncodableVector();
        }
        // Both pseudo types share tag 0; TypeConversion has already put the matching type OID
        // inside the OtherName, which is how the reader tells them apart again.
        if ((type == OTHERNAME_UPN) || (type == OTHERNAME_GUID)) {
            GeneralNames.add(new GeneralName(TypeConversion(type, name), 0));
        } else {
            // Any type that TypeConversion cannot handle (X400ADDRESS, EDIPARTYNAME or an unknown
            // number) throws PKIException 8185 and leaves the vector unchanged.
            GeneralNames.add(new GeneralName(TypeConversion(type, name), type));
        }
    }

    /**
     * (方法继承自IExtension)
     * 返回主题选用名称扩展的DER编码
     */
    @Override
    public byte[] encode() throws PKIException {
        if (GeneralNames == null) {
            throw new PKIException("8183",
                "The data field of the extended domain is empty");
        }
        GeneralNames genname = new GeneralNames(new DERSequence(GeneralNames));
        // The extension value is the DER encoding of the GeneralNames sequence; wrapping it in an
        // octet string and taking its octets yields those encoded bytes.
        return (new DEROctetString(genname.getDERObject())).getOctets();
    }

    /**
     * 返回主题选用名称扩展的DER编码对象（数字签名用）
     */
    public DERObject getDERObject() throws PKIException {
        if (GeneralNames == null) {
            throw new PKIException("8183",
                "The data field of the extended domain is empty");
        }
        // Same content as encode, but as a DER object rather than as bytes.
        GeneralNames genname = new GeneralNames(new DERSequence(GeneralNames));
        return genname.getDERObject();
    }

    public DERObject getASN1Object() {
        if (GeneralNames == null) {
            // Unlike encode and getDERObject, an empty list gives an empty sequence instead of an
            // exception.
            return new DERSequence();
        }
        return new DERSequence(GeneralNames);
    }

    /**
     * 该方法继承自IExtension
     */
    @Override
    public boolean getCritical() {
        return critical;
    }

    /**
     * 该方法继承自IExtension
     */
    @Override
    public String getOID() {
        // OID is the inherited field of the base extension class.
        return OID;
    }

    /**
     * 设置主题选用名称扩展域的优先级
     */
    @Override
    public void setCritical(boolean critical) {
        this.critical = critical;
    }

    /**
     * 内部接口。将数据类型及数据转换成der编码的对象的接口，用于处理生成DirectoryString类型的DER对象的部分,只用在EDIPartName处理上。
     * 通过不同的重载函数具体实现
     */
    private DEREncodable TypeToDEREncodable(int type, String value) throws PKIException {
        DEREncodable T = null;
        // An unknown type falls to default and returns null, and the caller then wraps that null
        // in a DERTaggedObject.
        switch (type) {
        case EDIPARTYNAME_TELETEXSTRING:
            T = new DERT61String(value);
            break;
        case EDIPARTYNAME_PRINTABLESTRING:
            T = new DERPrintableString(value);
            break;
        case EDIPARTYNAME_UNIVERSALSTRING:
            // A UniversalString cannot be built from a String here; callers must use a byte[]
            // overload of addEDIPartyName.
            throw new PKIException("8184",
                "The data type of the extended domain is not supported in this method");
        case EDIPARTYNAME_UTF8STRING:
            T = new DERUTF8String(value);
            break;
        case EDIPARTYNAME_BMPSTRING:
            T = new DERBMPString(value);
            break;
        default:
            break;
        }
        return T;
    }

    /**
     * 内部接口。将数据类型及数据转换成der编码的对象的接口，用于处理生成DirectoryString类型的DER对象的部分,只用在EDIPartName处理上。
     * 通过不同的重载函数具体实现
     */
    private DEREncodable TypeToDEREncodable(int type, byte[] value) throws PKIException {
        DEREncodable T = null;
        switch (type) {
        case EDIPARTYNAME_TELETEXSTRING:
            T = new DERT61String(value);
            break;
        case EDIPARTYNAME_PRINTABLESTRING:
            T = new DERPrintableString(value);
            break;
        case EDIPARTYNAME_UNIVERSALSTRING:
            T = new DERUniversalString(value);
            break;
        case EDIPARTYNAME_UTF8STRING:
            // The bytes are decoded as UTF-8.
            T = new DERUTF8String((new String(value, StandardCharsets.UTF_8))); // 确定UTF8String类型生成方法。
            break;
        case EDIPARTYNAME_BMPSTRING:
            T = new DERBMPString(value);
            break;
        default:
            break;
        }
        return T;
    }

    /**
     * 内部接口。按名称类型将字符串转换成DER编码的对象。
     */
    private DERObject TypeConversion(int type, String value) throws PKIException {

        DERObject dern = null;
        try {
            // Every failure inside this try, including the 8184 thrown for unsupported types, is
            // caught below and rethrown as PKIException 8185 with the original exception as its
            // cause.
            switch (type) {
            case RFC822NAME:
            case DNSNAME:
            case UNIFORMRESOURCEIDENTIFIER:
                dern = new DERIA5String(value).getDERObject();
                break;
            case X400ADDRESS:
                throw new PKIException("8184",
                    "The data type of the extended domain is not supported in this method");
            case DIRECTORYNAME:
                dern = (new X509Name(value)).getDERObject();
                break;
            case IPADDRESS:
                // 支持的IP的情况：1 IP4地址，2 IP4地址(IP4子网地址)，3 IP6地址
                // 4 IP6地址(IP6子网地址)
                byte[] iPAddress = ipAddressEncoding(value);
                if (iPAddress != null) {
                    dern = (new DEROctetString(iPAddress)).getDERObject();
                } else {
                    // This IllegalArgumentException is also caught below and reported to the
                    // caller as PKIException 8185.
                    throw new IllegalArgumentException("IP Address is invalid");
                }
                break;
            case REGISTEREDID:
                dern = (new DERObjectIdentifier(value)).getDERObject();
                break;
            case OTHERNAME_UPN:
                // 微软统一体系
                dern = new OtherName(new DERObjectIdentifier(OTHER_NAME_UPN_OID),
                        new DERTaggedObject(true, 0, new DERUTF8String(value))).getDERObject();
                break;
            case OTHERNAME_GUID:
                // GUID以十六进制字符串传入
                dern = new OtherName(new DERObjectIdentifier(OTHER_NAME_GUID_OID),
                        new DERTaggedObject(true, 0, new DEROctetString(Hex.decode(value))))
                        .getDERObject();
                break;
            default:
                dern = null;
                break;
            }
            if (dern != null) {
                return dern;
            } else {
                throw new PKIException("8184",
                    "The data type of the extended domain is not supported in this method");
            }
        } catch (Exception e) {
            throw new PKIException("8185",
                "Error in GeneralNames encoding", e);
        }
    }

    private byte[] ipAddressEncoding(String iPAddress) {
        // IPv6 is tested before IPv4, and only input that passes one of the IPAddressUtil checks
        // is handed to the parsers below.
        if (IPAddressUtil.isValidIPv6WithNetmask(iPAddress)
                || IPAddressUtil.isValidIPv6(iPAddress))
        {
            int index = iPAddress.indexOf('/');
            if (index < 0) {
                byte[] addr = new byte[16];
                copyInts(parseIPv6(iPAddress), addr, 0);

                return addr;
            } else {
                byte[] addr = new byte[32];
                copyInts(parseIPv6(iPAddress.substring(0, index)), addr, 0);
                String mask = iPAddress.substring(index + 1);
                // The mask is a full address when it contains a colon after its first character,
                // otherwise a prefix length: 2001:db8::/32 sets the first two 16-bit groups of the
                // mask to ffff.
                if (mask.indexOf(':') > 0) {
                    copyInts(parseIPv6(mask), addr, 16);
                } else {
                    copyInts(parseMask(mask), addr, 16);
                }

                return addr;
            }
        } else if (IPAddressUtil.isValidIPv4WithNetmask(iPAddress)
                || IPAddressUtil.isValidIPv4(iPAddress)) {
            int index = iPAddress.indexOf('/');
            if (index < 0) {
                byte[] addr = new byte[4];

                parseIPv4(iPAddress, addr, 0);

                return addr;
            } else {
                byte[] addr = new byte[8];

                parseIPv4(iPAddress.substring(0, index), addr, 0);

                String mask = iPAddress.substring(index + 1);
                if (mask.indexOf('.') > 0) {
                    parseIPv4(mask, addr, 4);
                } else {
                    parseIPv4Mask(mask, addr, 4);
                }

                return addr;
            }
        } else {
            return null;
        }
    }

    private void parseIPv4Mask(String mask, byte[] addr, int offset) {
        // Sets maskVal bits from the most significant bit of addr[offset] onward; it only ORs bits
        // in, so it relies on the new zeroed array made by ipAddressEncoding.
        int maskVal = Integer.parseInt(mask);

        for (int i = 0; i != maskVal; i++) {
            // For bit i the byte is i/8 and the bit inside it is 7 - i%8; a prefix of 20 gives FF
            // FF F0 00.
            addr[(i / 8) + offset] |= 1 << (7 - i % 8);
        }
    }

    private void parseIPv4(String iPAddress, byte[] addr, int offset) {
        // Splitting on both '.' and '/' lets this take bare dotted text; each token is written one
        // after another from offset.
        StringTokenizer command = new StringTokenizer(iPAddress, "./");
        int i = 0;
        while (command.hasMoreTokens()) {
            // Values above 127 wrap to negative bytes, e.g. 192 becomes -64, which is the same bit
            // pattern that will be encoded.
            addr[i + offset] = (byte) Integer.parseInt(command.nextToken());
            i++;
        }
    }

    /**
     * Builds eight 16-bit groups for an IPv6 prefix length, filling bits from the top down; a
     * prefix of 64 gives four groups of 0xFFFF and four of 0.
     */
    private int[] parseMask(String mask) {
        int[] res = new int[8];
        int maskVal = Integer.parseInt(mask);

        for (int i = 0; i != maskVal; i++) {
            res[i / 16] |= 1 << (15 - i % 16);
        }

        return res;
    }

    private void copyInts(int[] parsedIPv6, byte[] addr, int offset) {
        for (int i = 0; i != parsedIPv6.length; i++) {
            int value = parsedIPv6[i];
            // Each 16-bit group is stored big-endian in two bytes, so 0x0db8 becomes 0D B8 at
            // positions 2i and 2i+1 after offset.
            addr[(i * 2) + offset] = (byte) (value >> 8);
            addr[(i * 2) + 1 + offset] = (byte) value;
        }
    }

    private int[] parseIPv6(String iPAddress) {
        // Returning the ':' delimiters as tokens is what lets the loop spot an empty group, that
        // is, the "::" gap.
        StringTokenizer command = new StringTokenizer(iPAddress, ":", true);
        int[] val = new int[8];
        int index = 0;
        // doOff holds the group index where "::" occurs and stays -1 if the text has none.
        int doOff = -1;

        // With a leading "::" the first colon is dropped, so the second one is read as the gap
        // marker at group 0.
        if ((iPAddress.charAt(0) == ':') && (iPAddress.charAt(1) == ':')) {
            command.nextToken(); // skip first ':' (:: is valid at the start)
        }

        while (command.hasMoreTokens()) {
            String nextTok = command.nextToken();
            // A ':' seen at the top of the loop can only be a second colon, because the colon
            // after each hex group is consumed in the next branch, so it marks the "::" position
            // with a placeholder 0.
            if (nextTok.equals(":")) {
                doOff = index;
                val[index++] = 0;
            } else if (nextTok.indexOf('.') < 0) {
                val[index++] = Integer.parseInt(nextTok, 16);
                if (command.hasMoreTokens()) {
                    command.nextToken();
                }
            } else {
                StringTokenizer tok = new StringTokenizer(nextTok, ".");
                val[index++] = Integer.parseInt(tok.nextToken()) << 8 | Integer.parseInt(tok
                        .nextToken());
                val[index++] = Integer.parseInt(tok.nextToken()) << 8 | Integer.parseInt(tok
                        .nextToken());
            }
        }

        // Fewer than eight groups means "::" must be expanded: the groups after the gap move to
        // the end and the space between is zeroed. For 2001:db8::1 the loop yields 2001, db8, 0, 1
        // with doOff 2; end is 2, so val[2..3] is copied to val[6..7] and val[2..5] is zeroed,
        // giving 2001:db8:0:0:0:0:0:1.
        if (index != val.length) {
            int end = index - doOff;
            System.arraycopy(val, doOff, val, val.length - end, end);

            while (doOff != val.length - end) {
                val[doOff] = 0;
                doOff++;
            }
        }

        return val;
    }
}
