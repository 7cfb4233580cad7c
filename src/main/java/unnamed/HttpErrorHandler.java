/*
 * Wraps network calls with retry and failure logging, offering the same handling to coroutine
 * flows and to RxJava chains. The flow path runs a block inside a flow, passes it through
 * applyRetry and collects it; the Rx paths hand this handler to transformer objects. handleError
 * is the shared failure step. It ignores IOExceptions and logs other non-HTTP errors. For HTTP
 * errors it tries to parse the error body into a RequestError with the JSON adapter and pairs that
 * error with the status code before logging.
 */
package unnamed;

import com.welredor.android.common.model.RequestError;
import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import retrofit2.HttpException;
import retrofit2.Response;
import kotlin.coroutines.Continuation;

public final class HttpErrorHandler implements ErrorHandler {
    public final NetworkConfig config;
    public final JsonAdapter errorAdapter;
    public final NetworkDataSource logger;

    public HttpErrorHandler(NetworkConfig config, JsonAdapter errorAdapter, Logger2 logger, ConnectivityContext networkDataSource) {
        // config, logger and networkDataSource must be non-null, while errorAdapter is stored
        // without a check; the last argument becomes the target that handleError reports to.
        config.getClass();
        logger.getClass();
        networkDataSource.getClass();
        this.config = config;
        this.errorAdapter = errorAdapter;
        this.logger = networkDataSource;
    }

    @Override
    public final Object runWithRetry(Function1 block, Continuation resultContinuation) {
        // The block becomes the body of a flow, which applyRetry retries and which is collected
        // with the caller's continuation.
        SuspendLambdaWrapper0 wrapper = new SuspendLambdaWrapper0((byte) 7, null, block);
        return kotlinx.coroutines.flow.FlowKt.collect(applyRetry(kotlinx.coroutines.flow.FlowKt.flow(wrapper)), resultContinuation);
    }

    @Override
    public final RetryCompletable createCompletable(Function0 messageProvider, boolean logOn4xx) {
        // Returns a new completable helper that holds this handler, logOn4xx and messageProvider.
        return new RetryCompletable(this, logOn4xx, messageProvider);
    }

    @Override
    public final io.reactivex.SingleTransformer createObservable() {
        return new TaggedCallback(this, (byte) 24);
    }

    /**
     * Reports a failure. An IOException returns without any logging, and other non-HTTP errors go
     * straight to the stored target with the message from messageProvider.
     */
    public final void handleError(boolean logOn4xx, Function0 messageProvider, Throwable throwable) {
        if (!(throwable instanceof IOException)) {
            boolean isHttpError = throwable instanceof HttpException;
            NetworkDataSource logger = this.logger;
            if (isHttpError) {
                JsonAdapter adapter = this.errorAdapter;
                HttpException httpException = (HttpException) throwable;
                Response response = httpException.response();
                // Each step below passes a NoNetworkState result through unchanged and transforms
                // only the value carried by NetworkConnectedState; any other subtype reaches
                // throwUnsupported. The steps are the response, its error body, the parsed
                // RequestError, and that error paired with the status code.
                OptionalValue networkError = OptionalValue.of(response);
                if (!(networkError instanceof NoNetworkState)) {
                    if (!(networkError instanceof NetworkConnectedState)) {
                        WhenBranches.throwUnsupported();
                        return;
                    }

                    networkError = OptionalValue.of(((Response) ((NetworkConnectedState) networkError).value).errorBody());
                }

                if (!(networkError instanceof NoNetworkState)) {
                    if (!(networkError instanceof NetworkConnectedState)) {
                        WhenBranches.throwUnsupported();
                        return;
                    }

                    okhttp3.ResponseBody body = (okhttp3.ResponseBody) ((NetworkConnectedState) networkError).value;
                    ParseResult parseResult;
                    // A non-fatal parse failure becomes the empty result, so the original
                    // exception is logged instead; fatal ones are rethrown, with checked
                    // throwables wrapped in IllegalStateException.
                    try {
                        okio.Source error = okio.Okio.source(body.byteStream());
                        okio.BufferedSource reader = okio.Okio.buffer(error);
                        RequestError requestError = (RequestError) adapter.fromJson(reader);
                        parseResult = new ParseSuccess(requestError);
                    } catch (Throwable throwable2) {
                        if (!MiscUtils2.isNonFatal(throwable2)) {
                            if (throwable2 instanceof RuntimeException) {
                                throw (RuntimeException) throwable2;
                            }
                            if (throwable2 instanceof Error) {
                                throw (Error) throwable2;
                            }
                            throw new IllegalStateException(throwable2);
                        }
                        parseResult = new ParseFailure(throwable2);
                    }

                    NetworkInfoState newNetworkInfoState;
                    if (parseResult instanceof ParseSuccess) {
                        ParseSuccess success = (ParseSuccess) parseResult;
                        newNetworkInfoState = new NetworkConnectedState(success.value);
                    } else {
                        if (!(parseResult instanceof ParseFailure)) {
                            WhenBranches.throwUnsupported();
                            return;
                        }
                        newNetworkInfoState = NoNetworkState.INSTANCE;
                    }

                    networkError = newNetworkInfoState;
                }

                if (!(networkError instanceof NoNetworkState)) {
                    if (!(networkError instanceof NetworkConnectedState)) {
                        WhenBranches.throwUnsupported();
                        return;
                    }

                    networkError = OptionalValue.of((RequestError) ((NetworkConnectedState) networkError).value);
                }

                if (!(networkError instanceof NoNetworkState)) {
                    if (!(networkError instanceof NetworkConnectedState)) {
                        WhenBranches.throwUnsupported();
                        return;
                    }

                    RequestError requestError = (RequestError) ((NetworkConnectedState) networkError).value;
                    networkError = new NetworkConnectedState(new ErrorWithCode(httpException.code(), Objects.requireNonNull(requestError)));
                }

                // error2 is the code-paired error when every step succeeded, otherwise the
                // original throwable. Example: status 404 with a body that parses gives
                // ErrorWithCode(404, the parsed error).
                Throwable error2;
                if (networkError instanceof NoNetworkState) {
                    error2 = throwable;
                } else {
                    if (!(networkError instanceof NetworkConnectedState)) {
                        WhenBranches.throwUnsupported();
                        return;
                    }

                    error2 = (Throwable) ((NetworkConnectedState) networkError).value;
                }

                // Both branches log at level 3 with the original throwable; only the message
                // source differs, taken from the parsed error when there is one.
                if (error2 instanceof ErrorWithCode) {
                    Logger2.log(3, "Welredor-Internal", throwable, new ErrorLambda((ErrorWithCode) error2, (byte) 11));
                } else {
                    Logger2.log(3, "Welredor-Internal", throwable, messageProvider);
                }

                // The extra report to the stored target happens only when the caller asked for it
                // and isClientErrorCode accepts the status; other HTTP errors stop at the level-3
                // log.
                if (logOn4xx && ComposeAndTypeUtils.isClientErrorCode(httpException.code())) {
                    logger.log((String) messageProvider.invoke(), error2);
                }
                return;
            }

            logger.log((String) messageProvider.invoke(), throwable);
        }
    }

    /** handleError under the name the logging step (SuspendLambdaWrapper mode 1, built by applyLogging) calls. */
    public final void onFailure(boolean logOn4xx, Object messageProvider, Throwable error) {
        handleError(logOn4xx, (Function0) messageProvider, error);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow applyRetry(kotlinx.coroutines.flow.Flow flow) {
        // retryWhen consults RetryHandler, built with this handler, after each upstream failure to
        // decide whether to resubscribe.
        RetryHandler retryHandler = new RetryHandler(this, null);
        return kotlinx.coroutines.flow.FlowKt.retryWhen(flow, retryHandler);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow applyLogging(kotlinx.coroutines.flow.Flow flow, boolean logOn4xx, Function0 messageProvider) {
        flow.getClass();
        // The returned flow applies this wrapper as a transform of the given flow, carrying
        // logOn4xx and messageProvider.
        SuspendLambdaWrapper wrapper = new SuspendLambdaWrapper(this, logOn4xx, messageProvider, null);
        return new TransformedFlow(flow, wrapper, (byte) 1);
    }

    @Override
    public final io.reactivex.SingleTransformer createSingle(Function0 messageProvider) {
        // Returns a transformer bound to this handler and messageProvider for Single.compose, as
        // LookalikeRepository uses it.
        return new TaggedDispatcher(this, messageProvider, (byte) 18);
    }
}
