package unnamed

/**
 * The app details the TV code sign-in reports its errors under (the magic-link verification outside
 * the cluster, src/excluded TokenVerificationViewModel.verifyToken, reads [reportId], and
 * [tokenReportId] for an invalid token): the screen hands it to its continue action
 * (TvCodeScreenLambda, which keeps it on the view model and verifies with it) and
 * ScreenContentLambda receives it; nothing in the tree builds one, so it is the interface of the two
 * members read. AttributeReader's ApiRequest (an HTTP client with
 * fetch(url), and a (reader, event, flag) call) is another shape (it takes
 * its own name).
 */
interface ApiRequest {
    val reportId: String?
    val tokenReportId: String?
}
