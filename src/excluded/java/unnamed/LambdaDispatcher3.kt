package unnamed

import unnamed.DispatchFunction13 as FunctionRef
import android.content.res.Resources
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import uk.co.quarator.android.sport.settings.AccessiblePreferenceCategoryCompat
import kotlin.LazyThreadSafetyMode as LazyMode

/**
 * One Function1 that switches on `kind`, and `kind` fixes how `first`, `second` and `p1` are cast.
 * Any value outside 0..28 falls to the else branch. If an argument has the wrong type for its
 * kind, the cast throws ClassCastException.
 */
class LambdaDispatcher3(
    @JvmField public val first: Any?,
    @JvmField public val second: Any?,
    @JvmField public val kind: Byte) : Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? {
        var result: ResolvedClass? = null
        when (this.kind.toInt()) {
            0 -> {
                val request = p1 as ClassRequest
                // Each linker gets a unique id taken under the shared lock
                val id: Long = synchronized(RequestIds.lock) {
                    // The post-increment hands out the value before the increment. If nextId is 5,
                    // this linker gets 5 and nextId becomes 6. Ids stay unique only while every
                    // increment goes through RequestIds.lock.
                    RequestIds.nextId++
                }
                // The two captured values are passed on as optional callbacks. Either one may be
                // null.
                return GeneratedClassLinker(id, request, this.first as Function1<Any?, Unit>?, this.second as Function1<Any?, Unit>?)
            }
            1 -> {
                val element = this.first as NamedElement
                val container = this.second as ElementContainer
                val name = p1 as String
                val collection: Collection<*>
                // A match on the element itself short-circuits the container scan. Otherwise every
                // element with that name is kept in iteration order, duplicates included. No match
                // gives an empty list.
                if (element.name == name) {
                    collection = ListUtils.singletonListOf(element) as Collection<*>
                } else {
                    val iterable = ElementContainers.allElements(container) as Iterable<*>
                    val list = ArrayList<Any?>()
                    for (item in iterable) {
                        // Every item in the container must be a NamedElement, or this cast throws.
                        if ((item as NamedElement).name == name) {
                            list.add(item)
                        }
                    }
                    collection = list
                }
                return collection
            }
            2 -> {
                val registry = this.first as ListenerRegistry
                val lock = registry.lock
                val holder = this.second as ContinuationHolder?
                synchronized(lock) {
                    (registry.listeners as ArrayList<Any?>).remove(holder)
                }
                return Unit
            }
            // Three sources are tried in a fixed order. First the indexed names, loaded through
            // the class loader. Then the generated names, built by the class generator. Last the
            // class index map. If none yields a class, the result is null.
            3 -> {
                val loader = this.first as ModuleClassLoader
                val holder = this.second as SharedComponentHolder
                val name = p1 as SimpleName
                val indexedNames = loader.indexedClassNames
                val owner = loader.ownerDescriptor
                if ((indexedNames.invoke() as Set<*>).contains(name)) {
                    // Load the nested class directly through the module's class loader
                    val classLoaderHolder = (holder.context as ModuleContext).classLoaderHolder as ClassLoaderHolder
                    val ownerKey = ClassIdResolver.classIdOf(owner)
                    val nestedKey = ownerKey.nested(name)
                    val packageName = nestedKey.packageName
                    // The JVM binary name of a nested class uses '$'. Package "a.b" with relative
                    // name "Outer.Inner" gives "a.b.Outer$Inner". The root package adds no prefix.
                    val relative = nestedKey.relativeName.raw.text.replace('.', '$')
                    val className = if (!packageName.raw.isRoot()) packageName.raw.text + "." + relative else relative
                    val loaded = ClassLoaderUtil.findClassOrNull(classLoaderHolder.classLoader as ClassLoader, className)
                    val classRef: JavaClassRef?
                    if (loaded != null) {
                        classRef = JavaClassRef(loaded)
                    } else {
                        classRef = null
                    }
                    // If the class loader cannot find the name, the result stays null.
                    if (classRef != null) {
                        result = JavaClassDescriptor(holder, owner, classRef, null)
                    }
                } else if ((loader.generatedClassNames.invoke() as Set<*>).contains(name)) {
                    val collector = ListUtils.createEmpty()
                    ((holder.context as ModuleContext).classGenerator as DefaultClassGenerator).generate(owner, name, collector, holder)
                    val generated = ListUtils.resolveOrEmpty(collector)
                    // Zero generated classes leaves the result null, and exactly one is returned.
                    // More than one goes to Failures.fail along with the whole list.
                    val count = generated.elementCount()
                    if (count != 0) {
                        if (count == 1) {
                            result = generated.first() as ResolvedClass
                        } else {
                            Failures.fail(generated, "Multiple classes with same name are generated: ")
                        }
                    }
                } else {
                    // This is the last source: only names present in the class index map get a
                    // lazily created descriptor.
                    val entry = (loader.classIndex.invoke() as Map<*, *>)[name] as JavaClassEntry?
                    if (entry != null) {
                        val factory = (holder.context as ModuleContext).lazyFactory as LazyFactory
                        val ownerLambda = ModuleLoaderLambda(loader, 2.toByte())
                        val lazyValue = LazyValue(factory, ownerLambda)
                        result = DescriptorFactory.createLazy(factory, loader.ownerDescriptor, name, lazyValue, AnySearcher.find(holder, entry), ScopeHolder.sourceOf(entry))
                    }
                }
                return result
            }
            4 -> {
                val declaration: Declaration = this.first as DeclaredMember
                val loader = this.second as ModuleClassLoader
                val name = p1 as SimpleName
                // If the declaration itself carries the name, only it is returned. Otherwise the
                // result is membersNamed followed by extraMembersNamed, in that order.
                return if (declaration.name == name) ListUtils.singletonListOf(declaration) as Collection<*> else loader.membersNamed(name) + loader.extraMembersNamed(name)
            }
            5 -> {
                val resolver = this.first as PackageClassResolver
                val ownerComponents = resolver.sharedComponents
                val holder = this.second as SharedComponentHolder
                val lookup = p1 as ClassLookupRequest
                val owner = resolver.owner
                val packageName = owner.packageName
                val name = lookup.name
                val packageRaw = packageName.raw
                val rootName = QualifiedName.root
                val relativeRaw = NameConversions.topLevel(name).raw
                relativeRaw.isRoot()
                val relativeText = relativeRaw.text
                var classRef = lookup.classRef
                val moduleContext = holder.context as ModuleContext

                // Find the class file of this class
                val foundFile: FindResult?
                if (classRef != null) {
                    val finder = moduleContext.classFileFinder as ClassFileFinder
                    ((ownerComponents.context as ModuleContext).metadataLoader as MetadataLoader).components().settings
                    val qualified = classRef.qualifiedName()
                    if (qualified != null) {
                        val text = qualified.raw.text
                        if (text != null) {
                            foundFile = finder.findByName(text)
                        } else {
                            foundFile = null
                        }
                    } else {
                        foundFile = null
                    }
                } else {
                    val finder = moduleContext.classFileFinder as ClassFileFinder
                    ((ownerComponents.context as ModuleContext).metadataLoader as MetadataLoader).components().settings
                    // This builds the binary name: nesting dots become '$' and the package is
                    // prefixed unless it is the root. Package "a.b" with "Outer.Inner" gives
                    // "a.b.Outer$Inner".
                    val nested = relativeText.replace('.', '$')
                    foundFile = finder.findByName(if (!packageRaw.isRoot()) "$packageName.$nested" else nested)
                }

                val classFile: KotlinClassFile? = if (foundFile != null) foundFile.classFile as KotlinClassFile? else null

                val classKey: ClassKey? = if (classFile != null) KotlinClassDataLookup.classIdOf(classFile.rawClass) else null

                // Nested and local classes are not resolved here
                if (classKey == null || !classKey.isNested() && !classKey.isLocal) {
                    // This holds one of three states. Missing means there was no file or its class
                    // data could not be read. Found holds the deserialized descriptor. Skipped
                    // means the file exists but its header is not CLASS; it returns null with no
                    // class-loader fallback.
                    var found: ClassDescriptorHolder = MissingClassDescriptor.instance
                    if (classFile != null) {
                        // Only CLASS headers are deserialized. Every other header kind becomes
                        // Skipped.
                        if ((classFile.header.kind as MetadataKind) == MetadataKind.CLASS) {
                            val metadataLoader = (ownerComponents.context as ModuleContext).metadataLoader as MetadataLoader
                            val classData = metadataLoader.readClassData(classFile)
                            val descriptor: ResolvedClass?
                            if (classData == null) {
                                descriptor = null
                            } else {
                                descriptor = metadataLoader.components().classDeserializer.deserialize(KotlinClassDataLookup.classIdOf(classFile.rawClass), classData)
                            }
                            if (descriptor != null) {
                                found = FoundClassDescriptor(descriptor)
                            }
                        } else {
                            found = SkippedClassDescriptor.instance
                        }
                    }

                    if (found is FoundClassDescriptor) {
                        result = found.descriptor
                    } else if (found !is SkippedClassDescriptor) {
                        if (found is MissingClassDescriptor) {
                            // Fall back to loading the class by name
                            if (classRef == null) {
                                val classLoaderHolder = moduleContext.classLoaderHolder as ClassLoaderHolder
                                val nested = relativeText.replace('.', '$')
                                val className = if (!packageRaw.isRoot()) packageRaw.text + "." + nested else nested
                                val loaded = ClassLoaderUtil.findClassOrNull(classLoaderHolder.classLoader as ClassLoader, className)
                                if (loaded != null) {
                                    classRef = JavaClassRef(loaded)
                                } else {
                                    classRef = null
                                }
                            }
                            val qualified: QualifiedName?
                            if (classRef != null) {
                                qualified = classRef.qualifiedName()
                            } else {
                                qualified = null
                            }
                            // The fallback only accepts a class whose qualified name is not the
                            // root and whose parent is exactly the owner's package. A class from
                            // another package, or one nested inside another class, leaves the
                            // result null.
                            if (qualified != null && !qualified.raw.isRoot() && qualified.parent() == owner.packageName) {
                                result = JavaClassDescriptor(holder, owner, classRef, null)
                            }
                        } else {
                            JvmMetadataVersionHelper.fail()
                        }
                    }
                }
                return result
            }
            6 -> {
                // Forwards messages of the expected type to the handler and logs the rest
                val message = p1 as AppMessage
                if (message is StatusMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    // `second` only feeds the warning text and may be null.
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }
            7 -> {
                // Same shape as kind 6, here accepting CommandMessage. Kinds 8-10, 12-18, 20-23,
                // 28 and the else branch repeat it and differ only in the accepted subtype and the
                // handler cast. A mismatch is logged, never thrown, and Unit is returned either
                // way. A p1 that is not an AppMessage still throws on the cast.
                val message = p1 as AppMessage
                if (message is CommandMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }
            8 -> {
                val message = p1 as AppMessage
                if (message is EventMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }
            9 -> {
                val message = p1 as AppMessage
                if (message is StateMessage) {
                    (this.first as StateHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }
            10 -> {
                val message = p1 as AppMessage
                if (message is StateMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }
            11 -> {
                val factory = p1 as ViewModelFactory
                val fragment = this.second as SettingsFragment
                val host: BaseFragment = this.first as SettingsFragment
                val factoryProducer = FactoryProducerLambda(factory, 16.toByte())
                val ownerProducer = OwnerLambda(host, 14.toByte())
                val lazyOwner = LazyValues.create(LazyMode.NONE, OwnerLambda(ownerProducer, 15.toByte()))
                // Building the lazy does not create the view model. Only reading `value` below
                // does, so a detached fragment, or one without a view, never creates it.
                val modelLazy = ViewModelLazies.create(host, ClassRefs.provider.refOf(SettingsViewModel::class.java), StoreLambda(lazyOwner, 6.toByte()), StoreLambda(lazyOwner, 7.toByte()), factoryProducer)
                // Bind only once the fragment is attached and has a view
                if (host.isAttached() && host.rootView != null) {
                    val viewModel = modelLazy.value as SettingsViewModel
                    // This is a bound reference to fragment.initialiseView taking one boolean, as
                    // the JVM descriptor "(Z)V" shows.
                    val initialiseView = SwitchFunction(1, fragment, SettingsFragment::class.java, "initialiseView", "initialiseView(Z)V", 0, 12.toByte())
                    val binding = ViewModelBinding()
                    binding.viewModel = viewModel
                    // The change callback is registered first. Then the view is initialised once
                    // with the current enabled state, so it starts in sync and follows later
                    // changes.
                    viewModel.onStateChanged = BooleanCallback(initialiseView, 26.toByte())
                    initialiseView.invoke((viewModel.state.store as StateStore).isEnabled())
                    // The controller is assigned only when binding happened. Otherwise the
                    // fragment's controller is left as it was.
                    fragment.controller = binding
                }
                return Unit
            }
            12 -> {
                val message = p1 as AppMessage
                if (message is CommandMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }
            13 -> {
                val message = p1 as AppMessage
                if (message is StatusMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }
            14 -> {
                val message = p1 as AppMessage
                if (message is EventMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }
            15 -> {
                val message = p1 as AppMessage
                if (message is StatusChangeMessage) {
                    (this.first as NavigationHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }
            16 -> {
                val message = p1 as AppMessage
                if (message is NavigationMessage) {
                    (this.first as NavigationHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }
            17 -> {
                val message = p1 as AppMessage
                if (message is StatusChangeMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }
            18 -> {
                val message = p1 as AppMessage
                if (message is NavigationMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }
            19 -> {
                val event = p1 as NavigationEvent
                val node = this.first as NavigationNode
                // The captured previous event may be null. The node receives it together with the
                // new event.
                val previous = this.second as NavigationEvent?
                node.handleEvent(previous, event)
                return Unit
            }
            20 -> {
                val message = p1 as AppMessage
                if (message is DataMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }
            21 -> {
                val message = p1 as AppMessage
                if (message is DataRequestMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }
            22 -> {
                val message = p1 as AppMessage
                if (message is ViewMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }
            23 -> {
                val message = p1 as AppMessage
                if (message is StateMessage) {
                    (this.first as StateUpdateHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }
            24 -> {
                val request = p1 as SearchRequest
                (this.first as SearchViewModel).handleRequest(this.second as RequestTarget?, request)
                return Unit
            }
            25 -> {
                val request = p1 as SearchRequest
                (this.first as ForwardingFunction).invoke(this.second as RequestTarget?, request)
                return Unit
            }
            26 -> {
                val request = p1 as SearchRequest
                (this.first as ForwardingFunction).invoke(this.second as RequestTarget?, request)
                return Unit
            }
            27 -> {
                val factory = p1 as ViewModelFactory
                val fragment = this.second as NotificationPreferencesFragment
                val host: BaseFragment = this.first as NotificationPreferencesFragment
                val factoryProducer = FactoryProducerLambda(factory, 21.toByte())
                val ownerProducer = OwnerLambda(host, 26.toByte())
                val lazyOwner = LazyValues.create(LazyMode.NONE, OwnerLambda(ownerProducer, 27.toByte()))
                val modelLazy = ViewModelLazies.create(host, ClassRefs.provider.refOf(NotificationViewModel::class.java), StoreLambda(lazyOwner, 16.toByte()), StoreLambda(lazyOwner, 17.toByte()), factoryProducer)
                // Bind only once the fragment is attached and has a view
                if (host.isAttached() && host.rootView != null) {
                    val viewModel = modelLazy.value as NotificationViewModel
                    val resources: Resources = fragment.getResources()
                    // Each lookup may return null, and any null is handed to the holder as is. The
                    // keys must match those in the fragment's preference hierarchy.
                    val mutingEnabled = fragment.findPreference("mutingEnabled") as SwitchPreferenceCompat?
                    val muteLength: Preference? = fragment.findPreference("MUTE_LENGTH_HOURS_STRING")
                    val defaultStartPage: Preference? = fragment.findPreference("defaultStartPage")
                    val notificationTone: Preference? = fragment.findPreference("notificationTone")
                    val consentLink: Preference? = fragment.findPreference("openGamaConsentLink")
                    // The same key is read again as a ListPreference. A preference stored under it
                    // that is not a ListPreference makes this cast throw.
                    val defaultStartPageList = fragment.findPreference("defaultStartPage") as ListPreference?
                    val notificationSettingsLink: Preference? = fragment.findPreference("notificationSettingsLink")
                    // Category keys come from string resources rather than literals.
                    val firstCategory = fragment.findPreference(fragment.getString(2131952529)) as AccessiblePreferenceCategoryCompat?
                    val secondCategory = fragment.findPreference(fragment.getString(2131952530)) as AccessiblePreferenceCategoryCompat?
                    val thirdCategory = fragment.findPreference(fragment.getString(2131952528)) as AccessiblePreferenceCategoryCompat?
                    val preferences = SettingsMessageHolder(resources, mutingEnabled, muteLength, defaultStartPage, notificationTone, consentLink, defaultStartPageList,
                            firstCategory, secondCategory, thirdCategory, notificationSettingsLink)
                    // These references are bound to this fragment instance. Their JVM descriptors
                    // fix the shapes: String to Unit, Uri to String, two with no arguments, and
                    // Uri to Unit.
                    val displayMuteSnackBar = FunctionRef(1, fragment, NotificationPreferencesFragment::class.java, "displayMuteSnackBar",
                            "displayMuteSnackBar(Ljava/lang/String;)V", 0, 3.toByte())
                    val getRingtoneName = FunctionRef(1, fragment, NotificationPreferencesFragment::class.java, "getRingtoneName",
                            "getRingtoneName(Landroid/net/Uri;)Ljava/lang/String;", 0, 4.toByte())
                    val openNotificationSettings = NoArgFunctionRef(0, fragment, NotificationPreferencesFragment::class.java, "openNotificationSettings", "openNotificationSettings()V", 0,
                            25.toByte())
                    val openAccessibilitySettings = NoArgFunctionRef(0, fragment, NotificationPreferencesFragment::class.java, "openAccessibilitySettings", "openAccessibilitySettings()V",
                            0, 26.toByte())
                    val openNotificationToneChooser = FunctionRef(1, fragment, NotificationPreferencesFragment::class.java, "openNotificationToneChooser",
                            "openNotificationToneChooser(Landroid/net/Uri;)V", 0, 5.toByte())

                    val presenter = NotificationSettingsPresenter(preferences, viewModel, displayMuteSnackBar, getRingtoneName, openNotificationSettings, openAccessibilitySettings, openNotificationToneChooser)
                    // The presenter is bound before it is stored on the fragment. A detached
                    // fragment keeps its previous presenter.
                    presenter.bind()
                    fragment.presenter = presenter
                }
                return Unit
            }
            28 -> {
                val message = p1 as AppMessage
                if (message is DataResultMessage) {
                    (this.first as MessageHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }
            else -> {
                // Every kind not matched above lands here, including any value above 28.
                val message = p1 as AppMessage
                if (message is StatusResultMessage) {
                    (this.first as StatusResultHandler).invoke(message)
                } else {
                    val logger = Loggers.shared
                    val type = message.javaClass
                    logger.warn(StringConcat.join("Ignored call to handle message of ", ClassRefs.provider.refOf(type).displayName(), " with receiver for ",
                            this.second as TypeRef?))
                }
                return Unit
            }
        }
    }
}
