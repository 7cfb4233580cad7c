package unnamed

import android.util.Log
import com.urbanairship.channel.AirshipChannelListener as ChannelListener

internal class AirshipChannelListener : ChannelListener {
  override fun onChannelCreated(channelId: String) {
    // Reading an unset lateinit property throws, so isInitialized is checked first.
    val provider =
      if (AirshipProvider.isProviderSet) AirshipProvider.notificationProvider else null
    // Logs only once a notification provider has been set
    if (provider != null) {
      Log.i("AirshipProvider", "onChannelCreated, $channelId")
    }
  }
}
