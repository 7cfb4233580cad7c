/*
 * A function applied to a list scope that registers one entry per element of items. It passes the
 * count, a key provider over items and content that gets items, header and dataSource. Mode 0
 * builds both helpers with variant bytes 2 and 0, and any other mode uses 3 and 1.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemListAction implements Function1 {
    public final byte mode;
    public final ArrayList items;
    public final Modifier header;
    public final ComposeModifier dataSource;

    public ItemListAction(ArrayList arrayList, Modifier modifier, ComposeModifier composeModifier, byte b) {
        this.mode = b;
        this.items = arrayList;
        this.header = modifier;
        this.dataSource = composeModifier;
    }

    @Override
    public final Object invoke(Object scope) {
        byte mode = this.mode;
        ComposeModifier dataSource = this.dataSource;
        Modifier header = this.header;
        ArrayList items = this.items;
        ca6 listScope = (ca6) scope;
        // getClass makes a null scope fail at once with NullPointerException.
        listScope.getClass();
        switch (mode) {
            case 0:
                {
                    // size is read each time invoke runs, so items added later appear only on the
                    // next call.
                    int size = items.size();
                    ItemProviderBuilder4 keyProvider = new ItemProviderBuilder4(items, (byte) 2);
                    ItemProviderContent content = new ItemProviderContent(items, header, dataSource, (byte) 0);
                    listScope.Y(size, keyProvider, new mt1(2039820996, true, content));
                    return Unit.INSTANCE;
                }
            default:
                {
                    int size = items.size();
                    ItemProviderBuilder4 keyProvider = new ItemProviderBuilder4(items, (byte) 3);
                    ItemProviderContent content = new ItemProviderContent(items, header, dataSource, (byte) 1);
                    listScope.Y(size, keyProvider, new mt1(2039820996, true, content));
                    return Unit.INSTANCE;
                }
        }
    }
}
