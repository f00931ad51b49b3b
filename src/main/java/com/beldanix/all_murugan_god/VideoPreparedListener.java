/*
 * Called when the video source is ready to play; it hides the player's loading indicator.
 */
package com.beldanix.all_murugan_god;

import android.media.MediaPlayer;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {	
	final VideoPlayer player;
	
	VideoPreparedListener(final VideoPlayer player){
		this.player = player;
	}

	public void onPrepared(MediaPlayer mp) {
		player.hideLoading();
	}
}
