/*
 * Holds an ordered list of encoded GeneralName entries and reads, builds, encodes and prints it as
 * an ASN.1 SEQUENCE OF GeneralName. Entries come from a parsed sequence, from the GeneralName
 * child elements of an XML node, or from the add methods. The add methods turn a type code and a
 * string or byte array into the matching DER value, wrap it in a GeneralName and append it to the
 * shared vector seq. getDERObject, getNames and toString all rebuild their results from seq on
 * each call, so they reflect every add made before that call. Type codes 1 to 8 are also the
 * GeneralName tag numbers, 100 and 101 become otherName entries, and 200 to 204 pick the string
 * type inside an EDIPartyName.
 */
package cn.com.talvevo.ida.util.pki.asn1.x509;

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
import cn.com.talvevo.ida.util.pki.encoders.Hex;

import java.nio.charset.StandardCharsets;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Class for GeneralNames in TBSCertificate, GeneralNames ::= SEQUENCE OF
 * GeneralName
 */
public class GeneralNames implements DEREncodable
{
	/**
	 * RFC822Name
	 */
	public final static int RFC822NAME 					= 1;

	/**
	 * DNSName
	 */
	public final static int DNSNAME 					= 2;

	/**
	 * x400Address
	 */
	public final static int X400ADDRESS 				= 3;

	/**
	 * directoryName
	 */
	public final static int DIRECTORYNAME 				= 4;

	/**
	 * ediPartyName
	 */
	public final static int EDIPARTYNAME 				= 5;

	/**
	 * uniformResourceIdentifier
	 */
	public final static int UNIFORMRESOURCEIDENTIFIER 	= 6;

	/**
	 * IPAddress
	 */
	public final static int IPADDRESS 					= 7;

	/**
	 * registeredID
	 */
	public final static int REGISTEREDID 				= 8;

	/**
	 * user principal name
	 */
	public final static int OTHERNAME_UPN 				= 100;

	/**
	 * user GUID (other name)
	 */
	public final static int OTHERNAME_GUID 				= 101;

	/**
	 * invalid type
	 */
	public final static int TYPE_NONE 					= -1;

	/**
	 * BMPString
	 */
	public final static int EDIPARTYNAME_BMPSTRING 				= 204;

	/**
	 * PrintableString
	 */
	public final static int EDIPARTYNAME_PRINTABLESTRING 		= 201;

	/**
	 * TeletexString
	 */
	public final static int EDIPARTYNAME_TELETEXSTRING 			= 200;

	/**
	 * UniversalString
	 */
	public final static int EDIPARTYNAME_UNIVERSALSTRING 		= 202;
	/**
	 * UTF8String
	 */
	public final static int EDIPARTYNAME_UTF8STRING 			= 203;

	/**
	 * OID for GUID (other name)
	 */
	public final static String OTHER_NAME_GUID_OID				="1.3.6.1.4.1.311.25.1";

	/**
	 * OID for UPN (other name)
	 */
	public final static String OTHER_NAME_UPN_OID				="1.3.6.1.4.1.311.20.2.3";

	/**
	 * Marks if this class is created inside another implicit encoding tagged object.
	 */
	boolean isInsideImplicit = false;

	/**
	 * Encoded entries in insertion order. Every add method appends here and every reader walks it.
	 * Duplicates are not checked, so adding the same name twice stores it twice.
	 */
	DEREncodableVector seq = new DEREncodableVector();

	public static GeneralNames getInstance(ASN1TaggedObject obj, boolean explicit)
	{
		// Gets the sequence held inside the tagged object, passing explicit on to say how the tag
		// was applied, then hands it to the Object overload.
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}

	/**
	 * Construct an empty GeneralNames object.
	 */
	public GeneralNames()
	{
	}

	/**
	 * Construct a GeneralNames object containing one or more GeneralName objects.
	 * 
	 * @param sequence The DERSequence of names.
	 */
	public GeneralNames(ASN1Sequence sequence){
		// Replaces the empty default vector with one built from the parsed elements. Elements are
		// only turned into GeneralName objects later, when getNames reads them.
		seq = new DEREncodableVector(sequence);
	}

	/**
	 * Construct a GeneralNames object from XML.
	 * 
	 * @param node The XML Document node.
	 * @throws PKIException if error happened.
	 */
	public GeneralNames(Node node) throws PKIException{
		NodeList nodes = node.getChildNodes();
		// Only a node with no children at all is rejected. Children that exist but are not named
		// GeneralName still give an empty object.
		if (nodes.getLength() == 0)
		{
			throw new PKIException("XML Missing content,GeneralNames.GeneralNames(Node node)");
		}

		for (int i = 0; i<nodes.getLength();i++){
			Node optNode = nodes.item(i);
			// Only elements named exactly GeneralName are used. Text nodes, such as whitespace
			// between elements, have other node names and are skipped by this check.
			if (optNode.getNodeName().equals("GeneralName")){
				optNode = nodes.item(i);
				GeneralName str = new GeneralName(optNode);
				// Stores the encoded form, so an object built from XML holds the same kind of
				// content as one built from a parsed sequence.
				seq.add(str.getDERObject());
			}
		}
	}

	/**
	 * Construct a GeneralNames object.
	 * 
	 * @param obj a GeneralNames, an ASN1Sequence or null.
	 */
	public static GeneralNames getInstance(Object obj)
	{
		// A null input is returned as null, and an existing instance is returned as the same
		// reference rather than a new object.
		if ((obj == null) || (obj instanceof GeneralNames))
		{
			return (GeneralNames) obj;
		}

		if (obj instanceof ASN1Sequence)
		{
			return new GeneralNames((ASN1Sequence) obj);
		}

		// obj cannot be null here, because the first check already returned null inputs.
		throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());

	}

	/**
	 * Sets the markup of inside or outside implicit tag encoding type.
	 * 
	 * @param flag true if inside implicit, false if outside.
	 */
	public void markInsideImplicit(boolean flag)
	{
		isInsideImplicit = flag;
	}

	/**
	 * Produce an object suitable for an ASN1OutputStream.
	 * 
	 * <pre>
	 * 
	 *           GeneralNames ::= SEQUENCE OF GeneralName
	 * 
	 * </pre>
	 */
	public DERObject getDERObject()
	{
		// Builds a fresh sequence from the current entries on every call, so later adds appear in
		// later encodings. An object with no entries encodes as an empty SEQUENCE.
		return new DERSequence(seq);
	}

	/**
	 * Applicable methods only for singled one GeneralNames object.
	 * 
	 * @return all GeneralName elements as an Array.
	 */
	public GeneralName[] getNames(){
		// Converts each stored entry back into a GeneralName, keeping the order of seq. An object
		// with no entries gives a zero-length array.
		GeneralName [] info = new GeneralName[seq.size()];
		for(int i = 0; i!= seq.size();i++){
			info[i] = GeneralName.getInstance(seq.get(i));
		}
		return info;
	}

	/**
	 * Applicable methods only for singled one GeneralNames object.
	 * 
	 * @return all typed GeneralName Strings separated by newlines.
	 */
	public String toString(){
		StringBuffer generaNames = new StringBuffer();

		if (this.seq != null){
			GeneralName[] names = getNames();
			for(int i=0;i<names.length;i++){
				GeneralName name = names[i];
				// A newline is written only between entries, so two names print as "a\nb" and a
				// single name prints with no newline.
				if(generaNames.length()>0){
					generaNames.append("\n");
				}
				generaNames.append(GeneralName.GeneralNameToString((DERTaggedObject)name.getDERObject()));

			}
		}
		return generaNames.toString();
	}

	/**
	 * Add a RFC822Name to singled one GeneralNames object
	 */
	public void addRFC822Name(String name) throws PKIException{
		// Each single-type add method delegates to addGeneralName with its type code, and for
		// these standard types the code is also the tag.
		addGeneralName(RFC822NAME, name);
	}

	/**
	 * Add a DNSName to singled one GeneralNames object
	 */
	public void addDNSName(String name) throws PKIException{
		addGeneralName(DNSNAME, name);
	}

	/**
	 * Add a DirectoryName to singled one GeneralNames object
	 */
	public void addDirectoryName(String name) throws PKIException{
		addGeneralName(DIRECTORYNAME, name);
	}

	/**
	 * Add a UniformResourceIdentifier to singled one GeneralNames object
	 */
	public void addUniformResourceIdentifier(String name) throws PKIException{
		addGeneralName(UNIFORMRESOURCEIDENTIFIER, name);
	}

	/**
	 * Add an IPAddress to singled one GeneralNames object
	 */
	public void addIPAddress(String name) throws PKIException{
		addGeneralName(IPADDRESS, name);
	}

	/**
	 * Add a RegisteredID to singled one GeneralNames object
	 */
	public void addRegisteredID(String name) throws PKIException{
		addGeneralName(REGISTEREDID, name);
	}

	/**
	 * Add a UPN (user principal name) to singled one GeneralNames object
	 */
	public void addOtherName_UPN(String name) throws PKIException{
		// UPN and GUID are stored as otherName entries under tag 0, not under tags 100 or 101;
		// addGeneralName makes that switch.
		addGeneralName(OTHERNAME_UPN, name);
	}

	/**
	 * Add a GUID to singled one GeneralNames object
	 */
	public void addOtherName_GUID(String name) throws PKIException{
		addGeneralName(OTHERNAME_GUID, name);
	}

	/**
	 * Add EdiPartyName to singled one GeneralNames object.<br>
	 * EDIPARTYNAME_UNIVERSALSTRING is not supported by this method and causes a PKIException.
	 * 
	 * @param partyNameType party name type.
	 * @param partyName the party name String.
	 * @param assignerType assigner type.
	 * @param assigner the assigner String, may be null.
	 * @throws PKIException if some or all parameters are invalid
	 */
	public void addEDIPartyName(int partyNameType,String partyName,int	assignerType,String assigner) throws PKIException{
		// Only the party name is required. A null assigner just leaves out the [0] element.
		if (partyName == null){
			throw new PKIException("8183","The data field of the extended domain is empty");
		}
		DEREncodableVector seqTemp = new DEREncodableVector();
		// The assigner must be added before the party name, so the context tags appear as [0] and
		// then [1] inside the sequence.
		if (assigner != null){
			seqTemp.add(new DERTaggedObject(0,TypeToDEREncodable(assignerType,assigner)));
		}
		seqTemp.add(new DERTaggedObject(1,TypeToDEREncodable(partyNameType,partyName)));
		// The inner sequence is wrapped in a GeneralName with tag 5, EDIPARTYNAME, and appended
		// after any existing entries.
		this.seq.add(new GeneralName(new DERSequence(seqTemp), EDIPARTYNAME));
	}

	/**
	 * Add EdiPartyName to singled one GeneralNames object.<br>
	 * Use byte[] instead of String.
	 * 
	 * @param partyNameType party name type.
	 * @param partyName the party name byte[].
	 * @param assignerType assigner type.
	 * @param assigner the assigner byte[], may be null.
	 * @throws PKIException if some or all parameters are invalid
	 */
	public void addEDIPartyName(int partyNameType,byte[] partyName,int	assignerType,byte[] assigner) throws PKIException{
		// Same layout as the String overload. Only the byte converter is used here, so
		// EDIPARTYNAME_UNIVERSALSTRING is accepted for both fields.
		if (partyName == null){
			throw new PKIException("8183","The data field of the extended domain is empty");
		}
		DEREncodableVector seqTemp = new DEREncodableVector();
		if (assigner != null){
			seqTemp.add(new DERTaggedObject(0,TypeToDEREncodable(assignerType,assigner)));
		}
		seqTemp.add(new DERTaggedObject(1,TypeToDEREncodable(partyNameType,partyName)));
		this.seq.add(new GeneralName(new DERSequence(seqTemp), EDIPARTYNAME));
	}

	/**
	 * Dual type mode of EdiPartyName.<br>
	 * - party name String, assigner byte[] <br>
	 * 
	 * @throws PKIException if error happened.
	 */
	public void addEDIPartyName(int partyNameType,String partyName,int assignerType,byte[] assigner) throws PKIException{
		// The party name goes through the String converter, so UNIVERSALSTRING throws for it. The
		// assigner goes through the byte converter, which accepts UNIVERSALSTRING.
		if (partyName == null){
			throw new PKIException("8183","The data field of the extended domain is empty");
		}
		DEREncodableVector seqTemp = new DEREncodableVector();
		if (assigner != null){
			seqTemp.add(new DERTaggedObject(0,TypeToDEREncodable(assignerType,assigner)));
		}
		seqTemp.add(new DERTaggedObject(1,TypeToDEREncodable(partyNameType,partyName)));
		this.seq.add(new GeneralName(new DERSequence(seqTemp), EDIPARTYNAME));
	}

	/**
	 * Dual type mode of EdiPartyName.<br>
	 * - party name byte[], assigner String <br>
	 * 
	 * @throws PKIException if error happened.
	 */
	public void addEDIPartyName(int partyNameType,byte[] partyName,int assignerType,String assigner) throws PKIException{
		// The party name goes through the byte converter, and the String assigner goes through the
		// String converter, which throws for UNIVERSALSTRING.
		if (partyName == null){
			throw new PKIException("8183","The data field of the extended domain is empty");
		}
		DEREncodableVector seqTemp = new DEREncodableVector();
		if (assigner != null){
			seqTemp.add(new DERTaggedObject(0,TypeToDEREncodable(assignerType,assigner)));
		}
		seqTemp.add(new DERTaggedObject(1,TypeToDEREncodable(partyNameType,partyName)));
		this.seq.add(new GeneralName(new DERSequence(seqTemp), EDIPARTYNAME));
	}

	/**
	 * Add different types of GeneralName to current GeneralNames object.
	 * 
	 * @param type the type of the added general name.
	 * @param value the value of the added general name.
	 * @throws PKIException if any type or parameter is not applicable.
	 */
	public void addGeneralName(int type, String value) throws PKIException{
		if (seq==null){
			seq = new ASN1EncodableVector();
		}
		// For these two codes, TypeConversion has already built the whole otherName body, OID and
		// value, so the entry only needs the otherName tag.
		if(type ==GeneralNames.OTHERNAME_UPN || type ==GeneralNames.OTHERNAME_GUID){
			// other names use the otherName tag [0]
			seq.add(new GeneralName(TypeConversion(type,value),0));
		}else{
			// For standard types the code is used directly as the tag. For example, DNSNAME 2 puts
			// an IA5String under tag [2].
			seq.add(new GeneralName(TypeConversion(type,value),type));
		}
	}

	/**
	 * Generate EDIPartyName from String<br>
	 * UniversalString is not supported here.
	 * 
	 * @param type the type of converted data.
	 * @param str the content of converted data.
	 * @return DEREncodable after conversion, or null for an unknown type.
	 * @throws PKIException if encoding failed.
	 */
	private DEREncodable TypeToDEREncodable(int type, String str) throws PKIException{
		DEREncodable conversion  = null;
		// Maps the EDI codes 200 to 204 to string types. Any other code falls to default and gives
		// null.
		switch (type) {
		case EDIPARTYNAME_TELETEXSTRING:
			conversion = new DERT61String(str);
			break;
		case EDIPARTYNAME_BMPSTRING:
			conversion = new DERBMPString(str);
			break;
		case EDIPARTYNAME_PRINTABLESTRING:
			conversion = new DERPrintableString(str);
			break;
		case EDIPARTYNAME_UNIVERSALSTRING:
			// Only the byte[] variant builds a UniversalString. This String variant throws for
			// that code instead.
			throw new PKIException("8184","The data type of the extended domain is not supported in this method");
		case EDIPARTYNAME_UTF8STRING:
			conversion = new DERUTF8String(str);
			break;
		default:
			break;
		}
		return conversion;
	}

	/**
	 * Overloaded method of TypeToDEREncodable()
	 * 
	 * @param type the type parameter of converted data.
	 * @param array the content of converted data as byte array.
	 * @return DEREncodable after conversion, or null for an unknown type.
	 * @throws PKIException if encoding failed.
	 */
	private DEREncodable TypeToDEREncodable(int type, byte[] array) throws PKIException{
		DEREncodable conversion = null;
		switch (type) {
		case EDIPARTYNAME_TELETEXSTRING:
			conversion =  new DERT61String(array);
			break;
		case EDIPARTYNAME_BMPSTRING:
			conversion =  new DERBMPString(array);
			break;
		case EDIPARTYNAME_PRINTABLESTRING:
			conversion =  new DERPrintableString(array);
			break;
		case EDIPARTYNAME_UNIVERSALSTRING:
			conversion =  new DERUniversalString(array);
			break;
		case EDIPARTYNAME_UTF8STRING:
			// UTF8String is the one case that turns the bytes into a String first. The bytes
			// are decoded as UTF-8.
			conversion =  new DERUTF8String(new String(array, StandardCharsets.UTF_8));
			break;
		default:
			break;
		}
		return conversion;
	}

	/**
	 * Conversion rules for GeneralName objects.
	 * 
	 * @param type the type parameter of converted data.
	 * @param value the content of converted data.
	 * @return DERObject after conversion.
	 * @throws PKIException if encoding failed.
	 */
	private DERObject TypeConversion(int type, String value)throws PKIException{
		DERObject result = null;
		// Every exception raised inside is caught below and rethrown with code 8185 and the
		// original as its cause. That includes the 8184 exceptions thrown for unsupported types,
		// so callers never see 8184 from this method.
		try{
			switch (type){
				case RFC822NAME:
				case DNSNAME:
					// RFC 822 and DNS names use the same IA5String encoding. Only the tag chosen
					// later in addGeneralName tells them apart.
					result = new DERIA5String(value).getDERObject();
					break;
				case X400ADDRESS:
					throw new PKIException("8184", "The data type of the extended domain is not supported in this method");
				case DIRECTORYNAME:
					// The name string is parsed by X509Name, so parse errors from that class
					// surface as code 8185.
					X509Name obj = new X509Name(value);
					result = obj.getDERObject();
					break;
				// EDIPARTYNAME leaves result null, so it fails at the null check below. EDI names
				// can only be added through addEDIPartyName.
				case EDIPARTYNAME:
					break;
				case UNIFORMRESOURCEIDENTIFIER:
					result = new DERIA5String(value).getDERObject();
					break;
				case IPADDRESS:
					byte[] ip4Addr = IP4Address(value);
					result =  new DEROctetString(ip4Addr).getDERObject();
					break;
				case REGISTEREDID:
					// The value must be a dotted OID string, since DERObjectIdentifier parses it
					// directly.
					result = new DERObjectIdentifier(value).getDERObject();
					break;
				case OTHERNAME_UPN:
					// The UPN is a UTF8String inside an explicit [0] tag, paired with the UPN OID
					// in an OtherName.
					result = new OtherName(new DERObjectIdentifier(OTHER_NAME_UPN_OID), new DERTaggedObject(true, 0, new DERUTF8String(value)))
					.getDERObject();
					break;
				case OTHERNAME_GUID:
					// The GUID string is read as hex and stored as the bytes it encodes. For
					// example, "0a1b" becomes two octets.
					result = new OtherName(new DERObjectIdentifier(OTHER_NAME_GUID_OID), new DERTaggedObject(true, 0, new DEROctetString(Hex.decode(value))))
					.getDERObject();
					break;
				default:
					break;
			}
			// Catches every code that left result null: unknown codes and EDIPARTYNAME.
			if (result == null){
				throw new PKIException("8184", "The data type of the extended domain is not supported in this method");
			}
			return result;
		}catch(Exception e){
			throw new PKIException("8185", "Error in GeneralNames encoding",e);
		}
	}

	/**
	 * Generate IP4Address
	 * 
	 * @param ip the IP4Address string, optionally followed by "/" and a mask.
	 * @return the IP4Address byte[], or null if the string has more than one "/".
	 */
	private byte[] IP4Address(String ip){
		byte[] ip4Addr =null;
		// An optional mask follows "/". With exactly two parts the result has eight bytes: the
		// address in bytes 0 to 3 and the mask in bytes 4 to 7.
		String[] ip4AddrArray = ip.split("/");
		if (ip4AddrArray.length == 2){
			ip4Addr = new byte[8];
			byte[] subnetBytes = new byte[4];
			GenIP4Address(ip4Addr, ip4AddrArray[0]);
			GenIP4Address(subnetBytes,ip4AddrArray[1]);
			// The address was written directly into the first four bytes of the eight-byte array,
			// so only the mask needs copying, into bytes 4 to 7.
			System.arraycopy(subnetBytes, 0, ip4Addr, 4, 4);
			return ip4Addr;
		}else if (ip4AddrArray.length == 1){
			ip4Addr = new byte[4];
			GenIP4Address(ip4Addr, ip);
		}
		return ip4Addr;
	}

	private void GenIP4Address(byte[] ip4Addr,String ip){
		int x = 0;
		for (int i=0; i<4; i++){
			x = ip.indexOf(".");
			if (x==-1){
				// byteValue keeps the low 8 bits, so 192 is stored as -64, which has the same bit
				// pattern 0xC0.
				ip4Addr[i]=Integer.valueOf(ip).byteValue();
			}else{
				ip4Addr[i]=Integer.valueOf(ip.substring(0, x)).byteValue();
			}
			// When no dot was found, x is -1, so this substring keeps the remainder unchanged.
			ip = ip.substring(x+1,ip.length());
		}
	}
}
