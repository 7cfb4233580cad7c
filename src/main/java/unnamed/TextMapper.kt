package unnamed

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans.EmphasisSpan
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans.LinkSpan as SchemaLinkSpan
import unnamed.AnnotatedText2 as StyledText

/**
 * Maps the schema's styled text (plain text with emphasis and link spans over it) to the app's
 * text model. The spans keep their ranges and become the app's spans (what SportAppAdapter.toRanges
 * reads): a link span a LinkSpan to the mapped link (with the link's trackers), an emphasis span a
 * StyleSpan (bold, italic, else plain).
 */
class TextMapper(val context: MapperContext) {
    fun mapText(text: Text): StyledText = StyledText(text.text, text.spans.map { span ->
        when (span) {
            is SchemaLinkSpan ->
                LinkSpan(span.startIndex, span.length, SpanLink(ModelMapper(context, 1.toByte()).mapLink(span.link), span.link.trackers))
            is EmphasisSpan -> StyleSpan(span.startIndex, span.length, when (span.attribute) {
                "bold" -> EmphasisStyle.BOLD
                "italic" -> EmphasisStyle.ITALIC
                else -> EmphasisStyle.PLAIN
            })
            else -> span
        }
    })
}
