/*
 * A runnable that does one of two jobs on an ad loader, chosen by its kind byte. Kind 0 delivers
 * the loaded native ad. It reads the template id from the loader's state and checks whether the
 * matching proxy, listener or callback in the loader's params is set. If so, it takes that
 * template's parcel from the loader's supplier and hands it over, either by writing it into a
 * Binder parcel sent with transaction code 1, by calling a registered listener, or by calling an
 * event callback. Every other kind tears the ad down while holding the state's lock: it destroys
 * the web views, cancels pending work and clears the state fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.Future;

public final class AdLoadTask implements Runnable {
    /**
     * 0 selects delivery of the loaded ad; any other value selects teardown.
     */
    public final byte kind;
    public final AdLoader owner;

    public AdLoadTask(AdLoader owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        AdLoader owner = this.owner;
        switch (kind) {
            case 0: {
                try {
                    AdState state = owner.state;
                    AdParams params = owner.params;
                    BinderProxyBase template1 = params.template1;
                    BinderProxyBase template2 = params.template2;
                    ListenerMap templateListeners = params.templateListeners;
                    NativeAdCallback eventCallback = params.eventCallback;
                    // Ids 4 and 5, like any id not listed, fall to the default branch, which only
                    // logs an error and delivers nothing.
                    switch (state.templateId()) {
                        case 1: {
                            // If the params carry no proxy for this id, nothing is sent and no
                            // error is logged.
                            if (template1 != null) {
                                // prepare() runs before the supplier is read for ids 1, 2 and 6;
                                // ids 3 and 7 skip it.
                                owner.prepare();
                                Template1Parcel template1Parcel = (Template1Parcel) owner.template1Supplier.get();
                                // ParcelWriter fills the parcel and the proxy sends it with code
                                // 1; a RemoteException here ends delivery and is logged by the
                                // catch below.
                                Parcel parcel = template1.obtainParcel();
                                ParcelWriter.write(parcel, template1Parcel);
                                template1.transact(parcel, 1);
                            }
                            break;
                        }
                        case 2: {
                            if (template2 != null) {
                                owner.prepare();
                                Template2Parcel template2Parcel = (Template2Parcel) owner.template2Supplier.get();
                                Parcel parcel = template2.obtainParcel();
                                ParcelWriter.write(parcel, template2Parcel);
                                template2.transact(parcel, 1);
                            }
                            break;
                        }
                        case 3: {
                            // The listener is found by the state's key, and the same key is looked
                            // up again for the call below.
                            if (templateListeners.get(state.key()) != null) {
                                // The report call happens only when the state has an extra, and it
                                // runs before the listener receives its template.
                                if (state.getExtra() != null) {
                                    owner.report("Google", true);
                                }
                                ((CustomTemplateListener) templateListeners.get(state.key())).setTemplate((Template3Parcel) owner.template3Supplier.get());
                            }
                            break;
                        }
                        case 6: {
                            if (eventCallback != null) {
                                owner.prepare();
                                eventCallback.onEvent((EventParcel) owner.eventSupplier.get());
                            }
                            break;
                        }
                        case 7: {
                            BinderProxyBase template7 = params.template7;
                            if (template7 != null) {
                                Template7Parcel template7Parcel = (Template7Parcel) owner.template7Supplier.get();
                                Parcel parcel = template7.obtainParcel();
                                ParcelWriter.write(parcel, template7Parcel);
                                template7.transact(parcel, 1);
                            }
                            break;
                        }
                        default: {
                            AdLog.logError("Wrong native template id!");
                            break;
                        }
                    }
                } catch (RemoteException e) {
                    // Only RemoteException is caught here; any other exception thrown during
                    // delivery leaves run() unhandled.
                    AdLog.logErrorThrowable("RemoteException when notifyAdLoad is called", e);
                }
                return;
            }
            default: {
                // Tears down the loaded ad and drops every reference it holds.
                owner.eventEmitter.clear();
                AdState state = owner.state;
                // Holding the state's monitor stops this teardown from interleaving with other
                // code that synchronizes on the same state object.
                synchronized (state) {
                    QAdWebView primaryWebView = state.primaryWebView;
                    // Each view is destroyed before its field is nulled, and null fields are
                    // skipped, so a second teardown destroys nothing again.
                    if (primaryWebView != null) {
                        primaryWebView.destroy();
                        state.primaryWebView = null;
                    }
                    QAdWebView secondaryWebView = state.secondaryWebView;
                    if (secondaryWebView != null) {
                        secondaryWebView.destroy();
                        state.secondaryWebView = null;
                    }
                    QAdWebView tertiaryWebView = state.tertiaryWebView;
                    if (tertiaryWebView != null) {
                        tertiaryWebView.destroy();
                        state.tertiaryWebView = null;
                    }
                    Future pendingFuture = state.pendingFuture;
                    if (pendingFuture != null) {
                        // Passing false cancels the work without interrupting a task that is
                        // already running; the same flag is passed to the signal below.
                        pendingFuture.cancel(false);
                        state.pendingFuture = null;
                    }
                    SignalFuture pendingSignal = state.pendingSignal;
                    if (pendingSignal != null) {
                        pendingSignal.cancel(false);
                        state.pendingSignal = null;
                    }
                    state.currentRequest = null;
                    // The two caches are emptied in place rather than replaced, so anyone holding
                    // those collections sees them empty.
                    state.cachedA.clear();
                    state.cachedB.clear();
                    state.baseRequest = null;
                    state.contentUrl = null;
                    state.clickUrl = null;
                    state.impressionUrl = null;
                    state.viewability = null;
                    state.bannerParams = null;
                    state.sizeParams = null;
                    state.offsetParams = null;
                    state.tracker = null;
                    state.trackerExtra = null;
                    state.extraTracker = null;
                }
                return;
            }
        }
    }
}
