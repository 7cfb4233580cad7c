package unnamed

import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

/** Brings a reflected type to its canonical form, so equal types compare equal (Moshi's canonicalize). */
object TypeResolver {
    @JvmStatic
    fun resolve(type: Type): Type = Util.canonicalize(type)
}
