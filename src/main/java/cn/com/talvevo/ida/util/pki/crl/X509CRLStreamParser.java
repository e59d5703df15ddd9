/*
 * Reads an X.509 CRL from a file as a stream, taking the issuer, thisUpdate, nextUpdate and the
 * outer signature without building the whole revoked list in memory. parseCRLInfo opens the file,
 * marks where tbsCertList starts, skips it to read the signature algorithm and value at the end,
 * seeks back, then walks tbsCertList field by field. It passes those bytes to a CRLVerify, which
 * is DefaultCRLVerify when a public key was given and EmptyCRLVerify otherwise. parseRevokeds
 * reopens the file and stops at the revokedCertificates SEQUENCE, handing back a CRLInputStream
 * that reads from that point. Both methods share the inputStream, crlVerify and parsed-field state
 * and lock on this.
 */
package cn.com.talvevo.ida.util.pki.crl;

import cn.com.talvevo.ida.util.pki.PKIConstant;
import cn.com.talvevo.ida.util.pki.PKIException;
import cn.com.talvevo.ida.util.pki.Parser;
import cn.com.talvevo.ida.util.pki.asn1.DERObject;
import cn.com.talvevo.ida.util.pki.asn1.DERObjectIdentifier;
import cn.com.talvevo.ida.util.pki.asn1.DERSequence;
import cn.com.talvevo.ida.util.pki.asn1.x509.Time;
import cn.com.talvevo.ida.util.pki.asn1.x509.X509Name;
import cn.com.talvevo.ida.util.pki.cipher.JHandle;
import cn.com.talvevo.ida.util.pki.cipher.JKey;
import cn.com.talvevo.ida.util.pki.cipher.Mechanism;
import cn.com.talvevo.ida.util.pki.cipher.Session;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.util.Date;
import java.util.Hashtable;

public class X509CRLStreamParser {

    /**
     * Receives tbsCertList bytes one update at a time in file order, then checks the signature
     * once with verifyFinal.
     */
    public interface CRLVerify {
        void verifyUpdate(byte[] b) throws PKIException;

        void verifyUpdate(byte b) throws PKIException;

        boolean verifyFinal(byte[] signature) throws PKIException;
    }

    /**
     * Result of decoding one DER length field; it is non-static, so each instance belongs to a
     * parser.
     */
    public class Length {
        /**
         * Decoded content length, or -1 for the indefinite form 0x80.
         */
        private int value;
        /**
         * Count of length octets including the first one, so a tag plus its length takes 1 +
         * byteSize bytes.
         */
        private int byteSize;
        /**
         * For long form, only the octets after the 0x8N prefix; for short form, the single length
         * byte.
         */
        private byte[] lenData;
        /**
         * Every length octet as read, prefix included; readDerData copies these back after the tag
         * to rebuild an element.
         */
        private byte[] dataReaded;

        public Length(int value, int byteSize) {
            this.value = value;
            this.byteSize = byteSize;
        }

        public byte[] getDataReaded() {
            return dataReaded;
        }

        public void setDataReaded(byte[] dataReaded) {
            this.dataReaded = dataReaded;
        }

        public int getValue() {
            return value;
        }

        public int getByteSize() {
            return byteSize;
        }

        public void setLenData(byte[] lenData) {
            this.lenData = lenData;
        }

        public byte[] getLenData() {
            return lenData;
        }
    }

    /**
     * Stands for a CRL with no revokedCertificates list; read always returns 0 entries.
     */
    public static class EmptyCRLInputStream extends CRLInputStream {

        public EmptyCRLInputStream(X509CRLStreamParser parser, Length length) {
            super(parser, length);
        }

        @Override
        public int read(BigInteger[] serialNumber) throws IOException, PKIException {
            return 0;
        }
    }

    /**
     * Runs verification through a Session: VerifyInit in the constructor, VerifyUpdate for each
     * chunk, VerifyFinal at the end, all on one handle.
     */
    public static class DefaultCRLVerify implements CRLVerify {
        private JHandle handle;
        private Session session;
        private JKey publicKey;
        private Mechanism mechanism;
        /**
         * Reused for every single-byte update so no array is made per byte.
         */
        private byte[] oneBytes = new byte[1];

        /**
         * The handle is opened here, so a key or mechanism the session rejects fails at
         * construction, before any bytes are fed.
         */
        private DefaultCRLVerify(Session session, JKey pubkey, Mechanism mechanism) throws PKIException {
            this.session = session;
            this.publicKey = pubkey;
            this.mechanism = mechanism;
            init();
        }

        /**
         * Delegates to the private constructor; the last argument is not read.
         */
        public DefaultCRLVerify(Session session, JKey pubkey, Mechanism mechanism, DefaultCRLVerify verify)
                throws PKIException {
            this(session, pubkey, mechanism);
        }

        private void init() throws PKIException {
            handle = session.VerifyInit(mechanism, publicKey);
        }

        /**
         * Must come after all updates; the handle from init ties this check to the bytes already
         * fed.
         */
        @Override
        public boolean verifyFinal(byte[] signature) throws PKIException {
            return session.VerifyFinal(handle, signature);
        }

        @Override
        public void verifyUpdate(byte value) throws PKIException {
            oneBytes[0] = value;
            verifyUpdate(oneBytes);
        }

        @Override
        public void verifyUpdate(byte[] data) throws PKIException {
            session.VerifyUpdate(handle, data);
        }
    }

    /**
     * Used when there is no public key and by parseRevokeds; data is ignored.
     */
    public static class EmptyCRLVerify implements CRLVerify {

        private EmptyCRLVerify() {
        }

        public EmptyCRLVerify(EmptyCRLVerify verify) {
            this();
        }

        /**
         * Always false, so verify() reports false when the parser has no key.
         */
        @Override
        public boolean verifyFinal(byte[] signature) throws PKIException {
            return false;
        }

        @Override
        public void verifyUpdate(byte value) throws PKIException {

        }

        @Override
        public void verifyUpdate(byte[] data) throws PKIException {
        }

    }

    /**
     * Every parse opens this file again from the start.
     */
    private File crlFile;
    /**
     * Replaced on each parse, first by the raw file stream and later by a buffered wrapper.
     */
    private InputStream inputStream;
    /**
     * Null until parseCRLInfo or parseRevokeds sets it; verify() depends on it.
     */
    private CRLVerify crlVerify;
    private JKey publicKey;
    private Session session;
    private X509CRLInfo crlInfo;
    private String issuer;
    private Date thisUpdate;
    private Date nextUpdate;
    private byte[] signData;
    /**
     * Full encoded size of tbsCertList, counting tag and length octets as well as content.
     */
    private int tbsCertDataLen;
    /**
     * Length after the leading unused-bits byte of the BIT STRING is removed.
     */
    private int signDataLen;
    private DERObjectIdentifier signAlgOid;

    /**
     * With no key or session, parseCRLInfo picks EmptyCRLVerify, so verify() returns false.
     */
    public X509CRLStreamParser(File crlfile) throws PKIException, IOException {
        this(crlfile, null, null);
    }

    public X509CRLStreamParser(File crlFile, JKey pubkey, Session session) throws PKIException, IOException {
        this.crlFile = crlFile;
        this.publicKey = pubkey;
        this.session = session;
    }

    public String getIssuer() {
        return issuer;
    }

    public Date getThisUpdate() {
        return thisUpdate;
    }

    public Date getNextUpdate() {
        return nextUpdate;
    }

    public byte[] getSignature() {
        return signData;
    }

    /**
     * signAlgOid is set only by parseCRLInfo, so this needs that call first.
     */
    public String getSignatureAlgOID() {
        return signAlgOid.getId();
    }

    /**
     * Falls back to the dotted OID when the algorithm is not in the name table.
     */
    public String getSignatureAlgName() {
        Hashtable<DERObjectIdentifier, String> oid2sigalg = PKIConstant.oid2SigAlgName;
        if (!oid2sigalg.containsKey(signAlgOid))
            return getSignatureAlgOID();
        return oid2sigalg.get(signAlgOid);

    }

    /**
     * Needs a prior parseCRLInfo, which has fed tbsCertList to the verifier; after parseRevokeds,
     * crlVerify is EmptyCRLVerify and this gives false.
     */
    public boolean verify() throws PKIException {
        return crlVerify.verifyFinal(signData);
    }

    /**
     * Maps the signature OID to a mechanism name; both SHA-1 RSA OIDs give the same mechanism, and
     * any other OID throws 8150.
     */
    private Mechanism getMechanism() throws PKIException {
        if (signAlgOid.equals(
                cn.com.talvevo.ida.util.pki.asn1.pkcs.PKCSObjectIdentifiers.md2WithRSAEncryption))
            return new Mechanism("MD2withRSAEncryption");
        else if (signAlgOid.equals(
                cn.com.talvevo.ida.util.pki.asn1.pkcs.PKCSObjectIdentifiers.md5WithRSAEncryption))
            return new Mechanism("MD5withRSAEncryption");
        else if (signAlgOid.equals(
                cn.com.talvevo.ida.util.pki.asn1.pkcs.PKCSObjectIdentifiers.sha1WithRSAEncryption)
                || signAlgOid.equals(
                cn.com.talvevo.ida.util.pki.asn1.pkcs.PKCSObjectIdentifiers.sha1WithRSAEncryption_v1))
            return new Mechanism("SHA1withRSAEncryption");
        else if (signAlgOid.equals(
                cn.com.talvevo.ida.util.pki.asn1.pkcs.PKCSObjectIdentifiers.sha1WithECEncryption))
            return new Mechanism("SHA1withECDSA");
        else if (signAlgOid.equals(
                cn.com.talvevo.ida.util.pki.asn1.pkcs.PKCSObjectIdentifiers.sha1WithDSA))
            return new Mechanism("SHA1withDSA");
        else if (signAlgOid.equals(
                cn.com.talvevo.ida.util.pki.asn1.pkcs.PKCSObjectIdentifiers.sha224WithRSAEncryption))
            return new Mechanism("SHA224withRSAEncryption");
        else if (signAlgOid.equals(
                cn.com.talvevo.ida.util.pki.asn1.pkcs.PKCSObjectIdentifiers.sha256WithRSAEncryption))
            return new Mechanism("SHA256withRSAEncryption");
        else if (signAlgOid.equals(
                cn.com.talvevo.ida.util.pki.asn1.pkcs.PKCSObjectIdentifiers.sha384WithRSAEncryption))
            return new Mechanism("SHA384withRSAEncryption");
        else if (signAlgOid.equals(
                cn.com.talvevo.ida.util.pki.asn1.pkcs.PKCSObjectIdentifiers.sha512WithRSAEncryption))
            return new Mechanism("SHA512withRSAEncryption");
        else if (signAlgOid.equals(
                cn.com.talvevo.ida.util.pki.asn1.pkcs.PKCSObjectIdentifiers.sm2_with_sm3))
            return new Mechanism("SM3withSM2Encryption");
        else
            throw new PKIException("8150",
                    "Unsupported signature algorithm:" + signAlgOid.getId());
    }

    /**
     * The result is cached, so later calls return the first X509CRLInfo without reading the file
     * again.
     */
    public X509CRLInfo parseCRLInfo() throws PKIException {
        synchronized (this) {
            try {
                if (crlInfo == null) {
                    // Raw file stream first, because mark and reset here work by file pointer.
                    inputStream = new RandomAccessFileInputStream(crlFile);
                    readTag();
                    readLength();
                    //得到tbsCertList的起始点
                    inputStream.mark(0);
                    skipTbsCertList();
                    readSignatureAlgorithm();
                    readSignatureValue();
                    // Seeks back to the tbsCertList start once the signature has been read, so the
                    // verifier can see the signed bytes from their first byte.
                    inputStream.reset();
                    // getMechanism needs signAlgOid, which is why the signature algorithm is read
                    // before the verifier is made.
                    if (publicKey != null)
                        crlVerify = new DefaultCRLVerify(session, publicKey, getMechanism());
                    else
                        crlVerify = new EmptyCRLVerify();
                    // Wrapped only after the reset, so the 1 MiB buffer fills from the tbsCertList
                    // start and the mark and reset above act on the raw file.
                    inputStream = new BufferedInputStream(inputStream,0x100000);
                    readTbsCertList();
                    // Made after readTbsCertList, when issuer, thisUpdate and nextUpdate hold
                    // their values.
                    crlInfo = new X509CRLInfo(this);
                }
                return crlInfo;
            } catch (Exception e) {
                throw new PKIException("8168",
                        "Failed to get CRL encoding", e);
            } finally {
                closeInputStream();
            }
        }
    }

    /**
     * Fields are parsed again here and the stream stays open for the returned reader; it is closed
     * only when an exception occurs.
     */
    public CRLInputStream parseRevokeds() throws PKIException {
        synchronized (this) {
            try {
                inputStream = new RandomAccessFileInputStream(crlFile);
                // No signature checking on this path, so the update calls during parsing do
                // nothing.
                crlVerify = new EmptyCRLVerify();
                readTag();
                readLength();
                inputStream = new BufferedInputStream(inputStream,0x100000);
                // Reads the tbsCertList header next; the outer CRL SEQUENCE header was consumed
                // just above.
                return buildCRLInputStream();
            } catch (Exception e) {
                closeInputStream();
                throw new PKIException("8168",
                        "Failed to get CRL encoding", e);
            }
        }
    }

    /**
     * Same walk as readTbsCertList, but it stops at the revokedCertificates header and leaves the
     * stream placed at the first entry.
     */
    private CRLInputStream buildCRLInputStream() throws Exception {
        int tag;
        Length seqLength;
        Length length;
        int readedPos = 0, tempPos;

        tag = readTag();
        seqLength = readLength();
        // Example: header 30 82 01 2C gives value 300 and byteSize 3, so the total is 304.
        tbsCertDataLen = seqLength.getValue() + 1 + seqLength.getByteSize();
        // readedPos counts tbsCertList bytes consumed, starting with its tag and length octets.
        readedPos += 1 + seqLength.getDataReaded().length;
        tag = readTag();
        length = readLength();
        // Tag 2 (INTEGER) is the optional version; in either case the next element passed to
        // SetTbscertData is the signature AlgorithmIdentifier.
        if (2 == tag) {//version
            readedPos = SetTbscertData(tag, length, readedPos);
            tag = readTag();
            length = readLength();
        }
        readedPos = SetTbscertData(tag, length, readedPos);
        //issuer
        DERSequence issuerSeq = (DERSequence) readDerData(readTag(), readLength());
        issuer = new X509Name(issuerSeq).toString();
        // The issuer is encoded again only to learn how many bytes it took in the file.
        readedPos += Parser.writeDERObj2Bytes(issuerSeq).length;
        //thisUpdate
        tag = readTag();
        length = readLength();
        Time time = new Time(readDerData(tag, length));
        thisUpdate = time.getDate();
        readedPos += Parser.writeDERObj2Bytes(time).length;
        tempPos = readedPos;//当前读到的位置
        // readedPos less the header octets is the content consumed; zero left means thisUpdate
        // ended tbsCertList. Example: length 100, header 2, readedPos 102 gives 100 - 100 = 0.
        if (seqLength.getValue() - (tempPos - 1 - seqLength.getDataReaded().length) == 0)
            return new EmptyCRLInputStream(this, length);
        tag = readTag();
        length = readLength();
        // Tag 23 is UTCTime and 24 is GeneralizedTime; either means nextUpdate is present, and any
        // other tag is taken as the next field.
        if (23 == tag) {//nextupdate utctime
            time = new Time(readDerData(tag, length));
            nextUpdate = time.getDate();
            readedPos += Parser.writeDERObj2Bytes(time).length;
            if (readedPos >= tbsCertDataLen)
                return new EmptyCRLInputStream(this, length);
            tempPos = readedPos;
            if (seqLength.getValue() - (tempPos - 1 - seqLength.getDataReaded().length) == 0)
                return new EmptyCRLInputStream(this, length);
            tag = readTag();
            length = readLength();
        } else if (24 == tag) {//nextupdate GeneralizedTime
            time = new Time(readDerData(tag, length));
            nextUpdate = time.getDate();
            readedPos += Parser.writeDERObj2Bytes(time).length;
            if (readedPos >= tbsCertDataLen)
                return new EmptyCRLInputStream(this, length);
            tempPos = readedPos;
            if (seqLength.getValue() - (tempPos - 1 - seqLength.getDataReaded().length) == 0)
                return new EmptyCRLInputStream(this, length);
            tag = readTag();
            length = readLength();
        }
        // Counts only the header of the element just read; its content stays unread for the
        // returned stream.
        readedPos += 1 + length.byteSize;
        //to revokedCertificates
        if (48 == tag)
            return new CRLInputStream(this, length);
        else
            return new EmptyCRLInputStream(this, length);
    }

    /**
     * Close errors are ignored so that this can run in finally blocks.
     */
    public void closeInputStream() {
        if (inputStream != null){
            try {
                inputStream.close();
            } catch (IOException e) {
            }
        }
    }

    /************
     * TbsCertList  ::= SEQUENCE {
     * version                 Version OPTIONAL,
     * -- if present, MUST be v2
     * signature               AlgorithmIdentifier,
     * issuer                  Name,
     * thisUpdate              Time,
     * nextupdate              Time OPTIONAL,
     * revokedCertificates     SEQUENCE OF SEQUENCE  {
     * userCertificate    CertificateSerialNumber,
     * revocationDate     Time,
     * crlEntryExtensions Extensions OPTIONAL -- if present, version MUST BE v2
     * } OPTIONAL,
     * crlExtensions           [0] EXPLICIT Extensions OPTIONAL
     * -- if present, version MUST be v2
     * }
     ******************************/

    private void skipTbsCertList() throws IOException {
        // Leaves the stream at the outer signatureAlgorithm, which is all parseCRLInfo needs from
        // this step.
        int tag;
        Length length;
        tag = readTag();//sequence
        length = readLength();
        // This stream's skip casts the count to int and uses RandomAccessFile.skipBytes.
        inputStream.skip(length.getValue());
    }

    /**
     * Passes the exact bytes of tbsCertList to crlVerify in order while parsing its header fields
     * and stepping through revoked entries.
     */
    private void readTbsCertList() throws IOException, PKIException {
        int tag;
        Length seqLength;
        Length length;
        int readedPos = 0, tempPos;

        tag = readTag();//sequence
        seqLength = readLength();
        // Same total-size sum as in buildCRLInputStream.
        tbsCertDataLen = seqLength.getValue() + 1 + seqLength.getByteSize();
        crlVerify.verifyUpdate((byte) tag);
        crlVerify.verifyUpdate(seqLength.getDataReaded());
        readedPos += 1 + seqLength.getDataReaded().length;
        tag = readTag();
        length = readLength();
        // Version, if present, and the signature AlgorithmIdentifier go to the verifier unparsed.
        if (2 == tag) {//version
            readedPos = SetTbscertData(tag, length, readedPos);
            tag = readTag();
            length = readLength();
        }
        readedPos = SetTbscertData(tag, length, readedPos);
        //issuer
        DERSequence issuerSeq = (DERSequence) readDerData(readTag(), readLength());
        issuer = new X509Name(issuerSeq).toString();
        byte[] sbseq = Parser.writeDERObj2Bytes(issuerSeq);
        crlVerify.verifyUpdate(sbseq);
        readedPos += sbseq.length;
        //thisUpdate
        Time time = new Time(readDerData(readTag(), readLength()));
        thisUpdate = time.getDate();
        byte[] tbytes = Parser.writeDERObj2Bytes(time);
        crlVerify.verifyUpdate(tbytes);
        readedPos += tbytes.length;
        tempPos = readedPos;//当前读到的位置
        // Same remaining-content test as in buildCRLInputStream; zero means no nextUpdate, entries
        // or extensions follow.
        if (seqLength.getValue() - (tempPos - 1 - seqLength.getDataReaded().length) == 0)
            return;
        tag = readTag();
        length = readLength();
        if (23 == tag) {//nextupdate utctime
            time = new Time(readDerData(tag, length));
            nextUpdate = time.getDate();
            tbytes = Parser.writeDERObj2Bytes(time);
            crlVerify.verifyUpdate(tbytes);
            readedPos += tbytes.length;
            if (readedPos >= tbsCertDataLen)
                return;
            tempPos = readedPos;
            if (seqLength.getValue() - (tempPos - 1 - seqLength.getDataReaded().length) == 0)
                return;
            tag = readTag();
            length = readLength();
        } else if (24 == tag) {//nextupdate GeneralizedTime
            time = new Time(readDerData(tag, length));
            nextUpdate = time.getDate();
            tbytes = Parser.writeDERObj2Bytes(time);
            crlVerify.verifyUpdate(tbytes);
            readedPos += tbytes.length;
            if (readedPos >= tbsCertDataLen)
                return;
            tempPos = readedPos;
            if (seqLength.getValue() - (tempPos - 1 - seqLength.getDataReaded().length) == 0)
                return;
            tag = readTag();
            length = readLength();
        }
        //to revokedCertificates
        crlVerify.verifyUpdate((byte) tag);
        crlVerify.verifyUpdate(length.dataReaded);
        readedPos += 1 + length.byteSize;
        if (48 == tag) {
            Length entryLength;
            // byteReaded grows by each entry's full encoded size (1 + byteSize + value) until it
            // reaches the list's content length.
            for (int byteReaded = 0; byteReaded < length.getValue();
                 byteReaded += entryLength.getByteSize() + 1 + entryLength.getValue()) {
                tag = readTag();
                entryLength = readLength();
                crlVerify.verifyUpdate((byte) tag);
                readedPos += 1;
                crlVerify.verifyUpdate(entryLength.getDataReaded());
                readedPos += entryLength.getDataReaded().length;
                int tmptag = readTag();
                //not a serial number: feed the rest to the verifier and stop
                if (2 != tmptag) {
                    crlVerify.verifyUpdate((byte) tmptag);
                    // The size comes from the list length minus 2 and the entry's length octets;
                    // this path returns before the crlExtensions tail is read.
                    byte[] revokeData = new byte[length.getValue() - 2 - entryLength.getLenData().length];
                    readFully(revokeData);
                    crlVerify.verifyUpdate(revokeData);
                    return;
                } else {
                    Length tmpLength = readLength();
                    byte[] tmpData = new byte[tmpLength.getValue()];
                    readFully(tmpData);
                    crlVerify.verifyUpdate((byte) tmptag);
                    crlVerify.verifyUpdate(tmpLength.getLenData());
                    readedPos += 1 + tmpLength.getLenData().length;
                    crlVerify.verifyUpdate(tmpData);
                    readedPos += tmpLength.getValue();
                    // Example: serial 02 10 plus 16 bytes gives serialLen 18; with an entry length
                    // of 33, crlExDataLen is 15, which is the revocationDate UTCTime.
                    int serialLen = 1 + tmpLength.getByteSize() + tmpLength.getValue();
                    // What follows the serial in the entry (revocationDate and any entry
                    // extensions) is passed on raw without parsing.
                    int crlExDataLen = (entryLength.getValue() - serialLen);
                    if (crlExDataLen > 0) {
                        byte[] crlExData = new byte[crlExDataLen];
                        readFully(crlExData);
                        crlVerify.verifyUpdate(crlExData);
                        readedPos += crlExData.length;
                    }
                }
            }
        }
        tempPos = readedPos;
        // What is left of tbsCertList after the revoked list is crlExtensions, read raw so the
        // verifier gets every signed byte.
        int crlExDataLen = seqLength.getValue() - (tempPos - 1 - seqLength.getDataReaded().length);
        if (crlExDataLen > 0) {
            byte[] crlExData = new byte[crlExDataLen];
            readFully(crlExData);
            crlVerify.verifyUpdate(crlExData);
            readedPos += crlExData.length;
        }
    }

    /**
     * Rebuilds the element's full TLV from the tag, the saved length octets and the content, then
     * decodes it; it needs a definite length.
     */
    private DERObject readDerData(int tag, Length length) throws IOException, PKIException {
        byte[] lenCode = length.getDataReaded();
        int valueLen = length.getValue();
        // Example: length 82 01 2C gives 1 + 3 + 300 = 304 bytes.
        int totalLen = 1 + length.getByteSize() + valueLen;
        byte[] data = new byte[totalLen];
        byte[] tmp = new byte[valueLen];
        inputStream.read(tmp);
        data[0] = (byte) tag;
        System.arraycopy(lenCode, 0, data, 1, lenCode.length);
        System.arraycopy(tmp, 0, data, 1 + length.getByteSize(), tmp.length);
        return Parser.writeBytes2DERObj(data);
    }

    /**
     * AlgorithmIdentifier  ::=  SEQUENCE  {
     * algorithm               OBJECT IDENTIFIER,
     * parameters              ANY DEFINED BY algorithm OPTIONAL
     * }
     */
    private void readSignatureAlgorithm() throws IOException, PKIException {
        // Only the OID is read; any parameters are left for readSignatureValue to pass over.
        readTag();//sequence
        readLength();
        signAlgOid = (DERObjectIdentifier) readDerData(readTag(), readLength());
    }

    /**
     * Runs right after readSignatureAlgorithm, so the first element here may be the algorithm
     * parameters and not the signature.
     */
    private void readSignatureValue() throws Exception {
        int tag = readTag();
        Length length = readLength();
        signDataLen = length.getValue();
        // Not a BIT STRING (3), so this is the parameters element (NULL has length 0); its content
        // is read and discarded before the real signature header.
        if (3 != tag) {
            byte[] bcdata = new byte[signDataLen];
            inputStream.read(bcdata);
            tag = readTag();
            length = readLength();
            signDataLen = length.getValue();
        }
        if (signDataLen < 1)
            throw new PKIException("8168", "Failed to get CRL encoding:get crl signData");
        byte[] tmp = new byte[signDataLen];
        // The first BIT STRING content byte is the unused-bits count; dropping it leaves the
        // signature. Example: length 257 gives 256 bytes.
        signData = new byte[signDataLen - 1];
        inputStream.read(tmp);
        System.arraycopy(tmp, 1, signData, 0, signDataLen - 1);
        signDataLen -= 1;
    }

    /**
     * End of stream throws EOFException, so callers never get -1 as a tag.
     */
    public int readTag() throws IOException {
        int tag = inputStream.read();
        if (tag == -1) {
            throw new EOFException();
        }
        return tag;
    }

    /**
     * Reads a short-form, long-form or indefinite DER length and keeps the raw octets so callers
     * can pass them to the verifier.
     */
    public Length readLength() throws IOException {
        int length = inputStream.read();
        byte[] readedBytes;
        if (length < 0) {
            throw new IOException("EOF found when length expected");
        }

        // Returns with no lenData or dataReaded set.
        if (length == 0x80)
            return new Length(-1, 1);      // indefinite-length encoding

        // Long form: the low 7 bits give how many big-endian length octets follow.
        if (length > 127) {
            int size = length & 0x7f;

            byte[] lenData = new byte[size];
            int octets = 0, intlength = 0;

            int byteSize = 1;
            for (int i = 0; i < size; i++) {
                octets = inputStream.read();
                lenData[i] = (byte) octets;
                byteSize++;
                if (octets < 0) {
                    throw new IOException("EOF found reading length");
                }
                // Checked before the shift so intlength cannot overflow; each octet adds 8 bits.
                if (intlength > (Integer.MAX_VALUE >> 8)) {
                    throw new IOException("DER length too large");
                }
                intlength = (intlength << 8) + octets;
            }
            // Any long-form length longer than the whole file is rejected before a caller
            // allocates an array of that size.
            if (crlFile != null && intlength > crlFile.length()) {
                throw new IOException("DER length exceeds CRL file size");
            }
            Length retObj = new Length(intlength, byteSize);
            retObj.setLenData(lenData);
            // Example: 82 01 2C gives value 300, byteSize 3, lenData {01, 2C} and dataReaded {82,
            // 01, 2C}.
            readedBytes = new byte[byteSize];
            readedBytes[0] = (byte) length;
            System.arraycopy(lenData, 0, readedBytes, 1, lenData.length);
            retObj.setDataReaded(readedBytes);
            return retObj;
        } else {
            // Short form: the byte is itself the length, so lenData and dataReaded share one
            // array.
            Length retObj = new Length(length, 1);
            byte[] lenData = new byte[]{(byte) length};
            retObj.setLenData(lenData);
            retObj.setDataReaded(lenData);
            return retObj;
        }

    }

    /**
     * Reads until buf is full, because one read call on the buffered or file stream may return
     * fewer bytes.
     */
    public void readFully(byte[] buf) throws IOException {
        int left = buf.length;

        if (left == 0) {

            return;

        }

        // Each pass fills from the first unfilled offset, buf.length - left.
        while (left > 0) {

            int l = inputStream.read(buf, buf.length - left, left);

            if (l < 0) {

                throw new EOFException("unexpected end of stream");

            }

            left -= l;

        }

    }

    /**
     * Feeds one element to the verifier and returns the updated read position.
     */
    private int SetTbscertData(int tag, Length length, int readedPos)
            throws PKIException, IOException {
        // Passes the tag, the lenData octets and the content to the verifier, and adds the same
        // counts to readedPos.
        crlVerify.verifyUpdate((byte) tag);
        byte[] tbscert = new byte[length.getValue()];
        crlVerify.verifyUpdate(length.getLenData());
        readedPos += 1 + length.getLenData().length;
        int littlelen = inputStream.read(tbscert);
        crlVerify.verifyUpdate(tbscert);
        readedPos += littlelen;
        return readedPos;
    }

    /**
     * Presents a RandomAccessFile as an InputStream with mark and reset by file pointer, which
     * lets parseCRLInfo jump back after reading the signature.
     */
    public static final class RandomAccessFileInputStream extends InputStream {
        RandomAccessFile raFile;
        /**
         * File pointer saved by mark; reset seeks here, and it is 0 when nothing was marked.
         */
        long markpos = 0;

        public RandomAccessFileInputStream(File file)
                throws FileNotFoundException {
            raFile = new RandomAccessFile(file, "r");
        }

        @Override
        public void close() throws IOException {
            raFile.close();
        }

        @Override
        public int read() throws IOException {
            return raFile.read();
        }

        @Override
        public int read(byte[] buffer) throws IOException {
            return raFile.read(buffer);
        }

        @Override
        public int read(byte[] buffer, int offset, int len) throws IOException {
            return raFile.read(buffer, offset, len);
        }

        @Override
        public long skip(long n) throws IOException {
            // The long count is cast to int; skipBytes may skip fewer bytes at end of file, and
            // the returned count shows how many.
            return raFile.skipBytes((int) n);
        }

        @Override
        public synchronized void reset() throws IOException {
            // Seeks to the saved pointer however many bytes were read since mark.
            raFile.seek(markpos);
        }

        @Override
        public synchronized void mark(int l) {
            // The readlimit is ignored because seeking back has no buffer limit; if the pointer
            // can't be read, the mark falls back to 0.
            try {
                markpos = raFile.getFilePointer();
            } catch (IOException e) {
                markpos = 0;
            }
        }

        @Override
        public int available() throws IOException {
            return -1;
        }

        @Override
        public boolean markSupported() {
            return true;
        }
    }

}
