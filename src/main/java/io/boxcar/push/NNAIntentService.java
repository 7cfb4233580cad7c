/*
 * The same bridge for an alternative push service. The sender id comes from the app configuration,
 * with a fixed fallback on any exception. The error, registration, unregistration and RECEIVE
 * message callbacks forward to the push manager's push provider, so BXCFacade.start must have run
 * first.
 */
package io.boxcar.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.nokia.push.PushBaseIntentService;

public class NNAIntentService extends PushBaseIntentService {

	protected String[] getSenderIds(Context c) {
		String senderId;
		try {
			senderId = BXCFacade.getPushManager().getAppConfig().getSenderId();
		} catch (Exception ex) {
			Log.w("BXCF", "Cannot retrieve app config. Using default senderId",
					ex);
			senderId = "111111111111";
		}

		new StringBuilder().append("NNAIntentService - Sender id: ")
				.append(senderId);
		return new String[] { senderId };
	}

	protected void onError(Context c, String errorId) {
		Log.i("BXCF", "Received NNA error: " + errorId);

		BXCFacade.getPushManager().getPushProvider().onError(c, errorId);

	}

	protected void onMessage(Context context, Intent intent) {
		// Only this service's RECEIVE action is forwarded; other intents are dropped.
		if ("com.nokia.pushnotifications.intent.RECEIVE".equals(intent
				.getAction()))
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

	protected void onRegistered(Context context, String registrationId) {
		BXCFacade.getPushManager().getPushProvider().onRegistered(context, registrationId);
	}

	protected void onUnregistered(Context context, String registrationId) {
		BXCFacade.getPushManager().getPushProvider().onUnregistered(context, registrationId);
	}

}
