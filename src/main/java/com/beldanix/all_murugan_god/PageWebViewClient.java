package com.beldanix.all_murugan_god;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageWebViewClient extends WebViewClient {
	final WebPageView pageView;
	
	PageWebViewClient(final WebPageView pageView){
		this.pageView = pageView;
	}
	
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		try {
			// Exceptions from the dialog are swallowed, so page loading carries on either way.
			if (pageView.loadingDialog.isShowing()) {
				pageView.loadingDialog.dismiss();
			}
		} catch (Exception e) {
		}
	}

	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		try {
			if (!pageView.loadingDialog.isShowing()) {
				pageView.loadingDialog.show();
			}
		} catch (Exception e) {
		}
	}

	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		String summary = "<html><body style='margin:0px; padding:0px; background:#404041; font:normal 12px/1.3em Arial; color:#000;height:600px'>"
						+ "<div style='padding:30px 10px 40px 10px;'><h3 style='color:#FFFFFF'>No NetWork Connection, Please Try Again Later or ReInstall</h3></div>";
		summary += "</body></html>";
		
		view.loadData(summary, "text/html", "utf8");
	}

	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		
		if (url.contains("market://")) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			view.getContext().startActivity(intent);
			return true;
		}
				
		// If create returns null, the URL falls through to the checks below.
		if (url.endsWith(".mp3")) {
			MediaPlayer mp = MediaPlayer.create(view.getContext(), Uri.parse(url));
			if (mp != null) {
				mp.setOnCompletionListener(new ReleasePlayerListener(this));
				new StartPlayerListener(this).onPrepared(mp); // create() has prepared it already
				return true;
			}
		}
		
		if (url.endsWith(".mp4") || url.endsWith(".3gp") ) {			
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.parse(url), "video/*");
			view.getContext().startActivity(intent);
			return true;
		}
		
		// Every branch returns true, so the WebView never loads a URL on its own; plain links are
		// loaded explicitly here.
		if (!pageView.linkHandler.handleUrl(url)) {
			view.loadUrl(url);
		}
		return true;
	}
}
