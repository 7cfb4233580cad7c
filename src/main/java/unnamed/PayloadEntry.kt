package unnamed

/**
 * A payload under the type its handler is found by ("payload_follow_toggle" for a follow toggle,
 * "Disabled" for a block): the first commit's [Payload], as CardMapper and ItemFactory2 make it.
 */
typealias PayloadEntry = Payload<Any?>
