/*
 * Supplies one object per kind byte on each call: mostly serializers for response and schema
 * types, plus a dimension set, the current time and several analytics objects. Kinds 27 and 28 and
 * the else branch build their object around SportServices.analyticsSender(), while kind 26
 * resolves a sender from the application graph.
 */
package unnamed

import uk.co.quarator.android.sportdatamodule.dataitems.models.SimpleCollectionItemDataResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportAnalyticsResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportBadgeContentResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportBadgeResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportImageSourceResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportLinkResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportMediaSourceResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportNavigationItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportNavigationResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportTopicPageResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SimpleCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SimplePromoGrid
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SocialEmbed
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.SpecificWidths
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.SmallVerticalCarouselPresentation

/**
 * The kind byte fixes which branch runs; it is read again on every invoke.
 */
class ResponseFactory(val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kinds 0 through 28 have their own branch; any other value, negative ones included, falls
        // to else.
        return when (kind.toInt()) {
            0 -> SimpleCollection.getItemsSerializer()
            1 -> SimpleCollection.getTrackedEventsSerializer()
            2 -> SimpleCollectionItemDataResponse.childSerializers()
            3 -> SimplePromoGrid.getItemsSerializer()
            4 -> SmallVerticalCarouselPresentation.createSerializer()
            5 -> SocialEmbed.childSerializers()
            6 -> DimensionsFactory.createDimens(DimensionDefaults.standard)
            7 -> SpecificWidths.buildChildSerializer()
            // Returns wall-clock milliseconds, so each call gives a fresh value.
            8 -> System.currentTimeMillis()
            9 -> SportAnalyticsResponse.childSerializers()
            // A new CompositeSerializer over a single ElementSerializer is built on every call.
            10 -> CompositeSerializer(arrayOf(ElementSerializer()))
            // Builds an enum serializer from the type's qualified name, its enum values, their
            // serial names in order and one null annotation entry per name; here two names are
            // given.
            11 -> NumberOps.enumSerializer(
                "uk.co.quarator.android.sportdatamodule.dataitems.models.SportBadgeBrandResponse",
                BadgeBrand.values(),
                arrayOf("default", "sport"),
                arrayOf<Array<Annotation>?>(null, null)
            )
            12 -> SportBadgeContentResponse.badgeContentTypeResponseSerializer()
            13 -> SportBadgeContentResponse.styleSerializer()
            14 -> SportBadgeResponse.typeSerializer()
            15 -> SportBadgeResponse.brandSerializer()
            // Three serial names, each with a null annotation entry.
            16 -> NumberOps.enumSerializer(
                "uk.co.quarator.android.sportdatamodule.dataitems.models.SportBadgeTypeResponse",
                BadgeType.values(),
                arrayOf("audioBadge", "liveBadge", "videoBadge"),
                arrayOf<Array<Annotation>?>(null, null, null)
            )
            // Eight destination names paired one to one with eight null annotation entries.
            17 -> NumberOps.enumSerializer(
                "uk.co.quarator.android.sportdatamodule.dataitems.models.SportDestinationResponse",
                ItemType.values(),
                arrayOf(
                    "index", "article", "web", "gallery", "external", "mediaArticle",
                    "mediaTextualArticle", "portraitVideo"
                ),
                arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null, null)
            )
            18 -> SportImageSourceResponse.supportedWidthsSerializer()
            19 -> SportLinkResponse.destinationSerializer()
            20 -> SportLinkResponse.providersSerializer()
            21 -> SportMediaSourceResponse.mediaSourceTypeSerializer()
            22 -> SportNavigationItemResponse.styleSerializer()
            23 -> SportNavigationResponse.itemsSerializer()
            24 -> SportTopicPageResponse.pagesSerializer()
            25 -> SportDataSerializers.create()
            // The sender comes from the component of the graph for SportServices.context and is
            // cast, so a sender of another type throws ClassCastException.
            26 -> AppGraph.from(SportServices.context).component.analytics.sender as AnalyticsSender
            // Kinds 27, 28 and else each wrap the current SportServices.analyticsSender() in a new
            // object per call.
            27 -> AnalyticsReporter(SportServices.analyticsSender())
            28 -> Analytics(SportServices.analyticsSender())
            else -> AnalyticsRecorder(SportServices.analyticsSender())
        }
    }
}
