// Library-copy roles of unnamed.DispatchLambda3, set aside from it; not built.
// Library: Jetpack Compose ui/foundation (draw-node invalidation, drawContent, leanback bring-into-view spec) and the Airship SDK (JSON record parsing).

package unnamed

import android.content.Context

// kind 5: copy of an androidx.compose.ui modifier-node lambda (DrawModifierNode.invalidateDraw)
            5 -> {
                // Kind 5 casts its argument to DrawNode and calls invalidateDraw on it. The
                // lambda's result is always Unit, and an argument of any other type ends in a
                // ClassCastException from the cast.
                p1 as DrawNode
                p1.invalidateDraw()
                return Unit
            }

// kind 11: copy of the androidx.compose.ui ContentDrawScope lambda { drawContent() }
            11 -> {
                // Kind 11 forwards to drawContent2 on the ContentDrawDelegate it receives and
                // returns Unit. Nothing else is drawn by this branch.
                p1 as ContentDrawDelegate
                p1.drawContent2()
                return Unit
            }

// kind 19: copy of androidx.compose.foundation LocalBringIntoViewSpec computed default (leanback devices get the TV spec)
            19 -> {
                p1 as LocalValueConsumer
                // The Context comes from the composition local, not from a stored field, so the
                // result follows whichever Context is current where the value is resolved.
                val context = CollectionToArrays.resolveValue(p1, CompositionLocals.localContext) as Context
                // Devices that report the "android.software.leanback" system feature get
                // LeanbackScrollBounds.helper, and all others get ScrollBoundsHelper.helper. The
                // check runs on every call, and nothing is cached here.
                return if (context.getPackageManager().hasSystemFeature("android.software.leanback")) {
                    LeanbackScrollBounds.helper
                } else {
                    ScrollBoundsHelper.helper
                }
            }

// kind 21: copy of an Airship SDK JsonValue record parser (date, last_full_upload_date, payload, location)
            21 -> {
                // Reads the upload record fields out of a JSON object.
                p1 as ChannelArgs
                // root is the object form of the argument. date, last_full_upload_date and
                // location are looked up by key in its fields map, while payload is read through
                // optField instead.
                val root = p1.requireObject()
                val fields = root.fields
                // A missing date key gives null here. That skips the whole parse and reaches the
                // "Missing required field: 'date'" failure near the end, so the branch returns
                // null.
                val dateField = fields.get("date") as ChannelArgs?
                if (dateField != null) {
                    val registry = MessageTypes.registry
                    // The target type is looked up once and tested in a fixed order: String,
                    // CharSequence, primitive boolean, primitive long, LongWrapper, primitive
                    // double, primitive float, boxed Int, IntWrapper, array, map, and finally
                    // ChannelArgs. The first match decides how the field is read.
                    val dateType = registry.typeOf(Long::class.javaObjectType)
                    val isString = dateType == registry.typeOf(String::class.java)
                    // These four primitive class objects are fetched once and reused by all three
                    // field ladders below.
                    val floatType = java.lang.Float.TYPE
                    val doubleType = java.lang.Double.TYPE
                    val longType = java.lang.Long.TYPE
                    val booleanType = java.lang.Boolean.TYPE
                    val number: Number?
                    if (isString) {
                        number = dateField.asString() as Any? as Long?
                    } else if (dateType == registry.typeOf(CharSequence::class.java)) {
                        number = dateField.asString() as Any? as Long?
                    } else if (dateType == registry.typeOf(booleanType)) {
                        number = dateField.asBoolean(false) as Any as Long?
                    } else if (dateType == registry.typeOf(longType)) {
                        // In the primitive long branch, asLong is called with 0L as its fallback
                        // argument, and its result is used directly without a cast.
                        number = dateField.asLong(0L)
                    } else if (dateType == registry.typeOf(LongWrapper::class.java)) {
                        val raw = dateField.asLong(0L)
                        number = LongWrapper(raw) as Any as Long?
                    } else if (dateType == registry.typeOf(doubleType)) {
                        number = dateField.asDouble() as Any as Long?
                    } else if (dateType == registry.typeOf(floatType)) {
                        number = dateField.asFloat() as Any as Long?
                    } else if (dateType == registry.typeOf(Int::class.javaObjectType)) {
                        number = dateField.asInt(0) as Any as Long?
                    } else if (dateType == registry.typeOf(IntWrapper::class.java)) {
                        val raw = dateField.asInt(0)
                        number = IntWrapper(raw) as Any as Long?
                    } else if (dateType == registry.typeOf(JsonArrayLike::class.java)) {
                        val array = dateField.asArray()
                        // If the array view is null, failCast is called with the Kotlin null-cast
                        // message and the parser returns null instead of a record. The map branch
                        // below does the same.
                        if (array == null) {
                            NullChecks.failCast("null cannot be cast to non-null type kotlin.Long")
                            return null
                        }
                        number = array as Any as Long?
                    } else if (dateType == registry.typeOf(JsonMap::class.java)) {
                        val map = dateField.asObject()
                        if (map == null) {
                            NullChecks.failCast("null cannot be cast to non-null type kotlin.Long")
                            return null
                        }
                        number = map as Any as Long?
                    } else {
                        // A target type that matched none of the earlier checks is rejected
                        // through Validation.fail, naming the field, and null is returned. A
                        // ChannelArgs target keeps the raw field value.
                        if (dateType != registry.typeOf(ChannelArgs::class.java)) {
                            Validation.fail("Invalid type 'Long' for field 'date'")
                            return null
                        }
                        number = dateField as Any as Long?
                    }
                    // The !! throws a NullPointerException if the chosen branch produced null, so
                    // a date that reads as null never reaches a record. Otherwise the Number is
                    // narrowed to a primitive long.
                    val date = number!!.toLong()
                    // last_full_upload_date is optional. When the key is absent, lastUpload stays
                    // null and parsing goes on; there is no failure.
                    val uploadField = fields.get("last_full_upload_date") as ChannelArgs?
                    val lastUpload: Long?
                    if (uploadField == null) {
                        lastUpload = null
                    } else {
                        // This is the same type ladder as for date, with one extra branch for
                        // primitive int (Integer.TYPE) tested right after boxed Int. Its failure
                        // message names last_full_upload_date.
                        val fieldType = registry.typeOf(Long::class.javaObjectType)
                        if (fieldType == registry.typeOf(String::class.java)) {
                            lastUpload = uploadField.asString() as Any? as Long?
                        } else if (fieldType == registry.typeOf(CharSequence::class.java)) {
                            lastUpload = uploadField.asString() as Any? as Long?
                        } else if (fieldType == registry.typeOf(booleanType)) {
                            lastUpload = uploadField.asBoolean(false) as Any as Long?
                        } else if (fieldType == registry.typeOf(longType)) {
                            lastUpload = uploadField.asLong(0L)
                        } else if (fieldType == registry.typeOf(LongWrapper::class.java)) {
                            val raw = uploadField.asLong(0L)
                            lastUpload = LongWrapper(raw) as Any as Long?
                        } else if (fieldType == registry.typeOf(doubleType)) {
                            lastUpload = uploadField.asDouble() as Any as Long?
                        } else if (fieldType == registry.typeOf(floatType)) {
                            lastUpload = uploadField.asFloat() as Any as Long?
                        } else if (fieldType == registry.typeOf(Int::class.javaObjectType)) {
                            lastUpload = uploadField.asInt(0) as Any as Long?
                        } else if (fieldType == registry.typeOf(java.lang.Integer.TYPE)) {
                            lastUpload = uploadField.asInt(0) as Any as Long?
                        } else if (fieldType == registry.typeOf(IntWrapper::class.java)) {
                            val raw = uploadField.asInt(0)
                            lastUpload = IntWrapper(raw) as Any as Long?
                        } else if (fieldType == registry.typeOf(JsonArrayLike::class.java)) {
                            val array = uploadField.asArray()
                            if (array == null) {
                                NullChecks.failCast("null cannot be cast to non-null type kotlin.Long")
                                return null
                            }
                            lastUpload = array as Any as Long?
                        } else if (fieldType == registry.typeOf(JsonMap::class.java)) {
                            val map = uploadField.asObject()
                            if (map == null) {
                                NullChecks.failCast("null cannot be cast to non-null type kotlin.Long")
                                return null
                            }
                            lastUpload = map as Any as Long?
                        } else {
                            if (fieldType != registry.typeOf(ChannelArgs::class.java)) {
                                Validation.fail("Invalid type 'Long' for field 'last_full_upload_date'")
                                return null
                            }
                            lastUpload = uploadField as Any as Long?
                        }
                    }
                    // payload is not checked for presence here. Whatever optField returns is
                    // handed straight to JsonUtils.parsePayload, and that runs before location is
                    // examined.
                    val payload = JsonUtils.parsePayload(root.optField("payload"))
                    // location is required. Only when it is present does the code build a record;
                    // otherwise control falls through to the failure call after this block.
                    val locationField = fields.get("location") as ChannelArgs?
                    if (locationField != null) {
                        // Here the target type is String, and the ladder mirrors the date ladder.
                        // Its failure messages name kotlin.String and the field 'location'.
                        val fieldType = registry.typeOf(String::class.java)
                        val location: String?
                        if (fieldType == registry.typeOf(String::class.java)) {
                            // In the String and CharSequence branches, the result of asString is
                            // stored as it is, so location may still be null.
                            location = locationField.asString()
                        } else if (fieldType == registry.typeOf(CharSequence::class.java)) {
                            location = locationField.asString()
                        } else if (fieldType == registry.typeOf(booleanType)) {
                            location = locationField.asBoolean(false) as Any as String?
                        } else if (fieldType == registry.typeOf(longType)) {
                            location = locationField.asLong(0L) as Any as String?
                        } else if (fieldType == registry.typeOf(LongWrapper::class.java)) {
                            val raw = locationField.asLong(0L)
                            location = LongWrapper(raw) as Any as String?
                        } else if (fieldType == registry.typeOf(doubleType)) {
                            location = locationField.asDouble() as Any as String?
                        } else if (fieldType == registry.typeOf(floatType)) {
                            location = locationField.asFloat() as Any as String?
                        } else if (fieldType == registry.typeOf(Int::class.javaObjectType)) {
                            location = locationField.asInt(0) as Any as String?
                        } else if (fieldType == registry.typeOf(IntWrapper::class.java)) {
                            val raw = locationField.asInt(0)
                            location = IntWrapper(raw) as Any as String?
                        } else if (fieldType == registry.typeOf(JsonArrayLike::class.java)) {
                            val array = locationField.asArray()
                            if (array == null) {
                                NullChecks.failCast("null cannot be cast to non-null type kotlin.String")
                                return null
                            }
                            location = array as Any as String?
                        } else if (fieldType == registry.typeOf(JsonMap::class.java)) {
                            val map = locationField.asObject()
                            if (map == null) {
                                NullChecks.failCast("null cannot be cast to non-null type kotlin.String")
                                return null
                            }
                            location = map as Any as String?
                        } else {
                            if (fieldType != registry.typeOf(ChannelArgs::class.java)) {
                                Validation.fail("Invalid type 'String' for field 'location'")
                                return null
                            }
                            location = locationField as Any as String?
                        }
                        // This is the only return of a non-null value in kind 21. For example,
                        // with date read through the primitive long branch, {"date": 5,
                        // "location": …} without last_full_upload_date gives UploadRecord(5, null,
                        // parsedPayload, location).
                        return UploadRecord(date, lastUpload, payload, location)
                    }
                    // This line is reached when date was read but the location key is missing.
                    // After the call, execution drops to the shared return null.
                    Validation.fail("Missing required field: 'location'")
                } else {
                    // This is the outer else for a missing date key. last_full_upload_date,
                    // payload and location are never looked at in this case.
                    Validation.fail("Missing required field: 'date'")
                }
                // Every failure in kind 21 ends with a null result, either here or at an earlier
                // return null. A null from this lambda therefore means no UploadRecord was built.
                return null
            }
