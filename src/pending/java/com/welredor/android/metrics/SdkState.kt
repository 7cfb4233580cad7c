package com.welredor.android.metrics

/**
 * Where the Welredor SDK is in its start-up (its metrics carry it): Idle once the start-up work is
 * assembled, Running once the initialisation has finished (DispatchFunction sets it with the
 * initialisation duration). Other states are not shown in the tree.
 */
enum class SdkState {
    Idle,
    Running,
}
