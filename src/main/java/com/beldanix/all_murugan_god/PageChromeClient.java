/*
 * WebView chrome client that passes page-load progress to the owning activity's progress bar.
 */
package com.beldanix.all_murugan_god;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class PageChromeClient extends WebChromeClient {
	final MainActivity activity;
	
	PageChromeClient(final MainActivity activity){
		this.activity = activity;
	}
	
	public void onProgressChanged(WebView view, int progress) {
		// WebView reports 0 to 100 and Activity.setProgress takes 0 to 10000, so 45 becomes 4500.
		activity.setProgress(progress * 100);
	}
}
