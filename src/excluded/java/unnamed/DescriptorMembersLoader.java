/*
 * Builds member descriptors for one name in a Java class scope and picks one of four jobs by a
 * kind byte given at construction. Kind 0 resolves the methods with that name, and kind 1 builds a
 * property for a Java field. Kind 2 narrows and enhances the functions in owner.declaredFunctions,
 * and any other kind collects and enhances properties, starting from owner.declaredField. All four
 * work on the same JavaMemberScope and the name passed to invoke.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class DescriptorMembersLoader implements Function1 {
	/**
	 * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value takes
	 * the default branch.
	 */
	public final byte kind;
	public final JavaMemberScope owner;

	public DescriptorMembersLoader(JavaMemberScope element, byte b) {
		this.kind = b;
		this.owner = element;
	}

	@Override
	public final Object invoke(Object me) {
		byte kind = this.kind;
		JavaMemberScope owner = this.owner;
		Identifier name = (Identifier) me;
		switch (kind) {
			case 0 -> {
				name.getClass();
				// When the scope has a main scope, the lookup is handed to that scope and nothing
				// is built here.
				JavaMemberScope ownerContext = owner.mainScope;
				if (ownerContext != null) {
					return (Collection) ownerContext.declaredFunctions.invoke(name);
				}
				ArrayList functions = new ArrayList();
				// Each method found under the name is resolved to a descriptor and kept only if
				// isVisibleAsFunction accepts it; addNonDeclaredFunctions then appends further
				// functions to the same list.
				for (JavaMethodElement method : (Collection<JavaMethodElement>) ((MemberIndex) owner.memberIndex.invoke()).findMethods(name)) {
					CheckedDeclaration descriptor = owner.resolveMethod(method);
					if (owner.isVisibleAsFunction(descriptor)) {
						Object primary = owner.context.primary;
						functions.add(descriptor);
					}
				}
				owner.addNonDeclaredFunctions(name, functions);
				return functions;
			}
			case 1 -> {
				name.getClass();
				JavaMemberScope ownerContext2 = owner.mainScope;
				if (ownerContext2 != null) {
					return (SourceEvent) ownerContext2.declaredField.invoke(name);
				}
				ReflectedField field = ((MemberIndex) owner.memberIndex.invoke()).findField(name);
				// A missing field, or a field that is an enum constant, yields null instead of a
				// property.
				if (field == null || field.field.isEnumConstant()) {
					return null;
				}
				Ref.ObjectRef holder = new Ref.ObjectRef();
				// A non-final field becomes a mutable property, and the last argument below is
				// true only for fields that are both final and static.
				boolean isVar = !Modifier.isFinal(((Field) field.member()).getModifiers());
				SharedComponentHolder context = owner.context;
				AnnotationSet annotations = AnnotationResolver.resolve(context, field);
				ListenerHub primary = (ListenerHub) context.primary;
				OwnerDescriptor ownerDescriptor = owner.ownerDescriptor();
				ModalityValue modality = ModalityValues.DEFAULT;
				FieldPropertyDescriptor variableDescriptorImpl = PropertyFactory.create(ownerDescriptor, annotations, Visibilities.fromModifiers(field.modifierFlags()), isVar, field.name(), SourceElements.sourceFor(field), Modifier.isFinal(((Field) field.member()).getModifiers()) && Modifier.isStatic(((Field) field.member()).getModifiers()));
				holder.element = variableDescriptorImpl;
				variableDescriptorImpl.initialize(null, null, null, null);
				ComponentHelper typeResolver = (ComponentHelper) context.typeResolver;
				Type genericType = field.field.getGenericType();
				genericType.getClass();
				boolean isClass = genericType instanceof Class;
				JavaTypeElement javaType;
				// Picks a wrapper from the reflected type: a primitive Class, an array Class or
				// GenericArrayType, a WildcardType, or otherwise a classifier type; int[] is a
				// Class but not primitive, so it becomes ArrayJavaType.
				if (isClass && ((Class) genericType).isPrimitive()) {
					javaType = new PrimitiveJavaType((Class) genericType);
				} else {
					javaType = !(genericType instanceof GenericArrayType) && (!isClass || !((Class) genericType).isArray())
							? genericType instanceof WildcardType ? new WildcardJavaType((WildcardType) genericType) : new ClassifierJavaType(genericType)
							: new ArrayJavaType(genericType);
				}
				// The wrapped type is converted with TypeUsageKind.COMMON attributes, then set as
				// the property's type together with the owner's dispatch receiver.
				KotlinTypeRef outType = typeResolver.transformType(javaType, ComposeUtils7.attributes(TypeUsageKind.COMMON, false, null, 7));
				if ((BuiltIns.isPrimitiveType(outType) || BuiltIns.isStringType(outType)) && Modifier.isFinal(((Field) field.member()).getModifiers()) && Modifier.isStatic(((Field) field.member()).getModifiers())) {
				}
				((FieldPropertyDescriptor) holder.element).setType(outType, EmptyItems.INSTANCE, owner.dispatchReceiver(), null, EmptyItems.INSTANCE);
				OwnerDescriptor descriptor2 = owner.ownerDescriptor();
				// Only a JavaClassOwner lets the initializer evaluator replace the descriptor held
				// in holder; for other owners the descriptor built above is kept.
				JavaClassOwner classOwner = descriptor2 instanceof JavaClassOwner ? (JavaClassOwner) descriptor2 : null;
				if (classOwner != null) {
					InitializerSource evaluator = (InitializerSource) primary.initializerEvaluator;
					FieldPropertyDescriptor initializedVariable = (FieldPropertyDescriptor) holder.element;
					holder.element = ((InitializerEvaluator) evaluator).evaluate(classOwner, initializedVariable, context);
				}
				Object current = holder.element;
				VariableElement initializer = (VariableElement) current;
				KotlinTypeRef type = ((FieldPropertyDescriptor) current).getType();
				// Both the descriptor and its type must be non-null here, and either null is
				// reported through DescriptorChecks.reportNull.
				if (initializer == null) {
					DescriptorChecks.reportNull(65);
					throw null;
				}
				if (type == null) {
					DescriptorChecks.reportNull(66);
					throw null;
				}
				int marker = DescriptorChecks.marker;
				// Attaches a lazy initializer only to a read-only property of a non-error type
				// that is a const candidate, primitive, unsigned, or equal to String, Number or
				// Any; any other type breaks out and gets no initializer.
				checkInitializer: {
					if (!initializer.isVar() && !TypeErrors.isErrorType(type)) {
						if (!TypeFlags.isConstCandidate(type)) {
							int descriptorMarker = DescriptorMarkers.marker;
							ModuleRef module = DescriptorChecks.moduleOf(initializer);
							module.getClass();
							BuiltIns builtIns = module.builtIns();
							if (!BuiltIns.isPrimitiveType(type)) {
								TypeChecker checker = TypeCheckers.DEFAULT;
								if (!checker.equalTypes(builtIns.stringType(), type) && !checker.equalTypes(builtIns.classByName("Number").defaultType(), type)
										&& !checker.equalTypes(builtIns.anyType(), type) && !UnsignedTypes.isUnsigned(type)) {
									break checkInitializer;
								}
							}
						}
						((FieldPropertyDescriptor) holder.element).setInitializer(null, new ScopeLambda(owner, field, holder, (byte) 3));
					}
				}
				Object result = holder.element;
				if ((SourceEvent) result == null) {
					ModifierHelpers.reportNull(6);
					throw null;
				}
				return (SourceEvent) result;
			}
			case 2 -> {
				name.getClass();
				// Copies the declared functions into an insertion-ordered set, then groups them by
				// JVM signature so that functions clashing on one signature can be narrowed.
				LinkedHashSet callables = new LinkedHashSet((Collection) owner.declaredFunctions.invoke(name));
				LinkedHashMap functionsByJVMSignature = new LinkedHashMap();
				for (Object callable : callables) {
					String signature = SignatureUtils.computeSignature((CallableElement) callable, 2);
					Object group = functionsByJVMSignature.get(signature);
					if (group == null) {
						group = new ArrayList();
						functionsByJVMSignature.put(signature, group);
					}
					((List) group).add(callable);
				}
				Iterator it2 = functionsByJVMSignature.values().iterator();
				while (it2.hasNext()) {
					List functions2 = (List) it2.next();
					// A group of one is left alone, while a group of, say, two functions with the
					// same signature is removed from the set and replaced by what
					// selectMostSpecific keeps.
					if (functions2.size() != 1) {
						Collection mostSpecific = OverrideSelection.selectMostSpecific((Collection) functions2, SelectorFunctions.SELECTOR);
						callables.removeAll((Collection) functions2);
						callables.addAll(mostSpecific);
					}
				}
				// Implicit functions are added before enhancement, so they go through the type
				// enhancer as well.
				owner.addImplicitFunctions(callables, name);
				SharedComponentHolder context2 = owner.context;
				TypeEnhancer converter = (TypeEnhancer) ((ListenerHub) context2.primary).typeEnhancer;
				return (Collection) CollectionsKt.toList(converter.enhance(context2, callables));
			}
			default -> {
				name.getClass();
				ArrayList descriptors2 = new ArrayList();
				Object declaredField = owner.declaredField.invoke(name);
				if (declaredField != null) {
					descriptors2.add(declaredField);
				}
				owner.addNonDeclaredProperties(name, descriptors2);
				OwnerDescriptor ownerDescriptor = owner.ownerDescriptor();
				int marker = DescriptorChecks.marker;
				// Properties of an annotation class are returned as collected, and all others go
				// through the type enhancer first.
				return DescriptorChecks.isKind(ownerDescriptor, ClassKindValue.ANNOTATION_CLASS) ? CollectionsKt.toList(descriptors2) : CollectionsKt.toList(((TypeEnhancer) ((ListenerHub) owner.context.primary).typeEnhancer).enhance(owner.context, descriptors2));
			}
		}
	}
}
