/*
 * Bridges a ResultReceiver to a RestCallback. Results posted to the receiver are delivered on the
 * given handler, and each result bundle becomes one call to either onError or onSuccess.
 */
package io.boxcar.push.rest;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import io.boxcar.push.util.RestResponse;

class BXCRESTServiceProxy$7 extends ResultReceiver {

    final RestCallback callback;
    final BXCRESTServiceProxy proxy;

    BXCRESTServiceProxy$7(BXCRESTServiceProxy proxy, Handler handler, RestCallback callback) {
        super(handler);
        this.proxy = proxy;
        this.callback = callback;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        RestResponse result = resultData.getParcelable("restResponse");
        RestException error = (RestException) resultData.getSerializable("restException");
        // An exception in the bundle takes priority over any response stored beside it.
        if (error != null) callback.onError(error);
        else callback.onSuccess(result);
    }
}
