/*
 * Tests VideoPlayer opened with vpuri and vpopt "wb". The VideoView gets the URI and is started
 * while the loading view shows. onPrepared hides the loading view, and completion finishes the
 * screen. The error dialog's positive button restarts playback and its negative button closes the
 * player. An error with no network shows a "No Network" dialog.
 */
package com.beldanix.all_murugan_god;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;

public class VideoPlayerTest extends AppTest {
	VideoPlayer player;
	VideoView video;

	@Before
	public void openPlayer() {
		player = start(VideoPlayer.class, new Intent(context(), VideoPlayer.class).putExtra("vpuri", "http://localhost:8000/song").putExtra("vpopt", "wb"));
		video = (VideoView) player.findViewById(R.id.game_videoview);
	}

	private String dialogTitle() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	@Test
	public void playsUntilTheEnd() {
		assertEquals("http://localhost:8000/song", shadowOf(video).getVideoURIString());
		assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
		assertEquals(View.VISIBLE, player.findViewById(R.id.loading_view).getVisibility());

		// The listeners are taken from the shadow and called directly; passing null works because
		// VideoPreparedListener does not use the player.
		shadowOf(video).getOnPreparedListener().onPrepared(null);
		assertEquals(View.GONE, player.findViewById(R.id.loading_view).getVisibility());

		MediaPlayer mp = new MediaPlayer();
		shadowOf(mp).setState(ShadowMediaPlayer.State.STARTED);
		shadowOf(video).getOnCompletionListener().onCompletion(mp);
		assertTrue(player.isFinishing());
	}

	@Test
	public void errorDialogRetriesOrCloses() {
		// Stopping first means a START state afterwards proves the retry restarted playback.
		video.stopPlayback();
		// With the network up, any error code gives the "Error" dialog.
		shadowOf(video).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		assertEquals("Error", dialogTitle());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
		assertFalse(player.isFinishing());

		// A second error gives the same dialog, and its negative button closes the player.
		shadowOf(video).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(player.isFinishing());
	}

	@Test
	public void errorWithoutNetworkSaysSo() {
		noNetwork();
		// With the network cut before the error, the no-network path runs instead of the "Error"
		// dialog.
		shadowOf(video).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		assertEquals("No Network", dialogTitle());
	}
}
