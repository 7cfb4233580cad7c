package unnamed

import com.welredor.android.engine.model.LookalikeData
import io.reactivex.subjects.BehaviorSubject

/** The stored lookalike models: subject replays the latest stored data to LookalikeRepository. */
class LookalikeStorage {
    @JvmField
    val subject: BehaviorSubject<LookalikeData> = BehaviorSubject.create()
}
