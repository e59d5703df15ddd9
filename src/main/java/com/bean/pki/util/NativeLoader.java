/*
 * Loads a JNA library interface and its NativeLibrary handle. Where the native library is present
 * (on a device) the JNA calls run unchanged. Where it is absent and a Java stand-in class named
 * "<interface>StandIn" is on the class path, the interface resolves to a proxy that calls the
 * stand-in's public method of the same name and parameter types, and the handle to null; like a
 * missing native symbol, a function the stand-in lacks throws UnsatisfiedLinkError. Without a
 * stand-in the UnsatisfiedLinkError of the load is thrown as before.
 */
package com.bean.pki.util;

import com.sun.jna.Library;
import com.sun.jna.NativeLibrary;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.function.Supplier;

public final class NativeLoader {

  private NativeLoader() {
  }

  public static NativeLibrary nativeLibrary(Supplier<NativeLibrary> load, Class<? extends Library> library) {
    try {
      return load.get();
    } catch (UnsatisfiedLinkError e) {
      if (standInClass(library) == null) {
        throw e;
      }
      return null;
    }
  }

  public static <T extends Library> T instance(Supplier<T> load, Class<T> library) {
    try {
      return load.get();
    } catch (UnsatisfiedLinkError e) {
      Class<?> standInClass = standInClass(library);
      if (standInClass == null) {
        throw e;
      }
      Object standIn;
      try {
        standIn = standInClass.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException failed) {
        e.addSuppressed(failed);
        throw e;
      }
      return library.cast(Proxy.newProxyInstance(library.getClassLoader(), new Class<?>[] {library},
          (proxy, method, args) -> call(standIn, method, args)));
    }
  }

  private static Object call(Object standIn, Method method, Object[] args) throws Throwable {
    Method target;
    try {
      target = standIn.getClass().getMethod(method.getName(), method.getParameterTypes());
    } catch (NoSuchMethodException e) {
      throw new UnsatisfiedLinkError("Error looking up function '" + method.getName() + "' in "
          + standIn.getClass().getName());
    }
    try {
      return target.invoke(standIn, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  private static Class<?> standInClass(Class<?> library) {
    try {
      return Class.forName(library.getName() + "StandIn", false, library.getClassLoader());
    } catch (ClassNotFoundException e) {
      return null;
    }
  }
}
