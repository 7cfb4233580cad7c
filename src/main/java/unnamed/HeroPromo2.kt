/*
 * Holds one hero promotion's title, optional synopsis, link, optional image and colour, and its
 * badge and button lists; toString labels it HeroPromo rather than using the class name.
 */
package unnamed

import java.util.ArrayList
import unnamed.ImageSourceData as PromoImage

data class HeroPromo2 (
    val title: String,
    val synopsis: String?,
    val link: Link2,
    val image: PromoImage?,
    val primaryColour: String?,
    val badges: ArrayList<*>,
    val buttons: ArrayList<*>
) {
    override fun toString(): String {
        return "HeroPromo(title=$title, synopsis=$synopsis, link=$link, image=$image, primaryColour=$primaryColour, badges=$badges, buttons=$buttons)"
    }
}
