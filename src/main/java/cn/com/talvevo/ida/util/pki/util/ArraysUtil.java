package cn.com.talvevo.ida.util.pki.util;

import java.util.Arrays;

public class ArraysUtil
{
    /**
     * @return a new array holding a followed by b
     */
    public static byte[] concat(byte[] a, byte[] b)
    {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    public static byte[] copyOfRange(byte[] original, int from, int to)
    {
        return Arrays.copyOfRange(original, from, to);
    }
}
