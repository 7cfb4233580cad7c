package uk.co.quarator.android.sport.di

import uk.co.quarator.android.sport.SportApplicationImpl
import unnamed.AppContextHolder

/** The running application, which holds the app's core graph, for code made before it has a context. */
object AppComponentProvider {
    fun appComponent(): SportApplicationImpl = AppContextHolder.application as SportApplicationImpl
}
