/*
 * HolderWrapper that exposes its wrapped Holder through HolderProvider and implements clone by
 * delegating to the superclass duplicate method.
 */
package unnamed;

public final class WrappedDescriptor extends HolderWrapper
    implements HolderProvider
{

    @Override
    public final Holder getHolder()
    {
        return super.holder;
    }

    @Override
    public final Object clone()
    {
        return super.duplicate();
    }

    public WrappedDescriptor(Holder holder)
    {
        super(holder);
    }
}
