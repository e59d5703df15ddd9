/*
 * An unsigned integer as wide as the platform's size_t (Native.SIZE_T_SIZE bytes, 4 or 8), for
 * the length and capacity arguments of the native calls.
 */
package com.bean.pki.util;

import com.sun.jna.IntegerType;
import com.sun.jna.Native;

public class NativeSize extends IntegerType {

  private static final long serialVersionUID = 2398288011955445078L;

  /**
   * Width in bytes; NativeSizeByReference allocates and reads this many bytes.
   */
  public static final int SIZE = Native.SIZE_T_SIZE;

  public NativeSize() {
    this(0);
  }

  public NativeSize(long value) {
    super(SIZE, value, true);
  }
}
