/*
 * One class whose Byte kind, fixed at construction, selects what each of its interface methods
 * does. The method a parses a JSON response body into a channel id string or, for kind 28, into a
 * g22 record built from contact, token and expiry fields. The method apply turns a Throwable into
 * an ncb, or an r68 result into a CompletableSource, and b applies one of several double-to-double
 * transforms. The method c builds a bp1 from a Bundle, and e creates an empty collection. Apart
 * from kind there is no shared state and no call order to follow; the companion holds static
 * helpers, and each of them ends by throwing.
 */
package unnamed

import android.os.Bundle
import java.text.ParseException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

/**
 * Several small functions merged into one class; [kind] selects which one an instance performs.
 */
class ErrorUtils(@JvmField val kind: Byte) : ic1, a41, i93, io.reactivex.functions.Function<Any?, Any?>, az7, rw9 {

    /**
     * Sets kind to 28, so a on this instance runs the contact and token parse. For the same
     * instance, b falls through to its final rp1.c branch and e returns a TreeMap. The qs2
     * argument plays no part in the result.
     */
    constructor(marker: qs2) : this(28)

    /**
     * Each helper here ends in a throw, so none of them returns normally to its caller; a call can
     * be placed where the caller must not go on.
     */
    companion object {

        /**
         * Throws an exception for a field [index] that is not known.
         */
        @JvmStatic
        fun throwUnknownField(index: Int) {
            // The message comes from hu9.k applied to the index and the fixed text, and eyc is
            // thrown with it; the exact layout of the message is up to hu9.k.
            throw eyc(hu9.k(index, "An unknown field for index "))
        }

        // Builds the message from both counts in order: with a = 2 and b = 3 it reads "Callable
        // expects 2 arguments, but 3 were provided.".
        @JvmStatic
        fun throwArgumentCountMismatch(a: Int, b: Int) {
            throw IllegalArgumentException("Callable expects $a arguments, but $b were provided.")
        }

        // Joins the three values with no separator, in the order prefix, i, o1: prefix "Bad ", i =
        // 4 and o1 = "x" give "Bad 4x". Kotlin string concatenation writes a null o1 as the text
        // "null".
        @JvmStatic
        fun throwWithValue(i: Int, o1: Any?, prefix: String) {
            throw IllegalArgumentException(prefix + i + o1)
        }

        /** Appends [message] to [sb] and throws an IllegalArgumentException with the result. */
        @JvmStatic
        fun throwAppended(sb: StringBuilder, message: Any?) {
            // The caller's builder is changed before the throw, so any later use of sb, for
            // example in a catch block, sees the appended text.
            sb.append(message)
            throw IllegalArgumentException(sb.toString())
        }
    }

    /**
     * Parses a JSON response body; returns null unless the status code is 2xx.
     * @param status Status code for the response.
     * @param headers Response headers.
     * @param body A string representing the JSON response.
     */
    @Throws(ParseException::class, nq5::class)
    override fun a(status: Int, headers: LinkedHashMap<*, *>, body: String): Any? {
        // The parser is used only inside the 2xx checks below. A non-2xx status such as 301 (301 /
        // 100 == 3) or 404 returns null without the body ever being parsed, so malformed bodies on
        // error responses raise nothing.
        val parser = is5.e
        when (kind) {
            27.toByte() -> {
                // Integer division maps 200 through 299 to 2, so 204 passes and 199 or 300 do not.
                // This kind reads channel_id through the k, l, r chain and has none of the
                // "Missing required field" handling used by the other kinds.
                return if (status / 100 == 2) parser.a(body).k().l("channel_id").r() else null
            }
            28.toByte() -> {
                if (status / 100 == 2) {
                    // Top-level fields of the parsed body. Kind 28 takes token and
                    // token_expires_in directly from this map, and contact_id, is_anonymous and
                    // channel_association_timestamp from the map under "contact".
                    val fields = parser.a(body).q().d
                    // An absent key gives null, which skips the whole nested chain and lands in
                    // the matching "Missing required field: 'contact'" branch near the end.
                    val contactValue = fields["contact"] as is5?
                    if (contactValue != null) {
                        val reflection = im9.a
                        // Every field below is resolved the same way: a requested class is passed
                        // through reflection.b and compared, in a fixed order, against the same
                        // candidate classes. The first branch whose candidate compares equal picks
                        // the accessor, so for the requested uq5 the value comes from the uq5
                        // branch that calls k().
                        val contactType = reflection.b(uq5::class.java)
                        val contact: uq5
                        when {
                            contactType == reflection.b(String::class.java) -> contact = contactValue.n() as uq5
                            contactType == reflection.b(CharSequence::class.java) -> contact = contactValue.n() as uq5
                            contactType == reflection.b(Boolean::class.javaPrimitiveType!!) -> contact = contactValue.a(false) as uq5
                            contactType == reflection.b(Long::class.javaPrimitiveType!!) -> contact = contactValue.f(0L) as uq5
                            contactType == reflection.b(tuc::class.java) -> {
                                val p1 = contactValue.f(0L)
                                contact = tuc(p1) as uq5
                            }
                            contactType == reflection.b(Double::class.javaPrimitiveType!!) -> contact = contactValue.b() as uq5
                            contactType == reflection.b(Float::class.javaPrimitiveType!!) -> contact = contactValue.c() as uq5
                            contactType == reflection.b(Int::class.javaObjectType) -> contact = contactValue.d(0) as uq5
                            contactType == reflection.b(nuc::class.java) -> {
                                val p1 = contactValue.d(0)
                                contact = nuc(p1) as uq5
                            }
                            contactType == reflection.b(rq5::class.java) -> {
                                val listValue = contactValue.j()
                                contact = if (listValue != null) {
                                    listValue as uq5
                                } else {
                                    ad7.g("null cannot be cast to non-null type com.urbanairship.json.JsonMap")
                                    return null
                                }
                            }
                            // k() supplies the contact object here. A null from k() goes to ad7.g,
                            // then returns null instead of leaving contact unassigned.
                            contactType == reflection.b(uq5::class.java) -> {
                                val mapValue = contactValue.k()
                                contact = if (mapValue != null) {
                                    mapValue
                                } else {
                                    ad7.g("null cannot be cast to non-null type com.urbanairship.json.JsonMap")
                                    return null
                                }
                            }
                            contactType == reflection.b(is5::class.java) -> contact = contactValue as uq5
                            else -> throw nq5(OutlinedHelpers.concat("Invalid type '", uq5::class.java.simpleName, "' for field 'contact'"), 0)
                        }
                        // contact_id is looked up in the map of the resolved contact object, not
                        // in the top-level fields; a missing key leads to the "Missing required
                        // field: 'contact_id'" branch.
                        val contactIdValue = contact.d["contact_id"] as is5?
                        if (contactIdValue != null) {
                            // contact_id is requested as String, so the matching String branch
                            // reads it with n().
                            val contactIdType = reflection.b(String::class.java)
                            val contactId: String
                            when {
                                contactIdType == reflection.b(String::class.java) -> contactId = contactIdValue.n()
                                contactIdType == reflection.b(CharSequence::class.java) -> contactId = contactIdValue.n()
                                contactIdType == reflection.b(Boolean::class.javaPrimitiveType!!) -> contactId = contactIdValue.a(false) as String
                                contactIdType == reflection.b(Long::class.javaPrimitiveType!!) -> contactId = contactIdValue.f(0L) as String
                                contactIdType == reflection.b(tuc::class.java) -> {
                                    val p1 = contactIdValue.f(0L)
                                    contactId = tuc(p1) as String
                                }
                                contactIdType == reflection.b(Double::class.javaPrimitiveType!!) -> contactId = contactIdValue.b() as String
                                contactIdType == reflection.b(Float::class.javaPrimitiveType!!) -> contactId = contactIdValue.c() as String
                                contactIdType == reflection.b(Int::class.javaObjectType) -> contactId = contactIdValue.d(0) as String
                                contactIdType == reflection.b(nuc::class.java) -> {
                                    val p1 = contactIdValue.d(0)
                                    contactId = nuc(p1) as String
                                }
                                contactIdType == reflection.b(rq5::class.java) -> {
                                    val listValue = contactIdValue.j()
                                    contactId = if (listValue != null) {
                                        listValue as String
                                    } else {
                                        ad7.g("null cannot be cast to non-null type kotlin.String")
                                        return null
                                    }
                                }
                                contactIdType == reflection.b(uq5::class.java) -> {
                                    val mapValue = contactIdValue.k()
                                    contactId = if (mapValue != null) {
                                        mapValue as String
                                    } else {
                                        ad7.g("null cannot be cast to non-null type kotlin.String")
                                        return null
                                    }
                                }
                                contactIdType == reflection.b(is5::class.java) -> contactId = contactIdValue as String
                                else -> {
                                    // A requested type that matches no candidate passes a message
                                    // naming the field to r28.p; the following return null makes a
                                    // yield no record for this response.
                                    r28.p("Invalid type 'String' for field 'contact_id'")
                                    return null
                                }
                            }
                            // The top-level "contact" entry is resolved again, in the same way as
                            // the first time, and only this result is used to read is_anonymous. A
                            // null at this point gives the second "Missing required field:
                            // 'contact'" message.
                            val anonymousContactValue = fields["contact"] as is5?
                            if (anonymousContactValue != null) {
                                val anonymousContactType = reflection.b(uq5::class.java)
                                val anonymousContact: uq5
                                when {
                                    anonymousContactType == reflection.b(String::class.java) -> anonymousContact = anonymousContactValue.n() as uq5
                                    anonymousContactType == reflection.b(CharSequence::class.java) -> anonymousContact = anonymousContactValue.n() as uq5
                                    anonymousContactType == reflection.b(Boolean::class.javaPrimitiveType!!) -> anonymousContact = anonymousContactValue.a(false) as uq5
                                    anonymousContactType == reflection.b(Long::class.javaPrimitiveType!!) -> anonymousContact = anonymousContactValue.f(0L) as uq5
                                    anonymousContactType == reflection.b(tuc::class.java) -> {
                                        val p1 = anonymousContactValue.f(0L)
                                        anonymousContact = tuc(p1) as uq5
                                    }
                                    anonymousContactType == reflection.b(Double::class.javaPrimitiveType!!) -> anonymousContact = anonymousContactValue.b() as uq5
                                    anonymousContactType == reflection.b(Float::class.javaPrimitiveType!!) -> anonymousContact = anonymousContactValue.c() as uq5
                                    anonymousContactType == reflection.b(Int::class.javaObjectType) -> anonymousContact = anonymousContactValue.d(0) as uq5
                                    anonymousContactType == reflection.b(nuc::class.java) -> {
                                        val p1 = anonymousContactValue.d(0)
                                        anonymousContact = nuc(p1) as uq5
                                    }
                                    anonymousContactType == reflection.b(rq5::class.java) -> {
                                        val listValue = anonymousContactValue.j()
                                        anonymousContact = if (listValue != null) {
                                            listValue as uq5
                                        } else {
                                            ad7.g("null cannot be cast to non-null type com.urbanairship.json.JsonMap")
                                            return null
                                        }
                                    }
                                    anonymousContactType == reflection.b(uq5::class.java) -> {
                                        val mapValue = anonymousContactValue.k()
                                        anonymousContact = if (mapValue != null) {
                                            mapValue
                                        } else {
                                            ad7.g("null cannot be cast to non-null type com.urbanairship.json.JsonMap")
                                            return null
                                        }
                                    }
                                    anonymousContactType == reflection.b(is5::class.java) -> anonymousContact = anonymousContactValue as uq5
                                    else -> throw nq5(OutlinedHelpers.concat("Invalid type '", uq5::class.java.simpleName, "' for field 'contact'"), 0)
                                }
                                // is_anonymous comes from the contact map; the result is stored
                                // as-is in the g22 record, with no default when it is present.
                                val isAnonymousValue = anonymousContact.d["is_anonymous"] as is5?
                                if (isAnonymousValue != null) {
                                    // is_anonymous is requested as the boxed Boolean class, so
                                    // which branch below matches depends on how reflection.b
                                    // compares it with the candidate classes.
                                    val isAnonymousType = reflection.b(Boolean::class.javaObjectType)
                                    val isAnonymous: Boolean
                                    when {
                                        isAnonymousType == reflection.b(String::class.java) -> isAnonymous = isAnonymousValue.n() as Boolean
                                        isAnonymousType == reflection.b(CharSequence::class.java) -> isAnonymous = isAnonymousValue.n() as Boolean
                                        isAnonymousType == reflection.b(Boolean::class.javaPrimitiveType!!) -> isAnonymous = isAnonymousValue.a(false)
                                        isAnonymousType == reflection.b(Long::class.javaPrimitiveType!!) -> isAnonymous = isAnonymousValue.f(0L) as Boolean
                                        isAnonymousType == reflection.b(tuc::class.java) -> {
                                            val p1 = isAnonymousValue.f(0L)
                                            isAnonymous = tuc(p1) as Boolean
                                        }
                                        isAnonymousType == reflection.b(Double::class.javaPrimitiveType!!) -> isAnonymous = isAnonymousValue.b() as Boolean
                                        isAnonymousType == reflection.b(Float::class.javaPrimitiveType!!) -> isAnonymous = isAnonymousValue.c() as Boolean
                                        isAnonymousType == reflection.b(Int::class.javaObjectType) -> isAnonymous = isAnonymousValue.d(0) as Boolean
                                        isAnonymousType == reflection.b(nuc::class.java) -> {
                                            val p1 = isAnonymousValue.d(0)
                                            isAnonymous = nuc(p1) as Boolean
                                        }
                                        isAnonymousType == reflection.b(rq5::class.java) -> {
                                            val listValue = isAnonymousValue.j()
                                            isAnonymous = if (listValue != null) {
                                                listValue as Boolean
                                            } else {
                                                ad7.g("null cannot be cast to non-null type kotlin.Boolean")
                                                return null
                                            }
                                        }
                                        isAnonymousType == reflection.b(uq5::class.java) -> {
                                            val mapValue = isAnonymousValue.k()
                                            isAnonymous = if (mapValue != null) {
                                                mapValue as Boolean
                                            } else {
                                                ad7.g("null cannot be cast to non-null type kotlin.Boolean")
                                                return null
                                            }
                                        }
                                        isAnonymousType == reflection.b(is5::class.java) -> isAnonymous = isAnonymousValue as Boolean
                                        else -> {
                                            // Same unmatched-type handling as for contact_id: a
                                            // message naming is_anonymous goes to r28.p, and then
                                            // null is returned.
                                            r28.p("Invalid type 'Boolean' for field 'is_anonymous'")
                                            return null
                                        }
                                    }
                                    // A third resolution of the top-level "contact" entry, used
                                    // only to read channel_association_timestamp; its failure
                                    // cases are the same as the first two.
                                    val timestampContactValue = fields["contact"] as is5?
                                    if (timestampContactValue != null) {
                                        val timestampContactType = reflection.b(uq5::class.java)
                                        val timestampContact: uq5
                                        when {
                                            timestampContactType == reflection.b(String::class.java) -> timestampContact = timestampContactValue.n() as uq5
                                            timestampContactType == reflection.b(CharSequence::class.java) -> timestampContact = timestampContactValue.n() as uq5
                                            timestampContactType == reflection.b(Boolean::class.javaPrimitiveType!!) -> timestampContact = timestampContactValue.a(false) as uq5
                                            timestampContactType == reflection.b(Long::class.javaPrimitiveType!!) -> timestampContact = timestampContactValue.f(0L) as uq5
                                            timestampContactType == reflection.b(tuc::class.java) -> {
                                                val p1 = timestampContactValue.f(0L)
                                                timestampContact = tuc(p1) as uq5
                                            }
                                            timestampContactType == reflection.b(Double::class.javaPrimitiveType!!) -> timestampContact = timestampContactValue.b() as uq5
                                            timestampContactType == reflection.b(Float::class.javaPrimitiveType!!) -> timestampContact = timestampContactValue.c() as uq5
                                            timestampContactType == reflection.b(Int::class.javaObjectType) -> timestampContact = timestampContactValue.d(0) as uq5
                                            timestampContactType == reflection.b(nuc::class.java) -> {
                                                val p1 = timestampContactValue.d(0)
                                                timestampContact = nuc(p1) as uq5
                                            }
                                            timestampContactType == reflection.b(rq5::class.java) -> {
                                                val listValue = timestampContactValue.j()
                                                timestampContact = if (listValue != null) {
                                                    listValue as uq5
                                                } else {
                                                    ad7.g("null cannot be cast to non-null type com.urbanairship.json.JsonMap")
                                                    return null
                                                }
                                            }
                                            timestampContactType == reflection.b(uq5::class.java) -> {
                                                val mapValue = timestampContactValue.k()
                                                timestampContact = if (mapValue != null) {
                                                    mapValue
                                                } else {
                                                    ad7.g("null cannot be cast to non-null type com.urbanairship.json.JsonMap")
                                                    return null
                                                }
                                            }
                                            timestampContactType == reflection.b(is5::class.java) -> timestampContact = timestampContactValue as uq5
                                            else -> throw nq5(OutlinedHelpers.concat("Invalid type '", uq5::class.java.simpleName, "' for field 'contact'"), 0)
                                        }
                                        // channel_association_timestamp is nested inside contact,
                                        // like contact_id and is_anonymous.
                                        val timestampValue = timestampContact.d["channel_association_timestamp"] as is5?
                                        if (timestampValue != null) {
                                            val timestampType = reflection.b(String::class.java)
                                            val timestamp: String
                                            when {
                                                timestampType == reflection.b(String::class.java) -> timestamp = timestampValue.n()
                                                timestampType == reflection.b(CharSequence::class.java) -> timestamp = timestampValue.n()
                                                timestampType == reflection.b(Boolean::class.javaPrimitiveType!!) -> timestamp = timestampValue.a(false) as String
                                                timestampType == reflection.b(Long::class.javaPrimitiveType!!) -> timestamp = timestampValue.f(0L) as String
                                                timestampType == reflection.b(tuc::class.java) -> {
                                                    val p1 = timestampValue.f(0L)
                                                    timestamp = tuc(p1) as String
                                                }
                                                timestampType == reflection.b(Double::class.javaPrimitiveType!!) -> timestamp = timestampValue.b() as String
                                                timestampType == reflection.b(Float::class.javaPrimitiveType!!) -> timestamp = timestampValue.c() as String
                                                timestampType == reflection.b(Int::class.javaObjectType) -> timestamp = timestampValue.d(0) as String
                                                timestampType == reflection.b(nuc::class.java) -> {
                                                    val p1 = timestampValue.d(0)
                                                    timestamp = nuc(p1) as String
                                                }
                                                timestampType == reflection.b(rq5::class.java) -> {
                                                    val listValue = timestampValue.j()
                                                    timestamp = if (listValue != null) {
                                                        listValue as String
                                                    } else {
                                                        ad7.g("null cannot be cast to non-null type kotlin.String")
                                                        return null
                                                    }
                                                }
                                                timestampType == reflection.b(uq5::class.java) -> {
                                                    val mapValue = timestampValue.k()
                                                    timestamp = if (mapValue != null) {
                                                        mapValue as String
                                                    } else {
                                                        ad7.g("null cannot be cast to non-null type kotlin.String")
                                                        return null
                                                    }
                                                }
                                                timestampType == reflection.b(is5::class.java) -> timestamp = timestampValue as String
                                                else -> {
                                                    r28.p("Invalid type 'String' for field 'channel_association_timestamp'")
                                                    return null
                                                }
                                            }
                                            // The timestamp string goes through tn2.c before token
                                            // is read. If tn2.c throws, parsing stops here and
                                            // neither token nor token_expires_in is looked at.
                                            val associationTimestamp = tn2.c(timestamp)
                                            // token sits at the top level of the body, beside
                                            // contact rather than inside it.
                                            val tokenValue = fields["token"] as is5?
                                            if (tokenValue != null) {
                                                val tokenType = reflection.b(String::class.java)
                                                val token: String
                                                when {
                                                    tokenType == reflection.b(String::class.java) -> token = tokenValue.n()
                                                    tokenType == reflection.b(CharSequence::class.java) -> token = tokenValue.n()
                                                    tokenType == reflection.b(Boolean::class.javaPrimitiveType!!) -> token = tokenValue.a(false) as String
                                                    tokenType == reflection.b(Long::class.javaPrimitiveType!!) -> token = tokenValue.f(0L) as String
                                                    tokenType == reflection.b(tuc::class.java) -> {
                                                        val p1 = tokenValue.f(0L)
                                                        token = tuc(p1) as String
                                                    }
                                                    tokenType == reflection.b(Double::class.javaPrimitiveType!!) -> token = tokenValue.b() as String
                                                    tokenType == reflection.b(Float::class.javaPrimitiveType!!) -> token = tokenValue.c() as String
                                                    tokenType == reflection.b(Int::class.javaObjectType) -> token = tokenValue.d(0) as String
                                                    tokenType == reflection.b(nuc::class.java) -> {
                                                        val p1 = tokenValue.d(0)
                                                        token = nuc(p1) as String
                                                    }
                                                    tokenType == reflection.b(rq5::class.java) -> {
                                                        val listValue = tokenValue.j()
                                                        token = if (listValue != null) {
                                                            listValue as String
                                                        } else {
                                                            ad7.g("null cannot be cast to non-null type kotlin.String")
                                                            return null
                                                        }
                                                    }
                                                    tokenType == reflection.b(uq5::class.java) -> {
                                                        val mapValue = tokenValue.k()
                                                        token = if (mapValue != null) {
                                                            mapValue as String
                                                        } else {
                                                            ad7.g("null cannot be cast to non-null type kotlin.String")
                                                            return null
                                                        }
                                                    }
                                                    tokenType == reflection.b(is5::class.java) -> token = tokenValue as String
                                                    else -> {
                                                        r28.p("Invalid type 'String' for field 'token'")
                                                        return null
                                                    }
                                                }
                                                // The clock is read before token_expires_in is
                                                // parsed, and this reading is the base the expiry is
                                                // added to.
                                                val currentTimeMillis = System.currentTimeMillis()
                                                // token_expires_in is also a top-level field; it is
                                                // the last required field, so the success return
                                                // below is reachable only after every earlier lookup
                                                // found a value.
                                                val expiresInValue = fields["token_expires_in"] as is5?
                                                if (expiresInValue != null) {
                                                    // The expiry is requested as the boxed Long class;
                                                    // the matched branch yields the number that is then
                                                    // converted with jnd.c0 using milliseconds as the
                                                    // unit.
                                                    val expiresInType = reflection.b(Long::class.javaObjectType)
                                                    val expiresIn: Long
                                                    when {
                                                        expiresInType == reflection.b(String::class.java) -> expiresIn = expiresInValue.n() as Long
                                                        expiresInType == reflection.b(CharSequence::class.java) -> expiresIn = expiresInValue.n() as Long
                                                        expiresInType == reflection.b(Boolean::class.javaPrimitiveType!!) -> expiresIn = expiresInValue.a(false) as Long
                                                        expiresInType == reflection.b(Long::class.javaPrimitiveType!!) -> expiresIn = expiresInValue.f(0L)
                                                        expiresInType == reflection.b(tuc::class.java) -> {
                                                            val p1 = expiresInValue.f(0L)
                                                            expiresIn = tuc(p1) as Long
                                                        }
                                                        expiresInType == reflection.b(Double::class.javaPrimitiveType!!) -> expiresIn = expiresInValue.b() as Long
                                                        expiresInType == reflection.b(Float::class.javaPrimitiveType!!) -> expiresIn = expiresInValue.c() as Long
                                                        expiresInType == reflection.b(Int::class.javaObjectType) -> expiresIn = expiresInValue.d(0) as Long
                                                        expiresInType == reflection.b(nuc::class.java) -> {
                                                            val p1 = expiresInValue.d(0)
                                                            expiresIn = nuc(p1) as Long
                                                        }
                                                        expiresInType == reflection.b(rq5::class.java) -> {
                                                            val listValue = expiresInValue.j()
                                                            expiresIn = if (listValue != null) {
                                                                listValue as Long
                                                            } else {
                                                                ad7.g("null cannot be cast to non-null type kotlin.Long")
                                                                return null
                                                            }
                                                        }
                                                        expiresInType == reflection.b(uq5::class.java) -> {
                                                            val mapValue = expiresInValue.k()
                                                            expiresIn = if (mapValue != null) {
                                                                mapValue as Long
                                                            } else {
                                                                ad7.g("null cannot be cast to non-null type kotlin.Long")
                                                                return null
                                                            }
                                                        }
                                                        expiresInType == reflection.b(is5::class.java) -> expiresIn = expiresInValue as Long
                                                        else -> {
                                                            r28.p("Invalid type 'Long' for field 'token_expires_in'")
                                                            return null
                                                        }
                                                    }
                                                    // expiry as an absolute time in milliseconds
                                                    val expiresAt = rd3.j(jnd.c0(expiresIn, vd3.MILLISECONDS)) + currentTimeMillis
                                                    // The only path in kind 28 that returns a record;
                                                    // the argument order is the converted timestamp, the
                                                    // absolute expiry, contactId, token, then
                                                    // isAnonymous. Worked example: if the rd3.j term
                                                    // comes to 3600000 and the clock read 1000,
                                                    // expiresAt is 3601000; Long addition wraps silently
                                                    // on overflow.
                                                    return g22(associationTimestamp, expiresAt, contactId, token, isAnonymous)
                                                } else {
                                                    // The missing-field branches are checked in the
                                                    // order contact, contact_id, contact, is_anonymous,
                                                    // contact, channel_association_timestamp, token,
                                                    // token_expires_in. The message therefore names the
                                                    // first absent field in that order, even if later
                                                    // ones are also absent.
                                                    r28.p("Missing required field: 'token_expires_in'")
                                                }
                                            } else {
                                                r28.p("Missing required field: 'token'")
                                            }
                                        } else {
                                            r28.p("Missing required field: 'channel_association_timestamp'")
                                        }
                                    } else {
                                        r28.p("Missing required field: 'contact'")
                                    }
                                } else {
                                    r28.p("Missing required field: 'is_anonymous'")
                                }
                            } else {
                                r28.p("Missing required field: 'contact'")
                            }
                        } else {
                            r28.p("Missing required field: 'contact_id'")
                        }
                    } else {
                        r28.p("Missing required field: 'contact'")
                    }
                }
                // Reached for a non-2xx status, and after any "Missing required field" message
                // whose r28.p call returns, so a caller sees null in both cases.
                return null
            }
            else -> {
                // Every kind other than 27 and 28 uses this branch, including the kinds that
                // select behaviour in apply, b and e.
                if (status / 100 == 2) {
                    // channel_id is read from the top-level field map; a missing key gives null
                    // and leads to the "Missing required field: 'channel_id'" message at the end
                    // of this branch.
                    val r = parser.a(body).q().d["channel_id"] as is5?
                    return if (r != null) {
                        val reflection = im9.a
                        // channel_id is requested as String, so the String branch reads it with
                        // n(), and the when expression's value becomes the return value.
                        val a = reflection.b(String::class.java)
                        when {
                            a == reflection.b(String::class.java) -> r.n()
                            a == reflection.b(CharSequence::class.java) -> r.n()
                            a == reflection.b(Boolean::class.javaPrimitiveType!!) -> r.a(false) as String
                            a == reflection.b(Long::class.javaPrimitiveType!!) -> r.f(0L) as String
                            a == reflection.b(tuc::class.java) -> {
                                val p1 = r.f(0L)
                                tuc(p1) as String
                            }
                            a == reflection.b(Double::class.javaPrimitiveType!!) -> r.b() as String
                            a == reflection.b(Float::class.javaPrimitiveType!!) -> r.c() as String
                            a == reflection.b(Int::class.javaObjectType) -> r.d(0) as String
                            a == reflection.b(nuc::class.java) -> {
                                val p1 = r.d(0)
                                nuc(p1) as String
                            }
                            a == reflection.b(rq5::class.java) -> {
                                val d = r.j()
                                if (d != null) {
                                    d as String
                                } else {
                                    ad7.g("null cannot be cast to non-null type kotlin.String")
                                    return null
                                }
                            }
                            a == reflection.b(uq5::class.java) -> {
                                val d = r.k()
                                if (d != null) {
                                    d as String
                                } else {
                                    ad7.g("null cannot be cast to non-null type kotlin.String")
                                    return null
                                }
                            }
                            a == reflection.b(is5::class.java) -> r as String
                            else -> {
                                // An unmatched requested type passes a message naming channel_id
                                // to r28.p and returns null, so a channel id is returned only from
                                // a matched branch.
                                r28.p("Invalid type 'String' for field 'channel_id'")
                                return null
                            }
                        }
                    } else {
                        // Absent channel_id: the message goes to r28.p and a returns null, as it
                        // does for a non-2xx status.
                        r28.p("Missing required field: 'channel_id'")
                        return null
                    }
                }
                // Non-2xx status for the default kind: the body is not parsed and null is
                // returned.
                return null
            }
        }
    }

    /**
     * Kind 15 wraps an error as a value. Every other kind unwraps an r68 into a CompletableSource,
     * so the two modes handle opposite ends of the same ncb wrapping.
     */
    override fun apply(obj: Any?): Any? {
        when (kind) {
            15.toByte() -> {
                // For kind 15 the input must be a Throwable; any other object fails this cast with
                // ClassCastException before an ncb is built.
                val error = obj as Throwable
                return ncb(error)
            }
            else -> {
                // Any kind other than 15 requires an r68; an object of another type fails this
                // cast with ClassCastException.
                var result = obj as r68
                if (result !is mt7) {
                    if (result !is ncb) {
                        // An r68 that is neither mt7 nor ncb is passed to no branch: jv2.j() is
                        // called and apply returns null.
                        jv2.j()
                        return null
                    }
                    // An ncb carrying a Throwable is rebuilt around Completable.error of that
                    // Throwable. The second step then reads this converted value from a. Without
                    // the rewrap, the final cast to CompletableSource would be applied to the raw
                    // Throwable.
                    val failed = io.reactivex.Completable.error(result.a as Throwable)
                    result = ncb(failed)
                }
                val source: Any?
                if (result is mt7) {
                    // An mt7 result maps to the shared instance
                    // Completable.complete(), not a new object.
                    source = io.reactivex.Completable.complete()
                } else {
                    if (result !is ncb) {
                        jv2.j()
                        return null
                    }
                    // For an ncb, the value it carries becomes the source. After the rewrap above,
                    // this is the Completable.error built from the original Throwable.
                    source = result.a
                }
                // The chosen source is cast to CompletableSource; if the value carried by an ncb
                // is some other type, this cast throws ClassCastException.
                return source as io.reactivex.CompletableSource
            }
        }
    }

    /**
     * Kinds 8 and 9 compute their result here; kinds 10, 11 and 12 and all other kinds hand the
     * value to rp1 functions.
     */
    override fun b(value: Double): Double {
        return when (kind) {
            8.toByte() -> {
                // The curve is applied to the absolute value and copySign restores the sign, so
                // negative inputs mirror positive ones. Worked example: 0.25 is above the
                // threshold, 0.25^0.41667 ≈ 0.56123, then (0.56123 − 0.05213) / 0.94787 ≈ 0.537; a
                // small input such as 0.002 takes the linear piece and gives 0.002 / 0.07740 ≈
                // 0.0258.
                val magnitude = if (value < 0.0) -value else value
                Math.copySign(
                    if (magnitude >= 0.0031308049535603718)
                        (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                    else magnitude / 0.07739938080495357,
                    value
                )
            }
            9.toByte() -> {
                // This is the inverse of kind 8. Its exponent 2.4 is the reciprocal of 0.41667,
                // the same two coefficients appear, and its linear factor multiplies where kind 8
                // divides; its threshold 0.04045 times 0.07740 is kind 8's 0.0031308. Worked
                // example: 0.537 gives (0.94787 × 0.537 + 0.05213)^2.4 ≈ 0.56114^2.4 ≈ 0.25, and
                // −0.02 gives −0.02 × 0.07740 ≈ −0.00155.
                val magnitude = if (value < 0.0) -value else value
                Math.copySign(
                    if (magnitude >= 0.04045) Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                    else magnitude * 0.07739938080495357,
                    value
                )
            }
            // Kinds 10 and 11 call rp1.b and rp1.a with rp1.c; kind 12 calls rp1.d with rp1.d; any
            // other kind calls rp1.c with rp1.d. What each of these computes is defined in rp1.
            10.toByte() -> rp1.b(rp1.c, value)
            11.toByte() -> rp1.a(rp1.c, value)
            12.toByte() -> rp1.d(rp1.d, value)
            else -> rp1.c(rp1.d, value)
        }
    }

    /**
     * The same for every kind: the result depends only on the bundle's contents.
     */
    override fun c(bundle: Bundle): b41 {
        // getInt returns −1 when a key is absent or holds a non-int value, so bp1 receives −1 for
        // each missing integer.
        val requestCode = bundle.getInt(bp1.w, -1)
        val offset = bundle.getInt(bp1.H, -1)
        val offset1 = bundle.getInt(bp1.I, -1)
        // getByteArray returns null when the key is absent, so data may be null.
        val data = bundle.getByteArray(bp1.J)
        // The byte array is passed third and the value read under bp1.I fourth, which differs from
        // the order the keys are read in.
        return bp1(requestCode, offset, data, offset1)
    }

    /**
     * Does nothing for every kind, so calling it any number of times has no effect on the
     * instance.
     */
    override fun cancel() {
    }

    override fun e(): Any {
        // Each branch builds its value when e is called, and no instance is kept on this object.
        // Kinds outside 18 to 25, including 27 and 28 used by a, fall through to a new TreeMap.
        return when (kind) {
            18.toByte() -> ArrayList<Any>()
            // ConcurrentHashMap rejects null keys and values, unlike the ArrayList, LinkedHashSet
            // and LinkedHashMap kinds.
            19.toByte() -> ConcurrentHashMap<Any, Any>()
            // ConcurrentSkipListMap, and the TreeSet and TreeMap kinds, have no comparator and so
            // use natural ordering. Inserting keys that are not mutually Comparable throws
            // ClassCastException, and a null key throws NullPointerException.
            20.toByte() -> ConcurrentSkipListMap<Any, Any>()
            21.toByte() -> LinkedHashSet<Any>()
            22.toByte() -> TreeSet<Any>()
            23.toByte() -> ArrayDeque<Any>()
            // Kind 24 returns whatever jg6(true) produces, the only branch not built from a
            // java.util collection class.
            24.toByte() -> jg6(true)
            25.toByte() -> LinkedHashMap<Any, Any>()
            else -> TreeMap<Any, Any>()
        }
    }
}
