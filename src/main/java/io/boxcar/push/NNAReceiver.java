package io.boxcar.push;

import android.content.Context;

import com.nokia.push.PushBroadcastReceiver;

public class NNAReceiver extends PushBroadcastReceiver {


	/**
	 * Define Intent Service to be used in this receiver
	 */
	protected String getPushIntentServiceClassName(Context context) {
		// The returned name tells the base receiver which service to start. It must stay
		// NNAIntentService.
		new StringBuilder().append("NNAReceiver - Nokia Intent Service Class Name: ").append(NNAIntentService.class.getName());
		return NNAIntentService.class.getName();
	}

}
