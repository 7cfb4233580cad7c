package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation

import kotlinx.serialization.Serializable

/**
 * Stands for a destination presentation of a type this model does not know. ContentMapper fails
 * the link with MappingException for it.
 */
@Serializable
data object UnrecognisedPresentation : Presentation
