package unnamed;

import java.util.Date;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 whose behaviour depends on kind: 0 applies scale and offset to a surface, 1 resolves a
 * transform origin for a phase, 2 records a connected state, anything else looks up a payload.
 */
public final class PlayerStateLambda extends ArityLambda implements Function1 {
    public final byte kind;
    public final Object state;
    public final Object value;
    public final Object source;
    public final Object extra;

    /**
     * Always kind 1, with fields placed where the kind-1 branch casts them.
     */
    public PlayerStateLambda(PackedFloatPoint packedPoint, PlayerConfig config, TransformState transform, GestureState gestureState) {
        super(1);
        this.kind = (byte) 1;
        this.value = packedPoint;
        this.source = config;
        this.extra = transform;
        this.state = gestureState;
    }

    /**
     * The argument types must match the casts that invoke uses for the given kind, or invoke
     * throws ClassCastException.
     */
    public PlayerStateLambda(Object state, Object value, Object source, Object extra, byte kind) {
        super(1);
        this.kind = kind;
        this.state = state;
        this.value = value;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg) {
        PackedFloatPoint point = null;

        switch (kind) {
            case 0:
                return processScaleAndPosition((PlayerSurface) arg, (GestureState) state, (PlaybackStateHolder) value,
                                             (PlaybackStateHolder) source, (PlaybackStateHolder) extra);

            case 1:
                PlaybackPhase phase = (PlaybackPhase) arg;
                TransformState transform = (TransformState) extra;

                // Phase 0 prefers the config's zoom origin, then the transform's. Phase 1 uses the
                // stored point. Phase 2 uses the transform's origin, else the last gesture offset.
                switch (phase.ordinal()) {
                    case 0:
                        ZoomConfig config = ((PlayerConfig) source).spec.zoomConfig;
                        if (config != null) {
                            point = new PackedFloatPoint(config.transformOrigin);
                        } else {
                            ZoomConfig fallback = transform.spec.zoomConfig;
                            if (fallback != null) {
                                point = new PackedFloatPoint(fallback.transformOrigin);
                            }
                        }
                        break;

                    case 1:
                        point = (PackedFloatPoint) value;
                        break;

                    case 2:
                        ZoomConfig zoom = transform.spec.zoomConfig;
                        long origin = (zoom != null) ? zoom.transformOrigin : ((GestureState) state).lastOffset;
                        point = new PackedFloatPoint(origin);
                        break;

                    default:
                        BranchErrors.noBranchMatched();
                        return null;
                }

                // A null point, such as phase 0 with neither zoom config set, falls back to
                // PackedFloatPoint.DEFAULT.
                long adjustedOrigin = (point != null) ? point.packedValue : PackedFloatPoint.DEFAULT;
                return new PackedFloatPoint(adjustedOrigin);

            case 2:
                ServiceContainer container = (ServiceContainer) arg;
                ReactionsClient client = (ReactionsClient) state;
                // The client is verified before anything is recorded. Here source must be an
                // Integer and extra a Date.
                ClientChecks.verify(client);
                ((EventRecorder) container.eventRecorder.getValue()).record(new NetworkConnectedState((String) value), "default",
                    (Integer) source, (Date) extra);
                return Unit.INSTANCE;

            default:
                return processPayloadWithFallback((Map) arg, (String) state,
                                                (CallbackState) value, (Function1) extra);
        }
    }

    // Applies the scale and transform origin values to the surface
    private Unit processScaleAndPosition(PlayerSurface surface, GestureState state,
                                       PlaybackStateHolder scaleHolder, PlaybackStateHolder alternateScaleHolder,
                                       PlaybackStateHolder offsetHolder) {

        // A missing holder leaves a neutral scale of 1.
        float baseScale = 1.0f;
        if (scaleHolder != null) {
            baseScale = ((Number) scaleHolder.getValue()).floatValue();
        }

        DragState dragState = state.dragState;
        FloatState secondaryFactor = (FloatState) dragState.secondaryFactor;

        float multiplier;
        // The drag factor applies only while visible and the primary drag is active. For example,
        // base 2.0 with factor 0.5 gives 1.0.
        if (!state.isVisible() || !((Boolean) ((MutableValueState) dragState.primaryActive).getValue()).booleanValue()) {
            multiplier = 1.0f;
        } else {
            multiplier = ((FloatState) dragState.primaryFactor).floatValue();
        }

        float finalScale = baseScale * multiplier;
        // scaleX is written only while visible, so it keeps the last visible value.
        if (state.isVisible()) {
            state.scaleX = finalScale;
        }
        surface.setScale(finalScale);

        float alternateBaseScale = 1.0f;
        if (alternateScaleHolder != null) {
            alternateBaseScale = ((Number) alternateScaleHolder.getValue()).floatValue();
        }

        boolean alternateActive = state.isVisible()
                && ((Boolean) ((MutableValueState) dragState.secondaryActive).getValue()).booleanValue();

        float alternateMultiplier;
        if (!alternateActive) {
            alternateMultiplier = 1.0f;
        } else {
            alternateMultiplier = secondaryFactor.floatValue();
        }

        float combinedScale = alternateBaseScale * alternateMultiplier;
        if (state.isVisible()) {
            state.scaleY = combinedScale;

            if (alternateActive) {
                secondaryFactor.floatValue();
            }

            if (alternateActive) {
                // The tracker is created on the first active secondary drag and kept on the state.
                // It is then fed the combined scale and the time elapsed since startTimestamp.
                ProgressTracker tracker = state.anchor;
                if (tracker == null) {
                    tracker = new ProgressTracker(false);
                    state.anchor = tracker;
                }

                VisitorHandle visitor = NodeVisitor.instance;
                tracker.update(combinedScale, TimeConverter.convert(Timestamps.elapsed(state.startTimestamp)));
            }
        }

        // Both axis values take combinedScale and are applied after setScale(finalScale).
        surface.setScaleXValue(combinedScale);
        surface.setScaleYValue(combinedScale);

        long offset = PackedFloatPoint.DEFAULT;
        if (offsetHolder != null) {
            offset = ((PackedFloatPoint) offsetHolder.getValue()).packedValue;
        }

        // The override offset replaces the holder's offset only while visible and the offset drag
        // is active.
        if (state.isVisible() && ((Boolean) ((MutableValueState) dragState.offsetActive).getValue()).booleanValue()) {
            offset = ((PackedFloatPoint) ((MutableValueState) dragState.offsetOverride).getValue()).packedValue;
        }

        if (state.isVisible()) {
            // Phase 2 of kind 1 reads this when no zoom config exists.
            state.lastOffset = offset;
        }

        surface.setPosition(offset);
        return Unit.INSTANCE;
    }

    // Looks up the payload for the key, logging once when it is missing
    private io.reactivex.Observable processPayloadWithFallback(Map payloads, String key,
                                                    CallbackState callbackState,
                                                    Function1 function) {

        NetworkInfoState state = ViewUtils.wrapNullable(payloads.get(key));

        if (state instanceof NoNetworkState) {
            // Clearing pending limits the warning to once per CallbackState. The empty stream is
            // returned on every call.
            if (callbackState.pending) {
                LogMessage message = new LogMessage(key, (byte) 11);
                Logger2.log(5, "Welredor", null, message);
                callbackState.pending = false;
            }
            return io.reactivex.Observable.empty();
        }

        if (state instanceof NetworkConnectedState) {
            NetworkConnectedState connected = (NetworkConnectedState) state;
            // The payload is mapped to a stream by the supplied function.
            return (io.reactivex.Observable) function.invoke((NetworkPayload) connected.payload);
        }

        BranchErrors.noBranchMatched();
        return null;
    }
}
