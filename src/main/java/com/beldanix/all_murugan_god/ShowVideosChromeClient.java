/*
 * Chrome client that forwards page progress like PageChromeClient but accepts only a ShowVideos
 * screen.
 */
package com.beldanix.all_murugan_god;

class ShowVideosChromeClient extends PageChromeClient {
	
	ShowVideosChromeClient(final ShowVideos activity){
		super(activity);
	}
}
