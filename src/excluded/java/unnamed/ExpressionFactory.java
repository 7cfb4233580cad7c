/*
 * Builds one of many function objects from a parsed argument list, choosing the shape by the kind
 * byte fixed at construction. As a three-argument Kotlin Lambda, invoke reads a Lookups context
 * from its first argument, never uses its second, and takes a List of Argument values as its
 * third. Most kinds check the argument count first. They then turn path arguments into string
 * lists with TaggedHolder3.getStringListArg and resolve other arguments through the shared
 * TaggedHolder3's evaluateArg or ArgUtil.evaluateTypedArg. Most kinds then pass the
 * FunctionBuilder held in factory.primary into the new object. A count mismatch goes to
 * Preconditions2.throwIllegalArgument with "Failed requirement." and nothing is built.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ExpressionFactory extends Lambda implements Function3 {

    /**
     * Selects the branch in invoke: values 0 through 28 have their own cases, and every other
     * byte, including negative ones, falls to the default ExprFunction branch.
     */
    public final byte kind;
    /**
     * Shared source of the FunctionBuilder, read from its primary field and cast in every case,
     * and of evaluateArg for non-path arguments.
     */
    public final TaggedHolder3 factory;

    public ExpressionFactory(final TaggedHolder3 factory, final byte kind) {
        // Declares an arity of 3 to the Kotlin Lambda base, matching invoke(Object, Object,
        // Object) from Function3.
        super(3);
        this.kind = kind;
        this.factory = factory;
    }

    // The bare getClass() calls below act as null checks.
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // Each sized branch assigns this only after its count check passes.
        Lambda result = null;
        final TaggedHolder3 factory = this.factory;
        switch (this.kind) {
            // Kind 0 takes two arguments, a path list and a value that must evaluate to a List.
            // The list becomes a Set, so duplicates collapse; for example, evaluated ["a", "a",
            // "b"] reaches SetFunction as {"a", "b"} with tag 0.
            case 0: {
                // The first invoke argument is the lookup context the argument helpers read from;
                // kinds 19, 20, 27, 28 and the default never evaluate arguments and skip this
                // cast.
                final Lookups lookups = (Lookups) o;
                final List list = (List) o3;
                if (list.size() == 2) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    // In this case, argument 0 is read as a path list and argument 1 as the value,
                    // so callers must keep that order.
                    final List stringListArg = TaggedHolder3.getStringListArg(lookups, (Argument) list.get(0));
                    final Object evaluateArg = factory.evaluateArg(lookups, (Argument) list.get(1));
                    evaluateArg.getClass();
                    // A non-List result fails this cast with ClassCastException; the getClass call
                    // just above catches a null result first.
                    final List values = (List) evaluateArg;
                    functionBuilder.getClass();
                    final Set set = CollectionsKt.toSet((Iterable) values);
                    // This overload takes the builder first, and kinds 3 and 4 call the
                    // paths-first overload, so swapping the argument order changes which
                    // constructor runs.
                    result = new SetFunction(functionBuilder, stringListArg, set, (byte) 0);
                } else {
                    // Any count other than 2, including an empty list, ends here and no
                    // SetFunction is built.
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            // Kind 1 matches kind 0 step for step and differs only in passing tag 2 to the
            // builder-first SetFunction.
            case 1: {
                final Lookups lookups = (Lookups) o;
                final List list = (List) o3;
                if (list.size() == 2) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final List stringListArg = TaggedHolder3.getStringListArg(lookups, (Argument) list.get(0));
                    final Object evaluateArg = factory.evaluateArg(lookups, (Argument) list.get(1));
                    evaluateArg.getClass();
                    final List values = (List) evaluateArg;
                    functionBuilder.getClass();
                    final Set set = CollectionsKt.toSet((Iterable) values);
                    result = new SetFunction(functionBuilder, stringListArg, set, (byte) 2);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            // Kind 2 takes four arguments: two path lists, then two values resolved by
            // ArgUtil.evaluateTypedArg with 1 and cast to Function1.
            case 2: {
                final Lookups lookups = (Lookups) o;
                // The size check below runs on the list that TaggedHolder3.appendArgs returns for
                // a target of 4 with ArchivePath.QUATERNARY, not on o3 itself.
                final List args = TaggedHolder3.appendArgs((List) o3, 4, ArchivePath.QUATERNARY);
                if (args.size() == 4) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final List firstPaths = TaggedHolder3.getStringListArg(lookups, (Argument) args.get(0));
                    final List secondPaths = TaggedHolder3.getStringListArg(lookups, (Argument) args.get(1));
                    // A value that does not resolve to a Function1 fails this cast with
                    // ClassCastException before any builder check.
                    final Function1 thirdFunction = (Function1) ArgUtil.evaluateTypedArg(factory, lookups, (Argument) args.get(2), 1);
                    final Function1 fourthFunction = (Function1) ArgUtil.evaluateTypedArg(factory, lookups, (Argument) args.get(3), 1);
                    functionBuilder.getClass();
                    // The function from the fourth argument is passed before the one from the
                    // third, so constructor order does not follow argument order; keep that when
                    // editing.
                    result = new CompositeFunction(firstPaths, functionBuilder, fourthFunction, thirdFunction, secondPaths, (byte) 2);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            // Kinds 3 and 4 repeat kind 0's steps but call the paths-first SetFunction overload,
            // with tags 1 and 3.
            case 3: {
                final Lookups lookups = (Lookups) o;
                final List list = (List) o3;
                if (list.size() == 2) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final List stringListArg = TaggedHolder3.getStringListArg(lookups, (Argument) list.get(0));
                    final Object evaluateArg = factory.evaluateArg(lookups, (Argument) list.get(1));
                    evaluateArg.getClass();
                    final List values = (List) evaluateArg;
                    functionBuilder.getClass();
                    final Set set = CollectionsKt.toSet((Iterable) values);
                    result = new SetFunction(stringListArg, functionBuilder, set, (byte) 1);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            case 4: {
                final Lookups lookups = (Lookups) o;
                final List list = (List) o3;
                if (list.size() == 2) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final List stringListArg = TaggedHolder3.getStringListArg(lookups, (Argument) list.get(0));
                    final Object evaluateArg = factory.evaluateArg(lookups, (Argument) list.get(1));
                    evaluateArg.getClass();
                    final List values = (List) evaluateArg;
                    functionBuilder.getClass();
                    final Set set = CollectionsKt.toSet((Iterable) values);
                    result = new SetFunction(stringListArg, functionBuilder, set, (byte) 3);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            // Kinds 5 and 6 expect a numeric second argument and build the builder-first
            // BinaryFunction: this kind uses PairOperation.LESS_ALT and kind 6 uses
            // LESS_OR_EQUAL_ALT.
            case 5: {
                final Lookups lookups = (Lookups) o;
                final List list = (List) o3;
                if (list.size() == 2) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final List stringListArg = TaggedHolder3.getStringListArg(lookups, (Argument) list.get(0));
                    final Object evaluateArg = factory.evaluateArg(lookups, (Argument) list.get(1));
                    evaluateArg.getClass();
                    // The cast needs only Number, so an Integer, Long or Double all pass, and
                    // BinaryFunction receives the boxed value as evaluated.
                    final Number number = (Number) evaluateArg;
                    functionBuilder.getClass();
                    final PairOperation operation = PairOperation.LESS_ALT;
                    result = new BinaryFunction(functionBuilder, stringListArg, operation, number);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            case 6: {
                final Lookups lookups = (Lookups) o;
                final List list = (List) o3;
                if (list.size() == 2) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final List stringListArg = TaggedHolder3.getStringListArg(lookups, (Argument) list.get(0));
                    final Object evaluateArg = factory.evaluateArg(lookups, (Argument) list.get(1));
                    evaluateArg.getClass();
                    final Number number = (Number) evaluateArg;
                    functionBuilder.getClass();
                    final PairOperation operation = PairOperation.LESS_OR_EQUAL_ALT;
                    result = new BinaryFunction(functionBuilder, stringListArg, operation, number);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            // Kind 7 has no size check. It reads only the first argument and ignores any others,
            // and an empty list fails in get(0) before anything is built. The string goes to
            // NameFunction, tagged 6, without a null check.
            case 7: {
                final Lookups lookups = (Lookups) o;
                final List list = (List) o3;
                final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                final String nullableStringArg = TaggedHolder3.getNullableStringArg(lookups, (Argument) list.get(0));
                functionBuilder.getClass();
                return new NameFunction(nullableStringArg, functionBuilder, (byte) 6);
            }
            // Kind 8 nests a NameFunction tagged 10, built from the second argument, inside a
            // builder-first ListFunction tagged 1 over the path list.
            case 8: {
                final Lookups lookups = (Lookups) o;
                final List list = (List) o3;
                if (list.size() == 2) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final List stringListArg = TaggedHolder3.getStringListArg(lookups, (Argument) list.get(0));
                    // Unlike the evaluated values in other kinds, this string is passed on without
                    // a null check.
                    final String nullableStringArg = TaggedHolder3.getNullableStringArg(lookups, (Argument) list.get(1));
                    functionBuilder.getClass();
                    final NameFunction nameFunction = new NameFunction(nullableStringArg, functionBuilder, (byte) 10);
                    result = new ListFunction(functionBuilder, stringListArg, nameFunction, (byte) 1);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            // Kinds 9 and 10 do not evaluate the second argument: the list element itself is cast
            // to Expr and handed to PropertyMatchFunction.
            case 9: {
                final Lookups lookups = (Lookups) o;
                final List list = (List) o3;
                if (list.size() == 2) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final List stringListArg = TaggedHolder3.getStringListArg(lookups, (Argument) list.get(0));
                    final Expr expr = (Expr) list.get(1);
                    functionBuilder.getClass();
                    result = new PropertyMatchFunction(stringListArg, expr, functionBuilder);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            case 10: {
                final Lookups lookups = (Lookups) o;
                final List list = (List) o3;
                if (list.size() == 2) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final List stringListArg = TaggedHolder3.getStringListArg(lookups, (Argument) list.get(0));
                    final Expr expr = (Expr) list.get(1);
                    functionBuilder.getClass();
                    final PropertyMatchFunction matchFunction = new PropertyMatchFunction(stringListArg, expr, functionBuilder);
                    // Kind 10 is kind 9 plus a WrappedFunction tagged 2 around the match function;
                    // kind 26 uses the same wrapper around an evaluated function.
                    result = new WrappedFunction(matchFunction, (byte) 2);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            // Kinds 11, 12, 14 and 15 use the paths-first BinaryFunction overload with GREATER,
            // GREATER_OR_EQUAL, LESS and LESS_OR_EQUAL respectively, unlike the builder-first
            // overload in kinds 5 and 6.
            case 11: {
                final Lookups lookups = (Lookups) o;
                final List list = (List) o3;
                if (list.size() == 2) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final List stringListArg = TaggedHolder3.getStringListArg(lookups, (Argument) list.get(0));
                    final Object evaluateArg = factory.evaluateArg(lookups, (Argument) list.get(1));
                    evaluateArg.getClass();
                    final Number number = (Number) evaluateArg;
                    functionBuilder.getClass();
                    final PairOperation operation = PairOperation.GREATER;
                    result = new BinaryFunction(stringListArg, functionBuilder, operation, number);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            case 12: {
                final Lookups lookups = (Lookups) o;
                final List list = (List) o3;
                if (list.size() == 2) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final List stringListArg = TaggedHolder3.getStringListArg(lookups, (Argument) list.get(0));
                    final Object evaluateArg = factory.evaluateArg(lookups, (Argument) list.get(1));
                    evaluateArg.getClass();
                    final Number number = (Number) evaluateArg;
                    functionBuilder.getClass();
                    final PairOperation operation = PairOperation.GREATER_OR_EQUAL;
                    result = new BinaryFunction(stringListArg, functionBuilder, operation, number);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            // Kind 13 has kind 2's four-argument shape but builds a RangeFunction, passing
            // Double.POSITIVE_INFINITY together with PairOperation.MIN_VALUE; kind 24 passes 1.0
            // with PairOperation.PRODUCT in the same slots.
            case 13: {
                final Lookups lookups = (Lookups) o;
                final List args = TaggedHolder3.appendArgs((List) o3, 4, ArchivePath.QUATERNARY);
                if (args.size() == 4) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final List firstPaths = TaggedHolder3.getStringListArg(lookups, (Argument) args.get(0));
                    final List secondPaths = TaggedHolder3.getStringListArg(lookups, (Argument) args.get(1));
                    final Function1 thirdFunction = (Function1) ArgUtil.evaluateTypedArg(factory, lookups, (Argument) args.get(2), 1);
                    final Function1 fourthFunction = (Function1) ArgUtil.evaluateTypedArg(factory, lookups, (Argument) args.get(3), 1);
                    functionBuilder.getClass();
                    final PairOperation operation = PairOperation.MIN_VALUE;
                    // As in kind 2, the fourth argument's function comes before the third's in the
                    // constructor call.
                    result = new RangeFunction(firstPaths, functionBuilder, fourthFunction, Double.POSITIVE_INFINITY, thirdFunction, operation, secondPaths);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            case 14: {
                final Lookups lookups = (Lookups) o;
                final List list = (List) o3;
                if (list.size() == 2) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final List stringListArg = TaggedHolder3.getStringListArg(lookups, (Argument) list.get(0));
                    final Object evaluateArg = factory.evaluateArg(lookups, (Argument) list.get(1));
                    evaluateArg.getClass();
                    final Number number = (Number) evaluateArg;
                    functionBuilder.getClass();
                    final PairOperation operation = PairOperation.LESS;
                    result = new BinaryFunction(stringListArg, functionBuilder, operation, number);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            case 15: {
                final Lookups lookups = (Lookups) o;
                final List list = (List) o3;
                if (list.size() == 2) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final List stringListArg = TaggedHolder3.getStringListArg(lookups, (Argument) list.get(0));
                    final Object evaluateArg = factory.evaluateArg(lookups, (Argument) list.get(1));
                    evaluateArg.getClass();
                    final Number number = (Number) evaluateArg;
                    functionBuilder.getClass();
                    final PairOperation operation = PairOperation.LESS_OR_EQUAL;
                    result = new BinaryFunction(stringListArg, functionBuilder, operation, number);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            // Kinds 16 and 18 build a KeyFunction from the same two arguments but call different
            // overloads: the string comes first here and the path list comes first in kind 18.
            case 16: {
                final Lookups lookups = (Lookups) o;
                final List list = (List) o3;
                if (list.size() == 2) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final List stringListArg = TaggedHolder3.getStringListArg(lookups, (Argument) list.get(0));
                    final String nullableStringArg = TaggedHolder3.getNullableStringArg(lookups, (Argument) list.get(1));
                    functionBuilder.getClass();
                    result = new KeyFunction(nullableStringArg, functionBuilder, stringListArg);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            // Kind 17 picks the function by the runtime type of the second element, which is taken
            // as an Expr without evaluation.
            case 17: {
                final Lookups lookups = (Lookups) o;
                final List list = (List) o3;
                if (list.size() == 2) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final List stringListArg = TaggedHolder3.getStringListArg(lookups, (Argument) list.get(0));
                    // The element comes raw from the list, not through evaluateArg, and the
                    // getClass check makes a null element fail here before the type tests.
                    final Object value = list.get(1);
                    value.getClass();
                    final Expr expr = (Expr) value;
                    functionBuilder.getClass();
                    Function1 function1;
                    // The type tests run in this order, so an expression matching more than one
                    // type takes the earliest branch; each built object gets tag 1.
                    if (expr instanceof ListExpr) {
                        function1 = new MatchPredicate(functionBuilder, (ListExpr) expr, (byte) 1);
                    } else if (expr instanceof MapExpr) {
                        function1 = new MapExprFunction(functionBuilder, (MapExpr) expr, (byte) 1);
                    } else if (expr instanceof QLongValue) {
                        function1 = new SetExprFunction(functionBuilder, (QLongValue) expr, (byte) 1);
                    } else if (expr instanceof NumberExpr) {
                        function1 = new EqualityPredicate(functionBuilder, (NumberExpr) expr, (byte) 1);
                    } else {
                        // A NullExpr maps to the shared ValueMapper.MAPPER_25. Any other Expr type
                        // reaches throwNoWhenBranchMatched, and no ListFunction is built.
                        if (!(expr instanceof NullExpr)) {
                            ExceptionUtils.throwNoWhenBranchMatched();
                            return result;
                        }
                        function1 = ValueMapper.MAPPER_25;
                    }
                    // This is the paths-first ListFunction overload; kind 8 uses the builder-first
                    // one with an explicit tag.
                    result = new ListFunction(stringListArg, functionBuilder, function1);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            case 18: {
                final Lookups lookups = (Lookups) o;
                final List list = (List) o3;
                if (list.size() == 2) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final List stringListArg = TaggedHolder3.getStringListArg(lookups, (Argument) list.get(0));
                    final String nullableStringArg = TaggedHolder3.getNullableStringArg(lookups, (Argument) list.get(1));
                    functionBuilder.getClass();
                    result = new KeyFunction(stringListArg, functionBuilder, nullableStringArg);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            // Kinds 19, 20 and 28 accept only an empty list and return shared ValueMapper
            // constants (MAPPER_22, MAPPER_23 and MAPPER_24). The builder is touched only for its
            // null check.
            case 19: {
                if (((List) o3).isEmpty()) {
                    ((FunctionBuilder) factory.primary).getClass();
                    result = ValueMapper.MAPPER_22;
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            case 20: {
                if (((List) o3).isEmpty()) {
                    ((FunctionBuilder) factory.primary).getClass();
                    result = ValueMapper.MAPPER_23;
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            // Kinds 21, 22, 23 and 25 take one argument and give DoubleFunction tags 0, 1, 2 and 3
            // respectively.
            case 21: {
                final Lookups lookups = (Lookups) o;
                final List list = (List) o3;
                if (list.size() == 1) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final Object evaluateArg = factory.evaluateArg(lookups, (Argument) list.get(0));
                    evaluateArg.getClass();
                    // The cast is to Double, not Number, so an argument that evaluates to an
                    // Integer 5 raises ClassCastException here, while the comparison kinds accept
                    // it.
                    final double doubleValue = (Double) evaluateArg;
                    functionBuilder.getClass();
                    result = new DoubleFunction(functionBuilder, doubleValue, (byte) 0);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            case 22: {
                final Lookups lookups = (Lookups) o;
                final List list = (List) o3;
                if (list.size() == 1) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final Object evaluateArg = factory.evaluateArg(lookups, (Argument) list.get(0));
                    evaluateArg.getClass();
                    final double doubleValue = (Double) evaluateArg;
                    functionBuilder.getClass();
                    result = new DoubleFunction(functionBuilder, doubleValue, (byte) 1);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            case 23: {
                final Lookups lookups = (Lookups) o;
                final List list = (List) o3;
                if (list.size() == 1) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final Object evaluateArg = factory.evaluateArg(lookups, (Argument) list.get(0));
                    evaluateArg.getClass();
                    final double doubleValue = (Double) evaluateArg;
                    functionBuilder.getClass();
                    result = new DoubleFunction(functionBuilder, doubleValue, (byte) 2);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            // Kind 24 shares kind 13's argument handling; only the operation and the numeric value
            // passed to RangeFunction differ.
            case 24: {
                final Lookups lookups = (Lookups) o;
                final List args = TaggedHolder3.appendArgs((List) o3, 4, ArchivePath.QUATERNARY);
                if (args.size() == 4) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final List firstPaths = TaggedHolder3.getStringListArg(lookups, (Argument) args.get(0));
                    final List secondPaths = TaggedHolder3.getStringListArg(lookups, (Argument) args.get(1));
                    final Function1 thirdFunction = (Function1) ArgUtil.evaluateTypedArg(factory, lookups, (Argument) args.get(2), 1);
                    final Function1 fourthFunction = (Function1) ArgUtil.evaluateTypedArg(factory, lookups, (Argument) args.get(3), 1);
                    functionBuilder.getClass();
                    final PairOperation operation = PairOperation.PRODUCT;
                    result = new RangeFunction(firstPaths, functionBuilder, fourthFunction, 1.0, thirdFunction, operation, secondPaths);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            case 25: {
                final Lookups lookups = (Lookups) o;
                final List list = (List) o3;
                if (list.size() == 1) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final Object evaluateArg = factory.evaluateArg(lookups, (Argument) list.get(0));
                    evaluateArg.getClass();
                    final double doubleValue = (Double) evaluateArg;
                    functionBuilder.getClass();
                    result = new DoubleFunction(functionBuilder, doubleValue, (byte) 3);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            // Kind 26 takes one argument, resolves it with ArgUtil.evaluateTypedArg and 1, and
            // wraps the Function1 in a WrappedFunction tagged 2; the builder is only null-checked.
            case 26: {
                final Lookups lookups = (Lookups) o;
                final List list = (List) o3;
                if (list.size() == 1) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final Function1 function1 = (Function1) ArgUtil.evaluateTypedArg(factory, lookups, (Argument) list.get(0), 1);
                    functionBuilder.getClass();
                    result = new WrappedFunction(function1, (byte) 2);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            // Kind 27 has no size check and does not call evaluateArg. The first element itself is
            // null-checked, cast to Expr and wrapped in ExprFunction tag 0, and extra elements are
            // ignored.
            case 27: {
                final List list = (List) o3;
                final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                final Object value = list.get(0);
                value.getClass();
                final Expr expr = (Expr) value;
                functionBuilder.getClass();
                return new ExprFunction(expr, functionBuilder, (byte) 0);
            }
            case 28: {
                if (((List) o3).isEmpty()) {
                    ((FunctionBuilder) factory.primary).getClass();
                    result = ValueMapper.MAPPER_24;
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            // Every other kind lands here: exactly one element, handled as an Expr like kind 27
            // but with its count checked, builds ExprFunction tag 1.
            default: {
                final List list = (List) o3;
                if (list.size() == 1) {
                    final FunctionBuilder functionBuilder = (FunctionBuilder) factory.primary;
                    final Object value = list.get(0);
                    value.getClass();
                    final Expr expr = (Expr) value;
                    functionBuilder.getClass();
                    result = new ExprFunction(expr, functionBuilder, (byte) 1);
                } else {
                    Preconditions2.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
        }
    }
}
