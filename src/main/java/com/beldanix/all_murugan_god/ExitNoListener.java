/*
 * Dialog button handler that only dismisses the dialog, so the PlayGod screen keeps running.
 */
package com.beldanix.all_murugan_god;

import android.content.DialogInterface;

class ExitNoListener implements DialogInterface.OnClickListener{
final PlayGod activity;
	
	ExitNoListener(final PlayGod activity){
		this.activity = activity;
	}
	
	public void onClick(final DialogInterface dialogInterface, int which){
		dialogInterface.dismiss();
	}
}
