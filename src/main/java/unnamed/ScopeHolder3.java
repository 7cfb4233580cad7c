package unnamed;

public final class ScopeHolder3
{
    public final ContentResolution scope;

    /**
     * stringFormatter is only null-checked and never stored; null throws.
     */
    public ScopeHolder3(ContentResolution loader, Position stringFormatter)
    {
        stringFormatter.getClass();
        this.scope = loader;
    }

    /** The resolution under the name the stop stat reads it by. */
    public ContentResolution getContentResolution() {
        return scope;
    }
}
