/*
 * A one-argument predicate that returns Boolean true when the element found under the stored keys
 * has a key string that FunctionBuilder.matches accepts for the stored ResponseHolder. The
 * constructor used fixes kind. The (FunctionBuilder, List, ResponseHolder) form sets 0, which
 * looks the element up through functionBuilder.get. The (List, FunctionBuilder, ResponseHolder)
 * form sets 1, which treats the argument as an ItemHolder and looks up through it.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemFilterLambda extends Lambda implements Function1 {
    public final byte kind;

    public final List keys;

    public final FunctionBuilder functionBuilder;
    public final ResponseHolder responseHolder;

    public ItemFilterLambda(FunctionBuilder functionBuilder, List list, ResponseHolder responseHolder) {
        super(1);
        this.kind = (byte) 0;
        this.functionBuilder = functionBuilder;
        this.keys = list;
        this.responseHolder = responseHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        String keyOf;
        // If any step gives null (the element, its key or, for kind 1, the holder), the result is
        // false and no exception is thrown.
        switch (this.kind) {
            case 0:
                Object element = this.functionBuilder.get(obj, this.keys);
                boolean matched = false;
                if (element != null && (keyOf = this.functionBuilder.keyOf(element)) != null) {
                    matched = FunctionBuilder.matches(this.responseHolder, keyOf);
                }
                return Boolean.valueOf(matched);
            default:
                // Kind 1 casts the argument, so an argument that is not an ItemHolder throws
                // ClassCastException.
                ItemHolder itemHolder = (ItemHolder) obj;
                boolean matched2 = false;
                if (itemHolder != null) {
                    Object element2 = itemHolder.get(this.keys);
                    if (element2 != null) {
                        String keyOf2 = this.functionBuilder.keyOf(element2);
                        if (keyOf2 != null) {
                            matched2 = FunctionBuilder.matches(this.responseHolder, keyOf2);
                        }
                    }
                }
                return Boolean.valueOf(matched2);
        }
    }

    public ItemFilterLambda(List list, FunctionBuilder functionBuilder, ResponseHolder responseHolder) {
        super(1);
        this.kind = (byte) 1;
        this.keys = list;
        this.functionBuilder = functionBuilder;
        this.responseHolder = responseHolder;
    }
}
