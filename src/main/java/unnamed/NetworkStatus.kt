package unnamed

import uk.co.quarator.android.sport.connectivity.ConnectivityChecker

/**
 * The network side of the All Sport page's load (TopicCarousel2.fetchResult): the connectivity
 * monitor that tells an offline failure (NO_NETWORK) from any other (GENERIC).
 */
class NetworkStatus(@JvmField val monitor: ConnectivityChecker)
