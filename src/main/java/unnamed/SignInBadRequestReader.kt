package unnamed

import org.json.JSONObject

/**
 * Reads the sign-in endpoint's 400 (bad request) body into the error the native sign-in shows
 * (SessionManager2.onErrorResponse). The field-level shape of that body is not shown in the tree,
 * so it is read as the other statuses are: its "message" (empty when absent) as a failure with an
 * error message. A body that is not JSON throws JSONException, which the caller turns into
 * SERVER_ERROR.
 */
object SignInBadRequestReader {
    @JvmStatic
    fun read(body: String): SignInError =
        SignInError(ErrorType.FAILURE_WITH_ERROR_MESSAGE, JSONObject(body).optString("message"))
}
