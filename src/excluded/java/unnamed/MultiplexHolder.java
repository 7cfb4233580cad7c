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

/**
 * One class serves many unrelated roles, chosen by kind. What first and second hold depends on
 * that kind. Each method casts them to the types it expects, so calling it on an instance of
 * another kind throws ClassCastException.
 */
public class MultiplexHolder implements ActionModeCallback, PlayerControls2, StreamPair, Provider3, Sequencer, ViewEventListener, Cancellable, Tagged {

    public static MultiplexHolder instance;

    // Selects which role this instance plays.
    public final byte kind;
    public Object first;
    public Object second;

    /**
     * Kind 22 starts with two empty maps and kind 14 leaves both fields null. Kind 11 gets a
     * ComposerHost over a 16-slot array. Every other kind gets a ListHolder over an empty list.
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


    /**
     * The instance is created lazily with kind 0. The check and the store happen under the class
     * lock, so concurrent first callers all receive the same object.
     */
    public static MultiplexHolder getInstance() {
        MultiplexHolder multiplexHolder;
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
        // getClass() serves as the null check, so a null listener fails here before anything is
        // forwarded.
        playerEventListener.getClass();
        ((PlayerControls2) this.first).setPlaybackListener(playerEventListener);
    }

    @Override
    public PlaybackState3 getState() {
        LogLevel.VERBOSE.getClass();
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
    public void setMediaSource(final MediaSource3 mediaSource3) {
        ((PlayerControls2) this.first).setMediaSource(mediaSource3);
    }

    @Override
    public void attachToView(final ViewGroup viewGroup) {
        LogLevel.VERBOSE.getClass();
        ((PlayerControls2) this.first).attachToView(viewGroup);
    }

    @Override
    public void setMediaItem(final PlayableItem mediaItem) {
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

    /**
     * The section is handled only when its first byte is 0 and the top bit of the second byte is
     * set. After a 6-byte skip, each 4-byte entry holds a 16-bit number, 3 skipped bits and a
     * 13-bit id. Example: 12 bytes left means 3 entries.
     */
    @Override
    public void onConfigChanged(final ByteScanner parsableByteArray) {
        final ChunkBuffer variableReader = (ChunkBuffer) this.first;
        final TransportDemuxer variableWriter = (TransportDemuxer) this.second;
        final SparseArray readers = variableWriter.tsPayloadReaders;
        if (parsableByteArray.readUnsignedByte() == 0 && (parsableByteArray.readUnsignedByte() & 0x80) != 0x0) {
            parsableByteArray.skipBytes(6);
            for (int i = parsableByteArray.bytesLeft() / 4, j = 0; j < i; ++j) {
                parsableByteArray.readInto(0, variableReader.data, 4);
                variableReader.setPosition(0);
                final int z = variableReader.readBits(16);
                variableReader.skipBits(3);
                // Entries numbered 0 are skipped. Any other entry gets a section reader for its
                // id, unless one already exists.
                if (z == 0) {
                    variableReader.skipBits(13);
                } else {
                    final int z2 = variableReader.readBits(13);
                    if (readers.get(z2) == null) {
                        readers.put(z2, new SectionPayloadReader(new TableReader(variableWriter, z2)));
                    }
                }
            }
            // The reader at id 0 is removed once the table is parsed, so it is handled only once.
            readers.remove(0);
        }
    }

    @Override
    public void onNavigate(final StreamSink callOf, final ExtractorOutput2 onReceive, final IdGenerator add) {
    }

    @Override
    public boolean onMenuItemSelected(final ActionModeBase actionMode, final MenuItem menuItem) {
        return ((ActionModeCallback) this.first).onMenuItemSelected(actionMode, menuItem);
    }

    /**
     * Forwards the close, then cancels a pending popup show. Any running fade is cancelled before
     * a new fade to alpha 0 starts, so only one animation drives the view. Finally the action mode
     * is cleared, insets are requested and the state is refreshed.
     */
    @Override
    public void onPrepareClose(final ActionModeBase actionMode) {
        final ActionModeCallback first = (ActionModeCallback) this.first;
        first.onPrepareClose(actionMode);

        final MenuDelegate2 menuDelegate2;
        final MenuDelegate2 menuDelegate1 = menuDelegate2 = (MenuDelegate2) this.second;
        if (menuDelegate1.actionModePopup != null) {
            menuDelegate1.window.getDecorView().removeCallbacks(menuDelegate1.showPopupTask);
        }
        if (menuDelegate1.actionModeView != null) {
            final PropertyAnimation running = menuDelegate1.fadeAnimation;
            if (running != null) {
                running.cancelAnimation();
            }
            final PropertyAnimation animate = Views.animate(menuDelegate1.actionModeView);
            animate.setAlpha(0.0f);
            menuDelegate1.fadeAnimation = animate;
            animate.setListener2(new AnimationEndHandler(this, (byte) 2));
        }
        menuDelegate1.actionMode = null;
        final View subDecor = menuDelegate2.subDecor;
        final WeakHashMap animatorMap = Views.animatorMap;
        subDecor.requestApplyInsets();
        menuDelegate1.refreshState();
    }

    @Override
    public boolean onCreateSubMenu(final ActionModeBase actionMode, final MenuModel menuBuilder) {
        return ((ActionModeCallback) this.first).onCreateSubMenu(actionMode, menuBuilder);
    }

    @Override
    public Object createWrapper() {
        final Context context = (Context) ((ContextHolder) this.first).value;
        return new ContextBinding(context, (TaggedHolder3) ((SessionManager2) this.second).createWrapper());
    }

    /**
     * Steps forward across boundaries until the character at the boundary is not whitespace.
     * Returns -1 when no boundary is left or the end of the text is reached.
     */
    @Override
    public int nextNonWhitespaceForward(final int n) {
        final CharSequence charSequence = (CharSequence) this.first;
        int charSequence2 = n;
        int i;
        do {
            i = ((CodedCursor) this.second).following(charSequence2);
            if (i == -1 || i == charSequence.length()) {
                return -1;
            }
            charSequence2 = i;
        }
        while (Character.isWhitespace(charSequence.charAt(i)));
        return i;
    }

    /**
     * Stores one row in offline_buffered_pings, with event_state written as eventState - 1 (for
     * example, 2 is stored as 1). It then asks the ping service to schedule sending. A
     * RemoteException is logged and not rethrown, and the row stays inserted. With no ping
     * service, nothing is scheduled.
     */
    @Override
    public Object insertPendingPing(final Object o) {
        final PingDatabaseHelper first = (PingDatabaseHelper) this.first;
        final PendingPing pendingPing = (PendingPing) this.second;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
        first.getClass();
        final ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", pendingPing.timestamp);
        contentValues.put("gws_query_id", (String) pendingPing.queryId);
        contentValues.put("url", (String) pendingPing.url);
        contentValues.put("event_state", pendingPing.eventState - 1);
        sqLiteDatabase.insert("offline_buffered_pings", null, contentValues);
        final AdMobSdk sdk = AdMobConfig.instance.sdk;
        final Context context = first.context;
        final PingService pingService;
        if (null != (pingService = AdMobSdk.getPingService(context))) {
            try {
                pingService.schedulePingSender(new ContextWrapper2(context));
            } catch (RemoteException ex) {
                AdLog.logVerboseThrowable("Failed to schedule offline ping sender.", ex);
            }
        }
        return null;
    }

    /**
     * Steps backward until the character just before the boundary is not whitespace. Boundary 0
     * returns -1 because no character precedes it.
     */
    @Override
    public int previousNonWhitespace(final int n) {
        int charSequence = n;
        int i;
        do {
            i = ((CodedCursor) this.second).preceding(charSequence);
            if (i == -1 || i == 0) {
                return -1;
            }
            charSequence = i;
        }
        while (Character.isWhitespace(((CharSequence) this.first).charAt(i - 1)));
        return i;
    }

    @Override
    public void reset() {
        LogLevel.VERBOSE.getClass();
        ((PlayerControls2) this.first).reset();
    }

    /**
     * The listener is wrapped in a ReflectiveBase delegate before it is handed to the controls.
     */
    @Override
    public void addListener(final PlayerListener playerListener) {
        playerListener.getClass();
        final PlayerControls2 controls = (PlayerControls2) this.first;
        LogLevel.VERBOSE.getClass();
        LogLevel.VERBOSE.getClass();
        playerListener.getClass();
        final ReflectiveBase playerListenerImplWithIntID = new ReflectiveBase();
        playerListenerImplWithIntID.delegate = playerListener;
        controls.addListener(playerListenerImplWithIntID);
    }

    @Override
    public SourceEnd getTimeline() {
        return (BodySource) this.second;
    }

    @Override
    public boolean onCreateMenu(final ActionModeBase actionMode, final Menu menu) {
        final View subDecor = ((MenuDelegate2) this.second).subDecor;
        final WeakHashMap animatorMap = Views.animatorMap;
        subDecor.requestApplyInsets();
        return ((ActionModeCallback) this.first).onCreateMenu(actionMode, menu);
    }

    @Override
    public PlayerInfo getPlayerInfo() {
        LogLevel.VERBOSE.getClass();
        final PlayerInfo playerInfo = ((PlayerControls2) this.first).getPlayerInfo();
        playerInfo.getClass();
        return playerInfo;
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

    /**
     * Moves backward through boundaries and tests the character at each boundary. Only -1 ends the
     * search early.
     */
    @Override
    public int nextNonWhitespace(final int n) {
        int charSequence = n;
        int i;
        do {
            i = ((CodedCursor) this.second).preceding(charSequence);
            if (i == -1) {
                return -1;
            }
            charSequence = i;
        }
        while (Character.isWhitespace(((CharSequence) this.first).charAt(i)));
        return i;
    }

    @Override
    public void restart() {
        LogLevel.VERBOSE.getClass();
        ((PlayerControls2) this.first).restart();
    }

    /**
     * Moves forward through boundaries and tests the character before each boundary. Only -1 ends
     * the search early.
     */
    @Override
    public int previousNonWhitespaceBackward(final int n) {
        int charSequence = n;
        int i;
        do {
            i = ((CodedCursor) this.second).following(charSequence);
            if (i == -1) {
                return -1;
            }
            charSequence = i;
        }
        while (Character.isWhitespace(((CharSequence) this.first).charAt(i - 1)));
        return i;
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
    public SinkEnd getPlaybackSource() {
        return (BodySink) first;
    }

    /**
     * Kind 9 prints first, and kind 16 prints "first, second".
     */
    @Override
    public String toString() {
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
    public RenderTarget getRenderer() {
        LogLevel.VERBOSE.getClass();
        final RenderTarget renderer = ((PlayerControls2) this.first).getRenderer();
        renderer.getClass();
        return renderer;
    }

    @Override
    public Object createHandlerHolder() {
        final MediaEventHandler o = (MediaEventHandler) ((ConfigService) this.first).createHandlerHolder();
        final Handler a = AdSizeHolder.handler;
        // Fails before construction if the shared handler is absent.
        ColorKt2.checkPresent(a);
        return new JsBridgeWebView(o, a, (ServiceLocator) ((ConfigProvider2) this.second).createHandlerHolder());
    }
    /**
     * Stores both values as given, for kinds that need no setup.
     */
    public MultiplexHolder(Object v1, Object v2, byte kind) {
        super();
        this.kind = kind;
        first = v1;
        second = v2;
    }

    public MultiplexHolder(final TransportDemuxer demuxer) {
        super();
        kind = 18;
        second = demuxer;
        // The 4-byte buffer matches the 4-byte entries parsed in onConfigChanged.
        first = new ChunkBuffer(new byte[4], 4, (byte) 5);
    }

    public MultiplexHolder(final Context context, byte kind) {
        super();
        this.kind = kind;
        // Kind 6 keeps the given context. Other kinds keep the application context plus an empty
        // list.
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
        kind = 15;
        notificationTagStore.getClass();
        first = owner;
        second = notificationTagStore;
    }

    public MultiplexHolder(final PlayerControls2 first, final CallbackOwner second) {
        super();
        kind = 5;
        LogLevel.VERBOSE.getClass();
        this.first = first;
        this.second = second;
    }

    public MultiplexHolder(final AuthSession authSession, final ContentBridge first, final ResultCallback second) {
        super();
        kind = 1;
        authSession.getClass();
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }

    public MultiplexHolder(final ExecutorService first) {
        super();
        kind = 13;
        // The counter starts at 0.
        second = new IntHolder(0);
        this.first = first;
    }

    public MultiplexHolder(final HttpStreamCodec codec) {
        super();
        kind = 7;
        final ConnectionHandle connection = (ConnectionHandle) codec.connection;
        // Sink and source are both taken from the same connection's streams.
        first = new BodySink(codec, connection.streams().sink(), -1L, true);
        second = new BodySource(codec, connection.streams().source(), -1L, true);
    }

    public MultiplexHolder(final String first) {
        super();
        kind = 9;
        first.getClass();
        // toString returns this string for kind 9.
        this.first = first;
        final var entries = new ArrayList(0);
        second = entries;
        Contributor.registry.getClass();
        final var iterator = ((Iterable) Contributors.all()).iterator();
        new ArrayList();
        while (iterator.hasNext()) {
            final var next = (Contributor) iterator.next();
            next.getClass();
        }
    }

    public MultiplexHolder(final MenuDelegate2 second, final ActionModeCallback first) {
        super();
        kind = 2;
        this.second = second;
        this.first = first;
    }
}
