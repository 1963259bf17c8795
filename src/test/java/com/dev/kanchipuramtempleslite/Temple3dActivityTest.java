/*
 * Robolectric tests for the temple section flow. The two section lists start Temple3dActivity with
 * a section key. Temple3dActivity shows the caption and map animation for that key. Its proceed
 * button either plays a free section in Audio_VideoActivity or shows a dialog offering a store
 * page. Keys starting with k come from KsubListActivity and those with v from VsubListActivity.
 * The dialog test also takes the network away and expects an alert instead of the store link.
 */
package com.dev.kanchipuramtempleslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Temple3dActivityTest {

	/**
	 * setup runs create, start and resume, so the views are ready to read or click.
	 */
	private static Temple3dActivity open(String key) {
		Intent intent = new Intent().putExtra("key", key);
		return Robolectric.buildActivity(Temple3dActivity.class, intent).setup().get();
	}

	/**
	 * Clicks each button in turn and expects Temple3dActivity with keys[i]; buttons and keys are
	 * parallel arrays.
	 */
	private static void assertSections(Activity list, int[] buttons, String[] keys) {
		for (int i = 0; i < buttons.length; i++) {
			list.findViewById(buttons[i]).performClick();
			Intent started = shadowOf(list).getNextStartedActivity();
			assertEquals(Temple3dActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(keys[i], started.getStringExtra("key"));
		}
	}

	@Test
	public void sectionButtonsOpenTheirSection() {
		assertSections(Robolectric.setupActivity(KsubListActivity.class),
				new int[] { R.id.button_koverview, R.id.button_kleft, R.id.button_kouter, R.id.button_kright, R.id.button_kmain },
				new String[] { "koverview", "kleft", "kouter", "kright", "kmain" });
		assertSections(Robolectric.setupActivity(VsubListActivity.class),
				new int[] { R.id.button_voverview, R.id.button_vinner, R.id.button_vouter, R.id.button_vmain },
				new String[] { "voverview", "vinner", "vouter", "vmain" });
	}

	@Test
	public void eachKeyShowsItsCaptionAndAnimation() {
		String[] keys = { "koverview", "kleft", "kright", "kmain", "kouter", "voverview", "vinner", "vmain", "vouter" };
		String[] captions = { "Temple OverView", "Left Wing", "Right Wing", "Main Shrine", "Outer Wall",
				"Temple OverView", "Prakara Wall Inner", "Main Shrine", "Temple Outer Wall" };
		// Map drawables do not follow key order: kright uses kailash_4_map, kouter kailash_3_map,
		// vmain vai_4_map and vouter vai_3_map.
		int[] maps = { R.drawable.kailash_1_map, R.drawable.kailash_2_map, R.drawable.kailash_4_map, R.drawable.kailash_5_map,
				R.drawable.kailash_3_map, R.drawable.vai_1_map, R.drawable.vai_2_map, R.drawable.vai_4_map, R.drawable.vai_3_map };
		for (int i = 0; i < keys.length; i++) {
			Temple3dActivity activity = open(keys[i]);
			assertEquals(captions[i], ((TextView) activity.findViewById(R.id.captiontext)).getText().toString());
			AnimationDrawable map = (AnimationDrawable) ((ImageView) activity.findViewById(R.id.animationimage)).getDrawable();
			// The shadow records which resource the AnimationDrawable came from, so this tells the
			// section maps apart.
			assertEquals(maps[i], shadowOf(map).getCreatedFromResId());
		}
	}

	@Test
	public void proceedPlaysFreeSections() {
		// For these three keys, proceed passes the same key on to Audio_VideoActivity and finishes
		// Temple3dActivity.
		for (String key : new String[] { "koverview", "kleft", "kouter" }) {
			Temple3dActivity activity = open(key);
			activity.findViewById(R.id.button_proceed).performClick();
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Audio_VideoActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(key, started.getStringExtra("key"));
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void paidSectionDialogOpensStoreOnlyWhenOnline() {
		Temple3dActivity activity = open("vmain");
		// For vmain, proceed shows a dialog instead and the activity stays open.
		activity.findViewById(R.id.button_proceed).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(activity.isFinishing());

		dialog.findViewById(R.id.dialogButtonOK).performClick();
		// While the shadow reports a connected network, OK views the store page of
		// com.dev.kanchipuramtemples, not this package.
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.dev.kanchipuramtemples", store.getDataString());

		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Clearing the active network makes the device offline, and OK on the still-open dialog is
		// pressed again.
		shadowOf(cm).setActiveNetworkInfo(null);
		dialog.findViewById(R.id.dialogButtonOK).performClick();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alert.isShowing());
		assertEquals("No Internet Connection", shadowOf(alert).getTitle().toString());
		// null means no further activity was started after the store intent was read.
		assertEquals(null, shadowOf(activity).getNextStartedActivity());

		// The exit button only dismisses the dialog.
		dialog.findViewById(R.id.dialogButtonexit).performClick();
		assertFalse(dialog.isShowing());
	}
}
