/*
 * A final class that declares no members.
 */
package com.bravobex.base.map;

public final class MapUtils {
}
