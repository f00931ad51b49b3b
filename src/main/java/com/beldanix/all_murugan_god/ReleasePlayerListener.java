/*
 * Releases the MediaPlayer when playback completes, freeing the player that PageWebViewClient
 * created for an .mp3 link.
 */
package com.beldanix.all_murugan_god;

import android.media.MediaPlayer;

class ReleasePlayerListener implements MediaPlayer.OnCompletionListener {	
	final PageWebViewClient client;
	
	ReleasePlayerListener(final PageWebViewClient client){
		this.client = client;
	}
	
	public void onCompletion(MediaPlayer mp) {
		mp.release();
	}
	
}
