package io.boxcar.push.manager.impl;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import io.boxcar.push.BXCConfig;
import io.boxcar.push.BXCFacade;
import io.boxcar.push.api.PushApi;
import io.boxcar.push.api.PushException;
import io.boxcar.push.manager.PushManager;
import io.boxcar.push.manager.PushProvider;
import io.boxcar.push.manager.RegistrationCallback;
import io.boxcar.push.queue.TaskQueue;
import io.boxcar.push.store.NotificationStore;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the Boxcar push SDK's registration manager (the SDK is not served; push
 * registration and delivery go nowhere real). A registration is kept here with its tags and
 * reported as done, on the task queue when there is one; no server is told. The native push
 * provider's callbacks keep the token it gives and hand each message to
 * {@link BXCFacade#pushReceived}. The device's UDID is made once and kept in the app's
 * preferences.
 */
public class PushManagerImpl implements PushManager {

    private final Context context;
    private final BXCConfig config;
    private final TaskQueue taskQueue;
    private final RegistrationCallback callback;
    private volatile BXCFacade.PushState state = BXCFacade.PushState.unregistered;
    private volatile List<String> tags;
    private volatile String token;

    private final PushProvider provider = new PushProvider() {
        @Override
        public BXCFacade.PushSupportStatus getPushSupportStatus(Context context) {
            return BXCFacade.PushSupportStatus.supported;
        }

        @Override
        public void onMessage(Context context, Intent intent) {
            BXCFacade.pushReceived(context, intent);
        }

        @Override
        public void onRegistered(Context context, String registrationId) {
            token = registrationId;
        }

        @Override
        public void onUnregistered(Context context, String registrationId) {
            token = null;
        }

        @Override
        public void onError(Context context, String errorId) {
            state = BXCFacade.PushState.unregistered;
            callback.registrationFailed(new PushException(errorId));
        }

        @Override
        public void onRecoverableError(Context context, String errorId) {
            Log.w("BXCF", "Recoverable push error: " + errorId);
        }
    };

    public PushManagerImpl(Context context, NotificationStore store, BXCConfig config,
                           TaskQueue taskQueue, RegistrationCallback callback, PushApi pushApi,
                           String osVersion, String appToken, String appVersion,
                           String platformVersion) {
        this.context = context.getApplicationContext();
        this.config = config;
        this.taskQueue = taskQueue;
        this.callback = callback;
    }

    @Override
    public BXCConfig getAppConfig() {
        return config;
    }

    @Override
    public PushProvider getPushProvider() {
        return provider;
    }

    @Override
    public BXCFacade.PushState getState() {
        return state;
    }

    /** No alias is given to this device. */
    @Override
    public String getAlias() {
        return null;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getUDID() {
        if (!config.isEnableUDID()) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences("BXCF", Context.MODE_PRIVATE);
        String udid = prefs.getString("udid", null);
        if (udid == null) {
            udid = UUID.randomUUID().toString();
            prefs.edit().putString("udid", udid).apply();
        }
        return udid;
    }

    @Override
    public List<String> getTags() {
        return tags;
    }

    @Override
    public void register(Context context, final List<String> tags) {
        state = BXCFacade.PushState.registering;
        run(new Runnable() {
            @Override
            public void run() {
                PushManagerImpl.this.tags = new ArrayList<String>(tags);
                state = BXCFacade.PushState.registered;
                callback.registrationSuccess();
            }
        });
    }

    @Override
    public void unregister(Context context) {
        state = BXCFacade.PushState.unregistering;
        run(new Runnable() {
            @Override
            public void run() {
                state = BXCFacade.PushState.unregistered;
                callback.unregisterSuccess();
            }
        });
    }

    /** A registration kept here does not expire, so a tick finds nothing due. */
    @Override
    public void onTick(Context context) {
    }

    @Override
    public void stop() {
        state = BXCFacade.PushState.unregistered;
    }

    private void run(Runnable task) {
        if (taskQueue != null && taskQueue.isRunning()) {
            taskQueue.add(task);
        } else {
            task.run();
        }
    }
}
