package unnamed

/** A page response as the content screen sorts it: a success with its trackers, an empty response, or an error. */
sealed interface PageResponse
