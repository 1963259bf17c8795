/*
 * Serves as the home screen, wiring three buttons and two images to open the other screens and
 * running a frame animation. onCreate finds the views, keeps the animation drawable from the photo
 * image and makes this activity each view's click listener. onClick then picks the next activity
 * by view id. The animation starts only once the window gains focus.
 */
package com.dev.kanchipuramtempleslite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class MainActivity extends Activity implements View.OnClickListener {
	AnimationDrawable mainAnimation; // Animation Object
	
	@Override
	public void onClick(View view) {
		int id=view.getId();
		switch(id){
		case R.id.button_about: Intent intent2= new Intent(this,TimeActivity.class);
							  startActivity(intent2);
					break;
		case R.id.button_attraction:Intent intent1= new Intent(this,DisplayPlacesActivity.class);
							  startActivity(intent1);
					break;
		case R.id.button_map:Intent intent1a= new Intent(this,MapActivity.class);
		  startActivity(intent1a);
break;
		case R.id.imageView1:Intent intent3= new Intent(this,PhotoActivity.class);
		  startActivity(intent3);
break;
		
		case R.id.imageView3:Intent intent4= new Intent(this,ListViewImagesActivity.class);
		  startActivity(intent4);
break;
	   
	}

	}
		

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		Button b1= (Button)findViewById(R.id.button_about);
		Button b2= (Button)findViewById(R.id.button_attraction);
		Button b3= (Button)findViewById(R.id.button_map);
		ImageView v1=(ImageView)findViewById(R.id.imageView1);
		ImageView v3=(ImageView)findViewById(R.id.imageView3);
		TextView tv1=(TextView)findViewById(R.id.maintext);
		// Selecting the text view lets it scroll when its layout uses marquee ellipsizing.
		tv1.setSelected(true);
		ImageView image=(ImageView)findViewById(R.id.photoimage);
		// The cast assumes the image's drawable is an AnimationDrawable, so any other drawable
		// throws here.
		mainAnimation=(AnimationDrawable)image.getDrawable();
		b1.setOnClickListener(this);
		b2.setOnClickListener(this);
		b3.setOnClickListener(this);
		v1.setOnClickListener(this);
		v3.setOnClickListener(this);
		
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus){
		// Starting here rather than in onCreate waits until the window is shown, and the call
		// repeats each time focus returns.
		if(hasFocus==true){
		mainAnimation.start();
		}
	}

}
