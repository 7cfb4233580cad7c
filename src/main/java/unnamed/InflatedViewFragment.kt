/*
 * Fragment whose view is inflated from R.layout.view_inflated against the container without
 * attaching to it, as onCreateView expects.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import uk.co.quarator.android.sport.R

class InflatedViewFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.view_inflated, container, false)
    }
}
