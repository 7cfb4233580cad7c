package unnamed

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream

/*
 * The short-named types that SharedComponentHolder's app roles use once each (a third
 * pass). No other file of the cluster uses these names; out-of-cluster files that reuse a short name
 * (SignInMenuItem's x1a, SharedUtils3's gu7, ResultUtils' i6g...) are other classes the shrinker
 * named alike.
 */

/** A type SharedComponentHolder declares; no member of it is overridden or called in the tree. */
interface ecb

/** A type SharedComponentHolder declares; no member of it is overridden or called in the tree. */
interface yqe

/** A type SharedComponentHolder declares; no member of it is overridden or called in the tree. */
interface bxf

/**
 * The user-info holder's (kind 1) fourth dependency: handed to the constructor by its creator (not
 * in the tree); the holder calls nothing on it.
 */
interface gu7

/**
 * protobuf's ByteString under its short names: [H] copies length bytes of a buffer from an offset
 * (ByteString.copyFrom), [e] is the empty value.
 */
object i6g {
    @JvmField
    val e: ByteString = ByteString.EMPTY

    @JvmStatic
    fun H(offset: Int, bytes: ByteArray, length: Int): ByteString = ByteString.copyFrom(bytes, offset, length)
}

/**
 * The one-field protobuf-lite message SharedComponentHolder.encodeToBase64 builds: a bytes value,
 * cleared ([z]) then set ([x]) through a builder ([w]; d = copy before a change, e = the message
 * being built, c = build), and written out by [c]. The generated message is not in the tree, so its
 * field number is not shown: the value is written as field 1 (length-delimited), as a message with
 * one field is.
 */
class t5e private constructor(private var value: ByteString) {

    /** The message in protobuf's wire format; an empty value is not written (proto3 default). */
    fun c(): ByteArray {
        if (value.isEmpty) {
            return ByteArray(0)
        }
        val out = ByteArray(CodedOutputStream.computeBytesSize(FIELD, value))
        val stream = CodedOutputStream.newInstance(out)
        stream.writeBytes(FIELD, value)
        stream.checkNoSpaceLeft()
        return out
    }

    /** Builds a [t5e]: [e] is the message being built; once built it is copied before the next change. */
    class Builder internal constructor() {
        @JvmField
        var e: Any = t5e(ByteString.EMPTY)

        private var built = false

        /** Copies the message before a change once it has been handed out by [c]. */
        fun d() {
            if (built) {
                e = t5e((e as t5e).value)
                built = false
            }
        }

        /** The built message. */
        fun c(): Any {
            built = true
            return e
        }
    }

    companion object {
        private const val FIELD = 1

        @JvmStatic
        fun w(): Builder = Builder()

        /** Clears the message's value. */
        @JvmStatic
        fun z(message: t5e) {
            message.value = ByteString.EMPTY
        }

        /** Sets the message's value. */
        @JvmStatic
        fun x(message: t5e, value: ByteString) {
            message.value = value
        }
    }
}

/**
 * An item of the followed-items list SharedComponentHolder kind 18 keeps (added and removed by
 * value; the repository h09 stores the change). No member of it is read in the tree.
 */
interface gfd

/** Sent on kind 18's event channel when storing a removal failed and the item was put back. */
class ifd private constructor() {
    companion object {
        @JvmField
        val a = ifd()
    }
}

/** Sent on kind 18's event channel when storing an addition failed and the item was taken out. */
class hfd private constructor() {
    companion object {
        @JvmField
        val a = hfd()
    }
}

/** Kind 3's host, handed in and wrapped ([hf5]); no member of it is called in the tree. */
interface bh

/**
 * Kind 3's callback, handed in and kept: the holder's u(value) runs [onValue] on its runner ([um]
 * through [vv8]) and gives its result. The original member name is not shown.
 */
interface kf {
    suspend fun onValue(value: String): Any?
}

/** Wraps kind 3's host ([bh]); the wrapper's members are not shown (nothing reads it). */
class hf5(@JvmField val host: bh)
