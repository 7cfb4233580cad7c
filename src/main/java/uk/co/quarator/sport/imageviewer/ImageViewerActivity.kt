/*
 * Shows one image by hosting an image viewer fragment in this activity. Callers launch it through
 * start, which stores the URL in the intent under IMAGE_URL_KEY. onCreate sets up the display and
 * layout, reads that extra back and hands it to showImageFragment, which wraps it as image-URL
 * content in the fragment's arguments.
 */
package uk.co.quarator.sport.imageviewer

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sportcore.model.ImageViewerContent
import uk.co.quarator.sport.imageviewer.databinding.ActivityImageViewerBinding

class ImageViewerActivity : AppCompatActivity() {

    companion object Companion {
        fun start(context: Context, imageURL: String) {
            val intent = Intent(context, ImageViewerActivity::class.java)
            intent.putExtra(IMAGE_URL_KEY, imageURL)
            context.startActivity(intent)
        }
    }

    private fun showImageFragment(url: String) {
        val fragment = ImageViewerFragment.newInstance()
        // Looked up by FRAGMENT_TAG, so after recreation the fragment the manager restored is kept
        // and the freshly built one is dropped.
        val existingFragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)

        val args = Bundle()
        val content = ImageViewerContent(ImageViewerContent.ContentType.IMAGE_URL, url)
        // Same key as the intent extra, but here it holds a parcelable ImageViewerContent rather
        // than a String.
        args.putParcelable(IMAGE_URL_KEY, content)
        fragment.arguments = args

        // Only add the fragment if one is not already attached (e.g. after a configuration change)
        if (existingFragment == null) {
            supportFragmentManager.beginTransaction().run {
                add(R.id.image_viewer_container, fragment, FRAGMENT_TAG)
                show(fragment)
                commit()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DisplayConfigurator.configure(this, resources.getBoolean(R.bool.display_config_enabled))

        val binding = ActivityImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val imageUrlString = intent.getStringExtra(IMAGE_URL_KEY)
        // A missing extra becomes an empty string, so a fragment is still added.
        showImageFragment(imageUrlString ?: "")
    }
}

private const val IMAGE_URL_KEY = "image-url"
private const val FRAGMENT_TAG = "Image_Viewer_Fragment"
