/*
 * Robolectric test for the launcher screen. It checks that the launcher intent resolves to
 * MainActivity, that the photo animation runs once the window has focus, and that the options menu
 * inflates. It then clicks five controls in turn and checks the activity each one starts.
 */
package com.dev.kanchipuramtempleslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsFromTheLauncherAndOpensEachScreen() {
		// setPackage limits resolution to this app, so the check shows that its manifest marks
		// MainActivity as the launcher.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.dev.kanchipuramtempleslite");
		assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication()
				.getPackageManager().resolveActivity(launch, 0).activityInfo.name);
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
		MainActivity activity = controller.get();
		controller.windowFocusChanged(true);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(((AnimationDrawable) ((ImageView) activity.findViewById(R.id.photoimage)).getDrawable()).isRunning());
		// The PopupMenu only supplies an empty Menu to inflate into; true means the menu should be
		// shown.
		assertTrue(activity.onCreateOptionsMenu(new PopupMenu(activity, activity.findViewById(R.id.maintext)).getMenu()));

		// Parallel arrays: clicking ids[i] must start opened[i]. For example, button_about opens
		// TimeActivity.
		int[] ids = { R.id.button_about, R.id.button_attraction, R.id.button_map, R.id.imageView1, R.id.imageView3 };
		Class<?>[] opened = { TimeActivity.class, DisplayPlacesActivity.class, MapActivity.class,
				PhotoActivity.class, ListViewImagesActivity.class };
		for (int i = 0; i < ids.length; i++) {
			activity.findViewById(ids[i]).performClick();
			assertEquals(opened[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
