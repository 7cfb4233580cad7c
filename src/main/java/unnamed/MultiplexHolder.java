/*
 * Packs many unrelated roles into one class. The byte kind, set by whichever constructor runs,
 * tells which role an instance plays, and the untyped slots first and second hold that role's
 * values. Every PlayerControls2 method forwards to first cast to PlayerControls2, so those methods
 * work only when first holds one, as the kind 5 constructor arranges. getInstance lazily builds a
 * shared kind 0 instance. toString reads the slots as strings for kinds 9 and 16.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

public class MultiplexHolder implements PlayerControls2 {

    /**
     * Shared instance, created on first use by getInstance while it holds the class lock.
     */
    public static MultiplexHolder instance;

    // Selects which role this instance plays.
    public final byte kind;
    /**
     * For the player methods this must be a PlayerControls2; otherwise every forwarded call throws
     * ClassCastException.
     */
    public Object first;
    public Object second;

    /**
     * Kind 14 leaves both slots null. Any other kind gets a plain Object in first and, in second,
     * a ListHolder over a new empty list. This includes the kind 0 that getInstance passes.
     */
    public MultiplexHolder(byte k) {
        super();
        kind = k;
        switch (kind) {
            case 14: {
                break;
            }
            default: {
                first = new Object();
                final var items = new ArrayList();
                second = new ListHolder(items);
                new ArrayList();
            }
        }
    }


    public static MultiplexHolder getInstance() {
        MultiplexHolder multiplexHolder;
        // Reading and setting the field under one class lock means concurrent first callers all
        // get the same object.
        synchronized (MultiplexHolder.class) {
            multiplexHolder = MultiplexHolder.instance;
            if (null == multiplexHolder) {
                multiplexHolder = new MultiplexHolder((byte) 0);
                MultiplexHolder.instance = multiplexHolder;
            }
        }
        return multiplexHolder;
    }

    @Override
    public void setPlaybackListener(final PlayerEventListener playerEventListener) {
        // Calling getClass on the argument throws NullPointerException when it is null, so a null
        // listener fails here, before it reaches the delegate. The other getClass calls on
        // parameters work the same way.
        playerEventListener.getClass();
        ((PlayerControls2) this.first).setPlaybackListener(playerEventListener);
    }

    @Override
    public PlaybackState3 getState() {
        LogLevel.VERBOSE.getClass();
        // The delegate's result is null-checked before it is returned, so a null state fails in
        // this method. getPlayerInfo and getRenderer guard their results the same way.
        final PlaybackState3 state = ((PlayerControls2) this.first).getState();
        state.getClass();
        return state;
    }

    @Override
    public void prepare() {
        LogLevel.VERBOSE.getClass();
        ((PlayerControls2) this.first).prepare();
    }

    @Override
    public void setMediaSource(final DurationSource mediaSource3) {
        ((PlayerControls2) this.first).setMediaSource(mediaSource3);
    }

    @Override
    public void attachToView(final ViewGroup viewGroup) {
        LogLevel.VERBOSE.getClass();
        ((PlayerControls2) this.first).attachToView(viewGroup);
    }

    @Override
    public void setMediaItem(final MediaItem mediaItem) {
        mediaItem.getClass();
        LogLevel.VERBOSE.getClass();
        ((PlayerControls2) this.first).setMediaItem(mediaItem);
    }

    @Override
    public void initialize() {
        LogLevel.VERBOSE.getClass();
        ((PlayerControls2) this.first).initialize();
    }

    @Override
    public void release() {
        LogLevel.VERBOSE.getClass();
        ((PlayerControls2) this.first).release();
    }

    @Override
    public void reset() {
        LogLevel.VERBOSE.getClass();
        ((PlayerControls2) this.first).reset();
    }

    @Override
    public void addListener(final PlayerListener playerListener) {
        playerListener.getClass();
        final PlayerControls2 controls = (PlayerControls2) this.first;
        LogLevel.VERBOSE.getClass();
        LogLevel.VERBOSE.getClass();
        playerListener.getClass();
        // The controls register this wrapper, with the caller's listener set as its delegate, not
        // the caller's listener itself.
        final ReflectiveBase playerListenerImplWithIntID = new ReflectiveBase();
        playerListenerImplWithIntID.delegate = playerListener;
        controls.addListener(playerListenerImplWithIntID);
    }

    @Override
    public PlayerInfo getPlayerInfo() {
        LogLevel.VERBOSE.getClass();
        final PlayerInfo playerInfo = ((PlayerControls2) this.first).getPlayerInfo();
        playerInfo.getClass();
        return playerInfo;
    }

    @Override
    public MediaProgress getProgress() {
        // Unlike getState, the result here is passed through unchecked, as it is in getMediaItem,
        // so it may be null.
        return ((PlayerControls2) this.first).getProgress();
    }

    @Override
    public MediaItem getMediaItem() {
        return ((PlayerControls2) this.first).getMediaItem();
    }

    @Override
    public void seekTo(final long n) {
        LogLevel.VERBOSE.getClass();
        ((PlayerControls2) this.first).seekTo(n);
    }

    @Override
    public void pause() {
        LogLevel.VERBOSE.getClass();
        ((PlayerControls2) this.first).pause();
    }

    @Override
    public void play() {
        LogLevel.VERBOSE.getClass();
        ((PlayerControls2) this.first).play();
    }

    @Override
    public void restart() {
        LogLevel.VERBOSE.getClass();
        ((PlayerControls2) this.first).restart();
    }

    @Override
    public void setVolume(final float n) {
        LogLevel.VERBOSE.getClass();
        ((PlayerControls2) this.first).setVolume(n);
    }

    @Override
    public void stop() {
        LogLevel.VERBOSE.getClass();
        ((PlayerControls2) this.first).stop();
    }

    @Override
    public String toString() {
        // For kind 9, first is returned as it is. For kind 16, the two slots are joined: "a" and
        // "b" give "a, b". A slot that is not a String throws ClassCastException. Other kinds fall
        // back to Object.toString.
        return switch (this.kind) {
            case 9 -> (String) this.first;
            case 16 -> (String) this.first + ", " + (String) this.second;
            default -> super.toString();
        };
    }

    @Override
    public void setAnalyticsListener(final AudioTrackInfo audioTrackInfo) {
        audioTrackInfo.getClass();
        LogLevel.VERBOSE.getClass();
        ((PlayerControls2) this.first).setAnalyticsListener(audioTrackInfo);
    }

    @Override
    public void setSurface(final Surface surface) {
        LogLevel.VERBOSE.getClass();
        ((PlayerControls2) this.first).setSurface(surface);
    }

    @Override
    public Renderer getRenderer() {
        LogLevel.VERBOSE.getClass();
        final Renderer renderer = ((PlayerControls2) this.first).getRenderer();
        renderer.getClass();
        return renderer;
    }

    /**
     * Stores both values and the kind with no checks; the caller must pass values that fit that
     * kind.
     */
    public MultiplexHolder(Object v1, Object v2, byte kind) {
        super();
        this.kind = kind;
        first = v1;
        second = v2;
    }

    public MultiplexHolder(final Context context, byte kind) {
        super();
        this.kind = kind;
        // Kind 6 keeps the context exactly as given and leaves second null. Every other kind gets
        // a new list in first and the application context in second.
        switch (kind) {
            default: {
                first = new ArrayList();
                second = context.getApplicationContext();
                break;
            }
            case 6: {
                first = context;
                second = null;
                break;
            }
        }
    }

    public MultiplexHolder(final TagOwner owner, final NotificationTagStore notificationTagStore) {
        // Only the tag store is null-checked; owner is stored even when it is null.
        kind = 15;
        notificationTagStore.getClass();
        first = owner;
        second = notificationTagStore;
    }

    public MultiplexHolder(final PlayerControls2 first, final CallbackOwner second) {
        super();
        // This is the constructor that puts a PlayerControls2 in first, so the forwarding methods
        // work on the instances it builds.
        kind = 5;
        LogLevel.VERBOSE.getClass();
        this.first = first;
        this.second = second;
    }

    public MultiplexHolder(final AuthSession authSession, final ContentBridge first, final ResultCallback second) {
        super();
        kind = 1;
        // The session must be non-null, but it is only checked, never stored.
        authSession.getClass();
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }

    /**
     * The profile picker's form of kind 1 (SwitchedFunctionAdapter kind 21; the created profile's
     * activation takes the session, the bridge and the view model the same way): the switcher is
     * checked, first is the profile store and second the picker's view model, which
     * ProfileSwitchCallback reports the switch to.
     */
    public MultiplexHolder(final ProfileSwitcher switcher, final ActiveProfileStore store, final ProfileWelcomePickerViewModel viewModel) {
        super();
        kind = 1;
        switcher.getClass();
        this.first = store;
        this.second = viewModel;
    }

    public MultiplexHolder(final ExecutorService first) {
        super();
        // Kind 13 pairs the executor with an IntHolder that starts at 0.
        kind = 13;
        second = new IntHolder(0);
        this.first = first;
    }

    public MultiplexHolder(final String first) {
        super();
        // Kind 9 is the form toString returns as first, the string itself.
        kind = 9;
        first.getClass();
        this.first = first;
        final var entries = new ArrayList(0);
        second = entries;
        Contributor.registry.getClass();
        final var iterator = ((Iterable) Contributors.all()).iterator();
        new ArrayList();
        // Each contributor is null-checked, so a null entry throws NullPointerException. Nothing
        // is added to the list in second, which stays empty.
        while (iterator.hasNext()) {
            final var next = (Contributor) iterator.next();
            next.getClass();
        }
    }

}
