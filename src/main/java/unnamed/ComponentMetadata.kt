package unnamed

/** Posted by the decoder in use: the name and version of its library, as heartbeats report them. */
class ComponentMetadata(@JvmField val libraryName: DecoderLibraryName, @JvmField val libraryVersion: DecoderLibraryVersion) {
    /** The decoder's further entries, which the intent-to-play stat appends as path pairs (none for media3). */
    @JvmField val items: Map<String, String> = emptyMap()
}

/** The name of a decoder library. */
open class DecoderLibraryName(@JvmField val value: String)

/** The version of a decoder library. */
open class DecoderLibraryVersion(@JvmField val value: String)
