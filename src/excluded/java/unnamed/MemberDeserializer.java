/*
 * Builds constructor, function and property descriptors, with their value parameters, from message
 * objects, using the name resolver, type table, version-requirement table and container source
 * held in its ContentClient. Each load method decodes a packed flags int through FilterRule fields
 * and creates the descriptor. It then opens a child ContentClient around that descriptor, so type
 * parameters and value parameters are resolved by the child's own MemberDeserializer and type
 * deserializer, with the new descriptor as their container. Most annotations are wrapped in
 * LazyAnnotations bound to the components' storage manager, so they are read only when first asked
 * for. Where nothing is flagged, the shared empty annotations object is used instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class MemberDeserializer {
    public final ContentClient context;
    /**
     * Built once from the components' module and notFoundClasses; only loadProperty's eager
     * annotation path uses it.
     */
    public final ApplicationState annotationDeserializer;

    public MemberDeserializer(ContentClient context) {
        this.context = context;
        // The components object is cast to DeserializationComponents here and again wherever the
        // storage manager is needed, so the context must always carry that type.
        DeserializationComponents components = (DeserializationComponents) context.components;
        this.annotationDeserializer = new ApplicationState(
                components.module,
                components.notFoundClasses
        );
    }

    /**
     * Maps the parent of a parameter's container to the descriptor handed to lazy
     * parameter-annotation loaders. A DeserializationContext yields a new ConfiguredTask built
     * from its fqName and this context's resolver, type table and container source. A
     * ContentState2 yields its stored descriptor. Anything else yields null, and callers then skip
     * lazy annotations entirely.
     */
    public final FunctionDescriptorImpl toContainerDescriptor(Identifier container) {
        if (container instanceof DeserializationContext) {
            ContentClient context = this.context;
            return new ConfiguredTask(
                    ((PackageFragmentBase) (DeserializationContext) container).fqName,
                    (ClassModifier) context.nameResolver,
                    (MultiTypeHolder) context.typeTable,
                    (ContainerSource) context.containerSource
            );
        } else if (container instanceof ContentState2) {
            return ((ContentState2) container).descriptor;
        } else {
            return null;
        }
    }

    /**
     * Builds context-receiver parameters: proto holds the receiver types, and argumentList holds
     * the matching parameter messages, paired by position. source and index are only forwarded to
     * the annotation loader. Receivers the factory returns as null are dropped, so the result can
     * be shorter than proto.
     */
    public final ArrayList createValueParameters(List proto, List argumentList, Message2 source, int index) {
        ContentClient context = this.context;
        AbstractClass1 container = (AbstractClass1) (Identifier) context.containingDeclaration;
        FunctionDescriptorImpl functionDescriptorImpl = toContainerDescriptor(container.getContainingDeclaration());
        ArrayList result = new ArrayList();
        int i = 0;
        for (Object itemObj : (Iterable) proto) {
            int i2 = i;
            i = i + 1;
            // i2 goes negative only when the int counter wraps after Integer.MAX_VALUE items; the
            // Kotlin helper then throws, and the throw null is never reached.
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            BooleanFlagMessage bag = (BooleanFlagMessage) itemObj;
            Annotations annotations;
            int i3 = 0;
            // argumentList may be shorter than proto; getOrNull then yields null, and flags stay 0
            // for that receiver, as they also do when bit 0 of the argument's bitField0 is unset.
            TelemetryMessage argument = (TelemetryMessage) CollectionsKt.getOrNull(argumentList, i2);
            if (argument != null && (argument.bitField0 & 1) == 1) {
                i3 = argument.flags;
            }
            // Lazy annotations need both a container descriptor and the HAS_ANNOTATIONS bit. The
            // loader gets the receiver position i2 and the argument message, with tag byte 1,
            // whereas loadValueParameters passes tag 0 to the same loader class.
            if (functionDescriptorImpl == null || !FilterRule.HAS_ANNOTATIONS.get(i3).booleanValue()) {
                annotations = AesMediaHelper.helper;
            } else {
                annotations = new LazyAnnotations(((DeserializationComponents) context.components).storageManager,
                        new ListQueryFunction(this,
                                functionDescriptorImpl,
                                source,
                                index,
                                i2,
                                argument, (byte) 1));
            }
            // The receiver type is resolved by this context's type deserializer, so it must run on
            // the child context whose type parameters are in scope.
            ReceiverParameter valueParameter = ViewRefresher.createContextReceiver(container,
                    ((NotificationHolder) context.typeDeserializer).type(bag), null, annotations, i2);
            if (valueParameter != null) {
                result.add(valueParameter);
            }
        }
        return result;
    }

    /**
     * The second argument is the packed flags word tested for HAS_ANNOTATIONS, and the third is
     * passed to the loader as a kind code. Callers pass 1 for constructors and functions, 2 for
     * properties, 3 for getters and 4 for setters. Without the bit, the shared empty annotations
     * are returned and no loader is created.
     */
    public final Annotations createLazyAnnotations(Message2 proto, int version, int flags) {
        if (FilterRule.HAS_ANNOTATIONS.get(version)) {
            return new LazyAnnotations(((DeserializationComponents) this.context.components).storageManager,
                    new AnnotationsLoader((byte) 0, flags, this, proto));

        }
        return AesMediaHelper.helper;
    }

    /**
     * Gated on the property's own flags. getter is false or true and picks which of the two
     * accessor-field annotation sets the loader reads; loadProperty asks for both.
     */
    public final Annotations createAnnotationsFor(ScreenMessage proto, boolean getter) {
        if (FilterRule.HAS_ANNOTATIONS.get(proto.flags)) {
            return new LazyAnnotations(((DeserializationComponents) this.context.components).storageManager,
                    new AccessorAnnotationsLoader(this, getter, proto));
        }
        return AesMediaHelper.helper;
    }

    /**
     * The descriptor is created before its parameters, because the child context opened next needs
     * it as the containing declaration. The child context has no type parameters of its own.
     */
    public final DeserializedConstructorDescriptor loadConstructor(SessionMessage proto, boolean decodeEnums) {
        ContentClient context = this.context;
        AbstractDescriptor container = (AbstractDescriptor) (Identifier) context.containingDeclaration;
        DeserializedConstructorDescriptor descriptor =
                new DeserializedConstructorDescriptor(container, null, this.createLazyAnnotations(proto, proto.flags, 1), decodeEnums, 1, proto,
                        (ClassModifier) context.nameResolver, (MultiTypeHolder) context.typeTable,
                        (VersionRequirementTable) context.versionRequirementTable, (ContainerSource) context.containerSource, null);

        MemberDeserializer local = (MemberDeserializer) ContentClient.child(context, descriptor, EmptyList.INSTANCE).memberDeserializer;
        // Value parameters are loaded by the child's deserializer, so each parameter's container
        // is the new constructor rather than the class.
        List valueParameters = local.loadValueParameters(proto.valueParameters, proto, 1);
        ProtoVisibility protoVisibility = (ProtoVisibility) FilterRule.VISIBILITY.get(proto.flags);
        DescriptorVisibility visibility;
        // The generated switch map turns the enum ordinal into a case number. A null visibility
        // gives -1, and an ordinal the map does not list gives a value outside 1 to 6; both fall
        // to PRIVATE.
        switch (protoVisibility == null ? -1 : VisibilityWhenMappings.$SwitchMap$unnamed$ProtoVisibility[protoVisibility.ordinal()]) {
            case 1:
                visibility = DescriptorVisibilities.INTERNAL;
                break;
            case 2:
                visibility = DescriptorVisibilities.PRIVATE;
                break;
            case 3:
                visibility = DescriptorVisibilities.PRIVATE_TO_THIS;
                break;
            case 4:
                visibility = DescriptorVisibilities.PROTECTED;
                break;
            case 5:
                visibility = DescriptorVisibilities.PUBLIC;
                break;
            case 6:
                visibility = DescriptorVisibilities.LOCAL;
                break;
            default:
                visibility = DescriptorVisibilities.PRIVATE;
        }
        descriptor.initialize(
                valueParameters,
                visibility
        );
        // A constructor returns its class's default type, and it copies the expect status from the
        // class instead of reading it from its own flags.
        descriptor.setReturnType(container.getDefaultType());
        descriptor.isExpect = container.isExpect();
        // The flag records unstable names, so it is negated to get hasStableParameterNames.
        descriptor.hasStableParameterNames = !FilterRule.NON_STABLE_CONSTRUCTOR_PARAMETER_NAMES.get(proto.flags);
        return descriptor;
    }

    public final DeserializedFunctionDescriptor loadFunction(FunctionMessage proto) {
        ContentClient context = this.context;
        ClassModifier nameResolver = (ClassModifier) context.nameResolver;
        MultiTypeHolder typeTable = (MultiTypeHolder) context.typeTable;
        int flags;
        // Bit 0 of bitField0 marks the current flags field as present. Otherwise the older layout
        // is repacked by keeping its low 6 bits and shifting bits 8 and above down by two, which
        // drops bits 6 and 7.
        if ((proto.bitField0 & 1) == 1) {
            flags = proto.flags;
        } else {
            int oldFlags = proto.oldFlags;
            // Example: oldFlags 0x1A5 (421) gives 1 << 6 = 64 from the high part and 421 & 0x3f =
            // 37 from the low part, so flags is 101.
            flags = (oldFlags >> 8 << 6) + (oldFlags & 0x3f);
        }
        Annotations annotations = this.createLazyAnnotations(proto, flags, 1);
        Annotations annotations2;
        // Receiver-targeted annotations are loaded only when bit 32 or bit 64 of bitField0 is set.
        // They use tag byte 1 and kind 1, and LazyTargetedAnnotations rather than plain
        // LazyAnnotations.
        if ((proto.bitField0 & 32) == 32
                || (proto.bitField0 & 64) == 64) {
            annotations2 = new LazyTargetedAnnotations(
                    ((DeserializationComponents) context.components).storageManager,
                    new AnnotationsLoader((byte) 1, 1, this, proto)
            );
        } else {
            annotations2 = AesMediaHelper.helper;
        }

        // Suspend-to-coroutine functions carry no version requirements.
        VersionRequirementTable typeTable2;
        if (DescriptorUtils.getFqNameSafe((Identifier) context.containingDeclaration)
                .child(ComposeUtils4.getName(nameResolver, proto.name)).equals(CoroutineNames.SUSPEND_TO_COROUTINE)) {
            typeTable2 = VersionRequirementTable.EMPTY;
        } else {
            typeTable2 = (VersionRequirementTable) context.versionRequirementTable;
        }

        DeserializedFunctionDescriptor functionDescriptor =
                new DeserializedFunctionDescriptor(
                        (Identifier) context.containingDeclaration, null,
                        annotations,
                        ComposeUtils4.getName(nameResolver, proto.name),
                        AudioComposeUtils.memberKind((ProtoMemberKind) FilterRule.MEMBER_KIND.get(flags)),
                        proto,
                        (ClassModifier) context.nameResolver,
                        typeTable,
                        typeTable2,
                        (ContainerSource) context.containerSource,
                        null
                );

        // The child context carries the function's own type parameters. Every type resolved below
        // goes through its type deserializer so that references to those parameters resolve.
        ContentClient context2 = ContentClient.child(context, functionDescriptor, proto.typeParameters);

        MemberDeserializer local = (MemberDeserializer) context2.memberDeserializer;
        NotificationHolder typeDeserializer = (NotificationHolder) context2.typeDeserializer;

        ReceiverParameter dispatchReceiverParameter = null;

        // A receiver type is used only when the message has one and FUNCTION_WITHOUT_RECEIVERS is
        // clear. If the type deserializer returns null, no receiver parameter is built.
        BooleanFlagMessage receiver = MapConverter.functionReceiverType(proto, typeTable);
        if (receiver != null) {
            BooleanFlagMessage actual =
                    (FilterRule.FUNCTION_WITHOUT_RECEIVERS.get(flags)) ? null : receiver;

            if (actual != null) {
                ExpressionContext bag2 = typeDeserializer.type(actual);
                if (bag2 != null) {
                    dispatchReceiverParameter = ViewRefresher.createExtensionReceiver(functionDescriptor, bag2, annotations2);
                }
            }
        }
        Identifier owner = (Identifier) context.containingDeclaration;
        AbstractDescriptor classDescriptor;
        // Only a class-like container, an AbstractDescriptor, supplies a this-receiver;
        // package-level functions get null.
        if (owner instanceof AbstractDescriptor) {
            classDescriptor = (AbstractDescriptor) owner;
        } else {
            classDescriptor = null;
        }

        ReceiverParameter extensionReceiver = null;
        if (classDescriptor != null) {
            extensionReceiver = classDescriptor.getThisAsReceiverParameter();
        }

        // The same FUNCTION_WITHOUT_RECEIVERS flag also removes the containing class's
        // this-receiver.
        ReceiverParameter thisReceiver = extensionReceiver == null || (FilterRule.FUNCTION_WITHOUT_RECEIVERS.get(flags)).booleanValue() ? null : extensionReceiver;
        // Context receivers are built by the child's deserializer with kind 1, so their container
        // is the function descriptor.
        ArrayList valueParameters = local.createValueParameters(
                MapConverter.functionContextReceiverTypes(proto, typeTable),
                proto.contextParameters,
                proto,
                1
        );
        // Read after the child context exists, so these are the function's own type parameters,
        // not the enclosing ones.
        List bag3 = typeDeserializer.ownTypeParameters();
        List bag4 = local.loadValueParameters(proto.valueParameters, proto, 1);

        ExpressionContext bag5 = typeDeserializer.type(
                MapConverter.functionReturnType(proto, typeTable));

        Modality customModality = ModalityMapper.modality((ProtoModality) FilterRule.MODALITY.get(flags));

        DescriptorVisibility localCheckFailure = AudioComposeUtils.descriptorVisibility((ProtoVisibility) FilterRule.VISIBILITY.get(flags));

        EmptyMap2 factory = EmptyMap2.INSTANCE;

        // The arguments are, in order: the receiver parameter from the message, the class
        // this-receiver, the context receivers, the type parameters, the value parameters, the
        // return type, the modality and the visibility, with an empty map last.
        functionDescriptor.initialize(dispatchReceiverParameter, thisReceiver, valueParameters, bag3, bag4, bag5, customModality, localCheckFailure, factory);

        functionDescriptor.isOperator = FilterRule.IS_OPERATOR.get(flags);
        functionDescriptor.isInfix = FilterRule.IS_INFIX.get(flags);
        functionDescriptor.isExternal = FilterRule.IS_EXTERNAL_FUNCTION.get(flags);
        functionDescriptor.isInline = FilterRule.IS_INLINE.get(flags);
        functionDescriptor.isTailrec = FilterRule.IS_TAILREC.get(flags);
        functionDescriptor.isSuspend = FilterRule.IS_SUSPEND.get(flags);
        functionDescriptor.isExpect = FilterRule.IS_EXPECT_FUNCTION.get(flags);
        functionDescriptor.hasStableParameterNames = !FilterRule.NON_STABLE_FUNCTION_PARAMETER_NAMES.get(flags);

        ((DeserializationComponents) context.components).contractDeserializer.getClass();
        return functionDescriptor;
    }

    /**
     * charset switches between eager annotations, deserialized now from proto.annotations, and
     * lazy ones loaded with kind 2. The descriptor is created first, then its types, accessors and
     * initializers are attached in that order.
     */
    public final DeserializedPropertyDescriptor loadProperty(ScreenMessage proto, boolean charset) {
        EmptyAnnotations annotations2 = AesMediaHelper.helper;

        ContentClient context = this.context;
        ClassModifier nameResolver = (ClassModifier) context.nameResolver;
        MultiTypeHolder typeTable = (MultiTypeHolder) context.typeTable;
        int flags;
        if ((proto.bitField0 & 1) == 1) {
            flags = proto.flags;
        } else {
            int oldFlags = proto.oldFlags;
            flags = (oldFlags >> 8 << 6) + (oldFlags & 0x3f);
        }

        Annotations annotations1;
        // In the eager path an empty annotation list still yields the shared empty annotations,
        // never null, so annotations1 is null only when charset is false.
        if (charset) {
            List annotationInstances = proto.annotations;
            ArrayList annotations = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) annotationInstances, 10));
            for (AnnotationMessage annotationx : (Iterable<AnnotationMessage>) annotationInstances) {
                annotations.add(this.annotationDeserializer.deserializeAnnotation(annotationx, nameResolver));
            }
            if (annotations.isEmpty()) {
                annotations1 = annotations2;
            } else {
                annotations1 = new AnnotationList(annotations, (byte) 0);
            }
        } else {
            annotations1 = null;
        }

        FlagField modalityFlag = FilterRule.MODALITY;
        FlagField visibilityFlag = FilterRule.VISIBILITY;
        DeserializedPropertyDescriptor descriptor = new DeserializedPropertyDescriptor(
                (Identifier) context.containingDeclaration,
                null,
                annotations1 == null ? this.createLazyAnnotations(proto, flags, 2) : annotations1,
                ModalityMapper.modality((ProtoModality) modalityFlag.get(flags)),
                AudioComposeUtils.descriptorVisibility((ProtoVisibility) visibilityFlag.get(flags)),
                FilterRule.IS_VAR.get(flags),
                ComposeUtils4.getName(nameResolver, proto.name),
                AudioComposeUtils.memberKind((ProtoMemberKind) FilterRule.MEMBER_KIND.get(flags)),
                FilterRule.IS_LATEINIT.get(flags),
                FilterRule.IS_CONST.get(flags),
                FilterRule.IS_EXTERNAL_PROPERTY.get(flags),
                FilterRule.IS_DELEGATED.get(flags),
                FilterRule.IS_EXPECT_PROPERTY.get(flags),
                proto,
                (ClassModifier) context.nameResolver,
                typeTable,
                (VersionRequirementTable) context.versionRequirementTable,
                (ContainerSource) context.containerSource
        );

        // The child context carries the property's type parameters; its type deserializer resolves
        // the property type and the receiver type.
        ContentClient context2 = ContentClient.child(context, descriptor, proto.typeParameters);
        NotificationHolder type = (NotificationHolder) context2.typeDeserializer;
        boolean hasGetter = FilterRule.HAS_GETTER.get(flags);

        Annotations annotations4;
        // Getter-targeted receiver annotations apply only when the property has a getter and bit
        // 32 or bit 64 of bitField0 is set; otherwise the empty annotations are used.
        if (hasGetter) {
            int bits = proto.bitField0;
            if ((bits & 32) == 32
                    || (bits & 64) == 64) {
                annotations4 = new LazyTargetedAnnotations(
                        ((DeserializationComponents) context.components).storageManager,
                        new AnnotationsLoader((byte) 1, 3, this, proto)
                );
            } else {
                annotations4 = annotations2;
            }
        } else {
            annotations4 = annotations2;
        }

        ExpressionContext receiver = type.type(
                MapConverter.propertyReturnType(proto, typeTable));

        List typeParameters = type.ownTypeParameters();
        Identifier owner = (Identifier) context.containingDeclaration;

        AbstractDescriptor classDescriptor = null;
        if (owner instanceof AbstractDescriptor) {
            classDescriptor = (AbstractDescriptor) owner;
        }
        ReceiverParameter extensionReceiver = null;
        if (classDescriptor != null) {
            extensionReceiver = classDescriptor.getThisAsReceiverParameter();
        }
        // PROPERTY_WITHOUT_RECEIVERS clears both the class this-receiver and the receiver
        // parameter built from the message.
        ReceiverParameter thisReceiver = extensionReceiver != null && !(FilterRule.PROPERTY_WITHOUT_RECEIVERS.get(flags)).booleanValue()
                ? extensionReceiver : null;

        ReceiverParameter receiverParameter = null;
        BooleanFlagMessage receiver1 = MapConverter.propertyReceiverType(proto, typeTable);
        if (receiver1 != null) {
            BooleanFlagMessage actual = !(FilterRule.PROPERTY_WITHOUT_RECEIVERS.get(flags)).booleanValue() ? receiver1 : null;
            if (actual != null) {
                ExpressionContext bag = type.type(actual);
                if (bag != null) {
                    receiverParameter = ViewRefresher.createExtensionReceiver(descriptor, bag, annotations4);
                }
            }
        }

        MemberDeserializer local = (MemberDeserializer) context2.memberDeserializer;
        // The type must be set before the accessors are built, because the getter's return type is
        // copied from descriptor.getReturnType().
        descriptor.setType(
                receiver,
                typeParameters,
                thisReceiver,
                receiverParameter,
                local.createValueParameters(
                        MapConverter.propertyContextReceiverTypes(proto, typeTable),
                        proto.contextParameters,
                        proto,
                        3
                )
        );

        // Default accessor flags are derived from the property's own annotation bit, visibility
        // and modality. They apply when a getter or setter has no explicit flags.
        int oldFlags2 = FilterRule.accessorFlags(FilterRule.HAS_ANNOTATIONS.get(flags),
                (ProtoVisibility) visibilityFlag.get(flags), (ProtoModality) modalityFlag.get(flags));
        SourceElement source = Mds0.FILE;

        PropertyGetterDescriptor getter;
        if (hasGetter) {
            int newFlags1;
            // Bit 256 marks explicit getter flags; without it, the derived default is used.
            if ((proto.bitField0 & 256) == 256) {
                newFlags1 = proto.getterFlags;
            } else {
                newFlags1 = oldFlags2;
            }

            boolean isNotDefault = FilterRule.IS_NOT_DEFAULT.get(newFlags1);
            boolean isExternal = FilterRule.IS_EXTERNAL_ACCESSOR.get(newFlags1);
            boolean isInline = FilterRule.IS_INLINE_ACCESSOR.get(newFlags1);
            Annotations getterAnnotations = this.createLazyAnnotations(proto, newFlags1, 3);
            // A non-default getter is built from its own modality and visibility. A default getter
            // comes from the factory and carries only the annotations.
            if (isNotDefault) {
                getter = new PropertyGetterDescriptor(
                        descriptor,
                        getterAnnotations,
                        ModalityMapper.modality((ProtoModality) modalityFlag.get(newFlags1)),
                        AudioComposeUtils.descriptorVisibility((ProtoVisibility) visibilityFlag.get(newFlags1)),
                        !isNotDefault,
                        isExternal,
                        isInline,
                        descriptor.getKind(),
                        null,
                        source
                );
            } else {
                getter = ViewRefresher.createDefaultGetter(descriptor, getterAnnotations);
            }
            // Runs for both getter shapes, so every getter ends with the property's return type.
            getter.initializeReturnType(descriptor.getReturnType());
        } else {
            getter = null;
        }

        PropertySetterDescriptor setter;
        if (FilterRule.HAS_SETTER.get(flags)) {
            // Bit 512 marks explicit setter flags. The default in oldFlags2 is overwritten here,
            // which is safe only because the getter has already read it.
            if ((proto.bitField0 & 512) == 512) {
                oldFlags2 = proto.setterFlags;
            }

            boolean isNotDefault = FilterRule.IS_NOT_DEFAULT.get(oldFlags2);
            boolean isExternal = FilterRule.IS_EXTERNAL_ACCESSOR.get(oldFlags2);
            boolean isInline = FilterRule.IS_INLINE_ACCESSOR.get(oldFlags2);
            Annotations setterAnnotations = this.createLazyAnnotations(proto, oldFlags2, 4);
            if (isNotDefault) {
                setter = new PropertySetterDescriptor(
                        descriptor,
                        setterAnnotations,
                        ModalityMapper.modality((ProtoModality) modalityFlag.get(oldFlags2)),
                        AudioComposeUtils.descriptorVisibility((ProtoVisibility) visibilityFlag.get(oldFlags2)),
                        !isNotDefault,
                        isExternal,
                        isInline,
                        descriptor.getKind(),
                        null,
                        source
                );
                // The setter's single parameter is loaded through a child context of the setter
                // with kind 4. single throws unless the list has exactly one element, and a null
                // result is reported and thrown.
                ValueParameterDescriptor parameter = (ValueParameterDescriptor) CollectionsKt.single(
                        ((MemberDeserializer) ContentClient.child(context2, setter, EmptyList.INSTANCE).memberDeserializer)
                                .loadValueParameters(ListUtils.listOf(proto.setterValueParameter), proto, 4)
                );
                if (parameter == null) {
                    PropertySetterDescriptor.reportNull(6);
                    throw null;
                }
                setter.parameter = parameter;
            } else {
                setter = ViewRefresher.createDefaultSetter(descriptor, setterAnnotations);
            }
        } else {
            setter = null;
        }

        // A HAS_CONSTANT property gets a lazy initializer loader with tag 0.
        if (FilterRule.HAS_CONSTANT.get(flags)) {
            descriptor.setCompileTimeInitializer(
                    null,
                    new ConstantInitializerLoader(this, proto, descriptor, (byte) 0)
            );
        }

        Identifier container = (Identifier) context.containingDeclaration;
        AbstractDescriptor abstractClassDescriptor = null;
        if (container instanceof AbstractDescriptor) {
            abstractClassDescriptor = (AbstractDescriptor) container;
        }

        // Properties inside an annotation class get a loader with tag 1. A constant property in
        // such a class has the initializer set twice, and the second call is the later one.
        if ((abstractClassDescriptor != null ? abstractClassDescriptor.getClassKind() : null) == ClassKind.ANNOTATION_CLASS) {
            descriptor.setCompileTimeInitializer(
                    null,
                    new ConstantInitializerLoader(this, proto, descriptor, (byte) 1)
            );
        }

        // The false and true calls load the two accessor-field annotation sets; each is wrapped
        // before being passed.
        descriptor.initializeAccessors(
                getter,
                setter,
                new WrappedAnnotations(this.createAnnotationsFor(proto, false)),
                new WrappedAnnotations(this.createAnnotationsFor(proto, true))
        );

        return descriptor;
    }

    /**
     * Builds one descriptor per parameter message, indexed by position. containerProto and kind
     * are only forwarded to the lazy annotation loader, which is created only when the container's
     * parent maps to a descriptor.
     */
    public final List loadValueParameters(List proto, Message2 containerProto, int kind) {
        ContentClient context = this.context;
        MultiTypeHolder typeTable = (MultiTypeHolder) context.typeTable;
        NotificationHolder typeDeserializer = (NotificationHolder) context.typeDeserializer;
        AbstractClass1 container = (AbstractClass1) (Identifier) context.containingDeclaration;
        FunctionDescriptorImpl containerDescriptor = this.toContainerDescriptor(container.getContainingDeclaration());
        ArrayList variance = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) proto, 10));
        int i = 0;
        for (Object item : (Iterable) proto) {
            int i2 = i;
            i = i + 1;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TelemetryMessage proto2 = (TelemetryMessage) item;
            // A message without bit 0 in bitField0 is read with flags 0, so every flag test below
            // sees that flag as unset.
            int flags = (proto2.bitField0 & 1) == 1 ? proto2.flags : 0;

            Annotations annotations = AesMediaHelper.helper;
            if (containerDescriptor != null && FilterRule.HAS_ANNOTATIONS.get(flags)) {
                LazyAnnotations annotations2 = new LazyAnnotations(((DeserializationComponents) context.components).storageManager,
                        new ListQueryFunction(this,
                                containerDescriptor, containerProto,
                                kind, i2,
                                proto2, (byte) 0));

                annotations = annotations2;
            }

            ClassDescriptor name =
                    ComposeUtils4.getName((ClassModifier) context.nameResolver, proto2.name);
            ExpressionContext bag5 = typeDeserializer.type(
                    MapConverter.parameterType(proto2, typeTable));

            boolean c3 = FilterRule.DECLARES_DEFAULT_VALUE.get(flags);
            boolean outVar = FilterRule.IS_CROSSINLINE.get(flags);
            boolean outVar2 = FilterRule.IS_NOINLINE.get(flags);

            // The vararg element type is taken inline when bit 16 is set, or looked up by id in
            // the type table when bit 32 is set; bit 16 wins if both are set. If neither is set
            // the parameter is not vararg and the element type is null.
            int one = proto2.bitField0;
            BooleanFlagMessage receiver;
            if ((one & 16) == 16) {
                receiver = proto2.varargElementType;
            } else {
                if ((one & 32) == 32) {
                    receiver = typeTable.typeById(proto2.varargElementTypeId);
                } else {
                    receiver = null;
                }
            }
            ExpressionContext bag6 = receiver != null ?
                    typeDeserializer.type(receiver) : null;

            ValueParameterDescriptor valueParameterDescriptorImpl =
                    new ValueParameterDescriptor(container,
                            null,
                            i2,
                            annotations,
                            name,
                            bag5,
                            c3,
                            outVar,
                            outVar2,
                            bag6,
                            Mds0.FILE
                    );
            variance.add(valueParameterDescriptorImpl);
        }

        // The result is a List copy of the accumulated ArrayList.
        return CollectionsKt.toList(variance);
    }
}
