/*
 * Implements one three-argument Compose content function whose body is chosen by kind, and kind is
 * fixed by which constructor ran. Kind 2, which falls to the default branch, collects state from a
 * StateFlow and renders a promo card with remembered actions. Kind 1 lays out a dropdown text
 * field with its exposed menu. Kind 0 lays out an image with a result section inside a box sized
 * from its constraints. Each constructor stores its arguments in shared untyped fields whose
 * meaning depends on kind, and invoke casts them back. invoke receives a scope, the Composer and
 * an int of change flags, skips the body when those flags show nothing changed and always returns
 * Unit.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements ContentFunction3 {

    /**
     * Selects the body invoke runs. The constructors set it to 0, 1 or 2, and any value other than
     * 0 or 1 takes the default branch.
     */
    public final byte kind;
    public final Object owner;

    public final String label;

    /**
     * These fields hold different types for each kind, so each constructor's assignments must
     * match the casts in invoke's matching branch, or a ClassCastException is thrown at
     * composition.
     */
    public final Object argumentV;
    public final Object argumentW;

    public final Object argumentI;
    public final Object argumentH;
    public final Object argumentI2;
    public final Object argumentJ;
    /**
     * Holds a Function0 for kinds 0 and 2 and a Function1 for kind 1, and each branch casts it
     * back to the type its constructor stored.
     */
    public final kotlin.Function callback;

    public ScreenContentLambda(kotlinx.coroutines.flow.StateFlow actionSource, String argString, Function0 function0,
                            Function2 function2, String argString2, ApiRequest apiRequest, Function1 function1, String s2, Function0 function02) {
        // For kind 2, argumentI holds the second Function0 (function02) and argumentI2 holds the
        // Function1, and the default branch casts them in exactly this arrangement.
        kind = 2;
        owner = actionSource;
        label = argString;
        callback = function0;
        argumentV = function2;
        argumentW = argString2;
        argumentH = apiRequest;
        argumentI2 = function1;
        argumentJ = s2;
        argumentI = function02;
    }

    public ScreenContentLambda(ScreenLayoutSpec screenLayoutSpec, String argString, String s, ScrollState playbackController,
                            MutableState mutableState, String s3, ArrayList arrayList, String s4, Function1 function1) {
        // For kind 1, argumentW is the ScrollState passed on to the menu, and argumentI is the
        // boolean MutableState that decides whether the menu is shown.
        kind = 1;
        owner = screenLayoutSpec;
        label = argString;
        argumentV = s;
        argumentW = playbackController;
        argumentI = mutableState;
        argumentH = s3;
        argumentI2 = arrayList;
        argumentJ = s4;
        callback = function1;
    }

    public ScreenContentLambda(PromoImage promoImage, SectionConfig sectionConfig, MediaType mediaType, TitleBadge titleBadge, String str,
                            Topic4 topic4, List list, Function0 function0, MutableState mutableState) {
        // For kind 0, owner may be null, and the branch then falls back to a default aspect ratio
        // and passes no image data.
        kind = 0;
        owner = promoImage;
        argumentV = sectionConfig;
        argumentW = mediaType;
        argumentH = titleBadge;
        label = str;
        argumentI2 = topic4;
        argumentJ = list;
        callback = function0;
        argumentI = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (kind) {
            default: {

                final kotlinx.coroutines.flow.StateFlow actionSource = (kotlinx.coroutines.flow.StateFlow) owner;

                final Function0 function0 = (Function0) callback;

                final Function2 function2 = (Function2) argumentV;
                final String str = (String) argumentW;
                final ApiRequest apiRequest = (ApiRequest) argumentH;
                final Function1 function1 = (Function1) argumentI2;
                final String str2 = (String) argumentJ;
                final Function0 function02 = (Function0) argumentI;

                ChangeSource changeSource = (ChangeSource) object;
                Composer composer = (Composer) object2;
                int i = (Integer) object3;
                // getClass() serves only as a null check on the scope, which this body does not
                // otherwise use.
                changeSource.getClass();
                // The body runs unless the masked flags (i & 0x11) equal 16, with bit 0x10 set and
                // bit 0x01 clear. For example, i = 16 skips to the group end and reuses the
                // previous output, while i = 17 runs the body.
                if (composer.shouldExecute((i & 0x11) != 16, 1 & i)) {
                    // The flow is turned into a Compose State, and reading its value below ties
                    // this body to later emissions.
                    androidx.compose.runtime.State rememberStateWithLifecycle = ViewUtils.rememberLifecycleState(
                            actionSource, composer, 0);

                    String str3;
                    // A null title or description becomes empty text, so RenderPromoCard always
                    // receives non-null strings.
                    String title = ((TopicState) rememberStateWithLifecycle.getValue()).title;
                    if (title == null) {
                        str3 = "";
                    } else {
                        str3 = title;
                    }

                    String description = ((TopicState) rememberStateWithLifecycle.getValue()).description;
                    String str4 = "";
                    if (description != null) {
                        str4 = description;
                    }

                    boolean z = ((TopicState) rememberStateWithLifecycle.getValue()).enabled;

                    // The action is rebuilt only when function2, str or apiRequest changed, or on
                    // first composition when the slot still holds the empty marker. The
                    // non-short-circuit | makes every changed() call run, keeping the composer's
                    // slot reads in the same order on each pass.
                    boolean z2 = composer.changed(function2) | composer.changed(str) | composer.changed(
                            apiRequest);
                    Object rememberComposableLambda = composer.rememberedValue();
                    if (z2 || rememberComposableLambda == Composer.Companion.getEmpty()) {
                        Function0 function03 = new SwitchedAction(function2, str, apiRequest, (byte) 26);
                        composer.updateRememberedValue(function03);
                        rememberComposableLambda = function03;
                    }
                    Function0 function03 = (Function0) rememberComposableLambda;

                    // Same rule for the second action, which is keyed on function1 and str2.
                    boolean z3 = composer.changed(function1) | composer.changed(str2);
                    rememberComposableLambda = composer.rememberedValue();
                    if (z3 || rememberComposableLambda == Composer.Companion.getEmpty()) {
                        Function0 handler = new ActionHandler(function1, str2, (byte) 5);
                        composer.updateRememberedValue(handler);
                        rememberComposableLambda = handler;
                    }
                    Function0 function04 = (Function0) rememberComposableLambda;

                    // label is the third text argument, followed by the enabled flag, the stored
                    // function0, the two remembered actions and function02 last.
                    UtilityFunctions.RenderPromoCard(str3, str4, label, z, function0, function03, function04, function02, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {

                final ScreenLayoutSpec screenLayoutSpec = (ScreenLayoutSpec) owner;

                String str5 = (String) argumentV;

                final ScrollState playbackController = (ScrollState) argumentW;
                final MutableState mutableState = (MutableState) argumentI;
                final String str6 = (String) argumentH;
                final ArrayList arrayList = (ArrayList) argumentI2;

                String str7 = (String) argumentJ;
                final Function1 function1 = (Function1) callback;

                final ExposedDropdownMenuBoxScope toolbarComposable = (ExposedDropdownMenuBoxScope) object;
                Composer composer = (Composer) object2;
                int i = (Integer) object3;
                toolbarComposable.getClass();
                // When bits 6 of the incoming flags are clear, the scope's state is unknown and is
                // compared now. The result is 4 if it changed and 2 if not, and bit 8 chooses
                // changedInstance over changed. For example, i = 0 with an unchanged scope gives
                // i2 = 2.
                int i2 = (i & 6) == 0
                        ? i | (((i & 8) == 0 ? composer.changed(toolbarComposable) : composer.changedInstance(toolbarComposable)) ? 4 : 2)
                        : i;
                // The mask 0x13 is compared with 18, so the body is skipped only when bits 0x02
                // and 0x10 are set and bit 0x01 is clear. For example, i2 = 18 skips, while i2 =
                // 20 masks to 16 and runs.
                if (composer.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
                    final KeyboardOptions paddingValues = KeyboardOptions.Companion.getDefault();
                    final KeyboardActions scaffoldContentSpacing = KeyboardActions.Companion.getDefault();
                    float dimension;
                    // On tablets the height is 56 times scaleFactor, so a factor of 1.5 gives 84.
                    // Otherwise toolbarHeight is used as it is.
                    if (screenLayoutSpec.isTablet) {
                        dimension = 56.0F * screenLayoutSpec.scaleFactor;
                    } else {
                        dimension = screenLayoutSpec.toolbarHeight;
                    }
                    float height = dimension;

                    // Material3 menuAnchor, which the compiled body had inlined (moved to ScreenContentLambda.library.java).
                    Modifier modifierR = toolbarComposable.menuAnchor(ModifierFactory.weight(Modifier.Companion, 1.0F));

                    // This Function1 is remembered with no keys, so it is created on first
                    // composition and the same instance is reused afterwards.
                    Object rememberComposableLambda = composer.rememberedValue();
                    if (rememberComposableLambda == Composer.Companion.getEmpty()) {
                        Function1 function12 = new ValueChangeIgnored((byte) 7);
                        composer.updateRememberedValue(function12);
                        rememberComposableLambda = function12;
                    }
                    Function1 function12 = (Function1) rememberComposableLambda;

                    ComposableLambda composableLambda = MapMerger.wrap(-395881402, new ArgLambda(
                            mutableState,
                            (byte) 1), composer);

                    ComposeUtils2.ExpandableSection(label, function12, height, composableLambda, paddingValues, scaffoldContentSpacing,
                            str5, modifierR, true, false, composer, 817916976, 0, 1024);

                    // Whether the menu is expanded is read from mutableState on every pass, while
                    // the dismiss action built from the same state is remembered once.
                    boolean z2 = (Boolean) mutableState.getValue();

                    Object rememberComposableLambda2 = composer.rememberedValue();
                    if (rememberComposableLambda2 == Composer.Companion.getEmpty()) {
                        Function0 function02 = new StateWrapper(mutableState, (byte) 8);
                        composer.updateRememberedValue(function02);
                        rememberComposableLambda2 = function02;
                    }
                    Function0 function02 = (Function0) rememberComposableLambda2;

                    // Sets no minimum height for the menu and caps it at 240.
                    Modifier modifierO = ModifierFactory.heightIn(Modifier.Companion, 0.0F, 240.0F, 1);

                    // The last argument evaluates as 6 | ((i2 << 3) & 0x70), moving the scope's
                    // change bits up three places. For example, i2 = 4 gives 32, and the value
                    // passed is 38.
                    ExposedMenus.showMenu(toolbarComposable, z2, function02, modifierO, playbackController, false, null, 0L, 0.0F,
                            MapMerger.wrap(801282329, new ListSectionContent(
                                    str6, arrayList, str7, function1, mutableState), composer),
                            composer, 432, 6 | i2 << 3 & 0x70);

                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 0: {
                final PromoImage promoImage = (PromoImage) owner;
                final SectionConfig sectionConfig = (SectionConfig) argumentV;
                final MediaType mediaType = (MediaType) argumentW;
                final TitleBadge titleBadge = (TitleBadge) argumentH;

                final Topic4 topic4 = (Topic4) argumentI2;

                final List list = (List) argumentJ;

                final Function0 function0 = (Function0) callback;

                final MutableState mutableState = (MutableState) argumentI;
                BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) object;
                final Composer composer2 = (Composer) object2;
                int i = (Integer) object3;
                int type;
                boxScope.getClass();
                // Same stability probe as kind 1, except that only changed() is used to compare
                // the scope.
                if ((i & 6) == 0) {
                    if (composer2.changed(boxScope)) {
                        type = 4;
                    } else {
                        type = 2;
                    }
                    type |= i;
                } else {
                    type = i;
                }
                if (composer2.shouldExecute((type & 0x13) != 18, type & 1)) {
                    float f;
                    // Without a promo image the ratio falls back to
                    // AspectRatioDefaults.DEFAULT_RATIO, and the URL, ratio and width list passed
                    // to EventText.display stay null.
                    if (promoImage != null) {
                        f = promoImage.getMetadata().getAspectRatioData().getImageAspectRatioResolved();
                    } else {
                        f = AspectRatioDefaults.DEFAULT_RATIO;
                    }
                    // The image width is 43% of the box's maximum height minus 10, and its height
                    // is that width divided by the ratio. For example, a maxHeight of 310 gives a
                    // width of 129, and a ratio of 1.5 gives a height of 86.
                    float maxHeight = BoxScopes.maxHeight(boxScope) - (float) 10;

                    float f2 = 0.43f;
                    float tmp = maxHeight * f2;
                    float f4 = tmp / f;

                    ShapeBorder arrangement = new ShapeBorder(10f, true, new Preconditions2(
                            (byte) 10));

                    // The measure policy is remembered from the spaced arrangement and top
                    // alignment, and it becomes the layout of the node opened below.
                    MeasurePolicy measurePolicy = StateCache.remember(arrangement, Alignment.Companion.getTop(),
                            composer2, 0);

                    // The key hash, the current composition locals and the materialized modifier
                    // are captured before the node starts, so they can be written into it.
                    int keyHash = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap compositionContext = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierR = ComposedModifierKt.materializeModifier(
                            composer2, Modifier.Companion);

                    {
                        ComposeNodeHelper.INSTANCE.getClass();

                        // startReusableNode must be paired with the endNode below. A new node is
                        // created only while the composer is inserting, and otherwise the existing
                        // node is reused.
                        composer2.startReusableNode();

                        if (composer2.getInserting()) {
                            composer2.createNode(ComposerStub.RESTART_KEY);
                        } else {
                            composer2.useNode();
                        }

                        // The node's properties are all written before any child content is
                        // emitted, with prepare placed between the key hash and the modifier.
                        ComposeNodeOps.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());

                        ComposeNodeOps.set(composer2, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeNodeOps.set(composer2, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());

                        ComposeNodeOps.prepare(composer2);

                        ComposeNodeOps.set(composer2, modifierR, ComposeUiNode.Companion.getSetModifier());

                        // The image is clipped to a rectangle sized to the computed width tmp and
                        // height f4.
                        Modifier modifierS = androidx.compose.ui.draw.ClipKt.clip(
                                ModifierFactory.size(Modifier.Companion, tmp, f4), RectangleShapeKt.getRectangleShape());

                        String str3 = null;

                        if (promoImage != null) {
                            str3 = promoImage.getUrl();
                        }

                        Float f9 = null;
                        if (promoImage != null) {
                            f9 = promoImage.getMetadata().getAspectRatioData().getImageAspectRatio();
                        }
                        List list2 = null;
                        if (promoImage != null) {
                            list2 = promoImage.getMetadata().getSupportedWidths();
                        }
                        EventText.display(str3, null, f9, list2, TextColors.DEFAULT, null, modifierS, f, null,
                                false, null, null, composer2, 24624, 0, 3872);

                        String str4 = label;

                        // Having either sectionConfig or mediaType selects the full result layout,
                        // and otherwise the basic one is used. Each branch has its own
                        // replace-group key, so switching between them replaces the content
                        // instead of reusing slots meant for the other branch.
                        if (sectionConfig != null || mediaType != null) {
                            composer2.startReplaceGroup(1884295569);

                            boolean z = (Boolean) mutableState.getValue();

                            // The setter that writes mutableState is remembered with no keys and
                            // is built only once for this branch.
                            Object rememberObjectLambda = composer2.rememberedValue();
                            if (rememberObjectLambda == Composer.Companion.getEmpty()) {
                                Function1 function1 = new StateSetterFunction(mutableState, (byte) 0);
                                composer2.updateRememberedValue(function1);
                                rememberObjectLambda = function1;
                            }

                            ResultUtils.showFull(titleBadge, str4, mediaType, sectionConfig, f4, topic4,
                                    list, function0, z, (Function1) rememberObjectLambda, composer2, 0);

                            composer2.endReplaceGroup();

                        } else {
                            composer2.startReplaceGroup(1884975988);
                            boolean z = (Boolean) mutableState.getValue();

                            Object rememberComposableLambda = composer2.rememberedValue();
                            if (rememberComposableLambda == Composer.Companion.getEmpty()) {
                                Function1 function1 = new StateSetterFunction(mutableState, (byte) 1);
                                composer2.updateRememberedValue(function1);
                                rememberComposableLambda = function1;
                            }
                            ResultUtils.showBasic(str4, f4, titleBadge, topic4,
                                    list, function0, z, (Function1) rememberComposableLambda, composer2, 100663296);

                            composer2.endReplaceGroup();
                        }
                        // Closes the layout node after the image and the chosen result section
                        // have been emitted as its children.
                        composer2.endNode();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }

    }
}
