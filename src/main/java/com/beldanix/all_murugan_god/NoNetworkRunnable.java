/*
 * Shows the "No Network" retry dialog on the VideoPlayer held by the given error listener.
 */
package com.beldanix.all_murugan_god;

class NoNetworkRunnable implements Runnable{
final VideoErrorListener errorListener;
	
	NoNetworkRunnable(final VideoErrorListener errorListener){
		this.errorListener = errorListener;
	}
	
	public void run(){
		errorListener.player.showErrorDialog("No Network","Please check your network and retry");		
	}
}
