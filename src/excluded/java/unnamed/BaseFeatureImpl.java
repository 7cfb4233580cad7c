/*
 * Final BaseFeature subclass that only forwards its context and config to the parent constructor.
 */
package unnamed;

public final class BaseFeatureImpl extends BaseFeature
{
    public BaseFeatureImpl(final Context2 context2, final Config2 config2) {
        super(context2, config2);
    }
}
