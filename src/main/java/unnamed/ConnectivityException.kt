package unnamed

import java.io.IOException

/** The cause of a request failure when the device lost its connection (ServiceHelper.searchTopics tells it apart). */
class ConnectivityException(message: String? = null) : IOException(message)
