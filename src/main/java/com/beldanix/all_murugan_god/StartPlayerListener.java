/*
 * Starts a prepared MediaPlayer; PageWebViewClient calls onPrepared directly because
 * MediaPlayer.create already returns a prepared player.
 */
package com.beldanix.all_murugan_god;

import android.media.MediaPlayer;

class StartPlayerListener implements MediaPlayer.OnPreparedListener {	
	final PageWebViewClient client;
	
	StartPlayerListener(final PageWebViewClient client){
		this.client = client;
	}

	public void onPrepared(MediaPlayer mp) {
		mp.start();
	}
}
