package unnamed

import android.content.res.Resources

/** Works out image sizes from the screen's resources. */
class ImageSizeProcessor(@JvmField val resources: Resources)
