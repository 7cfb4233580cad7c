package unnamed

/**
 * What a Retrofit call's result goes to (ConfigHolder6's Callback role): the response body, or null
 * for a failure or an empty body. ConfigHolder6 names it ResponseHandler, which the first commit
 * also uses for an ErrorListener (ResponseHandler.java): a second shape, so ConfigHolder6 takes this
 * one under that name by import alias.
 */
typealias ResponseBodyCallback = (Any?) -> Unit
