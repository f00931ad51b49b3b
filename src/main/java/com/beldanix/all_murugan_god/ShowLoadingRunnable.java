/*
 * Makes the player's loading view visible; VideoPlayer.showLoading posts it through runOnUiThread.
 */
package com.beldanix.all_murugan_god;

import android.view.View;

class ShowLoadingRunnable implements Runnable{
final VideoPlayer player;
	
	ShowLoadingRunnable(final VideoPlayer player){
		this.player = player;
	}
	
	public void run(){
		player.findViewById(R.id.loading_view).setVisibility(View.VISIBLE);		
	}
}
