/*
 * Fullscreen activity that shows a show's web content, reading show_name, web_url, show_key,
 * main_key and record_id from intent extras. onCreate sets up the header, title, progress and ads,
 * then initWebView loads web_url directly. The lifecycle methods pause, resume and destroy the ads
 * and the session. Back clears the content and calls handleBack before the normal back handling.
 */
package com.beldanix.all_murugan_god;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class ShowVideos extends MainActivity {
	String showName, showKey, mainKey, recordId, webUrl;
	private WebPageView webView = null;
	
	// setup back button
    @Override
    public void onBackPressed() {
    	clearContent();
    	handleBack();
		super.onBackPressed();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_show_vids);
        
        setupHeader();
        
        Bundle extras = getIntent().getExtras();
		// Without extras, webUrl stays null and is passed to loadUrl unchanged.
		if (extras != null) {
			showName = extras.getString("show_name");
			webUrl = extras.getString("web_url");
			showKey = extras.getString("show_key");
			mainKey = extras.getString("main_key");
			recordId = extras.getString("record_id");
		}
		
		setShowTitle(showName);
		setProgressMessage("Loading, Please wait...,");
    	showProgress();
    	initAdLayout();
    	setupBannerAd("YOUR_AD_UNIT_ID_2");
    	loadBannerAd();
    	
    	loadInterstitialAd("YOUR_AD_UNIT_ID_1");
        initWebView();
    }
    

	public void onDestroy() {
		destroyAd();
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		pauseAd();
		super.onPause();
		pauseSession();
	}
	
	@Override
    public void onResume() {
        super.onResume();
    	resumeSession();
    	resumeAd();
		
    }
	public void initWebView() {
		webView = findViewById(R.id.live_webpage);
        webView.getSettings().setJavaScriptEnabled(true);
		// The web view takes the activity's progress dialog, so page loads dismiss the progress
		// shown in onCreate.
		webView.setLoadingProcess(progressDialog);
		webView.setWebChromeClient(new ShowVideosChromeClient(this));
	    
		webView.setVerticalScrollBarEnabled(false); 
		webView.setHorizontalScrollBarEnabled(false);
		
		getWindow().setFeatureInt( Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
		
		webView.loadUrl(webUrl);
	}
}
