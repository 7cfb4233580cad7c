/*
 * Holds one captured target, one Long and a kind byte. Kinds 0 and 1 resolve a size for a key: the
 * current key of S uses the stored Z, any other key uses the glb found in S.d, and a missing entry
 * gives 0L. Kind 0 resolves sizes for coder.a() and coder.c() and asks F of R's a for a b64,
 * falling back to sv5.F(0f, 400f, null, 5) when R is null or F returns null. Any other kind builds
 * a roc from the String target, the value and the Long argument.
 */
package unnamed
import kotlin.jvm.internal.Lambda as n36

class SpecLambda(val target: Any?, val value: Long, val kind: Byte) : n36(1), (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (this.kind.toInt()) {
            0 -> {
                val coder = arg as cmc
                val currentSize = coder.a()
                val measureNode = this.target as vv
                val wrappedBuffer2 = if (currentSize == measureNode.S.a()) {
                    // Unspecified stored size: fall back to the captured one
                    if (lh5.a(measureNode.Z, -9223372034707292160L)) {
                        this.value
                    } else {
                        measureNode.Z
                    }
                } else {
                    val buffer = measureNode.S.d.g(coder.a()) as glb?
                    if (buffer != null) (buffer.value as lh5).a else 0L
                }
                val consumedBytes3 = measureNode.S.d.g(coder.c()) as glb?
                val decDecoderConsumedBytes = if (consumedBytes3 != null) (consumedBytes3.value as lh5).a else 0L
                val source = measureNode.R.value as t7b?
                if (source != null) {
                    val spec = source.a.F(lh5(wrappedBuffer2), lh5(decDecoderConsumedBytes)) as b64?
                    if (spec != null) {
                        return spec
                    }
                }
                return sv5.F(0.0f, 400.0f, null, 5)
            }

            1 -> {
                val measurables = this.target as vv
                val currentSize2 = arg
                val size = if (currentSize2 == measurables.S.a()) {
                    if (lh5.a(measurables.Z, -9223372034707292160L)) {
                        this.value
                    } else {
                        measurables.Z
                    }
                } else {
                    val sendValuesResponse = measurables.S.d.g(arg) as glb?
                    if (sendValuesResponse != null) (sendValuesResponse.value as lh5).a else 0L
                }
                return lh5(size)
            }

            else -> {
                return roc(this.target as String, this.value, arg as Long)
            }
        }
    }
}
