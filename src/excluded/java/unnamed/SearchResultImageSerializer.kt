/*
 * Encodes and decodes SearchResultImage as a three-element structure: aspectRatio, a nullable
 * description, and layers, whose codec comes from the model's fieldCodecs at index 2. write, read
 * and childCodecs all use the same element indices.
 */
package unnamed

object SearchResultImageSerializer : StructCodec {
    private val descriptor: StructShape = GeneratedShape("uk.co.quarator.search.models.SearchResultImage", this@SearchResultImageSerializer, 3).apply {
            addElement("aspectRatio", false)
            addElement("description", false)
            addElement("layers", true)
        }

    override fun describe(): StructShape = descriptor

    override fun write(encoder: ValueWriter, value: Any?) {
        val image = value as SearchResultImage
        val output = encoder.begin(descriptor)
        val codecs = SearchResultImage.fieldCodecs
        val layers = image.layers
        output.writeFloat(descriptor, 0, image.aspectRatio)
        output.writeNullable(descriptor, 1, StringCodec.INSTANCE, image.description)
        // Layers are skipped when empty, unless the output asks for defaults.
        if (output.shouldWriteDefaults(descriptor) || layers != emptyList<Nothing>()) {
            output.writeElement(descriptor, 2, codecs[2].getValue() as WriteStrategy, layers)
        }
        output.end(descriptor)
    }

    override fun read(decoder: ValueReader): Any? {
        val input = decoder.begin(descriptor)
        val codecs = SearchResultImage.fieldCodecs
        // Bit flags of the elements read: 1 is aspectRatio, 2 is description and 4 is layers, so
        // reading only aspectRatio and layers gives 5.
        var seen = 0
        var aspectRatio = 0.0f
        var string: String? = null
        var list: List<*>? = null
        var reading = true

        while (reading) {
            // The loop accepts indices in any order until it gets -1.
            val index = input.nextIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    aspectRatio = input.readFloat(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    string = input.readNullable(descriptor, 1, StringCodec.INSTANCE) as String?
                    seen = seen or 2
                }
                2 -> {
                    list = input.readElement(descriptor, 2, codecs[2].getValue() as ReadStrategy, list) as List<*>?
                    seen = seen or 4
                }
                else -> {
                    // Indices above 2 go to SerialErrors.throwUnknownIndex, and read yields null
                    // if that call returns.
                    SerialErrors.throwUnknownIndex(index)
                    return null
                }
            }
        }

        input.end(descriptor)

        // Fields not seen keep 0.0f or null, and the seen bits go to the constructor with them.
        return SearchResultImage(seen, aspectRatio, string, list)
    }

    override fun childCodecs(): Array<ValueCodec> {
        val codecs = SearchResultImage.fieldCodecs
        return arrayOf<ValueCodec>(FloatCodec.INSTANCE, CodecUtils.nullable(StringCodec.INSTANCE), codecs[2].getValue() as ValueCodec)
    }
}
