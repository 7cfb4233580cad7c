package unnamed

/**
 * Represents a CTA for a specific service.
 *
 * @property title the CTA's title
 * @property service the enum entry
 * @property link the CTA's link
 */
public data class ServiceCta(
    val link: StateNineteenData,
    val service: ServiceType?,
    val title: String,
) {
    /**
     * Hashes title, then service (0 when null), then link, multiplying by 31 at each step. equals
     * is still the generated one over all three properties.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (service?.hashCode() ?: 0)
        result = 31 * result + link.hashCode()
        return result
    }

    /**
     * Prints title first, unlike the constructor order.
     */
    override fun toString(): String = "ServiceCta(title=$title, service=$service, link=$link)"
}
