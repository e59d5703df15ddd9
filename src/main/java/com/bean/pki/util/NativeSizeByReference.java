/*
 * Holds one NativeSize value in native memory so it can be passed by pointer to native calls and
 * read back after they write to it.
 */
package com.bean.pki.util;

import com.sun.jna.ptr.ByReference;

public class NativeSizeByReference extends ByReference {

  public NativeSizeByReference() {
    this(new NativeSize(0L));
  }

  public NativeSizeByReference(NativeSize value) {
    // Allocates exactly NativeSize.SIZE bytes; setValue and getValue use 4-byte int or 8-byte long
    // access to match that width, and any other width throws.
    super(NativeSize.SIZE);
    setValue(value);
  }

  public void setValue(NativeSize value) {
    if (NativeSize.SIZE == 4) {
      getPointer().setInt(0, value.intValue());
    } else if (NativeSize.SIZE == 8) {
      getPointer().setLong(0, value.longValue());
    } else {
      throw new RuntimeException("GCCLong has to be either 4 or 8 bytes.");
    }
  }

  public NativeSize getValue() {
    if (NativeSize.SIZE == 4) {
      return new NativeSize(getPointer().getInt(0));
    } else if (NativeSize.SIZE == 8) {
      return new NativeSize(getPointer().getLong(0));
    } else {
      throw new RuntimeException("GCCLong has to be either 4 or 8 bytes.");
    }
  }
}
