package unnamed

import uk.co.quarator.android.sportdatamodule.api.TopicsCarouselApi

/**
 * The homepage topics carousel's image source (TaggedHolder4 kind 13's first slot, read by
 * TopicsCarouselUseCase.loadImages): the app's carousel images API and the images URL the remote
 * config gives. Where the carousel is assembled is not shown in the tree.
 */
class ValueNode(@JvmField val api: TopicsCarouselApi, @JvmField val url: String)

/**
 * What the topics carousel use case is given beside its image source and config (TaggedHolder4
 * kind 13's third argument); the use case keeps none of it, so it has no members.
 */
interface CarouselDependencies
