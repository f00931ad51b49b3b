/*
 * Asynchronous task whose background step does nothing and returns null, then calls the page's
 * loadPage on the main thread.
 */
package com.beldanix.all_murugan_god;

import android.os.AsyncTask;

public class PageLoadTask extends AsyncTask  {
	final MainActivity page;
	
	public PageLoadTask(final MainActivity page){
		this.page = page;
	}

	@Override
	protected Object doInBackground(Object... args0) {
		return null;
	}

	@Override
	protected void onPostExecute(final Object result){
		page.loadPage();
	}
}
