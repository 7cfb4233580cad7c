package unnamed

import kotlinx.coroutines.Job

/** Job helpers (kotlinx.coroutines' Job()). */
object Jobs {
    @JvmStatic
    fun newJob(): Job = Job()
}
