package unnamed

import uk.co.quarator.android.sport.mvvm.about.models.AboutPackage

/**
 * What the About screen shows (BackgroundWorkCoroutine kind 0 reads the about.json asset into it):
 * the packages, sorted, or the unavailable state when the file cannot be read.
 */
sealed interface AboutUiState

/** The packages of about.json, in display order. */
data class AboutLoaded(val packages: List<AboutPackage>) : AboutUiState

/** about.json could not be decoded. */
object AboutUnavailable : AboutUiState

/**
 * A sort key of the About screen's packages (kind 1 the package name, kind 2 its author:
 * `compareBy(AboutPackageSortKey(1), AboutPackageSortKey(2))` orders by name, then by author).
 */
class AboutPackageSortKey(private val kind: Int) : (AboutPackage) -> Comparable<*>? {
    override fun invoke(aboutPackage: AboutPackage): Comparable<*>? =
        if (kind == 1) aboutPackage.name else aboutPackage.author
}
