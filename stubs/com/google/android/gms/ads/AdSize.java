// Stand-in for the ad service's banner size (AdMob): only the size that the app asks for.
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize(50);
	final int height;

	private AdSize(int height) {
		this.height = height;
	}
}
