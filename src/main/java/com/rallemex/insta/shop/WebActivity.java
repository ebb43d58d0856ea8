/*
 * Builds its layout in code: a full-size WebView with a ProgressBar centred over it in a
 * FrameLayout. It then enables JavaScript and loads the URL from the intent extras. PageClient,
 * set as the WebViewClient, posts a HideViewRunnable when a page finishes; the runnable receives
 * the client, whose public activity field leads to loadingView.
 */
package com.rallemex.insta.shop;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.listener.HideViewRunnable;

/**
 * Shows the page given in the "url" extra, with a loading view until the page has finished.
 */
public class WebActivity extends AppCompatActivity {
    /**
     * Created in onCreate, so it is null before that.
     */
    public View loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        WebView webView = new WebView(this);
        loadingView = new ProgressBar(this);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the WebView, so it draws on top of it.
        root.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PageClient(this));
        // Stays "" when there is no intent, no extras, or no "url" key.
        String url = "";
        if (getIntent() != null && getIntent().getExtras() != null)
            url = getIntent().getExtras().getString("url", "");
        if (url != null)
            webView.loadUrl(url);
    }

    /**
     * Static, with its activity in an explicit field, so HideViewRunnable can reach it.
     */
    public static class PageClient extends WebViewClient {
        public final WebActivity activity;

        public PageClient(WebActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Posting to the WebView's queue runs the runnable on the UI thread after this
            // callback returns.
            view.post(new HideViewRunnable(this));
        }
    }
}
