package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class InflatedViewFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Passing false leaves attaching the view to the caller, while container still supplies
        // the layout params.
        return inflater.inflate(R.layout.view_inflated, container, false)
    }
}
