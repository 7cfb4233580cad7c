/*
 * Coalesces token refresh requests. The first signed-in caller claims the refresh and blocks on a
 * config fetch. On interruption, a RED flagpole or a missing refresh token it fails every queued
 * callback with false. Otherwise it starts a session refresh whose ApplicationState holds this
 * refresher and the caller's callback. Later callers only enqueue while refreshing is set. Both
 * lists and the flag are guarded by this object's lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId;

public final class TokenRefresher {
    // Field references
    public final AuthSession tokenStore;
    public final ConfigResolver tokenService;
    public final MultiTypeHolder3 flagpoleSource;

    // State
    public final ArrayList pendingKeys = new ArrayList();
    public final ArrayList pendingCallbacks = new ArrayList();
    /**
     * Set by the caller that claims the refresh; cleared only through reset.
     */
    public volatile boolean refreshing;

    public TokenRefresher(AuthSession tokenStore, ConfigResolver tokenService, MultiTypeHolder3 omitDefaultsFlag) {
        super();
        this.tokenStore = tokenStore;
        this.tokenService = tokenService;
        this.flagpoleSource = omitDefaultsFlag;
    }

    /**
     * Clears both lists together, so keys and callbacks stay paired by position.
     */
    public final synchronized void reset() {
        pendingKeys.clear();
        pendingCallbacks.clear();
        refreshing = false;
    }

    /**
     * Callbacks are copied and the state is reset under the lock, then invoked outside it, so a
     * callback may call refreshToken again without meeting stale entries.
     */
    public final void failPending(String errorMessage) {
        ArrayList callbacks;
        synchronized (this) {
            callbacks = new ArrayList(pendingCallbacks);
            reset();
        }

        for (BooleanCallback callback : (ArrayList<BooleanCallback>) callbacks) {
            callback.onChanged(false);
        }
    }

    public final void refreshToken(TokenKey key, BooleanCallback
            callback) {
        // Signed-out callers get false at once and are never queued.
        if (!tokenStore.isSignedIn()) {
            callback.onChanged(false);
            return;
        }

        synchronized (this) {
            pendingKeys.add(key);
            pendingCallbacks.add(callback);

            // If A is refreshing when B arrives, B's key and callback are queued and B returns
            // without fetching.
            if (refreshing) {
                return;
            }
            refreshing = true;
        }

        // Get latest Flagpole config synchronously
        ConfigResolver tokenService = this.tokenService;
        CountDownLatch latch = new CountDownLatch(1);
        // One-element array through which the fetch callbacks hand back the snapshot.
        FlagpoleSnapshot[] result = new FlagpoleSnapshot[1];

        ContentSource source = tokenService.createRequest();
        tokenService.client.fetch(source,
                new AdLoadCallback(tokenService, result, latch),
                new AdLoadCallback(tokenService, result, latch));

        try {
            // Blocks the calling thread until either fetch callback counts down. If interrupted,
            // every queued request is failed.
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            failPending("Interrupted while fetching Flagpole config");
            return;
        }

        // Stored on the service before getConfig reads the flagpole colour.
        tokenService.snapshot = result[0];

        if (tokenService.getConfig().getFlagpole().color == FlagpoleColor.RED) {
            failPending("FlagpoleValue is red so not refreshing token");
            return;
        }

        // Flagpole isn't red, go ahead and refresh the token
        this.refreshing = true;

        // Create a tokenStoreCallback for the authTokenStore refresh
        AuthSession tokenStore = this.tokenStore;
        // Its receiver is this refresher, which the catch block uses to fail the queue.
        ApplicationState storeCallback = new ApplicationState(this, callback);

        try {
            // Lets the checked exception be caught below
            if (false) {
                throw (TokenNotFoundException) null;
            }
            tokenStore.refreshSession((ActiveProfileId) tokenStore.profileStore.activeProfile().getValue(), storeCallback);
        } catch (TokenNotFoundException e) {
            ((TokenRefresher) storeCallback.receiver).failPending("Refresh token not found in store");
        }
    }
}
