/*
 * Apart from a null check, the input is ignored. The method gets a QueryKey from the context
 * through ExceptionKeyHolder.KEY and returns the source's selection for that key.
 */
package unnamed;

public final class SelectionMapper extends AbstractTemporalBase {
    public final SelectionSource source;

    public SelectionMapper(SelectionSource source) {
        super();
        this.source = source;
    }

    @Override
    public final QueryOutput transform(MapperInput input, QueryContext queryContext) {
        // getClass throws NullPointerException when its argument is null.
        input.getClass();
        queryContext.getClass();
        QueryKey key = (QueryKey) ExceptionKeyHolder.KEY.keyOf(queryContext);
        SelectionSource defaultSource = SelectionSource.DEFAULT;
        return (QueryResult) this.source.select(key, null);
    }
}
