package cn.com.talvevo.ida.util.pki.cipher.softsm;

/**
 * Base of the word-oriented (32-bit, big-endian) hash functions: bytes are gathered into words
 * for ProcessWord, and Finish pads the message with 0x80, zeros and the 64-bit bit length.
 * The constructors leave resetting to the subclass, whose state is not set up yet when they run.
 */
public abstract class GeneralDigest
{
    private byte[] xBuf;
    private int xBufOff;
    private long byteCount;

    protected GeneralDigest()
    {
        xBuf = new byte[4];
        xBufOff = 0;
    }

    /**
     * Copy constructor: takes over the buffered bytes and the byte count of t.
     */
    protected GeneralDigest(GeneralDigest t)
    {
        xBuf = new byte[t.xBuf.length];
        System.arraycopy(t.xBuf, 0, xBuf, 0, t.xBuf.length);
        xBufOff = t.xBufOff;
        byteCount = t.byteCount;
    }

    public void update(byte in)
    {
        xBuf[xBufOff++] = in;
        if (xBufOff == xBuf.length)
        {
            ProcessWord(xBuf, 0);
            xBufOff = 0;
        }
        byteCount++;
    }

    public void update(byte[] in, int inOff, int len)
    {
        BlockUpdate(in, inOff, len);
    }

    public void BlockUpdate(byte[] in, int inOff, int len)
    {
        // finish the current word
        while ((xBufOff != 0) && (len > 0))
        {
            update(in[inOff]);
            inOff++;
            len--;
        }
        // whole words
        while (len > xBuf.length)
        {
            ProcessWord(in, inOff);
            inOff += xBuf.length;
            len -= xBuf.length;
            byteCount += xBuf.length;
        }
        // the rest
        while (len > 0)
        {
            update(in[inOff]);
            inOff++;
            len--;
        }
    }

    public void Finish()
    {
        long bitLength = (byteCount << 3);
        update((byte)128);
        while (xBufOff != 0)
        {
            update((byte)0);
        }
        ProcessLength(bitLength);
        ProcessBlock();
    }

    public void reset()
    {
        byteCount = 0;
        xBufOff = 0;
        for (int i = 0; i < xBuf.length; i++)
        {
            xBuf[i] = 0;
        }
    }

    public abstract String getAlgorithmName();

    public abstract int getDigestSize();

    public abstract int doFinal(byte[] out, int outOff);

    public abstract void ProcessWord(byte[] in, int inOff);

    public abstract void ProcessLength(long bitLength);

    public abstract void ProcessBlock();
}
