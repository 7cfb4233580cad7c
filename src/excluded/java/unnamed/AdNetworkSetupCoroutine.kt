/*
 * Registers the networks list with the owner's ioProvider under the first name when kind is 0 and
 * under the second for any other value.
 */
package unnamed

class AdNetworkSetupCoroutine(
    private val owner: WelredorSdk,
    private val networks: List<*>,
    private val kind: Byte
) {
    suspend operator fun invoke() {
        val name = when (kind.toInt()) {
            0 -> {
                "Xandr"
            }
            else -> {
                "GAM"
            }
        }
        owner.ioProvider.value.register(
            name,
            networks
        )
    }
}
