/*
 * Binds incoming Amazon Device Messaging broadcasts to ADMIntentService, which handles them.
 */
package io.boxcar.push;

import com.amazon.device.messaging.ADMMessageReceiver;

public class ADMReceiver extends ADMMessageReceiver {
    public ADMReceiver() {
        super(ADMIntentService.class);
    }
}
