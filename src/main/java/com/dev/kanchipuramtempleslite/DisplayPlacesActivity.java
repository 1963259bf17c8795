/*
 * Places menu with three buttons. The introduction button starts Audio_VideoActivity with a "key"
 * extra. The two temple buttons open KsubListActivity and VsubListActivity with no extra. The
 * activity itself is the single click listener, and onClick tells the buttons apart by view id.
 */
package com.dev.kanchipuramtempleslite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class DisplayPlacesActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_display_places);
		Button b1 = (Button)findViewById(R.id.button_intro);
		Button b2 = (Button)findViewById(R.id.button_kailash);
		Button b3 = (Button)findViewById(R.id.button_vaikunth);
		// All three buttons share this listener, so a new button needs both a registration here
		// and a case in onClick.
		b1.setOnClickListener(this);
		b2.setOnClickListener(this);
		b3.setOnClickListener(this);
	}

	public void onClick(View view){
		switch(view.getId()){
		//The introduction plays at once under the key Audio_VideoActivity compares as keyIntro
		case R.id.button_intro:
			Intent intent1 = new Intent(this,Audio_VideoActivity.class);
			intent1.putExtra("key", "intro");
			startActivity(intent1);
				break;
		// The section lists get no key; their own buttons choose the section later.
		case R.id.button_kailash:
			Intent intent2 = new Intent(this,KsubListActivity.class);
			startActivity(intent2);
				break;
		case R.id.button_vaikunth:
			Intent intent3 = new Intent(this,VsubListActivity.class);
			startActivity(intent3);
				break;
		}
	}

}
