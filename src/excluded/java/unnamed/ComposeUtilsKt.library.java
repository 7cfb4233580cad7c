// Library-copy roles of unnamed.ComposeUtilsKt, set aside from it; not built.
// Libraries: Compose animation-core (Transition), Compose foundation (lazy lists, interaction states), Compose ui (Popup, Density), Compose runtime (slot table), material3 tooltip caller, WorkManager, media3 Assertions, androidx.core, androidx.vectordrawable, kotlinx.serialization, kotlin-reflect.

package unnamed;

// imports
import android.view.View;
import androidx.work.impl.WorkDatabase;

// vectorDrawableAttrs, groupAttrs, pathAttrs, clipPathAttrs, drawableAttrs, animatorAttrs: copy of androidx.vectordrawable.graphics.drawable.AndroidResources styleable arrays
    public static final int[] vectorDrawableAttrs = {android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight};

    /**
     * Each array lists framework attribute IDs in a fixed order. A TypedArray obtained with one of
     * these arrays is indexed by position, so name is read at index 0, and reordering or inserting
     * entries shifts every index that readers use.
     */
    public static final int[] groupAttrs = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY};

    /**
     * With fourteen entries, valid TypedArray indices for a path element run from 0 to 13, and
     * fillType is last at index 13.
     */
    public static final int[] pathAttrs = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType};

    /**
     * A clip path shares only name, pathData and fillType with a path. Here they sit at indices 0,
     * 1 and 2, not at their positions in pathAttrs.
     */
    public static final int[] clipPathAttrs = {android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};

    /**
     * This is a single-entry array, so the only valid index is 0.
     */
    public static final int[] drawableAttrs = {android.R.attr.drawable};

    /**
     * name is at index 0 and animation is at index 1.
     */
    public static final int[] animatorAttrs = {android.R.attr.name, android.R.attr.animation};

// rememberTransitionState, rememberSingleValueTransition, AnimatedContentSlot, rememberDeferredAnimation, rememberTransitionAnimation: copy of androidx.compose.animation.core Transition.kt (rememberTransition, updateTransition, createTransitionAnimation, createDeferredAnimation); caller TooltipComposablesKt (material3 tooltip copy)
    public static final PlaybackOwner rememberTransitionState(ContentBase contentBase, String label, Composer composer, int changedFlags) {
        // This flag becomes the key for the remembered SuspendTask3 further down. It stays true
        // unless the same unchanged test on contentBase, repeated in the PageLoader branch,
        // reports no change.
        boolean changed = true;
        // This reads the caller's change bits for contentBase (bits 1-3). Bits 0 (unknown) give
        // 0^6=6>4, so composer.changed decides. Bits 2 (same) give 4 and bits 6 (static) give 0,
        // so there is no comparison and no change. Bits 4 (different) give 2, which skips the
        // comparison, but (flags & 6)==4 then reports a change. The short-circuit avoids calling
        // composer.changed when the caller already settled the answer.
        boolean changed2 = (((changedFlags & 14) ^ 6) > 4 && composer.changed(contentBase)) || (changedFlags & 6) == 4;
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // A new PlaybackOwner is built when contentBase changed or the slot is still empty.
        // Otherwise the instance from the previous composition is reused, so its running state
        // carries over.
        if (changed2 || rememberedValue == empty) {
            // The read observer is captured before the snapshot is made non-observable, so it can
            // be handed back afterwards. The finally block restores the previous snapshot and
            // observer even if the constructor throws; without it the thread would stay in the
            // non-observable snapshot.
            Snapshot previous = SnapshotKt.currentThreadSnapshot();
            Function1 observer = previous != null ? previous.getReadObserver() : null;
            Snapshot nonObservable = SnapshotKt.makeCurrentNonObservable(previous);
            PlaybackOwner created;
            try {
                created = new PlaybackOwner(contentBase, null, label);
            } finally {
                SnapshotKt.restoreNonObservable(previous, nonObservable, observer);
            }
            composer.updateRememberedValue(created);
            rememberedValue = created;
        }
        PlaybackOwner transition = (PlaybackOwner) rememberedValue;
        // There are two ways to drive the transition. For a PageLoader, effects receive the loader
        // and its states. For any other ContentBase, the transition is asked on each composition
        // to animate to getTargetState().
        if (contentBase instanceof PageLoader) {
            // The two branches open replace groups with different keys. Switching contentBase
            // between a PageLoader and another type then discards the other branch's remembered
            // slots instead of reading them with the wrong types.
            composer.startReplaceGroup(-1357398105);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // The coroutine scope is created once and then reused. It is not keyed on
                // contentBase, so a later loader shares the same scope.
                rememberedValue2 = AbstractEncoder.createScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedValue2);
            }
            CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) rememberedValue2;
            // The lambda is rebuilt when the scope instance changes or contentBase is judged
            // changed by the usual bit test. The single | operators evaluate every term, so
            // changedInstance is always called.
            boolean changed3 = composer.changedInstance(scopeHolder) | (((changedFlags & 14) ^ 6) > 4 && composer.changed(contentBase)) | ((changedFlags & 6) == 4);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new DispatchLambda4(contentBase, scopeHolder, (byte) 12);
                composer.updateRememberedValue(rememberedValue3);
            }
            AbstractEncoder.rememberLambda(scopeHolder, (Function1) rememberedValue3, composer);
            PageLoader pageLoader = (PageLoader) contentBase;
            Object value = pageLoader.currentState.getValue();
            Object value2 = pageLoader.targetState.getValue();
            // This is the same test as for contentBase above. When it reports no change the flag
            // is cleared, and the remembered SuspendTask3 is kept unless its slot is empty.
            if (!(((changedFlags & 14) ^ 6) > 4 && composer.changed(contentBase)) && (changedFlags & 6) != 4) {
                changed = false;
            }
            Object rememberedValue4 = composer.rememberedValue();
            if (changed || rememberedValue4 == empty) {
                rememberedValue4 = new SuspendTask3(contentBase, null);
                composer.updateRememberedValue(rememberedValue4);
            }
            AbstractEncoder.rememberScopedEffectPair(value, value2, (Function2) rememberedValue4, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1356407283);
            transition.animateTo(contentBase.getTargetState(), composer, 0);
            composer.end(false);
        }
        // The dispose lambda is keyed on the transition's identity. A new DisposeLambda is made
        // whenever a contentBase change produced a new PlaybackOwner above.
        boolean changed4 = composer.changed(transition);
        Object rememberedValue5 = composer.rememberedValue();
        if (changed4 || rememberedValue5 == empty) {
            rememberedValue5 = new DisposeLambda(transition, (byte) 1);
            composer.updateRememberedValue(rememberedValue5);
        }
        AbstractEncoder.rememberLambda(transition, (Function1) rememberedValue5, composer);
        // The same PlaybackOwner comes back on every composition until contentBase is judged
        // changed.
        return transition;
    }
    public static final PlaybackOwner rememberSingleValueTransition(Object component, String str, Composer composer, int changed, int defaults) {
        // Bit 1 (value 2) of defaults means the caller omitted the label, so any passed value is
        // replaced by null.
        if ((defaults & 2) != 0) {
            str = null;
        }
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Construction happens only for an empty slot, with no key. The MutableTransitionState2 is
        // therefore seeded with the component of the first composition; later components reach the
        // transition only through animateTo.
        if (rememberedValue == empty) {
            rememberedValue = new PlaybackOwner(new MutableTransitionState2(component), null, str);
            composer.updateRememberedValue(rememberedValue);
        }
        PlaybackOwner transition = (PlaybackOwner) rememberedValue;
        // animateTo receives the component on every composition. changed & 14 passes the caller's
        // change bits for component through, and 48 fills the next slot with fixed bits.
        transition.animateTo(component, composer, (changed & 8) | 48 | (changed & 14));
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == empty) {
            // This lambda is also remembered without a key, which matches a transition that is
            // never replaced after its creation above.
            rememberedValue2 = new DisposeLambda(transition, (byte) 0);
            composer.updateRememberedValue(rememberedValue2);
        }
        AbstractEncoder.rememberLambda(transition, (Function1) rememberedValue2, composer);
        return transition;
    }
    public static final void AnimatedContentSlot(PlaybackOwner transition, AnimatedFloat animation, Object initialValue, Object targetValue, AnimationSpec2 animationSpec, Composer composer, int changed) {
        // In a restartable group, endRestartGroup returns a scope whose stored block reruns just
        // this function with the same arguments.
        composer.startRestartGroup(867041821);
        int dirty;
        // Each argument owns three bits, starting at bit 1 for transition. When the caller left
        // them zero, the composer compares and records 4 for changed or 2 for unchanged. For
        // example, changed=0 with a new transition gives dirty=4, while changed=2 skips the
        // comparison and keeps 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(animation) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of changed makes initialValue compare by identity with changedInstance
            // instead of changed. Bits 0x1000 and 0x8000 do the same for targetValue and
            // animationSpec.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(initialValue) : composer.changedInstance(initialValue)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(targetValue) : composer.changedInstance(targetValue)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(animationSpec) : composer.changedInstance(animationSpec)) ? 16384 : 8192;
        }
        // Execution is skipped only when the low bit of every slot is set (mask 0x2492), meaning
        // each argument is unchanged, and bit 0 is clear; dirty & 1 passes that forced flag. For
        // example, five unchanged arguments put 2 in each slot, which totals 0x2492, so the body
        // is skipped.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // While the transition is seeking, both endpoints and the spec are pushed. Otherwise
            // only the target and spec are updated, and the animation's start is left as it is.
            if (transition.isSeeking()) {
                animation.updateInitialAndTargetValue(initialValue, targetValue, animationSpec);
            } else {
                animation.updateTargetValue(targetValue, animationSpec, null, null);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures the caller's changed rather than dirty. A restart therefore
            // repeats the comparisons instead of reusing this run's results.
            scope.block = new AnimationSlotAction(transition, animation, initialValue, targetValue, animationSpec, changed);
        }
    }
    public static final ValueCache rememberDeferredAnimation(PlaybackOwner transition, TypeConverter2 converter, String label, Composer composer, int changedFlags, int defaults) {
        if ((defaults & 2) != 0) {
            // Bit 1 of defaults means no label was passed, so the fixed label "DeferredAnimation"
            // is used.
            label = "DeferredAnimation";
        }
        boolean changed = composer.changed(transition);
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // A new ValueCache is built whenever transition changes, so a deferred animation never
        // outlives the transition it was made for.
        if (changed || rememberedValue == empty) {
            rememberedValue = new ValueCache(transition, converter, label);
            composer.updateRememberedValue(rememberedValue);
        }
        ValueCache deferred = (ValueCache) rememberedValue;
        // This lambda is keyed on both the transition and the cache instance. Because the cache is
        // itself rebuilt on a transition change, the lambda follows it.
        boolean changed2 = composer.changed(transition) | composer.changedInstance(deferred);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == empty) {
            rememberedValue2 = new DispatchLambda4(transition, deferred, (byte) 14);
            composer.updateRememberedValue(rememberedValue2);
        }
        AbstractEncoder.rememberLambda(deferred, (Function1) rememberedValue2, composer);
        // Only while seeking are the cached animation's endpoints refreshed here. Both ends come
        // from targetValueByState applied to the current segment's initial and target states, and
        // the spec comes from transitionSpec applied to the segment. For a segment from A to B
        // this gives updateInitialAndTargetValue(f(A), f(B), spec(segment)). When data holds null,
        // nothing is updated.
        if (transition.isSeeking()) {
            CachedResult cached = (CachedResult) deferred.data.getValue();
            if (cached != null) {
                PlaybackOwner owner = deferred.transition;
                cached.animation.updateInitialAndTargetValue(cached.targetValueByState.invoke(owner.getSegment().getInitialState()), cached.targetValueByState.invoke(owner.getSegment().getTargetState()), (AnimationSpec2) cached.transitionSpec.invoke(owner.getSegment()));
            }
        }
        // The same ValueCache is returned until transition changes.
        return deferred;
    }
    public static final AnimatedFloat rememberTransitionAnimation(PlaybackOwner transition, Object initialValue, Object targetValue, AnimationSpec2 animationSpec, TypeConverter2 converter, Composer composer, int changedFlags) {
        // keyBits holds transition's three change bits. keyCheck feeds the usual test: 6 (static)
        // and 2 (same) skip the comparison, 0 asks composer.changed, and 4 counts as changed.
        int keyBits = changedFlags & 14;
        int keyCheck = keyBits ^ 6;
        boolean always = true;
        boolean changed = (keyCheck > 4 && composer.changed(transition)) || (changedFlags & 6) == 4;
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || rememberedValue == empty) {
            Snapshot previous = SnapshotKt.currentThreadSnapshot();
            Function1 observer = previous != null ? previous.getReadObserver() : null;
            Snapshot nonObservable = SnapshotKt.makeCurrentNonObservable(previous);
            AnimatedFloat created;
            try {
                // The vector is produced by converting targetValue. reset() is called on it before
                // it goes to the AnimatedFloat constructor together with initialValue, all while
                // read observation is suspended.
                AnimatorHolder vector = (AnimatorHolder) converter.convertToVector.invoke(targetValue);
                vector.reset();
                created = new AnimatedFloat(transition, initialValue, vector, converter);
            } finally {
                SnapshotKt.restoreNonObservable(previous, nonObservable, observer);
            }
            composer.updateRememberedValue(created);
            rememberedValue = created;
        }
        AnimatedFloat animation = (AnimatedFloat) rememberedValue;
        // AnimatedContentSlot takes animation as an extra second argument, so every later slot
        // moves up three bits. changedFlags << 3 maps initialValue's bits 4-6 to 0x380,
        // targetValue's bits 7-9 to 0x1c00 and animationSpec's bits 10-12 to 0xe000. The animation
        // slot 0x70 stays zero, so it is compared there. specBits takes bit 6 of changedFlags;
        // shifted by 6 and by 9 it lands on 0x200 and 0x1000, which switch initialValue and
        // targetValue to identity comparison.
        int specBits = changedFlags >> 3 & 8;
        int shifted = changedFlags << 3;
        AnimatedContentSlot(transition, animation, initialValue, targetValue, animationSpec, composer, keyBits | specBits << 6 | shifted & 0x380 | specBits << 9 | shifted & 0x1c00 | 0xe000 & shifted);
        // This is the same test on transition, written as a ternary. It is false only when the
        // caller's bits settle "unchanged" or composer.changed reports no change; otherwise it
        // takes always, which is true.
        boolean transitionChanged = (keyCheck <= 4 || !composer.changed(transition)) && (changedFlags & 6) != 4 ? false : always;
        boolean changed2 = composer.changed(animation) | transitionChanged;
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == empty) {
            // The lambda is rebuilt when the animation instance or the transition changes. The
            // animation itself is rebuilt only on a transition change.
            rememberedValue2 = new DispatchLambda4(transition, animation, (byte) 11);
            composer.updateRememberedValue(rememberedValue2);
        }
        AbstractEncoder.rememberLambda(animation, (Function1) rememberedValue2, composer);
        return animation;
    }

// throwSubtypeSerializerNotFound: copy of kotlinx.serialization.internal throwSubtypeNotRegistered (AbstractPolymorphicSerializer)
    public static final void throwSubtypeSerializerNotFound(TypeDescriptor descriptor, String str) {
        String str2;
        // getClass dereferences descriptor, so a null descriptor fails with NullPointerException
        // before any message is built.
        descriptor.getClass();
        String str3 = "in the polymorphic scope of '" + descriptor.getFqName() + "'";
        // A null subclass name produces the message about a missing class discriminator. A
        // non-null name produces the longer registration hint instead.
        if (str == null) {
            str2 = SerialDescriptors.join('.', "Class discriminator was missing and no default serializers were registered ", str3);
        } else {
            StringBuilder concat = ArgUtil.concat("Serializer for subclass '", str, "' is not found ", str3, ".\nCheck if class with serial name '");
            ArgUtil.appendAll(concat, str, "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '", str, "' has to be '@Serializable', and the base class '");
            // The hint ends with the base's fully qualified name and the note that the base has to
            // be sealed and @Serializable.
            concat.append(descriptor.getFqName());
            concat.append("' has to be sealed and '@Serializable'.");
            str2 = concat.toString();
        }
        // Both branches end in this throw, so the method never returns normally.
        throw new SerializationError(str2);
    }

// throwNullParameterError: copy of kotlin-reflect kotlin.reflect.jvm.internal.impl.load.java.DescriptorsJvmAbiUtil $$$reportNull$$$0
    public static void throwNullParameterError(int i) {
        String str;
        Object[] objArr = new Object[3];
        // The index selects both names. 1 gives companionObject in
        // isClassCompanionObjectWithBackingFieldsInOuter. 2 gives companionObject in
        // isMappedIntrinsicCompanionObject. 3 gives memberDescriptor in hasJvmFieldAnnotation. 0
        // or any other value gives propertyDescriptor in isPropertyWithBackingFieldInOuterClass.
        if (i == 1 || i == 2) {
            str = "companionObject";
        } else if (i != 3) {
            str = "propertyDescriptor";
        } else {
            str = "memberDescriptor";
        }
        objArr[0] = str;
        objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil";
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    objArr[2] = "isPropertyWithBackingFieldInOuterClass";
                } else {
                    objArr[2] = "hasJvmFieldAnnotation";
                }
            } else {
                objArr[2] = "isMappedIntrinsicCompanionObject";
            }
        } else {
            objArr[2] = "isClassCompanionObjectWithBackingFieldsInOuter";
        }
        // For example, i=3 yields "Argument for @NotNull parameter 'memberDescriptor' of
        // kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil.hasJvmFieldAnnotation
        // must not be null".
        String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        // The method always throws; there is no return path.
        throw new IllegalArgumentException(format);
    }

// createDensityScale: copy of androidx.compose.ui.unit Density(Context) (DensityWithConverter with FontScaleConverterFactory / LinearFontScaleConverter)
    public static final KeyframeScale createDensityScale(Context context) {
        // Density comes from display metrics and fontScale from the current configuration, both
        // read once per call. A later configuration change needs a new call. The converter is
        // looked up for that exact fontScale; when FontScaleConverters.forScale returns null, a
        // LinearFontScaleConverter built from the same scale is used instead.
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleConverter2 converter;
        return new KeyframeScale(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = FontScaleConverters.forScale(fontScale)) == null ? new LinearFontScaleConverter(fontScale) : converter);
    }

// HorizontalList: copy of androidx.compose.foundation.lazy LazyRow (LazyDsl.kt)
    public static final void HorizontalList(BoxConfig state, Modifier modifier, TextStyleHolder16 contentPadding, ContentAlignment arrangement, float spacing, Alignment verticalAlignment, SpacingMode flingBehavior, boolean userScrollEnabled, OrientationHolder orientationHolder, FontSet fontSet, PlayerFlags flags, RestartableComposableLambda content, Composer composer, int changed, int changed1, int defaults) {
        // The defaults mask marks omitted arguments: 4 for contentPadding, 8 for arrangement, 0x20
        // for spacing and 0x80 for flingBehavior. For those, the dirty slot is filled without a
        // comparison, and the real default is chosen in the defaults block further down.
        composer.startRestartGroup(1860873769);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int defaultPadding = defaults & 4;
        TextStyleHolder16 padding;
        if (defaultPadding != 0) {
            // 0x180 marks padding's slot as static, so an omitted padding can never trigger
            // execution. The passed value is kept only until the defaults block replaces it with
            // zero padding.
            dirty |= 0x180;
            padding = contentPadding;
        } else if ((changed & 0x180) == 0) {
            padding = contentPadding;
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        } else {
            padding = contentPadding;
        }
        int defaultArrangement = defaults & 8;
        ContentAlignment arrangement2;
        if (defaultArrangement != 0) {
            dirty |= 0xc00;
            arrangement2 = arrangement;
        } else if ((changed & 0xc00) == 0) {
            arrangement2 = arrangement;
            dirty |= composer.changed(arrangement) ? 2048 : 1024;
        } else {
            arrangement2 = arrangement;
        }
        // The 0x6000 slot is set without a comparison, while spacing's comparison lands in the
        // 0x30000 slot. When spacing is defaulted, both slots are filled at once (0x36000).
        int dirty2 = dirty | 0x6000;
        int defaultSpacing = defaults & 0x20;
        if (defaultSpacing != 0) {
            dirty2 = 0x36000 | dirty;
        } else if ((changed & 0x30000) == 0) {
            dirty2 |= composer.changed(spacing) ? 131072 : 65536;
        }
        // 0x180000 fills the next slot with static bits, so that slot never prevents skipping.
        int dirty3 = dirty2 | 0x180000;
        SpacingMode fling;
        // flingBehavior is compared only when the caller gave no bits and did not ask for the
        // default. A defaulted fling is recorded as unchanged (0x400000), since the defaults block
        // rebuilds it anyway.
        if ((0xc00000 & changed) == 0) {
            int flingBits;
            if ((defaults & 0x80) == 0) {
                fling = flingBehavior;
                if (composer.changed(flingBehavior)) {
                    flingBits = 8388608;
                } else {
                    flingBits = 4194304;
                }
            } else {
                fling = flingBehavior;
                flingBits = 4194304;
            }
            dirty3 |= flingBits;
        } else {
            fling = flingBehavior;
        }
        // The top slots of the first word (0x36000000) and most slots of the second word are
        // filled without comparison. In the second word, only content is compared, and by
        // identity.
        int dirty4 = dirty3 | 0x36000000;
        int dirty5 = changed1 | 6;
        if ((changed1 & 0x30) == 0) {
            dirty5 = changed1 | 0x16;
        }
        int dirty6 = dirty5 | 0x180;
        if ((changed1 & 0xc00) == 0) {
            dirty6 = dirty5 | 0x580;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty6 |= composer.changedInstance(content) ? 16384 : 8192;
        }
        PlayerFlags flags2;
        OrientationHolder orientation2;
        Alignment alignment2;
        FontSet fontSet2;
        // Skipping requires both words to pass: 0x12492492 for the ten slots of the first word and
        // 0x2492 for the second. Bit 0 of dirty4 is the forced flag.
        if (composer.shouldExecute((0x12492493 & dirty4) != 306783378 || (dirty6 & 0x2493) != 9362, dirty4 & 1)) {
            composer.startDefaults();
            int dirty7;
            // When re-entering with bit 0 of changed set and defaults still valid, skipToGroupEnd
            // skips the default computations, and the passed values are used as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~0x1c70 clears the second word's bits 4-6 and 10-12, so those slots carry no
                // markers downstream.
                dirty7 = dirty6 & ~0x1c70;
                alignment2 = verticalAlignment;
                flags2 = flags;
                // Clearing 0x1c00000 drops fling's slot when fling was defaulted, so lazyList
                // compares that value itself.
                dirty4 = (defaults & 0x80) != 0 ? dirty4 & 0xfe3fffff : dirty4;
                orientation2 = orientationHolder;
                fontSet2 = fontSet;
            } else {
                float defaultSpacingValue = 0.0f;
                // On the full path, defaulted padding becomes zero on all four sides and defaulted
                // arrangement becomes DEFAULT_ARRANGEMENT. verticalAlignment, the orientation
                // holder, the font set and the flags are set from defaults whatever the caller
                // passed, and userScrollEnabled becomes true.
                padding = defaultPadding != 0 ? new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f) : padding;
                arrangement2 = defaultArrangement != 0 ? ComposeLayoutHelper.DEFAULT_ARRANGEMENT : arrangement2;
                // spacing keeps the passed value only when its default bit is clear; otherwise it
                // becomes 0.0f.
                if (defaultSpacing == 0) {
                    defaultSpacingValue = spacing;
                }
                alignment2 = Alignments.CENTER_VERTICALLY;
                if ((defaults & 0x80) != 0) {
                    // A defaulted fling is remembered from state through rememberAnimationSpec,
                    // passing state's change bits (dirty4 & 0xe) along.
                    fling = UiUtils.rememberAnimationSpec(state, null, composer, dirty4 & 0xe | 0x30000, 30);
                    dirty4 &= 0xfe3fffff;
                }
                DefaultOrientation defaultOrientation = UiUtils.rememberTypography(state, GridOrientation.Horizontal, composer, dirty4 & 0xe | 0x1b0);
                fontSet2 = FontSet.DEFAULT;
                flags2 = ComposeDefaults.rememberDefaults(composer);
                spacing = defaultSpacingValue;
                dirty7 = dirty6 & ~0x1c70;
                userScrollEnabled = true;
                orientation2 = defaultOrientation;
            }
            composer.endDefaults();
            GridOrientation orientation = GridOrientation.Horizontal;
            HorizontalAlignment horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
            // lazyList takes modifier before state, so their slots swap. dirty4 >> 3 & 0xe moves
            // modifier's bits 4-6 into slot 0, and dirty4 << 3 & 0x70 moves state's bits 1-3 into
            // slot 1. The other terms shift the remaining slots to their lazyList positions, and
            // constants such as 0x6000 and 0xc00 fill slots that have no caller bits.
            int shiftedRight = dirty4 >> 6;
            int shiftedLeft = dirty4 << 12;
            int shiftedDirty7 = dirty7 << 6;
            MiscUtils3.lazyList(modifier, state, padding, orientation, fling, userScrollEnabled, flags2, 0, spacing, arrangement2, orientation2, horizontalAlignment, alignment2, fontSet2, content, composer,
                    dirty4 >> 3 & 0xe | 0x6000 | dirty4 << 3 & 0x70 | dirty4 & 0x380 | dirty4 >> 18 & 0x1c00 | shiftedRight & 0x70000
                    | shiftedRight & 0x380000 | shiftedLeft & 0xe000000 | shiftedLeft & 0x70000000,
                    shiftedDirty7 & 0x380 | (dirty4 >> 9 & 0xe | 0xc00) | shiftedRight & 0xe000 | dirty7 << 9 & 0x70000 | shiftedDirty7 & 0x380000);
        } else {
            // Skipping keeps the caller's values, so the restart block below captures them
            // unchanged.
            composer.skipToGroupEnd();
            alignment2 = verticalAlignment;
            fontSet2 = fontSet;
            flags2 = flags;
            orientation2 = orientationHolder;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the possibly defaulted values together with the original
            // changed, changed1 and defaults. A rerun therefore repeats both the comparisons and
            // the default choices.
            scope.block = new ScreenContentAction(state, modifier, padding, arrangement2, spacing, alignment2, fling, userScrollEnabled, orientation2, fontSet2, flags2, content, changed, changed1, defaults);
        }
    }

// PopupViewHost: copy of androidx.compose.ui.window Popup (PopupLayout host)
    public static final void PopupViewHost(Function0 onDismissRequest, long offset, SourceIdHolder source, LoadingState properties, RestartableComposableLambda content, Composer composer, int changed) {
        // onDismissRequest and content are compared by identity, offset and source with changed.
        // properties uses either method, depending on bit 0x1000 of changed.
        composer.startRestartGroup(766784632);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(offset) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(source) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(properties) : composer.changedInstance(properties)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The view, density and layout direction are read from composition locals each time
            // the body runs.
            View view = (View) composer.consume(CompositionLocals.LocalView);
            DensityValue density = (DensityValue) composer.consume(LocalsDefaults.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(LocalsDefaults.LocalLayoutDirection);
            // This context becomes the host view's parent composition context when the host is
            // created.
            ParentCompositionContext parentContext = FragmentHostBase.rememberCompositionContext(composer);
            // The host content wraps this updated state rather than the content lambda itself, so
            // the host need not be recreated when content changes.
            State currentContent = SnapshotStateKt.rememberUpdatedState(content, composer, 0);
            Object[] inputs = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new InitLambda((byte) 20);
                composer.updateRememberedValue(rememberedValue);
            }
            // With no inputs, popupId is produced once by InitLambda and kept by rememberSaveable,
            // which also restores it from saved instance state.
            UUID popupId = (UUID) ArrayRemember.rememberSaveable(inputs, (Function0) rememberedValue, composer, 48);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = AbstractEncoder.createScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedValue2);
            }
            CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) rememberedValue2;
            // The host and its composition are recreated only when the view or density changes.
            // Changes to offset, source, layout direction and onDismissRequest travel through the
            // DelayedAction below instead.
            boolean changed2 = composer.changed(view) | composer.changed(density);
            Object rememberedValue3 = composer.rememberedValue();
            LayoutDirection direction;
            if (!changed2 && rememberedValue3 != empty) {
                direction = layoutDirection;
            } else {
                PopupHost host = new PopupHost(onDismissRequest, source, offset, view, direction = layoutDirection, density, popupId, properties, scopeHolder);
                rememberedValue3 = host;
                ContentHolder contentHolder = new ContentHolder(currentContent, (byte) 3);
                RestartableComposableLambda hostContent = new RestartableComposableLambda(-1051373467, true, contentHolder);
                ComposeHostView hostView = host.hostView;
                // The parent context and the content are set on the host view before shouldCompose
                // is raised and createComposition is called.
                hostView.setParentCompositionContext(parentContext);
                hostView.contentState.setValue(hostContent);
                hostView.shouldCompose = true;
                hostView.createComposition();
                composer.updateRememberedValue(rememberedValue3);
            }
            PopupHost popupHost = (PopupHost) rememberedValue3;
            boolean changedInstance = composer.changedInstance(popupHost);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance || rememberedValue4 == empty) {
                // The lambda is keyed on the host instance, so a recreated host gets a new lambda.
                rememberedValue4 = new SwitchFunction(popupHost, (byte) 24);
                composer.updateRememberedValue(rememberedValue4);
            }
            AbstractEncoder.rememberLambda(popupHost, (Function1) rememberedValue4, composer);
            // A new action is made when the host instance is new, or when the dirty bits record a
            // change. That covers onDismissRequest (0xe equal to 4), offset (0x70 equal to 32),
            // source (0x380 equal to 256), or a change in the direction's ordinal. For example,
            // when only the offset differs, dirty & 0x70 is 32, so a new DelayedAction with the
            // new offset is built.
            boolean changed3 = composer.changedInstance(popupHost) | (dirty & 0xe) == 4 | (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | composer.changed(direction.ordinal());
            Object rememberedValue5 = composer.rememberedValue();
            if (changed3 || rememberedValue5 == empty) {
                rememberedValue5 = new DelayedAction(popupHost, onDismissRequest, source, offset, direction);
                composer.updateRememberedValue(rememberedValue5);
            }
            // disposeComposition is handed the DelayedAction of this composition, whether newly
            // built or reused.
            AbstractEncoder.disposeComposition((Function0) rememberedValue5, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block uses the original changed, so a rerun compares again.
            scope.block = new SwitchCallback(onDismissRequest, offset, source, properties, content, changed);
        }
    }

// VerticalList: copy of androidx.compose.foundation.lazy LazyColumn (LazyDsl.kt)
    public static final void VerticalList(BoxConfig state, Modifier modifier, TextStyleHolder16 contentPadding, ContentAlignment arrangement, int count, PlayerPositionHolder horizontalAlignment, SpacingMode flingBehavior, boolean userScrollEnabled, OrientationHolder orientationHolder, FontSet fontSet, PlayerFlags flags, RestartableComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1590376023);
        // state and modifier are always compared, whatever bits the caller gave for them.
        // 0x365b0d80 fills every other slot except bits 13-15, which keep whatever the caller
        // passed.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | 0x365b0d80;
        // enabled starts true. It is overwritten on the skip-defaults path and on the skip path,
        // so on the full default path scrolling is always enabled.
        boolean enabled = true;
        PlayerFlags flags2;
        PlayerPositionHolder alignment2;
        TextStyleHolder16 padding;
        SpacingMode fling;
        ContentAlignment arrangement2;
        OrientationHolder orientation2;
        FontSet fontSet2;
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            int dirty2;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty & 0xfe3fffff;
                padding = contentPadding;
                arrangement2 = arrangement;
                alignment2 = horizontalAlignment;
                fling = flingBehavior;
                enabled = userScrollEnabled;
                orientation2 = orientationHolder;
                fontSet2 = fontSet;
                flags2 = flags;
            } else {
                // On the full path, every parameter other than state, modifier, count and content
                // is replaced by a default, whatever was passed. These are zero padding,
                // DEFAULT_ARRANGEMENT, CENTER_HORIZONTALLY, a fling remembered from state and an
                // orientation holder for the vertical direction.
                padding = new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f);
                ComposeLayoutHelper defaultArrangement = ComposeLayoutHelper.DEFAULT_ARRANGEMENT;
                HorizontalAlignment defaultAlignment = Alignments.CENTER_HORIZONTALLY;
                fling = UiUtils.rememberAnimationSpec(state, null, composer, dirty & 0xe | 0x30000, 30);
                DefaultOrientation defaultOrientation = UiUtils.rememberTypography(state, GridOrientation.Vertical, composer, dirty & 0xe | 0x1b0);
                fontSet2 = FontSet.DEFAULT;
                flags2 = ComposeDefaults.rememberDefaults(composer);
                alignment2 = defaultAlignment;
                arrangement2 = defaultArrangement;
                orientation2 = defaultOrientation;
                // 0xfe3fffff clears bits 22-24 before the flags go to lazyList.
                dirty2 = 0xfe3fffff & dirty;
            }
            composer.endDefaults();
            // As in HorizontalList, modifier's and state's slots swap to match lazyList's argument
            // order. count goes where HorizontalList passes 0, spacing is fixed at 0.0f, and the
            // remaining flag bits are constants.
            MiscUtils3.lazyList(modifier, state, padding, GridOrientation.Vertical, fling, enabled, flags2, count, 0.0f, arrangement2, orientation2, alignment2, Alignments.CENTER_VERTICALLY, fontSet2, content, composer,
                    dirty2 << 3 & 0x70 | (dirty2 >> 3 & 0xe | 0x6000) | 0x36180d80, 1797510);
        } else {
            composer.skipToGroupEnd();
            padding = contentPadding;
            arrangement2 = arrangement;
            alignment2 = horizontalAlignment;
            fling = flingBehavior;
            enabled = userScrollEnabled;
            orientation2 = orientationHolder;
            fontSet2 = fontSet;
            flags2 = flags;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListContentAction(state, modifier, padding, arrangement2, count, alignment2, fling, enabled, orientation2, fontSet2, flags2, content, changed);
        }
    }

// binarySearchInsertIndex: copy of androidx.compose.runtime SlotTable anchor search (ArrayList<Anchor>.search)
    public static final int binarySearchInsertIndex(int location, ComposerHost anchors) {
        // The search expects anchors ordered by ascending location. Take locations [2,5,9].
        // Location 5 returns 1 directly. Location 6 moves low to 2, sees 9 > 6 and returns 1.
        // Location 10 ends with low = high = 2 and returns 2. Location 1 returns 0. An empty list
        // gives high = -1, the loop never runs, and 0 is returned.
        int high = anchors.size - 1;
        int low = 0;
        while (low < high) {
            // Computing the midpoint from the difference avoids overflowing low + high.
            int mid = ((high - low) / 2) + low;
            Object[] content = anchors.content;
            int midLocation = ((Anchor) content[mid]).location;
            if (midLocation == location) {
                return mid;
            }
            if (midLocation < location) {
                low = mid + 1;
                // low is at most high here, so content[low] lies within the list.
                if (location < ((Anchor) content[low]).location) {
                    return mid;
                }
            } else {
                high = mid - 1;
            }
        }
        return low;
    }

// cancelWorkRecursively: copy of androidx.work.impl.utils CancelWorkRunnable (iterativelyCancelWorkAndDependents, cancel)
    public static final void cancelWorkRecursively(WorkerContext workManager, String workSpecId) {
        WorkDatabase workDatabase = workManager.database;
        // getClass dereferences the database, so a null database fails here with
        // NullPointerException before any state changes.
        workDatabase.getClass();
        WorkSpecDao workSpecDao = workDatabase.D();
        ItemRepository dependencyDao = workDatabase.y();
        // ids works as a stack: removeLast pops the newest id, so dependents are handled depth
        // first. An id reachable through two dependency paths is visited once per path.
        ArrayList ids = kotlin.collections.CollectionsKt.arrayListOf(new String[]{workSpecId});
        while (!ids.isEmpty()) {
            String id = (String) ListUtils2.removeLast(ids);
            WorkInfoState state = workSpecDao.getState(id);
            // Work already SUCCEEDED or FAILED keeps its state. Any other state, including a null
            // result, goes through CancelWorkLambda, whose int result is unboxed and discarded.
            // Dependents are pushed either way, so finished work does not stop the walk.
            if (state != WorkInfoState.SUCCEEDED && state != WorkInfoState.FAILED) {
                ((Number) DbUtil.performBlocking(workSpecDao.database, false, true, new CancelWorkLambda(id, (byte) 0))).intValue();
            }
            ids.addAll((Collection) dependencyDao.getDependents(id));
        }
        Processor processor = workManager.processor;
        processor.getClass();
        StopToken stopToken;
        // Under processor.lock the id is added to cancelledIds and its worker is cleaned up, which
        // yields the stop token. interrupt runs after the lock is released. Only the starting id
        // reaches the processor and the schedulers; dependents are changed in the database only.
        synchronized (processor.lock) {
            Logs.get().debug(Processor.TAG, "Processor cancelling " + workSpecId);
            processor.cancelledIds.add(workSpecId);
            stopToken = processor.cleanUpWorker(workSpecId);
        }
        Processor.interrupt(workSpecId, stopToken, 1);
        // Every scheduler in the list is told to cancel the starting id, in list order.
        for (Scheduler scheduler : (List<Scheduler>) workManager.schedulers) {
            scheduler.cancel(workSpecId);
        }
    }

// requireTrueWithMessage, requireTrue, checkIndexInBounds, requireTrueOrFail, requireNonNull, requireNonNullWithMessage: copy of androidx.media3.common.util.Assertions (checkArgument, checkIndex, checkState, checkStateNotNull, checkNotNull); callers ListenerDispatcher (media3 ListenerSet copy), AdaptiveExtractor (media3 OggExtractor copy)
    public static void requireTrueWithMessage(String str, boolean z) {
        // Unlike requireTrue, the failure path takes the message and passes it to
        // Preconditions2.logError.
        if (!z) {
            Preconditions2.logError(str);
        }
    }

    /**
     * requireTrue and requireTrueOrFail differ only in the failure helper they call:
     * MultiFunction2.fail versus ResultMapper.fail.
     */
    public static void requireTrue(boolean z) {
        if (!z) {
            MultiFunction2.fail();
        }
    }

    /**
     * The valid range is 0 inclusive to i2 exclusive. For example, i=3 with i2=3 throws, and i2=0
     * rejects every index.
     */
    public static void checkIndexInBounds(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException();
        }
    }

    public static void requireTrueOrFail(boolean z) {
        if (!z) {
            ResultMapper.fail();
        }
    }

    /**
     * Only null fails; any non-null object passes.
     */
    public static void requireNonNull(Object obj) {
        if (obj == null) {
            ResultMapper.fail();
        }
    }

    /**
     * The null test is the same as in requireNonNull, but the message goes to Preconditions2.fail.
     */
    public static void requireNonNullWithMessage(Object obj, String str) {
        if (obj == null) {
            Preconditions2.fail(str);
        }
    }

// clampInt: copy of androidx.core.math.MathUtils.clamp(int, int, int); caller AppBarScrollingBehavior (Material HeaderScrollingViewBehavior copy)
    public static int clampInt(int i, int i2, int i3) {
        // The lower bound is checked first. clampInt(15, 0, 10) returns 10 and clampInt(-3, 0, 10)
        // returns 0. With the bounds reversed, clampInt(5, 8, 3) returns 8.
        if (i < i2) {
            return i2;
        }
        if (i > i3) {
            return i3;
        }
        return i;
    }

// rememberDisposableState: copy of androidx.compose.foundation.interaction InteractionSource.collectIs*AsState
    public static final MutableState rememberDisposableState(DisposableHolder holder, Composer composer, int changedFlags) {
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The state is remembered with no key and starts as FALSE with structural equality, so it
        // survives holder changes. Only the FlagEffect is rebuilt when holder is judged changed,
        // and the new effect receives the same state with whatever value it holds.
        if (rememberedValue == empty) {
            rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedValue);
        }
        MutableState state = (MutableState) rememberedValue;
        // This uses the usual bit test on holder's slot: 0 asks the composer, 4 means changed, and
        // 2 or 6 mean unchanged.
        boolean changed = (((changedFlags & 14) ^ 6) > 4 && composer.changed(holder)) || (changedFlags & 6) == 4;
        Object rememberedValue2 = composer.rememberedValue();
        if (changed || rememberedValue2 == empty) {
            rememberedValue2 = new FlagEffect(holder, state, null, (byte) 1);
            composer.updateRememberedValue(rememberedValue2);
        }
        AbstractEncoder.rememberScopedEffect(composer, holder, (Function2) rememberedValue2);
        return state;
    }

// createTypeArgumentsProjection: copy of kotlin-reflect kotlin.reflect.jvm.internal.impl.types TypeConstructorSubstitution / type-arguments projection ("Params vs args count mismatch")
    public static TypeProjection createTypeArgumentsProjection(QueryKey type) {
        SimpleType simpleType;
        // Inputs that are not SimpleType count as non-nullable here.
        if (type instanceof SimpleType) {
            simpleType = (SimpleType) type;
        } else {
            simpleType = null;
        }
        boolean isNullableType = false;
        if (simpleType != null && simpleType.isMarkedNullable()) {
            isNullableType = true;
        }
        // A nullable SimpleType is turned into its non-nullable form first, and the nullability
        // flag is carried into the result.
        if (isNullableType) {
            type = ViewabilityCheckHostHelper.withNullability(type, type, false);
        }
        SharedOps typeSystem = SharedOps.INSTANCE;
        TypeConstructorRef constructor = typeSystem.typeConstructor((SimpleType) type);
        // Parameters are taken from the type constructor in index order, 0 to count-1.
        int count = typeSystem.parametersCount(constructor);
        ArrayList arrayList = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            arrayList.add((TypeParameter2) typeSystem.getParameter(constructor, i));
        }
        // For example, a constructor with two parameters and a type with one argument throws
        // IllegalStateException with "Params vs args count mismatch (2 != 1) for type '...'".
        if (arrayList.size() != type.getArguments().size()) {
            String str = "Params vs args count mismatch (" + arrayList.size() + " != " + type.getArguments().size() + ") for type '" + type + "'";
            throw new IllegalStateException(str.toString());
        }
        // A type with no parameters and no arguments gets TypeProjection.Factory.empty carrying
        // only the nullability flag.
        if (arrayList.isEmpty()) {
            return TypeProjection.Factory.empty(isNullableType);
        }
        // zip pairs the i-th parameter with the i-th argument. The size check above makes both
        // lists equal in length, so no pair is dropped.
        return new TypeProjection(MapFactory.of(CollectionsKt.zip(arrayList, (Iterable) type.getArguments())), isNullableType);
    }

// ActionButtonWrapper: copy of androidx.compose.foundation.lazy LazyColumn/LazyRow (state, modifier, contentPadding, arrangement and alignment, flingBehavior defaulting to ScrollableDefaults.flingBehavior(), userScrollEnabled defaulting to true, overscroll effect, item provider remembered from the state and content, LazyList); its only caller is its restart lambda ComposableContentLambda
    public static final void ActionButtonWrapper(InputHolder input, Modifier modifier, FloatMeasurerHolder measurer, PaddingValuesImpl padding, ColorHolder colors, ScrollConsumer scrollConsumer, TextStyleHolder2 textStyle, boolean enabled, PlayerFlags flags, Function1 onValueChange, Composer composer, int changed) {
        // Most arguments are compared with changed when the caller gave no bits. The slots at
        // 0x6000 and 0xc00000 are marked unchanged without comparison, and the top slots get fixed
        // bits. onValueChange alone goes into a second word, compared by identity.
        composer.startRestartGroup(-2072102870);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(input) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(measurer) ? 256 : 128;
        }
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.changed(padding) ? 2048 : 1024) : dirty) | 0x6000;
        if ((changed & 0x30000) == 0) {
            dirty2 |= composer.changed(colors) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty2 |= composer.changed(scrollConsumer) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty2 |= 0x400000;
        }
        int dirty3 = 0x6000000 | dirty2;
        if ((0x30000000 & changed) == 0) {
            dirty3 = 0x16000000 | dirty2;
        }
        int dirty4;
        if (composer.changedInstance(onValueChange)) {
            dirty4 = 4;
        } else {
            dirty4 = 2;
        }
        int unchanged = 0;
        PlayerFlags flags2;
        TextStyleHolder2 textStyle2;
        // dirty4 can only be 4 or 2, so the second word passes the skip test exactly when
        // onValueChange is unchanged (2).
        if (composer.shouldExecute((0x12492493 & dirty3) != 306783378 || (dirty4 & 3) != 2, dirty3 & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int dirty5;
            // The skip-defaults path keeps the passed textStyle and flags and clears the bits at
            // 0x71c00000 through 0x8e3fffff.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags2 = flags;
                dirty5 = dirty3 & 0x8e3fffff;
                textStyle2 = textStyle;
            } else {
                // On the full path, the text style is always a DefaultTextStyle built from the
                // current StyleSource and remembered until the source changes. flags come from
                // rememberDefaults and enabled becomes true, whatever the caller passed.
                StyleSource source = StyleSources.current(composer);
                boolean sourceChanged = composer.changed(source);
                Object rememberedValue = composer.rememberedValue();
                if (sourceChanged || rememberedValue == empty) {
                    rememberedValue = new DefaultTextStyle(source);
                    composer.updateRememberedValue(rememberedValue);
                }
                textStyle2 = (DefaultTextStyle) rememberedValue;
                flags2 = ComposeDefaults.rememberDefaults(composer);
                dirty5 = dirty3 & 0x8e3fffff;
                enabled = true;
            }
            composer.endDefaults();
            // keyBits packs input's slot (bits 1-3) and scrollConsumer's slot (bits 19-21 of
            // dirty5, moved to bits 4-6), so the usual test can run on both.
            int keyBits = dirty5 & 0xe | dirty5 >> 15 & 0x70;
            // Each half uses the usual test: slot bits 0 ask the composer, 4 (or 32 after
            // shifting) mean changed, and 2 or 6 mean unchanged. The binding is rebuilt when
            // either input or scrollConsumer is judged changed.
            int invalid = ((keyBits & 0xe ^ 6) > 4 && composer.changed(input) || (keyBits & 6) == 4 ? 1 : 0)
                    | ((keyBits & 0x70 ^ 0x30) > 32 && composer.changed(scrollConsumer) || (keyBits & 0x30) == 32 ? 1 : unchanged);
            Object rememberedValue = composer.rememberedValue();
            if (invalid != 0 || rememberedValue == empty) {
                rememberedValue = new StateBinding(new PairLambda(input, scrollConsumer, (byte) 1));
                composer.updateRememberedValue(rememberedValue);
            }
            StateBinding binding = (StateBinding) rememberedValue;
            int shifted = dirty5 >> 3;
            // render takes no input argument, so shifted & 0xe and shifted & 0x70 move modifier's
            // and measurer's slots down one position each. The second word carries
            // scrollConsumer's bits and onValueChange's bits, moved to slot 1.
            ViewabilityCheckHostHelper.render(modifier, measurer, binding, padding, textStyle2, enabled, flags2, colors, scrollConsumer, onValueChange, composer,
                    shifted & 0x1c00000 | (shifted & 0xe | 0x30000 | shifted & 0x70 | dirty5 & 0x1c00 | 0xe000 & dirty5)
                    | dirty5 << 12 & 0x70000000, dirty5 >> 18 & 0xe | dirty4 << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
            textStyle2 = textStyle;
            flags2 = flags;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart uses the original changed together with the possibly defaulted text
            // style, flags and enabled value.
            scope.updateScope(new ActionButtonAction(input, modifier, measurer, padding, colors, scrollConsumer, textStyle2, enabled, flags2, onValueChange, changed));
        }
    }

// stringEscaper, stringUnescaper, emptyLambdaHolder, typeTokenFactory, lazyValueFactory: shared values of the Play services ads code (AdServicesComponent's signals provider takes lazyValueFactory, the ads request job matches callbacks on stringUnescaper); nothing in the app reads them
    public static final EscaperHolder stringEscaper = new EscaperHolder((byte) 5);

    /**
     * Each holder is built once when the class initializes and shared through its final field. The
     * two escaper holders differ only in the byte passed to EscaperHolder.
     */
    public static final EscaperHolder stringUnescaper = new EscaperHolder((byte) 6);

    public static final EmptyHolder2 emptyLambdaHolder = new EmptyHolder2(0);

    public static final LazyValueHolder typeTokenFactory = new LazyValueHolder((byte) 6);

    /**
     * lazyValueFactory is a HolderByte, while typeTokenFactory is a LazyValueHolder, even though
     * both are constructed from a single byte tag.
     */
    public static final HolderByte lazyValueFactory = new HolderByte((byte) 9);
