package io.boxcar.push.manager;

import android.content.Context;

import io.boxcar.push.BXCConfig;
import io.boxcar.push.BXCFacade;

import java.util.List;

/**
 * Stand-in for the Boxcar push SDK's registration manager (the SDK is not served). Only the
 * members the tree calls.
 */
public interface PushManager {

    BXCConfig getAppConfig();

    PushProvider getPushProvider();

    BXCFacade.PushState getState();

    String getAlias();

    String getToken();

    String getUDID();

    List<String> getTags();

    void register(Context context, List<String> tags);

    void unregister(Context context);

    void onTick(Context context);

    void stop();
}
