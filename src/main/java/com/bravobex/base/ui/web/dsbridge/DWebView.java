/*
 * A WebView with a two-way script bridge. Page script calls native methods through the
 * "_dsbridge" interface as call("namespace.method", "{data, _dscbstub}"); the call goes to the
 * @JavascriptInterface method of that name on the object added under the namespace with
 * addJavascriptObject. A method taking (Object) answers at once; a method taking
 * (Object, CompletionHandler) answers later through the handler, which runs the page callback
 * named by _dscbstub. Native code calls page handlers with callHandler; the page answers through
 * "_dsb.returnValue". Calls made before the page's bridge script reports ready ("_dsb.dsinit")
 * wait in a queue.
 */
package com.bravobex.base.ui.web.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.bravobex.base.ui.web.dsbridgex5.CompletionHandler;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DWebView extends WebView {
    public static final String BLANK = "about:blank";
    private static final String BRIDGE_NAME = "_dsbridge";
    private static final String LOG_TAG = "dsBridge";
    private static boolean isDebug = false;

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Map<Integer, OnReturnValue<Object>> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<CallInfo> callInfoList = new ArrayList<>();
    private int callID = 0;

    /**
     * Receives what a page handler returns to a callHandler call.
     */
    public interface OnReturnValue<T> {
        void onValue(T retValue);
    }

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Also turns on the bridge's own logging of failed calls.
     */
    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        WebView.setWebContentsDebuggingEnabled(enabled);
        isDebug = enabled;
    }

    /**
     * A title worth showing is neither empty nor the blank page nor an address (the WebView
     * reports the address as title when the page has none).
     */
    public static boolean isInvalidTitle(@Nullable String title) {
        if (title == null || TextUtils.isEmpty(title.trim())) {
            return true;
        }
        String t = title.trim().toLowerCase();
        return t.equals(BLANK) || t.startsWith("http://") || t.startsWith("https://")
                || t.startsWith("file://") || t.startsWith("about:") || t.startsWith("data:");
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        super.addJavascriptInterface(new BridgeEntry(), BRIDGE_NAME);
        javaScriptNamespaceInterfaces.put("_dsb", new InnerJavascriptInterface());
    }

    /**
     * Exposes the object's @JavascriptInterface methods to page script under the namespace
     * (e.g. "Controller.getSysInfo"); a null namespace means the empty one.
     */
    public void addJavascriptObject(Object object, @Nullable String namespace) {
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
        }
    }

    /**
     * A new page brings its own bridge script: calls wait again until it reports ready.
     */
    @Override
    public void loadUrl(String url) {
        resetStartupQueue(url);
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        resetStartupQueue(url);
        super.loadUrl(url, additionalHttpHeaders);
    }

    private synchronized void resetStartupQueue(String url) {
        if (url != null && !url.startsWith("javascript:")) {
            callInfoList = new ArrayList<>();
        }
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    /**
     * Calls a handler the page registered; the handler's answer comes back to the callback.
     */
    public synchronized void callHandler(String method, Object[] args, @Nullable OnReturnValue<Object> handler) {
        CallInfo callInfo = new CallInfo(method, ++callID, args);
        if (handler != null) {
            handlerMap.put(callInfo.callbackId, handler);
        }
        if (callInfoList != null) {
            callInfoList.add(callInfo);
        } else {
            dispatchJavascriptCall(callInfo);
        }
    }

    /**
     * Answers whether the page registered a handler of that name.
     */
    public void hasJavascriptMethod(String handlerName, final OnReturnValue<Boolean> existCallback) {
        callHandler("_hasJavascriptMethod", new Object[]{handlerName, "all"},
                value -> existCallback.onValue(Boolean.TRUE.equals(value) || "true".equals(String.valueOf(value))));
    }

    private void dispatchJavascriptCall(CallInfo info) {
        evaluateOnMain(String.format("window._handleMessageFromNative(%s)", info.toString()));
    }

    private synchronized void dispatchStartupQueue() {
        if (callInfoList != null) {
            for (CallInfo info : callInfoList) {
                dispatchJavascriptCall(info);
            }
            callInfoList = null;
        }
    }

    private void evaluateOnMain(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    private void printDebugInfo(String error) {
        Log.d(LOG_TAG, error);
        if (isDebug) {
            evaluateOnMain(String.format("alert('%s')", ("DEBUG ERR MSG:\\n" + error).replaceAll("'", "\\\\'")));
        }
    }

    /**
     * Runs "namespace.method" with the call's data; returns {"code":0,"data":...} for a direct
     * answer, {"code":0} when the answer comes later through the callback, or {"code":-1} when
     * the method is missing or fails.
     */
    private String call(String methodName, String argStr) {
        String error = "Js bridge called, but can't find a corresponding JavascriptInterface method: " + methodName;
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
        } catch (JSONException ignored) {
        }
        int dot = methodName.lastIndexOf('.');
        String namespace = dot < 0 ? "" : methodName.substring(0, dot);
        String name = dot < 0 ? methodName : methodName.substring(dot + 1);
        Object jsb = javaScriptNamespaceInterfaces.get(namespace);
        if (jsb == null) {
            printDebugInfo(error);
            return ret.toString();
        }
        Object arg = null;
        String callback = null;
        try {
            JSONObject args = new JSONObject(argStr);
            if (args.has("_dscbstub")) {
                callback = args.getString("_dscbstub");
            }
            if (args.has("data")) {
                arg = args.isNull("data") ? null : args.get("data");
            }
        } catch (JSONException e) {
            printDebugInfo(String.format("The argument of \"%s\" must be a JSON object string!", methodName));
            return ret.toString();
        }

        Method method = findMethod(jsb.getClass(), name, true);
        boolean async = method != null;
        if (method == null) {
            method = findMethod(jsb.getClass(), name, false);
        }
        if (method == null) {
            printDebugInfo(error);
            return ret.toString();
        }
        try {
            method.setAccessible(true);
            if (async) {
                method.invoke(jsb, arg, new PageCallback(callback));
                ret.put("code", 0);
            } else {
                Object retData = method.invoke(jsb, arg);
                ret.put("code", 0);
                ret.put("data", retData == null ? JSONObject.NULL : retData);
            }
        } catch (Exception e) {
            printDebugInfo(String.format("Call failed: The parameter of \"%s\" in Java is invalid: %s", methodName, e));
            try {
                ret.put("code", -1);
                ret.remove("data");
            } catch (JSONException ignored) {
            }
        }
        return ret.toString();
    }

    @Nullable
    private static Method findMethod(Class<?> type, String name, boolean async) {
        for (Method m : type.getMethods()) {
            if (!m.getName().equals(name) || m.getAnnotation(JavascriptInterface.class) == null) {
                continue;
            }
            Class<?>[] params = m.getParameterTypes();
            if (async && params.length == 2 && params[1] == CompletionHandler.class) {
                return m;
            }
            if (!async && params.length == 1 && params[0] == Object.class) {
                return m;
            }
        }
        return null;
    }

    /**
     * The entry page script calls; it runs on the WebView's bridge thread.
     */
    @Keep
    private class BridgeEntry {
        @Keep
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            return DWebView.this.call(methodName, argStr);
        }
    }

    /**
     * Answers an asynchronous call by running the page callback; setProgressData keeps the
     * callback for more answers, complete removes it.
     */
    private class PageCallback implements CompletionHandler<Object> {
        private final String callback;

        PageCallback(@Nullable String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            answer(retValue, true);
        }

        @Override
        public void complete() {
            answer(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            answer(value, false);
        }

        private void answer(Object value, boolean complete) {
            if (callback == null) {
                return;
            }
            try {
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("data", value == null ? JSONObject.NULL : value);
                String script = String.format("%s(%s.data);", callback, ret);
                if (complete) {
                    script += "delete window." + callback;
                }
                evaluateOnMain(script);
            } catch (JSONException e) {
                printDebugInfo(e.toString());
            }
        }
    }

    /**
     * The bridge's own namespace "_dsb": the page reports ready, returns handler answers, and asks
     * whether a native method exists.
     */
    @Keep
    private class InnerJavascriptInterface {
        @Keep
        @JavascriptInterface
        public Object dsinit(Object arg) {
            mainHandler.post(DWebView.this::dispatchStartupQueue);
            return null;
        }

        @Keep
        @JavascriptInterface
        public Object returnValue(Object arg) {
            if (!(arg instanceof JSONObject)) {
                return null;
            }
            JSONObject obj = (JSONObject) arg;
            int id = obj.optInt("id");
            boolean complete = obj.optBoolean("complete", true);
            final OnReturnValue<Object> handler;
            synchronized (DWebView.this) {
                handler = complete ? handlerMap.remove(id) : handlerMap.get(id);
            }
            if (handler != null) {
                final Object data = obj.has("data") && !obj.isNull("data") ? obj.opt("data") : null;
                mainHandler.post(() -> handler.onValue(data));
            }
            return null;
        }

        @Keep
        @JavascriptInterface
        public Object hasNativeMethod(Object arg) {
            if (!(arg instanceof JSONObject)) {
                return false;
            }
            JSONObject obj = (JSONObject) arg;
            String methodName = obj.optString("name").trim();
            String type = obj.optString("type", "all").trim();
            int dot = methodName.lastIndexOf('.');
            Object jsb = javaScriptNamespaceInterfaces.get(dot < 0 ? "" : methodName.substring(0, dot));
            if (jsb == null) {
                return false;
            }
            String name = dot < 0 ? methodName : methodName.substring(dot + 1);
            boolean async = findMethod(jsb.getClass(), name, true) != null;
            boolean sync = findMethod(jsb.getClass(), name, false) != null;
            return "asyn".equals(type) ? async : "syn".equals(type) ? sync : async || sync;
        }
    }

    private static class CallInfo {
        private static final Gson GSON = new Gson();
        private final String method;
        private final int callbackId;
        private final String data;

        CallInfo(String method, int callbackId, Object[] args) {
            this.method = method;
            this.callbackId = callbackId;
            JSONArray array = new JSONArray();
            if (args != null) {
                for (Object arg : args) {
                    array.put(toJsonValue(arg));
                }
            }
            this.data = array.toString();
        }

        /**
         * Plain values and org.json values go as they are; any other object goes as its Gson
         * JSON form.
         */
        private static Object toJsonValue(Object arg) {
            if (arg == null) {
                return JSONObject.NULL;
            }
            if (arg instanceof String || arg instanceof Number || arg instanceof Boolean
                    || arg instanceof JSONObject || arg instanceof JSONArray) {
                return arg;
            }
            String json = GSON.toJson(arg);
            try {
                return json.startsWith("[") ? new JSONArray(json) : new JSONObject(json);
            } catch (JSONException e) {
                return json;
            }
        }

        @Override
        public String toString() {
            JSONObject jo = new JSONObject();
            try {
                jo.put("method", method);
                jo.put("callbackId", callbackId);
                jo.put("data", data);
            } catch (JSONException e) {
                Log.e(LOG_TAG, e.toString());
            }
            return jo.toString();
        }
    }
}
