package uk.co.quarator.android.sport.mvvm.about

import android.content.Context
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
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.mvvm.about.models.AboutPackage
import uk.co.quarator.android.sport.mvvm.about.models.AboutPackages

/**
 * The About screen's content: the open-source packages the app is built with, read from the
 * about.json asset and ordered by name, then author. Tapping a package opens its licence.
 * An unreadable file shows the unavailable message instead.
 */
class AboutFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_about, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list: LinearLayout = ViewCompat.requireViewById(view, R.id.about_packages)
        val packages = loadPackages(requireContext())
        if (packages == null) {
            list.addView(TextView(requireContext()).apply { setText(R.string.about_unavailable) })
            return
        }
        for (aboutPackage in packages) {
            list.addView(TextView(requireContext()).apply {
                text = getString(R.string.about_package, aboutPackage.name, aboutPackage.author, aboutPackage.licenseType)
                setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.about_package_spacing))
                setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(aboutPackage.licenseUrl)))
                }
            })
        }
    }

    private fun loadPackages(context: Context): List<AboutPackage>? {
        val text = context.assets.open("about.json").use { it.reader(Charsets.UTF_8).readText() }
        val packages = try {
            Json { ignoreUnknownKeys = true }.decodeFromString(AboutPackages.serializer(), text)
        } catch (e: SerializationException) {
            return null
        }
        return packages.packages.sortedWith(compareBy<AboutPackage> { it.name.lowercase() }.thenBy { it.author.lowercase() })
    }
}
