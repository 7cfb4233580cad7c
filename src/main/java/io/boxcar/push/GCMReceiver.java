package io.boxcar.push;

import android.content.Context;

import com.google.android.gcm.GCMBroadcastReceiver;

public class GCMReceiver extends GCMBroadcastReceiver {

	/**
	 * Define Intent Service to be used in this receiver
	 */
	@Override
	protected String getGCMIntentServiceClassName(Context context) {
		// The returned name tells the base receiver which service to start. It must stay
		// GCMIntentService.
		new StringBuilder().append("GCMReceiver - GCM Intent Service Class Name: ").append(GCMIntentService.class.getName());
		return GCMIntentService.class.getName();
	}

}
