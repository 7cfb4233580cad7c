package unnamed

/**
 * What DispatchingFunction kind 13 maps a pipeline value to (its PipelineLambda's result, cast to
 * this type and handed downstream). No member of it is read in the tree.
 */
interface PipelineResult
