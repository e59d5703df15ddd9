/*
 * Singleton that forwards each bean call unchanged to JitbeanLibrary.INSTANCE, with no state or
 * checks of its own.
 */
package com.bean.pki.v2x;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

public class V2XWhiteboxImpl implements V2XWhiteboxInterface {

  /**
   * The holder is initialized only when getInstance first touches it, and JVM class initialization
   * runs once, so every caller gets the same instance.
   */
  public static class WhiteboxImplHolder {
    public static V2XWhiteboxImpl whiteBox = new V2XWhiteboxImpl();

    private WhiteboxImplHolder() {
    }
  }

  public static V2XWhiteboxInterface getInstance() {
    return WhiteboxImplHolder.whiteBox;
  }

  /**
   * Private, so only the holder creates an instance.
   */
  private V2XWhiteboxImpl(){

  }

  @Override
  public void get_bean(PointerByReference bean){
     JitbeanLibrary.INSTANCE.get_bean(bean);
  };

  @Override
  public void drop_bean(Pointer bean){
     JitbeanLibrary.INSTANCE.drop_bean(bean);
  };

  @Override
  public void set_current_bean_num(String bean_suffix){
     JitbeanLibrary.INSTANCE.set_current_bean_num(bean_suffix);
  };
}
