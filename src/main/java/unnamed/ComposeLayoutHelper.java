/*
 * Groups unrelated helpers behind shared instances tagged by a byte kind. apply turns a list of
 * sport items into display entries. renderBadge, renderItems, renderContent and renderPanel are
 * restartable composables: each opens a restart group, builds a dirty mask from the caller's mask
 * and the Composer, either draws or skips, then closes the group and registers a lambda that
 * replays the call. The static helpers read composition locals and copy theme and typography
 * values into fresh config objects, or add authentication headers to an HTTP request.
 */
package unnamed;
import uk.co.quarator.android.sport.R;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import uk.co.quarator.android.sportdatamodule.dataitems.models.Tracker;
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken;

public final class ComposeLayoutHelper implements kotlin.coroutines.CoroutineContext.Key, StateClearer, SingletonMarker, Mapper2 {
    /**
     * Each constructor sets this tag: 0 for the pair constructor, 24 for the VariantMarker one, or
     * the given byte. Each shared POLICY_ constant carries its own value.
     */
    public final byte kind;
    public static final ComposeLayoutHelper POLICY_2 = new ComposeLayoutHelper((byte) 2);
    public static final IndexedItem ITEM_ONE = new IndexedItem(0);
    public static final IndexedItem ITEM_TWO = new IndexedItem(1);
    public static final IndexedItem ITEM_THREE = new IndexedItem(2);
    public static final ComposeLayoutHelper POLICY_4 = new ComposeLayoutHelper((byte) 4);
    public static final ComposeLayoutHelper POLICY_5 = new ComposeLayoutHelper((byte) 5);
    /**
     * A shared rect with all four edges set to NaN.
     */
    public static final androidx.compose.ui.geometry.Rect UNSET_RECT = new androidx.compose.ui.geometry.Rect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final ComposeLayoutHelper POLICY_7 = new ComposeLayoutHelper((byte) 7);
    public static final ComposeLayoutHelper POLICY_9 = new ComposeLayoutHelper((byte) 9);
    public static final ComposeLayoutHelper POLICY_10 = new ComposeLayoutHelper((byte) 10);
    public static final ComposeLayoutHelper POLICY_11 = new ComposeLayoutHelper((byte) 11);
    public static final ComposeLayoutHelper POLICY_12 = new ComposeLayoutHelper((byte) 12);
    public static final ComposeLayoutHelper POLICY_13 = new ComposeLayoutHelper((byte) 13);
    public static final ComposeLayoutHelper POLICY_15 = new ComposeLayoutHelper((byte) 15);
    public static final ComposeLayoutHelper POLICY_16 = new ComposeLayoutHelper((byte) 16);
    public static final ComposeLayoutHelper POLICY_17 = new ComposeLayoutHelper((byte) 17);
    public static final ComposeLayoutHelper POLICY_18 = new ComposeLayoutHelper((byte) 18);
    public static final LayoutDefaults DEFAULT_HELPER = new LayoutDefaults();
    public static final ComposeLayoutHelper POLICY_20 = new ComposeLayoutHelper((byte) 20);
    public static final ComposeLayoutHelper POLICY_21 = new ComposeLayoutHelper((byte) 21);

    /** The pair role's dependencies (ComponentHub.create builds it from its holder's source and target). */
    public SourceDependency source;
    public TargetDependency target;

    /**
     * The pair role (ComponentHub.create): keeps the source and target it is made from. What reads
     * them is not shown in the tree; it has no name in toString (kind 0).
     */
    public ComposeLayoutHelper(SourceDependency source, TargetDependency target) {
        this.kind = (byte) 0;
        this.source = source;
        this.target = target;
    }

    public ComposeLayoutHelper(VariantMarker marker) {
        // With this constructor, source and target stay null.
        this.kind = (byte) 24;
    }

    public ComposeLayoutHelper(byte kind) {
        this.kind = kind;
    }

    @Override
    public void clear(ClearableState save) {
        save.clear();
    }

    /**
     * Maps the sport items, in order, to one display entry each. An entry holds the item's label,
     * an image, and a data block made of a Url payload plus the item's trackers. An empty list
     * gives an empty result. A null list, url or trackers list throws NullPointerException from
     * getClass.
     */
    @Override
    public Object apply(Object it) {
        List items = (List) it;
        items.getClass();
        Iterable itemsIterable = (Iterable) items;
        // collectionSizeOrDefault gives the list's size as the initial capacity, or 10 for an
        // Iterable that is not a Collection.
        int size = CollectionsKt.collectionSizeOrDefault(itemsIterable, 10);
        ArrayList result = new ArrayList(size);
        for (AllSportItem allSportItem : (Iterable<AllSportItem>) itemsIterable) {
            String label = allSportItem.getLabel();
            List images = allSportItem.getImages();
            String imageId;
            ImageSource image;
            // The first image id becomes a URL image source. A null list, an empty list or a null
            // first entry leaves image null. Example: images ["a", "b"] uses "a", while images []
            // falls through to the icon below.
            if (images != null && (imageId = (String) CollectionsKt.firstOrNull(images)) != null) {
                image = new UrlImageSource(imageId, null);
            } else {
                image = null;
            }
            if (image == null) {
                String sportSlug = allSportItem.getLabel();
                sportSlug.getClass();
                // The fallback icon is the resource mapped to the item's label, or
                // R.drawable.ic_sport_default when the label has no mapping. A null label throws
                // at getClass just above.
                Integer defaultIcon = CompositionLocals.iconFor(sportSlug);
                int iconRes = defaultIcon != null ? defaultIcon.intValue() : R.drawable.ic_sport_default;
                image = new ResourceImageSource(iconRes, null);
            }
            String url = allSportItem.getUrl();
            List trackers = allSportItem.getTrackers();
            url.getClass();
            trackers.getClass();
            // The metadata always holds exactly one entry: the item's url paired with the string
            // "Url".
            List metadata = CollectionsKt.listOf(new Payload(url, "Url"));
            Iterable trackerItems = (Iterable) trackers;
            int trackerCount = CollectionsKt.collectionSizeOrDefault(trackerItems, 10);
            ArrayList trackerList = new ArrayList(trackerCount);
            // Each tracker becomes a Tracker4 carrying its type and its payload map.
            for (Tracker tracker : (Iterable<Tracker>) trackerItems) {
                tracker.getClass();
                String type = tracker.getType();
                Map<String, String> payload = tracker.getPayload();
                trackerList.add(new Tracker4(type, payload));
            }
            StateNineteenData data = new StateNineteenData(metadata, trackerList);
            SpacingMode spacingMode = SpacingMode.None;
            result.add(new StateThirteen(label, image, data));
        }
        return result;
    }

    /**
     * Draws a full-width bar of height contentPadding, filled with the color modifier2, inside a
     * restartable group. $composer2 is the caller's change mask, and $static marks defaulted
     * parameters: bit 2 marks the height and bit 4 the color. A defaulted height becomes
     * DividerTokens.thickness, and a defaulted color becomes the color for
     * DividerTokens.colorToken.
     */
    public void renderBadge(Modifier modifier, float contentPadding, long modifier2, Composer createGradientTopNavPath, int $composer2, int $static) {
        createGradientTopNavPath.startRestartGroup(-1498258020);
        // A slot gets 4 (32 and 256 for the next two) when the Composer reports a change, and 2
        // (16 and 128) when not. The modifier slot is always queried, whatever the incoming mask
        // says.
        int $dirty = $composer2 | (createGradientTopNavPath.changed(modifier) ? 4 : 2);
        int paddingDefault = $static & 2;
        // A defaulted height ORs in 0x30, which includes the 16 bit, so it counts as unchanged. A
        // defaulted color likewise counts as unchanged through 128.
        int $dirty2 = (paddingDefault != 0 ? $dirty | 0x30 : $dirty | (createGradientTopNavPath.changed(contentPadding) ? 32 : 16)) | (($static & 4) == 0 && createGradientTopNavPath.changed(modifier2) ? 256 : 128);
        // Skipping is allowed only when the masked bits equal 146, which is 0x80 + 0x10 + 0x02:
        // all three slots unchanged and the 1 bit clear. Example: a changed modifier sets 4
        // instead of 2, so the masked value drops to 144 and the body runs.
        if (createGradientTopNavPath.shouldExecute(($dirty2 & 0x93) != 146, $dirty2 & 1)) {
            createGradientTopNavPath.startDefaults();
            // When the incoming mask has its 1 bit set and the defaults are still valid, the
            // defaults group is skipped and the passed height and color are used as they are.
            // Otherwise the flagged defaults are filled in.
            if (($composer2 & 1) != 0 && !createGradientTopNavPath.getDefaultsInvalid()) {
                createGradientTopNavPath.skipToGroupEnd();
            } else {
                if (paddingDefault != 0) {
                    contentPadding = DividerTokens.thickness;
                }
                if (($static & 4) != 0) {
                    modifier2 = ThemeColorsKt.colorFor(DividerTokens.colorToken, createGradientTopNavPath);
                }
            }
            createGradientTopNavPath.endDefaults();
            // Width is filled before the height is set, and the background is applied last, all
            // built on the caller's modifier.
            Modifier sizedModifier = ModifierFactory.height(SizeKt.fillMaxWidth(modifier, 1.0f), contentPadding);
            Modifier modifierWithPadding = BackgroundModifiers.background(sizedModifier, modifier2, RectShapes.RECTANGLE);
            ComposeRunner.render(modifierWithPadding, createGradientTopNavPath, 0);
        } else {
            createGradientTopNavPath.skipToGroupEnd();
        }
        // The restart lambda captures the current height and color, which may now be the defaults,
        // together with the original masks, so a recomposition replays this call.
        ScopeUpdateScope scopeUpdate = createGradientTopNavPath.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableInvoker(this, modifier, contentPadding, modifier2, $composer2, $static));
        }
    }

    /**
     * Restartable wrapper that forwards state, index and function to ItemsComposables.renderItems,
     * skipping when none of the three has changed. A slot is queried from the Composer only when
     * the caller's mask leaves its bits (6, 0x30 or 0x180) at zero. A null state or function
     * throws at getClass.
     */
    public void renderItems(ItemsState state, int index, Function1 function, Composer composer, int changed) {
        state.getClass();
        function.getClass();
        composer.startRestartGroup(-1118039680);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The function slot is compared with changedInstance rather than changed.
            dirty |= composer.changedInstance(function) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The mask 0x3fe passes on the three parameter slots and clears the 1 bit.
            ItemsComposables.renderItems(state, index, function, composer, dirty & 0x3fe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RenderItemsLambda(this, state, index, function, changed));
        }
    }

    /**
     * Same pattern as renderItems, but with two parameters. The call is skipped when the masked
     * value is 18 (0x10 + 0x02): both unchanged and the 1 bit clear. Otherwise
     * ContentComposables.render is called with the 0x7e part of the mask. The restart lambda is
     * tagged 20.
     */
    public void renderContent(ContentState state, Function1 function, Composer composer, int changed) {
        state.getClass();
        function.getClass();
        composer.startRestartGroup(1017880494);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(function) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ContentComposables.render(state, function, composer, dirty & 0x7e);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RestartLambda(this, state, function, changed, (byte) 20));
        }
    }

    /**
     * Mirrors renderContent for a PanelState: it calls PanelComposables.render and tags its
     * restart lambda with 21.
     */
    public void renderPanel(PanelState state, Function1 function, Composer composer, int changed) {
        state.getClass();
        function.getClass();
        composer.startRestartGroup(-1968424376);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(function) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            PanelComposables.render(state, function, composer, dirty & 0x7e);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RestartLambda(this, state, function, changed, (byte) 21));
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default:
                return super.toString();
        }
    }

    /**
     * Returns a new request carrying a bearer Authorization header, built from the access token in
     * data.value, plus an X-Authentication-Provider header. A value that is not an AccessToken
     * throws ClassCastException.
     */
    public static final HttpRequest addAuthHeaders(HttpRequest httpRequest, WrappedValue2 data) {
        HashMap headers = new HashMap();
        String tokenValue = ((AccessToken) data.value).getTokenValue();
        headers.put("Authorization", "Bearer " + tokenValue);
        headers.put("X-Authentication-Provider", "idv5");
        // The request's own headers are put after the auth ones, so a header the request already
        // has under the same exact key keeps its value. Example: an existing "Authorization" entry
        // is not replaced, while a lower-case "authorization" would sit beside the new one.
        HashMap hashMap = new HashMap(headers);
        hashMap.putAll(httpRequest.headers);
        HttpRequestBuilder builder = HttpRequestBuilder.from(httpRequest);
        builder.headers.putAll(hashMap);
        return builder.build();
    }

    /**
     * Reads the ThemeColors currently provided through ThemeColorsKt.LOCAL in this composition and
     * casts the value.
     */
    public static ThemeColors colorScheme(Composer composer) {
        Object value = composer.consume(ThemeColorsKt.LOCAL);
        return (ThemeColors) value;
    }

    public static StyleConfig buildStyleConfig(Composer style) {
        // All reads happen inside one replace group with a fixed key. A null source throws at
        // getClass before endReplaceGroup runs.
        style.startReplaceGroup(1647675771);
        StyleConfigSource source = (StyleConfigSource) style.consume(StyleConfigLocals.LOCAL);
        source.getClass();
        StaticColors staticColors = source.staticColors;
        // Each color group from the source is copied field by field into a new holder. The shape
        // scheme's shapes and textFields become the navigation colors, and everything is combined
        // into one StyleConfig.
        StaticColors staticSnapshot = new StaticColors(staticColors.black, staticColors.white, staticColors.brand, staticColors.neutralBrand, staticColors.error);
        DynamicColors dynamicColors = source.dynamicColors;
        DynamicColors2 dynamicColors2 = new DynamicColors2(dynamicColors.primaryTint, dynamicColors.live, dynamicColors.neutral);
        ButtonColorsSource buttonSource = source.buttonColors;
        ButtonColors buttonColors = new ButtonColors(buttonSource.first, buttonSource.second, buttonSource.third);
        ShapeScheme shapeScheme = source.shapeScheme;
        TopBarColors shapeSet = shapeScheme.shapes;
        TopBarColors shapes = new TopBarColors(shapeSet.first, shapeSet.second, shapeSet.third, shapeSet.fourth, shapeSet.fifth);
        BottomBarColors textFields = shapeScheme.textFields;
        NavigationColors navigationColors = new NavigationColors(shapes, new BottomBarColors(textFields.first, textFields.second));
        StyleConfig config = new StyleConfig(staticSnapshot, dynamicColors2, buttonColors, navigationColors);
        style.endReplaceGroup();
        return config;
    }

    public static TextConfig buildTextConfig(Composer composer) {
        composer.startReplaceGroup(562063586);
        TextConfigSource source = (TextConfigSource) composer.consume(TextConfigLocals.LOCAL);
        source.getClass();
        EmphasizedTypography emphasizedTypography = source.emphasized;
        // Each style is passed by position, so the order of these getters must follow the
        // constructor's parameter order.
        EmphasizedTypography2 emphasizedTypography2 = new EmphasizedTypography2(emphasizedTypography.getDisplayLarge(), emphasizedTypography.getDisplayMedium(), emphasizedTypography.getDisplaySmall(), emphasizedTypography.getHeadlineLarge(), emphasizedTypography.getHeadlineMedium(), emphasizedTypography.getHeadlineSmall(), emphasizedTypography.getTitleLarge(), emphasizedTypography.getTitleMedium(), emphasizedTypography.getTitleSmall(), emphasizedTypography.getBodyLarge(), emphasizedTypography.getBodyMedium(), emphasizedTypography.getBodySmall(), emphasizedTypography.getLabelLarge(), emphasizedTypography.getLabelMedium(), emphasizedTypography.getLabelSmall());
        AuxiliaryTypography auxiliaryTypography = source.auxiliary;
        AuxiliaryTypography2 auxiliaryTypography2 = new AuxiliaryTypography2(auxiliaryTypography.getHeadlineLarge(), auxiliaryTypography.getHeadlineMedium(), auxiliaryTypography.getHeadlineSmall(), auxiliaryTypography.getTitleLarge(), auxiliaryTypography.getTitleMedium(), auxiliaryTypography.getTitleSmall(), auxiliaryTypography.getBodyLarge(), auxiliaryTypography.getHeadlineLargeEmphasized(), auxiliaryTypography.getHeadlineMediumEmphasized(), auxiliaryTypography.getHeadlineSmallEmphasized(), auxiliaryTypography.getHeadlineLargeDeemphasized(), auxiliaryTypography.getHeadlineMediumDeemphasized(), auxiliaryTypography.getHeadlineSmallDeemphasized(), auxiliaryTypography.getTitleLargeEmphasized(), auxiliaryTypography.getTitleMediumEmphasized(), auxiliaryTypography.getTitleSmallEmphasized(), auxiliaryTypography.getBodyLargeEmphasized());
        ExtraTypography extraTypography = source.extra;
        ExtraTypography2 extraTypography2 = new ExtraTypography2(extraTypography.first, extraTypography.second);
        TextConfig config = new TextConfig(emphasizedTypography2, auxiliaryTypography2, extraTypography2);
        composer.endReplaceGroup();
        return config;
    }

    /**
     * Like colorScheme, this reader and the two below return the value current for their
     * composition local, cast to the expected type.
     */
    public static AppCoreSizes currentAppCoreSizes(Composer spacing) {
        Object value = spacing.consume(AppCoreSizesLocals.LOCAL);
        return (AppCoreSizes) value;
    }

    public static TypeScale currentTypeScale(Composer body1) {
        Object value = body1.consume(TypeScaleLocals.LOCAL);
        return (TypeScale) value;
    }

    public static TextSelectionColors currentTextSelectionColors(Composer localTextSelection) {
        Object value = localTextSelection.consume(TextSelectionColorsKt.getLocalTextSelectionColors());
        return (TextSelectionColors) value;
    }

}
