/*
 * Turns the app's own link schemes into actions: opening the detail, page, player or download
 * activities, the system browser, or an alert. handleUrl is the entry point. It checks the prefix
 * and the connectivity, then passes the same URL to every open/show method, and each of those acts
 * only on its own prefix. Link parts are separated by ";;", and the first part holds "uri="
 * followed by the target. Tags, views and updated values reach the next screen through static
 * AppConfig fields, not intent extras.
 */
package com.beldanix.all_murugan_god;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.beldanix.all_murugan_god.util.AppConfig;

public class LinkHandler {
	Context context;
	public AppConfig config;
	/**
	 * Result of the latest isNetworkAvailable call; null when no network was active.
	 */
	public NetworkInfo networkInfo;
	
	public LinkHandler(Context context) {
		this.context = context;
		config = new AppConfig();
	}

	public void showMessage(String output, String header) {
		AlertDialog alert = new AlertDialog.Builder(context).create();

		// An empty header leaves the dialog untitled; header must not be null, since equals is
		// called on it.
		if (!header.equals("")) {
			alert.setTitle(header);
		}
		alert.setIcon(R.drawable.button_error);
		alert.setMessage(output);
		alert.setButton("OK", new DismissClickListener(this, alert));
		alert.show();
	}

	/**
	 * Asks the application context's ConnectivityManager for the active network and returns true
	 * only when one exists and is connected.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) this.context
				.getApplicationContext().getSystemService(
						Context.CONNECTIVITY_SERVICE);
		networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}

	// returns true when the url uses one of the app's own link schemes
	public boolean handleUrl(String url) {
		// true means the URL was consumed here, even when nothing opened because the network was
		// down; PageWebViewClient then does not load it in the web view.
		boolean doSomething = false;
		if (url.startsWith("videodetails://") || url.startsWith("winpop://")
				|| url.startsWith("pop://") || url.startsWith("popfull://")
				|| url.startsWith("spage://") || url.startsWith("youshow://")
				|| url.startsWith("vplay://") || url.startsWith("dwld://")
				|| url.startsWith("http://show_message:")) {
			doSomething = true;

			if (isNetworkAvailable()) {
				openVideoDetails(url);
				openPage(url);
				openSpage(url);
				openVideoPlayer(url);
				openDownload(url);
				showLinkMessage(url);
				handleYoushow(url);
			} else {
				showMessage(
						"Required Internet Connection, Please check your network settings",
						"Opps...");
			}
		}
		return doSomething;
	}

	public void handleYoushow(String url) {
		if (url.startsWith("youshow://")) {
			url = url.replaceAll("youshow://uri=", "");
			url = cleanUrl(url);
			playYoushow(url);
		}

	}

	public void playYoushow(String url) {
		Intent intent = new Intent(context.getApplicationContext(), VideoPlayer.class);
		intent.putExtra("vpuri", url);
		// "wur" makes VideoPlayer.onResume set this URI on its video view.
		intent.putExtra("vpopt", "wur");
		context.startActivity(intent);
	}

	public void openVideoDetails(String url) {
		if (url.startsWith("videodetails://") || url.startsWith("winpop://")) {
			// Needs at least five ";;" parts, or the indexing below throws
			// ArrayIndexOutOfBoundsException.
			String[] params = url.split(";;");
			String p_url = params[0]; 
			String p_title = params[1];
			String p_tags = params[2];
			String p_views = params[3];
			String p_updated = params[4];
			
			// Keeps the text after "uri=" in the first part; a first part without "uri=" throws.
			String p_urlval = p_url.split("uri=")[1]; 
			String cln_p_urlval = cleanUrl(p_urlval);
			
			// The title is only stripped of quotes, while tags, views and updated go through
			// extractValue, which also drops the key before '='.
			String p_titleval = cleanUrl(p_title);
			String p_tagsval = extractValue(p_tags);
			String p_viewsval = extractValue(p_views);
			String p_updatedval = extractValue(p_updated);
			
			// These static values stay in AppConfig until the next details or page link overwrites
			// them.
			AppConfig.tags = p_tagsval;
			AppConfig.views = p_viewsval;
			AppConfig.updated = p_updatedval;
			
			Intent intent = new Intent(context.getApplicationContext(), VidDetails.class);
			intent.putExtra("winu",  cln_p_urlval);
			// Both videodetails and winpop links open VidDetails with winty set to "winpop".
			intent.putExtra("winty", "winpop");
			intent.putExtra("wint",  p_titleval);
			context.startActivity(intent);
		}
	}
	

	public void openPage(String url) {
		if (url.startsWith("pop://") || url.startsWith("popfull://")) {
			String[] params = url.split(";;");
			String p_url = params[0]; 
			String p_title = params[1]; 
			String p_tags = params[2]; 
			String p_views = params[3]; 
			String p_updated = params[4]; 
			
			String p_urlval = p_url.split("uri=")[1]; 
			String cln_p_urlval = cleanUrl(p_urlval);
			
			String p_titleval = cleanUrl(p_title);
			String p_tagsval = extractValue(p_tags);
			String p_viewsval = extractValue(p_views);
			String p_updatedval = extractValue(p_updated);
			
			AppConfig.tags = p_tagsval;
			AppConfig.views = p_viewsval;
			AppConfig.updated = p_updatedval;
			
			String pType = "pop";
			if (url.startsWith("popfull://")) {
				pType = "popfull";
			}
			Intent intent = new Intent(context.getApplicationContext(), PageView.class);
			intent.putExtra("winu",  cln_p_urlval);
			intent.putExtra("winty", pType);
			intent.putExtra("wint",  p_titleval);
			context.startActivity(intent);
		}
	}

	public void openSpage(String url) {
		if (url.startsWith("spage://")) {
			String[] params = url.split(";;");
			String p_url = params[0]; 
			
			// Only the first part is read, and the cleaned target is handed to openExternal for a
			// system view.
			String p_urlval = p_url.split("uri=")[1];
			String cln_p_urlval = cleanUrl(p_urlval);
			
			openExternal(cln_p_urlval);
		}
	}

	public void openVideoPlayer(String url) {
		if (url.startsWith("vplay://")) {
			String[] params = url.split(";;");
			String p_url = params[0]; 
			String p_urlval = p_url.split("uri=")[1]; 
			
			String cln_p_urlval = cleanUrl(p_urlval);
			
			Intent intent = new Intent(context.getApplicationContext(), VideoPlayer.class);
			intent.putExtra("vpuri", cln_p_urlval);
			// "wb" makes VideoPlayer.onResume set this URI on its video view.
			intent.putExtra("vpopt", "wb");
			context.startActivity(intent);
		}
	}

	public void openDownload(String url) {
		if (url.startsWith("dwld://")) {
			// Expects four parts in order: uri, title, file name and MIME type; each value is only
			// stripped of quotes.
			String[] params = url.split(";;");
			String p_url = params[0]; 
			String p_title = params[1]; 
			String p_filename = params[2]; 
			String p_mimetype = params[3];
			
			String p_urlval = p_url.split("uri=")[1];
			String cln_p_urlval = cleanUrl(p_urlval);
			
			String p_titleval = cleanUrl(p_title);
			String p_filenameval = cleanUrl(p_filename);
			String p_mimetypeval = cleanUrl(p_mimetype);
			
			Intent intent = new Intent(context.getApplicationContext(), Dwld.class);
			intent.putExtra("urim", cln_p_urlval);
			intent.putExtra("piname", p_titleval);
			intent.putExtra("piorname", p_filenameval);
			intent.putExtra("mmty", p_mimetypeval);
			context.startActivity(intent);
		}
	}

	public void openExternal(String url) {
		
		// Lets the system choose an app for the URI; startActivity throws
		// ActivityNotFoundException if none can handle it.
		Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		context.startActivity(viewIntent);
	}

	public void showLinkMessage(String url) {
		if (url.startsWith("http://show_message:")) {
			url = url.replaceAll("http://show_message:msg=", "");
			String[] params = url.split(";;");
			String output = cleanUrl(params[0]);
			String info = cleanUrl(params[1]);

			showMessage(output, info);
		}
	}

	/**
	 * Removes every single quote and changes nothing else.
	 */
	public String cleanUrl(String url) {
		url = url.replaceAll("'", "");
		return url;
	}

	// returns the value part of a key='value' pair
	public String extractValue(String val) {
		// Example: "views='12'" becomes "views=12", and the split then yields "12". Only the text
		// up to any second '=' is kept, and a part with no '=' throws.
		val = val.replaceAll("'", "");
		String[] params = val.split("=");
		val = cleanUrl(params[1]);
		return val;
	}
}
