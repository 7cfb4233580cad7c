package unnamed

/** What the article features need. */
class ArticleDependencies {
    var repository: SportRepository? = null
    var deviceInfoProvider: DeviceInfoProvider? = null
}
