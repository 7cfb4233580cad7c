/*
 * Turns one operator call, made of a Lookups scope, an operator name and a list of Argument
 * values, into a built operator object, picking among 29 numbered cases and a default by the kind
 * byte fixed at construction. invoke, reached through the Function3 interface, forwards to
 * invoke3, which casts the three untyped inputs and, in every case except 0, checks the argument
 * count before doing anything else. Each case then turns arguments into values through the shared
 * resolver (evaluateArg and createFunction) or the static TaggedHolder3 and ArgUtil helpers. It
 * passes them, with resolver.primary cast to FunctionBuilder or resolver.secondary cast to
 * ReactionsClient, into the constructor or combine call it returns. The operator name is cast to
 * String in every case but never read.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

/* Builds the operator selected by kind from the lookups, the operator name and its argument list. */
public final class OperatorFactory extends Lambda implements Function3 {

    /**
     * Chooses the case run by invoke3. Values 0 to 28 have their own case. Any other byte value,
     * negative ones included, falls to the default case, which builds a KeyFunction with tag 2.
     */
    public final byte kind;
    /**
     * Shared by every case. Its primary field is cast to FunctionBuilder and its secondary field
     * to ReactionsClient, depending on which of the two the case needs. Its evaluateArg method
     * turns a single Argument into the value a case then casts and checks.
     */
    public final TaggedHolder3 resolver;

    public OperatorFactory(TaggedHolder3 resolver, byte kind) {
        // The arity of 3 matches the three parameters that Function3.invoke takes.
        super(3);
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object lookups, Object name, Object args) {
        // Adds no logic of its own: the three values go unchanged to invoke3, so callers through
        // Function3 and direct callers of invoke3 get the same result.
        return invoke3(lookups, name, args);
    }

    /**
     * lookups must be a Lookups and name a String, or the casts throw ClassCastException; args
     * must be a List whose entries are Argument, or Expr where a case reads one. A wrong argument
     * count goes to Preconditions2.fail with the message "Failed requirement." and the method
     * returns null should that call come back.
     */
    public final Object invoke3(Object lookups, Object name, Object args) {
        switch (this.kind) {
            // The only case with no count check: the whole argument list goes to createFunction,
            // together with an adapter over the primary FunctionBuilder's anyPredicate method,
            // which takes two Lists and returns a Function1; the adapter is given arity 2.
            case 0: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                TaggedHolder3 holder = this.resolver;
                return holder.createFunction(scope, (List) args, new LambdaAdapter(2, (FunctionBuilder) holder.primary, FunctionBuilder.class, "anyPredicate", "anyPredicate-1ah8FJ8(Ljava/util/List;Ljava/util/List;)Lkotlin/jvm/functions/Function1;", 0, (byte) 4));
            }
            // Requires exactly two arguments, a string list first and a table second. Case 2 reads
            // the same pair but passes the builder second, so only the argument order picks which
            // ItemFilterLambda constructor runs.
            case 1: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                List argList = (List) args;
                if (argList.size() == 2) {
                    FunctionBuilder builder = (FunctionBuilder) this.resolver.primary;
                    List<String> stringListArg = TaggedHolder3.getStringListArg(scope, (Argument) argList.get(0));
                    ResponseHolder tableArg = TaggedHolder3.getTableArg(scope, (Argument) argList.get(1));
                    // getClass() on a null reference throws NullPointerException, so a missing
                    // builder fails here rather than inside ItemFilterLambda; each later case does
                    // the same check on its builder or client.
                    builder.getClass();
                    return new ItemFilterLambda(builder, stringListArg, tableArg);
                }
                // Reached for every count other than two, an empty list included.
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 2: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                List argList = (List) args;
                if (argList.size() == 2) {
                    FunctionBuilder builder = (FunctionBuilder) this.resolver.primary;
                    List<String> stringListArg = TaggedHolder3.getStringListArg(scope, (Argument) argList.get(0));
                    ResponseHolder tableArg = TaggedHolder3.getTableArg(scope, (Argument) argList.get(1));
                    builder.getClass();
                    // Same three values as case 1, but with the list before the builder, which
                    // calls the other ItemFilterLambda constructor.
                    return new ItemFilterLambda(stringListArg, builder, tableArg);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 3: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                TaggedHolder3 holder = this.resolver;
                // The list goes to appendArgs with a size of 3 and ArchivePath.DEFAULT_ARGUMENT.
                // Only an ArgumentList of exactly three entries carries on; any other size reaches
                // Preconditions2.fail.
                ArgumentList argList = TaggedHolder3.appendArgs((List) args, 3, ArchivePath.DEFAULT_ARGUMENT);
                if (argList.getSize() == 3) {
                    ReactionsClient client = (ReactionsClient) holder.secondary;
                    String stringArg = TaggedHolder3.getStringArg(scope, (Argument) argList.get(0));
                    // ArgUtil.resolveFunction returns Object, and the result is cast to Function1,
                    // so an argument that resolves to anything else throws ClassCastException
                    // here.
                    Function1 firstFunction = (Function1) ArgUtil.resolveFunction(holder, scope, (Argument) argList.get(1), 1);
                    Function1 secondFunction = (Function1) ArgUtil.resolveFunction(holder, scope, (Argument) argList.get(2), 1);
                    client.getClass();
                    // firstFunction goes inside the ServiceHelper with the client and the string,
                    // while secondFunction stays outside it as the third value of a BoundOperator
                    // tagged 1.
                    return new BoundOperator(new ArgMapper((byte) 5), new ServiceHelper(client, stringArg, firstFunction), secondFunction, (byte) 1);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 4: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                List argList = (List) args;
                // Requires exactly four arguments, with no appendArgs step, so there is no default
                // for a missing one.
                if (argList.size() == 4) {
                    ReactionsClient client = (ReactionsClient) this.resolver.secondary;
                    String stringArg = TaggedHolder3.getStringArg(scope, (Argument) argList.get(0));
                    Function1 firstFunction = (Function1) ArgUtil.resolveFunction(this.resolver, scope, (Argument) argList.get(1), 1);
                    Function1 secondFunction = (Function1) ArgUtil.resolveFunction(this.resolver, scope, (Argument) argList.get(2), 1);
                    Argument argument = (Argument) argList.get(3);
                    // The fourth argument is tested by instanceof and not passed through
                    // evaluateArg, so it must be a literal QLongValue and not an expression that
                    // would yield a long.
                    if (argument instanceof QLongValue) {
                        long longValue = ((QLongValue) argument).value;
                        client.getClass();
                        // The same long reaches both Mp4DurationProvider and CachedExpiry. For
                        // example, a literal 5000 is seen by both parts of the BoundOperator,
                        // which is tagged 0.
                        return new BoundOperator(new Mp4DurationProvider(longValue), new CachedExpiry(client, stringArg, firstFunction, longValue), secondFunction, (byte) 0);
                    }
                    // Any other Argument type, a string literal for instance, goes to
                    // ExceptionLogger.reportMismatch with this message prefix, and the method
                    // returns null should that call come back.
                    ExceptionLogger.reportMismatch(argument, "Must be a Long, was: ");
                    return null;
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 5: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                List argList = (List) args;
                // Three arguments: one evaluated to a ResultProvider, one read by getStringArg,
                // and one evaluated to a Number.
                if (argList.size() == 3) {
                    ReactionsClient client = (ReactionsClient) this.resolver.secondary;
                    Object providerValue = this.resolver.evaluateArg(scope, (Argument) argList.get(0));
                    // A null result from evaluateArg throws NullPointerException here, before the
                    // cast; every evaluateArg result in the cases below gets the same check.
                    providerValue.getClass();
                    ResultProvider provider = (ResultProvider) providerValue;
                    // The string is thrown away, but the call still runs between the provider and
                    // the Number, so any failure it raises happens before the third argument is
                    // evaluated.
                    TaggedHolder3.getStringArg(scope, (Argument) argList.get(1));
                    Object numberValue = this.resolver.evaluateArg(scope, (Argument) argList.get(2));
                    numberValue.getClass();
                    Number number = (Number) numberValue;
                    client.getClass();
                    // TypedHolder gets -1 in the slot where case 6 passes its second Number. The
                    // provider appears twice inside TypedHolder and once more as the
                    // BoundOperator's third value, which is tagged 3.
                    return new BoundOperator(new AppServiceHelper(EmptyList.INSTANCE, number, (byte) 13), new TypedHolder(provider, client, -1, number, provider, (byte) 6), provider, (byte) 3);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 6: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                // appendArgs is given a size of 4 with a QLongValue of 1 as its default value.
                // Only a four-entry ArgumentList carries on.
                ArgumentList argList = TaggedHolder3.appendArgs((List) args, 4, new QLongValue(1L));
                if (argList.getSize() == 4) {
                    ReactionsClient client = (ReactionsClient) this.resolver.secondary;
                    Object providerValue = this.resolver.evaluateArg(scope, (Argument) argList.get(0));
                    providerValue.getClass();
                    ResultProvider provider = (ResultProvider) providerValue;
                    TaggedHolder3.getStringArg(scope, (Argument) argList.get(1));
                    Object firstNumberValue = this.resolver.evaluateArg(scope, (Argument) argList.get(2));
                    firstNumberValue.getClass();
                    Number firstNumber = (Number) firstNumberValue;
                    Object secondNumberValue = this.resolver.evaluateArg(scope, (Argument) argList.get(3));
                    secondNumberValue.getClass();
                    Number secondNumber = (Number) secondNumberValue;
                    client.getClass();
                    // Mirrors case 5, with HomepageController in place of AppServiceHelper and
                    // BoundOperator tag 4. firstNumber reaches both HomepageController and
                    // TypedHolder, while secondNumber reaches only TypedHolder.
                    return new BoundOperator(new HomepageController(EmptyList.INSTANCE, firstNumber, (byte) 13), new TypedHolder(provider, client, secondNumber, firstNumber, provider, (byte) 6), provider, (byte) 4);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 7: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                List argList = (List) args;
                // One argument, which must evaluate to a ResultProvider.
                if (argList.size() == 1) {
                    ReactionsClient client = (ReactionsClient) this.resolver.secondary;
                    Object providerValue = this.resolver.evaluateArg(scope, (Argument) argList.get(0));
                    providerValue.getClass();
                    ResultProvider provider = (ResultProvider) providerValue;
                    client.getClass();
                    // No new operator is returned. The result is whatever a TimedRule built from
                    // MAPPER_28, the single key "session_id" and 1800000 returns when invoked on
                    // the provider, cast back to ResultProvider.
                    return (ResultProvider) new TimedRule(client, ValueMapper.MAPPER_28, CollectionsKt.listOf("session_id"), 1800000).invoke(provider);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 8: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                List argList = (List) args;
                if (argList.size() == 1) {
                    ReactionsClient client = (ReactionsClient) this.resolver.secondary;
                    Object providerValue = this.resolver.evaluateArg(scope, (Argument) argList.get(0));
                    providerValue.getClass();
                    ResultProvider provider = (ResultProvider) providerValue;
                    client.getClass();
                    // Same steps as case 7, with MAPPER_29, the key "view_id" and 300000 in place
                    // of case 7's values.
                    return (ResultProvider) new TimedRule(client, ValueMapper.MAPPER_29, CollectionsKt.listOf("view_id"), 300000).invoke(provider);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 9: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                // appendArgs is given a size of 4 with DEFAULT_ARGUMENT. The four arguments are
                // read in the order string, function, string list, function.
                ArgumentList argList = TaggedHolder3.appendArgs((List) args, 4, ArchivePath.DEFAULT_ARGUMENT);
                if (argList.getSize() == 4) {
                    ReactionsClient client = (ReactionsClient) this.resolver.secondary;
                    String stringArg = TaggedHolder3.getStringArg(scope, (Argument) argList.get(0));
                    Function1 firstFunction = (Function1) ArgUtil.resolveFunction(this.resolver, scope, (Argument) argList.get(1), 1);
                    List<String> stringListArg = TaggedHolder3.getStringListArg(scope, (Argument) argList.get(2));
                    Function1 secondFunction = (Function1) ArgUtil.resolveFunction(this.resolver, scope, (Argument) argList.get(3), 1);
                    client.getClass();
                    // The string, the first function and the list go into
                    // NotificationBuilderHelper. The second function stays outside it as the
                    // BoundOperator's third value, which is tagged 5. Case 22 reads the same four
                    // arguments but builds an AppLaunchController.
                    return new BoundOperator(new OverlayIntentLauncher((byte) 6), new NotificationBuilderHelper(client, stringArg, firstFunction, stringListArg, (byte) 13), secondFunction, (byte) 5);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 10: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                // Uses SECONDARY_DEFAULT_ARGUMENT as the default given to appendArgs, as case 21
                // does, and then reads a string list and two functions.
                ArgumentList argList = TaggedHolder3.appendArgs((List) args, 3, ArchivePath.SECONDARY_DEFAULT_ARGUMENT);
                if (argList.getSize() == 3) {
                    FunctionBuilder builder = (FunctionBuilder) this.resolver.primary;
                    List<String> stringListArg = TaggedHolder3.getStringListArg(scope, (Argument) argList.get(0));
                    Function1 firstFunction = (Function1) ArgUtil.resolveFunction(this.resolver, scope, (Argument) argList.get(1), 1);
                    Function1 secondFunction = (Function1) ArgUtil.resolveFunction(this.resolver, scope, (Argument) argList.get(2), 1);
                    builder.getClass();
                    // The builder, the list and the functions are passed in the order they were
                    // read, with tag 0. Case 21 swaps the builder and the list and passes the
                    // second function first.
                    return new FunctionOperator(builder, stringListArg, firstFunction, secondFunction, (byte) 0);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 11: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                List argList = (List) args;
                // One argument, which must evaluate to a String.
                if (argList.size() == 1) {
                    ReactionsClient client = (ReactionsClient) this.resolver.secondary;
                    Object textValue = this.resolver.evaluateArg(scope, (Argument) argList.get(0));
                    textValue.getClass();
                    String text = (String) textValue;
                    client.getClass();
                    // The text goes into a PairBinding tagged 2, next to the client, a UnitAnchor
                    // over Unit.INSTANCE and a UiConfigOptions tagged 5.
                    return new PairBinding(new UnitAnchor(Unit.INSTANCE), new UiConfigOptions((byte) 5), client, text, (byte) 2);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 12: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                List argList = (List) args;
                // Exactly four evaluated arguments, in the order String, String, Boolean, String.
                // A non-Boolean third value throws ClassCastException, and a null value of any of
                // the four throws NullPointerException.
                if (argList.size() == 4) {
                    ReactionsClient client = (ReactionsClient) this.resolver.secondary;
                    Object firstValue = this.resolver.evaluateArg(scope, (Argument) argList.get(0));
                    firstValue.getClass();
                    String firstText = (String) firstValue;
                    Object secondValue = this.resolver.evaluateArg(scope, (Argument) argList.get(1));
                    secondValue.getClass();
                    String secondText = (String) secondValue;
                    Object flagValue = this.resolver.evaluateArg(scope, (Argument) argList.get(2));
                    flagValue.getClass();
                    // Unboxing happens after the null check, so the boolean read here is never
                    // from a null Boolean.
                    boolean booleanValue = ((Boolean) flagValue).booleanValue();
                    Object thirdValue = this.resolver.evaluateArg(scope, (Argument) argList.get(3));
                    thirdValue.getClass();
                    String thirdText = (String) thirdValue;
                    client.getClass();
                    return new TrackedAction(new UnitRef(Unit.INSTANCE), new AuthFlowTracker((byte) 6), client, firstText, secondText, booleanValue, thirdText);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 13: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                List argList = (List) args;
                // Same count, types, reading order and returned TrackedAction as case 12, so kinds
                // 12 and 13 build the same result from the same inputs.
                if (argList.size() == 4) {
                    ReactionsClient client = (ReactionsClient) this.resolver.secondary;
                    Object firstValue = this.resolver.evaluateArg(scope, (Argument) argList.get(0));
                    firstValue.getClass();
                    String firstText = (String) firstValue;
                    Object secondValue = this.resolver.evaluateArg(scope, (Argument) argList.get(1));
                    secondValue.getClass();
                    String secondText = (String) secondValue;
                    Object flagValue = this.resolver.evaluateArg(scope, (Argument) argList.get(2));
                    flagValue.getClass();
                    boolean booleanValue = ((Boolean) flagValue).booleanValue();
                    Object thirdValue = this.resolver.evaluateArg(scope, (Argument) argList.get(3));
                    thirdValue.getClass();
                    String thirdText = (String) thirdValue;
                    client.getClass();
                    return new TrackedAction(new UnitRef(Unit.INSTANCE), new AuthFlowTracker((byte) 6), client, firstText, secondText, booleanValue, thirdText);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 14: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                List argList = (List) args;
                // Two arguments: a value evaluated to a String, then a function.
                if (argList.size() == 2) {
                    ReactionsClient client = (ReactionsClient) this.resolver.secondary;
                    Object textValue = this.resolver.evaluateArg(scope, (Argument) argList.get(0));
                    textValue.getClass();
                    String text = (String) textValue;
                    Function1 function = (Function1) ArgUtil.resolveFunction(this.resolver, scope, (Argument) argList.get(1), 1);
                    client.getClass();
                    // Returns a ResolvedOperation tagged 0 that holds the client and the text.
                    // Case 20 builds the same class from two providers, with tag 1.
                    return new ResolvedOperation(new CollectionItemWrapper(Unit.INSTANCE), new SpanMatcher(), function, client, text, (byte) 0);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 15: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                // appendArgs is given a size of 3 with a QLongValue of 100 as its default value.
                // The three entries must evaluate to a ResultProvider and two Numbers.
                ArgumentList argList = TaggedHolder3.appendArgs((List) args, 3, new QLongValue(100L));
                if (argList.getSize() == 3) {
                    ReactionsClient client = (ReactionsClient) this.resolver.secondary;
                    Object providerValue = this.resolver.evaluateArg(scope, (Argument) argList.get(0));
                    providerValue.getClass();
                    ResultProvider provider = (ResultProvider) providerValue;
                    Object firstNumberValue = this.resolver.evaluateArg(scope, (Argument) argList.get(1));
                    firstNumberValue.getClass();
                    Number firstNumber = (Number) firstNumberValue;
                    Object secondNumberValue = this.resolver.evaluateArg(scope, (Argument) argList.get(2));
                    secondNumberValue.getClass();
                    Number secondNumber = (Number) secondNumberValue;
                    client.getClass();
                    // Both Numbers are turned into doubles and the quotient is rounded up. For
                    // example, 250 and 100 give ceil(2.5) = 3.0. Because the division is on
                    // doubles, a zero divisor gives Infinity or -Infinity for a non-zero first
                    // number and NaN for zero, without an exception.
                    double ceil = Math.ceil(firstNumber.doubleValue() / secondNumber.doubleValue());
                    // ProgressCalculator is given firstNumber and the rounded quotient twice each
                    // and the provider twice. The MultiHolder starts from a BoundedValue of
                    // Long.MIN_VALUE with an empty map, and the BoundOperator is tagged 7.
                    return new BoundOperator(new MultiHolder(new BoundedValue(Long.MIN_VALUE, Objects.requireNonNull(kotlin.collections.MapsKt.emptyMap())), provider, (byte) 13), new ProgressCalculator(provider, client, firstNumber, ceil, firstNumber, ceil, provider), provider, (byte) 7);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 16: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                List argList = (List) args;
                // Two arguments, each evaluated to a ResultProvider.
                if (argList.size() == 2) {
                    ReactionsClient client = (ReactionsClient) this.resolver.secondary;
                    Object firstValue = this.resolver.evaluateArg(scope, (Argument) argList.get(0));
                    firstValue.getClass();
                    ResultProvider first = (ResultProvider) firstValue;
                    Object secondValue = this.resolver.evaluateArg(scope, (Argument) argList.get(1));
                    secondValue.getClass();
                    ResultProvider second = (ResultProvider) secondValue;
                    client.getClass();
                    // getSnapshot().getPair() is read from both providers while the operator is
                    // built, and the two results are joined into a kotlin Pair for
                    // ComponentHelper. PairedExecutor is tagged 0 and PairBinding is tagged 1.
                    return new PairBinding(new ComponentHelper(new Pair(first.getSnapshot().getPair(), second.getSnapshot().getPair()), first, second), new PairedExecutor(client, first, second, first, second, (byte) 0), first, second, (byte) 1);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 17: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                List argList = (List) args;
                if (argList.size() == 2) {
                    ReactionsClient client = (ReactionsClient) this.resolver.secondary;
                    Object firstValue = this.resolver.evaluateArg(scope, (Argument) argList.get(0));
                    firstValue.getClass();
                    ResultProvider first = (ResultProvider) firstValue;
                    Object secondValue = this.resolver.evaluateArg(scope, (Argument) argList.get(1));
                    secondValue.getClass();
                    ResultProvider second = (ResultProvider) secondValue;
                    client.getClass();
                    // Same inputs and Pair of snapshots as case 16, but built with
                    // PreparingAction, PairedAction and PairBinding tag 4.
                    return new PairBinding(new PreparingAction(new Pair(first.getSnapshot().getPair(), second.getSnapshot().getPair()), first, second, (byte) 10), new PairedAction(client, first, second, first, second), first, second, (byte) 4);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 18: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                List argList = (List) args;
                // Takes two or more arguments, with no upper limit. Each must evaluate to a
                // non-null ResultProvider, and a list of zero or one goes to Preconditions2.fail.
                if (argList.size() >= 2) {
                    ReactionsClient client = (ReactionsClient) this.resolver.secondary;
                    Iterable<Argument> iterable = argList;
                    // collectionSizeOrDefault gives the argument count here, because argList is a
                    // Collection, so the ArrayList starts with room for every provider.
                    ArrayList providers = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    // Arguments are evaluated in list order. When one fails, the earlier ones have
                    // already been evaluated and the later ones are not.
                    for (Argument argument : iterable) {
                        Object value = this.resolver.evaluateArg(scope, argument);
                        value.getClass();
                        providers.add((ResultProvider) value);
                    }
                    client.getClass();
                    // client.combine merges the providers using a CombineFunction tagged 0. Case
                    // 19 is the same apart from tag 1.
                    return client.combine(providers, new CombineFunction(client, (byte) 0));
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 19: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                List argList = (List) args;
                if (argList.size() >= 2) {
                    ReactionsClient client = (ReactionsClient) this.resolver.secondary;
                    Iterable<Argument> iterable = argList;
                    ArrayList providers = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Argument argument : iterable) {
                        Object value = this.resolver.evaluateArg(scope, argument);
                        value.getClass();
                        providers.add((ResultProvider) value);
                    }
                    client.getClass();
                    return client.combine(providers, new CombineFunction(client, (byte) 1));
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 20: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                List argList = (List) args;
                // Three arguments: two values evaluated to ResultProviders, then a function.
                if (argList.size() == 3) {
                    ReactionsClient client = (ReactionsClient) this.resolver.secondary;
                    Object firstValue = this.resolver.evaluateArg(scope, (Argument) argList.get(0));
                    firstValue.getClass();
                    ResultProvider first = (ResultProvider) firstValue;
                    Object secondValue = this.resolver.evaluateArg(scope, (Argument) argList.get(1));
                    secondValue.getClass();
                    ResultProvider second = (ResultProvider) secondValue;
                    Function1 function = (Function1) ArgUtil.resolveFunction(this.resolver, scope, (Argument) argList.get(2), 1);
                    client.getClass();
                    // As in case 16, both snapshots' pairs are read now and paired, here for a
                    // MultiModeHolder, and the PairedExecutor is tagged 1. The function and both
                    // providers go into a ResolvedOperation tagged 1.
                    return new ResolvedOperation(new MultiModeHolder(new Pair(first.getSnapshot().getPair(), second.getSnapshot().getPair()), first, second, (byte) 10), new PairedExecutor(client, first, second, first, second, (byte) 1), function, first, second, (byte) 1);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 21: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                ArgumentList argList = TaggedHolder3.appendArgs((List) args, 3, ArchivePath.SECONDARY_DEFAULT_ARGUMENT);
                if (argList.getSize() == 3) {
                    FunctionBuilder builder = (FunctionBuilder) this.resolver.primary;
                    List<String> stringListArg = TaggedHolder3.getStringListArg(scope, (Argument) argList.get(0));
                    Function1 firstFunction = (Function1) ArgUtil.resolveFunction(this.resolver, scope, (Argument) argList.get(1), 1);
                    Function1 secondFunction = (Function1) ArgUtil.resolveFunction(this.resolver, scope, (Argument) argList.get(2), 1);
                    builder.getClass();
                    // Compared with case 10, the list comes before the builder and the functions
                    // are passed second then first, which calls a FunctionOperator constructor
                    // that takes no tag byte.
                    return new FunctionOperator(stringListArg, builder, secondFunction, firstFunction);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 22: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                // appendArgs is given a size of 4 with DEFAULT_ARGUMENT, and the arguments are
                // read in case 9's order: string, function, string list, function.
                ArgumentList argList = TaggedHolder3.appendArgs((List) args, 4, ArchivePath.DEFAULT_ARGUMENT);
                if (argList.getSize() == 4) {
                    ReactionsClient client = (ReactionsClient) this.resolver.secondary;
                    String stringArg = TaggedHolder3.getStringArg(scope, (Argument) argList.get(0));
                    Function1 firstFunction = (Function1) ArgUtil.resolveFunction(this.resolver, scope, (Argument) argList.get(1), 1);
                    List<String> stringListArg = TaggedHolder3.getStringListArg(scope, (Argument) argList.get(2));
                    Function1 secondFunction = (Function1) ArgUtil.resolveFunction(this.resolver, scope, (Argument) argList.get(3), 1);
                    client.getClass();
                    // AppLaunchController gets the first function, the list and the string in that
                    // order. The second function becomes the third value of a BoundOperator tagged
                    // 6.
                    return new BoundOperator(new TopicMapper((byte) 6), new AppLaunchController(client, firstFunction, stringListArg, stringArg), secondFunction, (byte) 6);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 23: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                List argList = (List) args;
                if (argList.size() == 2) {
                    FunctionBuilder builder = (FunctionBuilder) this.resolver.primary;
                    List<String> stringListArg = TaggedHolder3.getStringListArg(scope, (Argument) argList.get(0));
                    // The second argument is cast to Expr and passed on without going through
                    // evaluateArg, so it must already be an Expr or a ClassCastException follows.
                    Expr expr = (Expr) argList.get(1);
                    builder.getClass();
                    return new PropertyMatchFunction(builder, stringListArg, expr);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 24: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                List argList = (List) args;
                // Two arguments, a function first and then a provider.
                if (argList.size() == 2) {
                    ReactionsClient client = (ReactionsClient) this.resolver.secondary;
                    Function1 function = (Function1) ArgUtil.resolveFunction(this.resolver, scope, (Argument) argList.get(0), 1);
                    Object providerValue = this.resolver.evaluateArg(scope, (Argument) argList.get(1));
                    providerValue.getClass();
                    ResultProvider provider = (ResultProvider) providerValue;
                    client.getClass();
                    // The provider's snapshot and state are read while the operator is built and
                    // passed to the PairBinding, which is tagged 3. The client is null-checked
                    // above but not passed on.
                    return new PairBinding(provider.getSnapshot(), provider.getState(), function, provider, (byte) 3);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 25: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                List argList = (List) args;
                if (argList.size() == 2) {
                    FunctionBuilder builder = (FunctionBuilder) this.resolver.primary;
                    List<String> stringListArg = TaggedHolder3.getStringListArg(scope, (Argument) argList.get(0));
                    Expr expr = (Expr) argList.get(1);
                    builder.getClass();
                    // Builds the same PropertyMatchFunction as case 23 and wraps it in a
                    // WrappedFunction tagged 2.
                    return new WrappedFunction(new PropertyMatchFunction(builder, stringListArg, expr), (byte) 2);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 26: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                List argList = (List) args;
                // A string list, then a value evaluated to a Number.
                if (argList.size() == 2) {
                    FunctionBuilder builder = (FunctionBuilder) this.resolver.primary;
                    List<String> stringListArg = TaggedHolder3.getStringListArg(scope, (Argument) argList.get(0));
                    Object numberValue = this.resolver.evaluateArg(scope, (Argument) argList.get(1));
                    numberValue.getClass();
                    Number number = (Number) numberValue;
                    builder.getClass();
                    // Pairs the list and the number with PairOperation.GREATER_OR_EQUAL. Case 27
                    // is the same except that it uses GREATER_OR_EQUAL_ALT.
                    return new BinaryFunction(builder, stringListArg, PairOperation.GREATER_OR_EQUAL, number);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 27: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                List argList = (List) args;
                if (argList.size() == 2) {
                    FunctionBuilder builder = (FunctionBuilder) this.resolver.primary;
                    List<String> stringListArg = TaggedHolder3.getStringListArg(scope, (Argument) argList.get(0));
                    Object numberValue = this.resolver.evaluateArg(scope, (Argument) argList.get(1));
                    numberValue.getClass();
                    Number number = (Number) numberValue;
                    builder.getClass();
                    return new BinaryFunction(builder, stringListArg, PairOperation.GREATER_OR_EQUAL_ALT, number);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            case 28: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                List argList = (List) args;
                // A string list, then a value evaluated to a String.
                if (argList.size() == 2) {
                    FunctionBuilder builder = (FunctionBuilder) this.resolver.primary;
                    List<String> stringListArg = TaggedHolder3.getStringListArg(scope, (Argument) argList.get(0));
                    Object textValue = this.resolver.evaluateArg(scope, (Argument) argList.get(1));
                    textValue.getClass();
                    String text = (String) textValue;
                    builder.getClass();
                    // KeyFunction gets tag 1 here. The default case builds the same KeyFunction
                    // from the same inputs with tag 2.
                    return new KeyFunction(builder, stringListArg, text, (byte) 1);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            // Covers every kind outside 0 to 28, so an unexpected kind byte still builds a
            // KeyFunction as long as there are two arguments.
            default: {
                Lookups scope = (Lookups) lookups;
                String operatorName = (String) name;
                List argList = (List) args;
                if (argList.size() == 2) {
                    FunctionBuilder builder = (FunctionBuilder) this.resolver.primary;
                    List<String> stringListArg = TaggedHolder3.getStringListArg(scope, (Argument) argList.get(0));
                    Object textValue = this.resolver.evaluateArg(scope, (Argument) argList.get(1));
                    textValue.getClass();
                    String text = (String) textValue;
                    builder.getClass();
                    return new KeyFunction(builder, stringListArg, text, (byte) 2);
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
        }
    }
}
