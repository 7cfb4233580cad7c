// Library-copy roles of unnamed.TextFieldComposables, set aside from it; not built.
// Library: Compose Material3 (TextFieldImpl decoration box and its helpers, minimum touch target), Compose runtime (mutableStateOf, rememberUpdatedState), media3 ui (SubtitleViewUtils), kotlinx-datetime (expanded-year ISO strings), Guava (Strings.lenientFormat, Joiner), Dagger (Preconditions), Play services ads (flagged logging)
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.text.StringsKt;

// copy of androidx.compose.material3.internal TextFieldImpl CommonDecorationBox (filled/outlined variants, label, placeholder, prefix, suffix)
// Decorates the inner text field with label, placeholder, prefix and suffix in the filled or outlined variant.
public static final void textFieldDecorationBox(FieldVariant fieldVariant, CharSequence value, Function2 content,
        Config2 position, LabelContent label, Function2 placeholder, Function2 prefix, Function2 suffix,
        boolean enabled, ObservableState interactionSource, TextStyleHolder textStyle, FieldColors colors,
        Function2 trailing, Composer composer, int changed, int changedB) {
    composer.startRestartGroup(546805032);
    // Each argument gets a three-bit slot in dirty or dirtyB, with fieldVariant at 0x6, value at
    // 0x30, content at 0x180 and so on upward. If the caller left a slot at 0, the composer
    // compares the argument with the one it remembers and writes 4 when it differs or 2 when it
    // matches. A slot the caller already filled is copied from changed unchanged.
    int dirty;
    if ((changed & 6) == 0) {
        dirty = (composer.changedInt(fieldVariant.ordinal()) ? 4 : 2) | changed;
    } else {
        dirty = changed;
    }
    if ((changed & 0x30) == 0) {
        dirty |= composer.changedInstance(value) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
        dirty |= composer.changedInstance(content) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
        dirty |= composer.changed(position) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
        dirty |= composer.changedInstance(label) ? 16384 : 8192;
    }
    if ((changed & 0x30000) == 0) {
        dirty |= composer.changedInstance(placeholder) ? 131072 : 65536;
    }
    if ((changed & 0x180000) == 0) {
        dirty |= composer.changedInstance(prefix) ? 1048576 : 524288;
    }
    if ((changed & 0xc00000) == 0) {
        dirty |= composer.changedInstance(suffix) ? 8388608 : 4194304;
    }
    if ((changed & 0x6000000) == 0) {
        // Slots for arguments given here as fixed values (null, true, false) are still filled, so
        // the skip test below sees every slot of both masks.
        dirty |= composer.changedInstance(null) ? 67108864 : 33554432;
    }
    if ((changed & 0x30000000) == 0) {
        dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
    }
    int dirtyB;
    if ((changedB & 6) == 0) {
        dirtyB = (composer.changedInstance(null) ? 4 : 2) | changedB;
    } else {
        dirtyB = changedB;
    }
    if ((changedB & 0x30) == 0) {
        dirtyB |= composer.changedBoolean(true) ? 32 : 16;
    }
    if ((changedB & 0x180) == 0) {
        dirtyB |= composer.changedBoolean(enabled) ? 256 : 128;
    }
    if ((changedB & 0xc00) == 0) {
        dirtyB |= composer.changedBoolean(false) ? 2048 : 1024;
    }
    if ((changedB & 0x6000) == 0) {
        dirtyB |= composer.changed(interactionSource) ? 16384 : 8192;
    }
    if ((changedB & 0x30000) == 0) {
        dirtyB |= composer.changed(textStyle) ? 131072 : 65536;
    }
    if ((changedB & 0x180000) == 0) {
        dirtyB |= composer.changed(colors) ? 1048576 : 524288;
    }
    int dirtyB2 = (changedB & 0xc00000) == 0 ? dirtyB | (composer.changedInstance(trailing) ? 8388608 : 4194304)
            : dirtyB;
    // The body is skipped only when every slot under the masks 0x12492493 and 0x492493 carries
    // just its "unchanged" bit (0x12492492 and 0x492492) and bit 0 is clear. Any slot marked 4 for
    // changed, or bit 0 set in dirty, makes the composer run the body.
    if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirtyB2 & 0x492493) != 4793490, dirty & 1)) {
        boolean focused = (Boolean) ComposeUtilsKt.collectFocusState(interactionSource, composer,
                dirtyB2 >> 12 & 0xe).getValue();
        // Focus wins over content, so a focused field is Focused even when empty. An unfocused
        // field is split by whether value has any characters.
        WidgetFocusState focusState = focused ? WidgetFocusState.Focused
                : value.length() == 0 ? WidgetFocusState.UnfocusedEmpty : WidgetFocusState.UnfocusedNotEmpty;
        long labelColor;
        // Disabled takes precedence over focus, so a disabled field that still reports focus gets
        // the disabled label colour.
        if (!enabled) {
            labelColor = colors.disabledLabelColor;
        } else if (focused) {
            labelColor = colors.focusedLabelColor;
        } else {
            labelColor = colors.unfocusedLabelColor;
        }
        TextSelectionColors typography = (TextSelectionColors) composer.consume(LocalTextSelection.local);
        ColorProvider largeStyle = typography.largeText;
        ColorProvider smallStyle = typography.smallText;
        long largeStyleColor = largeStyle.color();
        long unspecified = ColorValue.UNSPECIFIED;
        boolean overrideColor;
        // Only one of the two styles carries its own colour.
        if (LongFormats.same(largeStyleColor, unspecified) && !LongFormats.same(smallStyle.color(), unspecified)
                || !LongFormats.same(largeStyle.color(), unspecified)
                && LongFormats.same(smallStyle.color(), unspecified)) {
            overrideColor = true;
        } else {
            overrideColor = false;
        }
        // When exactly one style has a colour, any style colour equal to the literal 16L is
        // replaced by labelColor. When both or neither are specified, the style colours pass
        // through untouched.
        long smallColor = smallStyle.color();
        if (overrideColor && smallColor == 16L) {
            smallColor = labelColor;
        }
        long largeColor = largeStyle.color();
        if (overrideColor && largeColor == 16L) {
            largeColor = labelColor;
        }
        // hasLabel is kept as 0 or 1 and is read by the progress and alpha tables below, so a null
        // label changes which states give 0 and which give 1.
        int hasLabel = label != null ? 1 : 0;
        // Every animation below is driven by this one transition, so label, placeholder, affix and
        // colour animations all move between the same pair of focusState values.
        TextFieldTransition transition = ComposeUtilsKt.transition(focusState, "TextFieldInputState", composer,
                48, 0);
        ContentBase currentState = transition.current;
        AnimatedValue targetState = transition.target;
        MotionSpec spatialSpec = MotionKt.motionSpec(AnimationDuration.FastSpatial, composer);
        ValueConverter converter = ComposeAndTypeUtils.bounds1;
        // Maps the state's ordinal to a label progress. Ordinals 0 and 2 give 1, and ordinal 1
        // gives 0 only when a label exists. Any other ordinal stops the function through
        // Player.unexpectedState. Example: ordinal 1 with a label yields 0, and the same ordinal
        // without a label yields 1.
        WidgetFocusState progressInitialState = (WidgetFocusState) currentState.currentValue();
        composer.startReplaceGroup(-1436405362);
        int progressInitialOrdinal = progressInitialState.ordinal();
        float affixTargetAlpha = 0.0F;
        float progressInitial;
        if (progressInitialOrdinal != 0) {
            if (progressInitialOrdinal != 1) {
                if (progressInitialOrdinal != 2) {
                    Player.unexpectedState();
                    return;
                }
                progressInitial = 1.0F;
            } else if (hasLabel != 0) {
                progressInitial = 0.0F;
            } else {
                progressInitial = 1.0F;
            }
        } else {
            progressInitial = 1.0F;
        }
        composer.end(false);
        Float progressInitialValue = progressInitial;
        // The target uses the same table as the initial value, so the two differ only when the
        // transition's current and target states differ.
        WidgetFocusState progressTargetState = (WidgetFocusState) targetState.getValue();
        composer.startReplaceGroup(-1436405362);
        int progressTargetOrdinal = progressTargetState.ordinal();
        float progressTarget;
        if (progressTargetOrdinal != 0) {
            if (progressTargetOrdinal != 1) {
                if (progressTargetOrdinal != 2) {
                    Player.unexpectedState();
                    return;
                }
                progressTarget = 1.0F;
            } else if (hasLabel != 0) {
                progressTarget = 0.0F;
            } else {
                progressTarget = 1.0F;
            }
        } else {
            progressTarget = 1.0F;
        }
        composer.end(false);
        Float progressTargetValue = progressTarget;
        transition.segment();
        composer.startReplaceGroup(-709912974);
        composer.end(false);
        // Label progress runs from the table value of the current state to that of the target
        // state, using the fast spatial motion spec.
        AnimatedFloat labelProgress = ComposeUtilsKt.animateValue(transition, progressInitialValue,
                progressTargetValue, spatialSpec, converter, composer, 196608);
        AnimationDuration fastEffects = AnimationDuration.FastEffects;
        MotionSpec fastEffectsSpec = MotionKt.motionSpec(fastEffects, composer);
        MotionSpec slowEffectsSpec = MotionKt.motionSpec(AnimationDuration.SlowEffects, composer);
        // The placeholder table differs from the label table at ordinal 2. Ordinal 0 gives 1,
        // ordinal 1 gives 1 only without a label, and ordinal 2 gives 0. With a label, the
        // placeholder alpha is therefore 1 only at ordinal 0.
        WidgetFocusState placeholderInitialState = (WidgetFocusState) currentState.currentValue();
        composer.startReplaceGroup(-1093194547);
        int placeholderInitialOrdinal = placeholderInitialState.ordinal();
        float placeholderInitial;
        if (placeholderInitialOrdinal != 0) {
            if (placeholderInitialOrdinal != 1) {
                if (placeholderInitialOrdinal != 2) {
                    Player.unexpectedState();
                    return;
                }
                placeholderInitial = 0.0F;
            } else if (hasLabel == 0) {
                placeholderInitial = 1.0F;
            } else {
                placeholderInitial = 0.0F;
            }
        } else {
            placeholderInitial = 1.0F;
        }
        composer.end(false);
        Float placeholderInitialValue = placeholderInitial;
        WidgetFocusState placeholderTargetState = (WidgetFocusState) targetState.getValue();
        composer.startReplaceGroup(-1093194547);
        int placeholderTargetOrdinal = placeholderTargetState.ordinal();
        float placeholderTarget;
        if (placeholderTargetOrdinal != 0) {
            if (placeholderTargetOrdinal != 1) {
                if (placeholderTargetOrdinal != 2) {
                    Player.unexpectedState();
                    return;
                }
                placeholderTarget = 0.0F;
            } else if (hasLabel == 0) {
                placeholderTarget = 1.0F;
            } else {
                placeholderTarget = 0.0F;
            }
        } else {
            placeholderTarget = 1.0F;
        }
        composer.end(false);
        Float placeholderTargetValue = placeholderTarget;
        AbstractConstraint placeholderSegment = transition.segment();
        composer.startReplaceGroup(-984009111);
        WidgetFocusState focusedState = WidgetFocusState.Focused;
        WidgetFocusState unfocusedEmptyState = WidgetFocusState.UnfocusedEmpty;
        // The fast spec is used when the segment goes from Focused to UnfocusedEmpty. It is also
        // used when the segment is neither UnfocusedEmpty to Focused nor UnfocusedNotEmpty to
        // UnfocusedEmpty. Those last two segments are the only ones that get the slow spec.
        MotionSpec placeholderSpec = placeholderSegment.isTransition(focusedState, unfocusedEmptyState)
                || !placeholderSegment.isTransition(unfocusedEmptyState, focusedState)
                && !placeholderSegment.isTransition(WidgetFocusState.UnfocusedNotEmpty, unfocusedEmptyState)
                ? fastEffectsSpec : slowEffectsSpec;
        composer.end(false);
        AnimatedFloat placeholderAlpha = ComposeUtilsKt.animateValue(transition, placeholderInitialValue,
                placeholderTargetValue, placeholderSpec, converter, composer, 196608);
        // Affix alpha follows the label progress table: 1 for ordinals 0 and 2, and 1 for ordinal
        // 1 only when there is no label.
        WidgetFocusState affixInitialState = (WidgetFocusState) currentState.currentValue();
        composer.startReplaceGroup(-1258455321);
        int affixInitialOrdinal = affixInitialState.ordinal();
        float affixInitial;
        if (affixInitialOrdinal != 0) {
            if (affixInitialOrdinal != 1) {
                if (affixInitialOrdinal != 2) {
                    Player.unexpectedState();
                    return;
                }
                affixInitial = 1.0F;
            } else if (hasLabel != 0) {
                affixInitial = 0.0F;
            } else {
                affixInitial = 1.0F;
            }
        } else {
            affixInitial = 1.0F;
        }
        composer.end(false);
        Float affixInitialValue = affixInitial;
        WidgetFocusState affixTargetState = (WidgetFocusState) targetState.getValue();
        composer.startReplaceGroup(-1258455321);
        int affixTargetOrdinal = affixTargetState.ordinal();
        // affixTargetAlpha starts at 0 from its declaration, so ordinal 1 with a label leaves it
        // at 0 without an explicit branch.
        if (affixTargetOrdinal != 0) {
            if (affixTargetOrdinal != 1) {
                if (affixTargetOrdinal != 2) {
                    Player.unexpectedState();
                    return;
                }
                affixTargetAlpha = 1.0F;
            } else if (hasLabel == 0) {
                affixTargetAlpha = 1.0F;
            }
        } else {
            affixTargetAlpha = 1.0F;
        }
        composer.end(false);
        Float affixTargetValue = affixTargetAlpha;
        transition.segment();
        composer.startReplaceGroup(2126293195);
        composer.end(false);
        AnimatedFloat affixAlpha = ComposeUtilsKt.animateValue(transition, affixInitialValue, affixTargetValue,
                fastEffectsSpec, converter, composer, 196608);
        MotionSpec colorSpec = MotionKt.motionSpec(fastEffects, composer);
        WidgetFocusState textColorTargetState = (WidgetFocusState) targetState.getValue();
        composer.startReplaceGroup(-12973394);
        int[] switchMap = FieldVariantMapping.$SwitchMap$unnamed$j7c;
        long textColorTarget;
        // States that the switch map sends to case 1 take the small style's colour. Every other
        // state takes the large style's colour.
        switch (switchMap[textColorTargetState.ordinal()]) {
            case 1:
                textColorTarget = smallColor;
                break;
            default:
                textColorTarget = largeColor;
                break;
        }
        composer.end(false);
        ColorSpec textColorSpace = ColorValue.colorSpace(textColorTarget);
        boolean textColorSpaceChanged = composer.changed(textColorSpace);
        Object rememberedTextConverter = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The converter depends on the target colour's colour space, so it is rebuilt on the first
        // composition and whenever that space changes. Otherwise the remembered converter is
        // reused.
        if (textColorSpaceChanged || rememberedTextConverter == empty) {
            ColorSpecHolder toVector = ColorSpecHolder.colorToVector;
            DispatchFunction fromVector = new DispatchFunction(textColorSpace, (byte) 5);
            ValueConverter newConverter = new ValueConverter(toVector, fromVector);
            composer.updateRememberedValue(newConverter);
            rememberedTextConverter = newConverter;
        }
        ValueConverter textColorConverter = (ValueConverter) rememberedTextConverter;
        WidgetFocusState textColorInitialState = (WidgetFocusState) currentState.currentValue();
        composer.startReplaceGroup(-12973394);
        long textColorInitial;
        switch (switchMap[textColorInitialState.ordinal()]) {
            case 1:
                textColorInitial = smallColor;
                break;
            default:
                textColorInitial = largeColor;
                break;
        }
        composer.end(false);
        ColorValue textColorInitialValue = new ColorValue(textColorInitial);
        WidgetFocusState textColorFinalState = (WidgetFocusState) targetState.getValue();
        composer.startReplaceGroup(-12973394);
        // smallColor is reused here as the target colour. It keeps the small colour for case 1 and
        // is overwritten with largeColor otherwise, so after this switch it may no longer hold the
        // small style's colour.
        switch (switchMap[textColorFinalState.ordinal()]) {
            case 1:
                break;
            default:
                smallColor = largeColor;
                break;
        }
        composer.end(false);
        ColorValue textColorTargetValue = new ColorValue(smallColor);
        transition.segment();
        composer.startReplaceGroup(1954111929);
        composer.end(false);
        AnimatedFloat labelTextColor = ComposeUtilsKt.animateValue(transition, textColorInitialValue,
                textColorTargetValue, colorSpec, textColorConverter, composer, 196608);
        WidgetFocusState labelColorTargetState = (WidgetFocusState) targetState.getValue();
        composer.startReplaceGroup(-464752477);
        composer.end(false);
        // Follows the same remembered-converter rule as the text colour, keyed on labelColor's
        // colour space.
        ColorSpec labelColorSpace = ColorValue.colorSpace(labelColor);
        boolean labelColorSpaceChanged = composer.changed(labelColorSpace);
        Object rememberedLabelConverter = composer.rememberedValue();
        if (labelColorSpaceChanged || rememberedLabelConverter == empty) {
            ColorSpecHolder toVector = ColorSpecHolder.colorToVector;
            DispatchFunction fromVector = new DispatchFunction(labelColorSpace, (byte) 5);
            ValueConverter newConverter = new ValueConverter(toVector, fromVector);
            composer.updateRememberedValue(newConverter);
            rememberedLabelConverter = newConverter;
        }
        ValueConverter labelColorConverter = (ValueConverter) rememberedLabelConverter;
        WidgetFocusState labelColorInitialState = (WidgetFocusState) currentState.currentValue();
        composer.startReplaceGroup(-464752477);
        composer.end(false);
        // Both ends of this animation are set from the same current labelColor. The state values
        // read around these lines are not used to pick the colour.
        ColorValue labelColorInitialValue = new ColorValue(labelColor);
        WidgetFocusState labelColorFinalState = (WidgetFocusState) targetState.getValue();
        composer.startReplaceGroup(-464752477);
        composer.end(false);
        ColorValue labelColorTargetValue = new ColorValue(labelColor);
        transition.segment();
        composer.startReplaceGroup(1190923886);
        composer.end(false);
        AnimatedFloat labelColorAnimation = ComposeUtilsKt.animateValue(transition, labelColorInitialValue,
                labelColorTargetValue, colorSpec, labelColorConverter, composer, 196608);
        // One TextFieldState is created on the first composition and reused after that. The label
        // lambda receives this same instance on each recomposition.
        Object rememberedState = composer.rememberedValue();
        if (rememberedState == empty) {
            rememberedState = new TextFieldState();
            composer.updateRememberedValue(rememberedState);
        }
        TextFieldState textFieldState = (TextFieldState) rememberedState;
        RestartableComposableLambda labelLambda;
        // Each branch opens a replace group with its own key. Switching between a null and a
        // non-null label therefore replaces that part of the composition rather than reusing it.
        if (label == null) {
            composer.startReplaceGroup(-1891724857);
            composer.end(false);
            labelLambda = null;
        } else {
            composer.startReplaceGroup(-1891724856);
            // The label lambda captures both styles, labelProgress, both colour animations,
            // overrideColor, the label content and the shared TextFieldState.
            labelLambda = ComposeRunner.rememberLambda(-1076580032, new FieldContentLambda(largeStyle, smallStyle,
                    labelProgress, labelColorAnimation, overrideColor, labelTextColor, label, textFieldState),
                    composer);
            composer.end(false);
        }
        // Follows the same precedence as the label colour: disabled first, then focused, then
        // unfocused.
        long placeholderColor = !enabled ? colors.disabledPlaceholderColor
                : focused ? colors.focusedPlaceholderColor : colors.unfocusedPlaceholderColor;
        Object rememberedShowPlaceholder = composer.rememberedValue();
        // The derived state over placeholderAlpha is built only on the first composition and
        // reused afterwards. Later recompositions keep the calculation built from the first
        // placeholderAlpha instance.
        if (rememberedShowPlaceholder == empty) {
            JobKey policy = JobKey.POLICY;
            DerivedAlphaLambda calculation = new DerivedAlphaLambda(placeholderAlpha, (byte) 3);
            SnapshotCounter depth = DerivedStates.depth;
            DerivedState derivedState = new DerivedState(calculation, policy);
            composer.updateRememberedValue(derivedState);
            rememberedShowPlaceholder = derivedState;
        }
        PlaybackStateHolder showPlaceholder = (PlaybackStateHolder) rememberedShowPlaceholder;
        RestartableComposableLambda placeholderLambda;
        // A placeholder is composed only when one is supplied, the text is empty and the derived
        // flag reads true. Otherwise null is passed on, and the layout receives no placeholder.
        if (placeholder != null && value.length() == 0 && (Boolean) showPlaceholder.getValue()) {
            composer.startReplaceGroup(-1890614312);
            placeholderLambda = ComposeRunner.rememberLambda(1405547205,
                    new PlaceholderLambda(placeholderAlpha, placeholderColor, largeStyle, placeholder), composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1890217110);
            composer.end(false);
            placeholderLambda = null;
        }
        Object rememberedShowAffixes = composer.rememberedValue();
        if (rememberedShowAffixes == empty) {
            JobKey policy = JobKey.POLICY;
            DerivedAlphaLambda calculation = new DerivedAlphaLambda(affixAlpha, (byte) 4);
            SnapshotCounter depth = DerivedStates.depth;
            DerivedState derivedState = new DerivedState(calculation, policy);
            composer.updateRememberedValue(derivedState);
            rememberedShowAffixes = derivedState;
        }
        PlaybackStateHolder showAffixes = (PlaybackStateHolder) rememberedShowAffixes;
        composer.startReplaceGroup(-1889500886);
        composer.end(false);
        composer.startReplaceGroup(-1888924534);
        composer.end(false);
        // Prefix and suffix colours follow the same disabled, focused, unfocused order. Each
        // lambda is built only when its content is non-null, again with separate group keys for
        // the null and non-null paths.
        long prefixColor = !enabled ? colors.disabledPrefixColor
                : focused ? colors.focusedPrefixColor : colors.unfocusedPrefixColor;
        RestartableComposableLambda prefixLambda;
        if (prefix == null) {
            composer.startReplaceGroup(-1888749663);
            composer.end(false);
            prefixLambda = null;
        } else {
            composer.startReplaceGroup(-1888749662);
            prefixLambda = ComposeRunner.rememberLambda(-1736293487,
                    new ColorProviderLambda(prefixColor, prefix, (byte) 1), composer);
            composer.end(false);
        }
        long suffixColor = !enabled ? colors.disabledSuffixColor
                : focused ? colors.focusedSuffixColor : colors.unfocusedSuffixColor;
        RestartableComposableLambda suffixLambda;
        if (suffix == null) {
            composer.startReplaceGroup(-1888469888);
            composer.end(false);
            suffixLambda = null;
        } else {
            composer.startReplaceGroup(-1888469887);
            suffixLambda = ComposeRunner.rememberLambda(1334518521,
                    new ColorProviderLambda(suffixColor, suffix, (byte) 2), composer);
            composer.end(false);
        }
        composer.startReplaceGroup(-1888176380);
        composer.end(false);
        // Ordinal 0 takes the else branch to ChangedBits.filledLayout and ordinal 1 takes
        // RenderUtils.outlinedLayout. Any other ordinal throws from
        // PayloadUtilsHolder.invalidBranch.
        int variantOrdinal = fieldVariant.ordinal();
        if (variantOrdinal != 0) {
            if (variantOrdinal != 1) {
                throw PayloadUtilsHolder.invalidBranch(493292232, composer, false);
            }
            composer.startReplaceGroup(-1886778186);
            Object rememberedLabelSize = composer.rememberedValue();
            if (rememberedLabelSize == empty) {
                // The label size is a mutable state that starts at SizeValue(0L) and is remembered
                // across recompositions. The same state object is handed to both the container
                // lambda and the size callback.
                rememberedLabelSize = mutableState(new SizeValue(0L));
                composer.updateRememberedValue(rememberedLabelSize);
            }
            MutableValueState labelSize = (MutableValueState) rememberedLabelSize;
            RestartableComposableLambda container = ComposeRunner.rememberLambda(528115858,
                    new CursorLambda(labelSize, position, textStyle, trailing, (byte) 1), composer);
            // The layout receives a provider built over a reference to labelProgress's getValue,
            // not a progress value read at this point.
            ValuePropertyRef progressReference = new ValuePropertyRef(labelProgress, PlaybackStateHolder.class,
                    "value", "getValue()Ljava/lang/Object;", 0, (byte) 8);
            ProgressProvider progressProvider = new ProgressProvider(progressReference);
            // The position slot, together with the bit above it, is compared against 2048, that
            // slot's "changed" flag. So this is true only when the caller or the check above
            // marked position as changed.
            boolean positionChanged = (dirty & 0x1c00) == 2048;
            boolean sizeInvalid = composer.changed(labelProgress) | positionChanged;
            Object rememberedSizeCallback = composer.rememberedValue();
            // The size callback is rebuilt on the first composition, when labelProgress is a
            // different object, or when position changed. Otherwise the remembered callback is
            // reused.
            if (sizeInvalid || rememberedSizeCallback == empty) {
                rememberedSizeCallback = new OutlineSizeLambda(position, labelProgress, labelSize, (byte) 3);
                composer.updateRememberedValue(rememberedSizeCallback);
            }
            // The flag arguments repack slots for the layout call. dirty >> 3 moves content from
            // 0x180 to 0x30, and dirty << 18 moves position from 0xc00 to 0x30000000. dirtyB2 <<
            // 21 moves the 0x30 slot to 0x6000000, and the second mask carries textStyle's 0x30000
            // slot down to 0x6000.
            RenderUtils.outlinedLayout(content, placeholderLambda, labelLambda, prefixLambda, suffixLambda, null,
                    null, position, progressProvider, (Function1) rememberedSizeCallback, container, null,
                    textStyle, composer,
                    dirty >> 3 & 0x70 | 6 | dirtyB2 << 21 & 0xe000000 | dirty << 18 & 0x70000000,
                    0xe000 & dirtyB2 >> 3 | 0x180);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1887830698);
            RestartableComposableLambda container = ComposeRunner.rememberLambda(-1729858187,
                    new ActionLambda(trailing, (byte) 11), composer);
            ValuePropertyRef progressReference = new ValuePropertyRef(labelProgress, PlaybackStateHolder.class,
                    "value", "getValue()Ljava/lang/Object;", 0, (byte) 7);
            // The first mask is repacked as in the outlined call, but textStyle's slot goes to
            // 0xc00 in the second mask through dirtyB2 >> 6.
            ChangedBits.filledLayout(content, labelLambda, placeholderLambda, prefixLambda, suffixLambda, null,
                    null, position, new ProgressProvider(progressReference), container, null, textStyle, composer,
                    dirty >> 3 & 0x70 | 6 | dirtyB2 << 21 & 0xe000000 | dirty << 18 & 0x70000000,
                    dirtyB2 >> 6 & 0x1c00 | 0x30);
            composer.end(false);
        }
    } else {
        // When nothing changed, the composer skips to the end of the group and keeps what was
        // composed before.
        composer.skipToGroupEnd();
    }
    RestartScope scope = composer.endRestartGroup();
    // A non-null scope means the runtime can restart this call alone. The stored lambda calls it
    // again with the same arguments and the caller's original changed and changedB, not the
    // computed dirty masks.
    if (scope != null) {
        scope.updateScope = new DecorationBoxRestart(fieldVariant, value, content, position, label, placeholder,
                prefix, suffix, enabled, interactionSource, textStyle, colors, trailing, changed, changedB);
    }
}

// copy of androidx.compose.material3.internal TextFieldImpl Decoration(contentColor, textStyle, content)
public static final void contentColorAndStyle(long color, ColorProvider style, Function2 content,
        Composer composer, int changed) {
    composer.startRestartGroup(396611577);
    // Color and style are always compared, whatever the caller put in changed. Only content's slot
    // honours a value the caller already set.
    int dirty = (composer.changedLong(color) ? 4 : 2) | changed | (composer.changed(style) ? 32 : 16);
    if ((changed & 0x180) == 0) {
        dirty |= composer.changedInstance(content) ? 256 : 128;
    }
    // Skips only when the three slots under mask 0x93 read exactly 0x92, meaning each "unchanged"
    // bit is set and bit 0 is clear. dirty & 0x3fe then forwards all three slots without bit 0.
    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
        ComposeUtils.provideColorAndStyle(color, style, content, composer, dirty & 0x3fe);
    } else {
        composer.skipToGroupEnd();
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
        scope.updateScope = new ColoredTextLambda(color, style, content, changed);
    }
}

// copy of androidx.compose.material3.internal TextFieldImpl Decoration(contentColor, content)
public static final void contentColor(long color, Function2 content, Composer composer, int changed) {
    composer.startRestartGroup(590397809);
    // Color and content are always compared, and the body is skipped only when both slots read
    // unchanged (masked 0x13 equals 0x12) with bit 0 clear.
    int dirty = (composer.changedLong(color) ? 4 : 2) | changed | (composer.changedInstance(content) ? 32 : 16);
    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
        // The colour reaches content through ColorSource.local, wrapped in a ColorValue, and dirty
        // & 0x70 forwards content's slot.
        ComposeUtil.provide(ColorSource.local.provides(new ColorValue(color)), content, composer,
                dirty & 0x70 | 8);
    } else {
        composer.skipToGroupEnd();
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
        scope.updateScope = new ColorBoxLambda(color, content, changed);
    }
}

// copy of Compose Material3 text field label position alignment ("Unknown position")
public static final AlignmentValue labelAlignment(Config2 position) {
    // Because the parameter is typed Config2, any non-null position passes this test. Only null
    // reaches unknownValue and the null return.
    if (position instanceof Config2) {
        return Alignments.START;
    }
    ExceptionLogger.unknownValue(position, "Unknown position: ");
    return null;
}

// copy of androidx.compose.runtime.SnapshotStateKt.mutableStateOf (structural equality policy)
public static AnimatedValue mutableState(Object value) {
    // Each call makes a new state object, and values written to it are compared under the shared
    // POLICY.
    JobKey policy = JobKey.POLICY;
    return new AnimatedValue(value, policy);
}

// copy of androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState
public static final MutableValueState rememberUpdated(Object value, Composer composer) {
    // The holder is created once per call site, on the first composition. Every later call writes
    // the newest argument into it, so code that kept the state object reads the latest value
    // rather than the one it first saw.
    Object remembered = composer.rememberedValue();
    if (remembered == Composer.Companion.getEmpty()) {
        remembered = mutableState(value);
        composer.updateRememberedValue(remembered);
    }
    MutableValueState state = (MutableValueState) remembered;
    state.setValue(value);
    return state;
}

// copy of androidx.media3.ui.SubtitleViewUtils.removeAllEmbeddedStyling size part (Cue.Builder text size reset)
// Clears the explicit text size and strips size spans from the text.
public static void resetTextSize(SpanHolder spanHolder) {
    // Negative Float.MAX_VALUE and Integer.MIN_VALUE act as the unset markers. resolveTextSize
    // passes this size marker straight through.
    spanHolder.textSize = -3.4028235E38F;
    spanHolder.textSizeType = Integer.MIN_VALUE;
    CharSequence text = spanHolder.text;
    if (text instanceof Spanned) {
        if (!(text instanceof Spannable)) {
            // A Spanned text that cannot be edited is replaced by a SpannableString built from it
            // and stored back, so the removal below has a mutable target. Text that is not Spanned
            // at all is left as it is.
            text = SpannableString.valueOf(text);
            spanHolder.text = text;
        }
        text.getClass();
        Spannable spannable = (Spannable) text;
        int length = spannable.length();
        // Requesting Object.class spans over the whole length returns every span. Only
        // AbsoluteSizeSpan and RelativeSizeSpan are removed, so all other spans stay.
        for (Object span : spannable.getSpans(0, length, Object.class)) {
            if (span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan) {
                spannable.removeSpan(span);
            }
        }
    }
}

// copy of kotlinx-datetime ISO expanded-year normalisation (drop leading zeros beyond ten digits)
// Shortens a signed, zero-padded year to its last ten digits when only zeros would be dropped.
public static final String trimExpandedYear(int extraLength, String value) {
    // Only strings at least extraLength + 12 long that start with '+' or '-' are considered. The
    // dash is searched from index 1 so that a leading '-' sign is not taken as the separator.
    if (value.length() >= extraLength + 12 && StringsKt.contains("+-", value.charAt(0), false)) {
        int dashIndex = StringsKt.indexOf(value, '-', 1, false);
        // dashIndex >= 12 means at least eleven characters sit between the sign and the dash.
        // Shorter years are returned as they are.
        if (dashIndex >= 12) {
            int zeros = 0;
            // Counts the '0' characters right after the sign. The loop stops at the first other
            // character, which is at the latest the dash itself.
            while (true) {
                int next = zeros + 1;
                if (value.charAt(next) != '0') {
                    break;
                }
                zeros = next;
            }
            // A difference of at least 12 means at least eleven digits remain after the zeros, so
            // nothing is shortened.
            if (dashIndex - zeros >= 12) {
                return value;
            }
            // Example: "+000000000012-01-01" has its dash at index 13 and ten leading zeros, so 13
            // - 10 = 3 < 12. start is 3, and the result is the sign plus the text from index 3:
            // "+0000000012-01-01", with ten year digits.
            int start = dashIndex - 10;
            if (start >= 1) {
                CharSequence sequence;
                if (start == 1) {
                    sequence = value.subSequence(0, value.length());
                } else {
                    dashIndex -= 11;
                    // After dashIndex -= 11 it equals start - 1, the number of characters dropped,
                    // so the builder's capacity is exactly the result length.
                    StringBuilder builder = new StringBuilder(value.length() - dashIndex);
                    builder.append(value, 0, 1);
                    builder.append(value, start, value.length());
                    sequence = builder;
                }
                return sequence.toString();
            }
            IndexErrors.fail(Messages.format(start, "End index (", ") is less than start index (1)."));
            return null;
        }
    }
    return value;
}

// copy of androidx.media3.ui.SubtitleViewUtils.resolveTextSize
public static float resolveTextSize(float size, int sizeType, int height, int width) {
    if (size == -3.4028235E38F) {
        return -3.4028235E38F;
    }
    float factor;
    // Type 0 scales size by width and type 1 by height. Type 2 returns size unchanged, and any
    // other type gives the unset marker. Example: size 0.05 with type 1 and height 720 gives 36.
    if (sizeType != 0) {
        if (sizeType != 1) {
            if (sizeType != 2) {
                return -3.4028235E38F;
            }
            return size;
        }
        factor = height;
    } else {
        factor = width;
    }
    return size * factor;
}

// copy of androidx.compose.material3 minimum interactive component size centering offset
// Half of the space by which the local size exceeds the content size, never negative.
public static final float centeredInset(Composer composer) {
    // A NaN size counts as 0, which makes the subtraction below negative and so yields 0.
    float size = ((DpValue) composer.consume(SizeLocals.local)).value;
    // Example: if the local size is 48 and TouchTargets.contentSize is 40, the inset is (48 - 40)
    // / 2 = 4. A local size of 32 would give -4, which is clamped to 0.
    float inset = ((Float.isNaN(size) ? 0.0F : size) - TouchTargets.contentSize) / 2.0F;
    if (inset < 0.0F) {
        return 0.0F;
    }
    return inset;
}

// copy of com.google.common.base.Strings.lenientFormat
public static String lenientFormat(String template, Object... args) {
    int argCount = args.length;
    int templateLength = template.length();
    // The capacity reserves 16 characters per argument for substituted text; the builder grows if
    // more is needed.
    StringBuilder builder = new StringBuilder(templateLength + argCount * 16);
    int argIndex = 0;
    int templateStart = 0;
    int length;
    while (true) {
        // length is re-read on each pass so that after the loop it holds args.length for the
        // leftover check below.
        length = args.length;
        if (argIndex >= length) {
            break;
        }
        // Substitution stops at whichever comes first: no arguments left, or no further "%s" in
        // the template. Any unmatched "%s" stays literal in the output.
        int placeholderStart = template.indexOf("%s", templateStart);
        if (placeholderStart == -1) {
            break;
        }
        builder.append(template, templateStart, placeholderStart);
        builder.append(lenientToString(args[argIndex]));
        templateStart = placeholderStart + 2;
        argIndex++;
    }
    // Appends the rest of the template after the last substituted "%s". This is the whole template
    // when no substitution happened.
    builder.append(template, templateStart, template.length());
    // Leftover arguments are appended in brackets, separated by commas. For example, template "a
    // %s b" with arguments 1 and 2 yields "a 1 b [2]".
    if (argIndex < length) {
        String separator = " [";
        while (argIndex < args.length) {
            builder.append(separator);
            builder.append(lenientToString(args[argIndex]));
            argIndex++;
            separator = ", ";
        }
        builder.append(']');
    }
    return builder.toString();
}

// copy of com.google.common.base.Strings.lenientToString
public static String lenientToString(Object value) {
    // A null argument renders as the text "null" instead of failing.
    if (value == null) {
        return "null";
    }
    try {
        // Only an Exception from toString is caught; an Error propagates to the caller.
        return value.toString();
    } catch (Exception e) {
        // The fallback name is the class name, "@" and the identity hash in hex. Building it calls
        // no method on the object whose toString just failed.
        String className = value.getClass().getName();
        String hash = Integer.toHexString(System.identityHashCode(value));
        int classLength = className.length();
        int hashLength = String.valueOf(hash).length();
        String objectName = BuilderUtils.append3(new StringBuilder(classLength + 1 + hashLength), className, "@",
                hash);
        // The failure is logged at WARNING with the exception attached. The returned text then
        // stands in for the argument, so the surrounding format call still completes.
        Logger.getLogger("com.google.common.base.Strings")
                .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                "Exception during lenientFormat for ".concat(objectName), e);
        String exceptionName = e.getClass().getName();
        // The capacity adds 8 for "<" and " threw ", then the exception name plus 1 for ">", which
        // is exactly the length of the result.
        int capacity = objectName.length() + 8;
        int exceptionLength = exceptionName.length();
        StringBuilder builder = new StringBuilder(capacity + exceptionLength + 1);
        BuilderAppends.append4(builder, "<", objectName, " threw ", exceptionName);
        return builder.append(">").toString();
    }
}

// copy of dagger.internal.Preconditions.checkNotNull(reference, errorMessage)
public static void checkNotNull(Object value, String message) {
    if (value != null) {
        return;
    }
    // A null value hands message to NullChecks.fail; a non-null value returns with no effect.
    NullChecks.fail(message);
}

// copy of a Play services ads flagged debug log (log when the logging flag is on)
public static void logIfEnabled(String message) {
    // The flag is read on every call, and the message is dropped when it is false.
    if ((Boolean) FeatureFlags.loggingEnabled.get()) {
        AdLog.log(message);
    }
}

// copy of dagger.internal.Preconditions.checkNotNullFromProvides
public static void checkProvidedNotNull(Object value) {
    if (value != null) {
        return;
    }
    // Uses the same null rule as checkNotNull, with a fixed message about provider methods.
    NullChecks.fail("Cannot return null from a non-@Nullable @Provides method");
}

// copy of dagger.internal.Preconditions.checkBuilderRequirement
public static void checkBuilderValue(Class type, Object value) {
    if (value != null) {
        return;
    }
    // getCanonicalName returns null for anonymous and local classes. String.valueOf turns that
    // null into "null", so the message still builds.
    Preconditions2.failState(String.valueOf(type.getCanonicalName()).concat(" must be set"));
}

// copy of com.google.common.base.Joiner.appendTo (Iterator)
public static final void appendJoined(StringBuilder builder, Iterator iterator, String separator) {
    try {
        // An empty iterator appends nothing. The separator goes only between elements, so a, b, c
        // joined with ", " become "a, b, c".
        if (iterator.hasNext()) {
            Object first = iterator.next();
            // A null element throws NullPointerException here, after earlier elements have already
            // been appended to builder. CharSequence elements are appended as they are, and others
            // go through toString.
            Objects.requireNonNull(first);
            ((Appendable) builder).append(first instanceof CharSequence ? (CharSequence) first : first.toString());
            while (iterator.hasNext()) {
                ((Appendable) builder).append((CharSequence) separator);
                Object next = iterator.next();
                Objects.requireNonNull(next);
                ((Appendable) builder).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
            }
        }
        return;
    } catch (IOException e) {
        Preconditions2.failIo(e);
        return;
    }
}
