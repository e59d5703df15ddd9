/*
 * Stand-in for the picture-selector fork (com.luck.picture.lib; the served 3.11.1 lacks most names
 * the app uses), called members only:
 * the status bar look of the selector screens.
 */
package com.luck.picture.lib.style;

public class StatusBarStyle {
    private boolean darkStatusBarBlack;
    private int statusBarColor;
    private int navigationBarColor;

    public void of(boolean darkStatusBarBlack, int statusBarColor, int navigationBarColor) {
        this.darkStatusBarBlack = darkStatusBarBlack;
        this.statusBarColor = statusBarColor;
        this.navigationBarColor = navigationBarColor;
    }

    public boolean isDarkStatusBarBlack() {
        return darkStatusBarBlack;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public int getNavigationBarColor() {
        return navigationBarColor;
    }
}
