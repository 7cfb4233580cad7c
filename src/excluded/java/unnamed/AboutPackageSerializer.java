/*
 * Converts an AboutPackage to and from a structure of five string elements: author, name,
 * licenseType, url and licenseUrl. The static descriptor fixes element order, so indices 0 to 4
 * mean the same thing in serialize, deserialize and childSerializers. Writing is handed to
 * AboutPackage's own write method. Reading collects the fields in any order the decoder reports
 * them, then builds the object in one call.
 */
package unnamed;

import uk.co.quarator.android.sport.mvvm.about.models.AboutPackage;

public final class AboutPackageSerializer implements GeneratedSerializer {
    public static final AboutPackageSerializer INSTANCE = new AboutPackageSerializer();
    /**
     * Built once in the static block and shared by every call; the order of addElement calls sets
     * each element's index.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 5 must match the five addElement calls below.
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("uk.co.quarator.android.sport.mvvm.about.models.AboutPackage", INSTANCE, 5);
        builder.addElement("author", false);
        builder.addElement("name", false);
        builder.addElement("licenseType", false);
        builder.addElement("url", false);
        builder.addElement("licenseUrl", false);
        descriptor = builder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AboutPackage about = (AboutPackage) value;
        // Calling getClass here throws NullPointerException when value is null, before any
        // structure is begun.
        about.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        AboutPackage.write$Self$app(about, output, desc);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        // Bitmask of the elements actually read: bit i is set when element i arrives, so reading
        // only author and url gives 1 | 8 = 9. It goes to the constructor with the values.
        int flags = 0;
        String author = null;
        String name = null;
        String licenseType = null;
        String url = null;
        String licenseUrl = null;

        while (reading) {
            // The decoder reports which element comes next, so fields may arrive in any order; -1
            // ends the loop.
            int field = input.decodeElementIndex(desc);
            switch (field) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    author = input.decodeStringElement(desc, 0);
                    flags |= 1;
                    break;
                }
                case 1: {
                    name = input.decodeStringElement(desc, 1);
                    flags |= 2;
                    break;
                }
                case 2: {
                    licenseType = input.decodeStringElement(desc, 2);
                    flags |= 4;
                    break;
                }
                case 3: {
                    url = input.decodeStringElement(desc, 3);
                    flags |= 8;
                    break;
                }
                case 4: {
                    licenseUrl = input.decodeStringElement(desc, 4);
                    flags |= 16;
                    break;
                }
                default: {
                    // Any index outside 0 to 4 goes to SerializerErrors.throwUnknownField with
                    // that index.
                    SerializerErrors.throwUnknownField(field);
                    return null;
                }
            }
        }

        input.endStructure(desc);
        // Any element never seen stays null here, and its bit stays clear in flags.
        return new AboutPackage(flags, author, name, licenseType, url, licenseUrl, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single string serializer is reused for all five elements, in the same order as the
        // descriptor.
        KSerializer strs = StringSerializer.INSTANCE;
        return new KSerializer[]{strs, strs, strs, strs, strs};
    }
}
