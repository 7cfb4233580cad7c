package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Holds only static functions and no instance state: composables for text fields, styled and
 * linked text, list items and a watchlist button, plus string and precondition helpers.
 */
public abstract class TextFieldComposables {

    // Decorates the inner text field with label, placeholder, prefix and suffix in the filled or outlined variant.
    public static final void textFieldDecorationBox(FieldVariant fieldVariant, CharSequence value, Function2 content,
            Config2 position, LabelContent label, Function2 placeholder, Function2 prefix, Function2 suffix,
            boolean enabled, ObservableState interactionSource, TextStyleHolder textStyle, FieldColors colors,
            Function2 trailing, Composer composer, int changed, int changedB) {
        composer.startRestartGroup(546805032);
        int dirty;
        // Each parameter owns a 3-bit slot in changed: the first uses 0x6, the second 0x30, the
        // third 0x180, and so on. Bit 0 is passed to shouldExecute on its own. A zero slot means
        // the caller did not know, so the composer is asked, and the slot becomes 4 for changed or
        // 2 for unchanged.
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
            // Slots for arguments this function fixes at null, true or false are still filled, so
            // every later slot keeps its bit position.
            dirty |= composer.changedInstance(null) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
        }
        // Parameters after the tenth continue in changedB with the same 3-bit layout.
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
        // The body is skipped only when bit 0 is clear and every slot has its "unchanged" bit
        // (value 2) set. 0x12492493 selects bit 0 plus that bit for all ten slots of dirty, and
        // 306783378 is 0x12492492, the same pattern without bit 0. 0x492493 and 4793490 do the
        // same for the eight slots of changedB.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirtyB2 & 0x492493) != 4793490)) {
            // dirtyB2 >> 12 & 0xe moves the interactionSource slot (0xe000) into the first slot of
            // collectFocusState.
            boolean focused = (Boolean) ComposeUtilsKt.collectFocusState(interactionSource, composer,
                    dirtyB2 >> 12 & 0xe).getValue();
            // Focus wins over content. An unfocused field is split by whether value is empty, and
            // the resulting state drives every animation below.
            WidgetFocusState focusState = focused ? WidgetFocusState.Focused
                    : value.length() == 0 ? WidgetFocusState.UnfocusedEmpty : WidgetFocusState.UnfocusedNotEmpty;
            long labelColor;
            // Disabled wins over focused, so a disabled field never shows the focused label
            // colour.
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
            // When exactly one style has its own colour, a style colour equal to 16L is replaced
            // by labelColor. Otherwise both style colours are used as given.
            long smallColor = smallStyle.color();
            if (overrideColor && smallColor == 16L) {
                smallColor = labelColor;
            }
            long largeColor = largeStyle.color();
            if (overrideColor && largeColor == 16L) {
                largeColor = labelColor;
            }
            int hasLabel = label != null ? 1 : 0;
            TextFieldTransition transition = ComposeUtilsKt.transition(focusState, "TextFieldInputState", composer,
                    48, 0);
            ContentBase currentState = transition.current;
            AnimatedValue targetState = transition.target;
            MotionSpec spatialSpec = MotionKt.motionSpec(AnimationDuration.FastSpatial, composer);
            ValueConverter converter = ComposeAndTypeUtils.bounds1;
            WidgetFocusState progressInitialState = (WidgetFocusState) currentState.currentValue();
            composer.startReplaceGroup(-1436405362);
            int progressInitialOrdinal = progressInitialState.ordinal();
            float affixTargetAlpha = 0.0F;
            float progressInitial;
            // Label progress per state ordinal: ordinals 0 and 2 give 1, and ordinal 1 gives 0
            // when a label exists and 1 otherwise. Any other ordinal reports
            // Player.unexpectedState() and returns.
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
            WidgetFocusState progressTargetState = (WidgetFocusState) targetState.getValue();
            composer.startReplaceGroup(-1436405362);
            int progressTargetOrdinal = progressTargetState.ordinal();
            float progressTarget;
            // Applies the same mapping to the target state. Both mappings must stay equal, or the
            // animation would start and end under different rules.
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
            AnimatedFloat labelProgress = ComposeUtilsKt.animateValue(transition, progressInitialValue,
                    progressTargetValue, spatialSpec, converter, composer, 196608);
            AnimationDuration fastEffects = AnimationDuration.FastEffects;
            MotionSpec fastEffectsSpec = MotionKt.motionSpec(fastEffects, composer);
            MotionSpec slowEffectsSpec = MotionKt.motionSpec(AnimationDuration.SlowEffects, composer);
            WidgetFocusState placeholderInitialState = (WidgetFocusState) currentState.currentValue();
            composer.startReplaceGroup(-1093194547);
            int placeholderInitialOrdinal = placeholderInitialState.ordinal();
            float placeholderInitial;
            // Placeholder alpha per ordinal: 0 gives 1, 2 gives 0, and 1 gives 1 only when there
            // is no label, the opposite of the label progress rule.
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
            // Uses the slow effects spec only for the moves UnfocusedEmpty to Focused and
            // UnfocusedNotEmpty to UnfocusedEmpty. Every other move, including Focused to
            // UnfocusedEmpty, uses the fast spec.
            MotionSpec placeholderSpec = placeholderSegment.isTransition(focusedState, unfocusedEmptyState)
                    || !placeholderSegment.isTransition(unfocusedEmptyState, focusedState)
                    && !placeholderSegment.isTransition(WidgetFocusState.UnfocusedNotEmpty, unfocusedEmptyState)
                    ? fastEffectsSpec : slowEffectsSpec;
            composer.end(false);
            AnimatedFloat placeholderAlpha = ComposeUtilsKt.animateValue(transition, placeholderInitialValue,
                    placeholderTargetValue, placeholderSpec, converter, composer, 196608);
            WidgetFocusState affixInitialState = (WidgetFocusState) currentState.currentValue();
            composer.startReplaceGroup(-1258455321);
            int affixInitialOrdinal = affixInitialState.ordinal();
            float affixInitial;
            // Affix alpha follows the label progress rule: 1 for ordinals 0 and 2, and 0 for
            // ordinal 1 when a label exists.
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
            // affixTargetAlpha was initialised to 0, so ordinal 1 with a label keeps 0 here
            // without a branch of its own.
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
            // Switch map entry 1 picks the small-style colour. Every other state picks the
            // large-style colour.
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
            // The converter depends on the colour space, so it is rebuilt when the space changes
            // and reused otherwise. The first composition sees EMPTY and always builds it.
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
            // From here on, smallColor holds the final target colour rather than the small-style
            // colour.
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
            ColorSpec labelColorSpace = ColorValue.colorSpace(labelColor);
            boolean labelColorSpaceChanged = composer.changed(labelColorSpace);
            Object rememberedLabelConverter = composer.rememberedValue();
            // Uses the same rebuild rule as the text colour converter, keyed on the label colour's
            // space.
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
            // Both ends use the current labelColor, so within one transition segment the start and
            // end colours are equal.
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
            Object rememberedState = composer.rememberedValue();
            // The state object is created on the first composition and then kept. The label
            // content reads and writes this same instance.
            if (rememberedState == empty) {
                rememberedState = new TextFieldState();
                composer.updateRememberedValue(rememberedState);
            }
            TextFieldState textFieldState = (TextFieldState) rememberedState;
            RestartableComposableLambda labelLambda;
            // The two branches use group keys that differ by one, so the composer can tell a label
            // appearing or disappearing apart from a change inside it.
            if (label == null) {
                composer.startReplaceGroup(-1891724857);
                composer.end(false);
                labelLambda = null;
            } else {
                composer.startReplaceGroup(-1891724856);
                labelLambda = ComposeRunner.rememberLambda(-1076580032, new FieldContentLambda(largeStyle, smallStyle,
                        labelProgress, labelColorAnimation, overrideColor, labelTextColor, label, textFieldState),
                        composer);
                composer.end(false);
            }
            long placeholderColor = !enabled ? colors.disabledPlaceholderColor
                    : focused ? colors.focusedPlaceholderColor : colors.unfocusedPlaceholderColor;
            Object rememberedShowPlaceholder = composer.rememberedValue();
            // The derived value is created once and recomputed from placeholderAlpha whenever it
            // is read.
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
            // The placeholder is composed only when one is given, value is empty, and the derived
            // flag is true. Any other case passes null to the layout.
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
            // Built the same way as the placeholder flag, from affixAlpha.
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
            long prefixColor = !enabled ? colors.disabledPrefixColor
                    : focused ? colors.focusedPrefixColor : colors.unfocusedPrefixColor;
            RestartableComposableLambda prefixLambda;
            // A null prefix or suffix passes null to the layout rather than an empty lambda.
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
            // Ordinal 0 goes to ChangedBits.filledLayout and ordinal 1 to
            // RenderUtils.outlinedLayout. Any other ordinal throws through invalidBranch.
            int variantOrdinal = fieldVariant.ordinal();
            if (variantOrdinal != 0) {
                if (variantOrdinal != 1) {
                    throw PayloadUtilsHolder.invalidBranch(493292232, composer, false);
                }
                composer.startReplaceGroup(-1886778186);
                Object rememberedLabelSize = composer.rememberedValue();
                // The label size starts at SizeValue(0L) and survives recomposition. The container
                // lambda and the size callback share this one state.
                if (rememberedLabelSize == empty) {
                    rememberedLabelSize = mutableState(new SizeValue(0L));
                    composer.updateRememberedValue(rememberedLabelSize);
                }
                MutableValueState labelSize = (MutableValueState) rememberedLabelSize;
                RestartableComposableLambda container = ComposeRunner.rememberLambda(528115858,
                        new CursorLambda(labelSize, position, textStyle, trailing, (byte) 1), composer);
                ValuePropertyRef progressReference = new ValuePropertyRef(labelProgress, PlaybackStateHolder.class,
                        "value", "getValue()Ljava/lang/Object;", 0, (byte) 8);
                ProgressProvider progressProvider = new ProgressProvider(progressReference);
                // True when the position slot (0x1c00) reports changed (2048).
                boolean positionChanged = (dirty & 0x1c00) == 2048;
                boolean sizeInvalid = composer.changed(labelProgress) | positionChanged;
                Object rememberedSizeCallback = composer.rememberedValue();
                // The size callback captures position and labelProgress, so it is rebuilt when
                // either changes, and always on the first composition.
                if (sizeInvalid || rememberedSizeCallback == empty) {
                    rememberedSizeCallback = new OutlineSizeLambda(position, labelProgress, labelSize, (byte) 3);
                    composer.updateRememberedValue(rememberedSizeCallback);
                }
                // These shifts move this function's slots into the callee's slots. For example,
                // dirty >> 3 & 0x70 moves the content slot (0x380) into the callee's second slot,
                // and dirty << 18 & 0x70000000 moves the position slot (0x1c00). The shifts must
                // change together with the argument order.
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
                ChangedBits.filledLayout(content, labelLambda, placeholderLambda, prefixLambda, suffixLambda, null,
                        null, position, new ProgressProvider(progressReference), container, null, textStyle, composer,
                        dirty >> 3 & 0x70 | 6 | dirtyB2 << 21 & 0xe000000 | dirty << 18 & 0x70000000,
                        dirtyB2 >> 6 & 0x1c00 | 0x30);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A restart re-invokes this function with the same arguments and the caller's original
        // changed and changedB, not the computed dirty words.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new DecorationBoxRestart(fieldVariant, value, content, position, label, placeholder,
                    prefix, suffix, enabled, interactionSource, textStyle, colors, trailing, changed, changedB);
        }
    }

    public static final void contentColorAndStyle(long color, ColorProvider style, Function2 content,
            Composer composer, int changed) {
        composer.startRestartGroup(396611577);
        // Color and style are compared every time, whatever the caller's flags say. Only content
        // honours a known slot.
        int dirty = (composer.changedLong(color) ? 4 : 2) | changed | (composer.changed(style) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the "unchanged" bit of three slots. 146 is the same pattern
        // without bit 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty & 0x3fe passes the three slots on without the force bit.
            ComposeUtils.provideColorAndStyle(color, style, content, composer, dirty & 0x3fe);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ColoredTextLambda(color, style, content, changed);
        }
    }

    public static final void contentColor(long color, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(590397809);
        int dirty = (composer.changedLong(color) ? 4 : 2) | changed | (composer.changedInstance(content) ? 32 : 16);
        // Same skip test for two slots: 0x13 against 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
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

    public static final void labelText(int changed, Composer composer, Modifier modifier, ColorProvider style,
            String text) {
        // Throws on a null text or style before any group is started.
        text.getClass();
        style.getClass();
        composer.startRestartGroup(1309744309);
        int dirty;
        // Slot order here is modifier, text, style, which is not the parameter order.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty >> 3 & 0xe moves the text slot into the callee's first slot, and dirty << 3 &
            // 0x70 moves the modifier slot into its second. dirty << 15 & 0x1c00000 moves the
            // style slot (0x380) to bits 22 to 24.
            BasicTextRenderer.text(text, modifier, ((ThemeColors) composer.consume(ColorSchemes.local)).primaryText,
                    0L, null, 0L, new TextDefaults(3), 0L, 0, false, 0, 0, null, style, composer,
                    dirty >> 3 & 0xe | dirty << 3 & 0x70, dirty << 15 & 0x1c00000, 130040);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new TextLambda1(modifier, text, style, changed);
        }
    }

    public static final void linkedText(String text, List links, long primaryColor, long secondaryColor,
            long tertiaryColor, long textColor, Function1 onLinkClick, Composer composer, int changed) {
        // Null text, links or onLinkClick throw before composition starts.
        text.getClass();
        links.getClass();
        onLinkClick.getClass();
        composer.startRestartGroup(1518140171);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Caller bit 0x40 selects changedInstance instead of changed for links.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(links) : composer.changedInstance(links)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(primaryColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedLong(secondaryColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedLong(tertiaryColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedLong(textColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onLinkClick) ? 1048576 : 524288;
        }
        // There are seven slots here. 599186 is 0x92492, the "unchanged" pattern for all seven
        // without bit 0.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            int shifted = dirty << 3;
            int linkDirty = shifted & 0x1c00 | (dirty & 0x7e | dirty >> 12 & 0x380) | shifted & 0xe000
                    | shifted & 0x70000 | shifted & 0x380000;
            StringBuilder builder = new StringBuilder(16);
            new ArrayList<>();
            ArrayList spans = new ArrayList<>();
            new ArrayList<>();
            builder.append(text);
            composer.startReplaceGroup(-432894496);
            // Every range gets a style span. A LinkItem whose link is non-null first gets a
            // clickable span over the same range. Spans keep the order of links.
            for (TextRangeItem range : (List<TextRangeItem>) links) {
                LinkTarget target;
                if (range instanceof LinkItem) {
                    target = ((LinkItem) range).link;
                } else {
                    target = null;
                }
                TextRangeItem current;
                if (target == null) {
                    composer.startReplaceGroup(-1378866446);
                    composer.end(false);
                    current = range;
                } else {
                    composer.startReplaceGroup(-1378866445);
                    int itemShifted = linkDirty << 3;
                    int itemDirty = itemShifted & 0x1c00000 | (linkDirty & 0xe | itemShifted & 0x1c00
                            | itemShifted & 0xe000 | itemShifted & 0x70000 | itemShifted & 0x380000);
                    // The range must lie inside text, or substring throws.
                    String linkText = text.substring(range.start(), range.end());
                    current = range;
                    // Pairs the range's own style with a second style that is textColor at half
                    // alpha.
                    LinkStyleSet styles = new LinkStyleSet(
                            LinkStyles.styleFor(current, primaryColor, secondaryColor, tertiaryColor),
                            new TextSpanStyle(ColorValue.withAlpha(0.5F, textColor), 0L, null, null, null, null, null,
                            0L, null, null, null, 0L, null, null, 65534), 6);
                    // A slot whose flags are uncertain makes the composer compare text. A slot
                    // value of 4 counts as changed without a comparison.
                    boolean invalid = ((itemDirty & 0xe ^ 6) > 4 && composer.changed(text) || (itemDirty & 6) == 4)
                            | composer.changedInstance(current) | composer.changedInstance(target);
                    boolean clickInvalid = ((itemDirty & 0x1c00 ^ 0xc00) > 2048 && composer.changed(onLinkClick)
                            || (itemDirty & 0xc00) == 2048) | invalid;
                    Object rememberedListener = composer.rememberedValue();
                    // The listener captures text, range, target and onLinkClick, so a change to
                    // any of them rebuilds it.
                    if (clickInvalid || rememberedListener == Composer.Companion.getEmpty()) {
                        rememberedListener = new LinkClickLambda(text, current, target, onLinkClick);
                        composer.updateRememberedValue(rememberedListener);
                    }
                    LinkListener listener = (LinkListener) rememberedListener;
                    ClickableLink link = new ClickableLink(linkText, styles, listener);
                    int start = current.start();
                    int end = current.end();
                    spans.add(new RangeBuilder(link, start, end, 8));
                    composer.end(false);
                }
                TextSpanStyle style = LinkStyles.styleFor(current, primaryColor, secondaryColor, tertiaryColor);
                int start = current.start();
                int end = current.end();
                spans.add(new RangeBuilder(style, start, end, 8));
            }
            int index = 0;
            composer.end(false);
            String plainText = builder.toString();
            ArrayList ranges = new ArrayList<>(spans.size());
            int size = spans.size();
            for (; index < size; index++) {
                // The builder holds only text, so every range is converted against text.length().
                ranges.add(((RangeBuilder) spans.get(index)).toRange(builder.length()));
            }
            BasicTextRenderer.annotatedText(new AnnotatedText(plainText, ranges), null, textColor, 0L, 0L, 0L, 0,
                    false, 0, 0, null, null, null, composer, dirty >> 9 & 0x380, 0, 524282);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new AnnotatedTextRestart(text, links, primaryColor, secondaryColor, tertiaryColor,
                    textColor, onLinkClick, changed);
        }
    }

    public static final void contentItem(ContentScope contentScope, ContentModel item, Function0 onClick,
            Function2 content, Composer composer, int changed) {
        // Null item, onClick or content throw before composition starts.
        item.getClass();
        onClick.getClass();
        content.getClass();
        composer.startRestartGroup(1790813273);
        int dirty = (composer.changed(contentScope) ? 4 : 2) | changed
                | (((changed & 0x40) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        int itemChanged = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Dispatches on the item's type. A type other than the four handled here throws
            // through invalidBranch.
            if (item instanceof EmptyItem) {
                composer.startReplaceGroup(-1965271157);
                Boxes.emptyBox(ModifierFactory.fillMaxWidth(ModifierConstants.INSTANCE, 1.0F), composer, 6);
                composer.end(false);
            } else {
                boolean isSection = item instanceof SectionItem;
                Object empty = Composer.Companion.getEmpty();
                if (isSection) {
                    composer.startReplaceGroup(-1965158813);
                    SectionItem section = (SectionItem) item;
                    List items = section.items;
                    boolean expanded = section.expanded;
                    float offset = section.offset;
                    // The callback is rebuilt when the content slot reports changed or the item
                    // itself changed.
                    int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0)
                            | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(item)) ? 0
                            : itemChanged);
                    Object rememberedCallback = composer.rememberedValue();
                    if (invalid != 0 || rememberedCallback == empty) {
                        rememberedCallback = new ActionInvoker(content, item, (byte) 0);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    // dirty << 6 & 0xe000 moves the onClick slot (0x380) into the callee's fifth
                    // slot. dirty & 0xe keeps contentScope in the first slot.
                    ArchivePath.sectionContent(contentScope, items, expanded, offset, onClick,
                            (Function1) rememberedCallback, composer, dirty << 6 & 0xe000 | dirty & 0xe, 0);
                    composer.end(false);
                } else if (item instanceof LoadedFullscreen) {
                    composer.startReplaceGroup(-1964696975);
                    LoadedFullscreen fullscreen = (LoadedFullscreen) item;
                    SharedUtils3.fullscreenContent(contentScope, fullscreen.primary, fullscreen.secondary, composer,
                            dirty & 0xe);
                    composer.end(false);
                } else {
                    if (!(item instanceof ListItem)) {
                        throw PayloadUtilsHolder.invalidBranch(-1310322627, composer, false);
                    }
                    composer.startReplaceGroup(-1964413759);
                    ListItem listItem = (ListItem) item;
                    ArrayList rows = listItem.rows;
                    List keys = listItem.keys;
                    int contentChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                    int invalid = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(item))
                            ? 0 : 1) | contentChanged;
                    Object rememberedCallback = composer.rememberedValue();
                    if (invalid != 0 || rememberedCallback == empty) {
                        rememberedCallback = new ActionInvoker(content, item, (byte) 1);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    ComposeRunner.listContent(contentScope, rows, keys, onClick, (Function1) rememberedCallback,
                            composer, dirty << 6 & 0xe000 | dirty & 0xe);
                    composer.end(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ContentItemRestart(contentScope, item, onClick, content, changed, (byte) 2);
        }
    }

    public static final void indentedEntryRow(String title, boolean checked, float indent, String detail,
            Function0 onClick, Composer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(1989441677);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedFloat(indent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(detail) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // There are five slots here. 9362 is 0x2492, their "unchanged" pattern without bit 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ProvidableLocal dimensionsLocal = DimensionLocals.local;
            ((Dimensions) composer.consume(dimensionsLocal)).getClass();
            ModifierConstants base = ModifierConstants.INSTANCE;
            Modifier columnModifier = Paddings.padding(base, 0.0F, 0.0F, 0.0F, 10.0F, 7);
            ((Dimensions) composer.consume(dimensionsLocal)).getClass();
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(
                    new SpacedArrangement(10.0F, true, new Preconditions2((byte) 10)), Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composer, columnModifier);
            NodeCompanion.INSTANCE.getClass();
            // A node is created when inserting and reused otherwise. Then its measure policy,
            // local map and composite key are set, the key is reconciled, and the modifier is set
            // last.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, columnPolicy, setPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY;
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            NodeUpdater.reconcileKey(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, materialized, setModifier);
            Modifier boxModifier = Paddings.padding(base, indent, 0.0F, 0.0F, 0.0F, 14);
            LayoutPolicy boxPolicy = Boxes.boxPolicy(Alignments.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocalMap = composer.currentLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materialize(composer, boxModifier);
            // The box node nests inside the column node. The first end(true) closes the box and
            // the second closes the column, so entry lands in the column after the box.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, setPolicy);
            NodeUpdater.set(composer, boxLocalMap, setLocalMap);
            ComposeHelpers.setCompositeKey(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, boxMaterialized, setModifier);
            SpacerBlock.indicator(0, composer);
            composer.end(true);
            // 0xfffe & dirty forwards all five slots without the force bit.
            BundleParser.entry(title, checked, indent, detail, onClick, composer, 0xfffe & dirty);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new IconRowContent(title, checked, indent, detail, onClick, changed, (byte) 0);
        }
    }

    public static final void watchlistButton(String contentId, WatchlistItem itemState, Function1 onToggled,
            Modifier modifier, Composer composer, int changed) {
        // Only contentId and onToggled are checked for null here.
        contentId.getClass();
        onToggled.getClass();
        composer.startRestartGroup(-309492499);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(contentId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(itemState) : composer.changedInstance(itemState))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onToggled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object rememberedInteraction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            ObservableState interactionSource = (ObservableState) (rememberedInteraction == empty
                    ? ComposeHelpers.rememberInteraction(composer) : rememberedInteraction);
            long contentColor;
            if ((Boolean) MotionKt.collectFocused(interactionSource, composer).getValue()) {
                composer.startReplaceGroup(1204077761);
                contentColor = themeColors(composer).focusedText;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1204135080);
                contentColor = themeColors(composer).primaryText;
                composer.end(false);
            }
            HostLocals host = (HostLocals) composer.consume(LocalOwners.host);
            Object rememberedAnimatable = composer.rememberedValue();
            // The icon animatable starts at 0 and keeps its value across recompositions.
            if (rememberedAnimatable == empty) {
                rememberedAnimatable = AnimatableFactory.create(0.0F);
                composer.updateRememberedValue(rememberedAnimatable);
            }
            FloatAnimatable animatable = (FloatAnimatable) rememberedAnimatable;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = ScopeFactory.rememberScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineHandle scope = (CoroutineHandle) rememberedScope;
            boolean added = itemState.added;
            // The description, label and test tag all switch on itemState.added.
            String description = added
                    ? ComposeHelpers.stringResource(composer, -1069526775, 2131952458, composer, false)
                    : ComposeHelpers.stringResource(composer, -1069524186, 2131952457, composer, false);
            int labelKey;
            int labelResource;
            if (added) {
                labelKey = -1069519715;
                labelResource = 2131952460;
            } else {
                labelKey = -1069517509;
                labelResource = 2131952459;
            }
            String label = ComposeHelpers.stringResource(composer, labelKey, labelResource, composer, false);
            Modifier sized = ModifierFactory.heightIn(modifier, 0.0F, 40.0F, 1);
            StrokeSpec stroke = Borders.stroke(1.0F, themeColors(composer).outline);
            ShapeValue shape = ((ShapeSet) composer.consume(ShapeLocals.local)).pill;
            float strokeWidth = stroke.width;
            BrushValue strokeBrush = stroke.brush;
            // Draws a 1-unit border in the theme outline colour with the pill shape, inside a
            // transparent rectangle background.
            Modifier bordered = SharedUtils3.background(TestTags.tag(
                    sized.then(new BorderElement(strokeWidth, strokeBrush, shape)),
                    added ? "PortraitVideoPlaybackWatchlistButtonAdded"
                    : "PortraitVideoPlaybackWatchlistButtonNotAdded"),
                    ColorValue.TRANSPARENT, Shapes.RECTANGLE);
            RoleValue role = new RoleValue(0);
            boolean scopeChanged = composer.changedInstance(scope);
            // The click handler is rebuilt when itemState, the coroutine scope, host, the
            // animatable, onToggled or contentId changes. Modifier changes do not rebuild it.
            boolean clickInvalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(itemState))
                    | scopeChanged | composer.changedInstance(host) | composer.changedInstance(animatable)
                    | (dirty & 0x380) == 256 | (dirty & 0xe) == 4;
            Object rememberedClick = composer.rememberedValue();
            FloatAnimatable iconAnimatable;
            if (!clickInvalid && rememberedClick != empty) {
                iconAnimatable = animatable;
            } else {
                iconAnimatable = animatable;
                WatchlistClick click = new WatchlistClick(scope, itemState, host, iconAnimatable, onToggled,
                        contentId);
                composer.updateRememberedValue(click);
                rememberedClick = click;
            }
            Modifier clickable = Clickables.clickable(bordered, interactionSource, null, true, null, role,
                    (Function0) rememberedClick, 8);
            boolean descriptionChanged = composer.changed(description);
            Object rememberedSemantics = composer.rememberedValue();
            // The semantics lambda holds the description text, so it is rebuilt only when that
            // text changes.
            if (descriptionChanged || rememberedSemantics == empty) {
                rememberedSemantics = new SemanticsLambda(description, (byte) 17);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier described = SemanticsModifiers.semantics(clickable, true, (Function1) rememberedSemantics);
            ProvidableLocal spacingLocal = SpacingLocals.local;
            SpacingValues spacing = ((Spacing) composer.consume(spacingLocal)).values;
            SpacingValues spacing2 = ((Spacing) composer.consume(spacingLocal)).values;
            Modifier padded = Paddings.paddingValues(described, new PaddingSpec(16.0F, 10.0F, 24.0F, 10.0F));
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer,
                    54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composer, padded);
            NodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, localMap, NodeSetters.SET_LOCAL_MAP);
            NodeUpdater.set(composer, keyHash, NodeSetters.SET_COMPOSITE_KEY);
            NodeUpdater.reconcileKey(composer);
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            RenderUtils.animatedToggle(added, null, null, null, ComposeRunner.rememberLambda(-1091291798,
                    new IconLambda(iconAnimatable, contentColor, (byte) 1), composer), composer, 24576, 14);
            SpacingValues spacing3 = ((Spacing) composer.consume(spacingLocal)).values;
            ModifierConstants base = ModifierConstants.INSTANCE;
            SpacerKt.Spacer(ModifierFactory.width(base, 8.0F), composer, 0);
            ColorProvider labelStyle = textStyles(composer).labelText;
            long labelColor = ColorAnimations.animateColor(textStyles(composer).labelText.spanStyle.color, composer);
            Object rememberedClearSemantics = composer.rememberedValue();
            if (rememberedClearSemantics == empty) {
                rememberedClearSemantics = new SemanticsClearLambda((byte) 21);
                composer.updateRememberedValue(rememberedClearSemantics);
            }
            // The label's own semantics are cleared, so only the description set on the clickable
            // is exposed.
            BasicTextRenderer.text(label, ModifierFactory.wrapContentWidth(
                    SemanticsModifiers.clearSemantics(base, (Function1) rememberedClearSemantics), 2), contentColor,
                    labelColor, null, 0L, new TextDefaults(3), 0L, 2, false, 1, 0, null, labelStyle, composer, 0,
                    24960, 109544);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new WatchlistRenderer(contentId, itemState, onToggled, modifier, changed,
                    (byte) 18);
        }
    }

    public static ThemeColors themeColors(Composer composer) {
        return (ThemeColors) composer.consume(ColorSchemes.local);
    }

    public static final AlignmentValue labelAlignment(Config2 position) {
        // Every Config2 instance aligns to START. A null position fails instanceof, is reported as
        // an unknown value, and yields null.
        if (position instanceof Config2) {
            return Alignments.START;
        }
        ExceptionLogger.unknownValue(position, "Unknown position: ");
        return null;
    }

    public static TextSelectionColors textStyles(Composer composer) {
        return (TextSelectionColors) composer.consume(LocalTextSelection.local);
    }

    public static final boolean isDigit(char c) {
        // ':' follows '9', so this accepts only the ASCII digits 0 to 9.
        return '0' <= c && c < ':';
    }

    public static AnimatedValue mutableState(Object value) {
        JobKey policy = JobKey.POLICY;
        return new AnimatedValue(value, policy);
    }

    public static final MutableValueState rememberUpdated(Object value, Composer composer) {
        // The state is created once and then overwritten with value on every call. Long-lived
        // readers therefore see the latest value without being recreated.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = mutableState(value);
            composer.updateRememberedValue(remembered);
        }
        MutableValueState state = (MutableValueState) remembered;
        state.setValue(value);
        return state;
    }

    // Clears the explicit text size and strips size spans from the text.
    public static void resetTextSize(SpanHolder spanHolder) {
        // -3.4028235E38F (negative Float.MAX_VALUE) and Integer.MIN_VALUE mark the size and its
        // type as unset. resolveTextSize returns the same marker.
        spanHolder.textSize = -3.4028235E38F;
        spanHolder.textSizeType = Integer.MIN_VALUE;
        CharSequence text = spanHolder.text;
        if (text instanceof Spanned) {
            // Text that is Spanned but not Spannable is copied to a SpannableString so spans can
            // be removed. Plain text without spans is left as it is.
            if (!(text instanceof Spannable)) {
                text = SpannableString.valueOf(text);
                spanHolder.text = text;
            }
            text.getClass();
            Spannable spannable = (Spannable) text;
            int length = spannable.length();
            // getSpans returns an array, so removing spans inside this loop does not disturb the
            // iteration.
            for (Object span : spannable.getSpans(0, length, Object.class)) {
                if (span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan) {
                    spannable.removeSpan(span);
                }
            }
        }
    }

    // Shortens a signed, zero-padded year to its last ten digits when only zeros would be dropped.
    public static final String trimExpandedYear(int extraLength, String value) {
        // Returns value unchanged unless it is at least extraLength + 12 characters long and its
        // first character passes the StringsKt.F check against "+-". Index 0 holds the sign and
        // digits start at index 1.
        if (value.length() >= extraLength + 12 && StringsKt.contains("+-", value.charAt(0), false)) {
            int dashIndex = StringsKt.indexOf(value, '-', 1, false);
            if (dashIndex >= 12) {
                // Counts the run of '0' characters that starts at index 1.
                int zeros = 0;
                while (true) {
                    int next = zeros + 1;
                    if (value.charAt(next) != '0') {
                        break;
                    }
                    zeros = next;
                }
                // There are dashIndex - zeros - 1 digits after the leading zeros. When that is 11
                // or more, trimming to ten digits would drop a non-zero digit, so the value is
                // returned as is.
                if (dashIndex - zeros >= 12) {
                    return value;
                }
                // Keeps the sign plus the ten characters before dashIndex. For example,
                // "+000000002024-05-01" has dashIndex 13 and zeros 8, so start is 3 and the result
                // is "+0000002024-05-01".
                int start = dashIndex - 10;
                if (start >= 1) {
                    CharSequence sequence;
                    if (start == 1) {
                        sequence = value.subSequence(0, value.length());
                    } else {
                        dashIndex -= 11;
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

    /**
     * Type 0 scales by width, type 1 by height, and type 2 is absolute. For example, size 0.05
     * with type 1 and height 1080 gives 54. An unset size or an unknown type returns the unset
     * marker.
     */
    public static float resolveTextSize(float size, int sizeType, int height, int width) {
        if (size == -3.4028235E38F) {
            return -3.4028235E38F;
        }
        float factor;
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

    // Half of the space by which the local size exceeds the content size, never negative.
    public static final float centeredInset(Composer composer) {
        float size = ((DpValue) composer.consume(SizeLocals.local)).value;
        // A NaN local size counts as 0. For example, a local size of 48 with a content size of 40
        // gives 4, and a local size smaller than the content gives 0.
        float inset = ((Float.isNaN(size) ? 0.0F : size) - TouchTargets.contentSize) / 2.0F;
        if (inset < 0.0F) {
            return 0.0F;
        }
        return inset;
    }

    /**
     * Replaces each "%s" in order with the next argument. Leftover placeholders stay literal, and
     * leftover arguments are appended as " [a, b]". For example, ("%s of %s", 1) gives "1 of %s",
     * and ("x", 1, 2) gives "x [1, 2]".
     */
    public static String lenientFormat(String template, Object... args) {
        int argCount = args.length;
        int templateLength = template.length();
        // Reserves 16 characters per argument as a size estimate. The builder still grows past it.
        StringBuilder builder = new StringBuilder(templateLength + argCount * 16);
        int argIndex = 0;
        int templateStart = 0;
        int length;
        while (true) {
            length = args.length;
            if (argIndex >= length) {
                break;
            }
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(lenientToString(args[argIndex]));
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        // Copies the rest of the template after the last placeholder that was used.
        builder.append(template, templateStart, template.length());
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

    /**
     * Never throws for an exception from toString. It logs a warning and returns "<Class@hash
     * threw ExceptionClass>" instead.
     */
    public static String lenientToString(Object value) {
        if (value == null) {
            return "null";
        }
        try {
            return value.toString();
        } catch (Exception e) {
            String className = value.getClass().getName();
            String hash = Integer.toHexString(System.identityHashCode(value));
            int classLength = className.length();
            int hashLength = String.valueOf(hash).length();
            String objectName = BuilderUtils.append3(new StringBuilder(classLength + 1 + hashLength), className, "@",
                    hash);
            // Logs under the logger name "com.google.common.base.Strings" at WARNING, with the
            // exception attached.
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for ".concat(objectName), e);
            String exceptionName = e.getClass().getName();
            int capacity = objectName.length() + 8;
            int exceptionLength = exceptionName.length();
            StringBuilder builder = new StringBuilder(capacity + exceptionLength + 1);
            BuilderAppends.append4(builder, "<", objectName, " threw ", exceptionName);
            return builder.append(">").toString();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value != null) {
            return;
        }
        NullChecks.fail(message);
    }

    public static void logIfEnabled(String message) {
        // The flag is read on every call, so toggling it takes effect immediately.
        if ((Boolean) FeatureFlags.loggingEnabled.get()) {
            AdLog.log(message);
        }
    }

    public static void checkProvidedNotNull(Object value) {
        if (value != null) {
            return;
        }
        NullChecks.fail("Cannot return null from a non-@Nullable @Provides method");
    }

    public static void checkBuilderValue(Class type, Object value) {
        if (value != null) {
            return;
        }
        // getCanonicalName can be null for local or anonymous classes. String.valueOf then yields
        // "null must be set".
        Preconditions2.failState(String.valueOf(type.getCanonicalName()).concat(" must be set"));
    }

    /**
     * An empty iterator appends nothing. The separator goes only between elements.
     */
    public static final void appendJoined(StringBuilder builder, Iterator iterator, String separator) {
        try {
            if (iterator.hasNext()) {
                Object first = iterator.next();
                // A null element throws NullPointerException, leaving whatever was already
                // appended in the builder.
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
}
