/*
 * Hides the player's loading view; VideoPlayer.hideLoading posts it through runOnUiThread.
 */
package com.beldanix.all_murugan_god;

import android.view.View;

class HideLoadingRunnable implements Runnable{
final VideoPlayer player;
	
	HideLoadingRunnable(final VideoPlayer player){
		this.player = player;
	}
	
	public void run(){
		player.findViewById(R.id.loading_view).setVisibility(View.GONE);		
	}
}
