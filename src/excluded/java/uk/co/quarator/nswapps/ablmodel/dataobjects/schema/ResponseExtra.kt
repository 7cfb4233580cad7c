/*
 * Declares a sealed serializable marker interface, so kotlinx.serialization handles its
 * implementations polymorphically.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
public sealed interface ResponseExtra
