package unnamed

/** The follows service client. */
class FollowsClient(val jsonClient: JsonClient, val fetcher: JsonHolder, val variant: Byte)
