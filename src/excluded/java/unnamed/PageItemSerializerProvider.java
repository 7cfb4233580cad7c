/*
 * Returns PageItem's serializer from its cached lazy delegate, cast to SerializableType.
 */
package unnamed;

import uk.co.quarator.android.sportdatamodule.dataitems.models.PageItem;

public final class PageItemSerializerProvider {
    public final SerializableType serializer() {
        return (SerializableType) PageItem.$cachedSerializer$delegate.getValue();
    }
}
