/*
 * Deferred query that returns a list when invoked. It keeps a request, parameters, offset, limit
 * and filter, then on invoke passes them all to one of two methods reached through the provider
 * and copies the returned Iterable into a List.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ListQueryFunction implements Function0 {
    public final byte kind;
    public final w37 provider;
    public final OwnerContainer request;
    public final CallableMessage params;
    public final int offset;
    public final int limit;
    public final ParameterMessage filter;

    /**
     * Parameter names differ from the fields they fill: propertyFilter is stored as params and
     * descriptor as filter.
     */
    public ListQueryFunction(w37 provider, OwnerContainer request, CallableMessage propertyFilter, int offset, int limit, ParameterMessage descriptor, byte kind) {
        this.kind = kind;
        this.provider = provider;
        this.request = request;
        this.params = propertyFilter;
        this.offset = offset;
        this.limit = limit;
        this.filter = descriptor;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        w37 provider = this.provider;
        switch (kind) {
            case 0:
                // kind 0 calls e and every other kind calls h, with the same five arguments in the
                // same order.
                return CollectionsKt.toList((Iterable) ((j23) provider.a_3.a_3).e.e(this.request, this.params, this.offset, this.limit, this.filter));
            default:
                return CollectionsKt.toList((Iterable) ((j23) provider.a_3.a_3).e.h(this.request, this.params, this.offset, this.limit, this.filter));
        }
    }
}
