package unnamed

/** The alert subscriptions, over the notification data service. */
class NotificationSubscriptions(val dispatcher: Any?, val service: DataService)
