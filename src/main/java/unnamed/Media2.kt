/*
 * A billboard content item pairing a required media source with an optional image and optional
 * metadata.
 */
package unnamed

import unnamed.ImageSourceData as MediaImage
import unnamed.MediaMetadataModel as MediaDetails
import unnamed.MediaSource as MediaSourceInfo

public data class Media2(
    public val source: MediaSourceInfo,
    public val image: MediaImage?,
    public val metadata: MediaDetails?
) : BillboardContent
