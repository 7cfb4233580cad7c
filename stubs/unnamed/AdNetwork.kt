/*
 * Stand-in for the ad network's SDK (Google Mobile Ads' ad manager banner loading; the served
 * play-services-ads-lite loads through Play services' ads module and a WebView renderer, neither of
 * which is on a Robolectric device, and no ad server can be had): it keeps each ad request it is sent
 * and answers it with a plain placeholder ad of the requested size, labelled "Advertisement" with the
 * ad unit it was asked for.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.concurrent.CopyOnWriteArrayList

object AdNetwork {
    /** The ad requests sent so far, in order. */
    @JvmField
    val requests = CopyOnWriteArrayList<AdPlacementRequest>()

    /** Loads the ad for a request: a placeholder of its size (banner 320x50, leaderboard 728x90, MPU 300x250 dp). */
    fun load(context: Context, request: AdPlacementRequest): View {
        requests.add(request)
        val (width, height) = when (request.size) {
            AdSize.BANNER -> 320 to 50
            AdSize.LEADERBOARD -> 728 to 90
            AdSize.MPU -> 300 to 250
        }
        val density = context.resources.displayMetrics.density
        val ad = TextView(context)
        ad.text = "Advertisement\n" + request.adUnit
        ad.gravity = Gravity.CENTER
        ad.setBackgroundColor(Color.LTGRAY)
        ad.layoutParams = ViewGroup.LayoutParams((width * density).toInt(), (height * density).toInt())
        return ad
    }
}
