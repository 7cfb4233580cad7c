package com.welredor.android

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import unnamed.ErrorReporter
import unnamed.SdkLogger

/**
 * The Welredor client's triggers provider: the segments its triggers query (the running
 * components' triggersProvider, read by WelredorStartupHandler's segment sync) and the logger its
 * error steps write to (PipelineLambda kind 25). d, c and a are its Rx mapping functions
 * (MultiRoleAdapter.apply roles 15, 16 and the rest). Its queries' unhandled errors go to [errorReporter]
 * (UnhandledErrorHandler).
 */
class TriggersProviderImpl(@JvmField val logger: SdkLogger, @JvmField val errorReporter: ErrorReporter = ErrorReporter(null)) {
    private val segments: BehaviorSubject<Any> = BehaviorSubject.create()

    fun querySegmentsObservable(): Observable<Any> = segments

    companion object {
        // The original bodies of d, c and a are not shown: each hands on the value it maps.
        @JvmStatic
        fun d(value: Any?): Any? = value

        @JvmStatic
        fun c(value: Any?): Any? = value

        @JvmStatic
        fun a(value: Any?): Any? = value
    }
}
