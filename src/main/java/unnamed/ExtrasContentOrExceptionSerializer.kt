package unnamed

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.ExtrasContent
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.ExtrasContentException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.ExtrasContentOrException

/** One extras entry: an ExtrasContent, or an ExtrasContentException where it fails to decode. */
object ExtrasContentOrExceptionSerializer : OrExceptionSerializer<ExtrasContentOrException, ExtrasContent>(
    ExtrasContent.serializer(), ExtrasContent::class.java, ::ExtrasContentException
)
