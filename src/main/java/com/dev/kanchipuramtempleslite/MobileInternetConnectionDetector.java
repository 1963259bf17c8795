/*
 * Checks network connectivity on demand. The constructor keeps nothing, so the context passed to
 * isNetAvailable is the only one used.
 */
package com.dev.kanchipuramtempleslite;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class MobileInternetConnectionDetector {

	public MobileInternetConnectionDetector(Context context) {
	}

	//True when the device's active network is connected
	public boolean isNetAvailable(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network gives null here, and the null check turns that into false.
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
