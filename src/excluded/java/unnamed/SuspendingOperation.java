package unnamed;

public final class SuspendingOperation extends ContinuationBase {
    public final InstallationIdSource owner;
    public Object arg;
    public int labelBits;
    public Object result;

    public SuspendingOperation(InstallationIdSource owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object localResult) {
        this.result = localResult;
        // The top bit of labelBits marks a resumption; the call re-enters fetchInstallationId with
        // this state.
        this.labelBits |= 1 << 31;
        return this.owner.fetchInstallationId(null, this);
    }
}
