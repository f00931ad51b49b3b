/*
 * Dialog button handler that ends video playback by finishing the VideoPlayer it holds, whichever
 * button it is attached to.
 */
package com.beldanix.all_murugan_god;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener{
final VideoPlayer player;
	
	CancelClickListener(final VideoPlayer player){
		this.player = player;
	}
	
	public void onClick(final DialogInterface dialogInterface, int which){
		player.finish();
	}
}
