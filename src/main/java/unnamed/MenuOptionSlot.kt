package unnamed

import androidx.compose.runtime.Composer

/**
 * The slots of a menu option (ComposableLambda3 kind 1): kind 10 the option's label (MenuOption.a), kind 11
 * its icon, drawn from the drawable resource it names (an Int); an icon of another form draws nothing.
 */
class MenuOptionSlot(private val value: Any?, @JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return
        }
        if (kind.toInt() == 10) {
            PlainTexts.line((value as MenuOption).a.orEmpty(), null, null, composer)
        } else if (value is Int) {
            IconCall.b(Painters.painterResource(value, 0, composer), null, null, 0L, composer, 48, 12)
        }
    }
}
