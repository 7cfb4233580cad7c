/*
 * Gives one class several roles, picked by the object a constructor stores in holder. Each method
 * casts holder to the type its role needs, so calling it on an instance built for another role
 * ends in a ClassCastException. The largest role fills annotated fields from plist dictionaries:
 * parseInto creates an object, and fillFields walks its class chain and hands each annotated field
 * to property, dictionary, array, quasi-array or quasi-map handling, recursing through new hubs
 * for nested dictionaries. Label cleaning uses modes from a shared registry, and createDelegates
 * applies it while building the analytics delegates that config enables. Other methods handle
 * credential results, sharing, bitmaps and composable rendering.
 */
package unnamed
import unnamed.CacheMode as StringFormatter
import uk.co.quarator.android.sport.feature.widget.headlines.model.BitmapCallback
import unnamed.TypedValue3 as ParamValue
import unnamed.ShareTexts as BrowserChromeClient
import unnamed.DependencyPair as ServiceCallback
import unnamed.ExtractorOutput as SessionProvider

import androidx.compose.runtime.Composer as UiComposer
import com.dd.plist.NSDictionary as JsonObjectMap
import unnamed.AttributeType as ParamType
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Build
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
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import uk.co.quarator.android.sport.mvvm.coordinators.sharing.Receiver
import uk.co.quarator.authtoolkit.passwordManager.CredentialManagerActivity
import androidx.lifecycle.viewModelScope
import androidx.credentials.GetCredentialResponse as CredentialFetchResult
import unnamed.EchoIdentityState as UserConsent
import unnamed.EchoVersionState as AnalyticsContext
import unnamed.HitSender as Heartbeat
import unnamed.BagAnalyticsTracker as BagDelegate
import androidx.credentials.PasswordCredential as SavedPassword
import androidx.credentials.exceptions.GetCredentialException as CredentialFetchError
import androidx.credentials.exceptions.NoCredentialException as NoCredentialError
import androidx.credentials.exceptions.GetCredentialCancellationException as CancelledCredentialError
import unnamed.AbstractEncoder
import unnamed.ObjectFactory2 as InstanceFactory

/**
 * Implements the bitmap, object-factory and credential request callbacks so one instance can be
 * handed to whichever API needs that role; only the callback that matches the holder's content
 * works, the others fail on their cast.
 */
class ComponentHub : BitmapCallback, InstanceFactory,
    RequestCallback {
    @JvmField
    var holder: Any? = null

    /**
     * Builds preset holders from a code: 7 gives an empty CopyOnWriteArrayList, 13 wraps a nested
     * hub built with 23, and 23 gives the shared ParamRegistry; any other code leaves holder null.
     */
    constructor(kind: Byte) {
        when (kind.toInt()) {
            // The copy-on-write list lets readers iterate while other threads add or remove
            // entries, because each change copies the backing array.
            7 -> holder = CopyOnWriteArrayList<Any>()
            // The nested hub is what createDelegates expects: it casts holder to ComponentHub and
            // calls label on it, which in turn casts that inner hub's holder to ParamRegistry.
            13 -> holder = ComponentHub(23.toByte())
            23 -> {
                // shared cleansing-mode registry, created on first use
                var instance = ParamRegistry.instance
                // Only the first construction with code 23 fills the registry; later ones reuse
                // the stored instance, so the puts below run once unless ParamRegistry.instance is
                // cleared.
                if (instance == null) {
                    instance = ParamRegistry()
                    // Twelve keys share STRICT mode; label picks its cleaner from the mode's
                    // ordinal, so reordering the ParamMode enum changes which cleaner these keys
                    // get.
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
                    // Keys that are not registered here fall back to CUSTOM inside label, the same
                    // mode that non_pips_content_id is given explicitly.
                    instance.put("event_master_brand", ParamMode.EVENT_MASTER_BRAND)
                    instance.put("name", ParamMode.COUNTERNAME)
                    instance.put("bbc_hid", ParamMode.NO_CLEANSING)
                    instance.put("non_pips_content_id", ParamMode.CUSTOM)
                    // Stored after all puts, so the next construction with code 23 finds the
                    // filled map and skips this block.
                    ParamRegistry.instance = instance
                }
                holder = instance
            }
        }
    }

    /**
     * Wraps a plist dictionary in a SignInPrompt reader; parseInto, fillFields and the quasi-array
     * and quasi-map fillers all read through that reader and need a hub built this way.
     */
    constructor(dictionary: JsonObjectMap) {
        holder = SignInPrompt(dictionary)
    }

    /**
     * Stores any object as holder unchanged; apart from assigning holder directly, this is how the
     * weak activity reference, ManagerRef, ContentWrapper, HoldingImageOwner and dependency pair
     * roles get their holder.
     */
    constructor(value: Any?) {
        holder = value
    }

    /**
     * Leaves holder null; forConnectivity builds its monitor this way before registering the
     * network callback.
     */
    constructor()

    /** The password manager activity this credential callback holds weakly (the holder of that role). */
    val activityReference: WeakReference<*>?
        get() = holder as? WeakReference<*>

    /** androidx.credentials' result: the credential the user picked. */
    override fun onResult(result: CredentialFetchResult) {
        // Forwards to setAuthResult, which does the cast and the activity lookup.
        setAuthResult(result)
    }

    /** androidx.credentials' error: none saved, cancelled, or another failure. */
    override fun onError(e: CredentialFetchError) {
        setAuthError(e)
    }

    /**
     * Handles a chosen credential for the activity held weakly in holder. It returns quietly once
     * that activity is collected; otherwise it marks the request as done and either starts sign-in
     * with a password credential or finishes the activity with AuthCodeFailure. Because it takes
     * Any? and casts, a value of another type throws ClassCastException before any state changes.
     */
    fun setAuthResult(o: Any?) {
        val response = o as CredentialFetchResult
        // Holder must be a WeakReference to the activity; a collected activity makes this callback
        // a no-op and leaves the request flags as they were.
        val activity = (holder as WeakReference<CredentialManagerActivity>).get() ?: return
        // Cleared before the credential is inspected, so every outcome below, success or failure,
        // leaves the activity free to start another request and drops its reference to this
        // callback.
        activity.hasRequestedCredential = false
        activity.callbackHolder = null
        val credential = response.credential
        // Only a password credential carries the login id and password this sign-in needs; every
        // other credential type ends the flow with AuthCodeFailure.
        if (credential is SavedPassword) {
            try {
                // throws while the view model has not been initialized
                val viewModel = activity.passwordManagerViewModel

                val loginId = credential.loginId
                val password = credential.password

                // launch the sign-in coroutine in the view model's scope
                UtilityHelpers.startCoroutineWithDefaults(
                    viewModel.viewModelScope,
                    null,
                    null,
                    SignInFlowCoroutine(viewModel, loginId, password, null, 1.toByte()),
                    3
                )
            } catch (exception: Exception) {
                // Any exception while reading the view model or launching the coroutine, not only
                // the uninitialized-view-model case, finishes the activity with the same
                // AuthCodeFailure used for non-password credentials.
                activity.finishWithResult(AuthFailure.AuthCodeFailure)
            }
        } else {
            activity.finishWithResult(AuthFailure.AuthCodeFailure)
        }
    }

    /**
     * Fills a collection field from a plist dictionary, using its values as elements and dropping
     * its keys. The dictionary is found by annotation.name under path, extended by annotation.path
     * when that is set. Element problems throw only when annotation.strict is set, and whole-field
     * problems only when annotation.required is set; otherwise they are printed and the element or
     * field is skipped.
     */
    @Throws(PropertyParseException::class)
    fun fillQuasiArray(field: Field, annotation: QuasiArrayAnnotation, target: Any?, path: KeyPath) {
        // Throws ClassCastException unless this hub was built from a dictionary; the nested
        // readers below are new hubs that each wrap one nested dictionary.
        val reader = holder as SignInPrompt
        // Set once up front so the final field.set can also write private fields.
        field.isAccessible = true

        // Example: path p with annotation.path "a" reads annotation.name under p.append("a"); a
        // null or empty annotation.path reads directly under p.
        val entryPath = if (NullableWrapper.isNullOrEmpty(annotation.path))
            path
        else
            path.append(annotation.path)

        // This first lookup only decides whether absence is fatal: a required field rethrows with
        // a Missing prefix, while an optional one is printed and parsing moves on, where the
        // repeated lookup below fails again and is handled by the outer catches.
        try {
            reader.getDictionary(annotation.name, entryPath)
        } catch (e: PropertyParseException) {
            if (annotation.required) {
                throw PropertyParseException("[QuasiArray Missing] $path $annotation ${e.message}", e)
            }
            println("[QuasiArray Missing] $path $annotation ${e.message}")
        }

        try {
            // The concrete collection comes from the field's declared type through
            // AbstractEncoder.createCollection and is created before the dictionary is read, so a
            // type it cannot build also lands in the generic catch.
            val collection = AbstractEncoder.createCollection(field) as MutableCollection<Any?>
            val dictionary = reader.getDictionary(annotation.name, entryPath)

            // Walks the keys and fetches each value by key, so elements are added in the
            // dictionary's key iteration order.
            for (key in dictionary.hashMap.keys) {
                val label = key as String
                val entry = dictionary.getEntry(label)
                try {
                    val elementClass = annotation.clazz.java
                    // Dictionary mode with a concrete element class: each value must itself be a
                    // dictionary, and a fresh hub parses it into a new elementClass instance
                    // starting from a new KeyPath rather than the parent's path.
                    if (annotation.dictionary && elementClass != Any::class.java) {
                        if (entry is JsonObjectMap) {
                            val reader2 = ComponentHub(entry)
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
                    // Non-dictionary mode with a concrete class: the plain Java value is converted
                    // through HandlerRegistry.resolveValue, and a null result counts as a failed
                    // cast.
                    if (elementClass != Any::class.java) {
                        val converted = HandlerRegistry.resolveValue(elementClass, entry.toJava())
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
                    // With Any as the element class nothing is converted and the plain Java form
                    // of the plist value is added, even when dictionary mode is set.
                    collection.add(entry.toJava())
                } catch (e: Exception) {
                    // Strict mode rethrows the element's exception, including the strict messages
                    // above, to the outer catches; the collection is then never assigned, and
                    // annotation.required decides whether that becomes a PropertyParseException or
                    // a printed message.
                    if (annotation.strict) {
                        throw e
                    }
                    println("[Skipping non-strict QuasiArray Element]\n at $path\n for $annotation ${e.message}")
                }
            }

            // Assigned only after every key is handled, so an error that escapes the loop leaves
            // the field untouched.
            field.set(target, collection)
        } catch (e: PropertyParseException) {
            if (annotation.required) {
                throw PropertyParseException("[QuasiArray Parse Error] $path $annotation ${e.message}", e)
            }
            println("[QuasiArray Parse Error]\n at $path\n for $annotation ${e.message}")
        } catch (e: Exception) {
            // Non-parse failures, such as an uncreatable collection type or a rejected field.set,
            // are wrapped in a PropertyParseException only for required fields.
            if (annotation.required) {
                throw PropertyParseException("Can't process QuasiArray: ${annotation.name} ; info: ${e.message}", e)
            }
            println("Can't process QuasiArray: ${annotation.name} ; info: ${e.message}")
        }
    }

    /**
     * Same flow as fillQuasiArray, except that each value is stored under its original key in a
     * map that AbstractInputSource.createMapForField builds from the field. Example: a dictionary
     * with keys a and b, read with Any as the value class, yields a map holding a and b with their
     * plain Java values; if a strict field's class cannot convert b, the parse throws and the
     * field stays unset.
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
            // Keys are cast to String on insertion, so the map is filled as a String-keyed map
            // whatever key type the field declares.
            val map = AbstractInputSource.createMapForField(field) as MutableMap<String, Any?>
            val dictionary = reader.getDictionary(annotation.name, entryPath)

            for (key in dictionary.hashMap.keys) {
                val label = key as String
                val entry = dictionary.getEntry(label)
                try {
                    val valueClass = annotation.clazz.java
                    // Each dictionary value becomes a new valueClass instance parsed by its own
                    // hub; a value that is not a dictionary throws in strict mode and is otherwise
                    // skipped, so its key is left out of the map.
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
                    // A concrete value class goes through HandlerRegistry.resolveValue, and a null
                    // result counts as a failed cast, handled the same way as in fillQuasiArray.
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
                    // With Any as the value class the plain Java value is stored without
                    // conversion.
                    map[label] = entry.toJava()
                } catch (e: Exception) {
                    if (annotation.strict) {
                        throw e
                    }
                    println("[Skipping non-strict QuasiMap Element]\n at $path\n for $annotation ${e.message}")
                }
            }

            // Set only after the loop, so an error that escapes it leaves the field as it was.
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
     * Creates an instance of type through its declared no-argument constructor and fills it from
     * this hub's dictionary, starting at path. A missing or throwing constructor becomes a
     * PropertyParseException that names the type and carries no cause; errors from fillFields pass
     * through unchanged.
     */
    @Throws(PropertyParseException::class)
    fun parseInto(type: Class<*>, path: KeyPath): Any? {
        val instance: Any?
        try {
            val constructor = type.getDeclaredConstructor()
            // Accessibility is changed only when needed, so non-public constructors can be used
            // too.
            if (!constructor.isAccessible) constructor.isAccessible = true
            instance = constructor.newInstance()
        } catch (e: Exception) {
            throw PropertyParseException("Can't instantiate type - ${type.canonicalName}")
        }
        // Filling runs after construction, so constructor and initializer values survive for
        // fields the dictionary does not supply or that fail as optional.
        fillFields(type, instance, path)
        return instance
    }

    /**
     * Writes every annotated field of type and its superclasses into target. Each annotation on a
     * field is checked in turn, and any property, dictionary, array, quasi-array or quasi-map
     * annotation is handled; other annotations are ignored. Superclass fields are read at the same
     * path as the subclass's own fields.
     */
    @Throws(PropertyParseException::class)
    fun fillFields(type: Class<*>, target: Any?, path: KeyPath) {
        // start with the class itself, then walk up the superclasses
        var currentClass: Class<*>? = type

        // Type is non-null, so the body runs at least once; the loop stops after Object, whose
        // superclass is null.
        do {
            val fields = currentClass!!.declaredFields

            // declaredFields lists only the fields declared by the current class, private ones
            // included; inherited fields are reached on later passes of the loop.
            for (field in fields) {
                for (annotation in field.annotations) {
                    // Cast once per annotation; it fails with ClassCastException unless this hub
                    // wraps a dictionary reader.
                    val reader = holder as SignInPrompt
                    // property
                    if (annotation is ParamPropertyAnnotation) {
                        field.isAccessible = true
                        val fieldType = field.type

                        // The field type picks the reader call: String, Boolean, Int, Float and
                        // Double each have a typed getter, and the non-String getters also receive
                        // annotation.stringCompatibility.
                        if (fieldType == String::class.java) {
                            try {
                                // The value is looked up by annotation.name at the path that
                                // KeyPath.forProperty builds from the annotation and the current
                                // path.
                                field.set(target, reader.getString(annotation.name, KeyPath.forProperty(annotation, path)))
                            } catch (e: PropertyParseException) {
                                // A missing or unreadable value throws only for required
                                // properties; optional ones are printed and keep their current
                                // field value.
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
                            // For other field types, adapters registered in HandlerRegistry,
                            // checked in the primary list and then the fallback list, decide
                            // whether resolveValue converts the value; fields declared as Any
                            // receive the raw plist value; every other type is unsupported.
                            val otherType = field.type
                            // a registered type adapter takes precedence over the plain object case
                            val adapted = HandlerRegistry.adapters.any { (it as ValueTypeAdapter).supports(otherType) } ||
                                HandlerRegistry.fallbackAdapters.any { (it as ValueTypeAdapter).supports(otherType) }
                            if (adapted) {
                                val rawValue = reader.getValue(annotation.name, KeyPath.forProperty(annotation, path))
                                try {
                                    // Every exception from conversion or assignment is handled
                                    // alike: rethrown as a PropertyParseException for required
                                    // properties and printed otherwise.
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
                                // With no adapter and no Any declaration the field cannot be
                                // filled; a required property fails the whole parse, while an
                                // optional one is printed and left as it is.
                                if (annotation.required) {
                                    throw PropertyParseException("[Property] at $path for $annotation - unsupported type")
                                }
                                println("Can't process property (unsupported type): ${annotation.name}")
                            }
                        }
                    }
                    // dictionary
                    else if (annotation is DictionaryAnnotation) {
                        // Stays null when the nested dictionary is missing or the child cannot be
                        // created, which skips the recursive fill below.
                        var child: Any? = null

                        // create attached dictionary object
                        try {
                            // Called only to check that the nested dictionary exists; its result
                            // is unused, and the child is later filled by path instead.
                            reader.getDictionary(
                                annotation.name,
                                if (NullableWrapper.isNullOrEmpty(annotation.path))
                                    path
                                else
                                    path.append(annotation.path)
                            )

                            // The child is built from the field's declared type, so that type
                            // needs a no-argument constructor; because it is assigned before it is
                            // filled, an error during filling leaves a partly filled child on the
                            // field.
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
                            // The child path adds annotation.name, after annotation.path when one
                            // is set. Example: path p with path "a" and name "b" fills the child
                            // from p.append("a").append("b").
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
                        // Array fields follow the quasi-array pattern: an existence check that
                        // only decides whether absence is fatal, then a second read that builds
                        // and assigns the collection.
                        field.isAccessible = true

                        val arrayPath = if (NullableWrapper.isNullOrEmpty(annotation.path))
                            path
                        else
                            path.append(annotation.path)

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
                            // Walks elements by index so that messages can name the failing
                            // position, for example #2 for the third element.
                            for (index in array.elements.indices) {
                                // Unlike the quasi handlers, this loop has no try per element: a
                                // strict failure ends the whole loop, and the outer catch rethrows
                                // it only for required fields, otherwise printing it and leaving
                                // the field unset.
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

                                    // A concrete element class converts each value through
                                    // HandlerRegistry.resolveValue, with null meaning it could not
                                    // be cast; with Any the plain Java value is added unchanged.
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
                            // Assigned only when every element was added or skipped without an
                            // escaping error.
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
     * Opens the system share chooser for page. The shared text is the url alone when the title is
     * blank and "title - url" otherwise; for example, title Goal and url u give "Goal - u". The
     * chooser then reports the picked target to Receiver along with the url.
     */
    fun onCreateNav(page: WebPage) {
        // Holder must be a ManagerRef; when its activity is null the method returns without doing
        // anything.
        val activity: Context = (holder as ManagerRef).activity as Activity? ?: return
        // The share texts object supplies the chooser title and subject for this page, while the
        // body text is built here from the page's title and url.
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
                if (title.isBlank()) url else StringHelpers.concatThreeStrings(title, " - ", url)
            )
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        // An explicit intent to Receiver that carries the url under the Share.Link extra, so the
        // broadcast tells it which link was shared.
        val receiverIntent = Intent(activity, Receiver::class.java).apply {
            this.putExtra("uk.co.quarator.sport.Share.Link", url)
        }
        // The PendingIntent flag value differs between API 31 and above and older levels; from 31 it
        // is mutable (with FLAG_UPDATE_CURRENT), as the chooser fills the chosen app in.
        val flag: Int = if (Build.VERSION.SDK_INT >= 31) {
            167772160
        } else {
            134217728
        }
        // Uses request code 0 for every share, so repeated shares map to one PendingIntent, and
        // the update flag refreshes its url extra each time.
        val broadcast = PendingIntent.getBroadcast(activity, 0, receiverIntent, flag)
        val intentSender: IntentSender = broadcast.intentSender
        // Passing the IntentSender makes the chooser send that broadcast once the user picks a
        // component.
        val chooser = Intent.createChooser(intent, chooserTitle, intentSender)
        activity.startActivity(chooser)
    }

    /**
     * Holder must be a HoldingImageOwner; a null bitmap is passed through to setHoldingImage
     * unchanged.
     */
    override fun onBitmapLoaded(bitmap: Bitmap?) {
        (holder as HoldingImageOwner).views.holdingImageView.setHoldingImage(bitmap)
    }

    /**
     * Renders the wrapped content inside a Compose restart group. The holder, a ContentWrapper,
     * receives a remembered lambda built from this hub and slot, and the body is skipped when the
     * runtime allows it.
     */
    fun render(slot: ContentSlot, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(42128338)
        // Sets bit 32 when this hub differs from the last composition and 16 otherwise, then
        // merges the caller's changed bits; slot is not part of this check.
        val dirty = (if (composer.changed(this)) 32 else 16) or changed
        // Runs the body when dirty and 0x13 differ from 18, or when the composer declines to skip;
        // otherwise it jumps to the end of the group.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            (holder as ContentWrapper).render(
                ComposableLambdas.remember(1952974485, ContentLambda(this, slot), composer),
                composer,
                6
            )
        } else {
            composer.skipToGroupEnd()
        }
        // A non-null scope is given a RestartLambda holding this hub, slot and the original
        // changed value, so the group can be run again on its own.
        val restartHandle = composer.endRestartGroup()
        if (restartHandle != null) {
            restartHandle.updateScope(RestartLambda(4.toByte(), changed, this, slot))
        }
    }

    /**
     * Holder must be the dependency pair; its source and target are cast to the two dependency
     * types the layout helper takes, and a wrong type in either fails with ClassCastException.
     */
    override fun create(): Any {
        val callback = holder as ServiceCallback
        return ComposeLayoutHelper(
            callback.source as SourceDependency,
            callback.target as TargetDependency
        )
    }

    /**
     * Cleans value according to the mode the shared registry holds for key; a key the registry
     * does not map falls back to CUSTOM. Ordinals 0, 1 and 2 select clean, cleanDash and
     * counterName, and ordinal 4 returns value untouched. Every other ordinal trims the value and
     * turns each vertical bar into an exclamation mark: " a|b " becomes "a!b" and is logged,
     * because it differs from the input.
     */
    fun label(key: String?, value: String?): String? {
        val paramMode = ((this.holder as ParamRegistry)[key] as ParamMode?) ?: ParamMode.CUSTOM

        return when (paramMode.ordinal) {
            0 -> clean(value)
            1 -> cleanDash(value)
            2 -> counterName(value)
            4 -> value
            else -> {
                // Null is treated as empty, so it returns null just as blank text does.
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
     * Like clean, but it joins words with dashes. Example: "Match Report!" is lowercased to "match
     * report!", each run of other characters becomes one dash to give "match-report-", and the
     * trailing dash is stripped, leaving "match-report".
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

        // Lowercasing with Locale.UK keeps the result independent of the device locale.
        val dirty = value.trim { it <= ' ' }.lowercase(Locale.UK)
        val dashed = dirty.replace(Regex(dirtyPregex), "-")
        // Input made only of symbols, such as "!!", passes the blank check but comes out as an
        // empty string, which is returned rather than null.
        val cleanedKey = dashed.replace(Regex(zeroTolerancePregRemove), "")

        // Compares against the untrimmed input, so surrounding spaces alone are enough to log a
        // cleaning message.
        checkCleaned(cleanedKey, value)

        return cleanedKey
    }

    /**
     * Builds the analytics delegates that config enables. Each one is guarded by its own key, read
     * with String.toBoolean, so a missing key or any text other than a case-insensitive true
     * leaves that delegate out. They are added in a fixed order: ComscoreDelegate, the ATI media
     * tracker, BagDelegate, AppsFlyerDelegate and the SpringStreams tracker. Only the comscore
     * step catches its own failure.
     */
    fun createDelegates(
        appName: String?,
        context: Context,
        analyticsContext: AnalyticsContext,
        config: HashMap<String, String>,
        consent: UserConsent,
        sessions: SessionProvider
    ): ArrayList<Any> {
        val delegates = ArrayList<Any>()

        // Needs a hub built with code 13, whose holder is the nested code-23 hub; appName is
        // cleaned by the mode its registry gives app_name, and the result, which may be null, is
        // shared by every delegate below.
        val label = (this.holder as ComponentHub).label("app_name", appName)
        // Always gives "counter.page": the fixed input passes the cleaning regexes unchanged and
        // only gains the .page suffix, which checkCleaned logs as a change on every call.
        val counterName = counterName("counter")

        // COMSCORE
        if (config["comscore.enabled"].toBoolean()) {
            var comscore: ComscoreDelegate?
            try {
                // Both branches prepare the analytics context; when webview_cookies_enabled is
                // set, the CookieManager singleton is obtained first.
                if (config["webview_cookies_enabled"].toBoolean()) {
                    CookieManager.getInstance()
                    analyticsContext.prepare()
                } else {
                    analyticsContext.prepare()
                }
                val requestSession = RequestSession(5.toByte())
                comscore = ComscoreDelegate(label, counterName, context, analyticsContext, requestSession, config)
            } catch (e: Exception) {
                // In debug mode a creation failure propagates to the caller; otherwise it becomes
                // a level-2 log below, and the remaining delegates are still built.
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
            // The session is reset field by field before use; properties stays attached as
            // session.params and is passed to addParams again further down.
            val session = TrackerSession()
            val properties = HashMap<String, Any?>()
            session.params = properties
            session.pendingEvent = null
            session.userId = ""
            session.screenName = ""
            session.rateMap = SparseIntArray()
            session.traceId = null

            // The media tracker starts enabled, neither playing nor started and with empty names;
            // it keeps the config map and the session by reference.
            val mediaTracker = AtiMediaTracker()
            mediaTracker.enabled = true
            mediaTracker.playing = false
            mediaTracker.started = false
            mediaTracker.mediaCategory = ""
            mediaTracker.mediaName = ""
            mediaTracker.appName = ""
            mediaTracker.config = config
            mediaTracker.session = session

            // trace
            val traceId = config["trace"]
            // A trace value from config is added as a STRING param before any tracker exists.
            if (traceId != null) {
                val traceValues = HashMap<String, Any?>()
                traceValues["trace"] = ParamValue(ParamType.STRING, traceId)
                session.addParams(traceValues, true)
            }

            // labels
            val labels = HashMap<String, Any?>()

            // A null or empty cleaned app name is neither set on the media tracker nor sent as a
            // label.
            if (label != null && !label.isEmpty()) {
                mediaTracker.appName = label
                labels["app_name"] = label
            }

            // App type code 2 is stored on the tracker, and its name from EnumNames.appTypeName
            // goes into the app_type label, so both carry the same type.
            mediaTracker.appTypeCode = 2
            labels["app_type"] = EnumNames.appTypeName(2)

            val mlVersion = config["ml_version"] ?: ""
            val mlName = config["ml_name"] ?: ""
            // Example: ml_name lib and ml_version 1.2 give lib-1.2; a name alone gives lib- with
            // the dash kept; a version alone gives 1.2; with neither, no ml_version label is
            // added.
            var mlString = if (!mlName.isEmpty()) "$mlName-" else ""
            if (!mlVersion.isEmpty()) {
                mlString += mlVersion
            }
            if (!mlString.isEmpty()) {
                labels["ml_version"] = mlString
            }

            // Each ATI setting falls back to a built-in default when its config key is missing,
            // and persistIdentifiedVisitor is always false; the same map is kept as the media
            // tracker's startConfig.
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

            mediaTracker.startConfig = trackerConfig

            // A random UUID names the tracker, so each call asks ATInternet for a tracker under a
            // new name, and one player is added to it.
            val tracker = ATInternet.getInstance().getTracker(UUID.randomUUID().toString(), trackerConfig)
            val player = tracker.Players().add()
            session.tracker = tracker

            // Gives the session its own code-23 hub, so its label cleaning reads the shared
            // registry.
            session.labelCleaner = ComponentHub(23.toByte())

            val sessionTrace = session.traceId
            if (sessionTrace != null) {
                val traceValues = HashMap<String, Any?>()
                traceValues["trace"] = ParamValue(ParamType.STRING, sessionTrace)
                session.addParams(traceValues, true)
            }

            // The session listens to its own tracker and turns off user-id hashing before applying
            // userId, which is still empty at this point.
            session.mediaPlayer = player
            session.tracker.setListener(session)
            session.tracker.setHashUserIdEnabled(false, null, true)
            session.setUserIdentity(session.userId)

            // A heartbeat is created only when none is set, so any heartbeat already on the
            // session is kept.
            if (session.heartbeat == null) {
                session.heartbeat = Heartbeat(0.toByte())
            }

            // The general properties are added first, then the labels after
            // LabelMaps.toParamValues converts them.
            session.addParams(properties, true)
            session.addParams(LabelMaps.toParamValues(labels), true)

            // Cache mode is applied only when cache_mode is present: index 0 puts the tracker into
            // required offline mode, index 1 into always, and any other index leaves it as it is.
            // After either change, a non-empty userId is applied again.
            if (config["cache_mode"] != null) {
                val cacheMode = StringFormatter.parseCacheMode(config["cache_mode"])
                val modeIndex = EnumNames.cacheModeIndex(cacheMode)
                if (modeIndex != 0) {
                    if (modeIndex == 1) {
                        val always = Tracker.OfflineMode.always
                        val currentTracker = session.tracker
                        if (currentTracker != null) {
                            currentTracker.setOfflineMode(always, null)
                            val userId = session.userId
                            if (userId != null && userId.isNotEmpty()) {
                                session.setUserIdentity(session.userId)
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
                            session.setUserIdentity(session.userId)
                        }
                    }
                }

                // Maps parsed codes 1, 2 and 3 to the names that are logged at level 1.
                val modeLabel = when (cacheMode) {
                    1 -> "OFFLINE"
                    2 -> "ALL"
                    3 -> "NEVER"
                    else -> throw NullPointerException()
                }

                ErrorReporter.logWithLevel(1, "Set cache Mode: $modeLabel")
            }

            // Visitor opt-in is set only after all of the tracker configuration above has run,
            // just before the media tracker is added.
            Privacy.setVisitorOptIn()
            delegates.add(mediaTracker)
        }

        // BAG
        if (config["bag.enabled"].toBoolean()) {
            // Receives the cleaned label, the whole config, the consent state and the session
            // provider; nothing is checked here.
            delegates.add(BagDelegate(label, config, consent, sessions, context))
        }

        // AppsFlyer
        if (config["appsflyer.enabled"].toBoolean()) {
            delegates.add(AppsFlyerDelegate(config, context, consent))
        }

        // barb
        if (config["barb.enabled"].toBoolean()) {
            // The site code is null when barb.site_code is missing and is passed to SpringStreams
            // unchanged.
            val barbSiteCode = config["barb.site_code"]
            val streamsHolder = MultiTypeHolder(18.toByte())

            // The SpringStreams instance is wrapped in a MultiTypeHolder, which becomes the
            // tracker's springConfig.
            val streams = SpringStreams.getInstance(barbSiteCode, label, context)
            streamsHolder.value = streams

            val tracker = SpringStreamTracker()
            tracker.active = true
            tracker.playing = false
            tracker.stream = null
            tracker.contentId = null
            tracker.media = null
            tracker.lastEvent = null
            tracker.cacheMode = 0
            tracker.traceId = null
            tracker.started = false
            tracker.paused = false
            tracker.springConfig = streamsHolder
            tracker.logger = analyticsContext

            // Offline mode, short-media debug, cache mode, trace and use_ess are read from config
            // after the reset above and overwrite the defaults just set.
            streams.setOfflineMode(config["barb.offline_mode"].toBoolean())
            tracker.ignoreCache = config["barb.debug_enable_short_media"].toBoolean()
            tracker.cacheMode = StringFormatter.parseCacheMode(config["cache_mode"])
            tracker.traceId = config["trace"]
            tracker.requireDataCheck = config["use_ess"].toBoolean()

            delegates.add(tracker)
        }

        // An empty list is still returned; this level-2 log is the only sign that no delegate was
        // built.
        if (delegates.isEmpty()) {
            ErrorReporter.logWithLevel(2, "No delegates created.")
        }

        return delegates
    }

    /**
     * Ends the credential flow for the weakly held activity after an error: NoCredentialError
     * gives NoCredentialFailure, a cancellation gives UserCancelled, and every other error gives
     * AuthCodeFailure. Like setAuthResult, it clears the pending-request state first and does
     * nothing once the activity is gone.
     */
    fun setAuthError(o: Any?) {
        val error = o as CredentialFetchError
        val activity = (holder as WeakReference<CredentialManagerActivity>).get() ?: return
        activity.hasRequestedCredential = false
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
        /**
         * Returns null only for a null context; otherwise it returns a new hub whether or not the
         * default network callback could be registered.
         */
        @JvmStatic
        fun forConnectivity(context: Context?): ComponentHub? {
            if (context != null) {
                val manager = context.getSystemService("connectivity") as ConnectivityManager?
                val monitor = ComponentHub()
                if (manager != null) {
                    // A RuntimeException thrown by the registration is caught, and the monitor is
                    // returned with holder reset to null under the class lock.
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
         * Normalises a page counter name: it lowercases the text, turns each run of characters
         * other than a-z, 0-9 and dots into one underscore, drops leading and trailing
         * underscores, shrinks runs of dots to one and appends .page if missing. Example: "My
         * Page!!" becomes my_page_, then my_page, and finally my_page.page; "News..Home" becomes
         * news.home.page.
         */
        @JvmStatic
        fun counterName(s: String?): String {
            // Empty or default counter names fall back to the default
            val value = s ?: "no.name.page"
            // Null, blank input and the literal default all return the default; this path logs,
            // and checkCleaned is never reached.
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

            // A name that already ends in .page keeps its ending, so cleaning an output a second
            // time returns it unchanged, with no log.
            if (!cleanedKey.endsWith(".page")) {
                cleanedKey += ".page"
            }

            checkCleaned(cleanedKey, value)

            return cleanedKey
        }

        /**
         * Copies a parameter map while cleaning its values. Entries with a null or empty key or a
         * null value are dropped. Values whose type has ordinal 0 are read as one string, ordinal
         * 1 as a string array, and any other type is copied unchanged. Strings or array items that
         * clean to empty are left out, and an array with nothing left is dropped; for example,
         * "[x]" and "  " keep only x.
         */
        @JvmStatic
        fun cleanParamValues(values: Map<*, *>?): HashMap<String, Any?> {
            val cleaned = HashMap<String, Any?>()
            if (values != null) {
                for (entry in values.entries) {
                    // Keys must be Strings or null, and values must be ParamValue or null; any
                    // other type throws ClassCastException.
                    val key = entry.key as String?
                    if (key != null && !key.isEmpty()) {
                        val value = entry.value as ParamValue? ?: continue
                        val ordinal = value.type.ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                cleaned[key] = value
                                continue
                            }
                            val items = value.asStringArray()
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
                        // The cleaned text is wrapped again as a STRING value.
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
         * Example: "  [a]  &  b " trims to "[a]  &  b", loses its brackets to become "a  &  b",
         * turns & into a dollar sign and collapses the double spaces to "a $ b". The replacement
         * is escaped because a bare dollar sign starts a group reference in Regex.replace. Null
         * input returns null, and nothing is logged.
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
         * Strict cleaning for labels and keys: it lowercases with Locale.UK, turns every run of
         * characters outside a-z and 0-9 into one underscore, and removes leading and trailing
         * underscores. Example: "-Hello World-" becomes "_hello_world_" and then "hello_world".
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

            // Input made only of symbols, such as "!!", passes the blank check but cleans to an
            // empty string, which is returned rather than null.
            val dirty = value.trim { it <= ' ' }.lowercase(Locale.UK)
            val underscored: String = dirty.replace(Regex(dirtyPregexStrict), "_")
            val cleanedKey = underscored.replace(Regex(zeroTolPregRemoveStrict), "")

            checkCleaned(cleanedKey, value)

            return cleanedKey
        }

        /**
         * Only logs through ErrorReporter.log when the cleaned text differs from the original; it
         * returns nothing and never changes the value the caller returns.
         */
        @JvmStatic
        fun checkCleaned(s: String, original: String) {
            if (s != original) {
                ErrorReporter.log("Label had to be cleaned from: $original to $s error only thrown in debug mode")
            }
        }
    }
}
