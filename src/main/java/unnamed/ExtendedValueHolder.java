/*
 * Heartbeat subclass that passes all twelve constructor arguments to Heartbeat unchanged and
 * narrows equality to its own type.
 */
package unnamed;

public final class ExtendedValueHolder extends Heartbeat {
    public final boolean equals(Object other) {
        // Equal only to another ExtendedValueHolder whose Heartbeat state is equal.
        if (other instanceof ExtendedValueHolder && super.equals(other)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Every instance hashes to the class's hash, which stays consistent with equals because
        // equal objects share the class.
        return ExtendedValueHolder.class.hashCode();
    }

    public ExtendedValueHolder(MediaIdentifier mediaIdentifier, int intValue, MediaDescriptor mediaDescriptor, MediaProgress mediaProgress, ContentSupplier contentSupplier, TransferFormat transferFormat, Bitrate bitrate, DecoderLibraryName decoderLibraryName, DecoderLibraryVersion decoderLibraryVersion, Integer integer, Float floatValue, MediaAnnotations mediaAnnotations) {
        super(mediaIdentifier, intValue, mediaDescriptor, mediaProgress, contentSupplier, transferFormat, bitrate, decoderLibraryName, decoderLibraryVersion, integer, floatValue, mediaAnnotations);
    }
}
