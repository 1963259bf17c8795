package com.dev.kanchipuramtempleslite;

import android.app.Activity;
import android.os.Bundle;

//Intro activity closes itself immediately after being opened

public class IntroActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Finishing in onCreate means this activity never shows a screen.
		finish();
	
	}

	@Override
	public void onDestroy() {
	
		super.onDestroy();
		
	}

	
	

}
