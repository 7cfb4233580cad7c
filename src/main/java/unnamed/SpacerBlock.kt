package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The rule above an indented entry (TextFieldComposables.indentedEntryRow draws it in a box inset by
 * the entry's indent) in compiled call form (changed, composer): a full-width 1dp line in the theme's
 * outline colour.
 */
object SpacerBlock {
    @JvmStatic
    fun indicator(changed: Int, composer: Composer) {
        val outline = TextFieldComposables.themeColors(composer).outline
        Boxes.box(Modifier.fillMaxWidth().height(1.dp).background(Color(outline.toULong())), composer, 0)
    }
}
