/*
 * Composable content lambda that builds an expandable election card in nested layers, with the
 * layer chosen by the variant byte. Variants 0 and 3 wrap the next layer in a themed
 * ScopedContent, and 1 and 4 clip it to the theme's card shape inside an IconSection. Variant 2
 * and the default branch draw the card body. Each wrapper creates a new instance with the same
 * fields and the next variant, 0→1→2 or 3→4→5. panelState decides whether the body shows as
 * expanded, and remembered callbacks wrap onExpandToggle, panelState, scope and collapseState.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExpandableCardContent implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 4 have their own branches, and 5 or any other
     * value takes the default card body.
     */
    public final byte variant;

    public final ElectionUSMidterms20262 card;

    public final Function1 onExpandToggle;
    public final Function1 onItemSelected;

    /**
     * Holds a PanelState; the card counts as expanded only while this equals PanelState.EXPANDED.
     */
    public final MutableState panelState;

    /**
     * Passed, along with scope, into the collapse callback; invoke never reads its value itself.
     */
    public final MutableState collapseState;

    /**
     * Coroutine scope given to the collapse callback. Only a new instance of it causes that
     * callback to be rebuilt.
     */
    public final CoroutineScope scope;

    public ExpandableCardContent(ElectionUSMidterms20262 card, MutableState panelState, Function1 onExpandToggle, Function1 onItemSelected, CoroutineScope scope, MutableState collapseState, byte variant) {
        this.variant = variant;
        this.card = card;
        this.panelState = panelState;
        this.onExpandToggle = onExpandToggle;
        this.onItemSelected = onItemSelected;
        this.scope = scope;
        this.collapseState = collapseState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier.Companion baseModifier = Modifier.Companion;
        // Marker that rememberedValue returns when nothing is stored yet. It is compared below to
        // decide when a callback must be created for the first time.
        Object empty = Composer.Companion.getEmpty();
        MutableState collapseState = this.collapseState;
        CoroutineScope scope = this.scope;
        Function1 onExpandToggle = this.onExpandToggle;
        MutableState panelState = this.panelState;
        // Starts true and is cleared in variant 2 only when the panel is not expanded.
        boolean expanded = true;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Runs the body unless the low two bits of the int argument equal 2. In that case
                // skipToGroupEnd reuses the earlier output, and bit 0 is passed through to
                // shouldExecute.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    SpacingMode spacingMode = SpacingMode.Theme;
                    // Both spacing values come from the theme, and the content is a remembered
                    // composable lambda with a fixed key that holds a copy of this object set to
                    // variant 1.
                    ComposeUtils2.ScopedContent(new Modifier3(spacingMode, spacingMode, null, null, null, null, null, 252), ComposableLambdaKt.rememberComposableLambda(1570600069, true, new ExpandableCardContent(this.card, this.panelState, this.onExpandToggle, this.onItemSelected, this.scope, this.collapseState, (byte) 1), composer, 54), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The card shape comes from the ShapeLocals composition local, so the clip
                    // follows the current theme.
                    Modifier withShape = ClipKt.clip(baseModifier, ((ShapeSet) composer2.consume(ShapeLocals.LOCAL)).card);
                    composer2.consume(ThemeLocals.VERSION);
                    // The section takes its spacing from IconUtils.iconSpacing(0, 12, 1), and its
                    // content is a copy set to variant 2.
                    IconUtils.IconSection(withShape, IconUtils.iconSpacing(0.0F, 12.0F, 1), ComposableLambdaKt.rememberComposableLambda(-995730232, true, new ExpandableCardContent(this.card, this.panelState, this.onExpandToggle, this.onItemSelected, this.scope, this.collapseState, (byte) 2), composer2, 54), composer2, 384);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    ElectionUSMidterms20262 card = this.card;
                    HeaderData header = card.header;
                    // The header is copied field by field into a new HeaderData before LoadingRow
                    // receives it.
                    HeaderData headerCopy = new HeaderData(header.getTitle(), header.getTitleAccessibleDescription(), header.getImageVectorUrl(), header.getImageContentDescription(), header.getSupportedWidths(), header.getFallbackImageResource());
                    PanelState panelValue = (PanelState) panelState.getValue();
                    PanelState expandedState = PanelState.EXPANDED;
                    boolean isExpanded = panelValue == expandedState;
                    // A non-short-circuit OR makes sure changed is called for both arguments, so
                    // each one is recorded. The expand callback is rebuilt when either one changes
                    // or nothing has been remembered yet.
                    boolean changed = composer3.changed(panelState) | composer3.changed(onExpandToggle);
                    Object rememberedValue = composer3.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ExpandLambda(onExpandToggle, panelState, (byte) 0);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    AppHelpers.LoadingRow(headerCopy, isExpanded, (Function0) rememberedValue, composer3, 8);
                    AppHelpers.ToggleSection(card, ((PanelState) panelState.getValue()) == expandedState, composer3, 8);
                    AppHelpers.ThemedContainer(card, this.onItemSelected, composer3, 8);
                    if (((PanelState) panelState.getValue()) != expandedState) {
                        expanded = false;
                    }
                    // The collapse callback is keyed only on the scope instance, so a different
                    // collapseState alone does not rebuild it.
                    boolean changedInstance = composer3.changedInstance(scope);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changedInstance || rememberedValue2 == empty) {
                        rememberedValue2 = new CollapseLambda(scope, collapseState, (byte) 0);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    // ActionRow receives the expanded flag worked out just above and the
                    // remembered collapse callback.
                    AppHelpers.ActionRow(card, expanded, (Function0) rememberedValue2, composer3, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    SpacingMode spacingMode2 = SpacingMode.Theme;
                    ComposeUtils2.ScopedContent(new Modifier3(spacingMode2, spacingMode2, null, null, null, null, null, 252), ComposableLambdaKt.rememberComposableLambda(604575397, true, new ExpandableCardContent(this.card, this.panelState, this.onExpandToggle, this.onItemSelected, this.scope, this.collapseState, (byte) 4), composer4, 54), composer4, 56);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    Modifier withShape2 = ClipKt.clip(baseModifier, ((ShapeSet) composer5.consume(ShapeLocals.LOCAL)).card);
                    androidx.compose.runtime.CompositionLocal version = ThemeLocals.VERSION;
                    composer5.consume(version);
                    composer5.consume(version);
                    // Unlike variant 1, this section uses fixed padding of 16 on all four sides,
                    // and its content is a copy set to variant 5.
                    IconUtils.IconSection(withShape2, new PaddingSpec(16.0F, 16.0F, 16.0F, 16.0F), ComposableLambdaKt.rememberComposableLambda(-2001266456, true, new ExpandableCardContent(this.card, this.panelState, this.onExpandToggle, this.onItemSelected, this.scope, this.collapseState, (byte) 5), composer5, 54), composer5, 384);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    ElectionUSMidterms20262 card2 = this.card;
                    HeaderData header2 = card2.header;
                    HeaderData headerCopy2 = new HeaderData(header2.getTitle(), header2.getTitleAccessibleDescription(), header2.getImageVectorUrl(), header2.getImageContentDescription(), header2.getSupportedWidths(), header2.getFallbackImageResource());
                    PanelState panelValue2 = (PanelState) panelState.getValue();
                    PanelState expandedState2 = PanelState.EXPANDED;
                    boolean isExpanded2 = panelValue2 == expandedState2;
                    boolean changed2 = composer6.changed(panelState) | composer6.changed(onExpandToggle);
                    Object rememberedValue3 = composer6.rememberedValue();
                    if (changed2 || rememberedValue3 == empty) {
                        // This branch builds its ExpandLambda with byte 1, where variant 2 uses 0.
                        rememberedValue3 = new ExpandLambda(onExpandToggle, panelState, (byte) 1);
                        composer6.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function0 = (Function0) rememberedValue3;
                    Function1 function13 = this.onItemSelected;
                    // Here onItemSelected goes to both StatusContent and ScaleAwareContent, while
                    // variant 2 passes it only to ThemedContainer.
                    ComposeUtils3.StatusContent(headerCopy2, card2, isExpanded2, function0, function13, composer6, 72);
                    ComposeUtils3.ToggleSection(card2, ((PanelState) panelState.getValue()) == expandedState2, composer6, 8);
                    boolean isExpanded3 = ((PanelState) panelState.getValue()) == expandedState2;
                    boolean changedInstance2 = composer6.changedInstance(scope);
                    Object rememberedValue4 = composer6.rememberedValue();
                    // As in variant 2, only a new scope instance rebuilds the collapse callback,
                    // which here is created with byte 1.
                    if (changedInstance2 || rememberedValue4 == empty) {
                        rememberedValue4 = new CollapseLambda(scope, collapseState, (byte) 1);
                        composer6.updateRememberedValue(rememberedValue4);
                    }
                    ComposeUtils3.ScaleAwareContent(card2, isExpanded3, (Function0) rememberedValue4, function13, composer6, 8);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
