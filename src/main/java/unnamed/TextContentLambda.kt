package unnamed

import androidx.compose.runtime.Composer

/**
 * A slot that shows [text]: kinds 9 and 10 are the headline slot of a list section's items
 * (composer, changed), kind 18 the label of a button (RowScope, composer, changed).
 */
class TextContentLambda(private val text: String, private val kind: Byte) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val flags = changed as Int
        show(composer as Composer, (flags and 3) != 2, flags)
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val flags = changed as Int
        // The scope takes the first slot (bits 1-3), so only bit 4 tells whether this lambda changed.
        show(composer as Composer, (flags and 0x11) != 16, flags)
        return Unit
    }

    private fun show(composer: Composer, parametersChanged: Boolean, flags: Int) {
        if (composer.shouldExecute(parametersChanged, flags and 1)) {
            // Material3 Text with every argument but the text at its default (mask 0x3ffe).
            TextLabels.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3ffe)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
