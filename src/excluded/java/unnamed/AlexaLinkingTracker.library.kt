// Library-copy roles of unnamed.AlexaLinkingTracker, set aside from it; not built.
// Libraries: Compose runtime (CompositionErrorContext key), Glide (FileLoader opener), Compose ui (ContentScale.Crop), Tink (EngineFactory Signature), media3 (DefaultLoadErrorHandlingPolicy), kotlin-reflect (DefinitelyNotNullType).

package unnamed

// imports
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature

// kind 4 / CoroutineContext.Key: copy of androidx.compose.runtime CompositionErrorContextImpl.Key (toString "CompositionErrorContext")
    kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>,
            4 -> return "CompositionErrorContext"

// FileOpener: copy of com.bumptech.glide.load.model.FileLoader.StreamFactory opener (FileLoader.FileOpener<InputStream>)
    FileOpener,
    /**
     * open() and close() work with this stream type. Any other value passed to close() fails its
     * cast with ClassCastException.
     */
    public override fun getDataClass(): Class<*> = InputStream::class.java

    @Throws(IOException::class)
    public override fun close(data: Any?) {
        (data as InputStream).close()
    }
    @Throws(FileNotFoundException::class)
    public override fun open(file: File): Any = FileInputStream(file)

// ContentScaler: copy of androidx.compose.ui.layout.ContentScale.Crop computeScaleFactor (packed ScaleFactor)
    ContentScaler,
    // Each long packs two floats into its high and low 32 bits.
    public override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        // The scale is the larger of the two per-axis ratios, so the destination is filled on both
        // axes. For example, src (100, 50) and dst (200, 200) give ratios 2 and 4, so the scale is
        // 4.
        val scale = Math.max(
            Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt()),
            Float.fromBits((dstSize and 0xffffffffL).toInt()) / Float.fromBits((srcSize and 0xffffffffL).toInt())
        )
        // The same float goes into both halves, so both axes scale by the same amount.
        val packed = (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
        ScaleFactorDefaults.id
        return packed
    }

// EngineFactory: copy of com.google.crypto.tink.subtle.EngineWrapper.TSignature (EngineFactory.SIGNATURE)
    EngineFactory,
    /**
     * A null provider falls back to the platform's default provider lookup for the algorithm.
     */
    @Throws(NoSuchAlgorithmException::class)
    public override fun getInstance(algorithm: String, provider: Provider?): Any {
        if (provider == null) {
            return Signature.getInstance(algorithm)
        }
        return Signature.getInstance(algorithm, provider)
    }

// mapCode: copy of androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy.getMinimumLoadableRetryCount (kind 10, created by BufferedLoaderFactory, the media3 ProgressiveMediaSource.Factory copy)
    /**
     * Only 7 maps to 6. Every other code, including negatives, maps to 3.
     */
    public fun mapCode(code: Int): Int {
        if (code == 7) {
            return 6
        }
        return 3
    }

// makeNotNull: copy of kotlin-reflect kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType.Companion.makeDefinitelyNotNull
        @JvmStatic
        public fun makeNotNull(type: TypeNode, useCorrectedNullability: Boolean): NotNullTypeNode? {
            // A type that is already not-null is returned unchanged, without wrapping it again.
            if (type is NotNullTypeNode) {
                return type
            }
            type.getConstructor()
            val canBeNotNull: Boolean
            // Only type parameters and captured types can become not-null. Everything else yields
            // null.
            if (type.getConstructor().getDescriptor() !is TypeParameterMarker && type !is CapturedType) {
                canBeNotNull = false
            } else {
                val parameter = type.getConstructor().getDescriptor() as? TypeParameterImpl
                canBeNotNull = if (parameter == null || parameter.initialized) {
                    if (useCorrectedNullability && type.getConstructor().getDescriptor() is TypeParameterMarker) {
                        TypeChecks.isNullable(type)
                    } else {
                        !NullabilityChecker.hasNullableSupertype(
                            TypeCheckerContexts.DEFAULT.newState(),
                            TypeUtils.toSimpleType(type),
                            SupertypePolicy.LOWER
                        )
                    }
                } else {
                    // A type parameter whose initialized flag is false is treated as convertible
                    // without checking supertypes.
                    true
                }
            }
            if (canBeNotNull) {
                if (type is FlexibleTypeNode) {
                    type.lowerBound.getConstructor() == type.upperBound.getConstructor()
                }
                return NotNullTypeNode(TypeUtils.toSimpleType(type).makeNullable(false), useCorrectedNullability)
            }
            // Null means the type could not be made not-null.
            return null
        }
