/*
 * Builds a four-row options list (help, share, rate, about) and acts on the tapped row by its
 * position. GetSearchResults adds the rows in a fixed order and ItemListBaseAdapter draws them.
 * The item listener in onCreate relies on that same order, so positions 0 to 3 line up with the
 * rows as they were added. A separate image view in the layout closes the screen through onClick.
 */
package com.dev.kanchipuramtempleslite;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

public class ListViewImagesActivity extends Activity implements View.OnClickListener {

	
	public void onClick(View clicked)
	{
		switch(clicked.getId()){
		case R.id.imageView3: exitnow();
		 break;
		}
	}
	
	public void callhelp(){
		Intent intent2= new Intent(this,HelpActivity.class);
		startActivity(intent2);
	}
	
	public void callabout(){
		Intent intent2= new Intent(this,AboutActivity.class);
		startActivity(intent2);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_view_images);
		ImageView v3=(ImageView) findViewById(R.id.imageView3);
		v3.setOnClickListener(this);
		ArrayList<ItemDetails> image_details = GetSearchResults();
		final ListView lv1 = (ListView) findViewById(R.id.listV_main);
		lv1.setAdapter(new ItemListBaseAdapter(this, image_details));
		

		
		
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> a, View v, int position,
			long id) {
			// Positions follow the insertion order in GetSearchResults, so position 2 is "Rate Us"
			// and opens the app's store page in whatever app handles that web address.
			if(position==2){
			      Intent myWebLink = new Intent(android.content.Intent.ACTION_VIEW);
			      myWebLink.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dev.kanchipuramtempleslite"));
			      startActivity(myWebLink);
			}
			else if(position==1){
				// Position 1 sends a plain-text message through a chooser, so the user picks the
				// sharing app each time.
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
				intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Listen to Kanchipuram Audio Guide");
				intent.putExtra(android.content.Intent.EXTRA_TEXT, "Listen to Kanchipuram Audio Guide at https://play.google.com/store/apps/details?id=com.dev.kanchipuramtempleslite");
				startActivity(Intent.createChooser(intent, "How do you want to share?"));
			}
			
			else if(position==0){
				callhelp();
			}
			
			else{
				callabout();
			}
			} });


		}


/**
 * Reordering these rows means changing the position checks in onCreate to match.
 */
private ArrayList<ItemDetails> GetSearchResults(){
ArrayList<ItemDetails> results = new ArrayList<ItemDetails>(); 

ItemDetails item_details = new ItemDetails();
item_details.setName("Help");
item_details.setImageNumber(1);
results.add(item_details);

item_details = new ItemDetails();
item_details.setName("Share This App");
item_details.setImageNumber(2);
results.add(item_details);

item_details = new ItemDetails();
item_details.setName("Rate Us");
item_details.setImageNumber(3);
results.add(item_details);

item_details = new ItemDetails();
item_details.setName("About This App");
item_details.setImageNumber(4);
results.add(item_details);
return results;
}

public void exitnow(){
	super.finish();
}

}
