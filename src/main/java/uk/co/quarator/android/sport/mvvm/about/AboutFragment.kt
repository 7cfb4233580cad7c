package uk.co.quarator.android.sport.mvvm.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import uk.co.quarator.android.sport.R
import unnamed.AboutLoaded
import unnamed.AboutLoader
import unnamed.AboutScreenModel
import unnamed.AboutUiState
import unnamed.AboutUnavailable
import unnamed.BackgroundWorkCoroutine
import unnamed.PackagesParser

/**
 * The About screen's content: the open-source packages the app is built with. The about.json asset
 * is read, decoded and ordered (by name, then author) by BackgroundWorkCoroutine kind 0, which this
 * fragment hands itself to as the screen's model; each package is then drawn as a row that opens
 * its licence. An unreadable file shows the unavailable message instead.
 */
class AboutFragment : Fragment(), AboutScreenModel {

    override val loader: AboutLoader
        get() = AboutLoader(requireContext(), PackagesParser(Json { ignoreUnknownKeys = true }))

    /** Drawn once kind 0 has set it; the initial value is never shown. */
    override val uiState = MutableStateFlow<AboutUiState>(AboutUnavailable)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_about, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list: LinearLayout = ViewCompat.requireViewById(view, R.id.about_packages)
        viewLifecycleOwner.lifecycleScope.launch {
            BackgroundWorkCoroutine(0, this@AboutFragment).invoke(null)
            val state = uiState.value
            if (state !is AboutLoaded) {
                list.addView(TextView(requireContext()).apply { setText(R.string.about_unavailable) })
                return@launch
            }
            for (aboutPackage in state.packages) {
                list.addView(TextView(requireContext()).apply {
                    text = getString(R.string.about_package, aboutPackage.name, aboutPackage.author, aboutPackage.licenseType)
                    setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.about_package_spacing))
                    setOnClickListener {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(aboutPackage.licenseUrl)))
                    }
                })
            }
        }
    }
}
