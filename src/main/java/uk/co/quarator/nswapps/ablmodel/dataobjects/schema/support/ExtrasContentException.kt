/*
 * Failure branch that carries the original Throwable as its cause.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

class ExtrasContentException(val t: Throwable): Throwable(t), ExtrasContentOrException
