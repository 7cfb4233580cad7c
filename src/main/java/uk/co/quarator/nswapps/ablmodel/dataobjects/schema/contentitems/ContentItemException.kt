/*
 * Wraps any Throwable, kept as both cause and t, so a failure can be passed wherever a
 * ContentItemOrException is expected.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

class ContentItemException(val t: Throwable) : Throwable(t), ContentItemOrException {}
