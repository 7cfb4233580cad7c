/*
 * Encodes and decodes MediaMetadata with kotlinx.serialization as one structure of nine optional,
 * nullable elements. The shared descriptor, built once in the static block, fixes the element
 * names and their indices 0 to 8, and childSerializers lists the element serializers in that same
 * order. Serializing hands field writing to MediaMetadata.write$Self$abl_model between
 * beginStructure and endStructure. Deserializing reads elements in whatever order the decoder
 * yields them, records in a bitmask which ones appeared, and passes that mask with the values to
 * the MediaMetadata constructor.
 */
package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.MediaMetadata;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text;

public final class MediaMetadataSerializer implements GeneratedSerializer {

    public static final MediaMetadataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder $this$encode, Object value) {
        MediaMetadata metadata = (MediaMetadata) value;
        // Throws NullPointerException for a null value before any structure is begun.
        metadata.getClass();
        SerialDescriptor $this$encode$iv = descriptor;
        CompositeEncoder output$iv = $this$encode.beginStructure($this$encode$iv);
        MediaMetadata.write$Self$abl_model(metadata, output$iv, $this$encode$iv);
        output$iv.endStructure($this$encode$iv);
    }


    @Override
    public final Object deserialize(Decoder $this$decode) {
        SerialDescriptor $this$decode$iv = descriptor;
        CompositeDecoder input$iv = $this$decode.beginStructure($this$decode$iv);
        boolean shouldDecode$iv = true;
        // Bit i is set once element i is read; for example, input holding only title (0) and
        // allowAdvertising (6) ends with 1 | 64 = 65.
        int lastIndex$iv = 0;
        // Each local stays null when its element never appears in the input.
        String str0$iv = null;
            String str1$iv = null;
            String str2$iv = null;
            String str3$iv = null;
            String str4$iv = null;
            String str5$iv = null;
            Boolean bool1$iv = null;
            Text text$iv = null;
            String str6$iv = null;
        while (shouldDecode$iv) {
            // decodeElementIndex returns -1 (DECODE_DONE) once the structure has no more elements,
            // which ends the loop.
            int index$iv = input$iv.decodeElementIndex($this$decode$iv);
            switch (index$iv) {
                case -1:
                    shouldDecode$iv = false;
                    break;
                case 0:
                    Object element0 = input$iv.q($this$decode$iv, 0, StringSerializer.INSTANCE);
                    lastIndex$iv = lastIndex$iv | 1;
                    str0$iv = (String) element0;
                    break;
                case 1:
                    Object element1 = input$iv.q($this$decode$iv, 1, StringSerializer.INSTANCE);
                    lastIndex$iv = lastIndex$iv | 2;
                    str1$iv = (String) element1;
                    break;
                case 2:
                    Object element2 = input$iv.q($this$decode$iv, 2, StringSerializer.INSTANCE);
                    lastIndex$iv = lastIndex$iv | 4;
                    str2$iv = (String) element2;
                    break;
                case 3:
                    Object element3 = input$iv.q($this$decode$iv, 3, StringSerializer.INSTANCE);
                    lastIndex$iv = lastIndex$iv | 8;
                    str3$iv = (String) element3;
                    break;
                case 4:
                    Object element4 = input$iv.q($this$decode$iv, 4, StringSerializer.INSTANCE);
                    lastIndex$iv = lastIndex$iv | 16;
                    str4$iv = (String) element4;
                    break;
                case 5:
                    Object element5 = input$iv.q($this$decode$iv, 5, StringSerializer.INSTANCE);
                    lastIndex$iv = lastIndex$iv | 32;
                    str5$iv = (String) element5;
                    break;
                case 6:
                    // Index 6 is read with BooleanSerializer and index 7 with TextSerializer; all
                    // other indices are read as strings.
                    Object element6 = input$iv.q($this$decode$iv, 6, BooleanSerializer.INSTANCE);
                    lastIndex$iv = lastIndex$iv | 64;
                    bool1$iv = (Boolean) element6;
                    break;
                case 7:
                    Object element7 = input$iv.q($this$decode$iv, 7, TextSerializer.INSTANCE);
                    lastIndex$iv = lastIndex$iv | 128;
                    text$iv = (Text) element7;
                    break;
                case 8:
                    Object element8 = input$iv.q($this$decode$iv, 8, StringSerializer.INSTANCE);
                    lastIndex$iv = lastIndex$iv | 256;
                    str6$iv = (String) element8;
                    break;
                default:
                    // Any index outside 0 to 8 goes to ErrorUtils.throwUnknownField; the return
                    // null is reached only if that call returns.
                    ErrorUtils.throwUnknownField(index$iv);
                    return null;
            }
        }
        // Closes the structure opened above, after the loop has consumed every element.
        input$iv.endStructure($this$decode$iv);
        // Arguments follow descriptor order: the presence mask, the nine element values by index,
        // then null as the last argument.
        return new MediaMetadata(lastIndex$iv, str0$iv, str1$iv, str2$iv, str3$iv, str4$iv, str5$iv, bool1$iv, text$iv, str6$iv, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer $this$childSerializers$iv = StringSerializer.INSTANCE;
        // Array position must equal the descriptor index; every entry is wrapped nullable,
        // matching the nullable locals filled in deserialize.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable($this$childSerializers$iv),
                BuiltinSerializersKt.getNullable($this$childSerializers$iv),
                BuiltinSerializersKt.getNullable($this$childSerializers$iv),
                BuiltinSerializersKt.getNullable($this$childSerializers$iv),
                BuiltinSerializersKt.getNullable($this$childSerializers$iv),
                BuiltinSerializersKt.getNullable($this$childSerializers$iv),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(TextSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable($this$childSerializers$iv)
        };
    }

    static {
        MediaMetadataSerializer serializer;
        serializer = new MediaMetadataSerializer();
        INSTANCE = serializer;
        // The count 9 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("MediaMetadata", serializer, 9);
        // The true flag marks each element optional, so input may omit any of them.
        builder.addElement("title", true);
        builder.addElement("summary", true);
        builder.addElement("caption", true);
        builder.addElement("timestamp", true);
        builder.addElement("guidanceMessage", true);
        builder.addElement("associatedContentUrl", true);
        builder.addElement("allowAdvertising", true);
        builder.addElement("captionWithStyle", true);
        builder.addElement("producer", true);
        // Assigned only after all nine elements are added, so getDescriptor returns the complete
        // descriptor.
        descriptor = builder;
    }
}
