package unnamed

import androidx.compose.runtime.Composer as UiComposer
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.webkit.CookieManager
import com.atinternet.tracker.ATInternet
import com.atinternet.tracker.Privacy
import com.atinternet.tracker.Tracker
import com.google.android.material.appbar.AppBarLayout
import de.ixravan.mobile.SpringStreams
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import uk.co.quarator.android.sport.mvvm.coordinators.sharing.Receiver
import uk.co.quarator.authtoolkit.passwordManager.CredentialManagerActivity
import androidx.lifecycle.viewModelScope

/**
 * What holder holds depends on the constructor used, and each method casts it to the type it
 * needs. Calling a method meant for another role throws ClassCastException.
 */
class ComponentHub : InsetsChangeListener, ResourceLoaderFactory, AssetOpener, BitmapCallback, InstanceFactory,
    ResultCallback, RequestCallback {
    @JvmField
    var holder: Any? = null

    /**
     * kind picks the holder: 7 a CopyOnWriteArrayList, 13 a nested kind-23 hub, 20 a LinkedHashMap
     * for register/createFactory, and 23 the shared ParamRegistry for label. Any other value gives
     * a node provider chosen by SDK level.
     */
    constructor(kind: Byte) {
        when (kind.toInt()) {
            7 -> holder = CopyOnWriteArrayList<Any>()
            13 -> holder = ComponentHub(23.toByte())
            20 -> holder = LinkedHashMap<Any, Any>()
            23 -> {
                // shared cleansing-mode registry, created on first use
                var instance = ParamRegistry.instance
                // The registry is built once and stored in ParamRegistry.instance, so every later
                // kind-23 hub shares these entries.
                if (instance == null) {
                    instance = ParamRegistry()
                    val strict = ParamMode.STRICT
                    instance.put("app_name", strict)
                    instance.put("app_type", strict)
                    instance.put("ml_name", strict)
                    instance.put("ml_version", strict)
                    instance.put("bbc_site", strict)
                    instance.put("ns_st_mp", strict)
                    instance.put("ns_st_ws", strict)
                    instance.put("ns_st_pl", strict)
                    instance.put("bbc_store_pf", strict)
                    instance.put("bbc_store_ed", strict)
                    instance.put("bbc_store_fr", strict)
                    instance.put("bbc_store_src", strict)
                    // Keys not registered here fall back to CUSTOM in label().
                    instance.put("event_master_brand", ParamMode.EVENT_MASTER_BRAND)
                    instance.put("name", ParamMode.COUNTERNAME)
                    instance.put("bbc_hid", ParamMode.NO_CLEANSING)
                    instance.put("non_pips_content_id", ParamMode.CUSTOM)
                    ParamRegistry.instance = instance
                }
                holder = instance
            }
            else -> {
                holder = if (Build.VERSION.SDK_INT >= 26) ModernNodeProvider(this) else LegacyNodeProvider(this)
            }
        }
    }

    constructor(dictionary: JsonObjectMap) {
        holder = SignInPrompt(dictionary)
    }

    /**
     * The primitive class must be one of the manager's factory keys, or Void.
     */
    constructor(keyManager: KeyTypeManager, primitiveClass: Class<*>) {
        val keys = (keyManager.primitiveFactories as Map<*, *>).keys
        if (!keys.contains(primitiveClass) && Void::class.java != primitiveClass) {
            Errors.fail(
                StringFormatter.format(
                    "Given internalKeyMananger ",
                    keyManager.toString(),
                    " does not support primitive class ",
                    primitiveClass.name
                )
            )
            // A rejected class leaves this branch by throwing, so no instance is made.
            throw NullPointerException()
        }
        holder = keyManager
    }

    constructor(value: Any?) {
        holder = value
    }

    constructor()

    /**
     * The activity is held weakly; if it is gone the result is dropped. The pending-request fields
     * are cleared before any outcome.
     */
    fun setAuthResult(o: Any?) {
        val response = o as CredentialFetchResult
        val activity = (holder as WeakReference<CredentialManagerActivity>).get() ?: return
        activity.hasRequestedCredential = null
        activity.callbackHolder = null
        val credential = response.credential
        if (credential is SavedPassword) {
            try {
                // throws while the view model has not been initialized
                val viewModel = activity.passwordManagerViewModel

                val loginId = credential.loginId
                val password = credential.password

                // launch the sign-in coroutine in the view model's scope
                KeyFactorySupport.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    SignInFlowCoroutine(viewModel, loginId, password, null, 1.toByte()),
                    3
                )
            } catch (exception: Exception) {
                // Any exception, including one from the launch itself, ends in AuthCodeFailure.
                activity.finishWithResult(AuthFailure.AuthCodeFailure)
            }
        } else {
            // Any credential other than a saved password is treated as a failure.
            activity.finishWithResult(AuthFailure.AuthCodeFailure)
        }
    }

    /**
     * Always returns false: no action is handled.
     */
    fun onMessage(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * The registry argument is not used; holder must be an AssetManager.
     */
    override fun build(registry: LoaderFactoryRegistry?): ResourceLoader {
        return JsonBackedModel(holder as AssetManager, this, 0.toByte())
    }

    /**
     * Fills a collection field from a dictionary's values; keys are dropped and the order follows
     * entries.keys. The first lookup only separates "Missing" from parse errors. For an optional
     * dictionary that is missing, both messages print and the field keeps its value.
     */
    @Throws(PropertyParseException::class)
    fun fillQuasiArray(field: Field, annotation: QuasiArrayAnnotation, target: Any?, path: KeyPath) {
        val reader = holder as SignInPrompt
        field.isAccessible = true

        // annotation.path only changes where the lookup happens; the messages still report the
        // caller's path.
        val entryPath = if (NullableWrapper.isNullOrEmpty(annotation.path))
            path
        else
            path.append(annotation.path)

        try {
            reader.getDictionary(annotation.name, entryPath)
        } catch (e: PropertyParseException) {
            if (annotation.required) {
                throw PropertyParseException("[QuasiArray Missing] $path $annotation ${e.message}", e)
            }
            println("[QuasiArray Missing] $path $annotation ${e.message}")
        }

        try {
            val collection = AbstractEncoder.createCollection(field) as MutableCollection<Any?>
            val dictionary = reader.getDictionary(annotation.name, entryPath)

            for (key in dictionary.entries.keys) {
                // A non-String key throws outside the per-element try, so it fails the whole field
                // rather than one element.
                val label = key as String
                val entry = dictionary.getEntry(label)
                try {
                    val elementClass = annotation.clazz.java
                    if (annotation.dictionary && elementClass != Any::class.java) {
                        if (entry is JsonObjectMap) {
                            val reader2 = ComponentHub(entry)
                            // Nested elements start from a fresh KeyPath, so their messages do not
                            // include the outer path.
                            val instance = reader2.parseInto(elementClass, KeyPath(2.toByte()))
                            collection.add(instance)
                            continue
                        }
                        // entry is NOT a dictionary
                        if (annotation.strict) {
                            throw PropertyParseException("QuasiArray element '$label' is not a dictionary! at $path for $annotation")
                        }
                        println("[Skipping non-strict QuasiArray Element '$label' (not a dictionary)]\n at $path\n for $annotation")
                        continue
                    }
                    if (elementClass != Any::class.java) {
                        val converted = HandlerRegistry.resolveValue(elementClass, entry.toJava())
                        // A conversion that yields null is treated as "can't cast", so elements
                        // that convert to null are never added.
                        if (converted != null) {
                            collection.add(converted)
                            continue
                        }
                        // can't cast
                        if (annotation.strict) {
                            throw PropertyParseException("[QuasiArray Parse Error - can't cast element '$label'] at $path for $annotation")
                        }
                        println("[Skipping non-strict QuasiArray Element '$label' (can't cast)]\n at $path\n for $annotation")
                        continue
                    }
                    collection.add(entry.toJava())
                } catch (e: Exception) {
                    if (annotation.strict) {
                        throw e
                    }
                    println("[Skipping non-strict QuasiArray Element]\n at $path\n for $annotation ${e.message}")
                }
            }

            // The field is assigned only after every entry succeeds, so any failure leaves the
            // previous value in place.
            field.set(target, collection)
        } catch (e: PropertyParseException) {
            if (annotation.required) {
                throw PropertyParseException("[QuasiArray Parse Error] $path $annotation ${e.message}", e)
            }
            println("[QuasiArray Parse Error]\n at $path\n for $annotation ${e.message}")
        } catch (e: Exception) {
            if (annotation.required) {
                throw PropertyParseException("Can't process QuasiArray: ${annotation.name} ; info: ${e.message}", e)
            }
            println("Can't process QuasiArray: ${annotation.name} ; info: ${e.message}")
        }
    }

    /**
     * Same rules as fillQuasiArray, but the dictionary keys are kept as map keys. A non-String key
     * fails the whole map.
     */
    @Throws(PropertyParseException::class)
    fun fillQuasiMap(field: Field, annotation: QuasiMapAnnotation, target: Any?, path: KeyPath) {
        val reader = holder as SignInPrompt
        field.isAccessible = true

        val entryPath = if (NullableWrapper.isNullOrEmpty(annotation.path))
            path
        else
            path.append(annotation.path)

        try {
            reader.getDictionary(annotation.name, entryPath)
        } catch (e: PropertyParseException) {
            if (annotation.required) {
                throw PropertyParseException("[QuasiMap Missing] at $path for $annotation ${e.message}", e)
            }
            println("[QuasiMap Missing]\n at $path\n for $annotation ${e.message}")
        }

        try {
            val map = AbstractInputSource.createMapForField(field) as MutableMap<String, Any?>
            val dictionary = reader.getDictionary(annotation.name, entryPath)

            for (key in dictionary.entries.keys) {
                val label = key as String
                val entry = dictionary.getEntry(label)
                try {
                    val valueClass = annotation.clazz.java
                    if (annotation.dictionary && valueClass != Any::class.java) {
                        if (entry is JsonObjectMap) {
                            val instance = ComponentHub(entry)
                                .parseInto(valueClass, KeyPath(2.toByte()))
                            map[label] = instance
                            continue
                        }
                        if (annotation.strict) {
                            throw PropertyParseException("QuasiMap element '$label' is not a dictionary!")
                        }
                        println("[Skipping non-strict QuasiMap Element (not a dictionary)]\n at $path\n for $annotation")
                        continue
                    }
                    if (valueClass != Any::class.java) {
                        val converted = HandlerRegistry.resolveValue(valueClass, entry.toJava())
                        if (converted != null) {
                            map[label] = converted
                            continue
                        }
                        if (annotation.strict) {
                            throw PropertyParseException("[QuasiMap Parse Error - can't cast value] at $path for $annotation")
                        }
                        println("[Skipping non-strict QuasiMap Element (can't cast)]\n at $path\n for $annotation")
                        continue
                    }
                    map[label] = entry.toJava()
                } catch (e: Exception) {
                    if (annotation.strict) {
                        throw e
                    }
                    println("[Skipping non-strict QuasiMap Element]\n at $path\n for $annotation ${e.message}")
                }
            }

            field.set(target, map)
        } catch (e: PropertyParseException) {
            if (annotation.required) {
                throw PropertyParseException("[QuasiMap Parse Error] at $path for $annotation ${e.message}", e)
            }
            println("[QuasiMap Parse Error]\n at $path\n for $annotation ${e.message}")
        } catch (e: Exception) {
            if (annotation.required) {
                throw PropertyParseException("Can't process QuasiMap for ${annotation.name} ; info: ${e.message}", e)
            }
            println("Can't process QuasiMap for ${annotation.name} ; info: ${e.message}")
        }
    }

    /**
     * Needs a declared no-argument constructor of any visibility. Any failure to instantiate,
     * including the constructor throwing, becomes a PropertyParseException without the original
     * exception attached.
     */
    @Throws(PropertyParseException::class)
    fun parseInto(type: Class<*>, path: KeyPath): Any? {
        val instance: Any?
        try {
            val constructor = type.getDeclaredConstructor()
            if (!constructor.isAccessible) constructor.isAccessible = true
            instance = constructor.newInstance()
        } catch (e: Exception) {
            throw PropertyParseException("Can't instantiate type - ${type.canonicalName}")
        }
        fillFields(type, instance, path)
        return instance
    }

    /**
     * Nested classes are resolved through their outer class's inner scope, recursively; top-level
     * classes through the first package fragment of the parent name. A nested class that isn't
     * found returns null without trying the package.
     */
    fun findDescriptor(javaClass: JavaClassRef): ClassDescriptor2? {
        val fqName = javaClass.fqName()
        val declaringClass = javaClass.klass.declaringClass
        val outerClass = if (declaringClass != null) JavaClassRef(declaringClass) else null
        if (outerClass != null) {
            val outerDescriptor = findDescriptor(outerClass)
            val scope = outerDescriptor?.innerScope()
            val classifier = scope?.getClassifier(javaClass.name(), LookupSource.FROM_JAVA_LOADER)
            if (classifier is ClassDescriptor2) {
                return classifier
            }
        } else if (fqName != null) {
            val fragment = FragmentLists.toList(
                (holder as PackageFragmentSource).fragmentsOf(fqName.parent())
            ).firstOrNull() as JavaPackageFragment?
            if (fragment != null) {
                val scope = fragment.memberScopes.javaScope
                return scope.findClassifier(javaClass.name(), javaClass)
            }
        }
        return null
    }

    /**
     * The pivot packs two raw float bit patterns: x in the upper 32 bits and y in the lower. For
     * example, (1.0, 2.0) is 0x3F800000_40000000. The translate, rotate, translate-back order
     * makes the rotation happen around the pivot instead of the origin.
     */
    fun rotate(degrees: Float, pivot: Long) {
        val canvas = (holder as ServiceHub).canvas()
        val xBits = (pivot shr 32).toInt()
        val pivotX = java.lang.Float.intBitsToFloat(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, java.lang.Float.intBitsToFloat(yBits))
        canvas.rotate(degrees)
        canvas.translate(-java.lang.Float.intBitsToFloat(xBits), -java.lang.Float.intBitsToFloat(yBits))
    }

    /**
     * Scales around the packed pivot; the pivot layout and step order are the same as in rotate.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (holder as ServiceHub).canvas()
        val xBits = (pivot shr 32).toInt()
        val pivotX = java.lang.Float.intBitsToFloat(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, java.lang.Float.intBitsToFloat(yBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-java.lang.Float.intBitsToFloat(xBits), -java.lang.Float.intBitsToFloat(yBits))
    }

    /**
     * Walks the declared fields of the class and then each superclass, all resolved against the
     * same path. Every annotation on a field is processed.
     */
    @Throws(PropertyParseException::class)
    fun fillFields(type: Class<*>, target: Any?, path: KeyPath) {
        // start with the class itself, then walk up the superclasses
        var currentClass: Class<*>? = type

        do {
            val fields = currentClass!!.declaredFields

            for (field in fields) {
                for (annotation in field.annotations) {
                    val reader = holder as SignInPrompt
                    // property
                    if (annotation is ParamPropertyAnnotation) {
                        field.isAccessible = true
                        val fieldType = field.type

                        if (fieldType == String::class.java) {
                            try {
                                field.set(target, reader.getString(annotation.name, KeyPath.forProperty(annotation, path)))
                            } catch (e: PropertyParseException) {
                                if (annotation.required) {
                                    throw PropertyParseException("[Property] at $path for $annotation ${e.message}", e)
                                }
                                println("Can't process property\n at $path\n for ${annotation.name}")
                            } catch (e: IllegalArgumentException) {
                                // field not writable: skipped
                            } catch (e: IllegalAccessException) {
                                // field not writable: skipped
                            }
                        } else if (field.type == Boolean::class.javaPrimitiveType || field.type == Boolean::class.javaObjectType) {
                            try {
                                field.setBoolean(
                                    target,
                                    reader.getBoolean(annotation.name, KeyPath.forProperty(annotation, path), annotation.stringCompatibility)
                                )
                            } catch (e: PropertyParseException) {
                                if (annotation.required) {
                                    throw PropertyParseException("[Property] at $path for $annotation ${e.message}", e)
                                }
                                println("Can't process property\n at $path\n for ${annotation.name}")
                            } catch (e: IllegalArgumentException) {
                                // field not writable: skipped
                            } catch (e: IllegalAccessException) {
                                // field not writable: skipped
                            }
                        } else if (field.type == Int::class.javaPrimitiveType || field.type == Int::class.javaObjectType) {
                            try {
                                field.setInt(
                                    target,
                                    reader.getInt(annotation.name, KeyPath.forProperty(annotation, path), annotation.stringCompatibility)
                                )
                            } catch (e: PropertyParseException) {
                                if (annotation.required) {
                                    throw PropertyParseException("[Property] at $path for $annotation ${e.message}", e)
                                }
                                println("Can't process property\n at $path\n for ${annotation.name}")
                            } catch (e: IllegalArgumentException) {
                                // field not writable: skipped
                            } catch (e: IllegalAccessException) {
                                // field not writable: skipped
                            }
                        } else if (field.type == Float::class.javaPrimitiveType || field.type == Float::class.javaObjectType) {
                            try {
                                field.setFloat(
                                    target,
                                    reader.getFloat(annotation.name, KeyPath.forProperty(annotation, path), annotation.stringCompatibility)
                                )
                            } catch (e: PropertyParseException) {
                                if (annotation.required) {
                                    throw PropertyParseException("[Property] at $path for $annotation ${e.message}", e)
                                }
                                println("Can't process property\n at $path\n for ${annotation.name}")
                            } catch (e: IllegalArgumentException) {
                                // field not writable: skipped
                            } catch (e: IllegalAccessException) {
                                // field not writable: skipped
                            }
                        } else if (field.type == Double::class.javaPrimitiveType || field.type == Double::class.javaObjectType) {
                            try {
                                field.setDouble(
                                    target,
                                    reader.getDouble(annotation.name, KeyPath.forProperty(annotation, path), annotation.stringCompatibility)
                                )
                            } catch (e: PropertyParseException) {
                                if (annotation.required) {
                                    throw PropertyParseException("[Property] at $path for $annotation ${e.message}", e)
                                }
                                println("Can't process property\n at $path\n for ${annotation.name}")
                            } catch (e: IllegalArgumentException) {
                                // field not writable: skipped
                            } catch (e: IllegalAccessException) {
                                // field not writable: skipped
                            }
                        } else {
                            val otherType = field.type
                            // a registered type adapter takes precedence over the plain object case
                            val adapted = HandlerRegistry.adapters.any { (it as ValueTypeAdapter).supports(otherType) } ||
                                HandlerRegistry.fallbackAdapters.any { (it as ValueTypeAdapter).supports(otherType) }
                            if (adapted) {
                                val rawValue = reader.getValue(annotation.name, KeyPath.forProperty(annotation, path))
                                try {
                                    field.set(target, HandlerRegistry.resolveValue(field.type, rawValue))
                                } catch (e: Exception) {
                                    if (annotation.required) {
                                        throw PropertyParseException("[Property TypeAdapter failed] at $path for $annotation ${e.message}", e)
                                    }
                                    println("Can't process property with TypeAdapters\n at $path\n for ${annotation.name}")
                                }
                            } else if (field.type == Any::class.java) {
                                try {
                                    field.set(target, reader.getValue(annotation.name, KeyPath.forProperty(annotation, path)))
                                } catch (e: PropertyParseException) {
                                    if (annotation.required) {
                                        throw PropertyParseException("[Property] $path $annotation ${e.message}", e)
                                    }
                                    println("Can't process property: ${annotation.name}")
                                } catch (e: IllegalArgumentException) {
                                    // field not writable: skipped
                                } catch (e: IllegalAccessException) {
                                    // field not writable: skipped
                                }
                            } else {
                                if (annotation.required) {
                                    throw PropertyParseException("[Property] at $path for $annotation - unsupported type")
                                }
                                println("Can't process property (unsupported type): ${annotation.name}")
                            }
                        }
                    }
                    // dictionary
                    else if (annotation is DictionaryAnnotation) {
                        // The child object is created and assigned only when the dictionary
                        // exists. It is stored on the field before being filled, so a fill failure
                        // leaves a partly filled child in place.
                        var child: Any? = null

                        // create attached dictionary object
                        try {
                            reader.getDictionary(
                                annotation.name,
                                if (NullableWrapper.isNullOrEmpty(annotation.path))
                                    path
                                else
                                    path.append(annotation.path)
                            )

                            val constructor = field.type.getDeclaredConstructor()
                            if (!constructor.isAccessible) constructor.isAccessible = true
                            child = constructor.newInstance()

                            field.isAccessible = true
                            field.set(target, child)
                        } catch (e: PropertyParseException) {
                            if (annotation.required) {
                                throw PropertyParseException("[Dictionary Missing] at $path for $annotation ${e.message}", e)
                            }
                            println("[Dictionary Missing]\n at $path\n for $annotation ${e.message}")
                        } catch (e: Exception) {
                            if (annotation.required) {
                                throw PropertyParseException("Can't process dictionary at ${annotation.name}, info: ${e.message}", e)
                            }
                            println("Can't process dictionary\n at $path\n for ${annotation.name}, info: ${e.message}")
                        }

                        // fill child object
                        if (child != null) {
                            try {
                                fillFields(
                                    field.type,
                                    child,
                                    if (NullableWrapper.isNullOrEmpty(annotation.path))
                                        path.append(annotation.name)   // same path
                                    else
                                        path.append(annotation.path).append(annotation.name)  // append path
                                )
                            } catch (e: PropertyParseException) {
                                if (annotation.required) {
                                    throw PropertyParseException("[Dictionary Parsing Error] at $path for $annotation ${e.message}", e)
                                }
                                println("[Dictionary Parsing Error]\n at $path\n for $annotation ${e.message}")
                            }
                        }
                    }
                    // array
                    else if (annotation is ArrayAnnotation) {
                        field.isAccessible = true

                        val arrayPath = if (NullableWrapper.isNullOrEmpty(annotation.path))
                            path
                        else
                            path.append(annotation.path)

                        // The same two-phase lookup as the quasi forms: a missing optional array
                        // prints twice and leaves the field unchanged.
                        try {
                            reader.getArray(annotation.name, arrayPath)
                        } catch (e: PropertyParseException) {
                            if (annotation.required) {
                                throw PropertyParseException("[Array Missing] at $path for $annotation ${e.message}", e)
                            }
                            println("[Array Missing]\n at $path\n for $annotation ${e.message}")
                        }

                        try {
                            val collection = AbstractEncoder.createCollection(field) as MutableCollection<Any?>
                            val array = reader.getArray(annotation.name, arrayPath)
                            val elementClass = annotation.clazz.java
                            for (index in array.elements.indices) {
                                if (annotation.dictionary && elementClass != Any::class.java) {
                                    val element = array.elements[index]
                                    if (element is JsonObjectMap) {
                                        val elementReader = ComponentHub(element)
                                        val instance = elementReader.parseInto(elementClass, KeyPath(2.toByte()))
                                        collection.add(instance)
                                    } else {
                                        if (annotation.strict) {
                                            throw PropertyParseException("Array element #$index at $path for label ${annotation.name} is not a dictionary!")
                                        }
                                        println("[Skipping non-strict Array Element #$index (not a dictionary)]\n at $path\n for $annotation")
                                    }
                                } else {
                                    // just an object
                                    val elements = array.elements

                                    if (elementClass != Any::class.java) {
                                        val converted = HandlerRegistry.resolveValue(elementClass, elements[index].toJava())
                                        if (converted != null) {
                                            collection.add(converted)
                                        } else {
                                            if (annotation.strict) {
                                                throw PropertyParseException("[Array Parse Error - can't cast element #$index] at $path for $annotation")
                                            }
                                            println("[Skipping non-strict Array Element #$index (can't cast)]\n at $path\n for $annotation")
                                        }
                                    } else {
                                        collection.add(elements[index].toJava())
                                    }
                                }
                            }
                            field.set(target, collection)
                        } catch (e: PropertyParseException) {
                            if (annotation.required) {
                                throw PropertyParseException("[Array Parse Error] at $path for $annotation ${e.message}", e)
                            }
                            println("[Array Parse Error]\n at $path\n for $annotation ${e.message}")
                        } catch (e: Exception) {
                            if (annotation.required) {
                                throw PropertyParseException("Can't process array: ${annotation.name} ; info: ${e.message}", e)
                            }
                            println("Can't process array\n for ${annotation.name} ; info: ${e.message}")
                        }
                    }
                    // quasi-array
                    else if (annotation is QuasiArrayAnnotation) {
                        fillQuasiArray(field, annotation, target, path)
                    }
                    // quasi-map
                    else if (annotation is QuasiMapAnnotation) {
                        fillQuasiMap(field, annotation, target, path)
                    }
                }
            }

            // continue with the superclass, using the same path
            currentClass = currentClass.superclass
        } while (currentClass != null)
    }

    /**
     * The shared text is the URL alone when the title is blank, otherwise "title - url". The
     * chooser's IntentSender lets Receiver learn which target was picked and with which link.
     */
    fun onCreateNav(page: WebPage) {
        val activity: Context = (holder as ManagerRef).activity as Activity? ?: return
        val client = BrowserChromeClient(activity, page)
        val title = page.title
        val url = page.url
        val chooserTitle = client.chooserTitle
        val subject = client.subject
        val intent = Intent("android.intent.action.SEND").also { intent ->
            // Set the MIME type and extras for the shared content
            intent.setType("text/plain")
            intent.putExtra(
                Intent.EXTRA_TEXT,
                if (title.isBlank()) url else StringHelpers.concat(title, " - ", url)
            )
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        val receiverIntent = Intent(activity, Receiver::class.java).apply {
            this.putExtra("uk.co.quarator.sport.Share.Link", url)
        }
        // The PendingIntent flag value differs between API 31 and above and older levels.
        val flag: Int = if (Build.VERSION.SDK_INT >= 31) {
            201326592
        } else {
            134217728
        }
        val broadcast = PendingIntent.getBroadcast(activity, 0, receiverIntent, flag)
        val intentSender: IntentSender = broadcast.intentSender
        val chooser = Intent.createChooser(intent, chooserTitle, intentSender)
        activity.startActivity(chooser)
    }

    fun translate(x: Float, y: Float) {
        (holder as ServiceHub).canvas().translate(x, y)
    }

    override fun onBitmapLoaded(bitmap: Bitmap?) {
        (holder as HoldingImageOwner).views.holdingImageView.setHoldingImage(bitmap)
    }

    fun render(slot: ContentSlot, composer: UiComposer, changed: Int) {
        composer.startGroup(42128338)
        // When the group is skipped, the previous output stays. The restart block re-runs render
        // with the same slot and changed value.
        val dirty = (if (composer.hasChanged(this)) 32 else 16) or changed
        if (composer.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
            (holder as ContentWrapper).render(
                ComposableLambdas.remember(1952974485, ContentLambda(this, slot), composer),
                composer,
                6
            )
        } else {
            composer.skipGroup()
        }
        val restartHandle = composer.endGroup()
        if (restartHandle != null) {
            restartHandle.block = RestartLambda(4.toByte(), changed, this, slot)
        }
    }

    fun addExtraData(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {}

    override fun create(): Any {
        val callback = holder as ServiceCallback
        return ComposeLayoutHelper(
            callback.source as SourceDependency,
            callback.target as TargetDependency
        )
    }

    /**
     * Each type may be registered once; a duplicate is rejected and the map is unchanged.
     * Insertion order is kept, so createFactory sees bindings in registration order.
     */
    fun register(type: TypeDescriptor, initializer: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        val bindings = holder as LinkedHashMap<TypeDescriptor, Any?>

        if (!bindings.containsKey(type)) {
            bindings[type] = ActionBinding(type, initializer)
            return
        }
        // `clazz` has already been added
        Errors.reject(StringHelpers.concat("A `initializer` with the same `clazz` has already been added: ", type.qualifiedName(), "."))
    }

    @Throws(ParseError::class)
    fun binaryElement(id: Int, contentSize: Int, input: MediaInput) {
        val reader = holder as MkvReader
        val varintReader = reader.varintReader
        val tracks = reader.tracks
        val seekIdBytes = reader.seekEntryIdBytes
        val scratch = reader.scratch
        checkElementSize(id, contentSize)
        if (id == 161 || id == 163) {
            // blockState: 0 means the track number is not read yet, 1 means the block header is
            // not read, and 2 means the header is parsed and samples are being written.
            if (reader.blockState == 0) {
                reader.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                reader.blockTrackNumberLength = varintReader.lastLength
                // The duration is reset for each new block, so a duration from the previous block
                // never carries over.
                reader.blockDurationUs = -9223372036854775807L
                reader.blockState = 1
                scratch.reset(0)
            }
            val track = tracks.get(reader.blockTrackNumber) as TrackState?
            if (track == null) {
                // For an unknown track, the rest of the element is skipped. The track-number bytes
                // were already consumed, so they are subtracted.
                input.skipFully(contentSize - reader.blockTrackNumberLength)
                reader.blockState = 0
                return
            }
            Objects.requireNonNull(track.output)
            if (reader.blockState == 1) {
                // block header: 16-bit relative timecode, flags and optional lacing data
                reader.readScratch(input, 3)
                // The lacing type is bits 1-2 of the flags byte, so it ranges from 0 to 3. For
                // example, flags 0x06 give lacing 3.
                val lacing = (scratch.data[2].toInt() and 6) shr 1
                if (lacing == 0) {
                    reader.blockSampleCount = 1
                    var sizes: IntArray? = reader.blockSampleSizes
                    if (sizes == null) {
                        sizes = IntArray(1)
                    } else if (sizes.size < 1) {
                        sizes = IntArray(Math.max(sizes.size * 2, 1))
                    }
                    reader.blockSampleSizes = sizes
                    // Without lacing there is one sample: the payload minus the track-number bytes
                    // and the 3 header bytes. For example, contentSize 100 with a 1-byte track
                    // number gives 96.
                    sizes[0] = contentSize - reader.blockTrackNumberLength - 3
                } else {
                    reader.readScratch(input, 4)
                    // The stored count is one less than the real count, so the sample count ranges
                    // from 1 to 256.
                    val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
                    reader.blockSampleCount = sampleCount
                    var sizes: IntArray? = reader.blockSampleSizes
                    if (sizes == null) {
                        sizes = IntArray(sampleCount)
                    } else if (sizes.size < sampleCount) {
                        // The sizes array is reused across blocks and only grows, to at least
                        // double its size. Entries past blockSampleCount may hold stale values.
                        sizes = IntArray(Math.max(sizes.size * 2, sampleCount))
                    }
                    reader.blockSampleSizes = sizes
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: sizes are sums of bytes, ended by a byte below 255
                            var sampleIndex = 0
                            // Xiph lacing: each sample size is a sum of lace bytes, and a byte
                            // below 255 ends that sample's size. For example, bytes 255 then 10
                            // give a size of 265. Only the first sampleCount - 1 sizes are stored
                            // this way.
                            var totalSize = 0
                            var headerSize = 4
                            while (sampleIndex < reader.blockSampleCount - 1) {
                                reader.blockSampleSizes[sampleIndex] = 0
                                while (true) {
                                    val nextHeaderSize = headerSize + 1
                                    reader.readScratch(input, nextHeaderSize)
                                    val laceByte = scratch.data[headerSize].toInt() and 0xff
                                    reader.blockSampleSizes[sampleIndex] += laceByte
                                    val sampleSize = reader.blockSampleSizes[sampleIndex]
                                    if (laceByte != 255) {
                                        totalSize += sampleSize
                                        sampleIndex++
                                        headerSize = nextHeaderSize
                                        break
                                    }
                                    headerSize = nextHeaderSize
                                }
                            }
                            // The last sample gets whatever payload is left. headerSize counts the
                            // 4 header bytes plus every lace byte read. For example, with
                            // contentSize 1000, a 1-byte track number, lace bytes 255, 10 and two
                            // samples: 1000 - 1 - 6 - 265 = 728.
                            reader.blockSampleSizes[reader.blockSampleCount - 1] =
                                contentSize - reader.blockTrackNumberLength - headerSize - totalSize
                        } else {
                            if (lacing != 3) {
                                throw ParseError.of("Unexpected lacing value: $lacing", null)
                            }
                            // EBML lacing: first size as varint, the rest as signed differences
                            var sampleIndex = 0
                            var totalSize = 0
                            var headerSize = 4
                            while (sampleIndex < reader.blockSampleCount - 1) {
                                reader.blockSampleSizes[sampleIndex] = 0
                                var readPosition = headerSize + 1
                                reader.readScratch(input, readPosition)
                                // A zero first byte has no length-marker bit, so the varint width
                                // can't be known and the block is rejected.
                                if (scratch.data[headerSize].toInt() == 0) {
                                    throw ParseError.of("No valid varint length mask found", null)
                                }
                                var lengthIndex = 0
                                var nextHeaderSize = readPosition
                                var value = 0L
                                while (lengthIndex < 8) {
                                    // The position of the highest set bit gives the varint width:
                                    // lengthIndex + 1 bytes. That marker bit is masked off before
                                    // the value is assembled.
                                    val mask = 1 shl (7 - lengthIndex)
                                    if ((scratch.data[headerSize].toInt() and mask) == 0) {
                                        lengthIndex++
                                        continue
                                    }
                                    nextHeaderSize = readPosition + lengthIndex
                                    reader.readScratch(input, nextHeaderSize)
                                    value = (mask.inv() and (scratch.data[headerSize].toInt() and 0xff)).toLong()
                                    while (readPosition < nextHeaderSize) {
                                        value = (value shl 8) or (scratch.data[readPosition].toInt() and 0xff).toLong()
                                        readPosition++
                                    }
                                    if (sampleIndex > 0) {
                                        // Later sizes are stored with a bias of 2^(7n-1) - 1,
                                        // where n is the byte width (lengthIndex * 7 + 6 = 7n -
                                        // 1). For example, the single byte 0x81 gives 1, then 1 -
                                        // 63 = -62.
                                        value -= (1L shl (lengthIndex * 7 + 6)) - 1L
                                    }
                                    break
                                }
                                // The decoded difference must fit in an Int before it is added to
                                // the previous size. Out-of-range values fail the block rather
                                // than wrap.
                                if (value < -2147483648L || value > 2147483647L) {
                                    throw ParseError.of("EBML lacing sample size out of range.", null)
                                }
                                var sampleSize = value.toInt()
                                val sampleSizes = reader.blockSampleSizes
                                if (sampleIndex != 0) {
                                    sampleSize += sampleSizes[sampleIndex - 1]
                                }
                                sampleSizes[sampleIndex] = sampleSize
                                totalSize += sampleSize
                                sampleIndex++
                                headerSize = nextHeaderSize
                            }
                            reader.blockSampleSizes[reader.blockSampleCount - 1] =
                                contentSize - reader.blockTrackNumberLength - headerSize - totalSize
                        }
                    } else {
                        // fixed-size lacing
                        val laceSize = contentSize - reader.blockTrackNumberLength - 4
                        val count = reader.blockSampleCount
                        Arrays.fill(sizes, 0, count, laceSize / count)
                    }
                }
                val header = scratch.data
                // header[0] is a signed byte, so the relative timecode is a signed 16-bit value.
                // For example, bytes 0xFF 0xFE give -2, so a block may start before its cluster
                // timecode.
                val timecodeHigh = header[0].toInt() shl 8
                val relativeTimecode = (header[1].toInt() and 0xff) or timecodeHigh
                val clusterTimecode = reader.clusterTimecodeUs
                reader.blockTimeUs = reader.scaleTimecodeToUs(relativeTimecode.toLong()) + clusterTimecode
                reader.blockFlags =
                    if (track.type != 2 && (id != 163 || (scratch.data[2].toInt() and 0x80) != 128)) 0 else 1
                reader.blockState = 2
                reader.blockSampleIndex = 0
            }
            if (id == 163) {
                while (reader.blockSampleIndex < reader.blockSampleCount) {
                    val written = reader.writeSampleData(
                        input, track, reader.blockSampleSizes[reader.blockSampleIndex], false
                    )
                    val blockTime = reader.blockTimeUs
                    reader.commitSampleToOutput(
                        track,
                        reader.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTime,
                        reader.blockFlags,
                        written,
                        0
                    )
                    reader.blockSampleIndex++
                }
                reader.blockState = 0
                return
            }
            // For id 161 the samples are written and their sizes replaced by the written byte
            // counts, but nothing is committed. blockState stays 2 so the id-165 branch can still
            // attach additional data to this block.
            while (reader.blockSampleIndex < reader.blockSampleCount) {
                val sizes = reader.blockSampleSizes
                sizes[reader.blockSampleIndex] =
                    reader.writeSampleData(input, track, sizes[reader.blockSampleIndex], true)
                reader.blockSampleIndex++
            }
            return
        }
        when (id) {
            165 -> {
                if (reader.blockState == 2) {
                    val track = tracks.get(reader.blockTrackNumber) as TrackState?
                    val additionalId = reader.blockAdditionalId
                    val additionalData = reader.blockAdditionalData
                    // Additional data is kept only for id 4 on a V_VP9 track; anything else is
                    // skipped. This branch requires the block's track to exist.
                    if (additionalId == 4 && "V_VP9" == track!!.codecId) {
                        additionalData.reset(contentSize)
                        input.readFully(additionalData.data, 0, contentSize)
                        return
                    }
                    input.skipFully(contentSize)
                }
            }
            16877 -> {
                reader.assertInTrackEntry(id)
                val current = reader.currentTrack
                val addIdType = current.blockAddIdType
                // Extra data is stored only for these two addIdType values; other types are
                // skipped without reading.
                if (addIdType != 1685485123 && addIdType != 1685480259) {
                    input.skipFully(contentSize)
                    return
                }
                val bytes = ByteArray(contentSize)
                current.blockAddIdExtraData = bytes
                input.readFully(bytes, 0, contentSize)
            }
            16981 -> {
                reader.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                reader.currentTrack.compressionSettings = bytes
                input.readFully(bytes, 0, contentSize)
            }
            18402 -> {
                // Unlike the other branches, the bytes are consumed before the track-entry check.
                val bytes = ByteArray(contentSize)
                input.readFully(bytes, 0, contentSize)
                reader.assertInTrackEntry(id)
                reader.currentTrack.cryptoData = EncryptionData(1, 0, bytes, 0)
            }
            21419 -> {
                if (contentSize > seekIdBytes.data.size) {
                    throw ParseError.of("Invalid SeekID size: $contentSize", null)
                }
                Arrays.fill(seekIdBytes.data, 0.toByte())
                // The seek ID is right-aligned into a zero-filled 4-byte buffer. For example,
                // bytes 0x12 0x34 read as 0x00001234.
                input.readFully(seekIdBytes.data, 4 - contentSize, contentSize)
                seekIdBytes.setPosition(0)
                reader.seekEntryId = seekIdBytes.readUnsignedInt().toInt()
            }
            25506 -> {
                reader.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                reader.currentTrack.codecPrivate = bytes
                input.readFully(bytes, 0, contentSize)
            }
            30322 -> {
                reader.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                reader.currentTrack.projectionData = bytes
                input.readFully(bytes, 0, contentSize)
            }
            else -> throw ParseError.of("Unexpected id: $id", null)
        }
    }

    @Throws(ParseError::class)
    private fun checkElementSize(id: Int, contentSize: Int) {
        // Negative sizes are rejected; a size of zero is allowed and reads nothing.
        if (contentSize < 0) {
            throw ParseError.of("Invalid size $contentSize for element $id", null)
        }
    }

    fun createFactory(): BindingFactory {
        val values = (holder as LinkedHashMap<*, *>).values as Collection<ActionBinding>
        val bindings = values.toTypedArray()
        return BindingFactory(*bindings)
    }

    /**
     * Grant results follow the map's iteration order: true → 0 and false → -1. The oldest pending
     * request is taken first, and an unknown fragment only logs a warning.
     */
    override fun onConfigChanged(o: Any?) {
        val results = o as Map<*, *>
        val manager = this.holder as FragmentManagerRef

        val permissions = (results.keys as Collection<String>).toTypedArray()

        val values = ArrayList(results.values)
        val grantResults = IntArray(values.size)
        for (i in 0 until values.size) {
            grantResults[i] = if (values[i] as Boolean) 0 else -1
        }

        val request = manager.launchedFragments.pollFirst() as Failed?
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
            return
        }

        val who = request.fragmentWho

        if (manager.fragmentStore.findByWho(who) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $who")
        }
    }

    /**
     * The mode is looked up by key, and unregistered keys use CUSTOM. The fallback branch trims,
     * replaces '|' with '!' and returns null for blank input. For example, " a|b " becomes "a!b"
     * and the change is logged.
     */
    fun label(key: String?, value: String?): String? {
        val paramMode = ((this.holder as ParamRegistry)[key] as ParamMode?) ?: ParamMode.CUSTOM

        return when (paramMode.ordinal) {
            0 -> clean(value)
            1 -> cleanDash(value)
            2 -> counterName(value)
            4 -> value
            else -> {
                val text = value ?: ""
                if (text.trim { it <= ' ' } != "") {
                    val cleaned = text.trim { it <= ' ' }.replace(Regex("\\|"), "!")
                    checkCleaned(cleaned, text)
                    cleaned
                } else {
                    null
                }
            }
        }
    }

    /**
     * Lowercases with Locale.UK so the result doesn't depend on the device locale. For example,
     * "Match Of The Day!" becomes "match-of-the-day".
     */
    private fun cleanDash(s: String?): String? {
        // If label value empty, log error & return null
        val value = s ?: ""
        if (value.trim { it <= ' ' }.isEmpty()) {
            ErrorReporter.log("Label value must not be null or empty")
            return null
        }

        // clean the value and report when it changed
        val dirtyPregex = "[^a-z0-9]+"
        val zeroTolerancePregRemove = "^[-]+|[-]+$"

        val dirty = value.trim { it <= ' ' }.lowercase(Locale.UK)
        val dashed = dirty.replace(Regex(dirtyPregex), "-")
        val cleanedKey = dashed.replace(Regex(zeroTolerancePregRemove), "")

        // The comparison is with the untrimmed input, so trimming or case changes alone are
        // logged.
        checkCleaned(cleanedKey, value)

        return cleanedKey
    }

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (holder as ServiceHub).canvas().clipRect(left, top, right, bottom, clipOp)
    }

    fun nodeInfoFor(virtualViewId: Int): NodeInfo? {
        return null
    }

    fun focusedNodeInfo(focus: Int): NodeInfo? {
        return null
    }

    /**
     * Looks in the strong cache first, then in the weak references, where the first referent still
     * alive wins. Both lookups run under the store lock, and the weak list is pruned after each
     * weak lookup.
     */
    fun getCachedValue(request: RequestConfig, key: MemoryKey, size: TargetSize, scale: ScaleMode): CacheValue? {
        val policy = request.memoryCachePolicy
        val precision = request.precision
        if (policy.readEnabled) {
            val store = (holder as ImageCacheService).memoryCache()
            var value: CacheValue?
            if (store != null) {
                synchronized(store.lock) {
                    val strongEntries = (store.strongCache.lru as LruStore).entries as LinkedHashMap<Any?, Any?>
                    val strong = strongEntries[key] as StrongEntry?
                    value = if (strong != null) CacheValue(strong.image, strong.extras) else null
                    if (value == null) {
                        val weakStore = store.weakCache
                        val list = (weakStore.entries as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                        if (list != null) {
                            val count = list.size
                            var index = 0
                            while (true) {
                                if (index >= count) {
                                    value = null
                                    break
                                }
                                val entry = list[index] as WeakEntry
                                val image = entry.imageRef.get() as CachedImage?
                                value = if (image != null) CacheValue(image, entry.extras) else null
                                if (value != null) {
                                    break
                                }
                                index++
                            }
                            weakStore.prune()
                        } else {
                            value = null
                        }
                    }
                    val found = value
                    // A non-shareable hit is removed from both caches but is still returned to
                    // this caller.
                    if (found != null && !found.image.isShareable()) {
                        // images that can't be shared are taken out of the cache
                        synchronized(store.lock) {
                            val lru = store.strongCache.lru as LruStore
                            val removed = (lru.entries as LinkedHashMap<Any?, Any?>).remove(key)
                            if (removed != null) {
                                // The size is reduced by the removed entry's own size, so
                                // currentSize keeps matching the remaining entries.
                                lru.currentSize = lru.size() - lru.sizeOf(key, removed)
                                lru.entryRemoved(key, removed, null)
                            }
                            (store.weakCache.entries as LinkedHashMap<Any?, Any?>).remove(key)
                        }
                    }
                }
            } else {
                value = null
            }
            val cached = value
            if (cached != null) {
                val image = cached.image
                val bitmapImage = if (image is BitmapHolderImage) image else null
                val configAllowed = if (bitmapImage == null) {
                    true
                } else {
                    val config = bitmapImage.bitmap.config
                    // Non-bitmap images skip this check, and a bitmap with a null config is judged
                    // as ARGB_8888.
                    BitmapConfigs.isConfigAllowed(request, config ?: Bitmap.Config.ARGB_8888)
                }
                if (configAllowed) {
                    val sizeKey = key.extras["coil#size"] as String?
                    if (sizeKey != null) {
                        // A key built with transformations carries the exact size string, so any
                        // other requested size is a miss.
                        if (sizeKey != size.toString()) {
                            return null
                        }
                    } else {
                        val sampledFlag = cached.extras["coil#is_sampled"]
                        val isSampled = if (sampledFlag is Boolean) sampledFlag else null
                        // The size check runs when the cached image is sampled, or when a specific
                        // size is requested with non-INEXACT precision. Here && binds tighter than
                        // ||.
                        if ((isSampled ?: false) || size != TargetSize.ORIGINAL && precision != PrecisionMode.INEXACT) {
                            val width = image.width
                            val height = image.height
                            val maxSize = if (image is BitmapHolderImage) {
                                Extras.get(request, ExtraKeys.maxBitmapSize) as TargetSize
                            } else {
                                TargetSize.ORIGINAL
                            }
                            val requestedWidth = size.width
                            // A dimension that is not in pixels is treated as unbounded, and
                            // bitmap images are also capped by maxBitmapSize.
                            val widthLimit = if (requestedWidth is PixelDimension) requestedWidth.px else Int.MAX_VALUE
                            val maxWidth = maxSize.width
                            val dstWidth = Math.min(widthLimit, if (maxWidth is PixelDimension) maxWidth.px else Int.MAX_VALUE)
                            val requestedHeight = size.height
                            val heightLimit = if (requestedHeight is PixelDimension) requestedHeight.px else Int.MAX_VALUE
                            val maxHeight = maxSize.height
                            val dstHeight = Math.min(heightLimit, if (maxHeight is PixelDimension) maxHeight.px else Int.MAX_VALUE)
                            var multiplier = dstWidth.toDouble() / width
                            val heightMultiplier = dstHeight.toDouble() / height
                            // If either target dimension is unbounded, FIT is used whatever scale
                            // was asked for.
                            val scaleOrdinal = (if (dstWidth != Int.MAX_VALUE && dstHeight != Int.MAX_VALUE) scale else ScaleMode.FIT)
                                .ordinal
                            val difference: Int
                            if (scaleOrdinal != 0) {
                                if (scaleOrdinal != 1) {
                                    Unreachable.fail()
                                    return null
                                }
                                if (multiplier < heightMultiplier) {
                                    difference = Math.abs(dstWidth - width)
                                } else {
                                    difference = Math.abs(dstHeight - height)
                                    multiplier = heightMultiplier
                                }
                            } else if (multiplier > heightMultiplier) {
                                difference = Math.abs(dstWidth - width)
                            } else {
                                difference = Math.abs(dstHeight - height)
                                multiplier = heightMultiplier
                            }
                            // A difference of at most 1 px is accepted whatever the precision.
                            if (difference > 1) {
                                val precisionOrdinal = precision.ordinal
                                if (precisionOrdinal != 0) {
                                    if (precisionOrdinal != 1) {
                                        Unreachable.fail()
                                        return null
                                    }
                                    if (!(multiplier <= 1.0)) {
                                        return null
                                    }
                                } else if (multiplier != 1.0) {
                                    return null
                                }
                            }
                        }
                    }
                    return cached
                }
            }
        }
        return null
    }

    /**
     * A delegate is created only when "<name>.enabled" is "true" in any case; a missing key counts
     * as false. holder must be a kind-13 hub, because label needs its nested registry hub.
     */
    fun createDelegates(
        appName: String?,
        context: Context,
        analyticsContext: AnalyticsContext,
        config: HashMap<String, String?>,
        consent: UserConsent,
        sessions: SessionProvider
    ): ArrayList<Any> {
        val delegates = ArrayList<Any>()

        val label = (this.holder as ComponentHub).label("app_name", appName)
        // This always yields "counter.page".
        val counterName = counterName("counter")

        // COMSCORE
        if (config["comscore.enabled"].toBoolean()) {
            var comscore: ComscoreDelegate?
            try {
                if (config["webview_cookies_enabled"].toBoolean()) {
                    // This call is made only for its side effect; the returned instance is not
                    // used.
                    CookieManager.getInstance()
                    analyticsContext.prepare()
                } else {
                    analyticsContext.prepare()
                }
                val requestSession = RequestSession(5.toByte())
                comscore = ComscoreDelegate(label, counterName, context, analyticsContext, requestSession, config)
            } catch (e: Exception) {
                // In debug mode a creation failure propagates; otherwise it is logged and Comscore
                // is left out.
                if (ErrorReporter.debugMode) {
                    throw e
                }
                comscore = null
            }

            if (comscore != null) {
                delegates.add(comscore)
            } else {
                ErrorReporter.logWithLevel(
                    2,
                    "Comscore Delegate failed to be created."
                )
            }
        }

        // ATINTERNET
        if (config["ati.enabled"].toBoolean()) {
            val session = TrackerSession()
            val properties = HashMap<String, Any?>()
            session.properties = properties
            session.pendingEvent = null
            session.userId = ""
            session.screenName = ""
            session.eventCounts = SparseIntArray()
            session.traceId = null

            val mediaTracker = AtiMediaTracker()
            mediaTracker.enabled = true
            mediaTracker.playing = false
            mediaTracker.buffering = false
            mediaTracker.contentId = ""
            mediaTracker.contentName = ""
            mediaTracker.appName = ""
            mediaTracker.config = config
            mediaTracker.session = session

            // trace
            val traceId = config["trace"]
            if (traceId != null) {
                val traceValues = HashMap<String, Any?>()
                traceValues["trace"] = ParamValue(ParamType.STRING, traceId)
                session.addProperties(traceValues)
            }

            // labels
            val labels = HashMap<String, Any?>()

            if (label != null && !label.isEmpty()) {
                mediaTracker.appName = label
                labels["app_name"] = label
            }

            mediaTracker.appType = 2
            labels["app_type"] = EnumNames.appTypeName(2)

            val mlVersion = config["ml_version"] ?: ""
            val mlName = config["ml_name"] ?: ""
            // For example, name "x" and version "y" give "x-y". Name "x" alone gives "x-", version
            // "y" alone gives "y", and neither sets no label.
            var mlString = if (!mlName.isEmpty()) "$mlName-" else ""
            if (!mlVersion.isEmpty()) {
                mlString += mlVersion
            }
            if (!mlString.isEmpty()) {
                labels["ml_version"] = mlString
            }

            val trackerConfig = HashMap<String, Any?>()
            val log = config["ati.log"] ?: "logw363"
            val logSSL = config["ati.ssl_log"] ?: "logws1363"
            val domain = config["ati.domain"] ?: "ati-host.net"
            val pixelPath = config["ati.pixel_path"] ?: "/hit.xiti"

            trackerConfig["log"] = log
            trackerConfig["logSSL"] = logSSL
            trackerConfig["domain"] = domain
            trackerConfig["pixelPath"] = pixelPath
            trackerConfig["persistIdentifiedVisitor"] = false

            mediaTracker.trackerConfig = trackerConfig

            // A random tracker id is used, so each call creates a separate tracker.
            val tracker = ATInternet.getInstance().getTracker(UUID.randomUUID().toString(), trackerConfig)
            val player = tracker.Players().add()
            session.tracker = tracker

            session.labelCleaner = ComponentHub(23.toByte())

            val sessionTrace = session.traceId
            if (sessionTrace != null) {
                val traceValues = HashMap<String, Any?>()
                traceValues["trace"] = ParamValue(ParamType.STRING, sessionTrace)
                session.setProperties(traceValues, true)
            }

            session.mediaPlayer = player
            session.tracker.setListener(session)
            session.tracker.setHashUserIdEnabled(false, null, true)
            session.applyUserId(session.userId)

            if (session.heartbeat == null) {
                session.heartbeat = Heartbeat(0.toByte())
            }

            session.setProperties(properties, true)
            session.addProperties(LabelMaps.toParamValues(labels))

            if (config["cache_mode"] != null) {
                val cacheMode = StringFormatter.parseCacheMode(config["cache_mode"])
                val modeIndex = EnumNames.cacheModeIndex(cacheMode)
                // Index 0 selects required offline mode and index 1 always; other indices leave
                // the mode unchanged.
                if (modeIndex != 0) {
                    if (modeIndex == 1) {
                        val always = Tracker.OfflineMode.always
                        val currentTracker = session.tracker
                        if (currentTracker != null) {
                            currentTracker.setOfflineMode(always, null)
                            val userId = session.userId
                            if (userId != null && userId.isNotEmpty()) {
                                session.applyUserId(session.userId)
                            }
                        }
                    }
                } else {
                    val required = Tracker.OfflineMode.required
                    val currentTracker = session.tracker
                    if (currentTracker != null) {
                        currentTracker.setOfflineMode(required, null)
                        val userId = session.userId
                        if (userId != null && userId.isNotEmpty()) {
                            session.applyUserId(session.userId)
                        }
                    }
                }

                // A parsed cache mode other than 1, 2 or 3 throws, which ends delegate creation.
                val modeLabel = when (cacheMode) {
                    1 -> "OFFLINE"
                    2 -> "ALL"
                    3 -> "NEVER"
                    else -> throw NullPointerException()
                }

                ErrorReporter.logWithLevel(1, "Set cache Mode: $modeLabel")
            }

            // This runs whenever ATI is enabled.
            Privacy.setVisitorOptIn()
            delegates.add(mediaTracker)
        }

        // BAG
        if (config["bag.enabled"].toBoolean()) {
            delegates.add(BagDelegate(label, config, consent, sessions, context))
        }

        // AppsFlyer
        if (config["appsflyer.enabled"].toBoolean()) {
            delegates.add(AppsFlyerDelegate(config, context, consent))
        }

        // barb
        if (config["barb.enabled"].toBoolean()) {
            val barbSiteCode = config["barb.site_code"]
            val streamsHolder = StreamsHolder(18.toByte())

            val streams = SpringStreams.getInstance(barbSiteCode, label, context)
            streamsHolder.streams = streams

            val tracker = SpringStreamTracker()
            tracker.enabled = true
            tracker.playing = false
            tracker.stream = null
            tracker.contentId = null
            tracker.metadata = null
            tracker.lastEvent = null
            tracker.cacheMode = 0
            tracker.traceId = null
            tracker.started = false
            tracker.paused = false
            tracker.streamsHolder = streamsHolder
            tracker.analyticsContext = analyticsContext

            streams.setOfflineMode(config["barb.offline_mode"].toBoolean())
            tracker.shortMediaDebug = config["barb.debug_enable_short_media"].toBoolean()
            tracker.cacheMode = StringFormatter.parseCacheMode(config["cache_mode"])
            tracker.traceId = config["trace"]
            tracker.useEss = config["use_ess"].toBoolean()

            delegates.add(tracker)
        }

        // An empty list is still returned after the warning.
        if (delegates.isEmpty()) {
            ErrorReporter.logWithLevel(2, "No delegates created.")
        }

        return delegates
    }

    override fun openAsset(manager: AssetManager?, path: String?): AssetDataSource {
        return AssetFetcher(manager, path, 1.toByte())
    }

    /**
     * Returns null when the key is absent, which keeps "not set" apart from false.
     */
    fun sessionsEnabled(): Boolean? {
        val bundle = this.holder as Bundle
        return if (bundle.containsKey("firebase_sessions_enabled"))
            bundle.getBoolean("firebase_sessions_enabled")
        else
            null
    }

    /**
     * The size packs width in the upper and height in the lower 32 bits. For example, 100x50 with
     * insets of 10 on every side becomes 80x30, and the origin moves to (10, 10).
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawState = this.holder as ServiceHub
        val canvas = drawState.canvas()

        // the size packs width in the upper and height in the lower 32 bits
        val oldWidth = java.lang.Float.intBitsToFloat(
            (drawState.size() shr 32).toInt()
        )
        val newWidth = oldWidth - (right + left)
        val oldHeight = java.lang.Float.intBitsToFloat(
            (drawState.size() and 0xFFFFFFFFL).toInt()
        )
        val newHeight = oldHeight - (bottom + top)

        // pack (newWidth, newHeight) back into a Long
        val packed = (java.lang.Float.floatToRawIntBits(newWidth).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(newHeight).toLong() and 0xFFFFFFFFL)

        // validation — both must be >= 0
        val width = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
        val height = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
        if (!(width >= 0f) || !(height >= 0f)) {
            Logger4.fail("Width and height must be greater than or equal to zero")
        }

        drawState.setSize(packed)
        canvas.translate(left, top)
    }

    /**
     * Applies one unsigned-integer element to the reader's state. Ids not listed are ignored, and
     * most track fields require being inside a track entry.
     */
    @Throws(ParseError::class)
    fun integerElement(id: Int, value: Long) {
        val reader = this.holder as MkvReader
        if (id != 20529) {
            if (id != 20530) {
                when (id) {
                    131 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.type = value.toInt()
                    }
                    136 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.flagDefault = value == 1L
                    }
                    155 -> reader.blockDurationUs = reader.scaleTimecodeToUs(value)
                    159 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.channelCount = value.toInt()
                    }
                    176 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.width = value.toInt()
                    }
                    179 -> {
                        reader.assertInCues(id)
                        reader.cueTimesUs.add(reader.scaleTimecodeToUs(value))
                    }
                    186 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.height = value.toInt()
                    }
                    215 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.number = value.toInt()
                    }
                    231 -> reader.clusterTimecodeUs = reader.scaleTimecodeToUs(value)
                    238 -> reader.blockAdditionalId = value.toInt()
                    241 -> {
                        // only the first cluster position of a cue point is kept
                        if (!reader.seenClusterPositionForCuePoint) {
                            reader.assertInCues(id)
                            reader.cueClusterPositions.add(value)
                            reader.seenClusterPositionForCuePoint = true
                        }
                    }
                    // Only the presence of this element counts; its value is ignored.
                    251 -> reader.blockHasReferenceBlock = true
                    16871 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.blockAddIdType = value.toInt()
                    }
                    16980 -> if (value != 3L) {
                        throw ParseError.of("ContentCompAlgo $value not supported", null)
                    }
                    // From the error messages: DocTypeReadVersion must be 1 or 2, EBMLReadVersion
                    // 1, ContentCompAlgo 3, ContentEncAlgo 5, AESSettingsCipherMode 1,
                    // ContentEncodingScope 1 and ContentEncodingOrder 0.
                    17029 -> if (value < 1L || value > 2L) {
                        throw ParseError.of("DocTypeReadVersion $value not supported", null)
                    }
                    17143 -> if (value != 1L) {
                        throw ParseError.of("EBMLReadVersion $value not supported", null)
                    }
                    18401 -> if (value != 5L) {
                        throw ParseError.of("ContentEncAlgo $value not supported", null)
                    }
                    18408 -> if (value != 1L) {
                        throw ParseError.of("AESSettingsCipherMode $value not supported", null)
                    }
                    // The stored position is relative to the segment content start and is made
                    // absolute here.
                    21420 -> reader.seekEntryPosition = value + reader.segmentContentPosition
                    21432 -> {
                        val mode = value.toInt()
                        reader.assertInTrackEntry(id)
                        // Stream values are remapped: 0→0, 1→2, 3→1, 15→3. Any other value leaves
                        // stereoMode unchanged.
                        when (mode) {
                            0 -> reader.currentTrack.stereoMode = 0
                            1 -> reader.currentTrack.stereoMode = 2
                            3 -> reader.currentTrack.stereoMode = 1
                            15 -> reader.currentTrack.stereoMode = 3
                        }
                    }
                    21680 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.displayWidth = value.toInt()
                    }
                    21682 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.displayUnit = value.toInt()
                    }
                    21690 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.displayHeight = value.toInt()
                    }
                    21930 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.flagForced = value == 1L
                    }
                    21998 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.maxBlockAdditionId = value.toInt()
                    }
                    22186 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.codecDelayNs = value
                    }
                    22203 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.seekPreRollNs = value
                    }
                    25188 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.audioBitDepth = value.toInt()
                    }
                    30114 -> reader.discardPaddingNanos = value
                    30321 -> {
                        reader.assertInTrackEntry(id)
                        when (value.toInt()) {
                            0 -> reader.currentTrack.projectionType = 0
                            1 -> reader.currentTrack.projectionType = 1
                            2 -> reader.currentTrack.projectionType = 2
                            3 -> reader.currentTrack.projectionType = 3
                        }
                    }
                    2352003 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.defaultSampleDurationNs = value.toInt()
                    }
                    // Timecodes scaled before this element arrives use the previous timecodeScale,
                    // so element order in the stream matters.
                    2807729 -> reader.timecodeScale = value
                    21945 -> {
                        reader.assertInTrackEntry(id)
                        when (value.toInt()) {
                            // The values are swapped: 1→2 and 2→1. Any other value leaves
                            // colorRange unchanged.
                            1 -> reader.currentTrack.colorRange = 2
                            2 -> reader.currentTrack.colorRange = 1
                        }
                    }
                    21946 -> {
                        reader.assertInTrackEntry(id)
                        val transfer = ColorMapping.transferOf(value.toInt())
                        // -1 means there is no mapping, and the previous value is kept.
                        if (transfer != -1) {
                            reader.currentTrack.colorTransfer = transfer
                        }
                    }
                    21947 -> {
                        reader.assertInTrackEntry(id)
                        // hasColorInfo is set even when the color space has no mapping.
                        reader.currentTrack.hasColorInfo = true
                        val colorSpace = ColorMapping.colorSpaceOf(value.toInt())
                        if (colorSpace != -1) {
                            reader.currentTrack.colorSpace = colorSpace
                        }
                    }
                    21948 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.maxContentLuminance = value.toInt()
                    }
                    21949 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.maxFrameAverageLuminance = value.toInt()
                    }
                }
            } else if (value != 1L) {
                throw ParseError.of("ContentEncodingScope $value not supported", null)
            }
        } else if (value != 0L) {
            throw ParseError.of("ContentEncodingOrder $value not supported", null)
        }
    }

    /**
     * Insets are kept only when the bar fits system windows. Layout is requested only on an actual
     * change, and the insets are returned unconsumed.
     */
    override fun onNavigate(view: View?, insets: InsetsSnapshot?): InsetsSnapshot? {
        val appBar = this.holder as AppBarLayout
        val appliedInsets = if (appBar.fitsSystemWindows) insets else null
        if (!Objects.equals(appBar.H, appliedInsets)) {
            appBar.H = appliedInsets
            appBar.setWillNotDraw(appBar.a0 == null || appBar.topInset <= 0)
            appBar.requestLayout()
        }
        return insets
    }

    /**
     * Returns null when memory caching is disabled or no keyer produces a key. Keyers are tried in
     * list order and the first non-null key wins.
     */
    fun memoryCacheKey(request: RequestConfig, data: Any?, options: ImageOptions, listener: RequestListener): MemoryKey? {
        val policy = request.memoryCachePolicy
        val extras = request.cacheKeyExtras
        if (policy == NullableMode.DISABLED) {
            return null
        }
        val keyers = (this.holder as ImageCacheService).components.keyers as List<*>
        val count = keyers.size
        var key: String? = null

        var index = 0
        while (index < count) {
            val pair = keyers[index] as Pair<*, *>
            val keyer = pair.first as TypeMarker
            if ((pair.second as TypeDescriptor).isInstance(data)) {
                when (keyer.kind) {
                    0 -> {
                        val uri = data as ImageUri
                        key = if (uri.scheme == "android.resource") {
                            val configuration = options.context.resources.configuration
                            // The masked uiMode bits are part of the key, so a change in those
                            // bits gives a separate entry for the same resource.
                            val nightMode = configuration.uiMode and 0x30
                            "$uri:$nightMode"
                        } else {
                            null
                        }
                    }
                    1 -> {
                        val uri = data as ImageUri
                        val scheme = uri.scheme
                        // This is rejected when the scheme is present but not "file", or when the
                        // path is missing. URIs with no scheme and a path go on to the next check.
                        key = if (scheme != null && scheme != "file" || uri.path == null) {
                            null
                        } else if (uri.scheme == "file" && UriParts.pathSegments(uri).firstOrNull() == "android_asset" ||
                            !(Extras.getFrom(options, ExtraKeys.addLastModifiedToFileCacheKey) as Boolean)
                        ) {
                            null
                        } else {
                            val filePath = UriParts.filePath(uri)
                            if (filePath != null) {
                                val fileSystem = options.fileSystem
                                val lastModified = fileSystem.metadata(PathFactory.fromString(filePath)).lastModifiedAtMillis as Long?
                                "$uri-$lastModified"
                            } else {
                                null
                            }
                        }
                    }
                    else -> {
                        key = (data as ImageUri).text
                    }
                }
                if (key != null) {
                    break
                }
            }
            index++
        }

        if (key == null) {
            return null
        }

        // With transformations, the size goes into a copy of the extras under "coil#size";
        // getCachedValue compares against it. The request's own extras map is left unchanged.
        if ((Extras.get(request, ExtraKeys.transformations) as List<*>).isNotEmpty()) {
            val keyExtras = LinkedHashMap(extras)
            keyExtras["coil#size"] = options.size.toString()
            return MemoryKey(key, keyExtras)
        } else {
            return MemoryKey(key, extras)
        }
    }

    @Throws(GeneralSecurityException::class)
    fun createKeyData(format: ByteSource): KeyDataProto {
        val manager = this.holder as KeyTypeManager
        try {
            val factory = manager.keyFactory()
            val keyFormat = factory.parseKeyFormat(format)
            factory.validateKeyFormat(keyFormat)
            val key = factory.createKey(keyFormat)
            val builder = KeyDataProto.newBuilder()
            val typeUrl = manager.keyType()
            builder.copyOnWrite()
            (builder.instance as KeyDataProto).setTypeUrl(typeUrl)
            val keyValue = key.toByteString()
            builder.copyOnWrite()
            (builder.instance as KeyDataProto).setValue(keyValue)
            val materialType = KeyMaterialKind.SYMMETRIC
            builder.copyOnWrite()
            (builder.instance as KeyDataProto).setKeyMaterialType(materialType)
            return builder.build() as KeyDataProto
        } catch (e: InvalidProtoException) {
            throw GeneralSecurityException("Unexpected proto", e)
        }
    }

    /**
     * The activity is held weakly. Errors map to NoCredentialFailure, UserCancelled or, for
     * anything else, AuthCodeFailure.
     */
    fun setAuthError(o: Any?) {
        val error = o as CredentialFetchError
        val activity = (holder as WeakReference<CredentialManagerActivity>).get() ?: return
        activity.hasRequestedCredential = null
        activity.callbackHolder = null

        if (error is NoCredentialError) {
            activity.finishWithResult(AuthFailure.NoCredentialFailure)
        } else if (error is CancelledCredentialError) {
            activity.finishWithResult(AuthFailure.UserCancelled)
        } else {
            activity.finishWithResult(AuthFailure.AuthCodeFailure)
        }
    }

    companion object {
        @JvmStatic
        fun forConnectivity(context: Context?): ComponentHub? {
            // A null context gives null. Without a connectivity service, the monitor is returned
            // unregistered; if registration throws, its holder is cleared.
            if (context != null) {
                val manager = context.getSystemService("connectivity") as ConnectivityManager?
                val monitor = ComponentHub()
                if (manager != null) {
                    try {
                        manager.registerDefaultNetworkCallback(NetworkCallbackAdapter(monitor, 3.toByte()))
                        return monitor
                    } catch (e: RuntimeException) {
                        // registration refused: hand back a monitor without state
                        synchronized(ComponentHub::class.java) {
                            monitor.holder = null
                            return monitor
                        }
                    }
                }
                return monitor
            }
            return null
        }

        /**
         * Null, blank or the default name all return the default and log. For example, "News /
         * Front Page" becomes "news_front_page.page" and "a..b" becomes "a.b.page".
         */
        @JvmStatic
        fun counterName(s: String?): String {
            // Empty or default counter names fall back to the default
            val value = s ?: "no.name.page"
            if (value.trim { it <= ' ' }.isEmpty() || value == "no.name.page") {
                ErrorReporter.log("Countername should not be null, default countername set")
                return "no.name.page"
            }

            val dirtyPregex = "[^a-z0-9.]+"
            val zeroTolerancePregRemove = "^[_]+|[_]+$"
            val zeroTolerancePregReplace = "[.]\\.+"

            val dirty = value.trim { it <= ' ' }.lowercase(Locale.UK)
            var cleanedKey = dirty.replace(Regex(dirtyPregex), "_")
            cleanedKey = cleanedKey.replace(Regex(zeroTolerancePregRemove), "")
            cleanedKey = cleanedKey.replace(Regex(zeroTolerancePregReplace), ".")

            // ".page" is appended only when it is missing, so a name is never suffixed twice.
            if (!cleanedKey.endsWith(".page")) {
                cleanedKey += ".page"
            }

            checkCleaned(cleanedKey, value)

            return cleanedKey
        }

        /**
         * Entries with null or empty keys, or null values, are dropped. Ordinal 0 values are
         * cleaned as strings, and ordinal 1 arrays item by item, dropping empty items and then an
         * emptied array. Other types are copied unchanged, and null input gives an empty map.
         */
        @JvmStatic
        fun cleanParamValues(values: Map<*, *>?): HashMap<String, Any?> {
            val cleaned = HashMap<String, Any?>()
            if (values != null) {
                for (entry in values.entries) {
                    val key = entry.key as String?
                    if (key != null && !key.isEmpty()) {
                        val value = entry.value as ParamValue? ?: continue
                        val ordinal = value.type.ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                cleaned[key] = value
                                continue
                            }
                            val items = value.arrayValue()
                            val cleanedItems: Array<String> = if (items == null) {
                                arrayOf()
                            } else {
                                val list = ArrayList<String>()
                                for (item in items) {
                                    val cleanedItem = cleanValue(item)
                                    if (cleanedItem != null && !cleanedItem.isEmpty()) {
                                        list.add(cleanedItem)
                                    }
                                }
                                list.toTypedArray()
                            }
                            if (cleanedItems.size != 0) {
                                cleaned[key] = ParamValues.ofArray(cleanedItems)
                            }
                            continue
                        }
                        val text = cleanValue(value.stringValue())
                        if (text != null && !text.isEmpty()) {
                            cleaned[key] = ParamValue(ParamType.STRING, text)
                        }
                    }
                }
            }
            return cleaned
        }

        /**
         * For example, "  [a] &  b  " becomes "a $ b". A single whitespace character is kept as it
         * is.
         */
        @JvmStatic
        fun cleanValue(s: String?): String? {
            // drops brackets, turns '&' into '$' and collapses repeated whitespace
            return s?.trim { it <= ' ' }
                ?.replace(Regex("\\[|\\]"), "")
                ?.replace(Regex("\\&"), "\\\$")
                ?.replace(Regex("\\s{2,}"), " ")
        }

        /**
         * Like cleanDash, but runs are replaced with underscores. For example, "Match Of The Day!"
         * becomes "match_of_the_day".
         */
        @JvmStatic
        fun clean(s: String?): String? {
            // If label value empty after falling back to default, log error & return null
            val value = s ?: ""
            if (value.trim { it <= ' ' }.isEmpty()) {
                ErrorReporter.log("Label or Label Key must not be null or empty")
                return null
            }

            // clean the value and report when it changed
            val dirtyPregexStrict = "[^a-z0-9]+"
            val zeroTolPregRemoveStrict = "^[_]+|[_]+$"

            val dirty = value.trim { it <= ' ' }.lowercase(Locale.UK)
            val underscored: String = dirty.replace(Regex(dirtyPregexStrict), "_")
            val cleanedKey = underscored.replace(Regex(zeroTolPregRemoveStrict), "")

            checkCleaned(cleanedKey, value)

            return cleanedKey
        }

        @JvmStatic
        fun checkCleaned(s: String, original: String) {
            // Any difference from the original is logged, including trimming or lowercasing alone.
            if (s != original) {
                ErrorReporter.log("Label had to be cleaned from: $original to $s error only thrown in debug mode")
            }
        }
    }
}
