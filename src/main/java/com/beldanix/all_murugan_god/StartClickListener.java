/*
 * View click handler that calls openCategory on the PlayGod activity it holds.
 */
package com.beldanix.all_murugan_god;

import android.view.View;

class StartClickListener implements View.OnClickListener{
final PlayGod activity;
	
	StartClickListener(final PlayGod activity){
		this.activity = activity;
	}
	
	public void onClick(View v){
		activity.openCategory();
	}
}
