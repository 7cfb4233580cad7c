package unnamed

/** A consumer of one event class on the player's [EventBus], as the subtitle delegate declares its own. */
fun interface Callback<T> : EventConsumer<T>
