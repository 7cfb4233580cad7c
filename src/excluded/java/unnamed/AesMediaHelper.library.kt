// Library-copy roles of unnamed.AesMediaHelper, set aside from it; not built.
// Libraries: Compose foundation layout (Arrangement) and runtime (NeverEqualPolicy), androidx.window, kotlin-reflect, media3 extractor metadata.
// AesMediaHelper keeps the app's roles: the AES helpers with their cipher and locks, runBatched, buildConfig and the
// instances by kind that the app reads.
// Also set aside since: the companion buildConfig (the Welredor SDK query engine; see its block at the end).

package unnamed

// supertypes of the library roles below (Compose Arrangement.Horizontal/Vertical, androidx.window WindowMetricsCalculator, kotlin-reflect, media3 MetadataDecoderFactory and the rest), as the class declaration listed them
    pi2,
    p94,
    lbb,
    jm8,
    mld,
    jp8,
    a70,
    c70,
    iw7,
    pl6 {

// kind 23 constructor (kotlin-reflect, arguments all obfuscated library types)
    /**
     * Every argument is ignored; instances built this way always get kind 23.
     */
    constructor(owner: n17, name: String, resolver: pq, holder: vr2, store: xx4) : this(23)


// a: copy of androidx.compose.foundation.layout.Arrangement.Horizontal/Vertical spacing (0)
    override fun a(): Float = 0f


// b, c: copy of androidx.window.layout.WindowMetricsCalculatorCompat.computeCurrentWindowMetrics (activity, then any UI context)
    override fun b(activity: Activity, densityCompat: hz2): ild {
        val rect = j01.a().d(activity)
        val bounds = i01(rect)
        val density = densityCompat.f(activity)
        return ild(bounds, density)
    }

    /**
     * Returns null only when the context chain holds no Activity, InputMethodService or
     * Application.
     */
    override fun c(context: Context, densityCompat: hz2): ild? {
        // Unwrap to the nearest Activity or InputMethodService; fall back to the given context
        var uiContext = context
        while (true) {
            // A non-wrapper base resets to the original context. So an Application passed
            // directly, whose base is not a wrapper, still reaches the Application branch below.
            if (uiContext !is ContextWrapper) {
                uiContext = context
                break
            }
            if (uiContext is Activity || uiContext is InputMethodService) {
                break
            }
            // A null base context stops the walk at the current wrapper.
            uiContext = uiContext.baseContext ?: break
        }

        if (uiContext is Activity) {
            val activity = uiContext
            return b(activity, densityCompat)
        } else if (uiContext is InputMethodService || uiContext is Application) {
            // Without an Activity, assume the window spans the full display.
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display: Display = wm.defaultDisplay
            val displaySize = Point()
            display.getRealSize(displaySize)
            val bounds = Rect(0, 0, displaySize.x, displaySize.y)
            return ild(bounds, densityCompat.f(context))
        } else {
            n10.l("Must provide a UiContext or Application Context")
            return null
        }
    }


// e, f, g: copies of kotlin-reflect helpers (supertype neighbours for DFS, a never-equal check, an unsupported factory method)
    /**
     * Throws ClassCastException unless obj and each child are v4d.
     */
    override fun e(obj: Any?): Iterable<Any?> = (obj as v4d).P().map { (it as v4d).c() }

    override fun f(obj1: Any?, obj2: Any?): Boolean = false

    /**
     * Always throws, for every argument.
     */
    override fun g(source: x69, name: String, first: x5b, second: x5b): a36 =
        throw IllegalArgumentException("This method should not be used.")


// createDecoder: copy of androidx.media3.extractor.metadata.MetadataDecoderFactory.DEFAULT.createDecoder
    /**
     * The MIME types here must match supportsFormat. An unsupported type is logged and yields
     * null.
     */
    fun createDecoder(format: pj4): ko9? {
        val mimeType = format.M
        return when (mimeType) {
            "application/vnd.dvb.ait" -> u40(0.toByte())
            "application/x-icy" -> t75()
            "application/id3" -> y75(null)
            "application/x-emsg" -> u40(1.toByte())
            "application/x-scte35" -> qeb()
            else -> {
                n10.l(qa2.y("Attempted to create decoder for unsupported MIME type: ", mimeType))
                null
            }
        }
    }


// loadParameterNames: copy of kotlin-reflect Java8ParameterNamesLoader.loadParameterNames
    /**
     * Reflection methods are looked up once, from the runtime class of the first member passed,
     * and reused for every later member. If getParameters is missing, this returns null for every
     * call.
     */
    fun loadParameterNames(member: Member): ArrayList<String>? {
        // Double-checked: the synchronized block re-reads the cache so only one d4b is stored.
        val cache = parameterNamesCache ?: synchronized(this) {
            parameterNamesCache ?: run {
                val memberClass = member.javaClass
                val getParameters = try {
                    memberClass.getMethod("getParameters")
                } catch (e: NoSuchMethodException) {
                    null
                }
                val created = if (getParameters == null) {
                    d4b(null, null)
                } else {
                    val parameterClass = jk9.d(memberClass).loadClass("java.lang.reflect.Parameter")
                    d4b(getParameters, parameterClass.getMethod("getName"))
                }
                parameterNamesCache = created
                created
            }
        }

        val getParameters = cache.d as Method? ?: return null
        val getName = cache.e as Method? ?: return null
        val parameters = getParameters.invoke(member) as Array<*>
        val names = ArrayList<String>(parameters.size)
        for (p in parameters) {
            val name = getName.invoke(p) as String
            names.add(name)
        }
        return names
    }


// supportsFormat: copy of androidx.media3.extractor.metadata.MetadataDecoderFactory.DEFAULT.supportsFormat
    /**
     * Accepts exactly the MIME types createDecoder handles; keep both lists in step.
     */
    fun supportsFormat(format: pj4): Boolean = "application/id3" == format.M ||
        "application/x-emsg" == format.M ||
        "application/x-scte35" == format.M ||
        "application/x-icy" == format.M ||
        "application/vnd.dvb.ait" == format.M


// q, s0: copies of androidx.compose.foundation.layout.Arrangement.Start / Center arrange (placeLeftOrTop / placeCenter)
    override fun q(
        scope: gz2,
        totalSize: Int,
        sizes: IntArray,
        direction: k46,
        outPositions: IntArray,
    ) {
        // Only Ltr passes false; every other direction passes true.
        if (direction == k46.Ltr) {
            d70.a(totalSize, sizes, outPositions, false)
        } else {
            d70.a(totalSize, sizes, outPositions, true)
        }
    }

    override fun s0(
        scope: gz2,
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray,
    ) {
        // Passes false whatever the layout direction.
        d70.a(totalSize, sizes, outPositions, false)
    }


// toString: names of the Compose roles (NeverEqualPolicy, Arrangement.Start, Arrangement#Center)
    /**
     * Only kinds 11, 16 and 26 have names; the others use the default Object string.
     */
    override fun toString(): String = when (kind) {
        11.toByte() -> "NeverEqualPolicy"
        16.toByte() -> "Start"
        26.toByte() -> "Arrangement#Center"
        else -> super.toString()
    }


// companion parameterNamesCache: kotlin-reflect Java8ParameterNamesLoader cache
        /** Cached getParameters/getName reflection methods; both are null when unavailable. */
        @JvmField
        var parameterNamesCache: d4b? = null


// companion helper: kotlin-reflect empty Annotations instance
        @JvmField
        val helper = ry()


// companion neverEqualPolicy, start: the Compose policy and arrangement instances
        @JvmField
        val neverEqualPolicy = AesMediaHelper(11)

        @JvmField
        val start = AesMediaHelper(16)


// companion createArrayValue, createValue: copies of kotlin-reflect ConstantValueFactory

        /**
         * Elements that createValue maps to null are left out. createValue gets no owner for
         * elements.
         */
        @JvmStatic
        fun createArrayValue(list: List<*>, owner: pb7?, elementType: jy8): y70 {
            val typedList = ArrayList<ez1>()
            for (item in list.q0()) {
                val value = createValue(null, item)
                if (value != null) {
                    typedList.add(value)
                }
            }

            return if (owner != null) {
                gsc(typedList, owner.u().r(elementType))
            } else {
                y70(typedList, k1(elementType, 12.toByte()))
            }
        }

        @JvmStatic
        fun createValue(owner: qb7?, obj: Any?): ez1? {
            return when (obj) {
                is Byte -> v61(obj)
                is Short -> c2b(obj)
                is Int -> nh5(obj)
                is Long -> eq6(obj)
                is Char -> qh1(obj)
                is Float -> qx0(obj)
                is Double -> qx0(obj)
                is Boolean -> qx0(obj)
                is String -> mrb(obj)
                is ByteArray -> createArrayValue(
                    list = when (obj.size) {
                        // Empty and one-element arrays use the shared empty list and a singleton
                        // instead of copying.
                        0 -> rk3.d
                        1 -> ro1.c(obj.get(0))
                        else -> {
                            val items = ArrayList<Byte>(obj.size)
                            for (element in obj) {
                                items.add(element)
                            }
                            items
                        }
                    },
                    owner = owner,
                    elementType = jy8.BYTE,
                )
                is ShortArray -> createArrayValue(
                    list = when (obj.size) {
                        0 -> rk3.d
                        1 -> ro1.c(obj.get(0))
                        else -> {
                            val items = ArrayList<Short>(obj.size)
                            for (element in obj) {
                                items.add(element)
                            }
                            items
                        }
                    },
                    owner = owner,
                    elementType = jy8.SHORT,
                )
                is IntArray -> createArrayValue(f80.O(obj), owner, jy8.INT)
                is LongArray -> createArrayValue(f80.P(obj), owner, jy8.LONG)
                is CharArray -> createArrayValue(
                    list = when (obj.size) {
                        0 -> rk3.d
                        1 -> ro1.c(obj.get(0))
                        else -> {
                            val items = ArrayList<Char>(obj.size)
                            for (element in obj) {
                                items.add(element)
                            }
                            items
                        }
                    },
                    owner = owner,
                    elementType = jy8.CHAR,
                )
                is FloatArray -> createArrayValue(f80.N(obj), owner, jy8.FLOAT)
                is DoubleArray -> createArrayValue(
                    list = when (obj.size) {
                        0 -> rk3.d
                        1 -> ro1.c(obj.get(0))
                        else -> {
                            val items = ArrayList<Double>(obj.size)
                            for (element in obj) {
                                items.add(element)
                            }
                            items
                        }
                    },
                    owner = owner,
                    elementType = jy8.DOUBLE,
                )
                is BooleanArray -> createArrayValue(f80.R(obj), owner, jy8.BOOLEAN)
                null -> ux7(null)
                else -> null
            }
        }



// companion buildConfig: the Welredor SDK query engine's configuration built from its rule content (route matchers
// compiled per entry); only the SDK's WelredorQueryManager calls it
        @JvmStatic
        fun buildConfig(source: p29, sink: u51, primary: Function1<Any?, Any?>, secondary: Function1<Any?, Any?>): pc9 {
            val factory = wl2(sink, primary, secondary)
            val content = source.a
            val extra = content.e
            val collection = content.h
            val lookups = zi5(
                content.b,
                content.c,
                content.d,
                extra ?: rk3.d,
                if (collection != null) {
                    aj5(
                        collection,
                        LinkedHashMap(),
                    )
                } else {
                    aj5(
                        rk3.d,
                        LinkedHashMap(),
                    )
                },
            )

            val entries = content.a

            val pairs = entries.mapNotNull { entry ->
                val routeKey = entry.key as String
                val routeValue = entry.value as bb9
                // Entries that cannot be resolved are skipped
                val matcher = try {
                    factory.p(lookups, routeValue) as gc9
                } catch (e: IllegalArgumentException) {
                    null
                } ?: return@mapNotNull null
                val registration = bc9(matcher, iv(matcher, 2.toByte()), matcher)
                routeKey to registration
            }

            return pc9(
                du6.j(pairs),
                content.f,
                sink,
                source.b,
            )
        }
