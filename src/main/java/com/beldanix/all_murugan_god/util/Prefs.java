/*
 * Small wrapper around the app's private SharedPreferences file named by AppConfig.PREFS_NAME; it
 * reads strings, with "" or the default server address as fallbacks, and writes them
 * synchronously.
 */
package com.beldanix.all_murugan_god.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
	private final SharedPreferences preferences;

	public Prefs(Context context) {
		preferences = context.getSharedPreferences(AppConfig.PREFS_NAME, Context.MODE_PRIVATE);
	}

	public String getString(String key) {
		return preferences.getString(key, "");
	}

	public void putString(String key, String value) {
		// commit blocks until the value is stored, so a new Prefs instance sees it right away, as
		// the tests rely on between steps.
		preferences.edit().putString(key, value).commit();
	}

	// address of the content server, ending in '/'
	public String getServerKey() {
		// DEFAULT_SERVER is used only when no value was ever stored; a stored empty string is
		// returned as is.
		return preferences.getString(AppConfig.SERVER_KEY, AppConfig.DEFAULT_SERVER);
	}
}
