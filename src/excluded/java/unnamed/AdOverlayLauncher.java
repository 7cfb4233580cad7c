/*
 * Builds an AdOverlayInfoParcel from playback, mute and ad-response settings, hands it to
 * AdActivityStarter to open the ad overlay, and posts runnables to a Handler. The fields are typed
 * Object and hold different kinds of value depending on which constructor ran. The nine-argument
 * constructor stores the collaborators that launch and runOnMainThread cast back. The
 * three-argument constructor stores a context, an image source, an intent and a memoizing
 * supplier. In launch, shouldRender decides whether the current PlaybackState or fixed defaults
 * feed the InterstitialParams.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class AdOverlayLauncher implements AdOverlayHost {
    public final Object context;
    public final Object adConfig;
    public final Object params;
    public final Object adSetting;
    public final Object intent;
    public final Object overlayData;
    public Object viewHolder;
    public Object overlayInfo;
    public boolean shouldRender;

    public AdOverlayLauncher() {
        super();
        this.context = new HashMap();
        this.adConfig = new HashMap();
        this.params = new HashMap();
        this.adSetting = new HashSet();
        this.intent = new HashSet();
        this.overlayData = new HashSet();
        this.viewHolder = new HashMap();
        this.overlayInfo = new WeakHashMap();
    }

    /**
     * Gets the Handler from adConfig's zza_2 and posts the runnable wrapped in a PostedTask bound
     * to this launcher. adConfig must be an xsf whose zza_2 returns a Handler, or a cast throws
     * ClassCastException.
     */
    public void runOnMainThread(Runnable runnable) {
        ((Handler)((xsf)this.adConfig).zza_2()).post(new PostedTask(this, runnable, (byte)0));
    }

    @Override
    public void launch(boolean buried, Context context, ScheduledSubscriber listener) {
        AdResponse response = (AdResponse)this.adSetting;
        PlaybackState playbackState = (PlaybackState)this.viewHolder;
        RootComponent component = (RootComponent)AppHelpers.getUnchecked(((SignalFuture)this.params));
        ((OverlayListener)this.intent).setActive(true);
        boolean render = this.shouldRender;
        boolean paused = false;
        // When shouldRender is false, active, paused and volume stay at false, false and 0.0f, and
        // playbackState is never read.
        boolean active = render ? playbackState.isActive(false) : false;
        AdMobSdk adMobSdk = AdMobConfig.instance.sdk;
        boolean mute = AdMobSdk.isMuted(((Context)this.context));
        if(render) {
            // paused and volume are read in two separate blocks synchronized on the PlaybackState,
            // so each read takes the lock on its own.
            synchronized(playbackState) {
                paused = playbackState.paused;
            }
        }

        float volume;
        if(render) {
            synchronized(playbackState) {
                volume = playbackState.volume;
            }
        }
        else {
            volume = 0.0f;
        }

        // The last flag is always false; buried comes from the caller and immersive from the ad
        // response.
        InterstitialParams parameters = new InterstitialParams(active, mute, paused, volume, buried, response.immersive, false);
        // listener may be null. If present, it is notified before the overlay client is provided
        // and the activity is started.
        if(listener != null) {
            listener.notifyLaunch();
        }

        OverlayClient client = (OverlayClient)component.adProvider.provide();
        OverlayListener overlayListener = (OverlayListener)this.intent;
        GmsgHandler adUrlGmsgHandler = (GmsgHandler)this.adConfig;
        int orientation = response.orientation;
        String baseUrl = response.baseUrl;
        AdUnitIds adUnit = response.adUnit;
        String secondary = adUnit.secondary;
        String primary = adUnit.primary;
        ServingConfig config = (ServingConfig)this.overlayData;
        AdInspector inspector = null;
        // The inspector goes into the parcel only when the response enables it; otherwise the
        // parcel gets null.
        if(response.inspectorEnabled) {
            inspector = (AdInspector)this.overlayInfo;
        }

        String configValue = config.value;
        AdActivityStarter.start(context, new AdOverlayInfoParcel(client, overlayListener, orientation, adUrlGmsgHandler, baseUrl, parameters, secondary, primary, configValue, listener, inspector), true);
    }

    public AdOverlayLauncher(Context context, GmsgHandler adConfig, SignalFuture params, AdResponse adSetting, OverlayListener intent, ServingConfig overlayData, boolean shouldRender, PlaybackState viewHolder, AdInspector overlayInfo) {
        super();
        this.context = context;
        this.adConfig = adConfig;
        this.params = params;
        this.adSetting = adSetting;
        this.intent = intent;
        this.overlayData = overlayData;
        this.viewHolder = viewHolder;
        this.shouldRender = shouldRender;
        this.overlayInfo = overlayInfo;
    }

    /**
     * This constructor leaves viewHolder and overlayInfo null and shouldRender false.
     */
    public AdOverlayLauncher(Context context, ImageSource2 source, Intent intent) {
        super();
        this.adSetting = new ArrayList();
        this.context = context;
        this.params = source;
        this.intent = intent;
        TinkKeyDispatcher dispatcher = new TinkKeyDispatcher((byte)13);
        // Memoize the dispatcher, keeping it serializable when it is
        Object supplier;
        // A Serializable dispatcher is wrapped in ysf. Any other dispatcher is stored in the d
        // field of a new zsf.
        if(((Object)dispatcher) instanceof Serializable) {
            supplier = new ysf(dispatcher);
        }
        else {
            zsf memoizing = new zsf();
            supplier = memoizing;
            memoizing.d = dispatcher;
        }

        this.adConfig = supplier;
        // The BindCallback is bound to this launcher after every other field has been assigned.
        this.overlayData = new BindCallback(this, (byte)0);
    }
}
