package com.welredor.android.lookalike.api

import com.welredor.android.engine.model.LookalikeData
import io.reactivex.Single

/** The Welredor lookalike service: the lookalike models of a workspace (LookalikeRepository fetches through it). */
interface LookalikeDataApi {
    fun getLookalikes(workspaceKey: String): Single<LookalikeData>
}
