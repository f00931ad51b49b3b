/*
 * Forwards a view click to the download activity's startDownload method.
 */
package com.beldanix.all_murugan_god;

import android.view.View;

class DwldClickListener implements View.OnClickListener{
final Dwld dwld;
	
	DwldClickListener(final Dwld dwld){
		this.dwld = dwld;
	}
	
	public void onClick(View v){
		dwld.startDownload();
	}
}
