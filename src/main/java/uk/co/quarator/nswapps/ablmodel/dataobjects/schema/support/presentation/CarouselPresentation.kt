/*
 * Root of one sealed family of carousel variants, which are encoded and decoded polymorphically by
 * their serial names.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation

import kotlinx.serialization.Serializable

@Serializable
sealed interface CarouselPresentation
