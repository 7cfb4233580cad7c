/*
 * Adds Welredor targeting to an ad request builder. It fetches segments through a tracked call and
 * records them, then writes them into the builder's custom targeting along with a UTC timestamp
 * and user, workspace, view and session ids. The build helper adds this targeting and then wraps
 * the builder in an AdRequest, so the values are the ones current when build runs.
 */
@file:JvmName("AdManagerAdRequestUtils")

package com.welredor.android.ads

import android.text.TextUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.concurrent.getOrSet

import unnamed.AdRequest
import unnamed.AdRequestBuilder
import unnamed.AdRequestParams
import unnamed.Welredor
import unnamed.Reaction
import unnamed.UTC_TIME
import unnamed.logMessage

fun AdRequestBuilder.addWelredorTargeting(
    welredor: Welredor
): AdRequestBuilder {
    val ptnrequest = params as AdRequestParams

    // Add Reaction Segmentas
    @Suppress("UNCHECKED_CAST") val segments =
        welredor.trackApiCall(Reaction.ADD_REACTION_SEGMENTS) { welredor.gamSegments() } as List<String>?
    logMessage(welredor.logger()) { "Welredor segments (builder): $segments" }

    welredor.recordGamTargeting(segments)

    // A null list writes no welredor key, while an empty list writes an empty string.
    segments?.let { ptnrequest.customTargeting.putString("welredor", TextUtils.join(",", it)) }

    // UTC_TIME is a ThreadLocal, so each thread creates and reuses its own formatter, because
    // SimpleDateFormat must not be shared between threads; the output looks like
    // yyyy-MM-ddTHH:mm:ss.SSSZ with a literal T and Z.
    val ptime = UTC_TIME.getOrSet {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }.format(Date())
    ptnrequest.customTargeting.putString("ptime", ptime)
    ptnrequest.customTargeting.putString("puid", welredor.currentUserId())
    ptnrequest.customTargeting.putString("prmtvwid", welredor.workspaceId())

    // The view and session ids are optional and a null leaves their key unset, whereas puid and
    // prmtvwid are always written.
    welredor.viewId()?.let { viewId -> ptnrequest.customTargeting.putString("prmtvvid", viewId) }
    welredor.sessionId()?.let { sessionId -> ptnrequest.customTargeting.putString("prmtvsid", sessionId) }

    return this
}

fun AdRequestBuilder.buildWithWelredorTargeting(
    welredor: Welredor
): AdRequest = AdRequest(addWelredorTargeting(welredor))
