/*
 * Plays the video URI from the vpuri extra in a VideoView with media controls. onCreate sets up
 * the view, a dim-screen wake lock and the prepared, error and completion listeners. onResume
 * shows the loading view and sets the URI when vpopt contains "wb" or "wur". With a network it
 * holds the wake lock and starts playback; without one it shows a retry dialog. isActive is true
 * from onResume until onPause, and error dialogs appear only then. Completion stops the player and
 * closes the activity.
 */
package com.beldanix.all_murugan_god;

import android.app.AlertDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.MediaController;
import android.widget.VideoView;

public class VideoPlayer extends MainActivity implements MediaPlayer.OnCompletionListener {
	String videoUri;
	private AlertDialog errorDialog;
	private boolean isActive;
	private PowerManager.WakeLock wakeLock;
	private String videoOption;
    
	private void releaseWakeLock(){
		try{
			// Releases only a held lock; with no lock, or one not held, it does nothing, and any
			// exception is swallowed.
			if(wakeLock != null && wakeLock.isHeld()) wakeLock.release();
		}
		catch(Exception e){}
	}
    
	final void showErrorDialog(String title, String message){
	
		if(!isActive) return;
    
		// Only one error dialog shows at a time; another error while it is open is dropped.
		if (errorDialog != null && errorDialog.isShowing()) return;
	
		AlertDialog.Builder builder = new AlertDialog.Builder(this);  	
		builder.setTitle(title)
			.setMessage(message)
			.setCancelable(false)
			.setPositiveButton("Retry", new RetryClickListener(this))
			.setNegativeButton("Cancel", new CancelClickListener(this));
        
		// This call overrides the setCancelable(false) above, so back can dismiss the dialog.
		builder.setCancelable(true);
		errorDialog = builder.create();
		errorDialog.show();        
	}
    
	private void acquireWakeLock(){
		try{
			if(wakeLock != null && !wakeLock.isHeld()) wakeLock.acquire();
		}
		catch(Exception e){}
	}

	public void onCompletion(MediaPlayer mp) {
		mp.stop();		
        finish();
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		videoUri=getIntent().getStringExtra("vpuri");
		videoOption=getIntent().getStringExtra("vpopt");
		
		setContentView(R.layout.activity_video_player);
		
		VideoView videoView = findViewById(R.id.game_videoview);
		
		MediaController mediaController = new MediaController(VideoPlayer.this);
		videoView.setMediaController(mediaController);
		mediaController.show(0);
		
		try { 
			PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
			// ON_AFTER_RELEASE keeps the screen on briefly after the lock is released.
			wakeLock = powerManager.newWakeLock((PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE), "Player");

			videoView.setOnPreparedListener(new VideoPreparedListener(this));
			videoView.setOnErrorListener(new VideoErrorListener(this));
			videoView.setOnCompletionListener(this);
		}
		catch(Exception e){
		}
		
		loadInterstitialAd("YOUR_AD_UNIT_ID_4");
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return false;
	}

	@Override
	public void onDestroy() {
		destroyAd();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {		
		return true;
	}
	
	@Override
	protected void onPause(){
		isActive = false;
		releaseWakeLock();
		pauseAd();
		super.onPause();
	}
	
	@Override
	protected void onResume(){		
		super.onResume();
		resumeAd();
		isActive = true;
		showLoading();
		VideoView videoView = findViewById(R.id.game_videoview);
        
		// Both options load the same URI. Any other option leaves the view without a source, and a
		// null vpopt throws here.
		if (videoOption.contains("wb")){ 
			videoView.setVideoURI(Uri.parse(videoUri));
		}
		
		if (videoOption.contains("wur")){ 
			videoView.setVideoURI(Uri.parse(videoUri));
		}
		
		if(isNetworkAvailable()){
			acquireWakeLock();
			videoView.start();
		}	
		else showErrorDialog("No Network", "Please check your network and retry");
	}
	protected void showLoading(){	
		runOnUiThread(new ShowLoadingRunnable(this));
	}
	
	protected void hideLoading(){	
		runOnUiThread(new HideLoadingRunnable(this));
	}
}
