package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType

/** One Retrofit instance per API and the type its calls return. */
data class RetrofitKey(val api: KClass<*>, val type: KType)
