/*
 * Serializes a JSON literal, whose value is kept as text, using the narrowest typed write that its
 * content parses as. Deserializing reads one whole element from a JSON decoder and rejects any
 * element that is not a literal. Both directions require JSON-specific encoders and decoders.
 */
package unnamed

object JsonLiteralSerializer : SerializableType<JsonLiteralElement> {
    override val descriptor: TypeDescriptor =
        UtilityFunctions.createPrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral")

    override fun serialize(encoder: ValueWriter, value: JsonLiteralElement) {
        AppUtils.requireJsonEncoder(encoder)
        when {
            value.isString -> encoder.writeString(value.content)
            // A literal that carries an inline descriptor writes its text through the encoder
            // nested for that descriptor instead of the plain encoder.
            value.inlineDescriptor != null -> encoder.nestValue(value.inlineDescriptor).writeString(value.content)
            else -> {
                // Unquoted content is tried as Long, then as unsigned Long, then as Double, then
                // as boolean, and each match returns at once. For example, "42" is written as a
                // long, "1.5" as a double, "true" as a boolean, and text that matches none of
                // these is written as a string.
                value.content.toLongOrNull()?.let {
                    encoder.writeLong(it)
                    return
                }

                value.content.toULongOrNull()?.let {
                    // A value above Long.MAX_VALUE, such as 18446744073709551615, fails the Long
                    // parse but passes here. It is written through the unsigned descriptor as the
                    // same 64 bits read as a Long.
                    encoder.nestValue(UnsignedLongSerializer.descriptor).writeLong(it.toLong())
                    return
                }

                value.content.toDoubleOrNull()?.let {
                    encoder.writeDouble(it)
                    return
                }

                val bool = when (value.content) {
                    "true" -> true
                    "false" -> false
                    else -> null
                }
                bool?.let {
                    encoder.writeBoolean(it)
                    return
                }

                encoder.writeString(value.content)
            }
        }
    }

    override fun deserialize(decoder: ValueReader): JsonLiteralElement {
        val input = AppUtils.requireJsonDecoder(decoder)
        val result = input.readElement()
        if (result !is JsonLiteralElement) {
            val message = "Unexpected JSON element, expected JsonLiteral, had ${result::class}"
            // The text of the unexpected element goes into the error only when the configuration
            // enables showing input in errors. Otherwise the message leaves the input out.
            val inputText = if (input.json.configuration.showInputInErrors) {
                JsonErrors.minify(-1, result.toString()).toString()
            } else {
                null
            }
            throw JsonDecodingError(JsonErrors.buildMessage(message, null, null, inputText, -1), null)
        }
        return result
    }
}
