/*
 * A native handler the page calls through the JS bridge, with the call's data and the channel to
 * answer on.
 */
package com.bravobex.base.ui.web.jsapi;

import com.bravobex.base.ui.web.dsbridgex5.CompletionHandler;

import org.json.JSONObject;

public interface JsBridgeInterface {
    void callback(Object data, CompletionHandler<JSONObject> handler);
}
