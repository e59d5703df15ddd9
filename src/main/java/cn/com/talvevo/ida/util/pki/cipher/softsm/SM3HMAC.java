/*
 * Computes an HMAC over SM3. init builds inner and outer pads from the key and primes the digest
 * with the inner pad. The update calls stream message bytes into that digest, and doFinal hashes
 * the outer pad followed by the inner result. reset and doFinal re-prime the digest with the
 * stored inner pad, so both depend on init having run first.
 */
package cn.com.talvevo.ida.util.pki.cipher.softsm;

/**
 * 软加密模块jar包
 */
public class SM3HMAC
{
	/**
	 * Default block length of 64 bytes, which matches the SM3 block size.
	 */
	private static final int DEFAULT_LENGTH = 0x40;

	private static final byte IPAD = (byte) 0x36;

	private static final byte OPAD = (byte) 0x5C;

	private SM3Digest sm3 = new SM3Digest();

	private int digestSize;

	private int blockLength;

	private byte[] inputPad;

	private byte[] outputPad;

	public SM3HMAC()
	{
		this(DEFAULT_LENGTH);
	}
	/**
	 * 
	 * @param blockLength
	 *            哈希运算的分组长度字节数，对于md5和sm3为64B。
	 */
	public SM3HMAC(int blockLength)
	{
		digestSize = sm3.getDigestSize();
		this.blockLength = blockLength;
		this.inputPad = new byte[blockLength];
		this.outputPad = new byte[blockLength];
	}

	public String getAlgorithmName()
	{
		return "SM3/HMAC";
	}

	public void init(byte[] key)
	{
		sm3.reset();
		byte[] tmpKey = key.clone();

		// A key longer than the block is replaced by its 32-byte SM3 hash and zero-filled to
		// blockLength. A shorter or equal key is zero-filled directly. doFinal leaves sm3 reset,
		// so it is ready to take the inner pad.
		if (tmpKey.length > this.blockLength)
		{
			sm3.update(tmpKey, 0, tmpKey.length);
			sm3.doFinal(inputPad, 0);
			for (int i = digestSize; i < inputPad.length; i++)
			{
				inputPad[i] = 0;
			}
		}
		else
		{
			System.arraycopy(tmpKey, 0, inputPad, 0, tmpKey.length);
			for (int i = tmpKey.length; i < inputPad.length; i++)
			{
				inputPad[i] = 0;
			}
		}

		// 对inputPad做异或
		outputPad = new byte[inputPad.length];
		// Both pads start as the same padded key; only afterwards is each XORed with its own
		// constant.
		System.arraycopy(inputPad, 0, outputPad, 0, inputPad.length);
		for (int i = 0; i < inputPad.length; i++)
		{
			inputPad[i] ^= IPAD;
		}
		for (int i = 0; i < outputPad.length; i++)
		{
			outputPad[i] ^= OPAD;
		}

		sm3.update(inputPad, 0, inputPad.length);
	}

	public int getMacSize()
	{
		return digestSize;
	}

	public void update(byte in)
	{
		sm3.update(in);
	}

	public void update(byte[] in, int inOff, int len)
	{
		sm3.update(in, inOff, len);
	}

	public void update(byte[] in)
	{
		sm3.update(in, 0, in.length);
	}

	public int doFinal(byte[] out, int outOff)
	{
		// The inner hash of inputPad plus the message goes into tmpHash. doFinal leaves sm3 reset,
		// so the outer hash over outputPad plus tmpHash can start at once.
		byte[] tmpHash = new byte[digestSize];
		sm3.doFinal(tmpHash, 0);
		sm3.update(outputPad, 0, outputPad.length);
		sm3.update(tmpHash, 0, tmpHash.length);
		int len = sm3.doFinal(out, outOff);
		// Re-priming with inputPad lets the same key MAC another message without calling init
		// again.
		reset();
		return len;
	}

	public void reset()
	{
		sm3.reset();
		sm3.update(inputPad, 0, inputPad.length);
	}
}
