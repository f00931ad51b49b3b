// Stand-in for the ad service's request (AdMob): it carries nothing, as the stand-in fetches nothing.
package com.google.android.gms.ads;

public final class AdRequest {

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
