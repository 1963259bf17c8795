/*
 * Adapter that turns a list of ItemDetails into rows of a name beside an icon. The ListView calls
 * getCount, then getView for each visible position. Each row's imageNumber picks its icon from the
 * imgid table.
 */
package com.dev.kanchipuramtempleslite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ItemListBaseAdapter extends BaseAdapter {
	private ArrayList<ItemDetails> itemDetailsArrayList;
	// Image numbers run 1 to 4 in the order of GetSearchResults
	private int[] imgid = { R.drawable.ic_menu_help, R.drawable.ic_menu_share, R.drawable.icon_rate, R.drawable.ic_menu_info_details };
	private LayoutInflater l_Inflater;

	public ItemListBaseAdapter(Context context, ArrayList<ItemDetails> results) {
		// The caller's list is kept by reference, so later changes to it show up in getCount and
		// getView.
		itemDetailsArrayList = results;
		l_Inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return itemDetailsArrayList.size();
	}

	public Object getItem(int position) {
		return itemDetailsArrayList.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the id, so an id follows the row's place in the list, not the
		// item.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused when offered; passing false lets the ListView attach the new
		// row itself.
		if (convertView == null) {
			convertView = l_Inflater.inflate(R.layout.item_details_view, parent, false);
		}
		// The icon is imgid[imageNumber - 1], so 1 gives ic_menu_help and 4 gives
		// ic_menu_info_details. A value of 0 or above 4 throws ArrayIndexOutOfBoundsException.
		ItemDetails item = itemDetailsArrayList.get(position);
		((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
		((ImageView) convertView.findViewById(R.id.photo)).setImageResource(imgid[item.getImageNumber() - 1]);
		return convertView;
	}
}
