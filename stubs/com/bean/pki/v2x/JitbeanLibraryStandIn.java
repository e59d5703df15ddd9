/*
 * Stand-in for the native white-box library libbean.so (JitbeanLibrary), which no registry
 * serves; JitbeanLibrary.INSTANCE resolves to it where the native library is absent (see
 * com.bean.pki.util.NativeLoader). get_bean hands out a block of native memory holding random
 * white-box key material, which the caller passes on to the PKI library as its seal; drop_bean
 * frees it; set_current_bean_num keeps the suffix of the bean in use.
 */
package com.bean.pki.v2x;

import com.sun.jna.Memory;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class JitbeanLibraryStandIn {

    private static final int BEAN_SIZE = 32;

    private final Map<Long, Memory> beans = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private String currentBeanNum = "";

    public synchronized void get_bean(PointerByReference bean) {
        byte[] key = new byte[BEAN_SIZE];
        random.nextBytes(key);
        Memory memory = new Memory(BEAN_SIZE);
        memory.write(0, key, 0, BEAN_SIZE);
        beans.put(Pointer.nativeValue(memory), memory);
        bean.setValue(memory);
    }

    public synchronized void drop_bean(Pointer bean) {
        Memory memory = bean == null ? null : beans.remove(Pointer.nativeValue(bean));
        if (memory != null) {
            memory.close();
        }
    }

    public synchronized void set_current_bean_num(String bean_suffix) {
        currentBeanNum = bean_suffix;
    }
}
