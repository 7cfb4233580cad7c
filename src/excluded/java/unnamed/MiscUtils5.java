package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.TestTagKt;
import android.view.View;


import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Static helpers for composable rows, stored job data, text boundaries, array edits, push provider
 * setup and WebView script calls.
 */
public abstract class MiscUtils5 {
  public static Field fieldCache;
  public static boolean fieldCacheChecked;
  public static Class classCache;
  public static boolean classCacheChecked;
  public static Field viewFieldCache;
  public static boolean viewFieldCacheChecked;
  public static Field nestedFieldCache;
  public static boolean nestedFieldCacheChecked;

  /**
   * Emits one layout node tagged "SmallMediaPageIndicator" around the slot. The first padding
   * value is always 4; the second is 2 when filled and 4 when not.
   */
  public static final void smallPageIndicator(boolean isFilled, Modifier modifier, RestartableComposableLambda slot$ui_release, Composer composer, int $changed) {
    composer.startRestartGroup(-1384941631);
    int $dirty = (composer.changedBoolean(isFilled) ? 4 : 2) | $changed | (composer.changed(modifier) ? 32 : 16);

    if (composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
      Modifier sizeModifier = TestTagKt.testTag(modifier, "SmallMediaPageIndicator");
      LazyFunction local = SpacingLocals.localSpacing;
      ((Spacing) composer.consume(local)).getClass();
      float cornerRadius;
      // Each branch opens a replace group with its own key, so flipping isFilled swaps the group
      // instead of reusing the other branch's slots.
      if (!isFilled) {
        composer.startReplaceGroup(-1339935427);
        ((Spacing) composer.consume(local)).getClass();
        composer.end(false);
        cornerRadius = 4.0F;
      } else {
        composer.startReplaceGroup(-1339861988);
        ((Spacing) composer.consume(local)).getClass();
        composer.end(false);
        cornerRadius = 2.0F;
      }

      Modifier sizedModifier = IconUtils.padding(sizeModifier, 4.0F, cornerRadius);
      VerticalAlignment alignment = WebViewCompatHelper.BIAS_CENTER;
      ((Spacing) composer.consume(local)).getClass();
      RowPolicy measurePolicy = StateCache.remember(new ShapeBorder(10.0F,
          true, new Preconditions2((byte)10)), alignment, composer, 48);
      int compositeHash = Long.hashCode(composer.compoundKeyHash);
      LocalsMap context = composer.currentLocalMap();
      Modifier finalModifier = ComposedModifierKt.materialize(composer, sizedModifier);
      ComposeNodeHelper.instance.getClass();

      // A node is created only while inserting and is otherwise reused. The property sets below
      // must come after this so they apply to that node.
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(ComposerStub.nodeFactory);
      } else {
        composer.useNode();
      }

      ComposeNodeOps.set(composer, measurePolicy, AirshipBootstrap.setMeasurePolicy);
      ComposeNodeOps.set(composer, context, AirshipBootstrap.setLocalMap);
      ComposeNodeOps.set(composer, compositeHash, AirshipBootstrap.setKeyHash);
      ComposeNodeOps.updateKeyHash(composer);
      ComposeNodeOps.set(composer, finalModifier, AirshipBootstrap.setModifier);

      ArgUtil.emitContent(6, slot$ui_release, composer, true);
    } else {
      composer.skipToGroupEnd();
    }

    // A null scope means nothing needs a restart. Otherwise the lambda captures the same arguments
    // so this indicator can recompose on its own.
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new IndicatorRestartLambda(isFilled, modifier, slot$ui_release, $changed, (byte) 1);
    }

  }

  /**
   * Row of the team icon and name taking the spare width, a 4-wide spacer, then the score row.
   */
  public static final void textHeader(Team team, NullableWrapper teamRating, Composer composer, int $changed) {
    // team must be non-null; getClass throws on null. teamRating may be null.
    team.getClass();
    composer.startRestartGroup(-596246268);
    int $dirty = (composer.changedInstance(team) ? 4 : 2) | $changed | (composer.changedInstance(teamRating) ? 32 : 16);

    if (composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
      LazyFunction local = SpacingLocals.localSpacing;
      ((Spacing) composer.consume(local)).getClass();
      ModifierConstants constants = ModifierConstants.empty;
      Modifier headerModifier = ModifierFactory.fillWidth(IconUtils.paddingWithDefaults(constants, 12.0F, 0.0F, 2), 1.0F);
      VerticalAlignment alignment = WebViewCompatHelper.BIAS_CENTER;
      RowPolicy rowPolicy = StateCache.remember(HorizontalArrangements.start, alignment, composer, 48);
      int compositeHash = Long.hashCode(composer.compoundKeyHash);
      LocalsMap context = composer.currentLocalMap();
      Modifier finalModifier = ComposedModifierKt.materialize(composer, headerModifier);
      ComposeNodeHelper.instance.getClass();

      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(ComposerStub.nodeFactory);
      } else {
        composer.useNode();
      }

      ComposeNodeOps.set(composer, rowPolicy, AirshipBootstrap.setMeasurePolicy);
      ComposeNodeOps.set(composer, context, AirshipBootstrap.setLocalMap);
      ComposeNodeOps.set(composer, compositeHash, AirshipBootstrap.setKeyHash);
      ComposeNodeOps.updateKeyHash(composer);
      ComposeNodeOps.set(composer, finalModifier, AirshipBootstrap.setModifier);

      composer.startReplaceGroup(-36884077);
      String teamName = team.name;
      String logoUrl = team.logoUrl;
      MiscUtils4.IconWithLabel(0, composer, new FixedWeight(1.0F, true), teamName, logoUrl);

      ((Spacing) composer.consume(local)).getClass();
      ComposeHelpers.renderLayout(composer, ModifierFactory.width(constants, 4.0F));

      String ratingLabel = team.ratingLabel;
      String ratingSuffix = team.ratingSuffix;
      // A null suffix is passed as a single space, so the score row always gets non-null text.
      ComposeUiUtils.renderScoreRow(ratingLabel, ratingSuffix == null ? " " : ratingSuffix, team.score,
          teamRating, null, composer, $dirty << 6 & 7168 | 4096);
      composer.end(false);

      // end(true) closes the node from startReusableNode; the end(false) above closes the replace
      // group opened inside it.
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }

    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new ComposeLambda2((byte)2, $changed, team, teamRating);
    }

  }

  /**
   * Box holding a pager row: the title item always, an icon item only when iconComposable is
   * non-null, and an action item only when action is non-null.
   */
  public static final void actionRow(String title, String action, ActionIcon iconComposable,
      long iconColor, String subtitle, PagerRowMode pagerRowState, Function0 onActionClick,
      Composer composer, int $changed) {
    // title, subtitle and onActionClick must be non-null; action and iconComposable may be null.
    title.getClass();
    subtitle.getClass();
    onActionClick.getClass();
    composer.startRestartGroup(1358175573);
    int $dirty = $changed | (composer.changed(title) ? 4 : 2) | (composer.changed(action) ? 32 : 16)
        | (composer.changed(iconComposable) ? 256 : 128) | 1024
        | (composer.changed(subtitle) ? 16384 : 8192) | (composer.changedBoolean(false) ? 131072 : 65536)
        | (composer.changedInt(pagerRowState.ordinal()) ? 1048576 : 524288)
        | (composer.changedInstance(onActionClick) ? 8388608 : 4194304);

    long resolvedColor;
    if (composer.shouldExecute($dirty & 1, ($dirty & 4793491) != 4793490)) {
      composer.startDefaults();
      int $dirty1;
      long color;
      // The caller's iconColor is kept only on a restart whose defaults are still valid. Otherwise
      // the theme's iconColor replaces it.
      if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        color = iconColor;
        $dirty1 = $dirty & -7169;
      } else {
        $dirty1 = $dirty & -7169;
        color = ((ThemeColors)composer.consume(LocalColors.localColors)).iconColor;
      }

      composer.endDefaults();
      RestartableComposableLambda iconLambda = MapMerger.rememberLambda(-1873971890, new NamedIconComposable(color), composer);
      // The semantics block is created once for this slot and reused on later recompositions.
      Object remembered = composer.rememberedValue();
      if (remembered == Composer.Companion.getEmpty()) {
        remembered = new PlaceholderItem((byte)27);
        composer.updateRememberedValue(remembered);
      }

      Function1 semanticsBlock = (Function1)remembered;
      Modifier rowModifier = SemanticsModifiers.semantics(ModifierConstants.empty, true, semanticsBlock);
      LayoutPolicy boxPolicy = ComposeRunner.boxPolicy(WebViewCompatHelper.TOP_START, false);
      int compositeHash = Long.hashCode(composer.compoundKeyHash);
      LocalsMap context = composer.currentLocalMap();
      Modifier finalModifier = ComposedModifierKt.materialize(composer, rowModifier);
      ComposeNodeHelper.instance.getClass();

      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(ComposerStub.nodeFactory);
      } else {
        composer.useNode();
      }

      ComposeNodeOps.set(composer, boxPolicy, AirshipBootstrap.setMeasurePolicy);
      ComposeNodeOps.set(composer, context, AirshipBootstrap.setLocalMap);
      ComposeNodeOps.set(composer, compositeHash, AirshipBootstrap.setKeyHash);
      ComposeNodeOps.updateKeyHash(composer);
      ComposeNodeOps.set(composer, finalModifier, AirshipBootstrap.setModifier);

      composer.startReplaceGroup(1806643367);

      List rowItems = CollectionsKt.createListBuilder();
      TitleLambda titleContent = new TitleLambda(iconLambda, title);
      RestartableComposableLambda titleLambda = MapMerger.rememberLambda(-2124988230, titleContent, composer);
      rowItems.add(titleLambda);
      // Both branches open a group, with different keys, so adding or removing the icon does not
      // shift the slots of the items after it.
      if (iconComposable == null) {
        composer.startReplaceGroup(576372490);
        composer.end(false);
      } else {
        composer.startReplaceGroup(576372491);
        RestartableComposableLambda iconItem = MapMerger.rememberLambda(-1672156513,
            new ComposeLambda2(iconComposable, onActionClick, (byte)7), composer);
        rowItems.add(iconItem);
        composer.end(false);
      }

      if (action == null) {
        composer.startReplaceGroup(576707600);
        composer.end(false);
      } else {
        composer.startReplaceGroup(576707601);
        RestartableComposableLambda actionItem = MapMerger.rememberLambda(-263439979,
            new ScopeLambda(iconLambda, subtitle, action, (byte)9), composer);
        rowItems.add(actionItem);
        composer.end(false);
      }

      List items = CollectionsKt.build(rowItems);
      composer.end(false);
      // The resolved color is kept so a restart passes the color actually used.
      ComposableFrameLambda frameContent = new ComposableFrameLambda((byte)9, resolvedColor = color);
      RestartableComposableLambda frameLambda = MapMerger.rememberLambda(-127548789, frameContent, composer);
      LazyFunction local = SpacingLocals.localSpacing;
      ((Spacing) composer.consume(local)).getClass();
      // The gap is fixed at 10; the Spacing reads around it do not change it.
      float spacing = 10.0F;
      ((Spacing) composer.consume(local)).getClass();
      AppUiHelpers.pagerRow(null, items, frameLambda, spacing, pagerRowState,
          composer, $dirty1 & 458752 | 384 | $dirty1 & 3670016, 1);

      composer.end(true);
    } else {
      composer.skipToGroupEnd();
      // On a skip, the incoming color is passed on to the restart unchanged.
      resolvedColor = iconColor;
    }

    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new ActionRowRestartLambda(title, action, iconComposable, resolvedColor, subtitle, pagerRowState, onActionClick, $changed);
    }

  }

  public static final HostFragment findFragment(View $this$findFragment) {
    $this$findFragment.getClass();
    HostFragment fragment = FragmentLookup.findViewFragment($this$findFragment);
    if (fragment != null) {
      return fragment;
    } else {
      ErrorHelpers.failWith("View ", $this$findFragment, " does not have a Fragment set");
      return null;
    }
  }

  public static final Object getTypedValue(TypedStore $this$getTypedValue, TypedKey key) {
    return $this$getTypedValue.values.get(key);
  }

  /**
   * Takes the 5 bits starting at shift. 1728 with shift 5 gives 1728 >> 5 = 54, and 54 & 31 = 22.
   * The mask drops any sign bits of a negative input.
   */
  public static final int extractBits(int $this$extractBits, int shift) {
    return $this$extractBits >> shift & 31;
  }

}
