package webkit.compat;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import boundary.BoundaryReflection;
import webkit.support.FeatureChecks;
import webkit.support.WebMessageListenerAdapter;
import webkit.support.WebViewBoundaryAdapter;
import webkit.support.WebViewGlue;

public class WebViewCompat {

    /**
     * Callback passed in {@link #addWebMessageListener}. This handles postMessage() from the
     * JavaScript side.
     */
    public interface WebMessageListener {
        /**
         * Handles a postMessage() call from JavaScript.
         *
         * @param view The WebView that initiated the callback.
         * @param message The posted message.
         * @param sourceOrigin The origin of the sender.
         * @param isMainFrame Whether the message is coming from the main frame.
         * @param replyProxy The proxy for replying to the JavaScript object.
         */
        void onPostMessage(@NonNull WebView view, @NonNull WebMessageCompat message,
                @NonNull Uri sourceOrigin, boolean isMainFrame,
                @NonNull JavaScriptReplyProxy replyProxy);
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // The parsed values are not kept.
        Uri.parse("*");
        Uri.parse("");
    }

    /**
     * Registers a listener for messages posted to the given JavaScript object name in the
     * given WebView.
     *
     * @param webView The WebView to register the listener on.
     * @param jsObjectName The name of the JavaScript object.
     * @param allowedOriginRules The set of allowed origin rules.
     * @param listener The {@link WebMessageListener} that handles inbound postMessage().
     * @throws RuntimeException if the web message listener feature is not supported.
     */
    public static void addWebMessageListener(@NonNull WebView webView,
            @NonNull String jsObjectName, @NonNull Set<String> allowedOriginRules,
            @NonNull WebMessageListener listener) {
        // Support is checked before any provider is created. An unsupported WebView gets the
        // exception and never reaches the boundary interface.
        if (FeatureChecks.WEB_MESSAGE_LISTENER.isSupportedByWebView()) {
            WebViewBoundaryAdapter controller = createProvider(webView);
            // The boundary interface takes a String array. An empty set gives an empty array.
            String[] originRules = allowedOriginRules.toArray(new String[0]);
            WebViewProviderBoundaryInterface boundaryInterface = controller.boundaryInterface;
            WebMessageListenerAdapter listenerAdapter = new WebMessageListenerAdapter(
                    listener);
            // The raw listener is never passed across. It goes through the adapter and then the
            // InvocationHandlerWrapper.
            boundaryInterface.addWebMessageListener(jsObjectName, originRules,
                    new BoundaryReflection.InvocationHandlerWrapper(listenerAdapter));
        } else {
            throw FeatureChecks.createUnsupportedException();
        }
    }

    /**
     * Returns the loaded WebView package by calling
     * {@code android.webkit.WebViewFactory.getLoadedPackageInfo()} through reflection.
     */
    @SuppressLint("PrivateApi")
    public static PackageInfo getCurrentWebViewPackage() throws ClassNotFoundException,
            NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // invoke(null) works only because getLoadedPackageInfo is static. Every reflection failure
        // reaches the caller as one of the declared checked exceptions.
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory")
                .getMethod("getLoadedPackageInfo").invoke(null);
    }

    /**
     * Nothing is cached. Each call builds a new adapter through the factory's createWebView for
     * the given WebView.
     */
    public static WebViewBoundaryAdapter createProvider(WebView webView) {
        return new WebViewBoundaryAdapter(
                WebViewGlue.WebViewProviderFactoryHolder.FACTORY.createWebView(webView));
    }

    /**
     * Removes the web message listener registered under the given name.
     *
     * @param webview the WebView the listener was registered on
     * @param name the name of the previously registered JavaScript object
     */
    public static void removeWebMessageListener(@NonNull WebView webview, @NonNull String name) {
        if (FeatureChecks.WEB_MESSAGE_LISTENER.isSupportedByWebView()) {
            WebViewBoundaryAdapter controller = createProvider(webview);
            // The name must match the jsObjectName given to addWebMessageListener.
            controller.boundaryInterface.removeWebMessageListener(name);
        } else {
            throw FeatureChecks.createUnsupportedException();
        }
    }

    /**
     * Sets the WebView's audio state.
     * @param webview the WebView whose audio will be muted or unmuted.
     * @param muted whether the WebView's audio should be muted.
     */
    public static void setAudioMuted(@NonNull WebView webview, boolean muted) {
        // Both muting and unmuting throw on a WebView without MUTE_AUDIO support.
        if (FeatureChecks.MUTE_AUDIO.isSupportedByWebView()) {
            WebViewBoundaryAdapter controller = createProvider(webview);
            controller.boundaryInterface.setAudioMuted(muted);
        } else {
            throw FeatureChecks.createUnsupportedException();
        }
    }
}
