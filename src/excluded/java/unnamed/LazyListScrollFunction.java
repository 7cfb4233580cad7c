/*
 * Function object over a scrollable list node that, depending on $id, either maps an item key to
 * its index or scrolls to an index. Both branches fetch a fresh ItemKeyProvider from the node's
 * itemProviderLambda on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyListScrollFunction implements Function1 {
    public final byte $id;
    public final ScrollableListNode receiver;

    public LazyListScrollFunction(ScrollableListNode receiver, byte id) {
        this.$id = id;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                ItemKeyProvider itemProvider = (ItemKeyProvider) this.receiver.itemProviderLambda.invoke();
                int a = itemProvider.getItemCount();
                // Linear search comparing each key with equals, returning the first match; for
                // example, keys [a, b, c] and input b give 1. No match, or an empty list, gives
                // -1.
                int i = 0;
                while (true) {
                    if (i >= a) {
                        i = -1;
                        break;
                    }
                    if (itemProvider.getKey(i).equals(obj)) {
                        break;
                    }
                    i++;
                }
                return Integer.valueOf(i);
            default:
                int intValue = (Integer) obj;
                ItemKeyProvider itemProvider2 = (ItemKeyProvider) this.receiver.itemProviderLambda.invoke();
                // Valid indices run from 0 to count-1. With 5 items, an input of 5 or -1 is
                // reported through Logger5.fail with the range [0, 5).
                if (intValue < 0 || intValue >= itemProvider2.getItemCount()) {
                    Logger5.fail("Can't scroll to index " + intValue + ", it is out of bounds [0, " + itemProvider2.getItemCount() + ")");
                }
                ScrollableListNode node = this.receiver;
                // The scroll itself is a ScrollToIndexBlock started in the node's coroutine scope,
                // and TRUE is returned right after starting it.
                UtilityHelpers.startCoroutineWithDefaults(node.coroutineScope(), null, null, new ScrollToIndexBlock(node, intValue, null, (byte) 0), 3);
                return Boolean.TRUE;
        }
    }
}
