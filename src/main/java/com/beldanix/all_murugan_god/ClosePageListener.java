/*
 * View click handler that closes a page by finishing the MainActivity it was given.
 */
package com.beldanix.all_murugan_god;

import android.view.View;

class ClosePageListener implements View.OnClickListener{
final MainActivity activity;
	
	ClosePageListener(final MainActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v){
		activity.finish();
	}
}
