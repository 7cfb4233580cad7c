/*
 * One function object whose behavior the variant byte picks. Each call casts the input to the type
 * that variant expects, then extracts a value, sets JSON or semantics options and returns Unit, or
 * builds the navigation tabs. Variants with no branch, such as 3, fall to the last case, which
 * reads the display density from a Context. An input of the wrong type throws ClassCastException.
 */
package unnamed

import uk.co.quarator.android.sport.R
import android.content.Context
import unnamed.UrlSettings.urlPreferences
import kotlinx.serialization.json.JsonBuilder as FormatOptions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as PropertyReceiver

class ValueMapper2(val variant: Byte) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (variant.toInt()) {
            0 -> IntWrapper(input as Int)
            // Variant 1 returns the entry's own name and variant 2 returns its parent's name.
            1 -> (input as NamedEntry).name
            2 -> (input as NamedEntry).parent.name
            // Variants 4, 5 and 24 each set a different mix of decoding options on the builder
            // they receive.
            4 -> {
                val options = input as FormatOptions
                options.ignoreUnknownKeys = true
                Unit
            }

            5 -> {
                val options = input as FormatOptions
                options.isLenient = true
                options.explicitNulls = false
                Unit
            }

            6 -> {
                (input as PropertyReceiver).set(SemanticsKeys.markerKey, Unit)
                Unit
            }

            9 -> (input as SelectableItem).value
            // Variant 13 returns the input unchanged and variant 14 reports whether it is null.
            13 -> input
            14 -> input == null

            // Variants 17, 18, 19, 22 and 27 only check the input's type. The nullable casts in
            // 17, 18 and 27 let null through.
            17 -> {
                input as ActionEvent?
                Unit
            }

            18 -> {
                input as StateEvent?
                Unit
            }

            19 -> {
                input as SuspendResult
                Unit
            }

            // Builds the bottom tabs from the URL preferences, with a Shorts tab second only when
            // the input is true.
            20 -> {
                val showShorts = input as Boolean
                val preferences = urlPreferences
                val source = preferences.source as UrlSource
                val tabs = ArrayList<NavigationTab>()
                tabs.add(NavigationTab(R.string.tab_home, HomeDestination(preferences.homeUrl()), "Home", 0, R.drawable.ic_tab_home))
                val mySportIndex: Int
                if (showShorts) {
                    tabs.add(
                        NavigationTab(R.string.tab_shorts, ShortsDestination(source.sectionUrls().psfv), "Shorts", 1, R.drawable.ic_tab_shorts)
                    )
                    mySportIndex = 2
                } else {
                    mySportIndex = 1
                }
                // With Shorts the tab indices run 0 to 4, and without it they run 0 to 3, because
                // My Sport takes index 1 and Scores index 2.
                val scoresIndex = mySportIndex + 1
                tabs.add(
                    NavigationTab(
                        R.string.tab_my_sport, MySportDestination(source.sectionUrls().mysport), "My Sport", mySportIndex,
                        R.drawable.ic_tab_my_sport
                    )
                )
                tabs.add(
                    NavigationTab(
                        R.string.tab_scores, ScoresDestination(source.sectionUrls().scores), "Scores", scoresIndex,
                        R.drawable.ic_tab_scores
                    )
                )
                tabs.add(
                    NavigationTab(
                        R.string.tab_all_sport, AllSportDestination(source.sectionUrls().allsport), "All Sport",
                        mySportIndex + 2, R.drawable.ic_tab_all_sport
                    )
                )
                NavigationTabs(tabs)
            }

            21 -> input as PlaybackPageRequest
            22 -> {
                input as SuspendResult
                Unit
            }

            // Formats a pair as first=items joined by "::", so ("a", [1, 2]) gives a=1::2.
            23 -> {
                val pair = input as Pair<*, *>
                "${pair.first as String}=${(pair.second as List<*>).joinToString(separator = "::")}"
            }

            24 -> {
                val options = input as FormatOptions
                options.ignoreUnknownKeys = true
                options.explicitNulls = false
                Unit
            }

            25 -> (input as CharSequence).toString()
            27 -> {
                input as ViewEvent?
                Unit
            }

            // Returns a fixed 1.0 without reading the Context, unlike the fallback branch.
            28 -> {
                input as Context?
                1.0f
            }

            else -> (input as Context).resources.displayMetrics.density // display density
        }
    }
}
