/*
 * Dialog button handler that finishes the PlayGod activity it holds, which closes that screen.
 */
package com.beldanix.all_murugan_god;

import android.content.DialogInterface;

class ExitYesListener implements DialogInterface.OnClickListener{
final PlayGod activity;
	
	ExitYesListener(final PlayGod activity){
		this.activity = activity;
	}
	
	public void onClick(final DialogInterface dialogInterface, int which){
		activity.finish();
	}
}
