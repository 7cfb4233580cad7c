package unnamed

import uk.co.quarator.android.sport.R

/**
 * Why a screen could not load, with the title and body texts the error view shows for it
 * (ErrorPresenter: no vpid gives the generic error, no connection the network one). The texts
 * themselves are not shown in the code: plain working texts are in strings.xml.
 */
class ErrorDetails(@JvmField val type: NetworkErrorType) {
    @JvmField
    val titleRes: Int = when (type) {
        NetworkErrorType.NO_NETWORK -> R.string.error_no_network_title
        NetworkErrorType.GENERIC -> R.string.error_generic_title
    }

    @JvmField
    val bodyRes: Int = when (type) {
        NetworkErrorType.NO_NETWORK -> R.string.error_no_network_body
        NetworkErrorType.GENERIC -> R.string.error_generic_body
    }

    override fun toString(): String = "ErrorDetails(type=$type)"
}
