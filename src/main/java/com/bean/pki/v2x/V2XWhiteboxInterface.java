/*
 * Declares the three bean operations that V2XWhiteboxImpl forwards to the native bean library.
 */
package com.bean.pki.v2x;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

public interface V2XWhiteboxInterface {

  public void get_bean(PointerByReference bean);
  public void drop_bean(Pointer bean);
  public void set_current_bean_num(String bean_suffix);

}
