/*
 * Startup task for PlayGod. It shows the progress dialog before running, checks in the background
 * whether the saved disclaimer answer is "yes", then on the main thread hides progress, builds the
 * views, and opens DisclaimerActivity when the answer is not "yes".
 */
package com.beldanix.all_murugan_god;

import android.content.Intent;
import android.os.AsyncTask;

import com.beldanix.all_murugan_god.util.AppConfig;

public class StartLoadTask extends AsyncTask  {
	final PlayGod activity;
	
	public StartLoadTask(final PlayGod activity){
		this.activity = activity;
	}
	
	protected Boolean loadData(String... args){
		// A key that was never written reads as "", so on first start this returns false.
		return activity.prefs.getString(AppConfig.DISCLAIMER_KEY).equals("yes");
	}
	
	protected void finishLoad(final Boolean accepted){
		activity.hideProgress();
		activity.setupViews();
		// Views are set up first, so the disclaimer screen opens on top of a ready PlayGod.
		if (!accepted) {
			activity.startActivity(new Intent(activity, DisclaimerActivity.class));
		}
	}

	@Override
	protected Object doInBackground(Object... args0) {
		return loadData((String[])args0);
	}

	@Override
	protected void onPostExecute(final Object result){
		finishLoad((Boolean)result);
	}
	
	@Override
	protected void onPreExecute() {
		activity.showProgress();
	}
}
