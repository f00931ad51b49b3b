/*
 * Start-screen activity. onCreate goes fullscreen; with a network it builds the listing layout,
 * and without one it shows a notice and finishes. initData reads the server and API keys from
 * Prefs, sets up views, lists and ads, then runs StartLoadTask. setupViews wires the start button
 * and at once opens the first category in CustomTabs. Back asks for confirmation with Yes, No and
 * Rate Us choices.
 */
package com.beldanix.all_murugan_god;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.beldanix.all_murugan_god.util.Prefs;

public class PlayGod extends MainActivity {
	
	Prefs prefs;
	String serverKey, apiKey;
    boolean hasNetwork;

    // setup buttons
    public void setupButtons() {
       	// button listener for 'start game'
    	findViewById(R.id.start_game).setOnClickListener(new StartClickListener(this));      
    }
    
    public void openCategory() {
    	// Uses only the first category; the lists need at least one entry, or get throws.
    	String name = categoryNames.get(0);
		Integer key = categoryIds.get(0);
		String nameKey = categoryKeys.get(0);
  		Intent intent = new Intent(PlayGod.this, CustomTabs.class);
		intent.putExtra("cat_name", name);
		intent.putExtra("cat_key", nameKey);
  		startActivity(intent);
    }
    
    // setup back button
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder( this );
        builder.setTitle("Are you sure, want to exit ?");
        builder.setMessage("This App is FREE and if you think it is helpful to you please support us by sometimes clicking on the Ads. Thanks!.");
        // Not cancelable, so the dialog closes only through one of its three buttons.
        builder.setCancelable(false)
               .setPositiveButton("Yes", new ExitYesListener(this));
        builder.setNeutralButton("No", new ExitNoListener(this));
        builder.setNegativeButton("Rate Us", new RateUsListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    // initialize the start activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, which happens later in showContent.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (isNetworkAvailable()) {
        	showContent();
        } else {
        	showNoNetwork();
            finish();
        }  	
    }
    
	public void onDestroy() {
		destroyAd();
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		pauseAd();
		super.onPause();
		// The ad is paused before super.onPause and the session after it; onResume resumes the
		// session first, then the ad.
		pauseSession();
	}
	
	@Override
    public void onResume() {
        super.onResume();
    	resumeSession();
    	resumeAd();
    }
    
    public void showContent() {
    	setContentView(R.layout.activity_start_listing);
        initData();
    }
    

    // setup prefs, ads and start loading
    public void initData() {

        prefs = new Prefs( this );
        serverKey = prefs.getServerKey();
        apiKey = prefs.getString( "api_key");
        // Connectivity is checked again here and kept in hasNetwork.
        hasNetwork = isNetworkAvailable();

        initViews();
        initLists();
        initAdLayout();
        

        setupBannerAd("YOUR_AD_UNIT_ID_3");
    	loadHomeBannerAd();
    	loadInterstitialAd("YOUR_AD_UNIT_ID_4");
		setProgressMessage("Checking, Please wait...,");
		new StartLoadTask(this).execute(new String[0]);
    }
    // setup views
    public void setupViews() {
    	setupButtons();
    	openCategory();
    }
}
