/*
 * Pairs an optional list of supported widths with aspect ratio data; toString labels it Metadata.
 */
package unnamed

public data class Metadata2(
    public val supportedWidths: List<SupportedWidth>?,
    public val aspectRatioData: PromoAspectRatioData
) {
    public override fun toString(): String =
        "Metadata(supportedWidths=" + supportedWidths + ", aspectRatioData=" + aspectRatioData + ")"
}
