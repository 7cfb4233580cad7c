package unnamed

/** The owner a SinkDelegate forwards properties to: its delegate sink. */
class SinkOwner(@JvmField val delegate: PropertySink)
