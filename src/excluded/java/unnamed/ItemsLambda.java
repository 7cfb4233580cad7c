/*
 * Stores the arguments for ItemsContent.show and replays them when invoked with a composer and a
 * changed value. That changed value is only null-checked. The flags passed on always come from
 * Flags.updateChanged applied to one fixed constant, whatever was passed in.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemsLambda implements Function2 {
    public final Modifier modifier;
    public final ArrayList items;
    /**
     * first, second and third are passed to ItemsContent.show in this order.
     */
    public final long first;
    public final long second;
    public final long third;
    public final Sink textStyle;
    public final Function1 onSelect;
    public final CacheKey cacheKey;

    public ItemsLambda(Modifier modifier, ArrayList items, long first, long second, long third, Sink textStyle, Function1 onSelect, CacheKey cacheKey, int i) {
        this.modifier = modifier;
        this.items = items;
        this.first = first;
        this.second = second;
        this.third = third;
        this.textStyle = textStyle;
        this.onSelect = onSelect;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        // The incoming changed value plays no part here; every call passes the same fixed constant
        // through Flags.updateChanged.
        int changedFlags = Flags.updateChanged(907545985);
        ItemsContent.show(this.modifier, this.items, this.first, this.second, this.third, this.textStyle, this.onSelect, this.cacheKey, c, changedFlags);
        return Unit.INSTANCE;
    }
}
