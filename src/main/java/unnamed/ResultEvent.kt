package unnamed

/** A result handed to result listeners; ResultListener2 takes it as its CallbackResult. */
interface ResultEvent : CallbackResult
