// Library-copy roles of unnamed.AdSdkManager, set aside from it; not built.
// Library: Google Mobile Ads SDK internals (Play services ads), Firebase Crashlytics (settings URL), Tink (AES-GCM-SIV key builder).

package unnamed

import android.os.IBinder
import android.os.RemoteException
import android.text.TextUtils
import java.lang.reflect.InvocationTargetException
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.atomic.AtomicReference


// buildSettingsUrl: copy of Firebase Crashlytics' settings endpoint URL (spi/v2/platforms/android/gmp/<appId>/settings)
    @Throws(MalformedURLException::class)
    fun buildSettingsUrl(): URL {
        val uriBuilder =
            Uri.Builder()
                .scheme("https")
                .authority(third as String?)
                .appendPath("spi")
                .appendPath("v2")
                .appendPath("platforms")
                .appendPath("android")
                .appendPath("gmp")
        val applicationInfo = first as ApplicationInfo2
        val urlBuilder =
            uriBuilder
                .appendPath(applicationInfo.appId)
                .appendPath("settings")
        val androidAppInfo = applicationInfo.androidAppInfo
        val queryBuilder =
            urlBuilder
                .appendQueryParameter("build_version", androidAppInfo.buildVersion)
                .appendQueryParameter("display_version", androidAppInfo.displayVersion)
        // Converting the built Uri string to a URL is where MalformedURLException can arise.
        return URL(queryBuilder.build().toString())
    }


// getExperimentIds, logAdapterStatus, getSignalIds: copies of Google Mobile Ads SDK internals (experiment and signal id lists from ad flags; adapter_status ping; logAdapterStatus's creator is ServiceFactory4 kind 3, an ads SDK factory)
    fun getExperimentIds(): ArrayList<String> {

        // Values for the keys in second are read from the flag store and kept in key order.
        // TextUtils.isEmpty treats both null and "" as empty, so unset keys add nothing.
        val experimentIds: ArrayList<String> = ArrayList()
        @Suppress("UNCHECKED_CAST")
        for (key in second as ArrayList<RemoteConfigKey>) {
            val remoteConfigValue = AppServices.instance.flagStore.read(key) as String?
            if (!TextUtils.isEmpty(remoteConfigValue)) {
                experimentIds.add(remoteConfigValue!!)
            }
        }

        // The fixed flag ids are gathered separately and appended after the config values in the
        // listed order. The returned list therefore has config-derived ids first and flag ids
        // last.
        val flagTimerIds = ArrayList<String>()
        FlagLists.addIfNotEmpty(flagTimerIds, AdFlag.ofString("gad:dynamite_module:experiment_id", ""))
        FlagLists.addIfNotEmpty(flagTimerIds, SignalFlags.TimerId_A)
        FlagLists.addIfNotEmpty(flagTimerIds, SignalFlags.TimerId_B)
        FlagLists.addIfNotEmpty(flagTimerIds, SignalFlags.TimerId_C)
        FlagLists.addIfNotEmpty(flagTimerIds, SignalFlags.TimerId_D)
        FlagLists.addIfNotEmpty(flagTimerIds, SignalFlags.TimerId_E)
        FlagLists.addIfNotEmpty(flagTimerIds, SignalFlags.TimerId_U)
        FlagLists.addIfNotEmpty(flagTimerIds, SignalFlags.TimerId_F)
        FlagLists.addIfNotEmpty(flagTimerIds, SignalFlags.TimerId_M)
        FlagLists.addIfNotEmpty(flagTimerIds, SignalFlags.TimerId_N)
        FlagLists.addIfNotEmpty(flagTimerIds, SignalFlags.TimerId_O)
        FlagLists.addIfNotEmpty(flagTimerIds, SignalFlags.TimerId_P)
        FlagLists.addIfNotEmpty(flagTimerIds, SignalFlags.TimerId_Q)
        FlagLists.addIfNotEmpty(flagTimerIds, SignalFlags.TimerId_R)
        FlagLists.addIfNotEmpty(flagTimerIds, SignalFlags.TimerId_S)
        FlagLists.addIfNotEmpty(flagTimerIds, SignalFlags.TimerId_T)
        FlagLists.addIfNotEmpty(flagTimerIds, SignalFlags.TimerId_G)
        FlagLists.addIfNotEmpty(flagTimerIds, SignalFlags.TimerId_H)
        FlagLists.addIfNotEmpty(flagTimerIds, SignalFlags.TimerId_I)
        FlagLists.addIfNotEmpty(flagTimerIds, SignalFlags.TimerId_J)
        FlagLists.addIfNotEmpty(flagTimerIds, SignalFlags.TimerId_K)
        FlagLists.addIfNotEmpty(flagTimerIds, SignalFlags.TimerId_L)
        experimentIds.addAll(flagTimerIds)
        return experimentIds
    }

    fun logAdapterStatus(
        adRequest: AdRequestContext,
        adResponse: AdResponse,
        statusCode: Int,
        loadError: LoadError?,
        latency: Long) {
        // A fresh tracker gets one entry per field. runOnExecutor is called only after every entry
        // is added, so an entry added after it would not be part of this report.
        val track = (third as TrackerFactory).create()
        track.addEntry("gqi", adRequest.queryId)
        track.addEntry("aai", adResponse.aai)
        track.addEntry("request_id", adResponse.requestId)
        track.addEntry("ad_format", AdResponse.formatName(adResponse.format))
        track.addEntry("action", "adapter_status")
        // Latency and status code are sent as decimal strings: a latency of 250 becomes "250" and
        // status 1 becomes "1".
        track.addEntry("adapter_l", latency.toString())
        track.addEntry("sc", statusCode.toString())
        var adapterInfo: AdapterInfo? = null
        // Error entries appear only when there is a load error. arec carries the numeric error
        // code, and areec the first substring of the message that matches the configured pattern,
        // found with find(). A null pattern, a null message or no match leaves areec out.
        if (loadError != null) {
            track.addEntry("arec", loadError.errorCode.code.toString())
            val rawMsg = loadError.message
            val pattern = (first as RemoteConfigPattern).pattern
            val matched = if (pattern == null || rawMsg == null) null else pattern.matcher(rawMsg).run { if (find()) group() else null }
            if (matched != null) {
                track.addEntry("areec", matched)
            }
        }
        val registry = second as ConfigRegistry
        @Suppress("UNCHECKED_CAST")
        for (adapterName in adResponse.adapterNames as List<String>) {
            adapterInfo = registry.lookup(adapterName)
            if (adapterInfo != null) {
                break
            }
        }
        // The class name and versions are added only when some adapter was found, and version and
        // subversion are each skipped when null.
        if (adapterInfo != null) {
            track.addEntry("ancn", adapterInfo.className)
            val version = adapterInfo.version
            if (version != null) {
                track.addEntry("adapter_v", version.toString())
            }
            val subversion = adapterInfo.subversion
            if (subversion != null) {
                track.addEntry("adapter_sv", subversion.toString())
            }
        }
        track.runOnExecutor()
    }

    fun getSignalIds(): ArrayList<String> {
        // Starts from getExperimentIds and extends that same list. Every experiment id therefore
        // comes before the values read from the keys in third, and the experimentId flag is
        // appended last.
        val experimentIds = getExperimentIds()
        @Suppress("UNCHECKED_CAST")
        for (key in third as ArrayList<RemoteConfigKey>) {
            val remoteConfigValue = AppServices.instance.flagStore.read(key) as String?
            if (!TextUtils.isEmpty(remoteConfigValue)) {
                experimentIds.add(remoteConfigValue!!)
            }
        }

        val flagTimerIds = ArrayList<String>()
        FlagLists.addIfNotEmpty(flagTimerIds, SignalExperimentFlags.experimentId)
        experimentIds.addAll(flagTimerIds)
        return experimentIds
    }


// build: copy of com.google.crypto.tink.aead.AesGcmSivKey.Builder.build
    fun build(): GcmSivKey? {
        // Checks run in a fixed order: both parts present, sizes match, ID requirement agrees with
        // the parameters, and finally a known variant. Each failure calls fail and returns null if
        // fail returns.
        val parameters = first as GcmSivParameters?
        val keyMaterial = second as KeyMaterial?
        if (parameters == null || keyMaterial == null) {
            SecurityFailures.fail("Cannot build without parameters and/or key material")
            return null
        }
        // The parameters' key size must equal the key's byte count. Parameters for 32 bytes paired
        // with a 16-byte key fail here.
        if (parameters.keySize != (keyMaterial.template as ByteSequence).keyBytes.size) {
            SecurityFailures.fail("Key size mismatch")
            return null
        }
        // An ID requirement must be given exactly when the parameters call for one, and both kinds
        // of mismatch are rejected.
        val idRequirement = third as Int?
        if (parameters.hasIdRequirement() && idRequirement == null) {
            SecurityFailures.fail(
                "Cannot create key without ID requirement with parameters with ID requirement"
            )
            return null
        }
        if (!parameters.hasIdRequirement() && idRequirement != null) {
            SecurityFailures.fail(
                "Cannot create key with ID requirement with parameters without ID requirement"
            )
            return null
        }
        val variant = parameters.variant
        // NO_PREFIX uses the empty prefix, while TINK and CRUNCHY derive a prefix from the ID
        // requirement. The earlier checks ensure that requirement is set whenever the parameters
        // call for it.
        val outputPrefix: ByteSequence =
            when (variant) {
                GcmSivVariant.NO_PREFIX -> OutputPrefixes.EMPTY_PREFIX
                GcmSivVariant.TINK -> OutputPrefixes.tinkPrefix(idRequirement)
                GcmSivVariant.CRUNCHY -> OutputPrefixes.crunchyPrefix(idRequirement)
                else -> {
                    StateFailures.fail("Unknown AesGcmSivParameters.Variant: " + variant)
                    return null
                }
            }
        return GcmSivKey(parameters, keyMaterial, outputPrefix, idRequirement)
    }


// setAdapterCreator and companion getInstance: copy of the Google Mobile Ads SDK's lite-SDK adapter-creator holder (LiteSdkInfo looked up by reflection; caller AdSdkVersionReader, an ads SDK copy)
    fun setAdapterCreator(creator: AdapterCreator?) {
        @Suppress("UNCHECKED_CAST")
        val adapterCreatorHelper = third as AtomicReference<AdapterCreator?>
        // With the flag on, a creator from the lite SDK info is preferred. A missing info object,
        // a null result or a RemoteException falls back to the argument.
        if ((SdkFlags.adapterCreatorEnabled.get() as Boolean)) {
            val liteSdkInfo = second as LiteSdkInfoService?
            val adapterCreator: AdapterCreator? =
                if (liteSdkInfo != null) {
                    try {
                        liteSdkInfo.getAdapterCreator()
                    } catch (e: RemoteException) {
                        null
                    }
                } else null
            val resolvedCreator = adapterCreator ?: creator
            // Stores the creator only if none has been stored yet.
            while (!adapterCreatorHelper.compareAndSet(null, resolvedCreator) && adapterCreatorHelper.get() == null) {}
        } else {
            // compareAndSet(null, x) succeeds only while the slot is empty, and the loop exits
            // once it succeeds or the slot holds a non-null value. The first non-null creator
            // stored wins, and later calls leave it unchanged.
            while (!adapterCreatorHelper.compareAndSet(null, creator) && adapterCreatorHelper.get() == null) {}
        }
    }

    companion object {

        @JvmField
        var instance: AdSdkManager? = null

        @JvmStatic
        fun getInstance(context: Context): AdSdkManager {
            // Creation happens once under the class lock. The application context is stored, not
            // the caller's context.
            synchronized(AdSdkManager::class.java) {
                val current = instance
                if (current == null) {
                    val appContext = context.applicationContext
                    val liteSdkVersion =
                        SdkFlags.liteSdkVersion.get() as Long
                    var liteSdkInfo: LiteSdkInfoService? = null
                    // Lite SDK info is loaded only when the flag version lies in 1..242402501.
                    // Zero, negative and larger versions skip reflection and leave liteSdkInfo
                    // null.
                    if (liteSdkVersion > 0L && liteSdkVersion <= 242402501L) {
                        val exception: Exception? =
                            try {
                                val appClass =
                                    appContext.classLoader
                                        .loadClass("com.google.android.gms.ads.internal.client.LiteSdkInfo")
                                // liteSdkInfo is assigned only after construction and the
                                // interface conversion succeed. Any of the caught reflection
                                // failures leaves it null and is logged rather than thrown.
                                liteSdkInfo = LiteSdkInfoStub.asInterface(
                                    appClass.getConstructor(Context::class.java).newInstance(appContext)
                                            as IBinder?
                                )
                                null
                            } catch (e: ClassCastException) {
                                e
                            } catch (e: ClassNotFoundException) {
                                e
                            } catch (e: NoSuchMethodException) {
                                e
                            } catch (e: IllegalAccessException) {
                                e
                            } catch (e: InstantiationException) {
                                e
                            } catch (e: InvocationTargetException) {
                                e
                            }
                        if (exception != null) {
                            AdLog.logErrorThrowable("Failed to retrieve lite SDK info.", exception)
                        }
                    }
                    val created = AdSdkManager()
                    // third starts as an empty AtomicReference, which setAdapterCreator's
                    // compare-and-set loop needs in order to store the first creator.
                    created.third = AtomicReference<AdapterCreator?>()
                    created.first = appContext
                    created.second = liteSdkInfo
                    instance = created
                    return created
                }
                return current
            }
        }

    }



// the pool constructor, release, reset and acquire: copy of Glide's FactoryPools.FactoryPool (a Pools.Pool that creates through a factory and resets on release; log tag "FactoryPools")
    constructor(pool: SimplePool?, factory: ObjectFactory2?, resetter: PoolResetter?) {
        // In this role third is the backing pool, first the factory for new objects and second the
        // resetter run on release.
        this.third = pool
        this.first = factory
        this.second = resetter
    }

    override fun release(adSdkManager: Any): Boolean {
        if (adSdkManager is Poolable) {
            // The in-pool mark is set before the resetter runs and before the object goes back to
            // the backing pool. The pool's release result is returned unchanged.
            adSdkManager.stateHolder().isInPool = true
        }
        (second as PoolResetter).reset(adSdkManager)

        return (third as SimplePool).release(adSdkManager)
    }

    override fun reset() {}

    override fun acquire(): Any? {
        // The pool is tried first, and only a null result leads to a new object from the factory.
        // That creation is logged under the FactoryPools tag when verbose logging is enabled.
        var adSdkManager: Any? = (third as SimplePool).acquire()
        if (adSdkManager == null) {
            adSdkManager = (first as ObjectFactory2).create()

            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v("FactoryPools", "Created new " + adSdkManager!!.javaClass)
            }
        }
        // Objects handed out are marked as out of the pool, the reverse of the mark set in
        // release.
        if (adSdkManager is Poolable) {
            adSdkManager.stateHolder().isInPool = false
        }
        return adSdkManager
    }


// getUri, getDescription, getSourceUri: copy of androidx.core's InputContentInfoCompat base implementation (content URI, description, link URI)
    override fun getUri(): Uri? = first as Uri?
    override fun getDescription(): ClipDescription? = second as ClipDescription?
    override fun getSourceUri(): Uri? = third as Uri?


// convert: copy of retrofit's kotlinx-serialization converter (SerializationStrategyConverter: content type, saver, serializer)
    override fun convert(input: Any): Any {
        // first supplies the payload source passed to RequestPayload.create, second the saver
        // handed to the serializer and third the serializer. The input is serialized first, and
        // the result is then wrapped into the request payload.
        val serializerHolder = third as SerializerHolder
        val requestPayload =
            first as PayloadSource
        return RequestPayload.create(
            requestPayload,
        serializerHolder.serializer.serialize(
            (second as ValueSerializerSource), input))
    }
