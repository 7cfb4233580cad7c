package unnamed

import android.content.Intent
import android.os.Build
import java.io.Closeable
import java.lang.reflect.Array
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import uk.co.quarator.nswapps.webview.NestedScrollWebView
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Intrinsics

/**
 * A no-argument function reference whose behaviour depends on kind. receiver must be of the type
 * the chosen branch casts to, or invoke throws ClassCastException.
 */
class ActionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signatureVersion: String,
    flags: Int,
    val kind: Byte
) : FunctionReferenceBase(arity, receiver, owner, name, signatureVersion, flags), Function0<Any?> {
    /**
     * Kinds 0 to 28 each have their own branch. Every other byte value, negative ones included,
     * reaches the final branch.
     */
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val classIndex = receiver as ClassIndex
                val data = classIndex.data
                val list: List<Any?>
                // The Java-specific path runs only in full, non-limited reflection mode and only
                // for a non-Kotlin class. Every other case collects members from descriptor
                // scopes.
                if (ReflectionMode.enabled && !ReflectionMode.limited && !classIndex.isKotlinClass()) {
                    val membersByName = (data.value as ClassData).membersByName
                    val delegatedProperty = ClassData.delegatedProperties[12]
                    val members = membersByName.invoke()
                    val map = members as Map<*, *>
                    val jClass = ClassMapping.javaClassOf(classIndex)
                    val callableSupport = CallableSupport.instance
                    val hasMetadata = jClass.getAnnotation(Metadata::class.java) != null
                    val size = map.size
                    // This capacity keeps `size` entries under the default 0.75 load factor
                    // without a rehash. For 9 members it is 9 / 3 + 9 + 1 = 13, and 13 * 0.75 =
                    // 9.75.
                    val filtered = HashMap<Any?, Any?>(if (size >= 3) size / 3 + size + 1 else 3)
                    for (entry in map.entries) {
                        val value = entry.value as CallableMember
                        // Hidden members are dropped only when the Java class carries the Kotlin
                        // @Metadata annotation.
                        if (hasMetadata && CallableSupport.isCallableImpl(value) && (value as CallableImpl).flags.isHidden()) {
                            continue
                        }
                        // package-private members are only visible from the same package
                        if (value.isPackagePrivate() &&
                            CallableSupport.callerOf(value).memberClass().getPackage() != ClassMapping.javaClassOf(classIndex).getPackage()
                        ) {
                            continue
                        }
                        filtered[entry.key] = entry.value
                    }
                    val collection = filtered.values
                    val iterable = (data.value as ClassData).declaredMembers() as Iterable<*>
                    val visible = ArrayList<Any?>()
                    for (member in iterable) {
                        if (CallableSupport.isVisibleFrom(classIndex, member as CallableMember)) {
                            visible.add(member)
                        }
                    }
                    // Filtered members come first, then visible declared members. plus
                    // concatenates, so a member found in both lists appears twice.
                    list = collection + visible
                } else {
                    // The order here is declared members, then inherited instance members, then
                    // inherited static members.
                    val builder = ListBuilders.newBuilder()
                    builder.addAll((data.value as ClassData).declaredMembers())
                    val memberScope = classIndex.descriptor().defaultType().memberScope()
                    builder.addAll(MemberCollector.membersOf(classIndex, memberScope, MemberScopeKind.INHERITED))
                    val staticScope = classIndex.descriptor().staticScope()
                    builder.addAll(MemberCollector.membersOf(classIndex, staticScope, MemberScopeKind.INHERITED))
                    list = ListBuilders.build(builder)
                }
                return list
            }

            1 -> {
                val classIndex = receiver as ClassIndex
                val builder = ListBuilders.newBuilder()
                if (!ReflectionMode.limited) {
                    val isKotlinClass = classIndex.isKotlinClass()
                    val jClass = classIndex.jClass
                    // The Java path applies only to non-Kotlin classes with no object descriptor.
                    // Otherwise control falls through to the scope-based listing below.
                    if (!isKotlinClass && classIndex.objectDescriptor() == null) {
                        val javaFunctions = MemberCollector.javaFunctions(classIndex)
                        // Java functions that act as accessors of a supertype property are left out
                        functions@ for (candidate in javaFunctions) {
                            val function = candidate as ClassDescriptor
                            val variants = SequenceSupport.toList(NameVariant.variantsOf(function.getName())) as Iterable<*>
                            // A function with no name variants can never match a supertype member,
                            // so it is kept at once.
                            if (variants is Collection<*> && variants.isEmpty()) {
                                builder.add(candidate)
                                continue
                            }
                            val variantIterator = (variants as Iterable<NameVariant>).iterator()
                            while (variantIterator.hasNext()) {
                                val variantName = variantIterator.next().asString()
                                val supertypes = classIndex.supertypes() as Iterable<*>
                                val matching = ArrayList<Any?>()
                                // Each supertype contributes its named, function-like members that
                                // are not CallableImpl, have no extension receiver and are named
                                // exactly variantName. A classifier that is not a ClassifierImpl
                                // contributes nothing.
                                for (supertype in supertypes as Iterable<TypeRef>) {
                                    val classifier = supertype.classifier()
                                    val classifierImpl = classifier as? ClassifierImpl
                                    val found: Any? = if (classifierImpl != null) {
                                        val members = classifierImpl.members() as Iterable<*>
                                        val candidates = ArrayList<Any?>()
                                        memberLoop@ for (item in members) {
                                            val member = item as MemberBase
                                            if (member is NamedMember && member is FunctionLike) {
                                                val callable = member as CallableMember
                                                if (CallableSupport.isCallableImpl(callable)) {
                                                    continue
                                                }
                                                val parameters = callable.parameterList() as Iterable<*>
                                                if (!(parameters is Collection<*> && parameters.isEmpty())) {
                                                    val parameterIterator = (parameters as Iterable<Parameter>).iterator()
                                                    while (parameterIterator.hasNext()) {
                                                        if (parameterIterator.next().parameterKind() ===
                                                            ParameterKind.EXTENSION_RECEIVER
                                                        ) {
                                                            continue@memberLoop
                                                        }
                                                    }
                                                }
                                                candidates.add(item)
                                            }
                                        }
                                        val named = ArrayList<Any?>()
                                        val candidateIterator = candidates.iterator()
                                        while (candidateIterator.hasNext()) {
                                            val next = candidateIterator.next()
                                            if (Intrinsics.areEqual((next as NamedMember).getName(), variantName)) {
                                                named.add(next)
                                            }
                                        }
                                        named
                                    } else {
                                        null
                                    }
                                    CollectionSupport.addAll(matching, (found ?: EmptyValues.list) as Iterable<*>)
                                }
                                // No supertype member carries this name, so the next variant is
                                // tried.
                                if (matching.isEmpty()) {
                                    continue
                                }
                                val matchIterator = matching.iterator()
                                while (matchIterator.hasNext()) {
                                    val member = matchIterator.next() as NamedMember
                                    val lookup = AccessorLookup(function, classIndex, 1.toByte())
                                    // A FinalFieldProperty match never suppresses the function.
                                    if (member is FinalFieldProperty) {
                                        continue
                                    }
                                    // The getter is the first looked-up function with no value
                                    // parameters and the same return type as the member.
                                    val getterIterator = (lookup.invoke(
                                        AccessorNames.getterName(member.getName())
                                    ) as Iterable<*>).iterator()
                                    var getter: FunctionMember? = null
                                    while (getterIterator.hasNext()) {
                                        val next = getterIterator.next() as FunctionMember
                                        if (ReflectSupport.valueParameters(next)
                                                .isEmpty() && TypeChecks.isSameType(next.returnType(), member.returnType())
                                        ) {
                                            getter = next
                                            break
                                        }
                                    }
                                    // The setter must take exactly one value parameter, return
                                    // Unit, and have a parameter type that matches the member's
                                    // return type.
                                    val setterIterator = (lookup.invoke(
                                        AccessorNames.setterName(member.getName())
                                    ) as Iterable<*>).iterator()
                                    var setter: FunctionMember? = null
                                    while (setterIterator.hasNext()) {
                                        val next = setterIterator.next() as FunctionMember
                                        val valueParameters = ReflectSupport.valueParameters(next)
                                        if (valueParameters.size == 1 &&
                                            Intrinsics.areEqual(
                                                next.returnType(),
                                                BuiltinTypes.unit
                                            ) &&
                                            TypeMatching.matches((
                                                valueParameters
                                            .single() as Parameter).type(), member.returnType())
                                        ) {
                                            setter = next
                                            break
                                        }
                                    }
                                    // Without a getter this member cannot stand for the function,
                                    // so the next match is tried.
                                    if (getter == null) {
                                        continue
                                    }
                                    val isMutable = member is MutablePropertyMember
                                    // This member suppresses the Java function when it is
                                    // read-only, or when it is mutable and has a setter whose
                                    // visibility matches the getter's. A suppressed function is
                                    // skipped through continue@functions and never added. For a
                                    // read-only member, if the function name passes the check
                                    // against "set", the next match is tried instead.
                                    if (!isMutable || (setter != null && setter.visibility() == getter.visibility())) {
                                        if (!isMutable &&
                                            function.getName().startsWith("set", false)
                                        ) {
                                            continue
                                        }
                                        continue@functions
                                    }
                                }
                            }
                            // Reached only when no name variant led to suppression, so the
                            // function is kept.
                            builder.add(candidate)
                        }
                        val memberScope = classIndex.descriptor().defaultType().memberScope()
                        // Only properties are taken from the declared scope, because functions
                        // already come from the filtered Java list above.
                        val declared = MemberCollector.membersOf(classIndex, memberScope, MemberScopeKind.DECLARED) as Iterable<*>
                        for (member in declared) {
                            if (member is PropertyMember) {
                                builder.add(member)
                            }
                        }
                        val declaredMethods = jClass.getDeclaredMethods()
                        var index = 0
                        val length = declaredMethods.size
                        val noReceiver = BoundReceiver.NONE
                        while (index < length) {
                            val declaredMethod = declaredMethods[index]
                            // Static, non-synthetic methods are added with no bound receiver.
                            if (Modifier.isStatic(
                                    declaredMethod.modifiers
                                ) && !declaredMethod.isSynthetic
                            ) {
                                builder.add(
                                    ClassDescriptor(
                                        classIndex,
                                        declaredMethod,
                                        noReceiver,
                                        MemberSource.DEFAULT
                                    )
                                )
                            }
                            index++
                        }
                        val declaredFields = jClass.getDeclaredFields()
                        for (field in declaredFields) {
                            // Enum constants are excluded here. A final field becomes a read-only
                            // property and any other field becomes a mutable one.
                            if (!field.isEnumConstant && Modifier.isStatic(
                                    field.modifiers
                                ) && !field.isSynthetic
                            ) {
                                if (Modifier.isFinal(field.modifiers)) {
                                    builder.add(
                                        FinalFieldProperty(
                                            classIndex,
                                            field,
                                            noReceiver,
                                            MemberSource.DEFAULT
                                        )
                                    )
                                } else {
                                    builder.add(
                                        MutableFieldProperty(
                                            classIndex,
                                            field,
                                            noReceiver,
                                            MemberSource.DEFAULT
                                        )
                                    )
                                }
                            }
                        }
                        // Enum classes get one extra entries member, placed last.
                        if (jClass.isEnum) {
                            builder.add(EnumEntriesMember(classIndex))
                        }
                        return ListBuilders.build(builder)
                    }
                }
                // This listing is used in limited mode, for Kotlin classes and for objects:
                // declared instance members first, then declared static members.
                val memberScope = classIndex.descriptor().defaultType().memberScope()
                builder.addAll(MemberCollector.membersOf(classIndex, memberScope, MemberScopeKind.DECLARED))
                builder.addAll(MemberCollector.membersOf(classIndex, classIndex.descriptor().staticScope(), MemberScopeKind.DECLARED))
                return ListBuilders.build(builder)
            }

            2 -> {
                (receiver as ActionHandler).handle()
                return Unit
            }

            3 -> {
                (receiver as ActionTarget).trigger()
                return Unit
            }

            in 4..5 -> {
                (receiver as Refreshable).refresh()
                return Unit
            }

            6 -> {
                val screen = receiver as WebPageScreen
                val action = ScreenAction(screen, 5.toByte())
                val chrome = screen.chrome
                val webHolder = screen.content.webHolder
                // Once the web holder is released, the title is null. Otherwise the view must be a
                // NestedScrollWebView, or the cast fails.
                val title = if (!webHolder.released) (webHolder.view as NestedScrollWebView).getTitle() else null
                val topBar = chrome.topBar
                topBar.setTitle(title)
                topBar.setAction(action)
                return Unit
            }

            7 -> {
                val holder = (receiver as WebViewHost).holder
                // Returns null after release, so callers must handle a missing web view.
                return if (!holder.released) holder.view as NestedScrollWebView else null
            }

            8 -> {
                // Gives null when the fragment has no arguments or the key is absent.
                return ((receiver as WebFragment).args)?.getString("FRAGMENT_UUID")
            }

            9 -> {
                (receiver as Dismisser).dismiss()
                return Unit
            }

            10 -> {
                (receiver as ProfilePickerViewModel).finish()
                return Unit
            }

            11 -> {
                val viewModel = receiver as ProfilePickerViewModel
                val selectProfiles = viewModel.deps.profileSelector
                val canContinue = viewModel.canContinue()
                // Passes the picker UI state to updateState on the view model. Kind 28 selects
                // which CallbackRef branch runs.
                val updateState = CallbackRef(
                    1,
                    viewModel,
                    ProfilePickerViewModel::class.java,
                    "updateState",
                    "updateState(Luk/co/quarator/authtoolkit/profiles/view/picker/ProfileWelcomePickerUIState;)V",
                    0,
                    28.toByte()
                )
                // When the picker cannot continue, nothing happens at all.
                if (canContinue) {
                    // With no session there is nothing to refresh, so the picker finishes straight
                    // away as user-selected.
                    if (!selectProfiles.hasSession) {
                        updateState.invoke(PickerFinishedState(PickerResult(PickerOutcome.USER_SELECTED)))
                    } else {
                        val profile = selectProfiles.currentProfile()
                        val session = selectProfiles.session as AccountSession
                        // The session is refreshed only when needsRefresh reports true, and the
                        // event is posted only after execute() returns. Only SessionException is
                        // turned into a failure; any other exception propagates out of invoke.
                        val outcome: Any = try {
                            if (session.needsRefresh().get() as Boolean) {
                                session.refresher().execute()
                                Events.shared().post(AppEvent(13.toByte()))
                            }
                            SessionSuccess(Unit)
                        } catch (error: SessionException) {
                            SessionFailure(error)
                        }
                        if (outcome is SessionSuccess) {
                            val pageName = ProfileSelector.pageName(profile, true)
                            ProfileAnalytics.sendAction(selectProfiles.tracker as ProfileAnalytics, pageName, 6)
                            updateState.invoke(PickerFinishedState(PickerResult(PickerOutcome.USER_SELECTED)))
                        } else {
                            // outcome is built above as either SessionSuccess or SessionFailure,
                            // so this branch is never reached.
                            if (outcome !is SessionFailure) {
                                Unreachable.fail()
                                return null
                            }
                            // Error handling receives the same updateState callback, so it can set
                            // the picker state itself.
                            selectProfiles.handleError(outcome.error, updateState)
                        }
                    }
                }
                return Unit
            }

            12 -> {
                val viewModel = receiver as ProfilePickerViewModel
                val analytics = viewModel.analyticsLazy.value as ProfileAnalytics
                val pageTracker = analytics.pageTracker
                if (pageTracker != null) {
                    pageTracker.onPageView("id.account_settings.page")
                }
                ProfileAnalytics.sendAction(analytics, "account-settings", 6)
                val events = viewModel.navigationEvents
                // The compare-and-set loop appends by replacing the whole list. If another writer
                // changes the value between the read and the set, it retries, so no queued event
                // is lost.
                do {
                    val current = events.getValue()
                } while (!events.compareAndSet(current, (current as List<Any?>) + AccountSettingsEvent.INSTANCE))
                return Unit
            }

            13 -> {
                val viewModel = receiver as ProfilePickerViewModel
                val events = viewModel.navigationEvents
                // The navigation event is queued before the analytics action is sent.
                do {
                    val current = events.getValue()
                } while (!events.compareAndSet(current, (current as List<Any?>) + AddProfileEvent.INSTANCE))
                ProfileAnalytics.sendAction(
                    viewModel.analyticsLazy.value as ProfileAnalytics,
                    "add-profile",
                    6
                )
                return Unit
            }

            14 -> {
                val viewModel = receiver as ProfilePickerViewModel
                // This CallbackRef uses kind 23 and always finishes the picker as cancelled.
                CallbackRef(
                    1,
                    viewModel,
                    ProfilePickerViewModel::class.java,
                    "updateState",
                    "updateState(Luk/co/quarator/authtoolkit/profiles/view/picker/ProfileWelcomePickerUIState;)V",
                    0,
                    23.toByte()
                ).invoke(PickerFinishedState(PickerResult(PickerOutcome.CANCELLED)))
                return Unit
            }

            15 -> {
                ((receiver as ProfilePickerViewModel).dialogVisible).update(null, false)
                return Unit
            }

            16 -> {
                ((receiver as ProfilePickerViewModel).dialogVisible).update(null, true)
                return Unit
            }

            17 -> {
                val analytics = (receiver as CreateProfileViewModel).profileAnalytics()
                val pageTracker = analytics.pageTracker
                if (pageTracker != null) {
                    pageTracker.onPageView("id.account_create_profile.page")
                }
                analytics.sendPageView(
                    "create-profile",
                    "id.account_create_profile.page",
                    "00000000-0000-0000-0000-000000000000",
                    "v1.1.0",
                    "N/A"
                )
                return Unit
            }

            18 -> {
                val viewModel = receiver as CreateProfileViewModel
                viewModel.uiState.update(null, CreateProfileUiState(null, null, 7))
                return Unit
            }

            19 -> {
                ProfileAnalytics.sendAction(
                    (receiver as CreateProfileViewModel).profileAnalytics(),
                    "terms-of-use",
                    4
                )
                return Unit
            }

            20 -> {
                (receiver as ProfilePickerViewModel).finish()
                return Unit
            }

            21 -> {
                receiver as AccountEventsHost
                Events.shared().post(AppEvent(13.toByte()))
                return Unit
            }

            // Builds the argument array for a call that fills in default values. Slots run as: one
            // per parameter, one more if the callable is bound, one more if it is a constructor
            // carrying the default marker, then the Int mask slots, then one trailing slot that
            // stays null. With 3 value parameters, unbound and not a constructor, argumentCount is
            // 3, maskCount is (3 + 0 + 31) / 32 = 1 and the array length is 5. Mask 0 goes at
            // index 3 and index 4 stays null.
            22 -> {
                val callable = receiver as CallableImpl
                val list = callable.parameters()
                val constructorMarker = if (CallableChecks.isConstructorCall(callable)) {
                    val member = callable.caller().member()
                    val constructor = member as? Constructor<*>
                    if (constructor != null && ReflectSupport.hasDefaultMarker(constructor)) 1 else 0
                } else 0

                val argumentCount = list.size + (if (callable.isBound()) 1 else 0) + constructorMarker

                val isEmpty = list is Collection<*> && list.isEmpty()
                var valueCount = 0
                if (!isEmpty) {
                    for (parameter in list as Iterable<Parameter>) {
                        // Only VALUE and CONTEXT parameters count towards the masks. The throwing
                        // branch is taken only when the count overflows past Int.MAX_VALUE.
                        if ((parameter.parameterKind() === ParameterKind.VALUE || parameter.parameterKind() ===
                                    ParameterKind.CONTEXT) && ++valueCount < 0
                        ) {
                            throw ArithmeticException("Count overflow has happened.")
                            throw NullPointerException()
                        }
                    }
                }
                // one Int bitmask slot per 32 parameters, followed by a trailing slot
                val maskCount = (valueCount + constructorMarker + 31) / 32
                val arguments = arrayOfNulls<Any>(argumentCount + maskCount + 1)
                for (parameter in list as Iterable<Parameter>) {
                    // Required parameters and optional nullable ones stay null unless they are
                    // varargs. Optional non-nullable ones get the zero-like default of their Java
                    // type. Positions come from parameter.index(), so every index must be below
                    // argumentCount.
                    if (!parameter.isOptional() || DefaultValues.isNullable(parameter.type())) {
                        if (parameter.isVararg()) {
                            val position = parameter.index()
                            val arrayClass = ClassMapping.javaClassOf(Classifiers.classOf(parameter.type()))
                            // A vararg whose type does not map to a Java array class cannot get an
                            // empty default, so the whole build fails with ReflectionError.
                            if (arrayClass.isArray) {
                                arguments[position] = Array.newInstance(arrayClass.componentType, 0)
                            } else {
                                throw ReflectionError("Cannot instantiate the default empty array of type " + arrayClass.simpleName + ", because it is not an array type")
                            }
                        }
                    } else {
                        val position = parameter.index()
                        val javaType = TypeConversion.toJavaType(parameter.type())
                        arguments[position] = DefaultValues.defaultFor(javaType)
                    }
                }
                var maskIndex = 0
                while (maskIndex < maskCount) {
                    // Every mask starts at 0, meaning no bit is set for any parameter.
                    arguments[argumentCount + maskIndex] = 0
                    maskIndex++
                }
                return arguments
            }

            23 -> {
                val session = receiver as PlayerSession
                // The coroutine scope is cancelled before the session stops and the channels
                // close. If closing the client throws, the connection is left open.
                Scopes.cancel(session.coroutineScope, null)
                session.stop()
                val connectionManager = session.connectionManager
                (connectionManager.client as ClientChannel).close()
                // The connection may be null, and then only the client is closed.
                val connection: Closeable? = connectionManager.connection as ConnectionHandle?
                if (connection != null) {
                    connection.close()
                }
                return Unit
            }

            24 -> {
                receiver as RandomDelay
                // nextInt(100) yields 0 to 99, so the result always lies between 1 and 100.
                return RandomSource.defaultInstance.nextInt(100) + 1
            }

            25 -> {
                val settingsFragment = receiver as SettingsFragment
                val context = settingsFragment.contextOrNull()
                // Without a context nothing is started.
                if (context != null) {
                    val packageName = context.packageName
                    val intent = Intent()
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                    val sdkInt = Build.VERSION.SDK_INT
                    // Below API 26 the package and uid go in the "app_package" and "app_uid"
                    // extras. From API 26 on, the platform package extra is used instead.
                    if (sdkInt < 26) {
                        intent.putExtra("app_package", packageName)
                        intent.putExtra("app_uid", context.applicationInfo.uid)
                    } else {
                        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                        // The flag is added only above API 26, not on 26 itself.
                        if (sdkInt > 26) {
                            intent.addFlags(268435456)
                        }
                    }
                    settingsFragment.startIntent(intent)
                }
                return Unit
            }

            26 -> {
                (receiver as SettingsFragment).startIntent(Intent("android.settings.DISPLAY_SETTINGS"))
                return Unit
            }

            27 -> {
                (receiver as TopBarState).primaryAction.perform()
                return Unit
            }

            28 -> {
                (receiver as TopBarState).secondaryAction.perform()
                return Unit
            }
            else                  -> {
                (receiver as TopBarState).tertiaryAction.perform()
                return Unit

            }
        }
    }
}
