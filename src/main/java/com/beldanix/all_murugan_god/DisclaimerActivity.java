/*
 * Screen that shows the disclaimer with an accept button wired to DisclaimerClickListener;
 * acceptDisclaimer saves "yes" under DISCLAIMER_KEY, the value StartLoadTask checks on later
 * starts.
 */
package com.beldanix.all_murugan_god;

import android.app.Activity;
import android.os.Bundle;

import com.beldanix.all_murugan_god.util.AppConfig;
import com.beldanix.all_murugan_god.util.Prefs;

public class DisclaimerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_disclaimer);
		findViewById(R.id.accept_button).setOnClickListener(new DisclaimerClickListener(this));
	}

	final void acceptDisclaimer() {
		new Prefs(this).putString(AppConfig.DISCLAIMER_KEY, "yes");
	}
}
