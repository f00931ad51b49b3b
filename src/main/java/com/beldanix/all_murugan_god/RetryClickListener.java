/*
 * Dialog button handler that retries playback: it shows the player's loading view, sets the
 * player's videoUri on the VideoView again so the source is reopened, and starts it.
 */
package com.beldanix.all_murugan_god;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.VideoView;

class RetryClickListener implements DialogInterface.OnClickListener{
final VideoPlayer player;
	
	RetryClickListener(final VideoPlayer player){
		this.player = player;
	}
	
	public void onClick(final DialogInterface dialogInterface, int which){
		VideoView videoView = player.findViewById(R.id.game_videoview);
		player.showLoading();
		videoView.setVideoURI(Uri.parse(player.videoUri));
		videoView.start();
	}
}
