package unnamed

/** Provides the consumer of the profile features' analytics events. */
interface EventConsumerProvider
