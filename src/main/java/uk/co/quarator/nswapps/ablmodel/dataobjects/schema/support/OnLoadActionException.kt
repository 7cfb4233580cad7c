/*
 * Wraps any Throwable as an OnLoadActionOrException and passes it on as the cause.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

class OnLoadActionException(
    val t: Throwable
) : Throwable(t), OnLoadActionOrException
