package unnamed

/**
 * The feed's search entry item (a BaseModel beside TopicsCarouselModel): ComposeUiHelpers.isLastItemGap
 * leaves no gap after it. Only its class is read in the tree; its fields are not shown.
 */
class SearchContract : BaseModel()
