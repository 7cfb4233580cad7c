/*
 * Holds two Compose UI functions. TeamCard renders a team scaffold with optional logo and title
 * slots and a semantics label; CondensedRowTitle renders a tagged, styled line of text. Both
 * follow the restart-group protocol: compute change bits, skip the body when nothing changed, and
 * register an update action on the returned scope.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class TeamComposablesKt {
    static {
        new Node2("1", "Glasgow Warriors", "", new LayeredImage((float) 1.0, null, kotlin.collections.CollectionsKt.listOf(new CoroutineScope2[]{new CoroutineScope2(ProductStyle.Fill, "", ImageLayerColorSerializer.Placeholder), new CoroutineScope2(ProductStyle.Gel)})), "", null, "");
    }

    public static final void TeamCard(final Node2 team, final Modifier modifier, final String label, Composer composer, final int changed) {
        composer.startRestartGroup(-916703334);
        // Each parameter contributes a changed or unchanged value: team 4 or 2, modifier 32 or 16,
        // label 256 or 128. With nothing changed and changed 0, dirty is 146 and dirty & 147
        // equals 146, so the body may be skipped. If only label changed, dirty is 274 and dirty &
        // 147 is 18, so the body runs.
        int dirty = (composer.changedInstance(team) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | (composer.changed(label) ? 256 : 128);
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            LayeredImage logo = team.logo;
            RestartableComposableLambda title = null;
            RestartableComposableLambda logoContent;
            if (logo == null) {
                // Both branches open and close a replace group with different keys, so the group
                // structure stays consistent whether or not a logo is present.
                composer.startReplaceGroup(167913890);
                composer.endGroup(false);
                logoContent = null;
            } else {
                composer.startReplaceGroup(167913891);
                logoContent = MapMerger.restartableLambda(-84287, new LogoLambda(logo), composer);
                composer.endGroup(false);
            }
            String subtitle = team.subtitle;
            composer.startReplaceGroup(385210006);
            // The title slot is filled only for a non-null, non-blank subtitle; otherwise null is
            // passed to renderScaffold.
            if (subtitle != null && !StringsKt.isBlank(subtitle)) {
                title = MapMerger.restartableLambda(-1101621645, new TitleLambda(subtitle, (byte) 4), composer);
            }
            composer.endGroup(false);
            // The semantics lambda is rebuilt and remembered only when the label bits equal 256
            // (changed) or the slot is empty; otherwise the remembered one is reused.
            boolean changedModifierInvalidated = (dirty & 896) == 256;
            Object semanticsBlock = composer.rememberedValue();
            if (changedModifierInvalidated || semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new QueryLambda(label, (byte) 6);
                composer.updateRememberedValue(semanticsBlock);
            }
            final Modifier semanticsModifier = SemanticsModifiers.semantics(modifier, (Function1) semanticsBlock);
            RestartableComposableLambda cardContent = MapMerger.restartableLambda(912735356, new CardLambda(team, (byte) 0), composer);
            ComposeAndTypeUtils.renderScaffold(cardContent, semanticsModifier, title, logoContent, null, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a LambdaDispatcher4 holding the same arguments as the scope's update
            // action.
            scope.onUpdate = new LambdaDispatcher4(team, modifier, label, changed, (byte) 1);
        }
    }

    public static final void CondensedRowTitle(final String title, Composer composer, final int changed) {
        composer.startRestartGroup(-438069762);
        // Title change bits are 4 or 2. With 2 and bit 0 clear, changedInstance & 3 equals 2 and
        // the body may be skipped; with 4 it is 0 and the body runs.
        int changedInstance = changed | (composer.changed(title) ? 4 : 2);
        if (composer.shouldExecute((changedInstance & 3) != 2, changedInstance & 1)) {
            long color = ((AppColors) composer.consume(LocalColors.LOCAL)).contentColor;
            // Body style from LocalTextSelection.LOCAL, copied with FontWeights.titleWeight as its
            // weight; the text is colored with the theme content color and tagged
            // CONDENSED_ROW_TITLE.
            TextStyleSpec style = TextStyleSpec.copy(((AppTypography) composer.consume(LocalTextSelection.LOCAL)).bodyStyle, 0L, 0L, FontWeights.titleWeight, null, null, 0L, 0L, null, null, 16777211);
            TextRenderer.text(title, ModifierTags.tag(ModifierConstants.DEFAULT, "CONDENSED_ROW_TITLE"), color, 0L, null, 0L, null, 0L, 2, false, 2, 0, null, style, composer, changedInstance & 14 | 48, 24960, 110584);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.onUpdate = new TitleLambda(title, changed, (byte) 5);
        }
    }
}
