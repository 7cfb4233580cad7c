package unnamed

/**
 * The part of the app's API a reported request failure belongs to: the same enum the request
 * errors carry as their content type (ContentType: TOPICS, PERSONALISED_HOMEPAGE, EDIT_MY_SPORT,
 * BOOTSTRAP...).
 */
typealias ApiArea = ContentType
