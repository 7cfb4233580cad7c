/*
 * On construction, starts a read of the advertising id on an io-scheduler thread and returns
 * without waiting. Under the "aaid" key it sets the alias to the id, or clears it when the read
 * fails or limit ad tracking is on.
 */
package com.welredor.android.aaid

import android.content.Context

import io.reactivex.rxkotlin.subscribeBy

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import unnamed.AdvertisingIdInfo
import unnamed.AdvertisingIdReader
import unnamed.AliasTracker

class AaidAliasProvider(private val context: Context) : AliasTracker() {
    private companion object {
        private const val TAG = "aaid"
    }

    init {
        // Reads the advertising id info off the calling thread and reports the result
        Single.fromCallable { AdvertisingIdReader.read(context) }.subscribeOn(Schedulers.io()).subscribeBy(
            { _: Throwable -> clearAlias(TAG) },
            { info: AdvertisingIdInfo ->
                if (info.isLimitAdTrackingEnabled) clearAlias(TAG) else setAlias(TAG, info.id)
            }
        )
    }
}
