/*
 * Packs several two-argument callbacks into one Function2, with the kind byte choosing the branch
 * and first and second holding the captured values each branch casts back. Kind 0 starts an
 * application bootstrap coroutine. Most other kinds are composable bodies that receive a Composer
 * and an int of changed flags. The default branch takes a Measurable and a Boolean. Kinds without
 * their own case, such as 4 or anything above 10, fall through to that default branch.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import android.graphics.drawable.Drawable;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.quarator.android.sport.SportApplicationImpl;

public final class ComposeLambda2 implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The int argument is ignored; both constructors store the same three fields.
     */
    public ComposeLambda2(byte b2, int i, Object obj, Object obj2) {
        this.kind = b2;
        this.first = obj;
        this.second = obj2;
    }

    public ComposeLambda2(Object obj, Object obj2, byte b2) {
        this.kind = b2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // first is the application and second the AppCoreModule; the scope and
                // continuation come from the caller.
                return SportApplicationImpl.bootstrapCore((SportApplicationImpl) this.first, (AppCoreModule) this.second, (CoroutineScope) obj, (Continuation) obj2);
            case 1:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Cases 1, 2, 3, 8 and 9 read the incoming flag int but pass a fixed value through
                // updateChangedFlags instead.
                UiHelpers2.PortraitSwipeHint(RecomposeScopeImplKt.updateChangedFlags(1), composer, (Modifier) this.second, (Function0) this.first);
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                MiscUtils5.textHeader((Team) this.first, (NullableWrapper) this.second, composer2, RecomposeScopeImplKt.updateChangedFlags(73));
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ((DrawableRenderer) this.first).draw((Drawable) this.second, composer3, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 5:
                Composer composer4 = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                // shouldExecute receives whether the low two flag bits differ from 2, plus bit 1.
                // When it returns false the body is skipped with skipToGroupEnd. Cases 6, 7 and 10
                // use the same check.
                if (composer4.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    State playbackStateHolder = (State) this.second;
                    long color;
                    // Each branch opens a replace group with its own key, and both close through
                    // the shared endReplaceGroup, so the groups stay balanced whichever color is
                    // picked.
                    if ((Boolean) playbackStateHolder.getValue()) {
                        composer4.startReplaceGroup(255770420);
                        color = ((ThemeColors) composer4.consume(LocalColors.Local)).primaryColor;
                    } else {
                        composer4.startReplaceGroup(255771670);
                        color = ((ThemeColors) composer4.consume(LocalColors.Local)).secondaryColor;
                    }
                    composer4.endReplaceGroup();
                    // Only the text from first and the chosen color are supplied; the remaining
                    // arguments are zeros, nulls and false.
                    TextComposables.Text((String) this.first, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262138);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer5 = (Composer) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if (composer5.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    // The current State value is read on each run and handed to the Function3
                    // content together with the composer.
                    Boolean value = (Boolean) ((State) this.second).getValue();
                    ((Function3) this.first).invoke(value, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer6 = (Composer) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                if (composer6.shouldExecute((iIntValue4 & 3) != 2, iIntValue4 & 1)) {
                    LabelPair labelPair = (LabelPair) this.first;
                    // first supplies both the title and the description; second supplies the
                    // action.
                    Accessibility.apply(labelPair.title, labelPair.description, (Function0) this.second, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                ViewUpdater.update((TitleBadge) this.first, (String) this.second, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                UiHelpers3.ColorItemView((Modifier) this.first, (ContentItem) this.second, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer9 = (Composer) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                if (composer9.shouldExecute((iIntValue5 & 3) != 2, iIntValue5 & 1)) {
                    // The LocalDimensions value is consumed but not used.
                    composer9.consume(LocalDimensions.Local);
                    Function0 function0 = (Function0) this.first;
                    State playbackStateHolder2 = (State) this.second;
                    // The button's content is a remembered composable keyed 184332364 that wraps
                    // the same State in a StateLambda of kind 1.
                    MiscUtils3.ActionButton(function0, IconUtils.padding(Modifier.Companion, 10.0F, 0.0F, 0.0F, 0.0F, 14), false, null, null,
                            ComposeRunner.rememberComposable(184332364, new StateLambda(playbackStateHolder2, (byte) 1), composer9), composer9, 1572864, 60);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Measurable measurable = (Measurable) obj;
                boolean booleanValue = (Boolean) obj2;
                ((ActionDispatcher4) this.first).invoke(measurable);
                if (booleanValue) {
                    ((Function0) this.second).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
