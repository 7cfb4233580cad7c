// Library-copy roles of unnamed.LambdaDispatcher3, set aside from it; not built.
// Libraries: Compose runtime (snapshots, frame clock), kotlin-reflect (descriptors, lazy Java scopes), androidx.navigationevent.
package unnamed

// local used only by roles 3 and 5 (the class they resolve)
        var result: ResolvedClass? = null

// kind 0: copy of androidx.compose.runtime.snapshots.GlobalSnapshot.takeNestedMutableSnapshot's builder (a MutableSnapshot with the next snapshot id, taken under the snapshot lock, and the read and write observers); created by GlobalSnapshot (out, itself a copy of Compose's)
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

// kind 1: copy of a kotlin-reflect (kotlin.reflect.jvm.internal.impl) scope's lookup by name: the element itself when it has the name, else the container's elements of that name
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

// kind 2: copy of androidx.compose.runtime.BroadcastFrameClock.withFrameNanos's cancellation handler (the frame awaiter removed from the awaiters under the clock's lock)
            2 -> {
                val registry = this.first as ListenerRegistry
                val lock = registry.lock
                val holder = this.second as ContinuationHolder?
                synchronized(lock) {
                    (registry.listeners as ArrayList<Any?>).remove(holder)
                }
                return Unit
            }

// kind 3: copy of kotlin-reflect's LazyJavaClassMemberScope.nestedClasses (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors): a nested class from the class index, the synthetic parts provider, or the enum entry index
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

// kind 4: copy of a kotlin-reflect member scope's lookup by name (the declaration itself, else the scope's members and extra members of that name)
            4 -> {
                val declaration: Declaration = this.first as DeclaredMember
                val loader = this.second as ModuleClassLoader
                val name = p1 as SimpleName
                // If the declaration itself carries the name, only it is returned. Otherwise the
                // result is membersNamed followed by extraMembersNamed, in that order.
                return if (declaration.name == name) ListUtils.singletonListOf(declaration) as Collection<*> else loader.membersNamed(name) + loader.extraMembersNamed(name)
            }

// kind 5: copy of kotlin-reflect's LazyJavaPackageScope.classes (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors): the Kotlin class file found by the class finder and deserialized from its CLASS header, else the Java class of that name in the package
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

// kind 19: copy of an androidx.navigationevent handler's callback (NavigationEvent is the library's event: touchX, touchY, progress, swipeEdge, frameTimeMillis): the node gets the previous and the new event
            19 -> {
                val event = p1 as NavigationEvent
                val node = this.first as NavigationNode
                // The captured previous event may be null. The node receives it together with the
                // new event.
                val previous = this.second as NavigationEvent?
                node.handleEvent(previous, event)
                return Unit
            }
