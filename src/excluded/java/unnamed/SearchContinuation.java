package unnamed;

public final class SearchContinuation extends ContinuationBase {
    public SearchCache cache;
    public String key;
    public Object result;
    public int state;
    public final SearchSource owner;

    public SearchContinuation(SearchSource owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.search(null, null, 0, this);
    }
}
