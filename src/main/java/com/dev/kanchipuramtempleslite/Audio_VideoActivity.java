package com.dev.kanchipuramtempleslite;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

// Media Player Implementation

public class  Audio_VideoActivity extends Activity implements View.OnClickListener  {

	/**
	 * mnote and cnote are only ever set to true, by mediaNote and cancelNote respectively.
	 */
	boolean mnote=false; // shows if notification has been created
	boolean cnote=false; // shows if notification has been cancelled
	// Notification ID to allow for future updates
	private static final int NOTIFY_ME_ID=1337;
	String key,caption=null;
	ImageView snap;
	int MUSIC_LINK;
	private Intent playerService;

	
	// media player
    public static ImageView btnPlay;
    /**
     * These static view fields are reassigned by each initViews call, so they hold the views of
     * the most recently created instance.
     */
    public static ImageView btnForward;
    public static ImageView btnBackward;
    ImageView actionimage;
    public static SeekBar songProgressBar;
    public static TextView songCurrentDurationLabel;
    public static TextView songTotalDurationLabel;
    
    int k1= R.raw.k1;
    
    int k2= R.raw.k2;
    
    int k3= R.raw.k3;
    
    int intro= R.raw.kanchi;
    
    String keyLeft = "kleft";
    
    String keyIntro = "intro";
    
    String keyOverview = "koverview";
    
    String keyOuter = "kouter";
    
    AnimationDrawable snapAnimation;
    
    boolean mBufferBroadcastIsRegistered;
    private ProgressDialog pdBuff = null;
    

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_audio__video);
		
		// snap's drawable is cast to AnimationDrawable after the caption chain, so every image set
		// below must be an animation list, or the cast throws ClassCastException.
		snap=(ImageView)findViewById(R.id.imageView1);
		TextView t1 = (TextView) findViewById(R.id.textView1);
		// The "key" extra must be present, or the equals call below throws NullPointerException. A
		// key matching none of the four values leaves caption null and MUSIC_LINK at 0.
		key = getIntent().getStringExtra("key");
		
		//Set relevant caption depending on music to be played
		if(key.equals(keyLeft)){
			caption="Left Wing";
			snap.setImageResource(R.drawable.kailash_2_main);
			t1.setText(caption);
			MUSIC_LINK=k2;
		}
		else if(key.equals(keyIntro)){
			caption="Introduction";
			snap.setImageResource(R.drawable.main_anim);
			t1.setText(caption);
			MUSIC_LINK=intro;
		}
		else if(key.equals(keyOverview)){
			caption="Temple OverView";
			snap.setImageResource(R.drawable.kailash_1_main);
			t1.setText(caption);
			MUSIC_LINK=k1;
		}
		else if(key.equals(keyOuter)){
			caption="Right Wing";
			snap.setImageResource(R.drawable.kailash_3_main);
			t1.setText(caption);
			MUSIC_LINK=k3;
		}
		
		//Initialize everything.
		initViews();
		
		//declare animation object
		snapAnimation = (AnimationDrawable)snap.getDrawable();
		
		//start audioplayer
		playerService = new Intent(this, PlayerService.class);
		// MUSIC_LINK is the raw resource id chosen above, or 0 when no key matched.
		playerService.putExtra("songLink", MUSIC_LINK);
		startService(playerService);
		
	}

	private void initViews(){
		//Init the components
		btnPlay=(ImageView)findViewById(R.id.btn_play);
		btnForward=(ImageView)findViewById(R.id.btn_forward);
		btnBackward=(ImageView)findViewById(R.id.btn_backward);
		songProgressBar=(SeekBar)findViewById(R.id.song_playing_progressbar);
		songCurrentDurationLabel=(TextView)findViewById(R.id.current_time_txt);
		songTotalDurationLabel=(TextView)findViewById(R.id.total_time_txt);
		actionimage=(ImageView)findViewById(R.id.galleryplaypause);
		

		//setall click listeners
		btnPlay.setOnClickListener(this);
		btnForward.setOnClickListener(this);
		btnBackward.setOnClickListener(this);
		songProgressBar.setOnClickListener(this);
		songCurrentDurationLabel.setOnClickListener(this);
		songTotalDurationLabel.setOnClickListener(this);
		actionimage.setOnClickListener(this);

	}


	/**
	 * The "Buffering" extra is a numeric string: "1" opens the dialog, "0" dismisses it, and any
	 * other number is ignored.
	 */
	private void showPD(Intent bufferIntent) {
		//Show or dismiss the buffering dialog depending on the broadcast state
		String bufferValue = bufferIntent.getStringExtra("Buffering");
		// A missing or non-numeric extra makes parseInt throw NumberFormatException.
		int bufferIntValue = Integer.parseInt(bufferValue);
		switch (bufferIntValue) {
		case 0:
			if (pdBuff != null)
				pdBuff.dismiss();
			break;
		case 1:
			// Any dialog still showing is dismissed first, so only one is open and "0" closes it.
			if (pdBuff != null)
				pdBuff.dismiss();
			BufferDialogue();
			break;
		}
	}

	private BroadcastReceiver broadcastBufferReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent bufferIntent) {
			
			showPD(bufferIntent);
		}
	};
	
	private void BufferDialogue() {
		pdBuff = ProgressDialog.show(this, "Buffering...",
				"Loading data...", true);
		// Cancelable, so the user can dismiss the dialog with the back key.
		pdBuff.setCancelable(true);
	}


	@Override
	protected void onResume() {
		//Register the buffer state
		if (mBufferBroadcastIsRegistered == false) {
			   // The flag keeps registration paired with onPause, because unregistering a receiver
			   // that is not registered throws IllegalArgumentException.
			   registerReceiver(broadcastBufferReceiver, new IntentFilter(
					   "com.dev.broadcastbuffer"));
			   mBufferBroadcastIsRegistered = true;
			  }
			  super.onResume();
	}

	@Override
	protected void onPause() {
		//Unregister the buffer state
		if (mBufferBroadcastIsRegistered == true) {
			   unregisterReceiver(broadcastBufferReceiver);
			   mBufferBroadcastIsRegistered = false;
			  }
		  super.onPause();
	}

	
	//Animate when activity is in focus
		@Override
		public void onWindowFocusChanged(boolean hasFocus){
			// The animation starts here rather than in onCreate, because it cannot run before the
			// view is attached to the window. Every focus gain also reposts the notification.
			if(hasFocus==true){
				snapAnimation.start();
				//call notification
				mediaNote();
			}
		}
	
	@Override
	protected void onDestroy() {
	
		super.onDestroy();
		//cancel player service, notification and buffering dialog
		stopService(playerService);
		cancelNote();
		if (pdBuff != null)
			pdBuff.dismiss();
		
	}
	
	
	/**
	 * Repeated calls reuse NOTIFY_ME_ID, so the shown notification is replaced, not stacked.
	 * Always returns true.
	 */
	public boolean mediaNote(){
		NotificationManager mgr=(NotificationManager)getSystemService(NOTIFICATION_SERVICE);
		//On click call IntroActivity
		Intent myintent=new Intent(this,IntroActivity.class);
		// A tap opens IntroActivity, which finishes at once and shows no screen.
		PendingIntent pending=PendingIntent.getActivity(this, 0 , myintent, 0);
		
		//creates seperate instance of notification
		Notification note=new Notification();
		//Set tickertext
		note.tickerText=" Media is playing";
		//notification icon
		note.icon=R.drawable.notify;
		//Dismiss the notification when it is clicked
		note.flags|=Notification.FLAG_AUTO_CANCEL;
		//Set details
		note.setLatestEventInfo(this, "Kanchipuram Audio Guide",caption+"\n"+"Audio is playing",pending);
		//display notification
		mgr.notify(NOTIFY_ME_ID, note);
		mnote=true;
		return mnote;
	}
	
	public boolean cancelNote(){
		NotificationManager mgr=(NotificationManager)getSystemService(NOTIFICATION_SERVICE);
		mgr.cancel(NOTIFY_ME_ID);
		cnote=true;
		return cnote;
	}

	@Override
	public void onClick(View v) {
	    int id=v.getId();
	    switch(id){
	    // Only the animation and icon are toggled here. The other views registered in initViews
	    // have no case, so clicks on them do nothing.
	    case R.id.galleryplaypause:
	    	//On click, check if runnning. If yes, stop. If not, start.
	    		if(snapAnimation.isRunning()){
	    		snapAnimation.stop();
	    		actionimage.setImageResource(R.drawable.ic_media_play);
	    		}
	    		else{
	    		snapAnimation.start();
	    		actionimage.setImageResource(R.drawable.ic_media_pause);
	    		}	
	    break;
	    }

	}

	
	

}
