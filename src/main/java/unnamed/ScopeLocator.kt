package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The composition's current dependency scope (ComposeLambda3 kind 1 resolves the search
 * EventRepository from it). The host that owns the scope provides it through [LOCAL]; with none
 * provided there is no current scope (null), and the caller's null check throws as it does.
 */
object ScopeLocator {
    @JvmField
    val LOCAL: ProvidableCompositionLocal<DependencyScope?> = staticCompositionLocalOf { null }

    @JvmStatic
    fun currentScope(composer: Composer): DependencyScope? = composer.consume(LOCAL)
}
