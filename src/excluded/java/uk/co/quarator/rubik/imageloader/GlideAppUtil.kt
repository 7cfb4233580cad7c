/*
 * Configures Glide for SVG content. The override a gives the registry type pairs that line up as
 * SvgUrlModel to InputStream to SvgResource to PictureDrawable, plus SvgBitmapModel to Bitmap. The
 * override b gives the builder a DiskCacheFactory sized by diskCacheSize.
 */
package uk.co.quarator.rubik.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import diskcache.DiskCacheFactory
import java.io.InputStream
import lb.a_2
import svg.SvgResource
import svgcodec.SvgDrawableTranscoder
import svgcodec.SvgStreamDecoder
import svgmodel.SvgBitmapModel
import svgmodel.SvgUrlModel

internal class GlideAppUtil : a_2() {

    /**
     * The last factor is a Long, so the product is a Long: 100 × 1024 × 1024 = 104,857,600 bytes,
     * which b hands to DiskCacheFactory.
     */
    private val diskCacheSize = 100 * 1024 * 1024.toLong() // 100MB

    override fun a(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        registry.q(SvgResource::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())

        registry.a(SvgUrlModel::class.java, InputStream::class.java, SvgUrlModelLoader.Factory())
        registry.a(SvgBitmapModel::class.java, Bitmap::class.java, SvgBitmapModelLoader.Factory())
        registry.b(InputStream::class.java, SvgResource::class.java, SvgStreamDecoder())
    }

    override fun b(context: Context, builder: GlideBuilder) {
        builder.b(DiskCacheFactory(context, diskCacheSize))
    }
}
