/*
 * Robolectric test that runs PlayerService against a shadow MediaPlayer and reads results from
 * Audio_VideoActivity's static views. It registers a 125000 ms track that takes 500 ms to prepare,
 * then opens the activity so the views exist. It then starts the service by hand with the intent
 * the activity queued. Time moves only through pass, which also runs the 100 ms refresh loop, so
 * each label shows what the loop last wrote.
 */
package com.dev.kanchipuramtempleslite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.SeekBar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayerServiceTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Advances the paused main looper clock, running the shadow player's scheduled events and the
	 * handler posts that fall due.
	 */
	private static void pass(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static String label(android.widget.TextView view) {
		return view.getText().toString();
	}

	/**
	 * Collects the Buffering extra of every broadcast so far, in send order.
	 */
	private List<String> bufferStates() {
		List<String> states = new ArrayList<String>();
		for (Intent sent : shadowOf(app).getBroadcastIntents()) {
			states.add(sent.getStringExtra("Buffering"));
		}
		return states;
	}

	@Test
	public void playsTheTrackAndDrivesThePlayerViews() {
		Uri track = Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.k2);
		// The URI is built the same way PlayerService builds it, so the shadow player finds this
		// media info for the source.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, track), new ShadowMediaPlayer.MediaInfo(125000, 500));
		Robolectric.buildActivity(Audio_VideoActivity.class, new Intent().putExtra("key", "kleft")).setup();
		Intent start = shadowOf(app).getNextStartedService();
		// The activity only queued the start, so create and startCommand are run here by hand.
		ServiceController<PlayerService> controller = Robolectric.buildService(PlayerService.class, start).create().startCommand(0, 1);
		assertEquals(List.of("1"), bufferStates());

		// After the 500 ms preparation onPrepared has run: "0" has been broadcast and the button
		// shows pause.
		pass(500);
		assertEquals(List.of("1", "0"), bufferStates());
		assertEquals(R.drawable.ic_media_pause, shadowOf(Audio_VideoActivity.btnPlay.getDrawable()).getCreatedFromResId());
		pass(30000);
		assertEquals("0:30", label(Audio_VideoActivity.songCurrentDurationLabel));
		assertEquals("2:05", label(Audio_VideoActivity.songTotalDurationLabel));
		// 30000 of 125000 ms is 24 percent.
		assertEquals(24, Audio_VideoActivity.songProgressBar.getProgress());

		Audio_VideoActivity.btnPlay.performClick();
		assertEquals(R.drawable.ic_media_play, shadowOf(Audio_VideoActivity.btnPlay.getDrawable()).getCreatedFromResId());
		// While paused the clock advances but the position stays at 0:30.
		pass(10000);
		assertEquals("0:30", label(Audio_VideoActivity.songCurrentDurationLabel));
		Audio_VideoActivity.btnPlay.performClick();
		assertEquals(R.drawable.ic_media_pause, shadowOf(Audio_VideoActivity.btnPlay.getDrawable()).getCreatedFromResId());

		// Forward adds 5000 ms, so 0:30 becomes 0:35; two backward skips, with 100 ms passing
		// between them, then leave 0:25.
		Audio_VideoActivity.btnForward.performClick();
		pass(100);
		assertEquals("0:35", label(Audio_VideoActivity.songCurrentDurationLabel));
		Audio_VideoActivity.btnBackward.performClick();
		pass(100);
		Audio_VideoActivity.btnBackward.performClick();
		pass(100);
		assertEquals("0:25", label(Audio_VideoActivity.songCurrentDurationLabel));

		SeekBar bar = Audio_VideoActivity.songProgressBar;
		// The listener is called directly with fromUser true, as a drag would call it. 98 percent
		// lands near the end, so the next forward skip is clamped to the 2:05 total.
		shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 98, true);
		pass(100);
		Audio_VideoActivity.btnForward.performClick();
		pass(100);
		assertEquals("2:05", label(Audio_VideoActivity.songCurrentDurationLabel));
		// 1 percent lands near the start, so the backward skip is clamped at 0:00.
		shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 1, true);
		pass(100);
		Audio_VideoActivity.btnBackward.performClick();
		pass(100);
		assertEquals("0:00", label(Audio_VideoActivity.songCurrentDurationLabel));

		// After destroy, the extra second of idle time would run any refresh still posted against
		// the released player.
		controller.destroy();
		pass(1000);
	}
}
