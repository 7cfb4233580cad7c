/*
 * A serializable record holding a single Text value.
 */
package unnamed

import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text

@Serializable
data class Expertise(val text: Text)
