/*
 * A Callable that fills one shared ComplianceState from several data sources and a JSON config,
 * then returns that same state. It fetches the state first, because every later value is written
 * into it. Each field is written under the state's own lock. Mute reasons and the default reason
 * are parsed from the "mute" object. A flag decides whether the default ad is fetched now or
 * deferred. The last step applies a list of update entries to the state's event map.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ComplianceLoader implements Callable {
    public final JSONObject muteJson;

    public final DataSource interstitialSource;

    public final DataSource overlaySource;

    public final DataSource defaultSource;

    public final DataSource mutedSource;

    public final DataSource eventSource;

    public final DataSource sessionSource;

    public final DataSource reasonsSource;

    public final DataSource viewSource;

    public final DataSource listenerSource;

    @Override
    public final Object call() throws InterruptedException,ExecutionException {
        ComplianceState complianceState = (ComplianceState)sessionSource.get();
        List reasons = (List)reasonsSource.get();
        synchronized (complianceState) {
            complianceState.reasons = reasons;
        }
        MediaInfoInterface sessionInfo = (MediaInfoInterface)viewSource.get();
        synchronized (complianceState) {
            complianceState.sessionInfo = sessionInfo;
        }
        MediaInfoInterface mutedInfo = (MediaInfoInterface)mutedSource.get();
        synchronized (complianceState) {
            complianceState.mutedInfo = mutedInfo;
        }
        ListenerInfo listenerInfo = (ListenerInfo)listenerSource.get();
        synchronized (complianceState) {
            complianceState.listenerInfo = listenerInfo;
        }
        // If "mute" is missing, or its "reasons" array is missing or empty, the result is the
        // shared empty Bound. Entries that the parser turns into null are dropped, so three
        // entries with one unparsable one give a Bound of two.
        JSONObject mute = muteJson.optJSONObject("mute");
        Bound muteReasons;
        if (mute == null) {
            BoundFactory factory = Bound.FACTORY;
            muteReasons = BoundConstants.EMPTY;
        } else {
            JSONArray reasonArray = mute.optJSONArray("reasons");
            if (reasonArray != null && reasonArray.length() > 0) {
                ArrayList parsedReasons = new ArrayList<>();
                for (int i = 0; i < reasonArray.length(); i++) {
                    MuteReason reason = MuteReasonParser.parse(reasonArray.optJSONObject(i));
                    if (reason != null) {
                        parsedReasons.add(reason);
                    }
                }
                muteReasons = Bound.of(parsedReasons);
            } else {
                BoundFactory factory = Bound.FACTORY;
                muteReasons = BoundConstants.EMPTY;
            }
        }
        synchronized (complianceState) {
            complianceState.muteReasons = muteReasons;
        }
        // The default reason is read only from mute.default_reason, and it stays null when either
        // object is absent.
        JSONObject muteForDefault = muteJson.optJSONObject("mute");
        JSONObject defaultReasonJson;
        MuteReason defaultReason;
        if (muteForDefault != null && (defaultReasonJson = muteForDefault.optJSONObject("default_reason")) != null) {
            defaultReason = MuteReasonParser.parse(defaultReasonJson);
        } else {
            defaultReason = null;
        }
        synchronized (complianceState) {
            complianceState.defaultReason = defaultReason;
        }
        // The interstitial's ad, view and size are stored only when the source yields an ad, so a
        // null result leaves whatever those fields held before.
        AdWebView interstitial = (AdWebView)interstitialSource.get();
        if (interstitial != null) {
            synchronized (complianceState) {
                complianceState.interstitial = interstitial;
            }
            View view = interstitial.getContentView();
            synchronized (complianceState) {
                complianceState.interstitialView = view;
            }
            RenderedSize size = interstitial.getRenderedSize();
            synchronized (complianceState) {
                complianceState.interstitialSize = size;
            }
        }
        AdWebView ad = (AdWebView)overlaySource.get();
        if (ad != null) {
            synchronized (complianceState) {
                complianceState.overlay = ad;
            }
            View view = ad.getContentView();
            synchronized (complianceState) {
                complianceState.overlayView = view;
            }
        }
        DataSource eventLoader = defaultSource;
        FlagKey flag = FlagKeys.DEFER_DEFAULT_AD;
        // When the flag is set, the default source is stored unread together with a new
        // EventSignal, so it can be loaded later. Otherwise it is fetched now, and a non-null ad
        // is stored.
        boolean useEventSignal = (Boolean) AppServices.INSTANCE.events.get(flag);
        if (useEventSignal) {
            synchronized (complianceState) {
                complianceState.eventLoader = eventLoader;
            }
            EventSignal eventSignal = new EventSignal();
            synchronized (complianceState) {
                complianceState.eventSignal = eventSignal;
            }
        } else {
            AdWebView defaultAd = (AdWebView)eventLoader.get();
            if (defaultAd != null) {
                synchronized (complianceState) {
                    complianceState.defaultAd = defaultAd;
                }
            }
        }
        // Entries of any kind other than 1 set or clear a payload in eventMap, and a null payload
        // removes the key. Kind 1 entries pass their raw value to putRaw instead.
        for (UpdateEntry entry : (List<UpdateEntry>) (List) eventSource.get()) {
            byte kind = entry.kind;
            String key = entry.key;
            if (kind != 1) {
                Payload handleEvent = entry.payload;
                synchronized (complianceState) {
                    PayloadMap eventMap = complianceState.eventMap;
                    if (handleEvent == null) {
                        eventMap.remove(key);
                    } else {
                        eventMap.put(key,handleEvent);
                    }
                }
                continue;
            }
            complianceState.putRaw(key,entry.raw);
        }
        return complianceState;
    }

    /**
     * The constructor's parameters are in a different order from the field declarations: session,
     * reasons, view, muted, listener, JSON, interstitial, overlay, default, event.
     */
    public ComplianceLoader(DataSource someDataSource,DataSource someDataSource1,DataSource someDataSource2,DataSource someDataSource3,DataSource someDataSource4,JSONObject someJSONObject,DataSource someDataSource5,DataSource someDataSource6,DataSource someDataSource7,DataSource someDataSource8) {
        super();
        sessionSource = someDataSource;
        reasonsSource = someDataSource1;
        viewSource = someDataSource2;
        mutedSource = someDataSource3;
        listenerSource = someDataSource4;
        muteJson = someJSONObject;
        interstitialSource = someDataSource5;
        overlaySource = someDataSource6;
        defaultSource = someDataSource7;
        eventSource = someDataSource8;
    }
}
