package unnamed

/**
 * The shrunk name TopicCarousel2 gives the item set its AnalyticsHolder2 lists keep (kind 15 holds
 * a LinkedHashSet): kotlin's Set, used without a type argument (isEmpty, contains).
 */
typealias qcb = Set<*>
