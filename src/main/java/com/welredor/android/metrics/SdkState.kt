package com.welredor.android.metrics

/**
 * Where the Welredor SDK is in its life (its metrics carry it): Starting when the client is made
 * (WelredorSdk), Idle once the start-up work is assembled, Running once the initialisation has
 * finished (DispatchFunction sets it with the initialisation duration), Stopped with the failure
 * that stopped it, if any (the client's error sink; DispatchRunnable6 stops it with none).
 */
sealed class SdkState {
    object Starting : SdkState()

    object Idle : SdkState()

    object Running : SdkState()

    data class Stopped(val cause: Throwable?) : SdkState()
}
