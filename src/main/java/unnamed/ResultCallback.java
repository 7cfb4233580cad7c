package unnamed;

/**
 * Receives the result of a piece of work started for it: the ringtone picker's chosen tone
 * (DispatchingFunction, for the notification preferences), a page fetch (ConfigurableHelper.load),
 * a sign-in request that completes (SwitchedAction kind 17 calls {@link #complete}, the same
 * delivery). (ResultCallback.java outside the cluster, Play services' status callback base class,
 * is another class of the name.)
 */
public interface ResultCallback extends androidx.activity.result.ActivityResultCallback<Object> {
    void onResult(Object result);

    /** An activity result (the notification tone picker's, NotificationPreferencesFragment) is delivered the same way. */
    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }

    default void complete(Object result) {
        onResult(result);
    }
}
