/*
 * Kotlin function reference whose invoke picks its behaviour from the mode byte. Mode 0 takes a
 * RequestSpec and a continuation and builds an HTTP request from the spec's URL and headers. It
 * sends that request through the receiver's authenticated client and converts the outcome into a
 * Kotlin Result wrapped by AuthHttpClient.result. Any other mode returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class RequestFunction extends FunctionReferenceImpl implements Function2 {
    public final byte mode;

    public RequestFunction(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.mode = b;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Object obj3 = this.receiver;
        switch (b) {
            case 0:
                RequestSpec requestSpec = (RequestSpec) obj;
                Continuation continuation = (Continuation) obj2;
                SearchViewModel2 searchViewModel2 = (SearchViewModel2) obj3;
                // getClass() on the receiver and on the spec throws NullPointerException for null
                // before any request is built.
                searchViewModel2.getClass();
                requestSpec.getClass();
                WrappedValue2 wrappedValue2 = searchViewModel2.getRepository();
                HttpRequestBuilder create = HttpRequestBuilder.create(requestSpec.url);
                create.headers.putAll(requestSpec.headers);
                HttpRequest build = create.build();
                AuthHttpClient serviceLocator = (AuthHttpClient) wrappedValue2.value;
                build.getClass();
                ConfigResolver configResolver = (ConfigResolver) serviceLocator.configResolver;
                DependencyContainer dependencyContainer = (DependencyContainer) serviceLocator.container;
                AuthSession authSession = (AuthSession) serviceLocator.auth;
                ApiResult apiResult;
                // The checks run in order and the first one that fails decides the result. A
                // non-https URL fails first, then a signed-out session fails, and neither case
                // sends anything.
                if (!build.url.startsWith("https://")) {
                    apiResult = AuthHttpClient.failure(2000, "AuthHTTPClient does not allow unsecure HTTP requests");
                } else if (!authSession.isSignedIn()) {
                    apiResult = AuthHttpClient.failure(2002, "No signed in user was found");
                } else {
                    ComposeLayoutHelper composeLayoutHelper = new ComposeLayoutHelper((byte) 27);
                    // With a valid token the request goes out at once on this thread with auth
                    // headers added. A NotAuthorizedException becomes a failure that carries its
                    // message, or its class name when the message is null.
                    if (((SessionManager2) serviceLocator.sessionManager).isTokenValid()) {
                        try {
                            apiResult = dependencyContainer.performRequest(ComposeLayoutHelper.addAuthHeaders(build, authSession.requireAccessToken()));
                        } catch (NotAuthorizedException notAuthorizedException) {
                            String message = notAuthorizedException.getMessage();
                            apiResult = AuthHttpClient.failure(2002, message == null ? "NotAuthorizedException" : message);
                        }
                    } else if (configResolver.status().level == AvailabilityState.GREEN) {
                        // With an invalid token and a GREEN status, the request runs as a task on
                        // the client's executor while this thread blocks on the latch with no
                        // timeout. The reference starts with a generic failure, which is what gets
                        // returned unless the task stores another result first.
                        CountDownLatch latch = new CountDownLatch(1);
                        AtomicReference reference = new AtomicReference<>(AuthHttpClient.failure(2003, "Something went wrong"));
                        ((ScheduledExecutorService) serviceLocator.executor).execute(new AuthorizedRequestTask(build, composeLayoutHelper, latch, reference, serviceLocator));
                        try {
                            latch.await();
                        } catch (InterruptedException interruptedException) {
                            // the default failure result stays in the reference
                            Thread.currentThread().interrupt();
                        }
                        Object result = reference.get();
                        result.getClass();
                        apiResult = (ApiResult) result;
                    } else {
                        // In any other case a token refresh is requested, and this call fails at
                        // once instead of waiting for it.
                        configResolver.refreshTokens();
                        apiResult = AuthHttpClient.failure(2001, "Failed to refresh tokens");
                    }
                }
                AuthHttpError errorDetails = apiResult.error;
                HttpResponse httpResponse = apiResult.response;
                Object obj4;
                // Error codes map to Result failures. Code 1070 with HTTP status 504, and code
                // 1010, both become NetworkTimeoutError. Every other error becomes HttpStatusError
                // with the response status, or -1 when no response is attached; for example, code
                // 1070 with status 404 gives HttpStatusError with 404.
                if (errorDetails != null) {
                    HttpResponse errorResponse = errorDetails.response;
                    Integer num = errorResponse != null ? errorResponse.statusCode : null;
                    short code = errorDetails.code;
                    if (code == 1070) {
                        if (num != null && num.intValue() == 504) {
                            Result.Companion resultCompanion = Result.Companion;
                            obj4 = ResultKt.createFailure(new NetworkTimeoutError());
                        } else {
                            Result.Companion resultCompanion = Result.Companion;
                            obj4 = ResultKt.createFailure(new HttpStatusError(1, num != null ? num.intValue() : -1));
                        }
                    } else if (code == 1010) {
                        Result.Companion resultCompanion2 = Result.Companion;
                        obj4 = ResultKt.createFailure(new NetworkTimeoutError());
                    } else {
                        Result.Companion resultCompanion3 = Result.Companion;
                        obj4 = ResultKt.createFailure(new HttpStatusError(1, num != null ? num.intValue() : -1));
                    }
                } else {
                    Result.Companion resultCompanion4 = Result.Companion;
                    // On success the status, headers and body go into a BinaryResponse; a null
                    // body throws NullPointerException through getClass().
                    int statusCode = httpResponse.statusCode;
                    byte[] body = httpResponse.data;
                    body.getClass();
                    obj4 = new BinaryResponse(body, httpResponse.headers, statusCode);
                }
                return AuthHttpClient.result(obj4);
            // Modes 1 to 3 (nothing in the build creates them) are set aside in RequestFunction.roles.java.
            default:
                return Unit.INSTANCE;
        }
    }
}
