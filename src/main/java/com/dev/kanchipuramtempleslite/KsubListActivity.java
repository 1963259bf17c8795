/*
 * Shows five temple-section buttons and opens Temple3dActivity for whichever one is tapped.
 * onCreate makes this activity the click listener of every button. onClick then maps the tapped
 * view's id to a section key string and passes it as the "key" extra, so the next screen knows
 * which section to show. No state is kept between clicks, and each tap builds a fresh intent.
 */
package com.dev.kanchipuramtempleslite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

public class KsubListActivity extends Activity implements View.OnClickListener{
	final Context context = this;
	MobileInternetConnectionDetector cd;
	Boolean isConnectionExist = false;		// For checking internet Connection

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ksub_list);
		
		//Initialize all the Buttons
		Button kb1= (Button)findViewById(R.id.button_kleft);
		Button kb2= (Button)findViewById(R.id.button_kmain);
		Button kb3= (Button)findViewById(R.id.button_kouter);
		Button kb4= (Button)findViewById(R.id.button_koverview);
		Button kb5= (Button)findViewById(R.id.button_kright);
		
		//Set On click Listener
		kb1.setOnClickListener(this);
		kb2.setOnClickListener(this);
		kb3.setOnClickListener(this);
		kb4.setOnClickListener(this);
		kb5.setOnClickListener(this);
		
		
	}
	

	/**
	 * The cases differ only in the key they send, and a view id with no case here does nothing.
	 * Adding a section needs a button in the layout, a listener in onCreate and a case here with
	 * its key.
	 */
	public void onClick(View view){
		switch(view.getId()){
		
		//Set Intent to Temple3dActivity and pass the key of the selected section
		case R.id.button_kmain:
			Intent kIntent2 = new Intent(this,Temple3dActivity.class);
			kIntent2.putExtra("key", "kmain");
			startActivity(kIntent2);
				break;
		case R.id.button_koverview:
			Intent kIntent1 = new Intent(this,Temple3dActivity.class);
			kIntent1.putExtra("key", "koverview");
			startActivity(kIntent1);
				break;
		case R.id.button_kright:
			Intent kIntent5 = new Intent(this,Temple3dActivity.class);
			kIntent5.putExtra("key", "kright");
			startActivity(kIntent5);
				break;
		
		case R.id.button_kleft:
			Intent kIntent3 = new Intent(this,Temple3dActivity.class);
			kIntent3.putExtra("key", "kleft");
			startActivity(kIntent3);
				break;
		case R.id.button_kouter:
			Intent kIntent4 = new Intent(this,Temple3dActivity.class);
			kIntent4.putExtra("key", "kouter");
			startActivity(kIntent4);
				break;
		
		
				
		
		
		
	}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.ksub_list, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

}
