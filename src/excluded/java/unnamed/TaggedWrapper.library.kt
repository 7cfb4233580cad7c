// Library-copy roles of unnamed.TaggedWrapper, set aside from it; not built.
// Libraries: Tink (Android Keystore KMS client and AES-GCM, EngineFactory), protobuf-lite as shaded in androidx.datastore (schema factory, CodedOutputStreamWriter), Compose ui (EncodeHelper), appcompat (menu presenter callbacks), Firebase Crashlytics.
package unnamed


// imports used only by the roles below
import android.os.Parcel
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import com.google.android.gms.tasks.Task
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.Provider
import java.security.ProviderException
import java.security.Security
import java.security.UnrecoverableKeyException
import java.util.Arrays
import java.util.concurrent.TimeoutException
import javax.crypto.AEADBadTagException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.ShortBufferException
import javax.crypto.spec.GCMParameterSpec

// type 1 (constructor branch), type 5 (constructor), decryptWithRetry, decrypt, encrypt, verifyKey, containsKey, TAG, keystoreLock, generateKeyIfMissing, generateAesKey: copy of com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient and AndroidKeystoreAesGcm
            1 -> {
                // Opens the platform "AndroidKeyStore" KeyStore; load(null) must run before any
                // alias lookup, because a java.security.KeyStore that has not been loaded throws
                // KeyStoreException on use.
                val keyStore = try {
                    val instance = KeyStore.getInstance("AndroidKeyStore")
                    instance.load(null)
                    instance
                } catch (e: GeneralSecurityException) {
                    Failures.rethrow(e)
                    // This throw runs only if Failures.rethrow returns normally; it also gives the
                    // try expression a KeyStore type, since this branch never yields a value.
                    throw NullPointerException()
                } catch (e: IOException) {
                    Failures.rethrow(e)
                    throw NullPointerException()
                }
                // For type 1, value holds the loaded KeyStore, and containsKey and verifyKey cast
                // it back, so they need a type-1 instance.
                value = keyStore
            }
    @Throws(
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class
    )
    /**
     * A type-5 instance wraps one secret key looked up by alias with a null password. A missing
     * alias gives null and the InvalidKeyException below, and the cast throws ClassCastException
     * if the alias holds a key that is not a SecretKey.
     */
    constructor(alias: String, keyStore: KeyStore) {
        type = 5
        value = keyStore.getKey(alias, null) as SecretKey?
        if (value == null) {
            throw InvalidKeyException("Keystore cannot load the key with ID: $alias")
        }
    }

    /**
     * Rejects inputs under 28 bytes, then decrypts with at most one retry. A ProviderException or
     * other GeneralSecurityException is logged, followed by a short random sleep and a second
     * attempt whose failure propagates. Any other exception propagates at once.
     */
    fun decryptWithRetry(ciphertext: ByteArray, aad: ByteArray): ByteArray? {
        // At least a 12-byte IV and a 16-byte tag.
        if (ciphertext.size >= 28) {
            try {
                return decrypt(ciphertext, aad)
            } catch (e: AEADBadTagException) {
                throw e
            } catch (e: Exception) {
                if (e !is ProviderException && e !is GeneralSecurityException) {
                    throw e
                }
                Log.w(TAG, "encountered a potentially transient KeyStore error, will wait and retry", e)
                // Math.random() is in [0, 1), so the pause is 0 to 99 ms; for example, 0.537 gives
                // 53 ms.
                val delay = (Math.random() * 100.0).toInt().toLong()
                try {
                    Thread.sleep(delay)
                } catch (e1: InterruptedException) {
                    // Retries anyway.
                }
                return decrypt(ciphertext, aad)
            }
        }
        CryptoChecks.fail("ciphertext too short")
        // Reached for inputs shorter than 28 bytes; callers see this null only if
        // CryptoChecks.fail returns instead of throwing.
        return null
    }

    /** Decrypts a ciphertext laid out as 12-byte IV followed by the GCM output. */
    fun decrypt(ciphertext: ByteArray, aad: ByteArray): ByteArray {
        // A 128-bit (16-byte) tag length with the IV read from the first 12 bytes of the input;
        // these two sizes give the 28-byte minimum checked in decryptWithRetry.
        val spec = GCMParameterSpec(128, ciphertext, 0, 12)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, value as SecretKey, spec)
        cipher.updateAAD(aad)
        // GCM checks the trailing 16-byte tag and throws AEADBadTagException on mismatch; for
        // example, a 38-byte input passes 26 bytes to doFinal and yields a 10-byte plaintext.
        return cipher.doFinal(ciphertext, 12, ciphertext.size - 12)
    }

    /** Encrypts to a 12-byte IV followed by the ciphertext and its 16-byte tag. */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        ShortBufferException::class
    )
    fun encrypt(plaintext: ByteArray, aad: ByteArray): ByteArray? {
        // 2147483619 is Int.MAX_VALUE minus 28, so the size + 28 below cannot overflow an Int.
        if (plaintext.size <= 2147483619) {
            // Output layout is a 12-byte IV, then the ciphertext, then a 16-byte tag; for example,
            // a 10-byte plaintext gives 38 bytes.
            val ciphertext = ByteArray(plaintext.size + 28)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // No IV is passed, so the cipher chooses one itself; it is read back from cipher.iv
            // after encryption.
            cipher.init(Cipher.ENCRYPT_MODE, value as SecretKey)
            cipher.updateAAD(aad)
            // The GCM output, ciphertext followed by tag, is written from offset 12, leaving room
            // at the start for the IV.
            cipher.doFinal(plaintext, 0, plaintext.size, ciphertext, 12)
            // Copies exactly 12 IV bytes to the front, the same length decrypt reads back through
            // its GCMParameterSpec.
            System.arraycopy(cipher.iv, 0, ciphertext, 0, 12)
            return ciphertext
        }
        CryptoChecks.fail("plaintext too long")
        return null
    }

    /**
     * Loads the key for [keyId] and checks that it encrypts and decrypts a random message.
     */
    @Synchronized
    @Throws(
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        ShortBufferException::class
    )
    /**
     * Synchronized on this type-1 instance. It builds a type-5 wrapper for the alias, round-trips
     * a 10-byte random message with empty AAD, and retries encryption once after a 0–99 ms pause
     * on a ProviderException or GeneralSecurityException. It returns the wrapper only when the
     * decrypted bytes match.
     */
    fun verifyKey(keyId: String): TaggedWrapper {
        val key = TaggedWrapper(KeyUris.toAlias(keyId), value as KeyStore)
        val message = RandomBytes.generate(10)
        val aad = ByteArray(0)
        val ciphertext = try {
            key.encrypt(message, aad)
        } catch (e: Exception) {
            if (e !is ProviderException && e !is GeneralSecurityException) {
                throw e
            }
            Log.w(TAG, "encountered a potentially transient KeyStore error, will wait and retry", e)
            val delay = (Math.random() * 100.0).toInt().toLong()
            try {
                Thread.sleep(delay)
            } catch (e1: InterruptedException) {
                // Retries anyway.
            }
            key.encrypt(message, aad)
        }
        // The !! holds here because a 10-byte plaintext always passes encrypt's length check, and
        // the 38-byte result passes decryptWithRetry's minimum.
        if (!Arrays.equals(message, key.decryptWithRetry(ciphertext!!, aad))) {
            throw KeyStoreException(
                "cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result"
            )
        }
        return key
    }

    /** Returns whether the key for [keyId] exists in the keystore. */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun containsKey(keyId: String): Boolean {
        val alias = KeyUris.toAlias(keyId)
        return try {
            (value as KeyStore).containsAlias(alias)
        } catch (e: NullPointerException) {
            // The keystore is temporarily unavailable: wait, reinitialize it and try again.
            Log.w(TAG, "Keystore is temporarily unavailable, wait, reinitialize Keystore and try again.")
            // A NullPointerException from containsAlias is treated as the keystore being briefly
            // unavailable. The code waits 0 to 39 ms, replaces value with a newly loaded KeyStore
            // for all later calls on this instance, and checks once more; a second failure
            // propagates.
            try {
                val delay = (Math.random() * 40.0).toInt().toLong()
                try {
                    Thread.sleep(delay)
                } catch (e1: InterruptedException) {
                    // Reinitializes anyway.
                }
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                value = keyStore
                keyStore.load(null)
            } catch (e1: IOException) {
                // Wrapping the IOException keeps GeneralSecurityException as the only checked
                // exception callers must handle.
                throw GeneralSecurityException(e1)
            }
            (value as KeyStore).containsAlias(alias)
        }
    }

        private const val TAG = "ev4"

        /**
         * A lock shared by all instances. The instance methods synchronize only on their own
         * instance, so this lock is what serializes the check-then-generate sequence across
         * separate wrappers.
         */
        @JvmField
        val keystoreLock: Any = Any()

        /**
         * Generates a key for [keyId] unless the keystore already has one.
         *
         * @return true if a new key was generated
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun generateKeyIfMissing(keyId: String): Boolean {
            // Creates a fresh type-1 wrapper, loading the keystore, before taking the lock.
            val keyStore = TaggedWrapper(1.toByte())
            synchronized(keystoreLock) {
                // The check and the generation happen under one lock, so two concurrent callers
                // cannot both see the key as missing; the later caller gets false.
                if (keyStore.containsKey(keyId)) {
                    return false
                }
                generateAesKey(keyId)
            }
            return true
        }

        /**
         * Generate a symmetric key and add it to the keystore.
         */
        @JvmStatic
        @Throws(
            InvalidAlgorithmParameterException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class
        )
        fun generateAesKey(keyId: String) {
            val alias = KeyUris.toAlias(keyId)
            val keyGen = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            // Requests a 256-bit AES key for encryption and decryption, with GCM block mode and no
            // padding. This matches the "AES/GCM/NoPadding" transformation used by encrypt and
            // decrypt. The key stays in the keystore under the alias, and nothing is returned.
            keyGen.init(
                KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setKeySize(256)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
            keyGen.generateKey()
        }

// createEngine: copy of com.google.crypto.tink.subtle.EngineFactory's Android policy (GmsCore_OpenSSL, AndroidOpenSSL, Conscrypt in turn)
    /** Creates the engine for [algorithm] with the first security provider that supports it. */
    @Throws(GeneralSecurityException::class)
    override fun createEngine(algorithm: String): Any? {
        val names = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val providers = ArrayList<Provider>()
        // Names that are not installed are skipped, so the list keeps the fixed preference order
        // of only the providers present.
        for (i in 0 until 3) {
            val provider = Security.getProvider(names[i])
            if (provider != null) {
                providers.add(provider)
            }
        }
        var cause: Exception? = null
        // The first provider whose create call succeeds wins. Only the first failure is kept as
        // the cause. With no providers installed, the loop does nothing and the exception below
        // has a null cause.
        for (provider in providers) {
            try {
                return (value as ProviderEngine).create(algorithm, provider)
            } catch (e: Exception) {
                if (cause == null) {
                    cause = e
                }
            }
        }
        throw GeneralSecurityException("No good Provider found.", cause)
    }


// type 2 (constructor branch), fallbackFactory, type 9 (constructor), writeBytes, writeGroup, writeMessage: copy of androidx.datastore.preferences.protobuf ManifestSchemaFactory (composite message-info factory) and CodedOutputStreamWriter
            2 -> {
                val registry = SchemaRegistry.INSTANCE
                // Looks up the descriptor-based factory by reflection; any failure, including the
                // class being absent, falls back to fallbackFactory.
                val descriptorFactory: InfoFactory = try {
                    Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as InfoFactory
                } catch (e: Exception) {
                    fallbackFactory
                }
                // The generated factory is listed before the descriptor one.
                val factories = arrayOf<InfoFactory>(SimpleInfoFactory.GENERATED, descriptorFactory)
                val composite = CompositeInfoFactory()
                composite.factories = factories
                val charset = ProtoCharsets.UTF_8
                value = composite
            }
    /**
     * A type-9 instance wraps a ProtoOutput and registers itself as that output's writer.
     * writeGroup and writeMessage then pass output.writer back into schema.writeTo, so nested
     * fields come back through this object. The link must exist before any write.
     */
    constructor(output: ProtoOutput) {
        type = 9
        val charset = OutputCharsets.UTF_8
        value = output
        output.writer = this
    }

    /** Writes a length-delimited bytes field. */
    fun writeBytes(fieldNumber: Int, bytes: ByteChunk) {
        val output = value as ProtoOutput
        // Wire type 2 (length-delimited): the tag, then the byte count as a varint, then the raw
        // bytes.
        output.writeTag(fieldNumber, 2)
        output.writeVarint32(bytes.size())
        // Only LiteralByteChunk is handled; any other ByteChunk subtype throws ClassCastException
        // here.
        val literal = bytes as LiteralByteChunk
        // Passing the chunk's offset lets a chunk that views part of a larger array write only its
        // own slice.
        output.writeRaw(literal.bytes, literal.offsetIntoBytes(), literal.size())
    }

    /** Writes a message as a group, between start and end group tags. */
    fun writeGroup(fieldNumber: Int, message: Any, schema: MessageSchema) {
        val output = value as ProtoOutput
        val protoMessage = message as ProtoMessage
        // Wire types 3 and 4 mark the start and end of the group with the same field number. The
        // nested fields are written between them with no length prefix, so no size has to be
        // computed first.
        output.writeTag(fieldNumber, 3)
        schema.writeTo(protoMessage, output.writer)
        output.writeTag(fieldNumber, 4)
    }

    /** Writes a length-delimited message field. */
    fun writeMessage(fieldNumber: Int, message: Any, schema: MessageSchema) {
        val output = value as ProtoOutput
        val protoMessage = message as ProtoMessage
        output.writeTag(fieldNumber, 2)
        // A length-delimited message needs its encoded size before its bytes, so
        // serializedSize(schema) runs before writeTo.
        output.writeVarint32(protoMessage.serializedSize(schema))
        schema.writeTo(protoMessage, output.writer)
    }

        /**
         * Used by the type-2 constructor when the descriptor-based factory cannot be loaded.
         */
        @JvmField
        val fallbackFactory: SimpleInfoFactory = SimpleInfoFactory(1.toByte())


// writeByte, writeFloat, writeCompressedLong: copy of androidx.compose.ui.platform.EncodeHelper (Parcel encoding of a TextUnit)
    fun writeByte(b: Byte) {
        (value as Parcel).writeByte(b)
    }

    fun writeFloat(f: Float) {
        (value as Parcel).writeFloat(f)
    }

    /** Writes a format byte for the unit type, then the value unless the type is unspecified. */
    fun writeCompressedLong(packed: Long) {
        // Chooses the format byte from the unit type. Type 0 keeps format 0 and writes no float.
        // Type 4294967296L gives format 1 and type 8589934592L gives format 2, each followed by
        // the float. Any other type keeps format 0.
        val unitType = TextSize.typeOf(packed)
        val unspecified = TextSizeType.isSame(unitType, 0L)
        var format = 0
        if (!unspecified) {
            if (TextSizeType.isSame(unitType, 4294967296L)) {
                format = 1
            } else if (TextSizeType.isSame(unitType, 8589934592L)) {
                format = 2
            }
        }
        writeByte(format.toByte())
        if (!TextSizeType.isSame(TextSize.typeOf(packed), 0L)) {
            writeFloat(TextSize.valueOf(packed))
        }
    }


// onMenuClosed, onMenuOpened: copy of androidx.appcompat menu presenter callbacks (type 3: ActionMenuPresenter.PopupPresenterCallback; otherwise AppCompatDelegateImpl.ActionMenuPresenterCallback)
    override fun onMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean) {
        when (type.toInt()) {
            // For type 3, closing a submenu also closes its root menu. The close is then reported
            // to the host's callback, if one is set.
            3 -> {
                if (menu is SubMenuModel) {
                    menu.parentMenu.rootMenu().close(false)
                }
                val callback = (value as ActionMenuHost).callback
                callback?.onMenuClosed(menu, allMenusAreClosing)
            }
            else -> (value as AppCompatHost).checkCloseActionMenu(menu)
        }
    }

    override fun onMenuOpened(menu: MenuModel): Boolean {
        when (type.toInt()) {
            3 -> {
                val host = value as ActionMenuHost
                // Opening the host's own menu is not reported. Any other menu is cast to
                // SubMenuModel, and its item id is stored in openSubMenuId before the callback is
                // asked. The result is false when no callback is set.
                if (menu !== host.menu) {
                    host.openSubMenuId = (menu as SubMenuModel).menuItem.itemId
                    val callback = host.callback
                    if (callback != null) {
                        return callback.onMenuOpened(menu)
                    }
                }
                return false
            }
            else -> {
                // For other types, the open is forwarded with feature id 108 to the window
                // callback, if one is set, and true is returned whether or not it is.
                val callback = (value as AppCompatHost).window.callback
                callback?.onMenuOpened(108, menu)
                return true
            }
        }
    }


// handleUncaughtException: copy of com.google.firebase.crashlytics.internal.common.CrashlyticsController.handleUncaughtException
    /** Queues crash handling for [ex] on the background worker and waits for it. */
    fun handleUncaughtException(settings: SettingsProvider, thread: Thread, ex: Throwable) {
        // Locking on the controller makes crashes on concurrent threads wait for each other. Any
        // Exception from the wait is logged and swallowed, so the method returns normally once the
        // task ends or the wait fails.
        val controller = value as CrashController
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            // The timestamp is captured before queuing, so it records when the crash was handled
            // here rather than when the worker reaches the task.
            val timestamp = System.currentTimeMillis()
            val worker = controller.common.worker as BackgroundWorker
            val callable = CrashHandlingCallable(controller, timestamp, ex, thread, settings)
            // Reading and replacing worker.tail under worker.lock keeps two submitters from
            // chaining onto the same tail. Each new task becomes the tail that the next submission
            // builds on.
            val task = synchronized(worker.lock) {
                val next = (worker.tail as Task<Any?>).f(
                    worker.executor as ExecutorService,
                    TaskContinuation(callable, 7.toByte())
                )
                worker.tail = next
                next
            }
            try {
                TaskAwait.await(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }


// java.util.concurrent.ExecutorService.close() (Java 19 default method: shut down, await termination a day at a time, shutdownNow on interrupt) run under androidx.tracing's thread bookkeeping; no app code calls it
    /** Runs [runnable], then shuts down the executor and waits for it to terminate. */
    fun runAndShutdown(label: String, runnable: Runnable) {
        val executor = InlineExecutor.INSTANCE
        val unit = TimeUnit.DAYS
        val state = Tracing.state
        val traceConfig = state.config
        if (false) {
            val cache = state.threads
            val thread = Thread.currentThread()
            val id = thread.id
            val current = cache.current
            val previous = cache.previous
            if (current == null || current.threadId != id) {
                if (previous == null || previous.threadId != id) {
                    val created = cache.create(id, Os.gettid(), thread.name)
                    cache.previous = cache.current
                    cache.current = created
                }
            }
            val task = value as TracedTask
            task.prepare()
            val flags = task.flags
            if (flags != 0) {
                Integer.toHexString(flags)
            }
        }
        var interrupted = false
        try {
            runnable.run()
        } catch (e: Throwable) {
            // The throw after CommonUtils.rethrow runs only if that call returns normally.
            CommonUtils.rethrow(state, e)
            throw NullPointerException()
        } finally {
            if ((executor as Any) !is AutoCloseable) {
                if ((executor as Any) !is ExecutorService) {
                    Failures.fail()
                    return
                }
                val service = (executor as Any) as ExecutorService
                // The common ForkJoinPool is never shut down. Other services get shutdown(), then
                // a termination wait of one day per loop until it finishes.
                if (service !== ForkJoinPool.commonPool()) {
                    var terminated = service.isTerminated
                    if (!terminated) {
                        service.shutdown()
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, unit)
                            } catch (e: InterruptedException) {
                                // Only the first interrupt triggers shutdownNow; later interrupts
                                // just continue the wait loop.
                                if (!interrupted) {
                                    service.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        if (interrupted) {
                            // Restores the interrupt flag, which catching InterruptedException
                            // cleared, so callers can still see it.
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            }
        }
    }

// copy of androidx.navigation NavControllerViewModel.toString (kind 26)
    override fun toString(): String {
        return when (type.toInt()) {
            // Only kind 26 has its own text, which includes the provider; other kinds use the
            // default Object text.
            26 -> "NavControllerViewModel(provider=" + (value as StoreProvider) + ")"
            else -> super.toString()
        }
    }

// copy of androidx.navigation NavControllerViewModel.clear(backStackEntryId) (view model stores by entry id)
    fun clear(key: String) {
        // Entries are kept by key in the registry reached through the provider's lazy reference.
        // An unknown key changes nothing.
        val registry = ((value as StoreProvider).lazyRegistry as LazyRef).value as StoreRegistry
        val entry = registry.entries.get(key) as StoreEntry?
        if (entry != null) {
            // The entry is flagged as cleared before it is removed and before its store is
            // cleared.
            entry.cleared = true
            val removed = registry.entries.remove(key) as StoreEntry?
            if (removed != null) {
                removed.store.clear()
            }
        }
    }
