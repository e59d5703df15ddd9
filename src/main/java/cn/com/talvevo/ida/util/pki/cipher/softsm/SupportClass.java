/*
 * Wraps Java's >>> so ints and longs shift zeros in from the left, whatever their sign.
 */
package cn.com.talvevo.ida.util.pki.cipher.softsm;

/**
 * Unsigned (logical) right shifts.
 */
public class SupportClass
{
    public static int URShift(int number, int bits)
    {
        return number >>> bits;
    }

    public static long URShift(long number, int bits)
    {
        return number >>> bits;
    }
}
