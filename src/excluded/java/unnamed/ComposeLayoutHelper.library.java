// Library-copy roles of unnamed.ComposeLayoutHelper, set aside from it; not built.
// Libraries: Compose runtime (snapshot mutation policies), Compose foundation (Arrangement.SpaceBetween), Glide, protobuf-lite, OkHttp (Android platform socket adapters), kotlin-reflect. The interfaces these roles implement (EquivalencePolicy, SocketAdapterFactory, FlexibleTypeFactory, LoaderProvider, VerticalArrangement) are off the class's implements line.

package unnamed;

// imports
import java.io.IOException;
import javax.net.ssl.SSLSocket;
import kotlin.text.StringsKt;

// getLoader: copy of com.bumptech.glide.load.model.UnitModelLoader.Factory.build (ModelLoaderFactory)
    @Override
    public ModelLoader getLoader(LoaderRequest request) {
        // Every request gets the same shared loader instance; the request argument is never read.
        return DefaultLoaders.INSTANCE;
    }

// kind 26: copy of androidx.compose.foundation.layout.Arrangement.SpaceBetween (spacing, arrange for Horizontal and Vertical, toString)
    @Override
    public float getSpacing() {
        // No fixed gap is added between items; all spacing comes from spreading the leftover
        // main-axis space in placeItems and arrangeVertical.
        return 0.0F;
    }
    @Override
    public void placeItems(DrawScope density, int totalMainAxisOffset, int[] outPosition, LayoutDirection layoutDirection, int[] outSize) {
        // Left-to-right keeps the items in their given order; for right-to-left the final true
        // argument tells placeSpaceBetween to lay them out reversed.
        if (layoutDirection == LayoutDirection.Ltr) {
            Arrangement.placeSpaceBetween(totalMainAxisOffset, outPosition, outSize, false);
            return;
        }
        Arrangement.placeSpaceBetween(totalMainAxisOffset, outPosition, outSize, true);
    }
    @Override
    public void arrangeVertical(DrawScope density, int totalMainAxisOffset, int[] outPosition, int[] outSize) {
        // The vertical arrangement has no layout direction, so it always uses the non-reversed
        // order.
        Arrangement.placeSpaceBetween(totalMainAxisOffset, outPosition, outSize, false);
    }
            /**
             * The shared toString switches on the kind byte passed to the constructor; kind 26
             * reports this arrangement.
             */
            case 26:
                return "Arrangement#SpaceBetween";

// apply: copy of com.google.protobuf AbstractMessageLite.toByteArray (protobuf-lite)
    @Override
    public Object apply(Object outerValues) {
        MessageLite message = (SerializedMessage) outerValues;
        try {
            // The size is computed first so the buffer is exact; for a 12-byte message the writer
            // must advance the position to exactly 12.
            int size = message.getSerializedSize();
            byte[] result = new byte[size];
            CodedOutput output = new CodedOutput(size, result);
            Schema schema = SchemaRegistry.INSTANCE.schemaFor(SerializedMessage.class);
            CodedOutputWriter writer = output.writer;
            // An existing writer on the output is reused; otherwise a new one is wrapped around
            // it.
            schema.writeTo(message, writer == null ? new CodedOutputWriter(output) : writer);
            // Any gap between the promised size and the bytes actually written throws, so a partly
            // filled array is never returned.
            if (size - output.position != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            return result;
        } catch (IOException e) {
            // The message names the message class; the null return is reached only if
            // Validation.fail returns normally.
            Validation.fail(StringHelpers.concatThreeStrings("Serializing ", SerializedMessage.class.getName(), " to a byte array threw an IOException (should never happen)."), e);
            return null;
        }
    }

// kind 14: copy of androidx.compose.runtime.ReferentialEqualityPolicy (equivalent a === b, toString)
    @Override
    public boolean equals(Object a, Object b) {
        // Identity only: two distinct objects with equal contents are not equivalent under this
        // policy.
        return a == b;
    }
            case 14:
                return "ReferentialEqualityPolicy";

// notEquals: copy of androidx.compose.runtime.NeverEqualPolicy.equivalent (always false)
    @Override
    public boolean notEquals(Object a, Object b) {
        // Never reports equivalence, so writing the same reference again still counts as a change.
        return false;
    }

// getCanRetire, findOpenSslSocket: copy of okhttp3.internal.platform.android.AndroidSocketAdapter.playProviderFactory (matchesSocket / buildSocketAdapter for Play services Conscrypt)
    @Override
    public boolean getCanRetire(SSLSocket sSLSocket) {
        // The match is a case-sensitive prefix test on the runtime class name, since the false
        // argument turns off ignoreCase.
        return kotlin.text.StringsKt.startsWith(sSLSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }
    @Override
    public SocketAdapter findOpenSslSocket(SSLSocket sSLSocket) throws NoSuchMethodException {
        Class socketClass;
        // Walks from the socket's own class up the superclass chain; if the socket's class
        // directly extends OpenSSLSocketImpl, the loop checks that class and then stops at its
        // parent.
        Class originalClass = sSLSocket.getClass();
        Class candidate = originalClass;
        while (true) {
            socketClass = candidate;
            if (socketClass.getSimpleName().equals("OpenSSLSocketImpl")) {
                break;
            }
            candidate = socketClass.getSuperclass();
            // Running out of superclasses means no match; the failure message names the socket's
            // original class, not the last class checked.
            if (candidate == null) {
                Preconditions2.fail(StringConcat.concat("No OpenSSLSocketImpl superclass of socket of type ", originalClass));
                return null;
            }
        }
        // The adapter is built for the matched ancestor class, not for the socket's concrete
        // class.
        return new OpenSslSocketAdapter(socketClass);
    }

// createFlexibleType: copy of kotlin-reflect kotlin.reflect.jvm.internal.impl JavaFlexibleTypeDeserializer.create (kotlin.jvm.PlatformType)
    @Override
    public TypeNode createFlexibleType(BooleanFlagMessage booleanFlagMessage, String str, SimpleTypeNode lowerBound, SimpleTypeNode upperBound) {
        // Calling getClass on each argument throws NullPointerException for any null before any
        // work is done.
        booleanFlagMessage.getClass();
        str.getClass();
        lowerBound.getClass();
        upperBound.getClass();
        // Only the id "kotlin.jvm.PlatformType" builds a real flexible type; any other id gives an
        // error type carrying the id and the text of both bounds.
        if (!str.equals("kotlin.jvm.PlatformType")) {
            return ErrorTypes.create(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, str, lowerBound.toString(), upperBound.toString());
        }
        // The flag on the message decides which of the two flexible-type constructions wraps the
        // same pair of bounds.
        return booleanFlagMessage.hasFlag(FieldKeys.flagBool) ? new PlatformFlexibleType(lowerBound, upperBound) : Clock.flexibleType(lowerBound, upperBound);
    }

// parseDescriptor: copy of kotlin-reflect kotlin.reflect.jvm.internal.impl.load.kotlin.JvmTypeFactoryImpl.createFromString
    public static final JsonNode parseDescriptor(String descriptor) {
        // An empty descriptor throws StringIndexOutOfBoundsException from charAt(0).
        char first = descriptor.charAt(0);
        // The first character is checked against the first character of each JsonField descriptor
        // in declaration order, and the first match wins.
        JsonField[] values = JsonField.values();
        int length = values.length;
        int i = 0;
        JsonField jsonField = null;
        while (true) {
            if (i >= length) {
                break;
            }
            JsonField field = values[i];
            if (field.descriptor.charAt(0) != first) {
                i++;
            } else {
                jsonField = field;
                break;
            }
        }
        JsonField simpleType = jsonField;
        // A match returns at once, so the switch below is reached only when no JsonField
        // descriptor starts with this character.
        if (simpleType != null) {
            return new JsonObjectNode(simpleType);
        }
        switch (first) {
            case 'L':
                StringsKt.endsWith(descriptor, ';', false);
                // Drops the leading 'L' and the final character, so "Ljava/lang/String;" gives the
                // path "java/lang/String".
                String strSubstring = descriptor.substring(1, descriptor.length() - 1);
                return new JsonPathValue(strSubstring);
            case 'V':
                // A null type stands for 'V', and descriptorToString turns it back into "V".
                return new JsonObjectNode(null);
            case '[':
                String strSubstring2 = descriptor.substring(1);
                // Each '[' adds one array layer by recursion, so "[[Ljava/lang/String;" becomes
                // two nested array nodes around the path "java/lang/String".
                return new JsonArrayNode(parseDescriptor(strSubstring2));
            default:
                // Any other leading character is handled like 'L': the first and last characters
                // are dropped, so "Tfoo;" gives "foo".
                String strSubstring3 = descriptor.substring(1, descriptor.length() - 1);
                return new JsonPathValue(strSubstring3);
        }
    }

// descriptorToString: copy of kotlin-reflect kotlin.reflect.jvm.internal.impl.load.kotlin.JvmTypeFactoryImpl.toString
    public static final String descriptorToString(JsonNode descriptor) {
        descriptor.getClass();
        // Reverses parseDescriptor one layer at a time, with each array layer prepending "[".
        if (descriptor instanceof JsonArrayNode) {
            return "[" + descriptorToString(((JsonArrayNode) descriptor).element);
        }
        if (descriptor instanceof JsonObjectNode) {
            JsonField field = ((JsonObjectNode) descriptor).type;
            if (field != null) {
                return field.descriptor;
            }
            // A null type writes "V", matching the 'V' case in parseDescriptor.
            return "V";
        }
        if (!(descriptor instanceof JsonPathValue)) {
            // Any other JsonNode subtype goes to throwUnsupported; the null return is reached only
            // if that call returns.
            MultiRoleHandler.throwUnsupported();
            return null;
        }
        // A path is wrapped back as "L" + path + ";", so "java/lang/String" gives
        // "Ljava/lang/String;".
        return StringBuilders.appendAndBuild(new StringBuilder("L"), ((JsonPathValue) descriptor).path, ';');
    }

// kind 14 instance: the ReferentialEqualityPolicy singleton (androidx.compose.runtime.referentialEqualityPolicy())
    public static final ComposeLayoutHelper POLICY_14 = new ComposeLayoutHelper((byte) 14);

// mergeValues (ListMerger in the header): the Welredor SDK's merge of model series (zip, zip-alt, max and min order), reached only from SeriesMerger, which is out of the cluster as SDK internals
    @Override
    public List mergeValues(Indexable mode, List left, List right) {
        int mergeResult = 0;
        // The same POLICY_2 instance is passed to every pairwise merge below.
        ComposeLayoutHelper policy = POLICY_2;
        if (mode instanceof ZipMergeMode) {
            Iterable leftItems = (Iterable) left;
            Iterator leftIterator = leftItems.iterator();
            Iterable rightItems = (Iterable) right;
            Iterator rightIterator = rightItems.iterator();
            // Zip pairs elements by position and stops at the shorter input, so lists of 3 and 5
            // give 3 results; the capacity assumes 10 for any input that is not a Collection.
            ArrayList arrayList = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(leftItems, 10), CollectionsKt.collectionSizeOrDefault(rightItems, 10)));
            while (leftIterator.hasNext() && rightIterator.hasNext()) {
                Object next = leftIterator.next();
                ChainableValue next2 = (ChainableValue) rightIterator.next();
                ChainableValue it = (ChainableValue) next;
                // A new IndexedMerger is made for each pair; byte 0 here and byte 1 in the zip-alt
                // branch are the only difference between the two branches.
                IndexedMerger mergeFn = new IndexedMerger(mode, (byte) 0);
                arrayList.add(ExceptionKeyHolder.merge(policy, it, next2, new MergeFunctionAdapter(mergeFn, (byte) 0)));
            }
            return arrayList;
        }
        if (mode instanceof ZipMergeAltMode) {
            Iterable leftItems2 = (Iterable) left;
            Iterator leftIterator2 = leftItems2.iterator();
            Iterable rightItems2 = (Iterable) right;
            Iterator rightIterator2 = rightItems2.iterator();
            ArrayList arrayList2 = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(leftItems2, 10), CollectionsKt.collectionSizeOrDefault(rightItems2, 10)));
            while (leftIterator2.hasNext() && rightIterator2.hasNext()) {
                Object next3 = leftIterator2.next();
                ChainableValue next4 = (ChainableValue) rightIterator2.next();
                ChainableValue it2 = (ChainableValue) next3;
                IndexedMerger mergeFn2 = new IndexedMerger(mode, (byte) 1);
                arrayList2.add(ExceptionKeyHolder.merge(policy, it2, next4, new MergeFunctionAdapter(mergeFn2, (byte) 0)));
            }
            return arrayList2;
        }
        // Compares the lists lexicographically with comparator kind 14 and keeps the greater one;
        // a list that is a prefix of the other counts as smaller, so [a, b] against [a, b, c]
        // returns right when a and b compare as 0.
        if (mode instanceof MaxOrderMode) {
            Comparator comparator = new IndexedComparator((byte) 14);
            List remainingLeft = (List) left;
            List remainingRight = (List) right;
            // lexicographic comparison of both lists, element by element
            if (remainingLeft != remainingRight) {
                while (true) {
                    if (remainingLeft.isEmpty()) {
                        if (remainingRight.isEmpty()) {
                            break;
                        }
                        mergeResult = -1;
                        break;
                    }
                    if (remainingRight.isEmpty()) {
                        mergeResult = 1;
                        break;
                    }
                    int comparisonValue = comparator.compare(CollectionsKt.first(remainingLeft), CollectionsKt.first(remainingRight));
                    if (comparisonValue != 0) {
                        mergeResult = comparisonValue;
                        break;
                    }
                    // drop builds new lists, so the caller's lists are never modified.
                    remainingLeft = CollectionsKt.drop((Iterable) remainingLeft, 1);
                    remainingRight = CollectionsKt.drop((Iterable) remainingRight, 1);
                }
            }
            // A tie (mergeResult 0) keeps left.
            return (List) (mergeResult < 0 ? right : left);
        }
        // Mirrors the max branch with comparator kind 15 but keeps the smaller list, so a positive
        // result means left is greater and right is returned; ties also keep left.
        if (mode instanceof MinOrderMode) {
            Comparator comparator2 = new IndexedComparator((byte) 15);
            List remainingLeft2 = (List) left;
            List remainingRight2 = (List) right;
            if (remainingLeft2 != remainingRight2) {
                while (true) {
                    if (remainingLeft2.isEmpty()) {
                        if (remainingRight2.isEmpty()) {
                            break;
                        }
                        mergeResult = -1;
                        break;
                    }
                    if (remainingRight2.isEmpty()) {
                        mergeResult = 1;
                        break;
                    }
                    int comparisonValue2 = comparator2.compare(CollectionsKt.first(remainingLeft2), CollectionsKt.first(remainingRight2));
                    if (comparisonValue2 != 0) {
                        mergeResult = comparisonValue2;
                        break;
                    }
                    remainingLeft2 = CollectionsKt.drop((Iterable) remainingLeft2, 1);
                    remainingRight2 = CollectionsKt.drop((Iterable) remainingRight2, 1);
                }
            }
            return (List) (mergeResult > 0 ? right : left);
        }
        // Any other mode type is rejected; the null return is reached only if the helper returns.
        ExceptionUtils.throwNoWhenBranchMatched();
        return null;
    }

// reduceOrFold (ValueReducer in the header): the Welredor SDK's reduce step of the same merge (MergeFunction, out of the cluster)
    @Override
    public Object reduceOrFold(ChainableValue left, ChainableValue right, MergeFunction mergeFn) {
        // A null on one side returns the other side without calling mergeFn; if both are null,
        // left is returned, which is null.
        if (right == null) {
            return left;
        }
        if (left == null) {
            return right;
        }
        return mergeFn.invoke(left, right);
    }

// passthroughSize (PositionResolver in the header): copy of androidx.compose.foundation.pager.PageSize.Fill (calculateMainAxisPageSize gives the available space); PositionResolver, ScrollConsumer (Arrangement.Horizontal, whose arrange roles stand above) and LayoutFactory (kotlin-reflect's FlexibleTypeDeserializer, createFlexibleType above; src/excluded LayoutFactory.java is its copy) are off the class's implements line
    @Override
    public int passthroughSize(DrawScope density, int originalSize, int adjustmentFactor) {
        // The available size is returned unchanged, and density and adjustmentFactor are ignored.
        return originalSize;
    }
