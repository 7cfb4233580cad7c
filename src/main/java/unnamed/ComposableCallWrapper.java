/*
 * A restart lambda that holds every argument of one EventText.render call. invoke ignores the
 * incoming changed value and calls render again with the stored arguments on the given composer.
 * Before passing them on, it ORs 1 into the first changed word and runs both changed words through
 * updateChangedFlags. The defaults mask is passed through unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {
    public final String firstText;
    public final String secondText;
    public final Float firstNumber;
    public final List items;
    public final ContentScale style;
    public final Modifier modifier;
    public final Modifier secondModifier;
    public final Float secondNumber;
    public final Painter dataResult;
    public final boolean flag;
    /**
     * Passed to render as-is. This class never calls it.
     */
    public final Function4 quadFunction;
    /**
     * Passed to render as-is. This class never calls it.
     */
    public final Function0 action;
    public final int changed;
    /**
     * Narrowed to a byte in the constructor, so only the low 8 bits of the argument are kept.
     */
    public final byte changed1;
    /**
     * Narrowed to a short in the constructor, so only the low 16 bits of the argument are kept.
     */
    public final short defaults;

    public ComposableCallWrapper(String firstText, String secondText, Float firstNumber, List items, ContentScale style, Modifier modifier, Modifier secondModifier, Float secondNumber, Painter dataResult, boolean flag, Function4 quadFunction, Function0 action, int changed, int changed1, int defaults) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstNumber = firstNumber;
        this.items = items;
        this.style = style;
        this.modifier = modifier;
        this.secondModifier = secondModifier;
        this.secondNumber = secondNumber;
        this.dataResult = dataResult;
        this.flag = flag;
        this.quadFunction = quadFunction;
        this.action = action;
        this.changed = changed;
        this.changed1 = (byte) changed1;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Setting bit 1 on the first changed word before updating the flags sets that bit in the
        // value passed to render.
        EventText.render
                (this
                        .firstText, this.secondText, this.firstNumber, this.items, this.style, this.modifier, this.secondModifier, this.secondNumber, this.dataResult, this.flag, this.quadFunction, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
