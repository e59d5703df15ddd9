/*
 * Ids of the account layouts' binding variables, with 0 reserved for _all;
 * DataBinderMapperImpl.InnerBrLookup maps the same numbers back to the names.
 */
package com.bravobex.account;

public class BR {
  public static final int _all = 0;

  public static final int contactUsVM = 1;

  public static final int firstSelect = 2;

  public static final int listener = 3;

  public static final int vm = 4;
}
