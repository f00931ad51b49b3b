/*
 * Playback error handler for VideoPlayer: with no network it posts NoNetworkRunnable to the UI
 * thread, otherwise it shows an "Error" dialog.
 */
package com.beldanix.all_murugan_god;

import android.media.MediaPlayer;

class VideoErrorListener implements MediaPlayer.OnErrorListener {	
	final VideoPlayer player;
	
	VideoErrorListener(final VideoPlayer player){
		this.player = player;
	}

	public boolean onError(MediaPlayer mp, int what, int extra) {
		if (!player.isNetworkAvailable()) {
			player.runOnUiThread(new NoNetworkRunnable(this));
		} else {
			player.showErrorDialog("Error", "Sorry, this video can't be played");
		}
		// Returning true marks the error as handled, so the VideoView neither shows its own error
		// dialog nor calls its completion listener.
		return true;
	}
}
