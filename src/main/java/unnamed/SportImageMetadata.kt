package unnamed

internal data class SportImageMetadata(
    val altText: String?,
    val caption: String?,
    val copyright: String?,
) {
    override fun hashCode(): Int {
        var result = (altText?.hashCode() ?: 0) * 31
        result = (result + (caption?.hashCode() ?: 0)) * 31
        // captionWithStyle is always null and adds 0 before the last factor
        return (result + (copyright?.hashCode() ?: 0)) * 31
    }

    override fun toString(): String {
        return "SportImageMetadata(altText=" + this.altText + ", caption=" + this.caption + ", copyright=" + this.copyright + ", captionWithStyle=null)"
    }
}
