package unnamed

import androidx.compose.ui.unit.Density as gz2
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.util.Base64
import android.view.Display
import android.view.WindowManager
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.ArrayList
import java.util.LinkedHashMap
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.collections.toList as q0
import kotlin.math.ceil
import kotlin.math.min

/** Shared implementation of several small strategies; [kind] tells the instances apart. */
class AesMediaHelper(@JvmField val kind: Byte) :
    pi2,
    p94,
    lbb,
    jm8,
    mld,
    jp8,
    a70,
    c70,
    iw7,
    pl6 {
    /**
     * Every argument is ignored; instances built this way always get kind 23.
     */
    constructor(owner: n17, name: String, resolver: pq, holder: vr2, store: xx4) : this(23)

    override fun a(): Float = 0f

    override fun b(activity: Activity, densityCompat: hz2): ild {
        val rect = j01.a().d(activity)
        val bounds = i01(rect)
        val density = densityCompat.f(activity)
        return ild(bounds, density)
    }

    /**
     * Returns null only when the context chain holds no Activity, InputMethodService or
     * Application.
     */
    override fun c(context: Context, densityCompat: hz2): ild? {
        // Unwrap to the nearest Activity or InputMethodService; fall back to the given context
        var uiContext = context
        while (true) {
            // A non-wrapper base resets to the original context. So an Application passed
            // directly, whose base is not a wrapper, still reaches the Application branch below.
            if (uiContext !is ContextWrapper) {
                uiContext = context
                break
            }
            if (uiContext is Activity || uiContext is InputMethodService) {
                break
            }
            // A null base context stops the walk at the current wrapper.
            uiContext = uiContext.baseContext ?: break
        }

        if (uiContext is Activity) {
            val activity = uiContext
            return b(activity, densityCompat)
        } else if (uiContext is InputMethodService || uiContext is Application) {
            // Without an Activity, assume the window spans the full display.
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display: Display = wm.defaultDisplay
            val displaySize = Point()
            display.getRealSize(displaySize)
            val bounds = Rect(0, 0, displaySize.x, displaySize.y)
            return ild(bounds, densityCompat.f(context))
        } else {
            n10.l("Must provide a UiContext or Application Context")
            return null
        }
    }

    /**
     * Throws ClassCastException unless obj and each child are v4d.
     */
    override fun e(obj: Any?): Iterable<Any?> = (obj as v4d).P().map { (it as v4d).c() }

    override fun f(obj1: Any?, obj2: Any?): Boolean = false

    /**
     * Always throws, for every argument.
     */
    override fun g(source: x69, name: String, first: x5b, second: x5b): a36 =
        throw IllegalArgumentException("This method should not be used.")

    /**
     * The MIME types here must match supportsFormat. An unsupported type is logged and yields
     * null.
     */
    fun createDecoder(format: pj4): ko9? {
        val mimeType = format.M
        return when (mimeType) {
            "application/vnd.dvb.ait" -> u40(0.toByte())
            "application/x-icy" -> t75()
            "application/id3" -> y75(null)
            "application/x-emsg" -> u40(1.toByte())
            "application/x-scte35" -> qeb()
            else -> {
                n10.l(qa2.y("Attempted to create decoder for unsupported MIME type: ", mimeType))
                null
            }
        }
    }

    /**
     * Reflection methods are looked up once, from the runtime class of the first member passed,
     * and reused for every later member. If getParameters is missing, this returns null for every
     * call.
     */
    fun loadParameterNames(member: Member): ArrayList<String>? {
        // Double-checked: the synchronized block re-reads the cache so only one d4b is stored.
        val cache = parameterNamesCache ?: synchronized(this) {
            parameterNamesCache ?: run {
                val memberClass = member.javaClass
                val getParameters = try {
                    memberClass.getMethod("getParameters")
                } catch (e: NoSuchMethodException) {
                    null
                }
                val created = if (getParameters == null) {
                    d4b(null, null)
                } else {
                    val parameterClass = jk9.d(memberClass).loadClass("java.lang.reflect.Parameter")
                    d4b(getParameters, parameterClass.getMethod("getName"))
                }
                parameterNamesCache = created
                created
            }
        }

        val getParameters = cache.d as Method? ?: return null
        val getName = cache.e as Method? ?: return null
        val parameters = getParameters.invoke(member) as Array<*>
        val names = ArrayList<String>(parameters.size)
        for (p in parameters) {
            val name = getName.invoke(p) as String
            names.add(name)
        }
        return names
    }

    /**
     * Batches run one after another, each awaited before the next. For example, 10 items with
     * batchSize 4 give three batches: [0,4), [4,8) and [8,10]. An empty list runs no batches.
     */
    suspend fun runBatched(batchSize: Int, items: List<Any?>, transform: suspend (List<Any?>) -> Unit) {
        // call a suspending function on each batch of elements
        if (batchSize == 0) {
            n10.l("Failed to run batched! 'batchSize' must be greater than zero.")
            return
        }
        // Rounding up makes a shorter final batch when items.size is not a multiple of batchSize.
        val batchCount = ceil(items.size.toDouble() / batchSize).toInt()

        var batchIndex = 0
        while (batchIndex < batchCount) {
            val fromIndex = batchIndex * batchSize
            // The end index is the smaller of fromIndex + batchSize and items.size, so the last
            // subList never overruns.
            val toIndex = (min((items.size - fromIndex).toDouble(), batchSize.toDouble()) + fromIndex).toInt()
            val list = items.subList(fromIndex, toIndex)

            transform(list)
            batchIndex++
        }
    }

    /**
     * Accepts exactly the MIME types createDecoder handles; keep both lists in step.
     */
    fun supportsFormat(format: pj4): Boolean = "application/id3" == format.M ||
        "application/x-emsg" == format.M ||
        "application/x-scte35" == format.M ||
        "application/x-icy" == format.M ||
        "application/vnd.dvb.ait" == format.M

    override fun q(
        scope: gz2,
        totalSize: Int,
        sizes: IntArray,
        direction: k46,
        outPositions: IntArray,
    ) {
        // Only Ltr passes false; every other direction passes true.
        if (direction == k46.Ltr) {
            d70.a(totalSize, sizes, outPositions, false)
        } else {
            d70.a(totalSize, sizes, outPositions, true)
        }
    }

    override fun s0(
        scope: gz2,
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray,
    ) {
        // Passes false whatever the layout direction.
        d70.a(totalSize, sizes, outPositions, false)
    }

    /**
     * Only kinds 11, 16 and 26 have names; the others use the default Object string.
     */
    override fun toString(): String = when (kind) {
        11.toByte() -> "NeverEqualPolicy"
        16.toByte() -> "Start"
        26.toByte() -> "Arrangement#Center"
        else -> super.toString()
    }

    companion object {
        /** Cached getParameters/getName reflection methods; both are null when unavailable. */
        @JvmField
        var parameterNamesCache: d4b? = null

        @JvmField
        var aesCipher: Cipher? = null

        @JvmField
        val helper = ry()

        @JvmField
        val variant2 = AesMediaHelper(2)

        @JvmField
        val variant4 = AesMediaHelper(4)

        @JvmField
        val variant5 = AesMediaHelper(5)

        @JvmField
        val variant6 = AesMediaHelper(6)

        @JvmField
        val variant7 = AesMediaHelper(7)

        @JvmField
        val variant8 = AesMediaHelper(8)

        @JvmField
        val variant9 = AesMediaHelper(9)

        @JvmField
        val variant10 = AesMediaHelper(10)

        @JvmField
        val neverEqualPolicy = AesMediaHelper(11)

        @JvmField
        val variant12 = AesMediaHelper(12)

        @JvmField
        val variant13 = AesMediaHelper(13)

        @JvmField
        val variant15 = AesMediaHelper(15)

        @JvmField
        val start = AesMediaHelper(16)

        @JvmField
        val variant17 = AesMediaHelper(17)

        @JvmField
        val variant18 = AesMediaHelper(18)

        @JvmField
        val variant19 = AesMediaHelper(19)

        /** Guards every use of the shared cipher. */
        @JvmField
        val aesLock = Any()

        /** Guards creation of [aesCipher]. */
        @JvmField
        val cipherLock = Any()

        @JvmField
        val variant21 = AesMediaHelper(21)

        @JvmStatic
        fun buildConfig(source: p29, sink: u51, primary: Function1<Any?, Any?>, secondary: Function1<Any?, Any?>): pc9 {
            val factory = wl2(sink, primary, secondary)
            val content = source.a
            val extra = content.e
            val collection = content.h
            val lookups = zi5(
                content.b,
                content.c,
                content.d,
                extra ?: rk3.d,
                if (collection != null) {
                    aj5(
                        collection,
                        LinkedHashMap(),
                    )
                } else {
                    aj5(
                        rk3.d,
                        LinkedHashMap(),
                    )
                },
            )

            val entries = content.a

            val pairs = entries.mapNotNull { entry ->
                val routeKey = entry.key as String
                val routeValue = entry.value as bb9
                // Entries that cannot be resolved are skipped
                val matcher = try {
                    factory.p(lookups, routeValue) as gc9
                } catch (e: IllegalArgumentException) {
                    null
                } ?: return@mapNotNull null
                val registration = bc9(matcher, iv(matcher, 2.toByte()), matcher)
                routeKey to registration
            }

            return pc9(
                du6.j(pairs),
                content.f,
                sink,
                source.b,
            )
        }

        /** Encrypts [plainText] with AES/CBC under [secret]; returns Base64 of the IV followed by the ciphertext. */
        @JvmStatic
        @Throws(o6e::class)
        fun encryptAes(secret: ByteArray, plainText: ByteArray): String {
            // Every checked crypto failure is rethrown wrapped in o6e.
            try {
                val keySpec = SecretKeySpec(secret, "AES")
                val output: ByteArray
                val iv: ByteArray
                // The cipher is shared. Init, doFinal and reading the IV must happen under one
                // lock, or another thread could re-init it between steps.
                synchronized(aesLock) {
                    val cipher = getCipher()
                    // CBC with no IV given makes the cipher generate a fresh random IV, which is
                    // read back below.
                    cipher.init(Cipher.ENCRYPT_MODE, keySpec, null as SecureRandom?)
                    output = cipher.doFinal(plainText)
                    iv = cipher.iv
                }

                // Layout is IV then ciphertext. With AES the IV is 16 bytes, so 20 bytes of
                // plaintext give 16 + 32 = 48 bytes before Base64.
                val outputWithIv = ByteBuffer
                    .allocate(iv.size + output.size)
                    .put(iv)
                    .put(output)
                outputWithIv.flip()
                val outs = ByteArray(outputWithIv.remaining())
                outputWithIv.get(outs)

                return Base64.encodeToString(outs, Base64.NO_WRAP)
            } catch (e: NoSuchAlgorithmException) {
                throw o6e(e)
            } catch (e: InvalidKeyException) {
                throw o6e(e)
            } catch (e: IllegalBlockSizeException) {
                throw o6e(e)
            } catch (e: NoSuchPaddingException) {
                throw o6e(e)
            } catch (e: BadPaddingException) {
                throw o6e(e)
            }
        }

        /**
         * Elements that createValue maps to null are left out. createValue gets no owner for
         * elements.
         */
        @JvmStatic
        fun createArrayValue(list: List<*>, owner: pb7?, elementType: jy8): y70 {
            val typedList = ArrayList<ez1>()
            for (item in list.q0()) {
                val value = createValue(null, item)
                if (value != null) {
                    typedList.add(value)
                }
            }

            return if (owner != null) {
                gsc(typedList, owner.u().r(elementType))
            } else {
                y70(typedList, k1(elementType, 12.toByte()))
            }
        }

        @JvmStatic
        fun createValue(owner: qb7?, obj: Any?): ez1? {
            return when (obj) {
                is Byte -> v61(obj)
                is Short -> c2b(obj)
                is Int -> nh5(obj)
                is Long -> eq6(obj)
                is Char -> qh1(obj)
                is Float -> qx0(obj)
                is Double -> qx0(obj)
                is Boolean -> qx0(obj)
                is String -> mrb(obj)
                is ByteArray -> createArrayValue(
                    list = when (obj.size) {
                        // Empty and one-element arrays use the shared empty list and a singleton
                        // instead of copying.
                        0 -> rk3.d
                        1 -> ro1.c(obj.get(0))
                        else -> {
                            val items = ArrayList<Byte>(obj.size)
                            for (element in obj) {
                                items.add(element)
                            }
                            items
                        }
                    },
                    owner = owner,
                    elementType = jy8.BYTE,
                )
                is ShortArray -> createArrayValue(
                    list = when (obj.size) {
                        0 -> rk3.d
                        1 -> ro1.c(obj.get(0))
                        else -> {
                            val items = ArrayList<Short>(obj.size)
                            for (element in obj) {
                                items.add(element)
                            }
                            items
                        }
                    },
                    owner = owner,
                    elementType = jy8.SHORT,
                )
                is IntArray -> createArrayValue(f80.O(obj), owner, jy8.INT)
                is LongArray -> createArrayValue(f80.P(obj), owner, jy8.LONG)
                is CharArray -> createArrayValue(
                    list = when (obj.size) {
                        0 -> rk3.d
                        1 -> ro1.c(obj.get(0))
                        else -> {
                            val items = ArrayList<Char>(obj.size)
                            for (element in obj) {
                                items.add(element)
                            }
                            items
                        }
                    },
                    owner = owner,
                    elementType = jy8.CHAR,
                )
                is FloatArray -> createArrayValue(f80.N(obj), owner, jy8.FLOAT)
                is DoubleArray -> createArrayValue(
                    list = when (obj.size) {
                        0 -> rk3.d
                        1 -> ro1.c(obj.get(0))
                        else -> {
                            val items = ArrayList<Double>(obj.size)
                            for (element in obj) {
                                items.add(element)
                            }
                            items
                        }
                    },
                    owner = owner,
                    elementType = jy8.DOUBLE,
                )
                is BooleanArray -> createArrayValue(f80.R(obj), owner, jy8.BOOLEAN)
                null -> ux7(null)
                else -> null
            }
        }

        /** Decodes Base64 of a 16-byte IV followed by AES/CBC ciphertext and decrypts it. */
        @JvmStatic
        @Throws(o6e::class)
        fun decryptAes(secret: String, keyEncryptionKey: ByteArray): ByteArray {
            try {
                val encryptedKey = Base64.decode(secret, Base64.NO_WRAP)
                // Input that decodes to nothing is rejected unless the input itself was empty.
                // That case then fails the length check below.
                require(encryptedKey.isNotEmpty() || secret.isEmpty()) { "Unable to decode $secret" }

                // At least one byte must follow the 16-byte IV. For example, 48 decoded bytes
                // split into a 16-byte IV and 32 bytes of ciphertext.
                if (encryptedKey.size <= 16) {
                    throw o6e()
                }
                val encryptedKeyBuffer = ByteBuffer.allocate(encryptedKey.size)
                encryptedKeyBuffer.put(encryptedKey)
                encryptedKeyBuffer.flip()
                val iv = ByteArray(16)
                val data = ByteArray(encryptedKey.size - 16)
                encryptedKeyBuffer.get(iv)
                encryptedKeyBuffer.get(data)

                val keySpec = SecretKeySpec(keyEncryptionKey, "AES")
                // The lock is held through doFinal so another thread cannot re-init the shared
                // cipher mid-decrypt.
                synchronized(aesLock) {
                    val cipher = getCipher()
                    cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(iv))
                    return cipher.doFinal(data)
                }
            } catch (e: NoSuchAlgorithmException) {
                throw o6e(e)
            } catch (e: InvalidKeyException) {
                throw o6e(e)
            } catch (e: IllegalBlockSizeException) {
                throw o6e(e)
            } catch (e: NoSuchPaddingException) {
                throw o6e(e)
            } catch (e: BadPaddingException) {
                throw o6e(e)
            } catch (e: InvalidAlgorithmParameterException) {
                throw o6e(e)
            } catch (e: IllegalArgumentException) {
                throw o6e(e)
            }
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
        fun getCipher(): Cipher {
            synchronized(cipherLock) {
                var cipher = aesCipher
                if (cipher == null) {
                    cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                    aesCipher = cipher
                }
                return cipher
            }
        }
    }
}
