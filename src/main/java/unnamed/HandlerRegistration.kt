package unnamed

/** What registering a message handler gives back (ProviderFactory kind 28: the handler was added). */
class HandlerRegistration
