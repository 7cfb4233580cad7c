/*
 * Fetches the stations document on one background thread and posts the result to the main thread,
 * where it replaces the enabled flag, stations and addresses and marks the feature loaded. Feature
 * listeners hear the enabled flag on first load or when it flips, and radio listeners hear each
 * loading step with the current stations. Playing needs the bound radio service: until it is
 * bound, the latest command waits in pendingCommand, a single bind is started, and the command
 * runs on connection.
 */
package uk.co.quarator.android.sport.feature.radio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.co.quarator.android.media.player.PlayerState;
import uk.co.quarator.android.sport.config.Config;
import uk.co.quarator.android.sport.feature.FeatureListener;
import uk.co.quarator.android.sport.feature.radio.model.Station;
import uk.co.quarator.android.sport.network.StationRequest;
import uk.co.quarator.android.sport.status.StatusCallback;
import uk.co.quarator.android.sport.status.StatusManager;

/**
 * The radio feature of the older screens ("radio"). It loads the stations document (whether the
 * radio is on, its stations, the streams document's address and the listen-again link) and tells
 * its radio listeners each step; its feature listeners hear the radio being switched on or off and
 * each application status. Playing and stopping go to the radio service.
 */
public class RadioController {
    static final String STATIONS_PATH = "/radio/stations";

    private final Context context;
    /**
     * Fetch results are posted here, so apply and onFetchFailed run on the main looper.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * One thread means fetches run one at a time; two forced loads give two applies in order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Copy-on-write lists let a listener add or remove itself during a notification loop without a
     * ConcurrentModificationException.
     */
    private final List<FeatureListener> featureListeners = new CopyOnWriteArrayList<>();
    private final List<RadioListener> radioListeners = new CopyOnWriteArrayList<>();
    /**
     * Keeps stations in document order; a repeated id keeps its first slot with the later station.
     */
    private final Map<String, Station> stations = new LinkedHashMap<>();
    private boolean loaded;
    private boolean enabled;
    private String streamUrl;
    private String iPlayerUrl;
    private RadioPlayerService service;
    /**
     * Holds only one command, so a second play before the service connects replaces the first.
     */
    private Runnable pendingCommand;
    /**
     * True from bindService until onServiceConnected, so repeated plays bind only once.
     */
    private boolean binding;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = ((RadioBinder) binder).getService();
            binding = false;
            if (pendingCommand != null) {
                // Cleared before running, so the command runs only once.
                Runnable command = pendingCommand;
                pendingCommand = null;
                command.run();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With binding still false, the next withService call queues its command and binds
            // again.
            service = null;
        }
    };

    public RadioController(Context context) {
        this.context = context.getApplicationContext();
        // The application context lets the controller outlive the screen that made it.
        StatusManager.getInstance(this.context).addListener(this::onStatusChanged);
    }

    private void onStatusChanged(StatusCallback status) {
        for (FeatureListener listener : featureListeners) {
            listener.onStatusChanged(status);
        }
    }

    /** Off until the stations document says it is on. */
    public boolean isEnabled() {
        return enabled;
    }

    /** The address of the streams document, the same object while the document keeps it. */
    public String getStreamUrl() {
        return streamUrl;
    }

    public String getIPlayerUrl() {
        return iPlayerUrl;
    }

    /**
     * Loads the stations document again, or, unless forced, hands the loaded stations straight
     * back.
     */
    public void loadSchedule(boolean force) {
        // For example, loadSchedule(false) after a load only repeats SCHEDULE_LOADED with the held
        // stations, while loadSchedule(true) always reports SCHEDULE_LOADING and fetches.
        if (!force && loaded) {
            notifyStations(RadioListener.SCHEDULE_LOADED, null);
            return;
        }
        notifyStations(RadioListener.SCHEDULE_LOADING, null);
        fetch();
    }

    private void fetch() {
        executor.execute(() -> {
            try {
                JSONObject document = new JSONObject(new StationRequest(context).get(Config.baseUrl + STATIONS_PATH));
                main.post(() -> apply(document));
            } catch (Exception e) {
                // A request failure and unparseable JSON both land here; String.valueOf turns a
                // missing message into "null", so listeners get a non-null string.
                main.post(() -> onFetchFailed(String.valueOf(e.getMessage())));
            }
        });
    }

    private void apply(JSONObject document) {
        boolean wasLoaded = loaded;
        boolean wasEnabled = enabled;
        // A document without "enabled" gives false, turning the radio off.
        enabled = document.optBoolean("enabled");
        String newStreamUrl = document.optString("streamUrl", null);
        // The stored address is replaced only when the value differs, so an equal string keeps the
        // same object; a missing key gives null.
        if (newStreamUrl == null || !newStreamUrl.equals(streamUrl)) {
            streamUrl = newStreamUrl;
        }
        iPlayerUrl = document.optString("iPlayerUrl", null);
        // Cleared before refilling, so a document without a "stations" array leaves no stations.
        stations.clear();
        JSONArray list = document.optJSONArray("stations");
        for (int i = 0; list != null && i < list.length(); i++) {
            Station station = Station.fromJson(list.optJSONObject(i));
            stations.put(station.getId(), station);
        }
        loaded = true;
        // For example, a first load with enabled false still tells listeners false; later loads
        // tell them only when the flag flips.
        if (!wasLoaded || wasEnabled != enabled) {
            for (FeatureListener listener : featureListeners) {
                listener.onFeatureEnabledChanged(enabled);
            }
        }
        notifyStations(RadioListener.SCHEDULE_LOADED, null);
    }

    private void onFetchFailed(String message) {
        // Only before the first successful load; a failed refresh keeps the previous flag and
        // stations.
        if (!loaded) {
            // Without its document the feature stays off.
            for (FeatureListener listener : featureListeners) {
                listener.onFeatureEnabledChanged(false);
            }
        }
        notifyStations(RadioListener.SCHEDULE_FAILED, message);
    }

    private void notifyStations(int changeId, String message) {
        // This is a live view of the map, so a listener holding it sees later loads.
        Collection<Station> current = stations.values();
        for (RadioListener listener : radioListeners) {
            listener.onStationsChanged(changeId, current, message);
        }
    }

    /** The listener hears whether the radio is on now, once its document is had. */
    public void addFeatureListener(FeatureListener listener) {
        featureListeners.add(listener);
        // Before the first load, every added listener starts its own fetch; these queue on the
        // single thread.
        if (loaded) {
            listener.onFeatureEnabledChanged(enabled);
        } else {
            fetch();
        }
    }

    public void removeFeatureListener(FeatureListener listener) {
        featureListeners.remove(listener);
    }

    public void addRadioListener(RadioListener listener) {
        // Radio listeners are added once, but a feature listener added twice hears each event
        // twice.
        if (!radioListeners.contains(listener)) {
            radioListeners.add(listener);
        }
    }

    public void removeRadioListener(RadioListener listener) {
        radioListeners.remove(listener);
    }

    public void addListener(RadioListener listener) {
        addRadioListener(listener);
    }

    public void removeListener(RadioListener listener) {
        removeRadioListener(listener);
    }

    /** The station the radio service is playing or buffering, or null. */
    public Station getCurrentItem() {
        // An IDLE service gives null even when it still holds a station.
        return service != null && service.getState() != PlayerState.IDLE ? service.station : null;
    }

    public void play(String stationId, final String reason) {
        final Station station = stations.get(stationId);
        // An id missing from the loaded stations is ignored and does not bind the service.
        if (station != null) {
            withService(() -> service.playStation(station, reason));
        }
    }

    public void stop(final String reason) {
        // Stopping never binds; with no bound service there is nothing to stop.
        if (service != null) {
            service.stopPlayback(reason, true);
        }
    }

    private void withService(Runnable command) {
        if (service != null) {
            command.run();
            return;
        }
        pendingCommand = command;
        if (!binding) {
            binding = true;
            context.bindService(new Intent(context, RadioPlayerService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }
}
