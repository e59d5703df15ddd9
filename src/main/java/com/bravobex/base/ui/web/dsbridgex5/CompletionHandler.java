/*
 * The answer channel of a JS bridge call: complete sends the final value back to the page's
 * callback; setProgressData sends an intermediate value and keeps the call open.
 */
package com.bravobex.base.ui.web.dsbridgex5;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
