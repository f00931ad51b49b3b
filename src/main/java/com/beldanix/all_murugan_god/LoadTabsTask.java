/*
 * Loads a CustomTabs screen's items off the UI thread. onPreExecute shows progress, and
 * doInBackground loads items from the first argument only when the list is still empty.
 * onPostExecute then shows the items and hides progress.
 */
package com.beldanix.all_murugan_god;

import android.os.AsyncTask;

public class LoadTabsTask extends AsyncTask  {
	final CustomTabs tabs;
	
	public LoadTabsTask(final CustomTabs tabs){
		this.tabs = tabs;
	}
	
	protected String loadData(String... args){
		if (tabs.items.size() <= 0) { 
			tabs.loadItems(args[0]);	
		}		
		return null;
	}
	
	protected void finishLoad(final String result){
		tabs.showItems();
        tabs.hideProgress();
	}

	@Override
	protected Object doInBackground(Object... args0) {
		return loadData((String[])args0);
	}

	@Override
	protected void onPostExecute(final Object result){
		finishLoad((String)result);
	}
	
	@Override
	protected void onPreExecute() {
    	tabs.showProgress();
    }
}
