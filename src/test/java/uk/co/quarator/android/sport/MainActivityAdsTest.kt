package uk.co.quarator.android.sport

import androidx.fragment.app.FragmentActivity
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ContentServer
import unnamed.AdNetwork
import unnamed.AdPlacementRequest
import unnamed.AdSize
import unnamed.ContentPageFragment
import unnamed.PickerFragment
import unnamed.ScrollTrackingFragment

/**
 * With the remote config's ads on, Home's and an article's advert blocks show the ad network's ad,
 * asked for with the DFP unit and the targeting the ads settings give (test mode, Grapeshot's
 * segments of the page); with the ads flagpole off no ad is asked for.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityAdsTest : WithContentStandIn() {
    companion object {
        /**
         * An ad block's shown text is a label line followed by the ad unit path, which is also the
         * unit each request names.
         */
        private const val AD = "Advertisement\n/4817/sport.app/phone"

        @BeforeClass @JvmStatic
        fun switchAdsOn() {
            val config = URL(server.baseUrl() + ContentServer.REMOTE_CONFIG + "?platform=android&version=1").readText()
            // The edit is a plain string replace, so the ad network is switched on only if the
            // served JSON holds this exact text.
            server.put(ContentServer.REMOTE_CONFIG, config.replace("\"gama\": { \"enabled\": false", "\"gama\": { \"enabled\": true"))
        }
    }

    @Before
    fun forgetEarlierAds() = AdNetwork.requests.clear()

    @Test
    fun homeAndAnArticleShowAnAdAskedForWithThePagesTargeting() {
        server.put("/flagpoles", """{ "ads": "ON", "grapeshot": "ON" }""")
        val activity = launch(launcherIntent())
        runLooperUntil(activity) { AD in homeTexts(activity) }
        // subList(i - 1, i + 2) takes three items: the headline before the ad, the ad, and
        // "Arsenal" after it.
        assertEquals(listOf("Title race goes to the last weekend", AD, "Arsenal"), homeTexts(activity).let { it.subList(it.indexOf(AD) - 1, it.indexOf(AD) + 2) })
        val base = server.baseUrl()
        assertEquals(listOf(AdPlacementRequest("/4817/sport.app/phone", AdSize.MPU, "$base/pages/home", mapOf("env" to "test", "gs_cat" to "gs_home"))),
            AdNetwork.requests)

        findText(page(activity)!!.requireView(), "Cup final: late winner settles it").performClick()
        runLooperUntil(activity) { AD in articleTexts(activity) }
        // Only the last request is checked, since the list still holds Home's; the article's
        // gs_cat joins two segments with a comma.
        assertEquals(AdPlacementRequest("/4817/sport.app/phone", AdSize.BANNER, "$base/pages/articles/cup-final",
            mapOf("env" to "test", "gs_cat" to "gs_articles,gs_cup_final")), AdNetwork.requests.last())
    }

    @Test
    fun withTheAdsFlagpoleOffNoAdIsAskedFor() {
        server.put("/flagpoles", """{ "ads": "OFF", "grapeshot": "ON" }""")
        val activity = launch(launcherIntent())
        // Waits until Home shows and the flagpoles have been fetched, so the checks below run
        // against a flag the app has read.
        runLooperUntil(activity) { "Top stories" in homeTexts(activity) && server.requests().any { it.startsWith("GET /flagpoles") } }
        val end = System.currentTimeMillis() + 500
        // Half a second more of looper turns gives any late ad request time to be made before the
        // empty checks.
        runLooperUntil(activity) { System.currentTimeMillis() > end }
        assertEquals(emptyList<AdPlacementRequest>(), AdNetwork.requests)
        assertEquals(emptyList<String>(), homeTexts(activity).filter { it.startsWith("Advertisement") })
        assertEquals(emptyList<String>(), server.requests().filter { it.startsWith("GET /?url=") })
    }

    private fun homeTexts(activity: FragmentActivity): List<String> =
        (page(activity) as? PickerFragment)?.view?.let { shownTexts(it) }.orEmpty()

    private fun articleTexts(activity: FragmentActivity): List<String> =
        (page(activity) as? ScrollTrackingFragment)?.childFragmentManager?.fragments.orEmpty()
            .filterIsInstance<ContentPageFragment>().lastOrNull()?.view?.let { shownTexts(it) }.orEmpty()
}
