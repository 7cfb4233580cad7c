package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.Serializable

/**
 * An on-load action of a kind the app does not know, decoded by its serial name (ModelFactory2's
 * case 12 names it). src/excluded/java/unnamed/UnrecognisedOnLoadAction.java is its compiled Java
 * form, which cannot implement the sealed OnLoadAction.
 */
@Serializable
data object UnrecognisedOnLoadAction : OnLoadAction
