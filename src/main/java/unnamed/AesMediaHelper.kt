/*
 * Splits lists into fixed-size batches for a suspending callback, and encrypts or decrypts bytes
 * with AES/CBC/PKCS5Padding through one cipher kept in the companion object. In both encryptAes
 * and decryptAes, the method takes aesLock, and then getCipher takes cipherLock to create the
 * cipher on first use. The lock order in those paths is therefore aesLock before cipherLock. The
 * encrypted form is unwrapped Base64 of the IV followed by the ciphertext, the layout decryptAes
 * splits apart. Listed crypto failures leave both methods wrapped in CryptoException.
 */
package unnamed

import androidx.compose.ui.unit.Density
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
import kotlin.collections.toList
import kotlin.math.ceil
import kotlin.math.min
import unnamed.CryptoException as o6e

/** Shared implementation of several small strategies; [kind] tells the instances apart. */
class AesMediaHelper(@JvmField val kind: Byte) {
    /**
     * Walks the list in order and hands each consecutive slice to transform, awaiting it before
     * the next; the last slice holds the remainder. Example: 5 items with batchSize 2 give
     * ceil(2.5) = 3 batches: [0,2), [2,4) and [4,5).
     */
    suspend fun runBatched(batchSize: Int, items: List<Any?>, transform: suspend (List<Any?>) -> Unit) {
        // call a suspending function on each batch of elements
        if (batchSize == 0) {
            // A zero size would make the count infinite or NaN, so it returns without calling
            // transform. A negative size gives a count of zero or less, so the loop never runs.
            n10.l("Failed to run batched! 'batchSize' must be greater than zero.")
            return
        }
        val batchCount = ceil(items.size.toDouble() / batchSize).toInt()

        var batchIndex = 0
        while (batchIndex < batchCount) {
            val fromIndex = batchIndex * batchSize
            // Clamps the end to the list size: for the last batch above, min(5 - 4, 2) + 4 = 5.
            val toIndex = (min((items.size - fromIndex).toDouble(), batchSize.toDouble()) + fromIndex).toInt()
            val list = items.subList(fromIndex, toIndex)

            transform(list)
            batchIndex++
        }
    }

    companion object {
        /**
         * Created lazily by getCipher and then reused by every encrypt and decrypt call; its
         * per-call state is why use is serialized by aesLock.
         */
        @JvmField
        var aesCipher: Cipher? = null

        /**
         * Fixed shared instances that differ only in kind; runBatched does not read kind.
         */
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
        val variant12 = AesMediaHelper(12)

        @JvmField
        val variant13 = AesMediaHelper(13)

        @JvmField
        val variant15 = AesMediaHelper(15)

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

        /** Encrypts [plainText] with AES/CBC under [secret]; returns Base64 of the IV followed by the ciphertext. */
        @JvmStatic
        @Throws(o6e::class)
        fun encryptAes(secret: ByteArray, plainText: ByteArray): String {
            try {
                val keySpec = SecretKeySpec(secret, "AES")
                val output: ByteArray
                val iv: ByteArray
                // The cipher is shared, so init, doFinal and the read of its iv stay under one
                // lock. Reading iv after the lock is released could pick up the IV from another
                // thread's init.
                synchronized(aesLock) {
                    val cipher = getCipher()
                    // In encrypt mode with no parameters, CBC generates a fresh random IV, which
                    // must travel with the ciphertext for decryption.
                    cipher.init(Cipher.ENCRYPT_MODE, keySpec, null as SecureRandom?)
                    output = cipher.doFinal(plainText)
                    iv = cipher.iv
                }

                val outputWithIv = ByteBuffer
                    .allocate(iv.size + output.size)
                    .put(iv)
                    .put(output)
                // flip moves the position back to 0 and the limit to the written length, so
                // remaining equals iv.size + output.size.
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
        /** Decodes Base64 of a 16-byte IV followed by AES/CBC ciphertext and decrypts it. */
        @JvmStatic
        @Throws(o6e::class)
        fun decryptAes(secret: String, keyEncryptionKey: ByteArray): ByteArray {
            try {
                val encryptedKey = Base64.decode(secret, Base64.NO_WRAP)
                // A non-empty input that decodes to nothing counts as undecodable; the
                // IllegalArgumentException from this check is caught below and wrapped.
                require(encryptedKey.isNotEmpty() || secret.isEmpty()) { "Unable to decode $secret" }

                // At least one byte must follow the 16-byte IV. Data whose length is not a block
                // multiple fails later in doFinal with IllegalBlockSizeException.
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
                synchronized(aesLock) {
                    val cipher = getCipher()
                    // Uses the IV taken from the input, so the key used in encryptAes recovers the
                    // plaintext.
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
            // The null check and the assignment run under cipherLock, so concurrent first calls
            // create one Cipher instead of each storing their own.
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
