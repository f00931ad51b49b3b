/*
 * Passes the clicked list position to CustomTabs.openItem; the clicked view and the row id are
 * ignored.
 */
package com.beldanix.all_murugan_god;

import android.view.View;
import android.widget.AdapterView;

class TabClickListener implements AdapterView.OnItemClickListener{
final CustomTabs tabs;
	
	TabClickListener(final CustomTabs tabs){
		this.tabs = tabs;		
	}
	
	public void onItemClick(AdapterView parent, View v, int pos, long id){
		tabs.openItem(pos);
	}

}
