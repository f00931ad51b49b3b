/*
 * Activity that shows a web page named by intent extras (winu for the URL, winty for the window
 * type, wint for the title) in a WebPageView. onCreate applies the window type and title, sets up
 * the banner ad, buttons and progress, then starts PageLoadTask. loadPage loads the URL, requests
 * an interstitial ad and hides progress.
 */
package com.beldanix.all_murugan_god;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

public class PageView extends MainActivity {
	private WebPageView webView = null;
	String pageUrl, pageType, pageTitle;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_page_view);
		
		// Without extras, the three fields stay null and are passed on as null.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			pageUrl = extras.getString("winu");
			pageType = extras.getString("winty");
			pageTitle = extras.getString("wint");	
		}	
		
		applyWindowType(pageType);
		setPageTitle(pageTitle);
		
		setupBannerAd("YOUR_AD_UNIT_ID_2");
    	loadBannerAd();
   
		setupPageButtons();
		
		setProgressMessage("Loading...,");
		showProgress();
	
		webView = findViewById(R.id.webpage);
		webView.getSettings().setJavaScriptEnabled(true);
		// The web view shares the activity's progress dialog, so its page-start and page-finish
		// callbacks show and dismiss the same dialog.
		webView.setLoadingProcess(progressDialog);
		webView.setWebChromeClient(new PageChromeClient(this));
	    
		webView.setVerticalScrollBarEnabled(false); 
		webView.setHorizontalScrollBarEnabled(false);

        getWindow().setFeatureInt( Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
		new PageLoadTask(this).execute(new String[]{""});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBack();
		}
		// The back key still reaches the superclass after handleBack runs.
		return super.onKeyDown(keyCode, event);
	}
	final void loadPage() {
		try {
			// Any exception from parsing or loading is ignored, so the ad and progress steps below
			// still run.
			webView.loadUrl(Uri.parse(pageUrl).toString());
		} catch (Exception e) {

		}
		loadInterstitialAd("YOUR_AD_UNIT_ID_1");
		hideProgress();
	}
	
	@Override
    protected void onResume() {
		super.onResume();
    }
}
