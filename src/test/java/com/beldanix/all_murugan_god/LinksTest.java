/*
 * Checks how ShowVideos handles links from its web page. openShow opens ShowVideos on show.html,
 * and follow passes a URL to the WebView client's shouldOverrideUrlLoading, asserts the app took
 * it over, and returns any intent started. Each test covers a family of links (details and winpop
 * pages, pop and popfull pages, vplay and youshow players, dwld downloads, spage and market links,
 * video and audio URLs, in-page messages) or the no-network case, checking the intent extras and
 * what the started screen shows.
 */
package com.beldanix.all_murugan_god;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class LinksTest extends AppTest {
	ShowVideos show;
	WebPageView webView;

	@Before
	public void openShow() {
		// web_url is the only extra, so this page is the one whose last loaded URL must stay
		// show.html when links are taken over.
		show = start(ShowVideos.class, new Intent(context(), ShowVideos.class).putExtra("web_url", "http://localhost:8000/show.html"));
		webView = (WebPageView) show.findViewById(R.id.live_webpage);
	}

	// the page's link, as the WebView hands it to its client
	private Intent follow(String url) {
		// true means the app handled the URL itself instead of letting the WebView navigate; every
		// link tested here must be taken over.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url));
		// Returns null when a link only shows a dialog or plays sound.
		return next(show);
	}

	private static String text(MainActivity page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	@Test
	public void detailsLinkOpensDetailsPage() {
		// Fields are separated by ;; in the order uri, quoted title, tags, views and updated; the
		// uri becomes the winu extra, and the other fields appear on VidDetails' title and details
		// lines.
		Intent intent = follow("videodetails://uri='http://localhost:8000/about.html';;'About the song';;tags='murugan';;views='12';;updated='today'");
		assertEquals("http://localhost:8000/about.html", intent.getStringExtra("winu"));
		VidDetails details = start(VidDetails.class, intent);
		assertEquals("About the song", text(details, R.id.page_title));
		assertEquals("Tags: murugan  Views: 12  Updated: today", text(details, R.id.page_details));
		assertEquals("http://localhost:8000/about.html", shadowOf((WebPageView) details.findViewById(R.id.webpage)).getLastLoadedUrl());
		// The progress dialog must be gone once the page has loaded.
		assertFalse(details.progressDialog.isShowing());
		details.findViewById(R.id.close_button).performClick();
		assertTrue(details.isFinishing());

		// A winpop link also opens VidDetails.
		assertEquals(VidDetails.class.getName(), follow("winpop://uri='http://localhost:8000/a.html';;'A';;tags='a';;views='1';;updated='now'").getComponent().getClassName());
	}

	@Test
	public void popLinksOpenPages() {
		PageView full = start(PageView.class, follow("popfull://uri='http://localhost:8000/lyrics.html';;'Lyrics';;tags='lyrics';;views='3';;updated='today'"));
		assertEquals("Lyrics", text(full, R.id.page_title));
		assertEquals("http://localhost:8000/lyrics.html", shadowOf((WebPageView) full.findViewById(R.id.webpage)).getLastLoadedUrl());
		// Bitwise check of the full-screen flag: nonzero after a popfull link, zero after a plain
		// pop link below.
		assertNotEquals(0, full.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

		PageView pop = start(PageView.class, follow("pop://uri='http://localhost:8000/lyrics.html';;'Lyrics';;tags='lyrics';;views='3';;updated='today'"));
		assertEquals(0, pop.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Test
	public void playerLinksOpenPlayer() {
		Intent vplay = follow("vplay://uri='http://localhost:8000/song'");
		assertEquals(VideoPlayer.class.getName(), vplay.getComponent().getClassName());
		assertEquals("http://localhost:8000/song", vplay.getStringExtra("vpuri"));
		// vplay sets vpopt to "wb" and youshow sets it to "wur"; both pass the uri as vpuri.
		assertEquals("wb", vplay.getStringExtra("vpopt"));

		Intent youshow = follow("youshow://uri='http://localhost:8000/clip'");
		assertEquals(VideoPlayer.class.getName(), youshow.getComponent().getClassName());
		assertEquals("http://localhost:8000/clip", youshow.getStringExtra("vpuri"));
		assertEquals("wur", youshow.getStringExtra("vpopt"));
	}

	@Test
	public void downloadLinkEnqueuesDownload() {
		// dwld fields in order are uri, title, file name and MIME type, which fill the Dwld
		// screen's four extras.
		Dwld dwld = start(Dwld.class, follow("dwld://uri='http://localhost:8000/song.mp3';;'Song';;'song.mp3';;'audio/mpeg'"));
		assertEquals("Song", ((TextView) dwld.findViewById(R.id.dwld_title)).getText().toString());
		assertEquals("song.mp3", ((TextView) dwld.findViewById(R.id.dwld_file)).getText().toString());
		dwld.findViewById(R.id.dwld_button).performClick();

		ShadowDownloadManager manager = shadowOf((DownloadManager) dwld.getSystemService(Context.DOWNLOAD_SERVICE));
		// One click must queue exactly one request.
		assertEquals(1, manager.getRequestCount());
		ShadowDownloadManager.ShadowRequest request = shadowOf(manager.getRequest(0));
		assertEquals(Uri.parse("http://localhost:8000/song.mp3"), request.getUri());
		assertEquals("Song", request.getTitle());
		assertEquals("audio/mpeg", request.getMimeType());
		// The saved file's path ends in the file name from the link.
		assertEquals("song.mp3", request.getDestination().getLastPathSegment());
		assertEquals("Download started: song.mp3", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void outsideLinksAndMessages() {
		// spage gives a VIEW intent for another app, with the uri as its data, instead of an app
		// screen.
		Intent spage = follow("spage://uri='http://example.com/page'");
		assertEquals(Intent.ACTION_VIEW, spage.getAction());
		assertEquals("http://example.com/page", spage.getDataString());

		// A market link is passed on unchanged as the intent data.
		assertEquals("market://details?id=x", follow("market://details?id=x").getDataString());

		Intent video = follow("http://localhost:8000/clip.mp4");
		assertEquals("video/*", video.getType());
		assertEquals("http://localhost:8000/show.html", shadowOf(webView).getLastLoadedUrl());

		// show_message starts nothing; it opens an alert with msg as the message and the second
		// field as the title.
		assertNull(follow("http://show_message:msg='Vetrivel';;'Message'"));
		AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Vetrivel", shadowOf(message).getMessage().toString());
		assertEquals("Message", shadowOf(message).getTitle().toString());
	}

	@Test
	public void audioLinkPlays() {
		Uri song = Uri.parse("http://localhost:8000/song.mp3");
		// Registers the URL with the shadow player as a 1000 ms clip with no preparation delay, so
		// it can be prepared and started.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context(), song), new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer[] created = new ShadowMediaPlayer[1];
		// Keeps the shadow of the MediaPlayer the app creates, since the test has no other handle
		// on it.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created[0] = shadow);
		follow(song.toString());
		// Reaching STARTED shows the audio plays in place while the page stays where it was.
		assertEquals(ShadowMediaPlayer.State.STARTED, created[0].getState());
		assertEquals("http://localhost:8000/show.html", shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void noNetworkGivesMessage() {
		noNetwork();
		// With no network the link is still taken over but starts nothing; only an alert appears.
		assertNull(follow("vplay://uri='http://localhost:8000/song'"));
		assertEquals("Required Internet Connection, Please check your network settings", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
