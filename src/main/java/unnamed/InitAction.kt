package unnamed

/**
 * WelredorSdk's init work (`InitAction(this, 0)`, run by Completable.fromCallable) is the
 * first-commit ReactiveLoopTask kind 0: it starts the client's main reactive loop once. Its failure
 * handler (`InitErrorHandler(this, 0)`) is WelredorStartupHandler kind 0 ("Error initialising
 * welredor"), as ReactiveLoopTask hands WelredorStartupHandler kind 5 to subscribeBy.
 */
typealias InitAction = ReactiveLoopTask

typealias InitErrorHandler = WelredorStartupHandler
