/*
 * Robolectric tests for Audio_VideoActivity. The first opens the screen with each key and checks
 * the caption and the raw track id sent to PlayerService. The second follows one screen through
 * its life: the notification and where a tap leads, the buffering dialog driven by broadcasts, the
 * play/pause button that stops and restarts the animation, and the teardown that stops the service
 * and clears notifications.
 */
package com.dev.kanchipuramtempleslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Audio_VideoActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * setup runs create, start and resume, so PlayerService has already been requested when this
	 * returns.
	 */
	private static ActivityController<Audio_VideoActivity> open(String key) {
		return Robolectric.buildActivity(Audio_VideoActivity.class, new Intent().putExtra("key", key)).setup();
	}

	/**
	 * Sends the same broadcast PlayerService sends, then drains the main looper so the activity's
	 * receiver runs before any assertion.
	 */
	private void buffering(String state) {
		app.sendBroadcast(new Intent("com.dev.broadcastbuffer").putExtra("Buffering", state));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void eachKeyShowsItsCaptionAndStartsItsTrack() {
		// Parallel arrays: index i pairs a key with its caption and track, for example "intro"
		// with "Introduction" and R.raw.kanchi.
		String[] keys = { "kleft", "intro", "koverview", "kouter" };
		String[] captions = { "Left Wing", "Introduction", "Temple OverView", "Right Wing" };
		int[] tracks = { R.raw.k2, R.raw.kanchi, R.raw.k1, R.raw.k3 };
		for (int i = 0; i < keys.length; i++) {
			Audio_VideoActivity activity = open(keys[i]).get();
			assertEquals(captions[i], ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
			// Each open queues one service start, so the next intent belongs to the key just
			// opened.
			Intent service = shadowOf(app).getNextStartedService();
			assertEquals(PlayerService.class.getName(), service.getComponent().getClassName());
			assertEquals(tracks[i], service.getIntExtra("songLink", 0));
		}
	}

	@Test
	public void notificationBufferingDialogAndAnimationControl() {
		ActivityController<Audio_VideoActivity> controller = open("kouter");
		Audio_VideoActivity activity = controller.get();
		// Focus is given and the looper drained so work tied to focus, or posted during setup, has
		// run before the checks.
		controller.windowFocusChanged(true);
		shadowOf(Looper.getMainLooper()).idle();
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification is looked up by id 1337. Its tap intent must target IntroActivity,
		// which finishes as soon as it is created.
		Notification note = shadowOf(nm).getNotification(1337);
		Intent tap = shadowOf(note.contentIntent).getSavedIntent();
		assertEquals(IntroActivity.class.getName(), tap.getComponent().getClassName());
		assertTrue(Robolectric.buildActivity(IntroActivity.class, tap).create().get().isFinishing());

		buffering("1");
		// The dialog shown for "1" must be the same one that hides on "0".
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		buffering("0");
		assertFalse(dialog.isShowing());

		AnimationDrawable animation = (AnimationDrawable) ((ImageView) activity.findViewById(R.id.imageView1)).getDrawable();
		assertTrue(animation.isRunning());
		ImageView playPause = (ImageView) activity.findViewById(R.id.galleryplaypause);
		// The first click pauses: the animation stops and the icon becomes play. The second click
		// reverses both.
		playPause.performClick();
		assertFalse(animation.isRunning());
		assertEquals(R.drawable.ic_media_play, shadowOf(playPause.getDrawable()).getCreatedFromResId());
		playPause.performClick();
		assertTrue(animation.isRunning());
		assertEquals(R.drawable.ic_media_pause, shadowOf(playPause.getDrawable()).getCreatedFromResId());

		// Destroying the activity must stop PlayerService and leave the notification manager
		// empty.
		controller.destroy();
		assertEquals(PlayerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertEquals(0, shadowOf(nm).size());
	}
}
