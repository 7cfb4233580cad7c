package com.welredor.android.engine.model

/**
 * The lookalike models of a workspace, as the lookalike API returns them; the repository keeps the
 * latest in storage and hands it to the query engine.
 */
data class LookalikeData(val lookalikes: List<Any?>)
