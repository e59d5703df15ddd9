/*
 * Stand-in for the picture-selector fork (com.luck.picture.lib; the served 3.11.1 lacks most names
 * the app uses), called members only:
 * how many items may be picked.
 */
package com.luck.picture.lib.config;

public enum SelectionMode { SINGLE, ONLY_SINGLE, MULTIPLE }
