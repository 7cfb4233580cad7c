/*
 * Groups a player's Compose snapshot states with its driver, surface controller, text editing
 * state and three callback actions, so composables reading any state recompose when it changes.
 * Every state uses structural equality, so writing a value equal to the stored one does not notify
 * readers. The getters read a state and cast it. setDuration and setBufferedPosition wrap a long
 * in a new TextRange2 before storing it. currentSession, autoPlay and lastTime are plain fields,
 * so changing them does not trigger recomposition.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

public final class PlayerState2 {
    public InputSession inputSession;
    public ColorSpace2 currentSession;
    public AnnotatedText text;
    public RetryPolicy scope;
    public final RecomposeScope config;
    public final PlaybackDriver driver;
    public final EditState state;
    public final MutableState muted;
    public final MutableState volume;
    public final MutableState frame;
    public final MutableState resizeMode;
    public final MutableState looping;
    public final MutableState ready;
    public final MutableState ended;
    public final MutableState playing;
    public boolean autoPlay;
    public final MutableState controlsVisible;
    public final SurfaceController surface;
    public final MutableState seeking;
    public final MutableState scrubbing;
    public Function1 onEvent;
    public final CallbackAction onPlay;
    public final CallbackAction onPause;
    public final CallbackAction onSeek;
    public final AndroidPaintWrapper scheduler;
    public long lastTime;
    public final MutableState duration;
    public final MutableState bufferedPosition;

    public PlayerState2(RetryPolicy scope, RecomposeScope config, PlaybackDriver driver) {
        super();
        this.scope = scope;
        this.config = config;
        this.driver = driver;
        // The edit state starts with empty annotated text and a zero selection, and its editing
        // buffer is built from that same text and selection so the two agree from the start.
        EditState editState = new EditState();
        AnnotatedText emptyText = EmptyAnnotatedText.value;
        long zeroRange = TextRange2.ZERO;
        TextFieldValue value = new TextFieldValue(emptyText, zeroRange, null);
        editState.value = value;
        editState.buffer = new EditingBuffer(emptyText, value.selection);
        this.state = editState;
        // The shared FALSE is the initial value of every Boolean state below except
        // controlsVisible, which starts TRUE.
        Boolean no = Boolean.FALSE;
        this.muted = SnapshotStateKt.mutableStateOf(no, SnapshotStateKt.structuralEqualityPolicy());
        this.volume = SnapshotStateKt.mutableStateOf(new Dp(0f), SnapshotStateKt.structuralEqualityPolicy());
        // Starts null, so getPosition returns null until a FrameInfo is stored.
        this.frame = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.resizeMode = SnapshotStateKt.mutableStateOf(SelectionMode.None, SnapshotStateKt.structuralEqualityPolicy());
        this.looping = SnapshotStateKt.mutableStateOf(no, SnapshotStateKt.structuralEqualityPolicy());
        this.ready = SnapshotStateKt.mutableStateOf(no, SnapshotStateKt.structuralEqualityPolicy());
        this.ended = SnapshotStateKt.mutableStateOf(no, SnapshotStateKt.structuralEqualityPolicy());
        this.playing = SnapshotStateKt.mutableStateOf(no, SnapshotStateKt.structuralEqualityPolicy());
        this.autoPlay = true;
        this.controlsVisible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.surface = new SurfaceController(driver);
        this.seeking = SnapshotStateKt.mutableStateOf(no, SnapshotStateKt.structuralEqualityPolicy());
        this.scrubbing = SnapshotStateKt.mutableStateOf(no, SnapshotStateKt.structuralEqualityPolicy());
        this.onEvent = new DefaultEventHandler(((byte)15));
        // Three callback actions bound to this object, told apart only by the byte selector 1, 2
        // or 3.
        this.onPlay = new CallbackAction(this, (byte) 1);
        this.onPause = new CallbackAction(this, (byte) 2);
        this.onSeek = new CallbackAction(this, (byte) 3);
        this.scheduler = Accessibility.createPaint();
        this.lastTime = ColorValue.DEFAULT;
        // Both ranges start from the zero range; each setter replaces the whole TextRange2 rather
        // than changing it in place.
        this.duration = SnapshotStateKt.mutableStateOf(new TextRange2(zeroRange), SnapshotStateKt.structuralEqualityPolicy());
        this.bufferedPosition = SnapshotStateKt.mutableStateOf(new TextRange2(zeroRange), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final SelectionMode getResizeMode() {
        return (SelectionMode)this.resizeMode.getValue();
    }

    /**
     * Unboxes the stored Boolean; if the state were set to null, unboxing would throw.
     */
    public final boolean isMuted() {
        return (boolean)(((Boolean)this.muted.getValue()));
    }

    /**
     * Returns currentSession only when it is non-null and isOpaque() is true; otherwise returns
     * null.
     */
    public final ColorSpace2 getActiveSession() {
        ColorSpace2 session = this.currentSession;
        if(session == null) {
            session = null;
        }
        else if(!session.isOpaque()) {
            session = null;
        }

        return session;
    }

    public final FrameInfo getPosition() {
        return (FrameInfo)this.frame.getValue();
    }

    public final void setBufferedPosition(long position) {
        TextRange2 range = new TextRange2(position);
        this.bufferedPosition.setValue(range);
    }

    public final void setDuration(long duration) {
        TextRange2 range = new TextRange2(duration);
        this.duration.setValue(range);
    }
}
