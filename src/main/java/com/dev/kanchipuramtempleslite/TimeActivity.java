/*
 * Activity whose only work is showing the activity_time layout once created.
 */
package com.dev.kanchipuramtempleslite;

import android.app.Activity;
import android.os.Bundle;

public class TimeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires this superclass call, or the activity fails.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_time);
	}

}
