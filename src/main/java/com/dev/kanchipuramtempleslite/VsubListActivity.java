/*
 * Shows a list of four buttons, each opening Temple3dActivity for one part of the second temple.
 * onCreate registers this activity as the click listener for all four buttons. onClick maps the
 * clicked button's id to a fixed key string ("voverview", "vinner", "vouter" or "vmain") and
 * passes it as the "key" extra.
 */
package com.dev.kanchipuramtempleslite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

public class VsubListActivity extends Activity  implements View.OnClickListener{

	@Override
	public void onClick(View v) {
		// Each key must match a string Temple3dActivity checks. All four keys here reach its
		// paid-app dialog on proceed.
		switch(v.getId())
		{
		case R.id.button_voverview:
			Intent vIntent5 = new Intent(VsubListActivity.this,Temple3dActivity.class);
			vIntent5.putExtra("key", "voverview");
		    startActivity(vIntent5);
			break;
		case R.id.button_vinner:
			Intent vIntent1 = new Intent(VsubListActivity.this,Temple3dActivity.class);
			vIntent1.putExtra("key","vinner");
			startActivity(vIntent1);
			break;
		case R.id.button_vouter:
			Intent vIntent4 = new Intent(VsubListActivity.this,Temple3dActivity.class);
			vIntent4.putExtra("key","vouter");
			startActivity(vIntent4);
			break;
		case R.id.button_vmain:
			Intent vIntent2 = new Intent(VsubListActivity.this,Temple3dActivity.class);
			vIntent2.putExtra("key","vmain");
			startActivity(vIntent2);
			break;
			
		}
		
	}
	/**
	 * A button left out of the registrations below would never reach onClick.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vsub_list);
		Button vb1=(Button)findViewById(R.id.button_vinner);
		Button vb2=(Button)findViewById(R.id.button_vmain);
		Button vb3=(Button)findViewById(R.id.button_vouter);
		Button vb4=(Button)findViewById(R.id.button_voverview);
		vb1.setOnClickListener(this);
		vb2.setOnClickListener(this);
		vb3.setOnClickListener(this);
		vb4.setOnClickListener(this);
				
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.vsub_list, menu);
		return true;
	}



}
