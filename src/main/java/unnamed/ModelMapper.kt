package unnamed

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ImageSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.LinkButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.TrackedEvent

/**
 * ContentMapper under the names DelegatingAdapter2's block mappers call it by. kind is the role
 * each call site gives it (0 images, 1 links and buttons, 2 tracked events); every member maps
 * the same way whatever the kind, through one ContentMapper over the same context.
 */
class ModelMapper(config: MapperContext, @JvmField val kind: Byte) {
    private val mapper = ContentMapper(config)

    fun mapLink(link: Link?): Link2 = mapper.mapLink(link)

    fun mapNullableLink(link: Link?): Link2? = mapper.mapLinkOrNull(link)

    fun mapButton(button: LinkButton): LinkButton2 = mapper.mapLinkButton(button)

    fun mapNullableButton(button: LinkButton?): LinkButton2? = mapper.mapLinkButtonOrNull(button)

    fun mapImage(image: Image?): ImageSourceData? = mapper.mapImage(image)

    fun mapTrackedEvents(events: List<TrackedEvent?>): ArrayList<TrackedEvent2> = ArrayList(mapper.mapTrackedEvents(events))

    companion object {
        @JvmStatic
        fun mapImageSource(source: ImageSource): ImageSourceValue = ContentMapper.mapImageSource(source)
    }
}
