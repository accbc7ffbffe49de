package com.norralin.iotems.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A WebView speaking the DSBridge protocol of the npm package dsbridge: the page calls
 * {@code _dsbridge.call(method, '{"data":...,"_dscbstub":"dscbN"}')}; the method is looked up by
 * name on the object added for its namespace and called with the data and, when the page passed a
 * callback, a CompletionHandler whose value is handed to {@code window.dscbN}. Native code calls
 * the page's registered handlers with {@link #callHandler}.
 */
public class DWebView extends WebView {
    private static final String TAG = "DWebView";
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callId;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** Adds the object whose @JavascriptInterface methods the page calls as "namespace.method". */
    public void addJavascriptObject(Object object, String namespace) {
        javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    /** Calls the handler the page registered under this name, on the main thread. */
    public void callHandler(String method, Object[] args) {
        try {
            JSONObject info = new JSONObject();
            info.put("method", method);
            info.put("callbackId", ++callId);
            info.put("data", new JSONArray(args == null ? Arrays.asList() : Arrays.asList(args)).toString());
            evaluate("window._handleMessageFromNative(" + info + ")");
        } catch (JSONException e) {
            Log.e(TAG, "callHandler " + method, e);
        }
    }

    private void evaluate(String script) {
        Runnable run = () -> evaluateJavascript(script, null);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            mainHandler.post(run);
        }
    }

    private static String result(int code, Object data) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", code);
            ret.put("data", data == null ? JSONObject.NULL : data);
        } catch (JSONException ignored) {
        }
        return ret.toString();
    }

    /** The object the page sees as window._dsbridge. */
    public class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            int dot = methodName.lastIndexOf('.');
            Object target = javaScriptNamespaceInterfaces.get(dot < 0 ? "" : methodName.substring(0, dot));
            String name = methodName.substring(dot + 1);
            try {
                JSONObject args = new JSONObject(argStr == null ? "{}" : argStr);
                Object data = args.has("data") ? args.get("data") : null;
                String callback = args.optString("_dscbstub", "");
                if (target == null) {
                    throw new NoSuchMethodException(methodName);
                }
                Method method = find(target, name, true);
                if (method != null) {
                    method.invoke(target, data, (CompletionHandler<Object>) value -> {
                        if (!callback.isEmpty()) {
                            evaluate(callback + "(" + result(0, value) + ".data);delete window." + callback);
                        }
                    });
                    return result(0, null);
                }
                method = find(target, name, false);
                if (method == null) {
                    throw new NoSuchMethodException(methodName);
                }
                return result(0, method.invoke(target, data));
            } catch (Exception e) {
                Log.e(TAG, "call " + methodName, e);
                return result(-1, null);
            }
        }
    }

    private static Method find(Object target, String name, boolean async) {
        try {
            Method method = async
                    ? target.getClass().getMethod(name, Object.class, CompletionHandler.class)
                    : target.getClass().getMethod(name, Object.class);
            if (!method.isAnnotationPresent(JavascriptInterface.class)) {
                return null;
            }
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
