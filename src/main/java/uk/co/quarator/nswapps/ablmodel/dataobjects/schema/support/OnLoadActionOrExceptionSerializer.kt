package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import unnamed.OrExceptionSerializer

/** One on-load action: an OnLoadAction, or an OnLoadActionException where it fails to decode. */
object OnLoadActionOrExceptionSerializer : OrExceptionSerializer<OnLoadActionOrException, OnLoadAction>(
    OnLoadAction.serializer(), OnLoadAction::class.java, ::OnLoadActionException
)
