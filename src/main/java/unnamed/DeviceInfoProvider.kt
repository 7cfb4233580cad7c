package unnamed

/** Gives the device description to whoever reports it. */
class DeviceInfoProvider(val deviceInfo: DeviceInfo)
