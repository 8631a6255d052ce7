// Stand-in for com.asksira:webviewsuite's WebViewSuite, which no registry serves: a plain view
// holding a real android.webkit.WebView, with only the members WhatsWebActivity calls.
package com.asksira.webviewsuite;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class WebViewSuite extends FrameLayout {
  private final WebView webView;

  public WebViewSuite(Context context, AttributeSet attrs) {
    super(context, attrs);
    webView = new WebView(context);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    // Pages open inside this view rather than in a browser.
    webView.setWebViewClient(new WebViewClient());
    addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public void startLoading(String url) {
    webView.loadUrl(url);
  }

  public void refresh() {
    webView.reload();
  }
}
