/*
 * Builds three Compose UI pieces by calling the Composer API directly: a small indicator box, a
 * header row with a team's icon, label and score, and an action row assembled from a list of
 * composable items. Each composable opens a restart group and builds a $dirty bitmask from
 * per-argument change checks. It skips when nothing changed. Otherwise it emits a layout node and
 * sets its measure policy, composition locals, key hash and modifier. Finally it registers a
 * lambda that can re-invoke it with the same arguments. Two small helpers read a typed store entry
 * and pull out a 5-bit field.
 */
package unnamed;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.TestTagKt;
import android.view.View;


import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class MiscUtils5 {
  public static Field fieldCache;
  public static boolean fieldCacheChecked;
  public static Class classCache;
  public static boolean classCacheChecked;
  public static Field viewFieldCache;
  public static boolean viewFieldCacheChecked;
  public static Field nestedFieldCache;
  public static boolean nestedFieldCacheChecked;

  public static final void smallPageIndicator(boolean isFilled, Modifier modifier, ComposableLambda slot$ui_release, Composer composer, int $changed) {
    composer.startRestartGroup(-1384941631);
    // Each argument gets a 3-bit slot in $dirty: 4 or 2 marks isFilled changed or unchanged, and
    // 32 or 16 does the same for modifier.
    int $dirty = (composer.changed(isFilled) ? 4 : 2) | $changed | (composer.changed(modifier) ? 32 : 16);

    // Work may be skipped only when the masked bits equal 146 = 128+16+2: both arguments unchanged
    // and bit 128 set by the caller. Bit 1 can still force execution.
    if (composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
      Modifier sizeModifier = TestTagKt.testTag(modifier, "SmallMediaPageIndicator");
      // Reading localSpacing makes this composable depend on that local. The value itself is only
      // null-checked through getClass.
      CompositionLocal local = SpacingLocals.localSpacing;
      ((Spacing) composer.consume(local)).getClass();
      float cornerRadius;
      // The unfilled indicator passes 4 as the last value to IconUtils.padding and the filled one
      // passes 2. The distinct replace group keys keep each branch's slots apart.
      if (!isFilled) {
        composer.startReplaceGroup(-1339935427);
        ((Spacing) composer.consume(local)).getClass();
        composer.endReplaceGroup();
        cornerRadius = 4.0F;
      } else {
        composer.startReplaceGroup(-1339861988);
        ((Spacing) composer.consume(local)).getClass();
        composer.endReplaceGroup();
        cornerRadius = 2.0F;
      }

      Modifier sizedModifier = IconUtils.padding(sizeModifier, 4.0F, cornerRadius);
      Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
      ((Spacing) composer.consume(local)).getClass();
      MeasurePolicy measurePolicy = StateCache.remember(new ShapeBorder(10.0F,
          true, new Preconditions2((byte)10)), alignment, composer, 48);
      int compositeHash = composer.getCompoundKeyHash();
      CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
      Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, sizedModifier);
      ComposeNodeHelper.instance.getClass();

      // A node is created on first insertion and reused on later recompositions. The four setters
      // below then update it in place.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        composer.useNode();
      }

      ComposeNodeOps.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeNodeOps.set(composer, context, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      ComposeNodeOps.set(composer, compositeHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
      NodeUpdater.updateKeyHash(composer);
      ComposeNodeOps.set(composer, finalModifier, ComposeUiNode.Companion.getSetModifier());

      ArgUtil.emitContent(6, slot$ui_release, composer, true);
    } else {
      composer.skipToGroupEnd();
    }

    // A non-null scope receives a lambda that calls this composable again with the same arguments
    // and $changed when recomposition restarts it.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new IndicatorRestartLambda(isFilled, modifier, slot$ui_release, $changed, (byte) 1));
    }

  }

  public static final void textHeader(Team team, NullableWrapper teamRating, Composer composer, int $changed) {
    // getClass throws early on a null team, before any group is opened.
    team.getClass();
    composer.startRestartGroup(-596246268);
    int $dirty = (composer.changedInstance(team) ? 4 : 2) | $changed | (composer.changedInstance(teamRating) ? 32 : 16);

    // Skipping requires the masked bits to equal 18: team (2) and teamRating (16) both unchanged.
    if (composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
      CompositionLocal local = SpacingLocals.localSpacing;
      ((Spacing) composer.consume(local)).getClass();
      Modifier constants = Modifier.Companion;
      // The header fills the full width and takes a horizontal value of 12. The trailing 2 is a
      // defaults mask that leaves the omitted parameter at its default.
      Modifier headerModifier = SizeKt.fillMaxWidth(IconUtils.paddingWithDefaults(constants, 12.0F, 0.0F, 2), 1.0F);
      Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
      MeasurePolicy rowPolicy = StateCache.remember(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
      int compositeHash = composer.getCompoundKeyHash();
      CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
      Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
      ComposeNodeHelper.instance.getClass();

      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        composer.useNode();
      }

      ComposeNodeOps.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeNodeOps.set(composer, context, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      ComposeNodeOps.set(composer, compositeHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
      NodeUpdater.updateKeyHash(composer);
      ComposeNodeOps.set(composer, finalModifier, ComposeUiNode.Companion.getSetModifier());

      composer.startReplaceGroup(-36884077);
      String teamName = team.name;
      String logoUrl = team.logoUrl;
      // A LayoutWeightElement of weight 1 with fill set makes the icon and label take all width
      // not used by the spacer and score.
      MiscUtils4.IconWithLabel(0, composer, new LayoutWeightElement(1.0F, true), teamName, logoUrl);

      ((Spacing) composer.consume(local)).getClass();
      ComposeHelpers.renderLayout(composer, ModifierFactory.width(constants, 4.0F));

      String ratingLabel = team.ratingLabel;
      String ratingSuffix = team.ratingSuffix;
      // A null suffix becomes a single space. Shifting $dirty left by 6 moves teamRating's change
      // bits (mask 112) into the 7168 slot of renderScoreRow's fourth argument, where teamRating
      // sits; for example, 32 becomes 2048. Bit 4096 is then always set.
      ComposeUiUtils.renderScoreRow(ratingLabel, ratingSuffix == null ? " " : ratingSuffix, team.score,
          teamRating, null, composer, $dirty << 6 & 7168 | 4096);
      composer.endReplaceGroup();

      // endNode closes the node from startReusableNode; the endReplaceGroup above closes the replace
      // group opened inside it.
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }

    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope((Function2) new ComposeLambda2((byte)2, $changed, team, teamRating));
    }

  }

  public static final void actionRow(String title, String action, LabelPair iconComposable,
      long iconColor, String subtitle, PagerRowMode pagerRowState, Function0 onActionClick,
      Composer composer, int $changed) {
    // title, subtitle and onActionClick are null-checked up front. action and iconComposable may
    // be null and just drop their items.
    title.getClass();
    subtitle.getClass();
    onActionClick.getClass();
    composer.startRestartGroup(1358175573);
    // Slot 3 (iconColor) always gets 1024, and slot 5 is checked against the constant false.
    // pagerRowState is compared by ordinal.
    int $dirty = $changed | (composer.changed(title) ? 4 : 2) | (composer.changed(action) ? 32 : 16)
        | (composer.changed(iconComposable) ? 256 : 128) | 1024
        | (composer.changed(subtitle) ? 16384 : 8192) | (composer.changed(false) ? 131072 : 65536)
        | (composer.changed(pagerRowState.ordinal()) ? 1048576 : 524288)
        | (composer.changedInstance(onActionClick) ? 8388608 : 4194304);

    long resolvedColor;
    if (composer.shouldExecute(($dirty & 4793491) != 4793490, $dirty & 1)) {
      composer.startDefaults();
      int $dirty1;
      long color;
      // The passed iconColor is kept only when a restart arrives with valid defaults. Otherwise
      // the theme's iconColor from LocalColors replaces it. Either way the iconColor slot bits
      // (7168) are cleared from $dirty1, since the value is now resolved here.
      if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        color = iconColor;
        $dirty1 = $dirty & -7169;
      } else {
        $dirty1 = $dirty & -7169;
        color = ((ThemeColors)composer.consume(LocalColors.localColors)).iconColor;
      }

      composer.endDefaults();
      ComposableLambda iconLambda = MapMerger.rememberLambda(-1873971890, new NamedIconComposable(color), composer);
      // The semantics block is created once and stored in the slot table. The Empty sentinel means
      // nothing has been stored yet.
      Object remembered = composer.rememberedValue();
      if (remembered == Composer.Companion.getEmpty()) {
        remembered = new PlaceholderItem((byte)27);
        composer.updateRememberedValue(remembered);
      }

      Function1 semanticsBlock = (Function1)remembered;
      // The semantics modifier merges descendants, so the row's children are presented as one
      // node.
      Modifier rowModifier = SemanticsModifierKt.semantics(Modifier.Companion, true, semanticsBlock);
      MeasurePolicy boxPolicy = ComposeRunner.boxPolicy(Alignment.Companion.getTopStart(), false);
      int compositeHash = composer.getCompoundKeyHash();
      CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
      Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
      ComposeNodeHelper.instance.getClass();

      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        composer.useNode();
      }

      ComposeNodeOps.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeNodeOps.set(composer, context, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      ComposeNodeOps.set(composer, compositeHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
      NodeUpdater.updateKeyHash(composer);
      ComposeNodeOps.set(composer, finalModifier, ComposeUiNode.Companion.getSetModifier());

      composer.startReplaceGroup(1806643367);

      // The list always starts with the title item. The icon item is added only for a non-null
      // iconComposable and the action item only for a non-null action, so the list holds 1 to 3
      // items; with both null it holds just the title.
      List rowItems = CollectionsKt.createListBuilder();
      TitleLambda titleContent = new TitleLambda(iconLambda, title);
      ComposableLambda titleLambda = MapMerger.rememberLambda(-2124988230, titleContent, composer);
      rowItems.add(titleLambda);
      if (iconComposable == null) {
        // Empty and filled branches use keys differing by one so the slot table tells them apart
        // between recompositions.
        composer.startReplaceGroup(576372490);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(576372491);
        ComposableLambda iconItem = MapMerger.rememberLambda(-1672156513,
            new ComposeLambda2(iconComposable, onActionClick, (byte)7), composer);
        rowItems.add(iconItem);
        composer.endReplaceGroup();
      }

      if (action == null) {
        composer.startReplaceGroup(576707600);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(576707601);
        ComposableLambda actionItem = MapMerger.rememberLambda(-263439979,
            new ScopeLambda(iconLambda, subtitle, action, (byte)9), composer);
        rowItems.add(actionItem);
        composer.endReplaceGroup();
      }

      List items = CollectionsKt.build(rowItems);
      composer.endReplaceGroup();
      // resolvedColor records the color actually used, so the restart lambda passes it back in. On
      // the skip path it is simply the argument.
      ComposableFrameLambda frameContent = new ComposableFrameLambda((byte)9, resolvedColor = color);
      ComposableLambda frameLambda = MapMerger.rememberLambda(-127548789, frameContent, composer);
      CompositionLocal local = SpacingLocals.localSpacing;
      ((Spacing) composer.consume(local)).getClass();
      // Spacing is fixed at 10, whatever localSpacing holds. The locals are read only to register
      // the dependency.
      float spacing = 10.0F;
      ((Spacing) composer.consume(local)).getClass();
      AppUiHelpers.pagerRow(null, items, frameLambda, spacing, pagerRowState,
          composer, $dirty1 & 458752 | 384 | $dirty1 & 3670016, 1);

      composer.endNode();
    } else {
      composer.skipToGroupEnd();
      // Skipping still sets resolvedColor, because the restart lambda below needs a value on both
      // paths.
      resolvedColor = iconColor;
    }

    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ActionRowRestartLambda(title, action, iconComposable, resolvedColor, subtitle, pagerRowState, onActionClick, $changed));
    }

  }

  public static final Object getTypedValue(TypedStore $this$getTypedValue, TypedKey key) {
    // Returns whatever the store's values map holds for key, or null if it holds nothing.
    return $this$getTypedValue.values.get(key);
  }

  public static final int extractBits(int $this$extractBits, int shift) {
    // Arithmetic shift and then a 5-bit mask, so the result is always 0 to 31. For example, 704
    // shifted by 6 gives 11, and 11 & 31 is 11.
    return $this$extractBits >> shift & 31;
  }

}
