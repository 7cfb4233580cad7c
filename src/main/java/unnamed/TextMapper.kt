package unnamed

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text
import unnamed.AnnotatedText2 as StyledText

/**
 * Maps the schema's styled text (plain text with emphasis and link spans over it) to the app's
 * text model. The spans keep their ranges and kinds as the schema gives them.
 */
class TextMapper(val context: MapperContext) {
    fun mapText(text: Text): StyledText = StyledText(text.text, text.spans)
}
