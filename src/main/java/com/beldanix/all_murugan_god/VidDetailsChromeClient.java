/*
 * Chrome client for VidDetails that adds nothing, only passing the activity to PageChromeClient.
 */
package com.beldanix.all_murugan_god;

class VidDetailsChromeClient extends PageChromeClient {
	
	VidDetailsChromeClient(final VidDetails activity){
		super(activity);
	}
}
