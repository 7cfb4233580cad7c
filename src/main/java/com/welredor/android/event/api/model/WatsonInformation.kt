package com.welredor.android.event.api.model

/**
 * The Welredor SDK's text-analysis answer for a page (the api's getWatsonInformation), written from
 * the mappers that read it (ValueMapper, ModelSelector): [a] the entities, [b] the keywords,
 * [c] the concepts, [d] the taxonomy, [f] the document sentiment. The element types of the
 * keywords and concepts are not shown (their mappers hand them on as they are). [e], the document
 * emotion, is read by EmotionMappers.documentEmotion (TrackerLambda kind 1); its type is not shown.
 */
class WatsonInformation(
    @JvmField val a: List<WatsonTR>?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: List<WatsonLC>?,
    @JvmField val f: WatsonSentiment?,
) {
    @JvmField
    var e: Any? = null
}
