/*
 * A contract for decorating a Compose Modifier, either for a given target or with no target.
 */
package unnamed;

import androidx.compose.ui.Modifier;
public interface ModifierDecorator
{
    Modifier decorate(Modifier modifier, DecorationTarget target);

    Modifier decorateSimple(Modifier modifier);
}
