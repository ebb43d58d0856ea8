/*
 * Full-screen, non-cancelable dialog that loads url in a WebView with JavaScript and DOM storage
 * on. The shared client toggles loadingView: a link followed inside the page loads in the same
 * WebView and shows it, and a finished page hides it. Back walks the WebView history first; the OK
 * button is the way to close.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.rallemex.tele.shop.R;

public class WebPageDialog extends Dialog {
	public String url;
	public WebView webView;
	public View loadingView;
	/**
	 * The callbacks read loadingView, which onCreate assigns before it calls loadUrl.
	 */
	public WebViewClient webViewClient = new WebViewClient() {
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			loadingView.setVisibility(View.GONE);
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			// On an error the loading view is made visible over the page.
			loadingView.setVisibility(View.VISIBLE);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			loadingView.setVisibility(View.VISIBLE);
			// Returning true marks the navigation as handled; the loadUrl above keeps it inside
			// this dialog.
			return true;
		}
	};

	public WebPageDialog(@NonNull Context context, String url) {
		super(context);
		this.url = url;
		setCancelable(false);
	}

	@Override
	public void onBackPressed() {
		// With an empty history, super.onBackPressed() does not close the dialog because it is not
		// cancelable, so only the OK button dismisses it.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Explicitly set the layout for this dialog
		setContentView(R.layout.dialog_web_html);

		// Setup dimensions
		Window window = getWindow();
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		window.setGravity(Gravity.CENTER);
		window.setBackgroundDrawable(new ColorDrawable(0));

		// Initialize views
		View button = findViewById(R.id.appCompatButton_ok);
		button.setOnClickListener(new DismissWebDialogClickListener(this));
		webView = findViewById(R.id.webView2);
		loadingView = findViewById(R.id.loadingLayout);
		// A custom user agent string is sent with every request this WebView makes.
		webView.getSettings().setUserAgentString("WebViewTeleShop-5");

		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(webViewClient);

		// loadUrl runs last so the settings and the client already apply to the first page.
		webView.loadUrl(url);

	}
}
