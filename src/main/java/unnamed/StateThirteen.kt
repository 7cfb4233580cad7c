package unnamed

/**
 * An All Sport entry of a topic page's content (ComposeLayoutHelper builds one per AllSportItem:
 * its label, its image (the item's first image as a URL source, else the sport's icon resource)
 * and the tracking data of the tap (StateNineteenData: the item URL and its trackers));
 * ComposeDispatcher renders it by its type. The image is kept as the source built for it (its
 * ImageSource type is another part's).
 */
data class StateThirteen(
    @JvmField val label: String?,
    @JvmField val image: Any?,
    @JvmField val data: StateNineteenData,
) : Topic2
