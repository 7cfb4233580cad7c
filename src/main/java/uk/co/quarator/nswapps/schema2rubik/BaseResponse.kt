package uk.co.quarator.nswapps.schema2rubik

/**
 * The base of the app's responses decoded on their own, outside the ABL's polymorphic "data"
 * envelope (AppTopicResponseRubik, the topic page's response). It holds nothing of its own.
 */
abstract class BaseResponse
