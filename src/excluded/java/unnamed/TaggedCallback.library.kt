// Library-copy roles of unnamed.TaggedCallback, set aside from it; not built.
// Library: media3/ExoPlayer MediaCodecUtil.

package unnamed

// copy of androidx.media3.exoplayer.mediacodec.MediaCodecUtil decoder ScoreProvider (mime type or alternative mime type, supports format)
    /**
     * Returns 1 only when the entry's type name matches the format's name or its alternative name
     * and the entry supports the format. Otherwise it returns 0.
     */
    override fun score(item: Any?): Int {
        val format = target as FormatInfo
        val entry = item as CodecEntry
        val typeName = entry.typeName
        if (typeName != format.typeName && typeName != TypeAliases.alternativeTypeName(format)) {
            return 0
        }
        return if (entry.supports(format, false)) 1 else 0
    }
