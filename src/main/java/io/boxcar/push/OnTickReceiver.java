/*
 * Forwards each received broadcast to the push manager's onTick, so BXCFacade.start must have run
 * first.
 */
package io.boxcar.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OnTickReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		BXCFacade.getPushManager().onTick(context);
	}

}
