/*
 * Chrome client for the web view screen that intercepts JavaScript console output from the page.
 */
package app.handlers;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.lanviria.kirimaja.Controller.WebViewActivity;

public class WebViewConsoleClient extends WebChromeClient {

    public WebViewConsoleClient(WebViewActivity activity) {
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage cm) {
        // The message details are read but not logged anywhere
        cm.message();
        cm.lineNumber();
        cm.sourceId();

        // Returning true marks the message as handled, so WebView does not write it to logcat
        // itself.
        return true;
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
    }
}
