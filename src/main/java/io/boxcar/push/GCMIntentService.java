/*
 * Bridges GCM callbacks into the push client. The error, registration, unregistration and RECEIVE
 * message callbacks each forward to the push provider of the facade's push manager, so
 * BXCFacade.start must have run first. The sender id comes from the app configuration and falls
 * back to a fixed value on any exception.
 */
package io.boxcar.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;

public class GCMIntentService extends GCMBaseIntentService {

	@Override
	protected String[] getSenderIds(Context c) {
		String senderId;
		try {
			senderId = BXCFacade.getPushManager().getAppConfig().getSenderId();
		} catch (Exception ex) {
			Log.w("BXCF", "Cannot retrieve app config. Using default senderId",
					ex);
			senderId = "YOUR_GCM_SENDER_ID";
		}

		new StringBuilder().append("GCMIntentService - Sender id: ")
				.append(senderId);
		return new String[] { senderId };
	}

	@Override
	protected void onError(Context c, String errorId) {
		Log.i("BXCF", "Received GCM error: " + errorId);

		BXCFacade.getPushManager().getPushProvider().onError(c, errorId);

	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		// Only intents with the RECEIVE action are forwarded; all others are dropped.
		if ("com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction()))
			BXCFacade.getPushManager().getPushProvider().onMessage(context, intent);

	}

	@Override
	protected boolean onRecoverableError(Context context, String errorId) {
		Log.i("BXCF", "Received recoverable error: " + errorId);

		BXCFacade.getPushManager().getPushProvider().onRecoverableError(context, errorId);

		// After the provider is told, the base class's return value decides whether the error is
		// retried.
		return super.onRecoverableError(context, errorId);
	}

	@Override
	protected void onRegistered(Context context, String registrationId) {
		BXCFacade.getPushManager().getPushProvider().onRegistered(context, registrationId);
	}

	@Override
	protected void onUnregistered(Context context, String registrationId) {
		BXCFacade.getPushManager().getPushProvider().onUnregistered(context, registrationId);
	}

}
