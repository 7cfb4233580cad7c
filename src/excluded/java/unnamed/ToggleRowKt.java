/*
 * Renders a text input composable that keeps its own remembered copy of the edited value, built
 * from the caller's plain string. ToggleRow first packs per-parameter change bits, then either
 * skips the body or fills in defaults. It then remembers a state holder, a side effect and a
 * value-change callback, and hands everything to qu4.b. When the restart group closes, it
 * registers a vs0 restart lambda that captures the final arguments, so a later recomposition can
 * call it again. The remembered slots are read in a fixed order on each pass.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ToggleRowKt {
    static {
        // Runs once, when the class is first initialized, before any call to ToggleRow.
        FragmentHostBase.e(40.0F, 40.0F);
    }

    public static final void ToggleRow(String str, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            ColorProvider colorProvider, my5 textFieldValue, ly5 textRange, boolean singleLine, int maxLines, int minLines,
            ModifierState modifierState, Function1 onTextLayout, ObservableState observableState, Dimension dimension,
            mt1 mutableState, Composer composer, int changed, int changed1, int defaults) {
        // Every early exit below still reaches endRestartGroup, so this start is always balanced.
        composer.startRestartGroup(2026950908);
        // Change flags: each parameter takes a group of bits telling whether it differs from the last composition
        int dirty;
        // Each parameter owns a 3-bit group. 0 means unknown, so the composer is asked; the answer
        // is 4 for different or 2 for same. For example, a new str gives dirty bits 0b100.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Bit 3 of defaults matches enabled's parameter index and bit 4 matches readOnly's. A
        // defaulted parameter has its group set to 0b11 and is never compared.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        int readOnlyDefault = defaults & 0x10;
        int dimensionUnchanged = 8192;
        if (readOnlyDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(readOnly) ? 16384 : 8192;
        }
        int mutableStateUnchanged = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(colorProvider) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(textFieldValue) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(textRange) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(singleLine) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // The maxLines group is always marked as same, so maxLines alone never forces the body
            // to run.
            dirty |= 0x10000000;
        }
        // Value 6 fills minLines' group, the first group of the second word, in the same way.
        // Value 0x36 also fills modifierState's group when bit 11 of defaults asks for its
        // default.
        int dirty1 = changed1 | 6;
        int modifierStateDefault = defaults & 0x800;
        ModifierState transformation;
        if (modifierStateDefault != 0) {
            dirty1 = changed1 | 0x36;
            transformation = modifierState;
        } else {
            transformation = modifierState;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= composer.changed(modifierState) ? 32 : 16;
            }
        }
        // Value 0x180 fills onTextLayout's group, so onTextLayout is never compared.
        int dirty2 = dirty1 | 0x180;
        if ((changed1 & 0xc00) == 0) {
            dirty2 |= composer.changed(observableState) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty2 |= composer.changed(dimension) ? 16384 : dimensionUnchanged;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty2 |= composer.changedInstance(mutableState) ? 131072 : mutableStateUnchanged;
        }
        Function1 textLayoutCallback;
        // The masks keep bit 0 and the "same" bit of each group. The body is skipped only when all
        // these "same" bits are set and bit 0 is clear, meaning nothing changed.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x12493) != 74898, dirty & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int flags;
            // Bit 0 of changed with valid defaults means the caller's values already hold their
            // defaults, so they are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                textLayoutCallback = onTextLayout;
                // Clears bits 28–30, the forced maxLines group, before the flags are passed on.
                flags = dirty & 0x8fffffff;
            } else {
                enabled = enabledDefault != 0 ? true : enabled;
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                // maxLines is recomputed from singleLine in this branch: true gives 1, false gives
                // Integer.MAX_VALUE.
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                flags = dirty & 0x8fffffff;
                if (modifierStateDefault != 0) {
                    transformation = b15.h0;
                }
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new m30((byte) 7);
                    composer.updateRememberedValue(remembered);
                }
                textLayoutCallback = (Function1) remembered;
                minLines = 1;
            }
            composer.endDefaults();
            // Created only on the first composition. Later passes reuse the same holder, so
            // selection and composition survive across recompositions.
            Object stateHolder = composer.rememberedValue();
            if (stateHolder == empty) {
                stateHolder = sh9.m(new k7c(str, 0L, 6));
                composer.updateRememberedValue(stateHolder);
            }
            glb state = (lh7) stateHolder;
            k7c value = (k7c) state.getValue();
            long selection = value.b;
            m8c composition = value.c;
            vx annotated = new vx(str);
            // Combines the caller's latest text with the selection and composition kept in the
            // stored state.
            k7c current = new k7c(annotated, selection, composition);
            boolean currentChanged = composer.changed(current);
            Object sideEffect = composer.rememberedValue();
            // The side effect is rebuilt only when current differs, or on the first pass.
            if (currentChanged || sideEffect == empty) {
                sideEffect = new x6(current, state, (byte) 10);
                composer.updateRememberedValue(sideEffect);
            }
            c41.S((Function0) sideEffect, composer);
            // The result is 1 only when str's group reads 4, meaning the composer reported the
            // string as different.
            int textChanged = (flags & 0xe) == 4 ? 1 : 0;
            Object lastValue = composer.rememberedValue();
            if (textChanged != 0 || lastValue == empty) {
                lastValue = sh9.m(str);
                composer.updateRememberedValue(lastValue);
            }
            lh7 lastText = (lh7) lastValue;
            Object defaultOptions = mb5.g;
            int firstOption = textFieldValue.a;
            ny5 firstWrapper = new ny5(firstOption);
            // An a of 0 drops the wrapper, so 1 is used; any other value is read back through ny5.
            if (firstOption == 0) {
                firstWrapper = null;
            }
            int firstValue = firstWrapper != null ? firstWrapper.a : 1;
            int secondOption = textFieldValue.b;
            lb5 secondWrapper = new lb5(secondOption);
            // A b of -1 is handled the same way and also falls back to 1.
            if (secondOption == -1) {
                secondWrapper = null;
            }
            int secondValue = secondWrapper != null ? secondWrapper.a : 1;
            ln6 option = ln6.i;
            mb5 options = new mb5(singleLine, 0, true, firstValue, secondValue, option);
            boolean multiLine = !singleLine;
            // singleLine forces both line limits to 1.
            int effectiveMinLines = singleLine ? 1 : minLines;
            int effectiveMaxLines = singleLine ? 1 : maxLines;
            // The non-short-circuit | makes composer.changed(lastText) run on every pass, so the
            // slot reads stay in the same order. Value 32 means onValueChange was reported
            // different.
            boolean callbackChanged = (flags & 0x70) == 32 | composer.changed(lastText);
            Object valueCallback = composer.rememberedValue();
            if (callbackChanged || valueCallback == empty) {
                valueCallback = new y6(onValueChange, state, lastText, (byte) 3);
                composer.updateRememberedValue(valueCallback);
            }
            Function1 valueChangeHandler = (Function1) valueCallback;
            // Shifting by 9 moves the second word's groups into the slots qu4.b expects. The two
            // masks that follow repack groups from both words into qu4.b's two change words.
            int shifted = dirty2 << 9;
            qu4.b(current, valueChangeHandler, modifier, colorProvider, transformation, textLayoutCallback,
                    observableState, dimension, multiLine, effectiveMaxLines, effectiveMinLines, options, textRange,
                    enabled, readOnly, mutableState, composer,
                    flags & 0x380 | flags >> 6 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | 0x380000 & shifted
                            | shifted & 0x1c00000,
                    flags & 0xe000 | (flags >> 15 & 0x380 | flags & 0x1c00) | dirty2 & 0x70000);
        } else {
            // When skipped, onTextLayout is passed through unchanged, so the restart lambda still
            // captures it.
            composer.skipToGroupEnd();
            textLayoutCallback = onTextLayout;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The original changed, changed1 and defaults are captured, so a restart makes the
            // same default and comparison choices.
            scopeUpdate.d = new vs0(str, onValueChange, modifier, enabled, readOnly, colorProvider, textFieldValue,
                    textRange, singleLine, maxLines, minLines, transformation, textLayoutCallback, observableState,
                    dimension, mutableState, changed, changed1, defaults);
        }
    }
}
