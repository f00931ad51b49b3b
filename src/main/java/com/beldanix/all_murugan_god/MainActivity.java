/*
 * Base activity that CustomTabs and other screens extend, holding helpers they call: a progress
 * dialog created in onCreate, category lists filled from resource arrays, the page title, banner
 * and interstitial ads, cookie sync, full-screen mode and a reset for the show page's WebView.
 * Subclasses must call super.onCreate before using the progress helpers, and setContentView before
 * any helper that looks up views. setupBannerAd must come before loadBannerAd, and initViews or
 * setupHeader before setShowTitle, because those fields are set only there.
 */
package com.beldanix.all_murugan_god;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import com.beldanix.all_murugan_god.util.AppConfig;

public class MainActivity extends Activity {
	List<String> categoryNames = new ArrayList<String>();
	List<Integer> categoryIds = new ArrayList<Integer>();
	List<String> categoryKeys = new ArrayList<String>();
	/**
	 * Null until onCreate runs, so the progress helpers fail if called earlier.
	 */
	ProgressDialog progressDialog;
	TextView titleView;
	ViewGroup adLayout;
	AdView adView;
	InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		progressDialog = new ProgressDialog(this);
		// Not cancelable, so the back key cannot close it; it stays until hideProgress dismisses
		// it.
		progressDialog.setCancelable(false);
	}

	// fill the category lists from the resource arrays
	public void initLists() {
		String[] names = getResources().getStringArray(R.array.category_names);
		int[] ids = getResources().getIntArray(R.array.category_ids);
		String[] keys = getResources().getStringArray(R.array.category_keys);
		// names sets the count, so ids and keys need at least as many entries or this throws
		// ArrayIndexOutOfBoundsException; the lists are never cleared, so a second call adds every
		// category again.
		for (int i = 0; i < names.length; i++) {
			categoryNames.add(names[i]);
			categoryIds.add(ids[i]);
			categoryKeys.add(keys[i]);
		}
	}

	public boolean isNetworkAvailable() {
		return new LinkHandler(this).isNetworkAvailable();
	}

	public void showNoNetwork() {
		Toast.makeText(this, "Required Internet Connection, Please check your network settings", Toast.LENGTH_LONG).show();
	}

	public void setProgressMessage(String message) {
		progressDialog.setMessage(message);
	}

	public void showProgress() {
		progressDialog.show();
	}

	public void hideProgress() {
		progressDialog.dismiss();
	}

	public void initViews() {
		// Stays null if the current layout has no page_title view.
		titleView = findViewById(R.id.page_title);
	}

	public void initAdLayout() {
		adLayout = findViewById(R.id.ad_layout);
	}

	// pages that load through a PageLoadTask load here
	void loadPage() {
	}

	public void setupBannerAd(String unitId) {
		adView = new AdView(this);
		adView.setAdUnitId(unitId);
		adView.setAdSize(AdSize.BANNER);
		// If initAdLayout has not run or the layout has no ad_layout, the banner is created but
		// never added to the screen.
		if (adLayout != null) {
			adLayout.addView(adView);
		}
	}

	public void loadBannerAd() {
		// adView is set only by setupBannerAd; calling this first throws a NullPointerException.
		adView.loadAd(new AdRequest.Builder().build());
	}

	public void loadHomeBannerAd() {
		loadBannerAd();
	}

	public void loadInterstitialAd(String unitId) {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(unitId);
		// Loading starts right away; handleBack can show the ad only after this load has finished.
		interstitial.loadAd(new AdRequest.Builder().build());
	}

	public void handleBack() {
		// When no interstitial was requested or it is still loading, nothing happens here.
		if (interstitial != null && interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	public void pauseAd() {
		// The null checks let these lifecycle calls run on screens that never set up a banner.
		if (adView != null) {
			adView.pause();
		}
	}

	public void resumeAd() {
		if (adView != null) {
			adView.resume();
		}
	}

	public void destroyAd() {
		if (adView != null) {
			adView.destroy();
		}
	}

	public void pauseSession() {
		// createInstance returns the shared sync manager, so pauseSession and resumeSession act on
		// the same instance.
		CookieSyncManager.createInstance(this).stopSync();
	}

	public void resumeSession() {
		CookieSyncManager.createInstance(this).startSync();
	}

	// title of a page opened from a link, with the details that LinkHandler stored
	public void setPageTitle(String title) {
		// Looks up the title view again, so this works even if initViews was never called.
		initViews();
		titleView.setText(title);
		TextView details = findViewById(R.id.page_details);
		// On layouts without page_details, only the title changes.
		if (details != null) {
			// With tags murugan, views 12 and updated today this reads "Tags: murugan  Views: 12
			// Updated: today", with two spaces between fields.
			details.setText("Tags: " + AppConfig.tags
					+ "  Views: " + AppConfig.views
					+ "  Updated: " + AppConfig.updated);
		}
	}

	public void applyWindowType(String type) {
		// Only "popfull" makes the window full screen; "pop" or null leave it as it is, and
		// comparing from the literal avoids a null dereference.
		if ("popfull".equals(type)) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	public void setupPageButtons() {
		findViewById(R.id.close_button).setOnClickListener(new ClosePageListener(this));
	}

	// stop and clear the show page
	public void clearContent() {
		WebView page = findViewById(R.id.live_webpage);
		// Loading stops first so a pending load cannot replace the blank page; the layout must
		// contain live_webpage or this throws.
		page.stopLoading();
		page.loadUrl("about:blank");
	}

	public void setupHeader() {
		initViews();
	}

	public void setShowTitle(String title) {
		// titleView must already be set by setupHeader or initViews.
		titleView.setText(title);
	}
}
