/*
 * Holds three untyped slots whose meaning depends on how the object was built, and each method
 * casts them to the types it needs. fetchResult reads the slots as a repository, a content mapper
 * and a network status; fetchImages reads them as an images API, a config provider and an image
 * mapper; formatDateRange reads them as a locale, a style and a date helper. The three item-set
 * methods expect three AnalyticsHolder2 instances. Calling a method whose casts do not match the
 * filled slots throws ClassCastException.
 */
package unnamed

import android.database.Cursor
import unnamed.Success as SuccessOutcome
import unnamed.Failure as FailureOutcome

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.HashMap
import java.util.Locale

import kotlin.random.Random

import uk.co.quarator.android.sportdatamodule.api.TopicsCarouselImagesApi
import androidx.room.util.appendPlaceholders
import uk.co.quarator.android.sport.connectivity.ConnectivityChecker as ConnectivityMonitor

class TopicCarousel2 : TopicsCarouselRepository, DateRangeFormatter, TopicsCarouselLoader, TopicsCarouselConfig {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null

    constructor(b: Byte) {
        // Byte 5 creates the three holders used by routeItem, hasAnyItems and isEligible; 18
        // leaves every slot null; any other value fills the slots with other objects.
        when (b.toInt()) {
            5 -> {
                primary = AnalyticsHolder2(15)
                secondary = AnalyticsHolder2(15)
                tertiary = AnalyticsHolder2(15)
            }
            18 -> {
                primary = null
                secondary = null
                tertiary = null
            }
            else -> {
                primary = er6(16)
                val a1 = gda.a
                secondary = dh7()
                tertiary = vs7(16)
            }
        }
    }


    /**
     * Callers must pass objects matching the casts of the methods they will call.
     */
    constructor(o: Any?, o1: Any?, o2: Any?) {
        primary = o
        secondary = o1
        tertiary = o2
    }

    constructor()

    /**
     * A Failure becomes ErrorState, with NO_NETWORK only when the tertiary monitor reports no
     * connection and GENERIC otherwise. A Success has its value mapped through secondary into
     * LoadedState. Any other Outcome throws.
     */
    suspend fun fetchResult(): Any {
        val d = TopicsCarouselLoader.loadResult(primary as TopicsCarouselRepository) as Outcome
        if (d is FailureOutcome) {
            val i2 = tertiary as NetworkStatus
            val p = if (!(i2.monitor as ConnectivityMonitor).isConnected()) ErrorReason.NO_NETWORK else ErrorReason.GENERIC
            return ErrorState(p)
        }
        if (d is SuccessOutcome) {
            return LoadedState((secondary as AllSportContentMapper).invoke(d.value) as CarouselContent)
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * The URL comes from the images section of the current config, and the returned map is
     * converted by the tertiary mapper before being wrapped as Success.
     */
    override suspend fun fetchImages(): Outcome {
        val api = primary as TopicsCarouselImagesApi
        val url = (secondary as ConfigProvider).config().imagesConfig.url
        val map = api.getImages(url) as Map<*, *>
        return SuccessOutcome((tertiary as TopicImagesMapper).invoke(map))
    }

    /**
     * Returns false only when all three holders' sets are empty.
     */
    fun hasAnyItems(): Boolean {
        return !(((primary as AnalyticsHolder2).secondary as Set<*>).isEmpty() && ((tertiary as AnalyticsHolder2).secondary as Set<*>).isEmpty() && ((secondary as AnalyticsHolder2).secondary as Set<*>).isEmpty())
    }



    /**
     * The category ordinal picks targets: 0 goes to primary and tertiary, 1 to secondary and
     * tertiary. For 2 and 3 an item with a parent goes only to tertiary, otherwise to primary for
     * 2 or secondary for 3.
     */
    fun routeItem(b: PlaylistItem, lk: ItemCategory) {
        val allItemsList = primary as AnalyticsHolder2
        val videoItemsList = secondary as AnalyticsHolder2
        val audioItemsList = tertiary as AnalyticsHolder2
        when (lk.ordinal) {
            0 -> {
                allItemsList.add(b)
                audioItemsList.add(b)
            }
            1 -> {
                videoItemsList.add(b)
                audioItemsList.add(b)
            }
            2 -> {
                if (b.parent != null) {
                    audioItemsList.add(b)
                } else {
                    allItemsList.add(b)
                }
            }
            3 -> {
                if (b.parent != null) {
                    audioItemsList.add(b)
                } else {
                    videoItemsList.add(b)
                }
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }


    /**
     * Only the primary and secondary sets are checked, so an item held only in tertiary is not
     * eligible; an item without a parent is never eligible.
     */
    fun isEligible(b: PlaylistItem): Boolean {
        val isNoTisIncluded = b.parent == null
        val isSelected =
                ((primary as AnalyticsHolder2).secondary as Set<*>).contains(b) || ((secondary as AnalyticsHolder2).secondary as Set<*>).contains(b)

        return !isNoTisIncluded && isSelected
    }

    /**
     * The time flag takes priority over the year check. For example, with z false, different years
     * and a style other than LongTimestamp, the pattern is "d MMM yy", giving a two-digit year.
     */
    override fun formatDateRange(l: Long, l1: Long, z: Boolean): String {
        val timestampStyle = secondary as TimestampStyle
        val todayDate = (tertiary as DateHelper).yearOf(l1)
        val targetDate = (tertiary as DateHelper).yearOf(l)
        var pattern = "d MMM"

        if (z) {
            pattern = "d MMM yyyy, HH:mm"
        } else if (todayDate == targetDate) {
            pattern = "d MMM"
        } else if (timestampStyle === TimestampStyle.LongTimestamp) {
            pattern = "d MMM yyyy"
        } else {
            pattern = "d MMM yy"
        }

        // Conversion uses the device's default zone, so the printed day can differ between zones
        // for the same instant.
        val dateTime: LocalDateTime =
                Instant.ofEpochMilli(l).atZone(ZoneId.systemDefault()).toLocalDateTime()
        val formatter = DateTimeFormatter.ofPattern(pattern, (primary as Locale))

        val formatted = dateTime.format(formatter)

        return formatted
    }

    override fun isReady(): Boolean {
        return (secondary as ConfigProvider).config().topicsCarouselConfig.enabled
    }

    /**
     * For an o71 key the secondary map is checked before the primary map, and a primary entry is
     * read as an Int and widened to Float.
     */
    fun getWeight(h: WeightKey): Float {
        val weightsMap = primary as HashMap<String, Any>
        val impWeightsMap = secondary as HashMap<String, Any>

        if (h is o71) {
            val key = h.i()
            if (impWeightsMap.containsKey(key)) {
                return (impWeightsMap[key] as n02).value()
            } else if (weightsMap.containsKey(key)) {
                return (weightsMap[key] as Int).toFloat()
            }
        } else if (h is j71) {
            return h.l()
        }

        return 0f // Default weight if not found
    }


}
