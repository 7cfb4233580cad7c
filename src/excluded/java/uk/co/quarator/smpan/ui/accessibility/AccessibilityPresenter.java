/*
 * Keeps player-control autohide in step with the system accessibility state. It also sets up
 * listeners that link loading and scrub events to the accessibility holder and scrubber. The
 * autohide listener starts enabled or disabled from the accessibility manager's current state. It
 * is then wrapped in a state adapter, which is stored in the wrapper's map under that listener and
 * registered with the manager. attached and detached use that map to add or remove the adapter
 * without duplicates. They also add or remove the loading listener.
 */
package uk.co.quarator.smpan.ui.accessibility;

import android.view.accessibility.AccessibilityManager;

import java.util.HashMap;

import unnamed.AccessibilityHolder;
import unnamed.AccessibilityScrubber;
import unnamed.AccessibilityStateAdapter;
import unnamed.AccessibilityWrapper;
import unnamed.AutohideConfig;
import unnamed.AutohideListener;
import unnamed.DiskCache;
import unnamed.LoadingListener;
import unnamed.LoadingListenerAdapter;
import unnamed.PlayerControls;
import unnamed.PlayerFacadeApi;
import unnamed.Presenter;
import unnamed.ScrubAdapter;
import unnamed.VideoPlayer2;

public class AccessibilityPresenter implements Presenter {

    private final PlayerFacadeApi smpObservable;
    private AccessibilityHolder accessibility;
    private final LoadingListener loading;
    private final VideoPlayer2 smp;
    private AutohideListener autohideAccessibilityListener;

    public AccessibilityPresenter(VideoPlayer2 smp,
                                  PlayerFacadeApi smpObservable,
                                  AccessibilityHolder accessibility,
                                  AutohideConfig autohideConfig,
                                  AccessibilityScrubber scrubber,
                                  PlayerControls playerControls) {

        this.smpObservable = smpObservable;
        this.autohideAccessibilityListener = new DiskCache(autohideConfig);
        this.accessibility = accessibility;

        // Sets the autohide listener's starting state from whether accessibility is on now; later
        // changes reach it through the state adapter registered below.
        if(((AccessibilityManager) ((AccessibilityWrapper) accessibility).accessibilityManager).isEnabled()) {
            ((DiskCache) this.autohideAccessibilityListener).enable();
        } else {
            ((DiskCache) this.autohideAccessibilityListener).disable();
        }
        // The map entry, keyed by the autohide listener, records which adapter object was
        // registered. detached needs it to unregister that exact adapter, and attached checks it
        // to avoid registering a second one.
        AccessibilityWrapper accessibilityWrapper = (AccessibilityWrapper) this.accessibility;
        AccessibilityStateAdapter stateAdapter = new AccessibilityStateAdapter(autohideAccessibilityListener);
        ((HashMap) accessibilityWrapper.stateChangeListeners).put(autohideAccessibilityListener, stateAdapter);
        ((AccessibilityManager) accessibilityWrapper.accessibilityManager).addAccessibilityStateChangeListener(stateAdapter);

        // Kept in a field so detached can remove the same instance that was added.
        this.loading = new LoadingListenerAdapter(accessibility, scrubber);
        this.smp = smp;

        smpObservable.addLoadingListener(loading);
        // The scrub adapter is not kept in a field, and neither attached nor detached touches it.
        playerControls.addScrubEventListener(new ScrubAdapter(accessibility, scrubber));
    }

    @Override
    public void attached() {
        smpObservable.addLoadingListener(loading);
        // Wrap the listener so it can be found again when detaching
        AccessibilityWrapper accessibilityWrapper = (AccessibilityWrapper) accessibility;
        // Skips registration when an adapter is already mapped, for example right after the
        // constructor or when attached runs twice, so the manager never holds two adapters for
        // this listener.
        if (!((HashMap) accessibilityWrapper.stateChangeListeners).containsKey(autohideAccessibilityListener)) {
            AccessibilityStateAdapter stateAdapter = new AccessibilityStateAdapter(autohideAccessibilityListener);
            ((HashMap) accessibilityWrapper.stateChangeListeners).put(autohideAccessibilityListener, stateAdapter);
            ((AccessibilityManager) accessibilityWrapper.accessibilityManager).addAccessibilityStateChangeListener(stateAdapter);
        }
    }

    @Override
    public void detached() {
        smpObservable.removeLoadingListener(loading);
        AccessibilityWrapper accessibilityWrapper = (AccessibilityWrapper) accessibility;
        HashMap stateChangeListeners = (HashMap) accessibilityWrapper.stateChangeListeners;
        AccessibilityStateAdapter stateAdapter = (AccessibilityStateAdapter) stateChangeListeners.get(autohideAccessibilityListener);
        // A null adapter means nothing is registered here, as on a second detached in a row; that
        // call then only removes the loading listener.
        if (stateAdapter != null) {
            ((AccessibilityManager) accessibilityWrapper.accessibilityManager).removeAccessibilityStateChangeListener(stateAdapter);
            // Dropping the entry lets a later attached register a fresh adapter.
            stateChangeListeners.remove(autohideAccessibilityListener);
        }
    }
}
