package unnamed

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy as rxSubscribeBy

/**
 * The client's init Completable handed its error handler in the merged form
 * (WelredorSdk: `subscribeBy(InitErrorHandler(this, 0))`, a WelredorStartupHandler, which is a
 * Function1<Any?, Any?>): the same subscription as rxkotlin's subscribeBy(onError), the handler
 * getting the failure.
 */
fun Completable.subscribeBy(onError: Function1<Any?, Any?>): Disposable =
    rxSubscribeBy(onError = { error: Throwable -> onError(error) })
