/*
 * On a click, records the disclaimer as accepted through the activity, then closes that activity.
 */
package com.beldanix.all_murugan_god;

import android.view.View;

class DisclaimerClickListener implements View.OnClickListener{
final DisclaimerActivity activity;
	
	DisclaimerClickListener(final DisclaimerActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v){
		activity.acceptDisclaimer();
		activity.finish();
	}
}
