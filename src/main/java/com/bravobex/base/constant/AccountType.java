/*
 * The string codes "1", "2" and "3" stand for the phone, email and GWMID account types, and
 * INSTANCE gives a singleton handle.
 */
package com.bravobex.base.constant;

import org.jetbrains.annotations.NotNull;

public final class AccountType {
    @NotNull
    public static final String PHONE = "1";
    @NotNull
    public static final String EMAIL = "2";
    @NotNull
    public static final String GWMID = "3";
    @NotNull
    public static final AccountType INSTANCE = new AccountType();
}
