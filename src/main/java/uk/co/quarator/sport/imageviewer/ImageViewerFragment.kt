/*
 * Inflates the viewer layout and reads the ImageViewerContent stored under "image-url". On the
 * view's lifecycle scope it downloads and decodes the image off the main thread, then shows the
 * bitmap. An empty URL or a failed load shows the unavailable message instead. Because the
 * coroutine is tied to the view lifecycle, destroying the view cancels it before it touches the
 * views.
 */
package uk.co.quarator.sport.imageviewer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.SportApplicationImpl
import uk.co.quarator.android.sportcore.model.ImageViewerContent

/**
 * Shows one image full screen: the content in its "image-url" argument is fetched with the app's
 * HTTP client, through its host settings; an image that can't be had leaves a message.
 */
class ImageViewerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_image_viewer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val image = ViewCompat.requireViewById<ImageView>(view, R.id.image_viewer_image)
        val message = ViewCompat.requireViewById<TextView>(view, R.id.image_viewer_message)
        // A missing arguments bundle or parcelable gives null content, and so an empty URL below.
        val content = arguments?.let { BundleCompat.getParcelable(it, "image-url", ImageViewerContent::class.java) }
        val url = content?.value.orEmpty()
        viewLifecycleOwner.lifecycleScope.launch {
            // An empty URL skips the network and goes straight to the message branch; load blocks,
            // so it runs on the IO dispatcher.
            val bitmap = if (url.isEmpty()) null else withContext(Dispatchers.IO) { load(url) }
            if (bitmap != null) {
                image.setImageBitmap(bitmap)
                message.visibility = View.GONE
            } else {
                message.setText(R.string.image_viewer_unavailable)
                message.visibility = View.VISIBLE
            }
        }
    }

    private fun load(url: String): Bitmap? {
        val application = requireContext().applicationContext as SportApplicationImpl
        val dependencies = application.bootstrapManager.appDependencies
        return try {
            // The URL is resolved by the host provider first; if the result can't be parsed,
            // OkHttp's builder throws IllegalArgumentException, which is caught below.
            val request = Request.Builder().url(dependencies.hostProvider.resolve(url)).build()
            // use closes the response on every path; a non-success status, a missing body or bytes
            // that decodeStream can't decode all yield null.
            dependencies.httpClient.okHttp.newCall(request).execute().use { response ->
                if (response.isSuccessful) response.body?.byteStream()?.use(BitmapFactory::decodeStream) else null
            }
        } catch (e: IOException) {
            // Network failures become null, which leads to the unavailable message.
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    companion object {
        /**
         * Sets no arguments, so this viewer shows the message unless the caller adds an
         * "image-url" argument.
         */
        fun newInstance(): ImageViewerFragment = ImageViewerFragment()
    }
}
