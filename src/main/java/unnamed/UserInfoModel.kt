/*
 * User location plus two flags, with hand-written hashCode and toString.
 */
package unnamed

data class UserInfoModel(
    val country: String,
    val loc: String,
    val isUk: Boolean,
    val canAdvertise: Boolean,
) {
    /**
     * Mixes fields in a different order from their declaration but still covers all four, staying
     * consistent with the generated equals.
     */
    override fun hashCode(): Int {
        var result = country.hashCode()
        result = result * 31 + isUk.hashCode()
        result = result * 31 + canAdvertise.hashCode()
        result = result * 31 + loc.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserInfoModel(country=$country, isUk=$isUk, canAdvertise=$canAdvertise, loc=$loc)"
    }
}
