// Library-copy roles of unnamed.UtilityHelpers, set aside from it; not built.
// Library: kotlinx.coroutines (launch, async, withContext, DispatchedTask.resume), Moshi (Types/Util reflection helpers), media3 (XMP motion photo parser), appcompat (AppLocalesStorageHelper), Compose (lazy interval content, typeface synthesis, emoji support), Tink (KeyTypeManager.KeyFactory), Guava (Lists.newArrayList), Airship (notification channel parsing), WorkManager, androidx.core, androidx.preference
package unnamed

// copy of androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent (getContentType, getKey, intervals) and com.google.crypto.tink.internal.KeyTypeManager.KeyFactory (parseKeyFormat, validateKeyFormat, createKey, keyFormats)
    open fun getContentType(index: Int): Any? {
        // The global index is turned into a position inside the interval that holds it; for
        // example, an interval starting at 10 maps index 13 to local index 3, and the interval's
        // type function is called with 3.
        val interval = getIntervals().get(index)
        val localIndex = index - interval.startIndex
        return interval.value.type.invoke(localIndex)
    }

    /**
     * A key comes from the interval's own key function, called with the local index like
     * getContentType. When that function is absent or returns null, the key falls back to
     * DefaultLazyKey built from the global index, so every index still gets a non-null key.
     */
    open fun getKey(index: Int): Any {
        val interval = getIntervals().get(index)
        val localIndex = index - interval.startIndex
        // The key function is optional per interval, while the type function used by
        // getContentType is always called.
        val key = interval.value.key
        if (key != null) {
            val value = key.invoke(localIndex)
            if (value != null) {
                return value
            }
        }
        // The fallback uses the global index, not localIndex, so two intervals without key
        // functions never produce the same fallback key for different positions.
        return DefaultLazyKey(index)
    }

    /**
     * Subclasses turn the serialized format bytes into a message and report bytes that do not
     * parse through InvalidProtocolBufferException.
     */
    @Throws(InvalidProtocolBufferException::class)
    abstract fun parseKeyFormat(byteString: ByteString): MessageLite

    /**
     * Subclasses reject an unacceptable format by throwing GeneralSecurityException; a normal
     * return means the format was accepted.
     */
    @Throws(GeneralSecurityException::class)
    abstract fun validateKeyFormat(keyFormat: MessageLite)

    /**
     * Subclasses build and return a new key message from the given format message.
     */
    abstract fun createKey(keyFormat: MessageLite): MessageLite

    /**
     * Both getContentType and getKey look up their interval through this list on every call, so it
     * must cover every index they are asked about.
     */
    abstract fun getIntervals(): IntervalList

    /**
     * The map is returned with unchecked key and value types, so callers must cast its entries
     * themselves.
     */
    abstract fun keyFormats(): Map<*, *>


// copy of androidx.appcompat.app.AppLocalesStorageHelper lock
        // Guards the stored application locales file.
        @JvmField
        val LOCALES_LOCK = Any()


// copy of com.squareup.moshi.internal.Util.EMPTY_TYPE_ARRAY
        // This shared empty array serves as the lower bounds of resolved upper-bounded wildcards.
        @JvmField
        val EMPTY_TYPE_ARRAY: Array<Type> = arrayOf()


// copy of androidx.media3.extractor.jpeg.XmpMotionPhotoDescriptionParser attribute names
        @JvmField
        val MOTION_PHOTO_ATTRIBUTE_NAMES = arrayOf(
            "Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"
        )

        /**
         * These names are tried in order by parseMotionPhotoDescription, and the first one present
         * on a description supplies the timestamp.
         */
        @JvmField
        val PRESENTATION_TIMESTAMP_ATTRIBUTE_NAMES = arrayOf(
            "Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs",
            "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"
        )

        /**
         * The first of these attributes found on a description becomes the first argument of the
         * video container item built in parseMotionPhotoDescription.
         */
        @JvmField
        val MICRO_VIDEO_OFFSET_ATTRIBUTE_NAMES = arrayOf("Camera:MicroVideoOffset", "GCamera:MicroVideoOffset")


// copy of kotlinx.coroutines.BuildersKt.launch
        // A LAZY start keeps block in the coroutine to run when it is first started, while other
        // modes start it immediately.
        @JvmStatic
        fun launch(
            scope: CoroutineScope,
            context: CoroutineContext?,
            start: CoroutineStart,
            block: Function2<Any?, Any?, Any?>,
        ): StandaloneCoroutine {
            // The scope's context and the extra context are merged here before the coroutine
            // object is created.
            val newContext = CoroutineContexts.newCoroutineContext(scope, context)
            // Only the LAZY mode keeps block inside the coroutine object; the other modes get a
            // StandaloneCoroutine that does not store the block.
            val coroutine: StandaloneCoroutine = if (start === CoroutineStart.LAZY) {
                LazyStandaloneCoroutine(newContext, block)
            } else {
                StandaloneCoroutine(newContext, true, true)
            }
            // start receives the block in every mode, and the start mode decides whether it runs
            // now or waits.
            coroutine.start(start, coroutine, block)
            return coroutine
        }


// copy of kotlinx.coroutines.BuildersKt.launch$default
        // Bit 1 of defaults replaces context with EmptyCoroutineContext. Bit 2 forces DEFAULT
        // start, and without it start must be non-null.
        @JvmStatic
        fun launchWithDefaults(
            scope: CoroutineScope,
            context: CoroutineContext?,
            start: CoroutineStart?,
            block: Function2<Any?, Any?, Any?>,
            defaults: Int,
        ): StandaloneCoroutine {
            // For example, defaults of 3 ignore both passed values and use EmptyCoroutineContext
            // with DEFAULT start, while defaults of 0 with a null start throws
            // NullPointerException from the non-null assertion.
            return launch(
                scope,
                if ((defaults and 1) != 0) EmptyCoroutineContext else context,
                if ((defaults and 2) != 0) CoroutineStart.DEFAULT else start!!,
                block
            )
        }


// copy of com.google.common.collect.Lists.newArrayList
        // Capacity is n + 5 + n/10, computed as Long and saturated to Int. For example, 20
        // elements reserve 27 slots.
        @JvmStatic
        fun newArrayList(vararg elements: Any?): ArrayList<Any?> {
            // The vararg array's length drives the capacity, so a call with no arguments gives an
            // empty list with room for 5.
            val arraySize = elements.size
            CollectPreconditions.checkNonnegative(arraySize, "arraySize")
            // The addition runs in Long because of 5L, and arraySize / 10 is integer division, so
            // 9 elements give 14 and 25 elements give 32.
            val capacity = Ints.saturatedCast(arraySize + 5L + arraySize / 10)
            val list = ArrayList<Any?>(capacity)
            // Elements are copied in argument order, and null elements are kept.
            Collections.addAll(list, *elements)
            return list
        }


// copy of com.urbanairship.push.notifications.NotificationChannelRegistry XML channel parsing
        // Reads every NotificationChannel start tag to the end of the document. An entry lacking
        // name, id or importance (read as -1 when absent) is logged and skipped, not thrown.
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseNotificationChannels(context: Context, parser: XmlResourceParser): ArrayList<NotificationChannelCompat> {
            // Channels are collected in the order their tags appear in the document.
            val channels = ArrayList<NotificationChannelCompat>()
            // next() is called before each check, so the first event examined is the one after the
            // parser's current position, and the loop ends only at the end of the document.
            while (XmlPullParser.END_DOCUMENT != parser.next()) {
                if (XmlPullParser.START_TAG == parser.eventType && "NotificationChannel" == parser.name) {
                    // The attribute set reflects the tag the parser is on now, so every attribute
                    // must be read before the loop calls next() again.
                    val attributeSet = Xml.asAttributeSet(parser)
                    val configParser = AttributeSetConfigParser(context, Objects.requireNonNull(attributeSet))
                    val name = configParser.getString("name")
                    val id = configParser.getString("id")
                    // A missing importance reads as -1, which the check below treats the same as a
                    // missing value, so an explicit -1 is also rejected.
                    val importance = configParser.getInt("importance", -1)
                    var soundResId = 0
                    // name and id must be non-empty, not merely present; an empty string fails
                    // just like an absent attribute.
                    if (!name.isNullOrEmpty() && !id.isNullOrEmpty() && importance != -1) {
                        val channel = NotificationChannelCompat(importance, id, name)
                        // Only can_show_badge defaults to true; the other three flags default to
                        // false when absent.
                        channel.bypassDnd = configParser.getBoolean("can_bypass_dnd", false)
                        channel.showBadge = configParser.getBoolean("can_show_badge", true)
                        channel.showLights = configParser.getBoolean("should_show_lights", false)
                        channel.shouldVibrate = configParser.getBoolean("should_vibrate", false)
                        channel.description = configParser.getString("description")
                        channel.group = configParser.getString("group")
                        // light_color is first read as a resource reference; a plain literal gives
                        // 0 here and falls through to string parsing.
                        val lightColorResId = (configParser.attributeSet as AttributeSet)
                            .getAttributeResourceValue(null, "light_color", 0)
                        val color: Int
                        if (lightColorResId != 0) {
                            // A referenced color resource is resolved through the context, so a
                            // reference to a missing resource throws instead of falling back.
                            color = (configParser.context as Context).getColor(lightColorResId)
                        } else {
                            val colorString = configParser.getString("light_color")
                            // A literal such as "#FF0000" goes through Color.parseColor, which
                            // throws IllegalArgumentException for an unknown format; a missing or
                            // empty value leaves color 0.
                            color = if (!colorString.isNullOrEmpty()) Color.parseColor(colorString) else 0
                        }
                        channel.lightColor = color
                        // When the attribute is absent the visibility is set to -1000 rather than
                        // left unset.
                        channel.lockscreenVisibility = configParser.getInt("lockscreen_visibility", -1000)
                        // sound is tried first as a resource reference, then as a raw resource
                        // name looked up in this package.
                        val soundAttribute = attributeSet.getAttributeResourceValue(null, "sound", 0)
                        if (soundAttribute != 0) {
                            soundResId = soundAttribute
                        } else {
                            val soundName = attributeSet.getAttributeValue(null, "sound")
                            if (soundName != null) {
                                // getIdentifier returns 0 when no raw resource has that name,
                                // which sends the code on to treat the attribute as a URI string.
                                soundResId = context.resources.getIdentifier(soundName, "raw", context.packageName)
                            }
                        }
                        if (soundResId != 0) {
                            channel.sound = Uri.parse(
                                "android.resource://" + context.packageName + "/raw/"
                                    + context.resources.getResourceEntryName(soundResId)
                            )
                        } else {
                            // Reached when no raw resource matched, so a value such as a content
                            // URI string is parsed as is; an empty value leaves the channel's
                            // sound untouched.
                            val sound = configParser.getString("sound")
                            if (!sound.isNullOrEmpty()) {
                                channel.sound = Uri.parse(sound)
                            }
                        }
                        val vibrationPattern = configParser.getString("vibration_pattern")
                        if (!vibrationPattern.isNullOrEmpty()) {
                            // "0,100,200," becomes [0, 100, 200] because trailing empty pieces are
                            // dropped; a piece with spaces or letters, such as " 100", throws
                            // NumberFormatException and aborts the whole parse.
                            channel.vibrationPattern = Regex(",").split(vibrationPattern)
                                .dropLastWhile { it.isEmpty() }
                                .map { it.toLong() }
                                .toLongArray()
                        }
                        channels.add(channel)
                        // continue skips the error log below, which only invalid entries reach.
                        continue
                    }
                    // The entry is skipped, and parsing goes on with the next tag.
                    UALog.e("Invalid notification channel. Missing name ($name), id ($id), or importance ($importance)")
                }
            }
            return channels
        }


// copy of androidx.media3.extractor.jpeg.XmpMotionPhotoDescriptionParser.parse
        // The first event after the document start must be the x:xmpmeta start tag, or a
        // malformed-container error is thrown. Any rdf:Description lacking a motion photo flag of
        // exactly 1 makes the whole result null.
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseMotionPhotoDescription(xmpString: String): MotionPhotoDescription? {
            // A new parser is created for each call, so no parser state is shared between calls.
            val parser = XmlPullParserFactory.newInstance().newPullParser()
            parser.setInput(StringReader(xmpString))
            // This single next() moves to the first event, which must already be the x:xmpmeta
            // start tag; a leading comment or other tag causes the malformed-container error.
            parser.next()
            if (!XmlPullParserUtil.isStartTag(parser, "x:xmpmeta")) {
                throw ParserException.createForMalformedContainer("Couldn't find xmp metadata", null)
            }
            // Items stay empty until a description with an offset or a directory is seen, and an
            // empty result leads to null at the end.
            var containerItems: AbstractCollection<*> = RegularImmutableList.EMPTY
            // -9223372036854775807 marks an unset timestamp.
            var presentationTimestampUs = -9223372036854775807L
            // Each pass advances one event, and the loop stops only on the x:xmpmeta end tag.
            do {
                parser.next()
                if (XmlPullParserUtil.isStartTag(parser, "rdf:Description")) {
                    var motionPhotoFlag: String? = null
                    // The first attribute name found, in array order, decides the flag; later
                    // names are not checked.
                    for (attributeName in MOTION_PHOTO_ATTRIBUTE_NAMES) {
                        motionPhotoFlag = XmlPullParserUtil.getAttributeValue(parser, attributeName)
                        if (motionPhotoFlag != null) {
                            break
                        }
                    }
                    // A value such as "0" returns null, and a non-numeric value throws
                    // NumberFormatException from toInt.
                    if (motionPhotoFlag == null || motionPhotoFlag.toInt() != 1) {
                        return null
                    }
                    // The timestamp is reset for each description, so a later description replaces
                    // what an earlier one set.
                    presentationTimestampUs = -9223372036854775807L
                    for (attributeName in PRESENTATION_TIMESTAMP_ATTRIBUTE_NAMES) {
                        val value = XmlPullParserUtil.getAttributeValue(parser, attributeName) ?: continue
                        val timestampUs = value.toLong()
                        // A stored -1 is read as unset, and any other number, including 0, is kept
                        // as the timestamp.
                        presentationTimestampUs = if (timestampUs != -1L) timestampUs else -9223372036854775807L
                        break
                    }
                    // Each qualifying description clears the items, so a later description without
                    // an offset discards items an earlier description or directory produced.
                    containerItems = RegularImmutableList.EMPTY
                    for (attributeName in MICRO_VIDEO_OFFSET_ATTRIBUTE_NAMES) {
                        val value = XmlPullParserUtil.getAttributeValue(parser, attributeName) ?: continue
                        val items = arrayOfNulls<Any>(2)
                        val videoOffset = value.toLong()
                        // The still image is always item 0 with zero length and padding. The
                        // offset value goes into the video item's first argument, the same slot
                        // parseContainerItems fills from Length.
                        items[0] = ContainerItem(0L, 0L, "image/jpeg")
                        items[1] = ContainerItem(videoOffset, 0L, "video/mp4")
                        containerItems = ImmutableList.asImmutableList(items)
                        break
                    }
                } else if (XmlPullParserUtil.isStartTag(parser, "Container:Directory")) {
                    // A directory found after a description replaces that description's items with
                    // the directory's own list.
                    containerItems = parseContainerItems(parser, "Container", "Item")
                } else if (XmlPullParserUtil.isStartTag(parser, "GContainer:Directory")) {
                    containerItems = parseContainerItems(parser, "GContainer", "GContainerItem")
                }
            } while (!XmlPullParserUtil.isEndTag(parser, "x:xmpmeta"))
            // Without any container items the whole result is null, even when the motion photo
            // flag was 1.
            if (!containerItems.isEmpty()) {
                return MotionPhotoDescription(presentationTimestampUs, containerItems, 5.toByte())
            }
            return null
        }


// copy of androidx.media3.extractor.jpeg.XmpMotionPhotoDescriptionParser.parseMotionPhotoV1 container items
        // Reads items until the directory end tag. Item tags take containerPrefix and attributes
        // take itemPrefix, with Length and Padding defaulting to 0. One item without Mime or
        // Semantic discards the whole directory as empty.
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseContainerItems(parser: XmlPullParser, containerPrefix: String, itemPrefix: String): RegularImmutableList<*> {
            // The check runs on the constant initial capacity, which matches the array size
            // allocated next.
            CollectPreconditions.checkNonnegative(4, "initialCapacity")
            var contents = arrayOfNulls<Any>(4)
            // For the call with "GContainer" and "GContainerItem", items are GContainer:Item tags
            // whose attributes are named like GContainerItem:Mime.
            val itemTag = containerPrefix + ":Item"
            val directoryTag = containerPrefix + ":Directory"
            var size = 0
            // Each pass reads one event; nested tags other than items are passed over until the
            // directory end tag.
            do {
                parser.next()
                if (XmlPullParserUtil.isStartTag(parser, itemTag)) {
                    val mimeAttribute = itemPrefix + ":Mime"
                    val semanticAttribute = itemPrefix + ":Semantic"
                    val lengthAttribute = itemPrefix + ":Length"
                    val paddingAttribute = itemPrefix + ":Padding"
                    val mime = XmlPullParserUtil.getAttributeValue(parser, mimeAttribute)
                    val semantic = XmlPullParserUtil.getAttributeValue(parser, semanticAttribute)
                    val length = XmlPullParserUtil.getAttributeValue(parser, lengthAttribute)
                    val padding = XmlPullParserUtil.getAttributeValue(parser, paddingAttribute)
                    // Returning early leaves the parser inside the directory, and the caller's
                    // loop goes on from that point, so the rest of the directory is read as
                    // ordinary events.
                    if (mime == null || semantic == null) {
                        return RegularImmutableList.EMPTY
                    }
                    // Length and Padding go through toLong, so a non-numeric value throws
                    // NumberFormatException instead of defaulting.
                    val item = ContainerItem(
                        if (length != null) length.toLong() else 0L,
                        if (padding != null) padding.toLong() else 0L,
                        mime
                    )
                    val newSize = size + 1
                    // The backing array grows only when needed; the fifth item, for example, no
                    // longer fits the initial 4 slots and forces a larger copy.
                    val capacity = ImmutableCollectionBuilder.expandedCapacity(contents.size, newSize)
                    if (capacity > contents.size) {
                        contents = Arrays.copyOf(contents, capacity)
                    }
                    contents[size] = item
                    size = newSize
                }
            } while (!XmlPullParserUtil.isEndTag(parser, directoryTag))
            // Only the first size slots are used, so spare capacity left by growth does not appear
            // in the list.
            return ImmutableList.asImmutableList(contents, size)
        }


// copy of androidx.appcompat.app.AppLocalesStorageHelper.persistLocales
        // Holding LOCALES_LOCK keeps this write or delete from interleaving with
        // readApplicationLocales. An empty locales string deletes the record file instead of
        // writing it.
        @JvmStatic
        fun persistApplicationLocales(context: Context, locales: String) {
            // The write and the delete both happen under the lock, so a reader never sees a file
            // that is half replaced or half deleted.
            synchronized(LOCALES_LOCK) {
                // Only a non-empty string is written; "" goes to the delete at the end.
                if (locales != "") {
                    val stream = try {
                        // Mode 0 is Context.MODE_PRIVATE, so the file is replaced, not appended
                        // to.
                        context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0)
                    } catch (e: FileNotFoundException) {
                        Log.w(
                            "AppLocalesStorageHelper",
                            "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing "
                        )
                        // Returning inside synchronized still releases the lock, and the file is
                        // left as it was.
                        return
                    }
                    val serializer = Xml.newSerializer()
                    try {
                        serializer.setOutput(stream, null)
                        // The document is declared as standalone UTF-8, matching the encoding
                        // readApplicationLocales passes to its parser.
                        serializer.startDocument("UTF-8", true)
                        serializer.startTag(null, "locales")
                        // The whole locales string is stored as one attribute, so
                        // readApplicationLocales gets back exactly what was given here.
                        serializer.attribute(null, "application_locales", locales)
                        serializer.endTag(null, "locales")
                        serializer.endDocument()
                    } catch (e: Exception) {
                        // A failure during serialization is only logged, so the file may be left
                        // partly written; the reader then logs a parse error and deletes the file.
                        Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales in storage ", e)
                    } finally {
                        try {
                            // The stream is closed on every path, whether or not serialization
                            // succeeded.
                            stream.close()
                        } catch (e: IOException) {
                            // Closing failures are ignored.
                        }
                    }
                    return
                }
                // Deleting a file that does not exist is harmless here; the result of deleteFile
                // is not checked.
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
            }
        }


// copy of androidx.appcompat.app.AppLocalesStorageHelper.readLocales
        // A missing file gives "". Only the first locales element's attribute is read, and parse
        // or I/O errors are logged and leave "".
        @JvmStatic
        fun readApplicationLocales(context: Context): String {
            synchronized(LOCALES_LOCK) {
                var locales = ""
                val stream = try {
                    // A missing file is the normal state before any locales have been stored.
                    context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
                } catch (e: FileNotFoundException) {
                    // This early return skips the delete at the end, since there is no file to
                    // remove.
                    return ""
                }
                try {
                    val parser = Xml.newPullParser()
                    parser.setInput(stream, "UTF-8")
                    // The starting depth is recorded so the loop can stop when the parser leaves
                    // the level it began at.
                    val depth = parser.depth
                    while (true) {
                        val type = parser.next()
                        // Parsing stops at the end of the document or at an end tag no deeper than
                        // the starting level.
                        if (type == XmlPullParser.END_DOCUMENT || (type == XmlPullParser.END_TAG && parser.depth <= depth)) {
                            break
                        }
                        // Every event that is not a start tag named locales is skipped, so any
                        // other wrapper tags are passed over.
                        if (type == XmlPullParser.END_TAG || type == XmlPullParser.TEXT || parser.name != "locales") {
                            continue
                        }
                        // Only the first locales element is used; break stops the loop, and any
                        // later elements are ignored.
                        locales = parser.getAttributeValue(null, "application_locales")
                        break
                    }
                } catch (e: XmlPullParserException) {
                    Log.w(
                        "AppLocalesStorageHelper",
                        "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
                    )
                } catch (e: IOException) {
                    Log.w(
                        "AppLocalesStorageHelper",
                        "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
                    )
                } finally {
                    try {
                        stream.close()
                    } catch (e: IOException) {
                        // Closing failures are ignored.
                    }
                }
                // An empty result, whether from an empty attribute or from a parse failure,
                // deletes the file, so an unreadable record is not kept.
                if (locales.isEmpty()) {
                    context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
                }
                return locales
            }
        }


// copy of com.squareup.moshi.internal.Util.resolve
        // Resolves type variables inside toResolve against the concrete context type.
        // visitedTypeVariables both memoizes and breaks cycles: a variable is marked with
        // Void.TYPE while in progress, and meeting it again returns the variable itself,
        // unresolved. Only the first variable of a chain records the final result.
        @JvmStatic
        fun resolve(
            context: Type?,
            contextRawType: Class<*>,
            toResolve: Type?,
            visitedTypeVariables: HashMap<TypeVariable<*>, Type?>,
        ): Type? {
            // resolving remembers the first variable met in this call, which is the one that gets
            // the final result in the map.
            var resolving: TypeVariable<*>? = null
            var current: Type? = toResolve
            while (true) {
                if (current is TypeVariable<*>) {
                    val typeVariable: TypeVariable<*> = current
                    // A variable already in the map gives either its finished result or, while
                    // still in progress, the variable itself.
                    val previouslyResolved = visitedTypeVariables[typeVariable]
                    val voidType = Void.TYPE
                    if (previouslyResolved != null) {
                        // Void marks a variable whose resolution is still in progress.
                        return if (previouslyResolved === voidType) current else previouslyResolved
                    }
                    // The in-progress mark is set before resolving, so a recursive call that
                    // reaches this variable again stops instead of looping.
                    visitedTypeVariables[typeVariable] = voidType
                    if (resolving == null) {
                        resolving = typeVariable
                    }
                    val genericDeclaration = typeVariable.genericDeclaration
                    // Only variables declared by a class can be resolved; those declared by a
                    // method or constructor stay as they are.
                    val declaredByRaw = if (genericDeclaration is Class<*>) genericDeclaration else null
                    if (declaredByRaw != null) {
                        // This finds how the context type extends the class that declares the
                        // variable, for example HashMap<String, Integer> seen as
                        // AbstractMap<String, Integer>.
                        val declaredBy = getGenericSupertype(context, contextRawType, declaredByRaw)
                        // When the supertype comes back as a raw Class, there are no type
                        // arguments to use, and the variable stays unresolved.
                        if (declaredBy is ParameterizedType) {
                            val typeParameters = declaredByRaw.typeParameters
                            var index = 0
                            // This finds the variable's position among its class's type
                            // parameters; for Map<K, V>, V is at index 1, so the second actual
                            // argument replaces it.
                            while (index < typeParameters.size && typeVariable != typeParameters[index]) {
                                index++
                            }
                            if (index == typeParameters.size) {
                                ExceptionHelpers.throwNoSuchElement()
                                return null
                            }
                            // The replacement may itself be a type variable, so the loop goes
                            // around again to resolve it.
                            current = declaredBy.actualTypeArguments[index]
                        }
                    }
                    // No substitution happened, so resolution stops here and the variable is the
                    // result.
                    if (current === typeVariable) {
                        break
                    }
                    continue
                }
                // Array classes are rebuilt from their resolved component, but the original class
                // is kept when nothing changed.
                if (current is Class<*> && current.isArray) {
                    val original: Class<*> = current
                    val componentType = original.componentType
                    val newComponentType = resolve(context, contextRawType, componentType, visitedTypeVariables)
                    current = if (Objects.equals(componentType, newComponentType)) {
                        original
                    } else {
                        GenericArrayTypeImpl(newComponentType)
                    }
                } else if (current is GenericArrayType) {
                    val original: GenericArrayType = current
                    val componentType = original.genericComponentType
                    val newComponentType = resolve(context, contextRawType, componentType, visitedTypeVariables)
                    // A generic array type is rebuilt only when its component changed; otherwise
                    // current keeps the same object.
                    if (!Objects.equals(componentType, newComponentType)) {
                        current = GenericArrayTypeImpl(newComponentType)
                    }
                } else if (current is ParameterizedType) {
                    val original: ParameterizedType = current
                    val ownerType = original.ownerType
                    // The owner type is resolved too, since a nested generic class can use its
                    // outer class's variables.
                    val newOwnerType = resolve(context, contextRawType, ownerType, visitedTypeVariables)
                    val ownerUnchanged = Objects.equals(newOwnerType, ownerType)
                    var typeArguments: Array<Type?> = original.actualTypeArguments
                    val length = typeArguments.size
                    var argumentsCopied = false
                    for (t in 0 until length) {
                        val resolvedTypeArgument = resolve(context, contextRawType, typeArguments[t], visitedTypeVariables)
                        if (!Objects.equals(resolvedTypeArgument, typeArguments[t])) {
                            // The argument array is cloned only at the first change, so arrays
                            // with no changes are never copied.
                            if (!argumentsCopied) {
                                typeArguments = typeArguments.clone()
                                argumentsCopied = true
                            }
                            typeArguments[t] = resolvedTypeArgument
                        }
                    }
                    // A new parameterized type is built only when the owner or an argument
                    // changed, so unchanged types keep their identity.
                    if (!ownerUnchanged || argumentsCopied) {
                        val rawType = original.rawType as Class<*>
                        current = ParameterizedTypeImpl(newOwnerType, rawType, typeArguments)
                    }
                } else if (current is WildcardType) {
                    val original: WildcardType = current
                    val originalLowerBound = original.lowerBounds
                    val originalUpperBound = original.upperBounds
                    // A single lower bound means a ? super X wildcard, which is resolved before
                    // the upper bound.
                    if (originalLowerBound.size == 1) {
                        val lowerBound = resolve(context, contextRawType, originalLowerBound[0], visitedTypeVariables)
                        // Identity, not equality, decides whether the bound changed, so an equal
                        // but new object still causes a rebuild.
                        if (lowerBound !== originalLowerBound[0]) {
                            // When the bound resolves to a wildcard, its lower bounds are taken
                            // over directly instead of nesting one wildcard inside another.
                            val lowerBounds: Array<Type?> = if (lowerBound is WildcardType) {
                                lowerBound.lowerBounds
                            } else {
                                arrayOf(lowerBound)
                            }
                            // A lower-bounded wildcard is rebuilt with Object as its upper bound.
                            current = WildcardTypeImpl(arrayOf<Type>(Any::class.java), lowerBounds)
                        }
                    } else if (originalUpperBound.size == 1) {
                        val upperBound = resolve(context, contextRawType, originalUpperBound[0], visitedTypeVariables)
                        if (upperBound !== originalUpperBound[0]) {
                            val upperBounds: Array<Type?> = if (upperBound is WildcardType) {
                                upperBound.upperBounds
                            } else {
                                arrayOf(upperBound)
                            }
                            current = WildcardTypeImpl(upperBounds, EMPTY_TYPE_ARRAY)
                        }
                    }
                }
                // Types other than variables need only one pass, so the loop ends after a single
                // rewrite.
                break
            }
            // Variables met later in a chain keep their in-progress mark, so a later lookup of one
            // of them in the same map returns the variable itself.
            if (resolving != null) {
                visitedTypeVariables[resolving] = current
            }
            return current
        }


// copy of kotlinx.coroutines.DispatchedTaskKt.resume
        // Resumes delegate with the task's result, taking the state once and turning an
        // exceptional state into a failed Result.
        @JvmStatic
        fun resumeDispatchedTask(task: DispatchedTask, delegate: Continuation<Any?>, undispatched: Boolean) {
            // The state is taken once here, and both the error check and the success value are
            // read from that same state.
            val state = task.takeState()
            val exception = task.getExceptionalResult(state)
            val result: Result<Any?> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.getSuccessfulResult(state))
            }
            // In the undispatched case the continuation is resumed right here, in the current
            // thread, with its thread-local context elements installed around the call.
            if (undispatched) {
                val dispatched = delegate as DispatchedContinuation
                val continuation = dispatched.continuation
                val countOrElement = dispatched.countOrElement
                val context = continuation.context
                // The returned old value is needed to undo the change afterwards.
                val oldValue = ThreadContexts.updateThreadContext(context, countOrElement)
                // NO_THREAD_ELEMENTS means nothing was installed, so there is no completion to
                // track and no restore to hold back.
                val undispatchedCompletion = if (oldValue !== ThreadContexts.NO_THREAD_ELEMENTS) {
                    CoroutineContexts.updateUndispatchedCompletion(continuation, context, oldValue)
                } else {
                    null
                }
                try {
                    continuation.resumeWith(result)
                } finally {
                    // The old thread context is restored unless an undispatched completion exists
                    // and reports that it should not be cleared yet.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        ThreadContexts.restoreThreadContext(context, oldValue)
                    }
                }
                return
            }
            // In the dispatched case the delegate resumes through its own resumeWith, with no
            // thread-context switch here.
            delegate.resumeWith(result)
        }


// copy of androidx.compose.ui.text.font.TypefaceCompat / synthesizeTypeface
        // Returns non-Typeface values untouched. Bit 1 of synthesis allows faking weight and bit 2
        // allows faking style.
        @JvmStatic
        fun synthesizeTypeface(
            synthesis: Int,
            typeface: Any,
            font: FontDescriptor,
            requestedWeight: FontWeight,
            requestedStyle: Int,
        ): Any {
            // Only platform Typeface objects can be changed; any other value passes through
            // unchanged.
            if (typeface !is Typeface) {
                return typeface
            }
            val synthesizeWeight: Boolean
            // Weight is faked only when it is allowed and the font's weight differs from the
            // request.
            if ((synthesis and 1) != 0 && font.weight != requestedWeight) {
                val boldWeight = FontWeight.W600
                // Only bolding can be faked: a W700 request on a W400 font synthesizes weight,
                // while a W300 request on a W500 font does not, since a font cannot be made
                // thinner.
                synthesizeWeight = requestedWeight.compareTo(boldWeight) >= 0 && font.weight.weight < boldWeight.weight
            } else {
                synthesizeWeight = false
            }
            // Style is faked whenever it is allowed and the requested style differs from the
            // font's style.
            val synthesizeStyle = (synthesis and 2) != 0 && requestedStyle != font.style
            if (!synthesizeStyle && !synthesizeWeight) {
                return typeface
            }
            // Before API 28 only the four Typeface style constants are available, so exact weights
            // cannot be applied.
            if (Build.VERSION.SDK_INT < 28) {
                // Italic is applied only when style synthesis is on and style 1 was requested;
                // synthesizing toward a non-italic style yields NORMAL or BOLD.
                val italic = synthesizeStyle && requestedStyle == 1
                val style = if (italic && synthesizeWeight) {
                    Typeface.BOLD_ITALIC
                } else if (synthesizeWeight) {
                    Typeface.BOLD
                } else if (italic) {
                    Typeface.ITALIC
                } else {
                    Typeface.NORMAL
                }
                return Typeface.create(typeface, style)
            }
            // On API 28 and newer the exact requested weight is used, and without weight synthesis
            // the font keeps its own weight.
            val weight = if (synthesizeWeight) requestedWeight.weight else font.weight.weight
            // Without style synthesis the font keeps its own italic setting.
            val italic = if (synthesizeStyle) requestedStyle == 1 else font.style == 1
            return Api28Impl.createTypeface(typeface, weight, italic)
        }


// copy of com.squareup.moshi.internal.Util.typeToString
        @JvmStatic
        fun typeToString(type: Type): String {
            // Class names come from getName, so String gives java.lang.String and String[] gives
            // [Ljava.lang.String;, while other types use their own toString.
            if (type is Class<*>) {
                return type.name
            }
            return type.toString()
        }


// copy of kotlinx.coroutines.BuildersKt.withContext
        // Runs block in the merged context. The fold decides whether the context holds elements
        // that need foldCopies merging instead of a plain plus. ensureActive throws before
        // starting if the merged context is already cancelled.
        @JvmStatic
        fun withContext(
            context: CoroutineContext,
            block: Function2<Any?, Any?, Any?>,
            continuation: Continuation<Any?>,
        ): Any? {
            val oldContext = continuation.context
            // The fold result picks between a plain plus and the copying merge.
            val newContext = if (!context.fold(false, ContextFoldLambda(1.toByte()))) {
                oldContext.plus(context)
            } else {
                CoroutineContexts.foldCopies(oldContext, context, false)
            }
            JobChecks.ensureActive(newContext)
            val result: Any?
            if (newContext === oldContext) {
                val coroutine = ScopeCoroutine(continuation, newContext)
                result = UndispatchedStarts.startUndispatchedOrReturn(coroutine, true, coroutine, block)
            } else {
                val interceptorKey = ContinuationInterceptor.Key
                // A different dispatcher means the block must run there, so it is started through
                // dispatch and the caller may suspend.
                if (newContext.get(interceptorKey) != oldContext.get(interceptorKey)) {
                    val coroutine = DispatchedCoroutine(continuation, newContext)
                    Cancellables.startCoroutineCancellable(block, coroutine, coroutine)
                    // Move the decision from undecided (0) to suspended (1) unless it already resumed (2).
                    while (true) {
                        val unsafe = UnsafeAccess.UNSAFE
                        val offset = DispatchedCoroutine.DECISION_OFFSET
                        // The decision is read as a volatile value because the block may complete
                        // on another thread at the same moment.
                        val decision = unsafe.getIntVolatile(coroutine, offset)
                        if (decision != 0) {
                            // A value of 2 means the block already finished, so its result is
                            // returned, or its exception thrown, without suspending.
                            if (decision == 2) {
                                val state = JobStates.unboxState(coroutine.getState())
                                if (state is CompletedExceptionally) {
                                    throw state.cause
                                }
                                return state
                            }
                            // Any other nonzero value means the coroutine was already marked
                            // suspended, which this start path does not allow.
                            SharedLambdas.throwIllegalState("Already suspended")
                            return null
                        }
                        // If the compare-and-swap fails, the other thread changed the decision
                        // first, and the loop reads it again.
                        if (unsafe.compareAndSwapInt(coroutine, offset, 0, 1)) {
                            break
                        }
                    }
                    // Returning COROUTINE_SUSPENDED tells the caller to suspend; the result
                    // arrives later when the coroutine resumes the continuation.
                    result = COROUTINE_SUSPENDED
                } else {
                    // The dispatcher is the same but other elements differ, so the block runs
                    // right away with the new context's thread-local elements installed.
                    val coroutine = UndispatchedCoroutine(continuation, newContext)
                    val threadContext = coroutine.context
                    val oldValue = ThreadContexts.updateThreadContext(threadContext, null)
                    result = try {
                        UndispatchedStarts.startUndispatchedOrReturn(coroutine, true, coroutine, block)
                    } finally {
                        // The thread context is restored even when the block throws.
                        ThreadContexts.restoreThreadContext(threadContext, oldValue)
                    }
                }
            }
            return result
        }


// copy of kotlinx.coroutines.BuildersKt.async$default
        // Bit 1 of defaults replaces context with EmptyCoroutineContext, and the start mode is
        // always DEFAULT.
        @JvmStatic
        fun asyncWithDefaults(
            scope: CoroutineScope,
            context: CoroutineContext?,
            block: Function2<Any?, Any?, Any?>,
            defaults: Int,
        ): DeferredCoroutine {
            // Unlike launchWithDefaults, no start mode is accepted, so only the context depends on
            // defaults.
            val coroutineContext = if ((defaults and 1) != 0) EmptyCoroutineContext else context
            val start = CoroutineStart.DEFAULT
            val newContext = CoroutineContexts.newCoroutineContext(scope, coroutineContext)
            // The coroutine is created with the merged context, and DEFAULT start runs or
            // dispatches block at once.
            val coroutine = DeferredCoroutine(newContext, true, true)
            coroutine.start(start, coroutine, block)
            return coroutine
        }


// copy of com.squareup.moshi.internal.Util.canonicalize
        // Array classes become a GenericArrayTypeImpl of their canonical component, and other
        // reflective types are rewrapped in the local Impl classes. Plain classes and type
        // variables are returned as they are.
        @JvmStatic
        fun canonicalize(type: Type): Type {
            if (type is Class<*>) {
                if (type.isArray) {
                    // Nested arrays are converted at every level; int[][] becomes a generic array
                    // of a generic array of int, because canonicalize leaves the int class itself
                    // unchanged.
                    return GenericArrayTypeImpl(canonicalize(type.componentType))
                }
                return type
            }
            if (type is ParameterizedType) {
                // The raw type is cast to Class, so a ParameterizedType whose raw type is not a
                // Class throws ClassCastException.
                return ParameterizedTypeImpl(type.ownerType, type.rawType as Class<*>, type.actualTypeArguments)
            }
            if (type is GenericArrayType) {
                return GenericArrayTypeImpl(type.genericComponentType)
            }
            if (type is WildcardType) {
                return WildcardTypeImpl(type.upperBounds, type.lowerBounds)
            }
            return type
        }


// copy of androidx.work.impl.utils.EnqueueUtilsKt.checkContentUriTriggerWorkerLimits
        // Counts workers with content URI triggers in this continuation and its parents, and adds those already
        // enqueued. A total over the configured limit (8 by default) throws IllegalArgumentException,
        // so at 8, 6 enqueued plus 3 new fails while 5 plus 3 passes. With no trigger workers the
        // database is not queried.
        @JvmStatic
        fun checkContentUriTriggerWorkerLimits(
            database: WorkDatabase,
            configuration: WorkConfiguration,
            continuation: WorkContinuationImpl,
        ) {
            // The list works as a stack, so parents are visited depth first.
            val continuations = mutableListOf(continuation)
            var triggerWorkerCount = 0
            while (continuations.isNotEmpty()) {
                val current = continuations.removeLast()
                val work = current.work
                // Parents are pushed before the current work is counted, and every parent list is
                // walked until the stack is empty.
                current.parents?.let { continuations.addAll(it) }
                // A worker counts when its constraints list at least one content URI trigger.
                triggerWorkerCount += work.count { !(it.workSpec.constraints.contentUriTriggers as Collection<*>).isEmpty() }
            }
            // The enqueued count is read from the database only when the continuation chain has at
            // least one such worker.
            if (triggerWorkerCount != 0) {
                val alreadyEnqueuedCount =
                    (DatabaseUtils.performBlocking(database.D().a, true, false, WorkSpecQueryLambda(4.toByte())) as Number).toInt()
                // The limit comes from configuration, so a raised limit lets more such workers be
                // enqueued.
                val limit = configuration.contentUriTriggerWorkersLimit
                if (alreadyEnqueuedCount + triggerWorkerCount > limit) {
                    SharedLambdas.throwIllegalArgument(
                        "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: "
                            + limit
                            + ";\nalready enqueued count: "
                            + alreadyEnqueuedCount
                            + ";\ncurrent enqueue operation count: "
                            + triggerWorkerCount
                            + ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."
                    )
                    return
                }
            }
        }


// copy of com.squareup.moshi.internal.Util.checkNotPrimitive
        @JvmStatic
        fun checkNotPrimitive(type: Type?) {
            // Only primitive classes such as int are rejected; the boxed Integer and non-Class
            // types pass.
            if (type is Class<*> && type.isPrimitive) {
                SharedLambdas.throwIllegalArgument("Primitive type is not allowed")
            }
        }


// copy of androidx.core.os.HandlerCompat.createAsync
        // From API 28 the platform call is used. Older versions use the hidden async constructor,
        // and reflection failures fall back to an ordinary synchronous Handler.
        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler? {
            // On API 28 and newer the platform call is used, and reflection is never attempted.
            if (Build.VERSION.SDK_INT >= 28) {
                return Api28Impl.createAsyncHandler(looper)
            }
            try {
                val parameterTypes = arrayOf(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                // The hidden constructor is called with a null callback and async set to true.
                return Handler::class.java.getDeclaredConstructor(*parameterTypes).newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // For a failing constructor, the underlying cause is rethrown instead of the
                // reflection wrapper.
                val cause = e.cause
                // RuntimeException and Error causes are rethrown as they are; any other cause goes
                // through rethrowUnchecked.
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                RuntimeExceptions.rethrowUnchecked(cause)
                return null
            }
        }


// copy of com.squareup.moshi.Types.equals
        // Classes compare with equals. Parameterized type arguments and wildcard bounds are
        // compared with Arrays.equals, that is, element equals, not this method. Type variables
        // match on declaration and name.
        @JvmStatic
        fun typesEqual(first: Type?, second: Type?): Boolean {
            // The identity check also covers two null arguments, which compare equal.
            if (first === second) {
                return true
            }
            if (first is Class<*>) {
                // A Class equals only an equal Class, so List.class never equals a
                // ParameterizedType, even one with no arguments.
                return first == second
            }
            if (first is ParameterizedType) {
                if (second !is ParameterizedType) {
                    return false
                }
                // The owner comparison is null-safe, since top-level parameterized types have no
                // owner.
                return Objects.equals(first.ownerType, second.ownerType)
                    && first.rawType == second.rawType
                    && Arrays.equals(first.actualTypeArguments, second.actualTypeArguments)
            }
            if (first is GenericArrayType) {
                if (second !is GenericArrayType) {
                    return false
                }
                // Array component types are compared with this method, so their parameterized
                // parts use the same rules.
                return typesEqual(first.genericComponentType, second.genericComponentType)
            }
            if (first is WildcardType) {
                if (second !is WildcardType) {
                    return false
                }
                return Arrays.equals(first.upperBounds, second.upperBounds)
                    && Arrays.equals(first.lowerBounds, second.lowerBounds)
            }
            if (first is TypeVariable<*>) {
                if (second !is TypeVariable<*>) {
                    return false
                }
                // Only a matching declaration and name return true; any other pair of variables
                // falls through to false.
                if (Objects.equals(first.genericDeclaration, second.genericDeclaration) && first.name == second.name) {
                    return true
                }
            }
            return false
        }


// copy of com.urbanairship.push.notifications.NotificationChannelCompat.fromJson
        // id, name and importance are required. Without any of them the channel is logged as
        // invalid and null is returned.
        @JvmStatic
        fun parseNotificationChannel(json: JsonValue): NotificationChannelCompat? {
            // One logging action is built up front and reused by every early return below.
            val logInvalid = ChannelJsonErrorLambda(json, 17.toByte())
            // A JSON value that is not an object is rejected before any field is read.
            val channelMap = json.getMap()
            if (channelMap == null) {
                logInvalid.invoke()
                return null
            }
            val id = channelMap.opt("id").getString()
            if (id == null) {
                logInvalid.invoke()
                return null
            }
            val name = channelMap.opt("name").getString()
            if (name == null) {
                logInvalid.invoke()
                return null
            }
            // A missing or non-numeric importance reads as -1, and an explicit -1 is rejected the
            // same way.
            val importance = channelMap.opt("importance").getInt(-1)
            if (importance == -1) {
                logInvalid.invoke()
                return null
            }
            val channel = NotificationChannelCompat(importance, id, name)
            channel.bypassDnd = channelMap.opt("can_bypass_dnd").getBoolean(false)
            channel.showBadge = channelMap.opt("can_show_badge").getBoolean(true)
            channel.showLights = channelMap.opt("should_show_lights").getBoolean(false)
            channel.shouldVibrate = channelMap.opt("should_vibrate").getBoolean(false)
            channel.description = channelMap.opt("description").getString()
            channel.group = channelMap.opt("group").getString()
            // Unlike the XML parser, light_color is read only as an integer here, with no
            // color-string parsing.
            channel.lightColor = channelMap.opt("light_color").getInt(0)
            channel.lockscreenVisibility = channelMap.opt("lockscreen_visibility").getInt(-1000)
            channel.name = channelMap.opt("name").optString()
            val sound = channelMap.opt("sound").getString()
            // An empty sound string leaves the channel's sound untouched.
            if (sound != null && sound.length > 0) {
                channel.sound = Uri.parse(sound)
            }
            val vibrationPattern = channelMap.opt("vibration_pattern").getList()
            if (vibrationPattern != null) {
                // The initial capacity uses the list's size when it is a Collection, and 10
                // otherwise.
                val pattern = ArrayList<Long>(if (vibrationPattern is Collection<*>) vibrationPattern.size else 10)
                val iterator = vibrationPattern.list.iterator()
                while (iterator.hasNext()) {
                    // Each entry is read as a long, and an entry that is not numeric becomes 0
                    // instead of failing.
                    pattern.add((iterator.next() as JsonValue).getLong(0L))
                }
                channel.vibrationPattern = pattern.toLongArray()
            }
            return channel
        }


// copy of com.squareup.moshi.internal.Util.getGenericSupertype
        // Walks the interfaces, then the superclass chain, to find how rawType declares supertype,
        // returning its generic form from the nearest declaration. When supertype is never
        // reached, the raw supertype class itself is returned.
        @JvmStatic
        fun getGenericSupertype(context: Type?, rawType: Class<*>, supertype: Class<*>): Type? {
            // A class is its own supertype, so the context is returned unchanged.
            if (supertype === rawType) {
                return context
            }
            // Interfaces are searched only when the supertype is an interface, since a class
            // cannot be reached through them.
            if (supertype.isInterface) {
                val interfaces = rawType.interfaces
                val length = interfaces.size
                for (i in 0 until length) {
                    val implemented = interfaces[i]
                    if (implemented === supertype) {
                        // genericInterfaces and interfaces are parallel arrays, so the same index
                        // gives the generic form of the matching interface.
                        return rawType.genericInterfaces[i]
                    }
                    if (supertype.isAssignableFrom(implemented)) {
                        // When the interface only extends the supertype, the search goes on from
                        // that interface with its generic form as the new context.
                        return getGenericSupertype(rawType.genericInterfaces[i], interfaces[i], supertype)
                    }
                }
            }
            // Interfaces have no superclass chain, so only classes walk upward here.
            if (!rawType.isInterface) {
                var current: Class<*> = rawType
                // The walk stops at Object, which has no superclass.
                while (current !== Any::class.java) {
                    val superclass = current.superclass
                    if (superclass === supertype) {
                        return current.genericSuperclass
                    }
                    if (supertype.isAssignableFrom(superclass)) {
                        // The search goes on from the superclass that leads to the supertype,
                        // passing that superclass's generic form as the context.
                        return getGenericSupertype(current.genericSuperclass, superclass, supertype)
                    }
                    current = superclass
                }
            }
            // This fallback gives the raw supertype, so resolve then has no type arguments to
            // substitute.
            return supertype
        }


// copy of androidx.compose.ui.text.platform.AndroidTextPaint / EmojiCompat emoji-support check of a TextStyle
        // True unless a platform paragraph style explicitly sets the match value 1.
        @JvmStatic
        fun hasEmojiSupport(style: TextStyle): Boolean {
            val platformStyle = style.platformStyle
            val paragraphStyle = platformStyle?.paragraphStyle
            // A missing platform style or paragraph style gives no match value, which leaves emoji
            // support on.
            val emojiSupportMatch = if (paragraphStyle != null) {
                EmojiSupportMatch(paragraphStyle.emojiSupportMatch)
            } else {
                null
            }
            // A match value of 1 turns emoji support off.
            return !(emojiSupportMatch != null && emojiSupportMatch.value == 1)
        }


// copy of com.squareup.moshi.Types.getRawType
        // A generic array maps to the class of a zero-length array of its raw component, a type
        // variable maps to Object, and a wildcard maps to its first upper bound. Any other kind,
        // including null, throws.
        @JvmStatic
        fun getRawType(type: Type?): Class<*>? {
            if (type is Class<*>) {
                return type
            }
            if (type is ParameterizedType) {
                return type.rawType as Class<*>
            }
            if (type is GenericArrayType) {
                // A generic array maps to a real array class; List<String>[] becomes the List[]
                // class.
                return java.lang.reflect.Array.newInstance(getRawType(type.genericComponentType), 0).javaClass
            }
            if (type is TypeVariable<*>) {
                return Any::class.java
            }
            if (type is WildcardType) {
                // Only the first upper bound is used, so ? super Integer, whose upper bound is
                // Object, maps to Object.
                return getRawType(type.upperBounds[0])
            }
            // Any other type, including null, goes to this throwing helper with a message naming
            // the type's class.
            ExceptionHelpers.throwUnexpectedType(
                type,
                "> is of type ",
                if (type == null) "null" else type.javaClass.name,
                "Expected a Class, ParameterizedType, or GenericArrayType, but <"
            )
            return null
        }


// copy of androidx.preference.PreferenceManager.getDefaultSharedPreferences
        @JvmStatic
        fun getDefaultSharedPreferences(context: Context): SharedPreferences {
            // A package p gets a preferences file named p_preferences, opened with mode 0
            // (MODE_PRIVATE), so every caller in the app shares the same file.
            val sharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", 0)
            return sharedPreferences
        }


// copy of com.squareup.moshi.Types.getSupertype (Util.getSupertype)
        // A wildcard context is replaced by its first upper bound. The call throws
        // IllegalArgumentException unless contextRawType is supertype or a subtype, and each call
        // starts a fresh visited map, so no resolutions carry over.
        @JvmStatic
        fun getSupertype(context: Type, contextRawType: Class<*>, supertype: Class<*>): Type? {
            var resolvedContext = context
            if (resolvedContext is WildcardType) {
                // Only the first upper bound is kept, so ? extends List<String> is treated as
                // List<String>.
                resolvedContext = resolvedContext.upperBounds[0]
            }
            // The raw types are checked before any generic lookup, so an unrelated class fails
            // fast with this message.
            if (!supertype.isAssignableFrom(contextRawType)) {
                throw IllegalArgumentException("$contextRawType is not the same as or a subtype of $supertype")
            }
            // The generic supertype is found first, then its variables are resolved against the
            // context; for ArrayList<String> and List, List<E> becomes List<String>.
            return resolve(
                resolvedContext,
                contextRawType,
                getGenericSupertype(resolvedContext, contextRawType, supertype),
                HashMap()
            )
        }


// copy of androidx.core.view.MotionEventCompat.isFromSource
        // Every bit of source must be present, so a source of 0 always matches.
        @JvmStatic
        fun isFromSource(event: MotionEvent, source: Int): Boolean {
            // Masking keeps only the requested bits; an event source of 0b0110 matches 0b0010 but
            // not 0b1010, because every requested bit must be set.
            return (event.source and source) == source
        }

