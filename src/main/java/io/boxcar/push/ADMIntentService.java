/*
 * Receives Amazon Device Messaging callbacks on a worker and forwards each message, registration,
 * registration error and unregistration to the push provider from BXCFacade's push manager,
 * passing this service as the context.
 */
package io.boxcar.push;

import android.content.Intent;
import android.util.Log;

import com.amazon.device.messaging.ADMMessageHandlerBase;

public class ADMIntentService extends ADMMessageHandlerBase {

    public ADMIntentService() {
        super("AdmIntentServiceWorker");
    }

    @Override
    protected void onMessage(Intent intent) {
        BXCFacade.getPushManager().getPushProvider().onMessage(this, intent);
    }

    @Override
    protected void onRegistered(String s) {
        BXCFacade.getPushManager().getPushProvider().onRegistered(this, s);
    }

    @Override
    protected void onRegistrationError(String s) {
        // Registration errors are also logged at info level under the BXCF tag before being
        // forwarded.
        Log.i("BXCF","Received ADM error: " + s);
        BXCFacade.getPushManager().getPushProvider().onError(this, s);
    }

    @Override
    protected void onUnregistered(String s) {
        BXCFacade.getPushManager().getPushProvider().onUnregistered(this, s);
    }
}
