/*
 * Serves two unrelated roles through the same Any?-typed fields, depending on which constructor
 * ran. The first sets up a decay motion from a start value and per-dimension velocity. It
 * precomputes a converted target value, the longest duration and an end velocity, which getValueAt
 * and computeValueAt then sample by step in nanoseconds. The second sets up AES-CTR with a
 * truncated HMAC tag. Each encryptSegment or decryptSegment call then processes one segment under
 * the object's lock and advances the shared counter.
 */
package unnamed

import java.nio.Buffer
import java.nio.ByteBuffer
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.exp

class AesCtrHmacStream : StreamCipher, SeekableSource {

    @JvmField val aesKey: Any?
    @JvmField var counter = 0L
    @JvmField val nonce: Any?
    @JvmField val cipher: Any?
    @JvmField val mac: Any?
    @JvmField val header: Any?
    @JvmField val macKey: Any?
    @JvmField val headerBuffer: Any?

    constructor(params: ParamsHolder, easing: Easing, input: Any?, nonce: ValueVector) {
        val spec = AdListener(params.spec, 18)
        aesKey = spec
        macKey = easing
        cipher = input
        mac = easing.toVector.invoke(input) as ValueVector
        this.nonce = Activity2.wrap(nonce)
        header = easing.fromVector.invoke(spec.updateSpringPosition(mac, nonce))
        var targetVector = spec.tertiary as ValueVector?
        if (targetVector == null) {
            targetVector = (mac as ValueVector).copy()
            spec.tertiary = targetVector
        }
        // Starts at 0, which stays the result when there are no dimensions. Each duration is
        // truncated to whole milliseconds before scaling, so an exponent of 0 gives exp 1.0, then
        // 1000 ms, then 1,000,000,000 ns.
        var maxCounter = 0L
        for (i in 0..<targetVector.size()) {
            val div = spec.primary as SymbolTable
            val finalVal = nonce.get(i)
            // Duration in nanoseconds of the decay started with this velocity.
            maxCounter = maxOf(
                maxCounter,
                (exp((div.target as DecayCalculator).deceleration(finalVal) / (ScrollDecay.rate - 1.0)) * 1000.0).toLong() * 1000000L
            )
        }
        counter = maxCounter
        // The vector updateVelocity gives for the longest duration is then clamped into the range
        // -0.0 to 0.0, so every stored component ends as zero.
        headerBuffer = Activity2.wrap(spec.updateVelocity(maxCounter, mac, nonce))
        val end = (headerBuffer as ValueVector).size()
        for (i in 0..<end) {
            val buffer = headerBuffer as ValueVector
            val currentVal = buffer.get(i)
            buffer.set(i, currentVal.coerceIn(-0.0f, 0.0f))
        }
    }

    override fun isSeekable(): Boolean = false

    override fun getCounter(): Long = counter

    override fun getDefaultValue(): Any? = header

    override fun getDescriptor(): Easing = macKey as Easing

    override fun getHeaderView(): ByteBuffer = (headerBuffer as ByteBuffer).asReadOnlyBuffer()

    override fun getValueAt(data: Long): ValueVector = if (isBoundary(data)) {
        headerBuffer as ValueVector
    } else {
        ((aesKey as AdListener).updateVelocity(data, mac as ValueVector, nonce as ValueVector))
    }

    override fun computeValueAt(step: Long): Any? {
        if (!isBoundary(step)) {
            val transform = (macKey as Easing).fromVector
            val spec = aesKey as AdListener
            val initial = mac as ValueVector
            val velocity = nonce as ValueVector
            // Each call overwrites the spec's shared valueVector, which is created on first use
            // from a copy of the start value, before fromVector converts it.
            var valueVector = spec.valueVector as ValueVector?
            if (valueVector == null) {
                valueVector = initial.copy()
                spec.valueVector = valueVector
            }
            val end = valueVector.size()
            for (i in 0..<end) {
                val current = spec.valueVector as ValueVector
                val div = spec.primary as SymbolTable
                val newInitialVal = initial.get(i)
                val initialVelocity = velocity.get(i)
                // Integer division gives whole milliseconds, so 250,000,000 ns is 250, and with a
                // 1000 ms duration the time factor is 0.25. A duration of zero or less uses 1.0,
                // the end of the spline, instead of dividing.
                val position = step / 1000000L
                val info = (div.target as DecayCalculator).decayInfo(initialVelocity)
                val duration = info.duration
                val timeFactor = if (duration > 0L) position.toFloat() / duration else 1.0f
                val distance = info.distance
                current.set(
                    i,
                    Math.signum(info.initialVelocity) * distance * DecaySpline.position(timeFactor).distanceCoefficient + newInitialVal
                )
            }
            return transform.invoke(spec.valueVector as ValueVector)
        }
        return header
    }

    /**
     * Mode 1 is ENCRYPT_MODE, and CTR XORs the same keystream either way. The lock keeps two calls
     * from using the counter, Cipher and Mac at once.
     */
    @Synchronized
    override fun decryptSegment(source: ByteBuffer, destination: ByteBuffer) {
        val initialPos = destination.position()
        // The counter rises right after init, so each later segment gets a different IV. This path
        // passes true to nonceFor, where encryptSegment passes false.
        val iv = AesCtrHmacKeyFormat.nonceFor(nonce as ByteArray, counter, true)
        (cipher as Cipher).apply {
            init(1, aesKey as SecretKeySpec, IvParameterSpec(iv))
            counter++
            doFinal(source, destination)
            // The duplicate shares the destination's bytes. Flip and position narrow it to this
            // call's output, from initialPos to the current position, without moving the
            // destination's own position.
            val slice = destination.duplicate().apply {
                (this as Buffer).flip()
                (this as Buffer).position(initialPos)
            }
            (mac as Mac).apply {
                init(macKey as SecretKeySpec)
                update(iv)
                update(slice)
            }
            // Appends only the first tagSize MAC bytes, so the destination needs room for the
            // output plus tagSize, or put throws BufferOverflowException.
            destination.put((mac as Mac).doFinal(), 0, (header as AesCtrHmacKeyFormat).tagSize)
        }
    }

    @Synchronized
    override fun encryptSegment(source: ByteBuffer, extra: ByteBuffer, destination: ByteBuffer) {
        val initialPos = destination.position()
        val iv = AesCtrHmacKeyFormat.nonceFor(nonce as ByteArray, counter, false)
        (cipher as Cipher).apply {
            init(1, aesKey as SecretKeySpec, IvParameterSpec(iv))
            counter++
            update(source, destination)
            // source and extra run through one CTR stream under one IV, and the tag covers both as
            // a single output.
            doFinal(extra, destination)
            val slice = destination.duplicate().apply {
                (this as Buffer).flip()
                (this as Buffer).position(initialPos)
            }
            (mac as Mac).apply {
                init(macKey as SecretKeySpec)
                update(iv)
                update(slice)
            }
            destination.put((mac as Mac).doFinal(), 0, (header as AesCtrHmacKeyFormat).tagSize)
        }
    }

    constructor(format: AesCtrHmacKeyFormat, inner: ByteArray) {
        header = format
        counter = 0L
        cipher = EngineRegistry.cipherFactories.factory.create("AES/CTR/NoPadding") as Cipher
        val hmacAlgorithm = format.hmacAlgorithm
        mac = EngineRegistry.macFactories.factory.create(hmacAlgorithm) as Mac
        counter = 0L
        val keySize = format.keySize
        val envelopeKey = ByteUtils.randomBytes(keySize)
        val nonceBytes = ByteUtils.randomBytes(7)
        nonce = nonceBytes
        // Holds a byte with ivSize, then the random key, then the random nonce, so ivSize must be
        // at least keySize + 8. Flip readies the buffer for reading from the start.
        val buffer = ByteBuffer.allocate(format.ivSize())
        headerBuffer = buffer
        buffer.apply {
            put(format.ivSize().toByte())
            put(envelopeKey)
            put(nonceBytes)
            (this as Buffer).flip()
        }
        // Derives keySize + 32 bytes. With keySize 16, bytes 0 to 15 become the AES key and bytes
        // 16 to 47 the HMAC key.
        val derivedKey = NullableWrapper.hkdfExpand(format.ikm, format.hkdfSalt, envelopeKey, inner, keySize + 32)
        aesKey = SecretKeySpec(derivedKey, 0, keySize, "AES")
        macKey = SecretKeySpec(derivedKey, keySize, 32, hmacAlgorithm)
    }
}
