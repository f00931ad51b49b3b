/*
 * Tests the show list and show page against the local server. CustomTabs, reached from PlayGod,
 * lists three shows from murugan_songs.json and opens ShowVideos with the clicked show's fields. A
 * server that does not answer leaves the list empty with an error message. Leaving ShowVideos
 * blanks its WebView and finishes the screen.
 */
package com.beldanix.all_murugan_god;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class ShowsTest extends AppTest {

	@Test
	public void showListOpensShowPage() {
		PlayGod god = startApp();
		// Skips the disclaimer intent so the next one is the CustomTabs intent.
		next(god);
		CustomTabs tabs = start(CustomTabs.class, next(god));
		assertEquals("Murugan Songs", ((TextView) tabs.findViewById(R.id.page_title)).getText().toString());
		ListView list = (ListView) tabs.findViewById(R.id.show_list);
		// The count and names come from the served JSON file for murugan_songs.
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Kanda Sashti Kavasam", list.getAdapter().getItem(0));
		assertEquals("Thiruppugazh", list.getAdapter().getItem(2));
		assertFalse(tabs.progressDialog.isShowing());

		// Position 1 with id 1 picks the second show, Vel Maaral.
		list.performItemClick(null, 1, 1);
		Intent show = next(tabs);
		assertEquals("vel_maaral", show.getStringExtra("show_key"));
		assertEquals("murugan_songs", show.getStringExtra("main_key"));
		// record_id is passed on as the string "2".
		assertEquals("2", show.getStringExtra("record_id"));

		ShowVideos page = start(ShowVideos.class, show);
		assertEquals("Vel Maaral", ((TextView) page.findViewById(R.id.page_title)).getText().toString());
		// The page for record 2 is show.html with ?show=2 added.
		assertEquals("http://localhost:8000/show.html?show=2", shadowOf((WebPageView) page.findViewById(R.id.live_webpage)).getLastLoadedUrl());
	}

	@Test
	public void unansweredServerGivesMessage() {
		// Nothing listens on localhost port 1, so the download fails and items are cleared.
		setServer("http://localhost:1/");
		CustomTabs tabs = start(CustomTabs.class, new Intent(context(), CustomTabs.class).putExtra("cat_name", "Murugan Songs").putExtra("cat_key", "murugan_songs"));
		assertEquals(0, ((ListView) tabs.findViewById(R.id.show_list)).getAdapter().getCount());
		assertEquals("Could not load the shows, please check your network and try again", ((TextView) tabs.findViewById(R.id.list_message)).getText().toString());
		// The progress dialog is dismissed even when loading fails.
		assertFalse(tabs.progressDialog.isShowing());
	}

	@Test
	public void leavingShowPageClearsIt() {
		ShowVideos page = start(ShowVideos.class, new Intent(context(), ShowVideos.class).putExtra("web_url", "http://localhost:8000/show.html"));
		page.onBackPressed();
		// Back must first load about:blank into the show page and then finish the screen.
		assertEquals("about:blank", shadowOf((WebPageView) page.findViewById(R.id.live_webpage)).getLastLoadedUrl());
		assertTrue(page.isFinishing());
	}
}
