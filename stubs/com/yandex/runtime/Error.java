/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime, served by no registry):
 * an error reported to a listener.
 */
package com.yandex.runtime;

public interface Error {
    boolean isValid();
}
