package unnamed

/**
 * A user action taken on the edit-topics search results (a topic followed or unfollowed from
 * the list of topics found): the view model files the change under [TopicSource.SEARCH]. The
 * follows and unfollows of the suggestions and of the followed list are marked the same way by
 * ByteBufferView and ReorderSource.
 */
interface SearchRequest : Reorderable
