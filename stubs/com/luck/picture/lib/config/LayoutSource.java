/*
 * Stand-in for the picture-selector fork (com.luck.picture.lib; the served 3.11.1 lacks most names
 * the app uses), called members only:
 * the screens whose layout the app may replace.
 */
package com.luck.picture.lib.config;

public enum LayoutSource {
    SELECTOR_NUMBER_MAIN, SELECTOR_EXTERNAL_PREVIEW, ALBUM_WINDOW_ITEM, ALBUM_WINDOW, ADAPTER_ITEM_CAMERA, ADAPTER_ITEM_IMAGE, ADAPTER_ITEM_VIDEO
}
