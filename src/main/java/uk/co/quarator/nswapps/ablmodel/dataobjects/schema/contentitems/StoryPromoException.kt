/*
 * Wraps any Throwable, kept as both cause and t, so a failure can be passed wherever a
 * StoryPromoOrException is expected.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

class StoryPromoException(val t: Throwable) : Throwable(t), StoryPromoOrException
