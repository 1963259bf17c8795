/*
 * Robolectric test for the ListViewImagesActivity list. Each of the four rows must show its name
 * and its icon, in the imgid order of ItemListBaseAdapter, and clicking a row must start the right
 * screen or intent. Help and About open activities, Share wraps ACTION_SEND in a chooser, and Rate
 * views a store page. Clicking imageView3 must finish the activity.
 */
package com.dev.kanchipuramtempleslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListViewImagesActivityTest {

	@Test
	public void rowsHelpShareRateAboutAndBackFinishes() {
		ListViewImagesActivity activity = Robolectric.setupActivity(ListViewImagesActivity.class);
		ListView list = (ListView) activity.findViewById(R.id.listV_main);
		String[] names = { "Help", "Share This App", "Rate Us", "About This App" };
		int[] icons = { R.drawable.ic_menu_help, R.drawable.ic_menu_share, R.drawable.icon_rate, R.drawable.ic_menu_info_details };
		Intent[] started = new Intent[4];
		for (int i = 0; i < 4; i++) {
			// Rows come straight from the adapter with no recycled view, so each call inflates a
			// fresh row.
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.name)).getText().toString());
			assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.photo)).getDrawable()).getCreatedFromResId());
			// A null view still reaches the item click listener with position and id i; each
			// started intent is kept for the checks below.
			list.performItemClick(null, i, i);
			started[i] = shadowOf(activity).getNextStartedActivity();
		}
		assertEquals(HelpActivity.class.getName(), started[0].getComponent().getClassName());
		assertEquals(Intent.ACTION_CHOOSER, started[1].getAction());
		// The chooser carries the real ACTION_SEND in EXTRA_INTENT, and its text must end with
		// this package's store id.
		Intent send = started[1].getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.dev.kanchipuramtempleslite"));
		assertEquals(Intent.ACTION_VIEW, started[2].getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.dev.kanchipuramtempleslite", started[2].getDataString());
		assertEquals(AboutActivity.class.getName(), started[3].getComponent().getClassName());

		activity.findViewById(R.id.imageView3).performClick();
		assertTrue(activity.isFinishing());
	}
}
