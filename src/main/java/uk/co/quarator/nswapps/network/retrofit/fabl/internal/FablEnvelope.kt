/*
 * Wraps a response payload under a top-level "data" key for decoding.
 */
package uk.co.quarator.nswapps.network.retrofit.fabl.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class FablEnvelope<T>(val data: T)
