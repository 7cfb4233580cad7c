/*
 * Builds function objects for an expression language. invoke takes a lookup context and a list of
 * argument nodes, and the kind byte chosen at construction picks one of 30 branches: cases 0 to 28
 * and a default. Most branches check the argument count, turn arguments into values, string lists
 * or one-argument functions through the TaggedHolder3 helpers and ArgUtil, and wrap them in a
 * predicate or function object bound to the parser's FunctionBuilder. Case 28 instead returns a
 * shared subexpression, evaluating it once and caching it in the lookup context. A failed count
 * check goes to Preconditions2.require, and if that returns, invoke returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ExpressionFunction extends Lambda implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and every other value,
     * including negative bytes, falls to the default branch.
     */
    public final byte kind;
    /**
     * Evaluates arguments through evaluateArg and supplies two shared objects: primary, cast to
     * FunctionBuilder in cases 2 to 27, and secondary, cast to ReactionsClient only in the default
     * branch.
     */
    public final TaggedHolder3 parser;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte kind = this.kind;
        TaggedHolder3 parser = this.parser;
        Object result = null;
        switch (kind) {
            case 0: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                // Cases 0 and 1 take exactly one argument, whose evaluated value must be a List.
                // The two cases differ only in the boolean passed to BoolLoopFunction: true here
                // and false in case 1.
                if (args.size() == 1) {
                    Object value = parser.evaluateArg(lookups, (Argument) args.get(0));
                    result = new BoolLoopFunction((List) value, true);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 1: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                if (args.size() == 1) {
                    Object value = parser.evaluateArg(lookups, (Argument) args.get(0));
                    result = new BoolLoopFunction((List) value, false);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 2: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                // The single argument is evaluated, and its runtime type picks the inner matcher.
                // A String gives NameFunction kind 0, a Number gives NumberComparison kind 0 and a
                // Boolean gives PipelineLambda kind 15; the checks run in that order.
                if (args.size() == 1) {
                    FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                    Object value = parser.evaluateArg(lookups, (Argument) args.get(0));
                    Lambda matcher;
                    if (value instanceof String) {
                        matcher = new NameFunction(functionBuilder, (String) value, (byte) 0);
                    } else if (value instanceof Number) {
                        matcher = new NumberComparison(functionBuilder, (Number) value, (byte) 0);
                    } else {
                        if (!(value instanceof Boolean)) {
                            // Any other value, including null, ends here with a message built from
                            // the prefix "invalid property type " and the value itself.
                            Preconditions2.require(StringConcat.withPrefix(value, "invalid property type "));
                            return result;
                        }
                        matcher = new PipelineLambda(functionBuilder, (Boolean) value, (byte) 15);
                    }
                    // The chosen matcher is wrapped in an outer PipelineLambda of kind 14, so all
                    // three accepted value types yield a PipelineLambda.
                    result = new PipelineLambda(functionBuilder, matcher, (byte) 14);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 3: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                if (args.size() == 2) {
                    FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                    // The first argument becomes a string list. The second is not evaluated but
                    // cast straight to Expr, so the class of the syntax node, not a computed
                    // value, chooses the predicate below.
                    List list = TaggedHolder3.getStringListArg(lookups, (Argument) args.get(0));
                    Expr expr = (Expr) args.get(1);
                    Function1 function;
                    if (expr instanceof ListExpr) {
                        function = new MatchPredicate(functionBuilder, (ListExpr) expr, (byte) 0);
                    } else if (expr instanceof MapExpr) {
                        function = new MapExprFunction(functionBuilder, (MapExpr) expr, (byte) 0);
                    } else if (expr instanceof QLongValue) {
                        function = new SetExprFunction(functionBuilder, (QLongValue) expr, (byte) 0);
                    } else {
                        if (!(expr instanceof NumberExpr)) {
                            // A NullExpr is rejected with a message that names the expression. Any
                            // Expr subtype not tested above reaches the no-matching-branch error
                            // instead.
                            if (expr instanceof NullExpr) {
                                // 93 is the closing ']' of the message
                                Validation.throwWithSuffix(93, expr, "invalid property type when comparing properties [");
                                return result;
                            }
                            ExceptionUtils.throwNoWhenBranchMatched();
                            return result;
                        }
                        function = new EqualityPredicate(functionBuilder, (NumberExpr) expr, (byte) 0);
                    }
                    // ListFunction kind 0 pairs the string list with the chosen predicate; cases
                    // 10 and 12 use kind 1 with a NameFunction instead.
                    result = new ListFunction(functionBuilder, list, function, (byte) 0);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 4: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                // Cases 4, 7 and 8 read only the first argument and make no count check, so extra
                // arguments are ignored. They differ only in the NameFunction kind, which is 2, 4
                // and 5.
                String name = TaggedHolder3.getNullableStringArg(lookups, (Argument) args.get(0));
                return new NameFunction(functionBuilder, name, (byte) 2);
            }
            case 5: {
                Lookups lookups = (Lookups) p0;
                // appendArgs is given a target count of 4 and ArgumentDefaults.FILLER before the
                // count is checked, so the check applies to the list it returns, not to the raw
                // argument list.
                List args = TaggedHolder3.appendArgs((List) p2, 4, ArgumentDefaults.FILLER);
                if (args.size() == 4) {
                    FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                    List list = TaggedHolder3.getStringListArg(lookups, (Argument) args.get(0));
                    List parentTypes = TaggedHolder3.getStringListArg(lookups, (Argument) args.get(1));
                    // The third and fourth arguments are each turned into a one-argument function
                    // by ArgUtil.functionArg.
                    Function1 function = (Function1) ArgUtil.functionArg(parser, lookups, (Argument) args.get(2), 1);
                    Function1 function1 = (Function1) ArgUtil.functionArg(parser, lookups, (Argument) args.get(3), 1);
                    PairOperation operation = PairOperation.SUM;
                    // The fourth argument's function is passed before the third's; keep this order
                    // when editing. The start value 0.0 is the neutral value of SUM, as negative
                    // infinity is for MAX_VALUE in case 27, so the first real value passes through
                    // unchanged: 0.0 + 5 = 5 and max(-infinity, 5) = 5.
                    result = new RangeFunction(list, functionBuilder, function1, 0.0, function, operation, parentTypes);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 6: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                if (args.size() == 2) {
                    FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                    List list = TaggedHolder3.getStringListArg(lookups, (Argument) args.get(0));
                    String key = TaggedHolder3.getNullableStringArg(lookups, (Argument) args.get(1));
                    // Cases 6, 9 and 11 build a KeyFunction from a string list and a key, with
                    // kinds 0, 4 and 5.
                    result = new KeyFunction(functionBuilder, list, key, (byte) 0);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 7: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                String name = TaggedHolder3.getNullableStringArg(lookups, (Argument) args.get(0));
                return new NameFunction(functionBuilder, name, (byte) 4);
            }
            case 8: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                String name = TaggedHolder3.getNullableStringArg(lookups, (Argument) args.get(0));
                return new NameFunction(functionBuilder, name, (byte) 5);
            }
            case 9: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                if (args.size() == 2) {
                    FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                    List list = TaggedHolder3.getStringListArg(lookups, (Argument) args.get(0));
                    String key = TaggedHolder3.getNullableStringArg(lookups, (Argument) args.get(1));
                    result = new KeyFunction(functionBuilder, list, key, (byte) 4);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 10: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                if (args.size() == 2) {
                    FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                    List list = TaggedHolder3.getStringListArg(lookups, (Argument) args.get(0));
                    String name = TaggedHolder3.getNullableStringArg(lookups, (Argument) args.get(1));
                    // NameFunction kind 8 here, and kind 9 in case 12, becomes the per-item
                    // function of a ListFunction of kind 1.
                    NameFunction nameFunction = new NameFunction(functionBuilder, name, (byte) 8);
                    result = new ListFunction(functionBuilder, list, nameFunction, (byte) 1);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 11: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                if (args.size() == 2) {
                    FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                    List list = TaggedHolder3.getStringListArg(lookups, (Argument) args.get(0));
                    String key = TaggedHolder3.getNullableStringArg(lookups, (Argument) args.get(1));
                    result = new KeyFunction(functionBuilder, list, key, (byte) 5);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 12: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                if (args.size() == 2) {
                    FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                    List list = TaggedHolder3.getStringListArg(lookups, (Argument) args.get(0));
                    String name = TaggedHolder3.getNullableStringArg(lookups, (Argument) args.get(1));
                    NameFunction nameFunction = new NameFunction(functionBuilder, name, (byte) 9);
                    result = new ListFunction(functionBuilder, list, nameFunction, (byte) 1);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 13: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                if (args.size() == 2) {
                    FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                    // Both arguments are evaluated and cast to Number, so a non-null value of any
                    // other type throws ClassCastException at the cast.
                    Number first = (Number) parser.evaluateArg(lookups, (Argument) args.get(0));
                    Number second = (Number) parser.evaluateArg(lookups, (Argument) args.get(1));
                    result = new TrackerLambda(functionBuilder, first, second, (byte) 6);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 14: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                if (args.size() == 1) {
                    FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                    Number number = (Number) parser.evaluateArg(lookups, (Argument) args.get(0));
                    // Cases 14, 17, 19, 21, 23 and 25 take one numeric argument and build
                    // NumberComparison with kinds 1 to 6, in that order.
                    result = new NumberComparison(functionBuilder, number, (byte) 1);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 15: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                if (args.size() == 2) {
                    FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                    List list = TaggedHolder3.getStringListArg(lookups, (Argument) args.get(0));
                    Number number = (Number) parser.evaluateArg(lookups, (Argument) args.get(1));
                    // Cases 15, 18, 20, 22, 24 and 26 take a string list and a number and build
                    // ComparisonPredicate with kinds 0, 2, 1, 4, 3 and 5. These kinds do not
                    // follow the NumberComparison kinds of the neighbouring cases, so match them
                    // case by case.
                    result = new ComparisonPredicate(functionBuilder, list, number, (byte) 0);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 16: {
                Lookups lookups = (Lookups) p0;
                // The list goes through appendArgs with a target of 3 and the same filler as cases
                // 5 and 27, and the result must then hold exactly three arguments.
                List args = TaggedHolder3.appendArgs((List) p2, 3, ArgumentDefaults.FILLER);
                if (args.size() == 3) {
                    FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                    List list = TaggedHolder3.getStringListArg(lookups, (Argument) args.get(0));
                    Function1 function = (Function1) ArgUtil.functionArg(parser, lookups, (Argument) args.get(1), 1);
                    Function1 function1 = (Function1) ArgUtil.functionArg(parser, lookups, (Argument) args.get(2), 1);
                    // The string list and the one-argument functions from the second and third
                    // arguments go to SliceFunction kind 2.
                    result = new SliceFunction(functionBuilder, list, function, function1, (byte) 2);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 17: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                if (args.size() == 1) {
                    FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                    Number number = (Number) parser.evaluateArg(lookups, (Argument) args.get(0));
                    result = new NumberComparison(functionBuilder, number, (byte) 2);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 18: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                if (args.size() == 2) {
                    FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                    List list = TaggedHolder3.getStringListArg(lookups, (Argument) args.get(0));
                    Number number = (Number) parser.evaluateArg(lookups, (Argument) args.get(1));
                    result = new ComparisonPredicate(functionBuilder, list, number, (byte) 2);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 19: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                if (args.size() == 1) {
                    FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                    Number number = (Number) parser.evaluateArg(lookups, (Argument) args.get(0));
                    result = new NumberComparison(functionBuilder, number, (byte) 3);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 20: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                if (args.size() == 2) {
                    FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                    List list = TaggedHolder3.getStringListArg(lookups, (Argument) args.get(0));
                    Number number = (Number) parser.evaluateArg(lookups, (Argument) args.get(1));
                    result = new ComparisonPredicate(functionBuilder, list, number, (byte) 1);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 21: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                if (args.size() == 1) {
                    FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                    Number number = (Number) parser.evaluateArg(lookups, (Argument) args.get(0));
                    result = new NumberComparison(functionBuilder, number, (byte) 4);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 22: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                if (args.size() == 2) {
                    FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                    List list = TaggedHolder3.getStringListArg(lookups, (Argument) args.get(0));
                    Number number = (Number) parser.evaluateArg(lookups, (Argument) args.get(1));
                    result = new ComparisonPredicate(functionBuilder, list, number, (byte) 4);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 23: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                if (args.size() == 1) {
                    FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                    Number number = (Number) parser.evaluateArg(lookups, (Argument) args.get(0));
                    result = new NumberComparison(functionBuilder, number, (byte) 5);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 24: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                if (args.size() == 2) {
                    FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                    List list = TaggedHolder3.getStringListArg(lookups, (Argument) args.get(0));
                    Number number = (Number) parser.evaluateArg(lookups, (Argument) args.get(1));
                    result = new ComparisonPredicate(functionBuilder, list, number, (byte) 3);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 25: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                if (args.size() == 1) {
                    FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                    Number number = (Number) parser.evaluateArg(lookups, (Argument) args.get(0));
                    result = new NumberComparison(functionBuilder, number, (byte) 6);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 26: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                if (args.size() == 2) {
                    FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                    List list = TaggedHolder3.getStringListArg(lookups, (Argument) args.get(0));
                    Number number = (Number) parser.evaluateArg(lookups, (Argument) args.get(1));
                    result = new ComparisonPredicate(functionBuilder, list, number, (byte) 5);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 27: {
                Lookups lookups = (Lookups) p0;
                // Uses the same argument layout and the same constructor order as case 5; only the
                // operation and its start value differ.
                List args = TaggedHolder3.appendArgs((List) p2, 4, ArgumentDefaults.FILLER);
                if (args.size() == 4) {
                    FunctionBuilder functionBuilder = (FunctionBuilder) parser.primary;
                    List list = TaggedHolder3.getStringListArg(lookups, (Argument) args.get(0));
                    List parentTypes = TaggedHolder3.getStringListArg(lookups, (Argument) args.get(1));
                    Function1 function = (Function1) ArgUtil.functionArg(parser, lookups, (Argument) args.get(2), 1);
                    Function1 function1 = (Function1) ArgUtil.functionArg(parser, lookups, (Argument) args.get(3), 1);
                    PairOperation operation = PairOperation.MAX_VALUE;
                    result = new RangeFunction(list, functionBuilder, function1, Double.NEGATIVE_INFINITY, function, operation, parentTypes);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            case 28: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                if (args.size() == 1) {
                    // The single argument must be a QLongValue node, read without evaluation. Its
                    // long value is narrowed to an int index, and Java narrowing keeps only the
                    // low 32 bits.
                    int index = (int) ((QLongValue) args.get(0)).value;
                    // Subexpressions are evaluated once and then served from the cache.
                    SubexpressionTable subexpressionTable = lookups.subexpressions;
                    LinkedHashMap cache = subexpressionTable.cache;
                    // The cache is keyed by the boxed int. For example, the first use of index 3
                    // misses, so entries.get(3) is evaluated and stored; a second use of index 3
                    // returns the stored object without evaluating it again.
                    Object value = cache.get(index);
                    if (value == null) {
                        Argument arg = (Argument) subexpressionTable.entries.get(index);
                        // ExpressionArgument and ReferenceArgument entries are evaluated the same
                        // way. Any other entry type is logged, and null is returned if the logging
                        // call returns.
                        if (arg instanceof ExpressionArgument) {
                            value = parser.evaluateArg(lookups, arg);
                        } else {
                            if (!(arg instanceof ReferenceArgument)) {
                                ExceptionLogger.logUnexpectedType(arg, "Unexpected type in subexpression, got ");
                                return result;
                            }
                            value = parser.evaluateArg(lookups, arg);
                        }
                        // A null evaluation is rejected before the put, so this path never stores
                        // null and a stored entry is never mistaken for a miss.
                        if (value == null) {
                            Preconditions2.require("Unexpected null when parsing subexpression");
                            return result;
                        }
                        cache.put(index, value);
                    }
                    // The arity check runs on both hits and misses, so it also covers values that
                    // are already in the cache.
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, 1);
                    result = (Function1) value;
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
            default: {
                Lookups lookups = (Lookups) p0;
                List args = (List) p2;
                if (args.size() == 4) {
                    // The default branch is the only one that uses parser.secondary. It needs
                    // exactly four arguments: a string key, two one-argument functions and a
                    // number.
                    ReactionsClient reactionsClient = (ReactionsClient) parser.secondary;
                    String k = TaggedHolder3.getStringArg(lookups, (Argument) args.get(0));
                    Function1 function = (Function1) ArgUtil.functionArg(parser, lookups, (Argument) args.get(1), 1);
                    Function1 function1 = (Function1) ArgUtil.functionArg(parser, lookups, (Argument) args.get(2), 1);
                    Number number = (Number) parser.evaluateArg(lookups, (Argument) args.get(3));
                    EmptyHolder2 empty = EmptyHolder2.INSTANCE;
                    MultiTypeHolder holder = new MultiTypeHolder(empty, (byte) 7);
                    ResponseHolder response = new ResponseHolder(reactionsClient, k, function, number);
                    // ResponseHolder combines the client, the key, the second argument's function
                    // and the number. The third argument's function goes directly to
                    // ConditionalFunction kind 2, together with a MultiTypeHolder of kind 7 over
                    // the shared empty instance.
                    result = new ConditionalFunction(holder, response, function1, (byte) 2);
                } else {
                    Preconditions2.require("Failed requirement.");
                }
                return result;
            }
        }
    }

    /**
     * super(3) declares arity 3, matching the three parameters of invoke.
     */
    public ExpressionFunction(TaggedHolder3 taggedHolder3, byte kind) {
        super(3);
        this.kind = kind;
        this.parser = taggedHolder3;
    }

}
