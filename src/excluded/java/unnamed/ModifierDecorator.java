package unnamed;

/**
 * Wraps a modifier with decoration, either for a given target or without one.
 */
public interface ModifierDecorator
{
    UiModifier decorate(UiModifier modifier, DecorationTarget target);

    UiModifier decorateSimple(UiModifier modifier);
}
