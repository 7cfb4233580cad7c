package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The row action of a content screen's section or list item (TextFieldComposables.contentItem, kind 0
 * a section, 1 a list): for the row it is called with, hands the row and the item it belongs to on
 * to the screen's content action. This is the caller's shape of the first-commit ActionInvoker
 * (whose constructor takes an EventSource and hands on the source's payload), under its own name
 * (decision E).
 */
public final class ContentItemAction implements Function1<Object, Unit> {
    public final Function2 content;
    public final Object item;
    public final byte kind;

    public ContentItemAction(Function2 content, Object item, byte kind) {
        this.content = content;
        this.item = item;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object row) {
        row.getClass();
        content.invoke(row, item);
        return Unit.INSTANCE;
    }
}
