/*
 * Stand-in for the picture-selector fork (com.luck.picture.lib; the served 3.11.1 lacks most names
 * the app uses), called members only:
 * the kinds of media a selector opens.
 */
package com.luck.picture.lib.config;

public enum MediaType { ALL, IMAGE, VIDEO, AUDIO }
