// Stand-in for a library holder of a WebView.
package web;

import android.webkit.WebView;

public final class WebViewHolder {
    public WebView webView;
}
