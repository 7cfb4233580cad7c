package unnamed

import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The content root's views (content_root.xml), looked up once by ScreenSetupAction kind 0: the
 * drawer at the root ([view]), the app bar with its header image and toolbar, and the bottom bar.
 * The content root's controller (MenuController) reaches them through its coordinator.
 */
class ContentLayoutHelper(
    @JvmField val view: DrawerLayout,
    @JvmField val appBar: AppBarLayout,
    @JvmField val image: ImageView,
    @JvmField val bottomNavigation: BottomNavigationView,
    @JvmField val toolbar: Toolbar,
    @JvmField val kind: Byte
) {
    companion object {
        /**
         * The compiled toggle of ColorUtils2.ToggleSection (checked, onToggle, composer, changed,
         * defaults): a switch whose change runs [onToggle] (ToggleHost).
         */
        @JvmStatic
        fun toggle(checked: Boolean, onToggle: Function0<Unit>?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
            val onChange: ((Boolean) -> Unit)? = if (onToggle == null) null else { _ -> onToggle.invoke() }
            ToggleHost.render(checked, onChange, null, composer, changed, defaults or 4)
        }

        /** The compiled theme provider of ColorUtils2.ThemedPreview: the content drawn in the spec's theme (UiCache). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun themed(spec: ThemeSpec, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
            UiCache.provideTheme(spec, content as Function2<androidx.compose.runtime.Composer, Int, Any?>, composer, changed)
        }
    }
}
