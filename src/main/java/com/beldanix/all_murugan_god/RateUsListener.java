/*
 * Dialog click handler that opens this app's store listing through a market details URI built from
 * the package name.
 */
package com.beldanix.all_murugan_god;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateUsListener implements DialogInterface.OnClickListener{
final PlayGod activity;
	
	RateUsListener(final PlayGod activity){
		this.activity = activity;
	}
	
	public void onClick(final DialogInterface dialogInterface, int which){
		// The which argument is ignored, so every button given this listener opens the listing.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
