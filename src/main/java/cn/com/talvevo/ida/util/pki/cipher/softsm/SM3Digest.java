/*
 * Computes the SM3 hash. Bytes are packed big-endian into 32-bit words, and sixteen words form a
 * block. Each full block goes through a 64-round compression whose result is XORed into the
 * eight-word chaining state. Buffering and the final call order come from the inherited
 * BlockUpdate and Finish, which feed ProcessWord, ProcessLength and ProcessBlock. doFinal writes
 * the 32-byte digest and then resets, so the instance can be reused.
 */
package cn.com.talvevo.ida.util.pki.cipher.softsm;

import org.bouncycastle.util.encoders.Hex;

/**
 * 软加密模块jar包
 */
public class SM3Digest extends GeneralDigest
{

    @Override
	public String getAlgorithmName()
	{
		return "SM3";
	}

	@Override
	public int getDigestSize()
	{
		return DIGEST_LENGTH;
	}

	private static final int[] initialVector = {0x7380166f, 0x4914b2b9, 0x172442d7, 0xda8a0600, 0xa96f30bc, 0x163138aa, 0xe38dee4d,
		0xb0fb0e4e };

	private static final int[] zeroBlock = new int[16];

	/**
	 * Digest size in bytes: eight 32-bit state words, so 32.
	 */
	private int DIGEST_LENGTH = 8 * 4;

	/**
	 * Chaining state carried across blocks; it starts from initialVector and each ProcessBlock
	 * updates it in place.
	 */
	private int[] hashState = new int[8];

	private int[] workingState = new int[8];

	/**
	 * Slots 0-15 hold the current block; slots 16-67 hold expanded words that each ProcessBlock
	 * recomputes.
	 */
	private int[] messageWords = new int[68];

	private int T_00_15 = 0x79cc4519;

	private int T_16_63 = 0x7a879d8a;

	private int xOff; // Offset of next word to be set

	public SM3Digest()
	{
		reset();
	}

	/**
	 * Copy constructor. This will copy the state of the provided message digest.
	 */
	public SM3Digest(SM3Digest t)
	{
		super(t);

		// workingState is not copied because ProcessBlock reloads it from hashState before use.
		System.arraycopy(t.messageWords, 0, this.messageWords, 0, t.messageWords.length);
		this.xOff = t.xOff;

		System.arraycopy(t.hashState, 0, this.hashState, 0, t.hashState.length);
	}

	/**
	 * Reset the chaining variables
	 */
	public void reset()
	{
		super.reset();

		System.arraycopy(initialVector, 0, this.hashState, 0, initialVector.length);

		xOff = 0;

		// Only the 16 block words need clearing, since words 16-67 are always rebuilt from them.
		System.arraycopy(zeroBlock, 0, messageWords, 0, zeroBlock.length);
	}

	@Override
	public void ProcessBlock()
	{
		int[] m = this.messageWords;

		int[] mp = new int[64];

		// Expands the 16 block words to 68. Each new word reads words 3 to 16 places back, so the
		// slots must be filled in ascending order.
		for (int i = 16; i < 68; i++)
		{
			m[i] = transformP1(m[i - 16] ^ m[i - 9] ^ ROTATE(m[i - 3], 15)) ^ ROTATE(m[i - 13], 7) ^ m[i - 6];
		}

		for (int i = 0; i < 64; i++)
		{
			// Each mp entry pairs a word with the one four places later, which is why 64 rounds
			// need 68 expanded words.
			mp[i] = m[i] ^ m[i + 4];
		}

		int[] x = workingState;
		System.arraycopy(this.hashState, 0, x, 0, initialVector.length);

		int ss1;
		int ss2;
		int tt1;
		int tt2;

		// The first 16 rounds use the XOR functions and T_00_15. The other 48 rounds are identical
		// except that they use FF_16_63, GG_16_63 and T_16_63.
		for (int j = 0; j < 16; j++)
		{
			ss2 = ROTATE(x[0], 12);
			int ff = FF_00_15(x[0], x[1], x[2]);
			int gg = GG_00_15(x[4], x[5], x[6]);

			// ss2 holds x[0] rotated by 12, so ss2 ^ ss1 supplies the second mixing term in tt1.
			ss1 = ROTATE(ss2 + x[4] + ROTATE(T_00_15, j), 7);

			tt1 = ff + x[3] + (ss2 ^ ss1) + mp[j];
			tt2 = gg + x[7] + ss1 + m[j];

			// Each half of the state shifts down one slot. Every old value must be read before its
			// slot is overwritten, so the assignments run from x[3] back to x[0].
			x[3] = x[2];
			x[2] = ROTATE(x[1], 9);
			x[1] = x[0];
			x[0] = tt1;

			x[7] = x[6];
			x[6] = ROTATE(x[5], 19);
			x[5] = x[4];
			x[4] = transformP0(tt2);
		}

		for (int j = 16; j < 64; j++)
		{
			ss2 = ROTATE(x[0], 12);
			int ff = FF_16_63(x[0], x[1], x[2]);
			int gg = GG_16_63(x[4], x[5], x[6]);

			ss1 = ROTATE(ss2 + x[4] + ROTATE(T_16_63, j), 7);

			tt1 = ff + x[3] + (ss2 ^ ss1) + mp[j];
			tt2 = gg + x[7] + ss1 + m[j];

			x[3] = x[2];
			x[2] = ROTATE(x[1], 9);
			x[1] = x[0];
			x[0] = tt1;

			x[7] = x[6];
			x[6] = ROTATE(x[5], 19);
			x[5] = x[4];
			x[4] = transformP0(tt2);
		}

		for (int i = 0; i < 8; i++)
		{
			// The new chaining value is the XOR of the old state and the round output, not a plain
			// copy of the output.
			this.hashState[i] ^= x[i];
		}

		// Reset for the next run
		xOff = 0;
		// Clearing the block words leaves zeros in any slot that a partial final block does not
		// write.
		System.arraycopy(zeroBlock, 0, messageWords, 0, zeroBlock.length);
	}

	@Override
	public void ProcessWord(byte[] in, int inOff)
	{
		// Packs four bytes big-endian; for example, 0x61 0x62 0x63 0x80 becomes 0x61626380. The
		// first byte needs no mask because its sign-extended bits shift out.
		messageWords[xOff++] = ((in[inOff] << 24) | ((in[inOff + 1] & 0xff) << 16) | ((in[inOff + 2] & 0xff) << 8) | (in[inOff + 3] & 0xff));

		if (xOff == 16)
		{
			ProcessBlock();
		}
	}

	@Override
	public void ProcessLength(long bitLength)
	{
		// xOff can only be 0-15 here, because reaching 16 triggers ProcessBlock. With 15 words
		// filled, slots 14 and 15 are not both free, so the block is flushed first and the length
		// goes into a fresh zeroed block.
		if (xOff > 14)
		{
			ProcessBlock();
		}

		// The 64-bit bit count goes in as two words: the high half in slot 14 and the low half in
		// slot 15.
		messageWords[14] = (int) (SupportClass.URShift(bitLength, 32));
		messageWords[15] = (int) (bitLength & 0xffffffff);
	}

	public static void IntToBigEndian(int n, byte[] bs, int off)
	{
		// For example, n = 0x12345678 writes the bytes 12 34 56 78 at off through off+3.
		bs[off] = (byte) (SupportClass.URShift(n, 24));
		bs[++off] = (byte) (SupportClass.URShift(n, 16));
		bs[++off] = (byte) (SupportClass.URShift(n, 8));
		bs[++off] = (byte) (n);
	}

	public int doFinal(byte[] out, int outOff)
	{
		// Finish, which is inherited, completes the last block before the state is read. out must
		// have room for 32 bytes starting at outOff.
		Finish();

		for (int i = 0; i < 8; i++)
		{
			IntToBigEndian(this.hashState[i], out, outOff + i * 4);
		}

		reset();

		return DIGEST_LENGTH;
	}

	@Override
	public void update(byte[] in, int inOff, int len)
	{
		BlockUpdate(in, inOff, len);
	}

	// Rotate int x left n bits.
	private int ROTATE(int x, int n)
	{
		return (x << n) | (SupportClass.URShift(x, (32 - n)));
	}

	private int FF_00_15(int X, int Y, int Z)
	{
		return X ^ Y ^ Z;
	}

	private int FF_16_63(int X, int Y, int Z)
	{
		return (X & Y) | (X & Z) | (Y & Z);
	}

	private int GG_00_15(int X, int Y, int Z)
	{
		return X ^ Y ^ Z;
	}

	private int GG_16_63(int X, int Y, int Z)
	{
		return (X & Y) | ((~X) & Z);
	}

	private int transformP0(int X)
	{
		return X ^ ROTATE(X, 9) ^ ROTATE(X, 17);
	}

	private int transformP1(int X)
	{
		return X ^ ROTATE(X, 15) ^ ROTATE(X, 23);
	}

	public static void main(String[] args)
	{
		byte[] msg1 = "abc".getBytes();

		byte[] msg2 = "abcd".getBytes();

		byte[] md = new byte[32];

		SM3Digest sm3 = new SM3Digest();
		sm3.update(msg1, 0, msg1.length);
		sm3.doFinal(md, 0);
		String s = new String(Hex.encode(md));
		System.out.println(s);

		SM3Digest sm3_2 = new SM3Digest();
		byte[] md2 = new byte[32];
		for (int i = 0; i < 16; i++)
		{
			sm3_2.update(msg2, 0, msg2.length);
		}
		sm3_2.doFinal(md2, 0);
		String s2 = new String(Hex.encode(md2));
		System.out.println(s2);

		// The copy constructor snapshots the state after one "abcd", and fifteen more are added.
		// That hashes the same 64 bytes as the second run, so the printed digest matches it.
		SM3Digest sm3_tmp = new SM3Digest();
		sm3_tmp.update(msg2, 0, msg2.length);
		SM3Digest sm3_3 = new SM3Digest(sm3_tmp);
		for (int i = 1; i < 16; i++)
		{
			sm3_3.update(msg2, 0, msg2.length);
		}
		sm3_3.doFinal(md, 0);
		s = new String(Hex.encode(md));
		System.out.println(s);

	}

}
