/*
 * A singleton that chains a FlagModifierElement onto a modifier: decorate uses the given transform
 * with false, and decorateSimple uses WebViewCompatHelper.CENTER with true.
 */
package unnamed;

import androidx.compose.ui.Modifier;
public final class ModifierTransform implements ModifierDecorator {
    public static final ModifierTransform INSTANCE = new ModifierTransform();

    @Override
    public final Modifier decorate(Modifier modifier, Padding2 transform) {
        return modifier.then(new FlagModifierElement(transform, false));
    }

    @Override
    public final Modifier decorateSimple(Modifier modifier) {
        return modifier.then(new FlagModifierElement(WebViewCompatHelper.CENTER, true));
    }
}
