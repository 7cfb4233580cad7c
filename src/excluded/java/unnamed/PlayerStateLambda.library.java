// Library-copy roles of unnamed.PlayerStateLambda, set aside from it; not built.
// Library: Compose animation (androidx.compose.animation EnterExitTransition graphics-layer block).

package unnamed;

// imports

// kind 1 constructor: the kind-1 (transform origin) lambda's own constructor
    public PlayerStateLambda(PackedFloatPoint packedPoint, PlayerConfig config, TransformState transform, GestureState gestureState) {
        // The four fields hold different types depending on the kind. Kind 1 reads value as the
        // fallback PackedFloatPoint, source as PlayerConfig, extra as TransformState and state as
        // GestureState. Kind 0 casts value, source and extra to PlaybackStateHolder instead, so
        // the field contents must match the kind set here or the casts fail.
        super(1);
        this.kind = (byte) 1;
        this.value = packedPoint;
        this.source = config;
        this.extra = transform;
        this.state = gestureState;
    }

// kind 0: copy of androidx.compose.animation EnterExitTransition createGraphicsLayerBlock layer block (alpha/scale/transformOrigin applied to GraphicsLayerScope); the point local serves kind 1
        PackedFloatPoint point = null;
            case 0:
                /**
                 * Kind 0 passes value as the base scale holder, source as the alternate scale
                 * holder and extra as the offset holder. Any of the three may be null, and
                 * processScaleAndPosition then falls back to 1.0 or to PackedFloatPoint.DEFAULT.
                 */
                return processScaleAndPosition((PlayerSurface) arg, (GestureState) state, (PlaybackStateHolder) value,
                                             (PlaybackStateHolder) source, (PlaybackStateHolder) extra);


// kind 1: copy of androidx.compose.animation EnterExitTransition transformOrigin by EnterExitState (PreEnter/Visible/PostExit)
            case 1:
                PlaybackPhase phase = (PlaybackPhase) arg;
                TransformState transform = (TransformState) extra;

                /**
                 * The phase ordinal picks the origin. Phase 0 prefers the PlayerConfig zoom origin
                 * and then the TransformState one, phase 1 uses the point given to the
                 * constructor, and phase 2 uses the TransformState zoom origin or else the last
                 * offset stored in the gesture state.
                 */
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
                        // If neither zoom config exists, point stays null and the result below
                        // falls back to DEFAULT.
                        break;

                    case 1:
                        point = (PackedFloatPoint) value;
                        break;

                    case 2:
                        ZoomConfig zoom = transform.spec.zoomConfig;
                        // lastOffset is written by processScaleAndPosition only while the gesture
                        // state is visible, so after hiding it still holds the last visible
                        // offset.
                        long origin = (zoom != null) ? zoom.transformOrigin : ((GestureState) state).lastOffset;
                        point = new PackedFloatPoint(origin);
                        break;

                    default:
                        // Any ordinal other than 0, 1 or 2 goes to noBranchMatched and the lambda
                        // yields null rather than a point.
                        BranchErrors.noBranchMatched();
                        return null;
                }

                /**
                 * A fresh PackedFloatPoint is built even when point is set, so the caller never
                 * receives the instance held in value.
                 */
                long adjustedOrigin = (point != null) ? point.packedValue : PackedFloatPoint.DEFAULT;
                return new PackedFloatPoint(adjustedOrigin);


// kind 0 body: copy of androidx.compose.animation EnterExitTransition graphics-layer block body
    // Applies the scale and transform origin values to the surface
    private Unit processScaleAndPosition(PlayerSurface surface, GestureState state,
                                       PlaybackStateHolder scaleHolder, PlaybackStateHolder alternateScaleHolder,
                                       PlaybackStateHolder offsetHolder) {

        float baseScale = 1.0f;
        if (scaleHolder != null) {
            baseScale = ((Number) scaleHolder.getValue()).floatValue();
        }

        DragState dragState = state.dragState;
        FloatState secondaryFactor = (FloatState) dragState.secondaryFactor;

        float multiplier;
        // The primary factor applies only while the state is visible and primaryActive is true;
        // otherwise the multiplier is 1. For example, a base of 0.8 with an active factor of 1.25
        // gives a final scale of 1.0, and with the factor inactive it stays 0.8.
        if (!state.isVisible() || !((Boolean) ((MutableValueState) dragState.primaryActive).getValue()).booleanValue()) {
            multiplier = 1.0f;
        } else {
            multiplier = ((FloatState) dragState.primaryFactor).floatValue();
        }

        float finalScale = baseScale * multiplier;
        // scaleX is recorded only while visible, but the surface gets the new scale either way.
        if (state.isVisible()) {
            state.scaleX = finalScale;
        }
        surface.setScale(finalScale);

        float alternateBaseScale = 1.0f;
        if (alternateScaleHolder != null) {
            alternateBaseScale = ((Number) alternateScaleHolder.getValue()).floatValue();
        }

        // The alternate scale follows the same rule as the primary one, gated by secondaryActive
        // and scaled by secondaryFactor.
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
                // The tracker is created once and kept in state.anchor, so later calls feed the
                // same tracker. Each update pairs the combined scale with the converted time
                // elapsed since startTimestamp.
                ProgressTracker tracker = state.anchor;
                if (tracker == null) {
                    tracker = new ProgressTracker(false);
                    state.anchor = tracker;
                }

                VisitorHandle visitor = NodeVisitor.instance;
                tracker.update(combinedScale, TimeConverter.convert(Timestamps.elapsed(state.startTimestamp)));
            }
        }

        // Both axis setters receive the combined alternate scale, while setScale above received
        // the primary result.
        surface.setScaleXValue(combinedScale);
        surface.setScaleYValue(combinedScale);

        long offset = PackedFloatPoint.DEFAULT;
        if (offsetHolder != null) {
            offset = ((PackedFloatPoint) offsetHolder.getValue()).packedValue;
        }

        // An active override replaces the holder's offset, but only while visible; otherwise the
        // holder value or DEFAULT stands.
        if (state.isVisible() && ((Boolean) ((MutableValueState) dragState.offsetActive).getValue()).booleanValue()) {
            offset = ((PackedFloatPoint) ((MutableValueState) dragState.offsetOverride).getValue()).packedValue;
        }

        if (state.isVisible()) {
            // The stored offset is what kind 1 reads back as its phase 2 fallback origin.
            state.lastOffset = offset;
        }

        surface.setPosition(offset);
        return Unit.INSTANCE;
    }
