package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine scope a Welredor client is given for its start-up work (WelredorSdk's last
 * constructor value, ColorUtils2.createWelredor's channelHost): WelredorSdk launches its startup
 * task when one is given, and WelredorStartupHandler launches the SDK's state flows in it.
 */
typealias ChannelHost = CoroutineScope
