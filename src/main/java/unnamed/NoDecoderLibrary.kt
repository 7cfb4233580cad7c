package unnamed

/**
 * What a decoder without a separate decoder library posts as its library name and version
 * (ComponentMetadata); the statistics heartbeats report "-" for them.
 */
object NoDecoderLibraryName : DecoderLibraryName("")

object NoDecoderLibraryVersion : DecoderLibraryVersion("")
