/*
 * Shows an animated map and caption for one part of a temple, chosen by the "key" string extra
 * passed in the launching Intent. onCreate picks the image and caption from that key, and
 * onWindowFocusChanged starts the animation once the window has focus. On the proceed button, some
 * keys open a dialog about the paid app. That dialog offers a Play Store link when a network is
 * available, or a "no connection" alert otherwise. Any other key forwards to Audio_VideoActivity
 * and finishes this screen.
 */
package com.dev.kanchipuramtempleslite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class Temple3dActivity extends Activity implements View.OnClickListener{
	
	 ImageView snap;
     String value;
     /**
      * Taken from whatever drawable the key put into snap; it is not started until the window
      * gains focus.
      */
     AnimationDrawable snapAnimation;
     MobileInternetConnectionDetector cd;
     Boolean isConnectionExist = false;
     /**
      * Kept so the custom dialog built inside actiondialog gets this activity as its context.
      */
     final Context context = this;
    

	@Override
	public void onClick(View v) {
		// A new detector is built on every click, so the connection state is fresh for each tap.
		cd = new MobileInternetConnectionDetector(getApplicationContext());
	     isConnectionExist = cd.isNetAvailable(getApplicationContext());
		
		switch(v.getId()){
		case R.id.button_proceed:
			// Six keys (kmain, kright, voverview, vinner, vmain, vouter) lead to the paid-app
			// dialog instead of audio; the activity stays open behind it.
			if (value.equals("kmain")){
				actiondialog(); 
			}else if (value.equals("kright")){
				actiondialog(); 
			}else if (value.equals("voverview")){
				actiondialog(); 
			}else if (value.equals("vinner")){
				actiondialog(); 
			}else if (value.equals("vmain")){
				actiondialog(); 
			}else if (value.equals("vouter")){
				actiondialog(); 
			}else {
				
			// Any other key, such as "koverview" or "kleft", is forwarded unchanged to
			// Audio_VideoActivity.
			Intent kIntent2 = new Intent(Temple3dActivity.this,Audio_VideoActivity.class);
			kIntent2.putExtra("key", value);
		    startActivity(kIntent2);
		    // Finishing here means Back from the audio screen skips this map and returns to the
		    // screen that opened it.
		    exitnow();
		    break;
			}

		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_temple3d);
	
        Button proceed_btn=(Button)findViewById(R.id.button_proceed);
        proceed_btn.setOnClickListener(this);
        TextView caption = (TextView)findViewById(R.id.captiontext);
	             
        snap = (ImageView)findViewById(R.id.animationimage);
        
        // get the extra string
		value = this.getIntent().getStringExtra("key");

     // The k-chain and the v-chain are separate if-chains, but any key can match at most one
     // branch across both; a key that matches neither leaves the layout's own image in place.
     if (value.equals("koverview")){
        snap.setImageResource(R.drawable.kailash_1_map);
        caption.setText("Temple OverView");
        }
      else if (value.equals("kleft")){
        snap.setImageResource(R.drawable.kailash_2_map);
        caption.setText("Left Wing");
       }
     else if (value.equals("kright")){
       snap.setImageResource(R.drawable.kailash_4_map);
       caption.setText("Right Wing");
       }
     
     else if (value.equals("kmain")){
         snap.setImageResource(R.drawable.kailash_5_map);
         caption.setText("Main Shrine");
         }
     else if (value.equals("kouter")){
         snap.setImageResource(R.drawable.kailash_3_map);
         caption.setText("Outer Wall");
         }
    //........... Vaikunthanath.............
     
     if (value.equals("voverview")){
            snap.setImageResource(R.drawable.vai_1_map);
            caption.setText("Temple OverView");
            }
     else if (value.equals("vinner")){
            snap.setImageResource(R.drawable.vai_2_map);
            caption.setText("Prakara Wall Inner");
           }
     else if (value.equals("vmain")){
           snap.setImageResource(R.drawable.vai_4_map);
           caption.setText("Main Shrine");
           }
     else if (value.equals("vouter")){
           snap.setImageResource(R.drawable.vai_3_map);
           caption.setText("Temple Outer Wall");
           }
     
        // The cast requires the image now in snap to be an AnimationDrawable; each map resource
        // set above must be an animation list.
        snapAnimation = (AnimationDrawable) snap.getDrawable();
        

	}
		
	   @Override
	   public void onWindowFocusChanged(boolean hasFocus){
	     if (hasFocus) {
	     // Started here rather than in onCreate, because the drawable is only attached and visible
	     // once the window has focus; it restarts on each regain of focus.
	     snapAnimation.start();
	     }
	 }
	   
	 // To show alert dialog
		public void showAlertDialog(Context context, String title, String message, Boolean status) {
	        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
	              
	        // Setting Dialog Title
	        alertDialog.setTitle(title);
	  
	        // Setting Dialog Message
	        alertDialog.setMessage(message);
	        
	        // Setting alert dialog icon
	        alertDialog.setIcon((status) ? R.drawable.success : R.drawable.fail);
	  
	        // Setting OK Button
	        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
	                // Empty handler; tapping OK simply lets the AlertDialog dismiss itself.
	                public void onClick(DialogInterface dialog, int which) {
	                }
	        });
	  
	        // Showing Alert Message
	        alertDialog.show();
	    }  
	   public void actiondialog() {
	    	
	    	// custom dialog
	    	final Dialog dialog = new Dialog(context);
	    	dialog.setContentView(R.layout.custom);
	    	dialog.setTitle("Kanchipuram Temples Guide");

	    	// set the custom dialog components - text, image and button
	    	TextView text = (TextView) dialog.findViewById(R.id.text);
	    	text.setText("This audio is available in paid app!");
	    	ImageView image = (ImageView) dialog.findViewById(R.id.image);
	    	image.setImageResource(R.drawable.notify);

	    	Button dialogButton1 = (Button) dialog.findViewById(R.id.dialogButtonOK);
	    	Button dialogButton2 = (Button) dialog.findViewById(R.id.dialogButtonexit);
	    	// open the store page when online, otherwise warn the user
	    	dialogButton1.setOnClickListener(new View.OnClickListener() {
	    		@Override
	    		public void onClick(View v) {

	    		     cd = new MobileInternetConnectionDetector(getApplicationContext());
	    		     // Check if Internet present
	    		      isConnectionExist = cd.isNetAvailable(getApplicationContext());
	    		    		       
	    		    // The connection is checked again at tap time, since it may have changed since
	    		    // the proceed click.
	    		    if (isConnectionExist) {
	    		    Intent myWebLink = new Intent(android.content.Intent.ACTION_VIEW);             
	    		    myWebLink.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dev.kanchipuramtemples"));  
	    		    startActivity(myWebLink); 
	    		    }else{
	    		    	showAlertDialog(Temple3dActivity.this, "No Internet Connection",
	                            "Your device doesn't have mobile internet", false);
	    		          }
	    		}
	    	});

	    	// if button is clicked, close the custom dialog
	    	dialogButton2.setOnClickListener(new View.OnClickListener() {
	    		@Override
	    		public void onClick(View v) {
	    			dialog.dismiss();
	    		}
	    	});
	    	dialog.show();
	    	
	     }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.temple3d, menu);
		return true;
	}
	public void exitnow(){
		// Calls Activity.finish() to remove this screen from the back stack.
		super.finish();
	}

}
