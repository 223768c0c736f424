/*
 * Plays one video by loading a service's embed page into a full-screen WebView. Each subclass only
 * supplies the address for an id, and onCreate reads that id from the "id" extra of the starting
 * intent.
 */
package howto.earnmoneyonline.smwebapps;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A video player: a WebView showing the service's embed page for the "id" extra.
 */
public abstract class EmbedPlayer extends Activity {

    /** The service's embed address for this video id. */
    protected abstract String embedUrl(String id);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        setContentView(webView);
        // A missing extra gives null, which the subclasses' string concatenation turns into an
        // address ending in "null".
        webView.loadUrl(embedUrl(getIntent().getStringExtra("id")));
    }
}
