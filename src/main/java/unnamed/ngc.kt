package unnamed

import androidx.compose.ui.Modifier

object ngc {
    /**
     * The emphasized title of ComposeUtils3's text block (its emphasized branch): the title in the
     * theme's bold title style and primary text colour. The original body is not shown.
     */
    @JvmStatic
    fun j(title: String, composer: androidx.compose.runtime.Composer, changed: Int) {
        BasicTextComposable.text(title, Modifier, AppTheme.colors(composer).primaryText, 0L, null, 0L, null, 0L,
            2, true, Int.MAX_VALUE, 1, null, AppTheme.typography(composer).titleStyle, composer, 0, 0, 68912)
    }
}
