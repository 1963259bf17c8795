/*
 * Robolectric tests for the places menu and three static screens. The first test clicks each
 * DisplayPlacesActivity button and reads the next started activity, including the introduction's
 * "key" extra. The second checks layout content by walking view children below
 * android.R.id.content: the hours title, the map drawable and the three gallery photos.
 */
package com.dev.kanchipuramtempleslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisplayPlacesActivityTest {

	@Test
	public void buttonsOpenTheIntroductionAndTheTwoTemples() {
		DisplayPlacesActivity activity = Robolectric.setupActivity(DisplayPlacesActivity.class);
		activity.findViewById(R.id.button_intro).performClick();
		// Clicks start nothing for real, so the shadow's queue of started intents is read back in
		// click order.
		Intent intro = shadowOf(activity).getNextStartedActivity();
		assertEquals(Audio_VideoActivity.class.getName(), intro.getComponent().getClassName());
		assertEquals("intro", intro.getStringExtra("key"));
		activity.findViewById(R.id.button_kailash).performClick();
		assertEquals(KsubListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.button_vaikunth).performClick();
		assertEquals(VsubListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void hoursMapAndPhotosShowTheirContent() {
		Activity time = Robolectric.setupActivity(TimeActivity.class);
		// android.R.id.content holds the inflated layout, so its child 0 is the layout root and
		// that root's child 0 is the title TextView.
		ViewGroup hours = (ViewGroup) time.findViewById(android.R.id.content);
		assertEquals(time.getString(R.string.timetitle), ((TextView) ((ViewGroup) hours.getChildAt(0)).getChildAt(0)).getText().toString());

		Activity map = Robolectric.setupActivity(MapActivity.class);
		// The map layout's root is the ImageView itself, so one level below content is enough.
		ImageView mapImage = (ImageView) ((ViewGroup) map.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(R.drawable.map, shadowOf(mapImage.getDrawable()).getCreatedFromResId());

		Activity photo = Robolectric.setupActivity(PhotoActivity.class);
		// gallery1 wraps one container whose three children are the photos; only the first is
		// checked for a drawable.
		ViewGroup photos = (ViewGroup) ((ViewGroup) photo.findViewById(R.id.gallery1)).getChildAt(0);
		assertEquals(3, photos.getChildCount());
		assertNotNull(((ImageView) photos.getChildAt(0)).getDrawable());
	}
}
