/*
 * Tests PlayGod, the launcher screen. First start opens CustomTabs for Murugan Songs with
 * DisclaimerActivity on top. Accepting the disclaimer stops it from appearing again. The start
 * button opens the category again. The exit dialog's buttons dismiss it, open the store listing,
 * or finish the screen. Without network the app ends with a toast and starts nothing.
 */
package com.beldanix.all_murugan_god;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class PlayGodTest extends AppTest {

	@Test
	public void firstStartOpensCategoryWithDisclaimerOnTop() {
		PlayGod god = startApp();
		// The disclaimer intent is taken first, then the CustomTabs intent from the same start.
		assertEquals(DisclaimerActivity.class.getName(), next(god).getComponent().getClassName());
		Intent tabs = next(god);
		assertEquals(CustomTabs.class.getName(), tabs.getComponent().getClassName());
		assertEquals("Murugan Songs", tabs.getStringExtra("cat_name"));
		assertEquals("murugan_songs", tabs.getStringExtra("cat_key"));
		assertFalse(god.progressDialog.isShowing());
	}

	@Test
	public void acceptedDisclaimerIsNotShownAgain() {
		// Accepting saves "yes" in Prefs, which the startApp call below then reads.
		DisclaimerActivity disclaimer = Robolectric.setupActivity(DisclaimerActivity.class);
		disclaimer.findViewById(R.id.accept_button).performClick();
		assertTrue(disclaimer.isFinishing());

		PlayGod god = startApp();
		assertEquals(CustomTabs.class.getName(), next(god).getComponent().getClassName());
		// No second intent, so the disclaimer was skipped.
		assertNull(next(god));
	}

	@Test
	public void startButtonOpensCategory() {
		PlayGod god = startApp();
		next(god);
		// Takes the two startup intents, so the next one comes from the click.
		next(god);
		god.findViewById(R.id.start_game).performClick();
		assertEquals(CustomTabs.class.getName(), next(god).getComponent().getClassName());
	}

	@Test
	public void exitDialogButtons() {
		PlayGod god = startApp();
		god.onBackPressed();
		// Neutral only closes the dialog, negative opens the rating page and keeps the screen, and
		// positive finishes it.
		clickLatest(AlertDialog.BUTTON_NEUTRAL);
		assertFalse(god.isFinishing());

		god.onBackPressed();
		clickLatest(AlertDialog.BUTTON_NEGATIVE);
		// peek leaves the intent in the queue instead of taking it.
		Intent rate = shadowOf(god).peekNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.beldanix.all_murugan_god", rate.getDataString());
		assertFalse(god.isFinishing());

		god.onBackPressed();
		clickLatest(AlertDialog.BUTTON_POSITIVE);
		assertTrue(god.isFinishing());
	}

	private static void clickLatest(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Runs any work the click posted before the test checks the result.
		idle();
	}

	@Test
	public void noNetworkEndsTheApp() {
		noNetwork();
		PlayGod god = startApp();
		assertTrue(god.isFinishing());
		assertEquals("Required Internet Connection, Please check your network settings", ShadowToast.getTextOfLatestToast());
		// Without network PlayGod finishes during its own start and opens no screen.
		assertNull(next(god));
	}
}
