/*
 * JNA binding to the native library "bean"; both the raw NativeLibrary handle and the typed proxy
 * are loaded when the interface is first initialized, so a missing library fails at that point.
 */
package com.bean.pki.v2x;

import com.bean.pki.util.NativeLoader;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

public interface JitbeanLibrary extends Library {
 
    public static final String BEAN_LIBRARY_NAME = "bean";
    
    public static final NativeLibrary JNA_NATIVE_LIB = NativeLoader.nativeLibrary(() -> NativeLibrary.getInstance(BEAN_LIBRARY_NAME), JitbeanLibrary.class);
    
    public static final JitbeanLibrary INSTANCE = NativeLoader.instance(() -> Native.loadLibrary(BEAN_LIBRARY_NAME, JitbeanLibrary.class), JitbeanLibrary.class);

    /**
     * The native side writes an address into bean; drop_bean takes a plain Pointer.
     */
    public void get_bean(PointerByReference bean);
    public void drop_bean(Pointer bean);
    public void set_current_bean_num(String bean_suffix);
}
