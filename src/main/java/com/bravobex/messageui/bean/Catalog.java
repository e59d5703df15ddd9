/*
 * Empty bean with no fields or methods, so instances hold no data.
 */
package com.bravobex.messageui.bean;

public class Catalog {
}
