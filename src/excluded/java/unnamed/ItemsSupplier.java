/*
 * When invoked, builds a fresh list of wrappers from the owner's descriptor, with the source
 * chosen by kind. Kind 0 wraps each entry of the descriptor list in a MemberWrapper bound to the
 * owner. Any other kind wraps each declared type of the primary descriptor in an ExpressionWrapper
 * whose second argument is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ItemsSupplier implements Function0 {
    public final byte kind;
    public final MutableCollectionKClass owner;

    public ItemsSupplier(MutableCollectionKClass owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                List descriptors = this.owner.descriptor.getDescriptorList();
                // getClass() throws NullPointerException on a null list before any allocation or
                // iteration.
                descriptors.getClass();
                Iterable iterable = (Iterable) descriptors;
                ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
                for (IndexedCase it : (Iterable<IndexedCase>) iterable) {
                    // requireNonNull makes a single null entry fail the whole call with
                    // NullPointerException.
                    result.add(new MemberWrapper(this.owner, Objects.requireNonNull(it)));
                }
                return result;
            }
            default: {
                Collection declaredTypes = this.owner.descriptor.getPrimaryDescriptor().getDeclaredTypes();
                declaredTypes.getClass();
                Iterable iterable2 = (Iterable) declaredTypes;
                ArrayList result2 = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable2, 10));
                for (ExpressionContext field : (Iterable<ExpressionContext>) iterable2) {
                    result2.add(new ExpressionWrapper(field, null));
                }
                return result2;
            }
        }
    }
}
