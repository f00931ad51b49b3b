package com.beldanix.all_murugan_god.util;

public class AppConfig {
	// details of the last page opened from a link, set by LinkHandler
	public static String tags = "";
	public static String views = "";
	public static String updated = "";

	public static final String PREFS_NAME = "all_murugan_god";
	public static final String SERVER_KEY = "server_key";
	public static final String DISCLAIMER_KEY = "disclaimer_accepted";
	// the content server when no server_key is saved
	public static final String DEFAULT_SERVER = "http://localhost:8000/";
}
