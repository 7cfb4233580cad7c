package io.boxcar.push.manager;

import android.content.Context;
import android.content.Intent;

import io.boxcar.push.BXCFacade;

/**
 * Stand-in for the Boxcar push SDK's native push provider (the SDK is not served): what the GCM,
 * ADM and Nokia intent services hand their callbacks to. Only the members the tree calls.
 */
public interface PushProvider {

    BXCFacade.PushSupportStatus getPushSupportStatus(Context context);

    void onMessage(Context context, Intent intent);

    void onRegistered(Context context, String registrationId);

    void onUnregistered(Context context, String registrationId);

    void onError(Context context, String errorId);

    void onRecoverableError(Context context, String errorId);
}
