package unnamed;

import kotlin.jvm.functions.Function1;

public final class PlayerState2 {
    public InputSession inputSession;
    public ColorSpace2 currentSession;
    public AnnotatedText text;
    public RetryPolicy scope;
    public final RecomposeScope config;
    public final PlaybackDriver driver;
    public final EditState state;
    public final AnimatedValue muted;
    public final AnimatedValue volume;
    public final AnimatedValue frame;
    public final AnimatedValue resizeMode;
    public final AnimatedValue looping;
    public final AnimatedValue ready;
    public final AnimatedValue ended;
    public final AnimatedValue playing;
    public boolean autoPlay;
    public final AnimatedValue controlsVisible;
    public final SurfaceController surface;
    public final AnimatedValue seeking;
    public final AnimatedValue scrubbing;
    public Function1 onEvent;
    public final CallbackAction onPlay;
    public final CallbackAction onPause;
    public final CallbackAction onSeek;
    public final AndroidPaintWrapper scheduler;
    public long lastTime;
    public final AnimatedValue duration;
    public final AnimatedValue bufferedPosition;

    public PlayerState2(RetryPolicy scope, RecomposeScope config, PlaybackDriver driver) {
        super();
        this.scope = scope;
        this.config = config;
        this.driver = driver;
        // The edit state starts with empty text and a zero selection. The buffer is built from the
        // same text and selection, so both agree.
        EditState editState = new EditState();
        AnnotatedText emptyText = EmptyAnnotatedText.value;
        long zeroRange = TextRange2.ZERO;
        TextFieldValue value = new TextFieldValue(emptyText, zeroRange, null);
        editState.value = value;
        editState.buffer = new EditingBuffer(emptyText, value.selection);
        this.state = editState;
        Boolean no = Boolean.FALSE;
        // All flags start false except controlsVisible, which starts true. Volume starts at Dp 0,
        // frame at null and resize mode at None.
        this.muted = TextFieldComposables.mutableStateOf(no);
        this.volume = TextFieldComposables.mutableStateOf(new Dp(0f));
        this.frame = TextFieldComposables.mutableStateOf(null);
        this.resizeMode = TextFieldComposables.mutableStateOf(SelectionMode.None);
        this.looping = TextFieldComposables.mutableStateOf(no);
        this.ready = TextFieldComposables.mutableStateOf(no);
        this.ended = TextFieldComposables.mutableStateOf(no);
        this.playing = TextFieldComposables.mutableStateOf(no);
        // autoPlay is a plain field rather than observable state, so changing it triggers nothing.
        this.autoPlay = true;
        this.controlsVisible = TextFieldComposables.mutableStateOf(Boolean.TRUE);
        this.surface = new SurfaceController(driver);
        this.seeking = TextFieldComposables.mutableStateOf(no);
        this.scrubbing = TextFieldComposables.mutableStateOf(no);
        this.onEvent = new DefaultEventHandler(((byte)15));
        // The three actions are the same CallbackAction type, told apart only by the byte tags 1,
        // 2 and 3.
        this.onPlay = new CallbackAction(this, (byte) 1);
        this.onPause = new CallbackAction(this, (byte) 2);
        this.onSeek = new CallbackAction(this, (byte) 3);
        this.scheduler = Accessibility.createPaint();
        this.lastTime = ColorValue.DEFAULT;
        // Duration and buffered position both start at the zero range and get a fresh TextRange2
        // on every set.
        this.duration = TextFieldComposables.mutableStateOf(new TextRange2(zeroRange));
        this.bufferedPosition = TextFieldComposables.mutableStateOf(new TextRange2(zeroRange));
    }

    public final SelectionMode getResizeMode() {
        return (SelectionMode)this.resizeMode.getValue();
    }

    public final boolean isMuted() {
        // Unboxes the stored Boolean, so a null stored value would throw here.
        return (boolean)(((Boolean)this.muted.getValue()));
    }

    /**
     * Returns the current session only when it is non-null and isOpaque() is true; otherwise null.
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

    /**
     * Each call wraps the raw long in a new TextRange2 and replaces the stored value.
     */
    public final void setBufferedPosition(long position) {
        TextRange2 range = new TextRange2(position);
        this.bufferedPosition.setValue(range);
    }

    public final void setDuration(long duration) {
        TextRange2 range = new TextRange2(duration);
        this.duration.setValue(range);
    }
}
