package unnamed;

public final class ResumableContinuation extends i82 {

    public final PageLoader owner;
    public Object result;
    public int label;

    public ResumableContinuation(PageLoader loader, i82 completion) {
        super(completion);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;

        return owner.load(this);
    }
}
