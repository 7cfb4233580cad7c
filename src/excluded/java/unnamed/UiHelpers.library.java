// Library-copy roles of unnamed.UiHelpers, set aside from it; not built.
// Library: Guava, media3, Compose ui vector graphics and foundation text, kotlin-reflect, Material components.

package unnamed;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.logging.Level;
import java.util.logging.Logger;


// copy of com.google.common.collect.Sets.hashCodeImpl
    public static int sumHashCodes(Set set) {
        // Each element's hash code is added into an int, so a large total wraps around silently. A
        // null element adds 0 and an empty set gives 0. Because addition ignores order, {3, 5} and
        // {5, 3} of Integers both give 8.
        int result = 0;
        for (Object element : set) {
            result += element != null ? element.hashCode() : 0;
        }
        return result;
    }

// copy of com.google.common.base.Strings.lenientFormat
    public static String formatTemplate(String template, Object... args) {
        int numArgs = args.length;
        // The capacity guess allows 16 characters per argument on top of the template length. It
        // only sizes the builder, so a wrong guess just costs a regrow.
        int estimatedSize = template.length() + (numArgs * 16);
        StringBuilder sb = new StringBuilder(estimatedSize);
        int i = 0;
        int templateStart = 0;
        // Each pass finds the next literal %s after templateStart and puts the next argument in
        // its place. The loop ends when the arguments run out or no %s is left, so any extra
        // placeholders stay in the output as plain text.
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append(template, templateStart, placeholderStart);
            sb.append(toSafeString(args[i]));
            // Moves past the two characters of %s so the next search starts after the placeholder
            // just filled.
            templateStart = placeholderStart + 2;
            i++;
        }
        // Copies the rest of the template after the last filled placeholder, including any %s that
        // had no argument.
        sb.append(template, templateStart, template.length());
        // Leftover arguments go at the end in square brackets, comma separated. For example, "a
        // %s" with args 1 and 2 fills "a 1", finds no second %s, then appends " [2]", giving "a 1
        // [2]".
        if (i < args.length) {
            String separator = " [";
            while (i < args.length) {
                sb.append(separator);
                sb.append(toSafeString(args[i]));
                i++;
                separator = ", ";
            }
            sb.append(']');
        }
        return sb.toString();
    }

// copy of androidx.media3.extractor.text.ttml.TtmlRenderUtil.resolveStyle (style chaining by id)
    public static MergeNode mergeNodes(MergeNode parent, String[] newNodes, Map lookupMap) {
        // A null array counts as 0 ids, so the count tests below treat null and empty alike,
        // except where newNodes == null is checked directly.
        int count = (newNodes != null) ? newNodes.length : 0;
        // Without a parent, the result depends on the ids. A null array gives null and one id
        // gives the mapped node itself. Several ids give a new MergeNode holding each mapped node
        // as a child. An empty array falls through and returns the null parent.
        if (parent == null) {
            if (newNodes == null) {
                return null;
            }
            if (count == 1) {
                // The node from the map is returned as it is, not wrapped, so a caller that later
                // passes it back as parent adds children to the map's own node.
                return (MergeNode) lookupMap.get(newNodes[0]);
            }
            if (count > 1) {
                MergeNode combined = new MergeNode();
                for (int i = 0; i < count; i++) {
                    // An id missing from lookupMap gives null, and that null is still passed to
                    // addChild.
                    combined.addChild((MergeNode) lookupMap.get(newNodes[i]));
                }
                return combined;
            }
            return parent;
        }
        // With a parent, every looked-up node is added to it in array order and the same parent is
        // returned. The one-id branch and the many-id branch do the same work.
        if (newNodes != null && count == 1) {
            parent.addChild((MergeNode) lookupMap.get(newNodes[0]));
            return parent;
        }
        if (newNodes != null && count > 1) {
            for (String nodeName : newNodes) {
                parent.addChild((MergeNode) lookupMap.get(nodeName));
            }
        }
        // A null or empty id array leaves the parent unchanged.
        return parent;
    }

// copy of androidx.media3.common.text.SpanUtil.addOrReplaceSpan (SPAN_EXCLUSIVE_EXCLUSIVE = 33)
    public static void replaceSpan(SpannableStringBuilder builder, Object newSpan, int start, int end) {
        // Only spans that are instances of the new span's class and overlap [start, end] are
        // examined.
        for (Object existing : builder.getSpans(start, end, newSpan.getClass())) {
            // An existing span is removed only when it covers exactly the same range with flags
            // 33. Same-class spans with other bounds or flags remain, so overlapping spans of one
            // type can coexist.
            if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end && builder.getSpanFlags(existing) == 33) {
                builder.removeSpan(existing);
            }
        }
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the range is not
        // covered by the new span.
        builder.setSpan(newSpan, start, end, 33);
    }

// copy of com.google.common.collect.Sets.union
    public static CombinedSet unionOf(Set set1, OtherSet set2) {
        // Both sets are checked for null before anything is built, with the parameter name as the
        // message, so a null fails here and not later.
        ComposeHelpers.requireNonNull(set1, "set1");
        ComposeHelpers.requireNonNull(set2, "set2");
        return new CombinedSet(set1, set2, (byte) 1);
    }

// copy of com.google.common.base.Strings.lenientToString
    public static String toSafeString(Object obj) {
        // A null argument is rendered as the text null instead of throwing.
        if (obj == null) {
            return "null";
        }
        // Any Exception from toString is caught so that formatting can carry on. Errors are not
        // caught.
        try {
            return obj.toString();
        } catch (Exception exc) {
            String objClass = obj.getClass().getName();
            String identityHash = Integer.toHexString(System.identityHashCode(obj));
            // The length guess is the class name, plus one for @, plus the hex hash length. It
            // only sizes the builder.
            int estimatedLength = objClass.length() + 1 + String.valueOf(identityHash).length();
            // This builds the fallback identity, for example java.lang.Object@ff for an Object
            // whose identity hash is 255.
            String desc = BuilderUtil.appendToString(new StringBuilder(estimatedLength), objClass, "@", identityHash);
            // The warning and the exception are logged before any text is returned, so the failure
            // stays visible even though the caller still gets a string.
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(desc), exc);
            String excClass = exc.getClass().getName();
            // The capacity is desc plus 8 for "<" and " threw ", plus the exception class name,
            // plus 1 for ">".
            StringBuilder errorMsg = new StringBuilder(desc.length() + 8 + excClass.length() + 1);
            // The result reads like <java.lang.Object@ff threw java.lang.IllegalStateException>.
            ArgUtil.appendParts(errorMsg, "<", desc, " threw ", excClass);
            errorMsg.append(">");
            return errorMsg.toString();
        }
    }

// copy of com.google.common.collect.Sets.filter (FilteredSet / FilteredSortedSet, combined predicates)
    public static PredicateSet filterSet(Set set, ElementPredicate predicate) {
        // Sorted sets are checked first so the result stays a sorted filtered view. Other sets get
        // a plain PredicateSet.
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            // When the set is already a filtered view, filters are not stacked. Its source is
            // unwrapped and both predicates go into one PredicateList, old predicate first, so
            // filtering twice still gives one layer over the original set.
            if (!(sortedSet instanceof PredicateSet)) {
                return new SortedPredicateSet(sortedSet, predicate);
            }
            PredicateSet predicateSet = (PredicateSet) sortedSet;
            PredicateList combined = new PredicateList(
                    Arrays.asList(new ElementPredicate[]{predicateSet.predicate, predicate}));
            // The cast expects a sorted filtered view to wrap a sorted source.
            return new SortedPredicateSet((SortedSet) predicateSet.source, combined);
        }
        // Unsorted sets are unwrapped the same way. A null set reaches requireNonNull here and
        // throws.
        if (!(set instanceof PredicateSet)) {
            return new PredicateSet(Objects.requireNonNull(set), predicate);
        }
        PredicateSet predicateSet = (PredicateSet) set;
        PredicateList combined = new PredicateList(
                Arrays.asList(new ElementPredicate[]{predicateSet.predicate, predicate}));
        return new PredicateSet(predicateSet.source, combined);
    }

// copy of com.google.common.collect.Sets.equalsImpl
    public static boolean setEquals(Set set, Object other) {
        // The same reference is equal without looking at any elements.
        if (set == other) {
            return true;
        }
        if (other instanceof Set) {
            Set otherSet = (Set) other;
            try {
                // Equal sizes plus containsAll means the same elements. For example, {1, 2}
                // against {2, 1} has size 2 on both sides and containsAll is true. Size is
                // compared first so a mismatch is found without scanning.
                return set.size() == otherSet.size() && set.containsAll(otherSet);
            } catch (NullPointerException | ClassCastException exc) {
                // A set whose contains rejects null or the other set's element type counts as not
                // equal instead of throwing.
                return false;
            }
        }
        // An object that is not a Set is never equal, even a List with the same elements.
        return false;
    }

// copy of com.google.common.collect.Sets.removeAllImpl
    public static boolean removeAllElements(AbstractSetBase set, Collection collection) {
        // getClass makes a null collection throw before any work is done.
        collection.getClass();
        // A ViewCollection is replaced by the result of unwrap() before the size comparison and
        // the lookups.
        if (collection instanceof ViewCollection) {
            collection = ((ViewCollection) collection).unwrap();
        }
        boolean modified = false;
        // The path depends on the argument. If it is a Set larger than this set, this set is
        // iterated and each element is looked up in the argument. Otherwise each element of the
        // argument is removed from this set. A set of 3 against a Set of 10 takes the first path,
        // while a List of any size takes the second.
        boolean useContains = (collection instanceof Set && collection.size() > set.size());
        if (useContains) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                if (collection.contains(iterator.next())) {
                    // Removing through the iterator changes the set without breaking the loop that
                    // walks it.
                    iterator.remove();
                    modified = true;
                }
            }
            return modified;
        }
        for (Object element : collection) {
            // With |=, the result stays true once any removal succeeds. A duplicate in the
            // collection just makes its second remove return false.
            modified |= set.remove(element);
        }
        return modified;
    }

// copy of androidx.compose.ui.graphics.vector RenderVectorGroup (VectorGroup drawn with VectorConfig overrides)
    public static final void RenderGradientRuns(GradientRun gradientRun, Map overrides, Composer composer, int flags) {
        // This opens a restartable group under a fixed key. It is paired with endRestartGroup
        // below on both the run and the skip path.
        composer.startRestartGroup(-446179233);
        int changedFlags;
        // Bits masked by 6 hold gradientRun's change state. When the caller left them 0, the
        // composer is asked, and 4 is recorded for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            changedFlags = flags | (composer.changed(gradientRun) ? 4 : 2);
        } else {
            changedFlags = flags;
        }
        // The same is done for overrides in the bits masked by 0x30: 32 means changed and 16 means
        // unchanged.
        if ((flags & 0x30) == 0) {
            changedFlags |= composer.changedInstance(overrides) ? 32 : 16;
        }
        // Both arguments unchanged with bit 0 clear give 2 | 16 = 18, and the composer may then
        // skip. Any reported change, or bit 0 being set, makes the masked value differ from 18, so
        // the body runs.
        if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            gradientRun.getClass();
            ArrayList<RunItem> items = (ArrayList<RunItem>) gradientRun.items;
            // Each child gets its own replaceable group, with a different key for paths and for
            // nested runs, so a child that changes kind does not reuse the other kind's slots.
            for (RunItem item : items) {
                boolean isPath = item instanceof PathItem;
                TypefaceLoader loader = TypefaceLoader.INSTANCE;
                if (isPath) {
                    composer.startReplaceableGroup(798455915);
                    PathItem path = (PathItem) item;
                    // Overrides are found by the path's name, and a missing entry falls back to a
                    // DefaultStyleOverride. Each overridable property then goes through resolve
                    // with its key object and the path's own value.
                    StyleOverride override = (StyleOverride) overrides.get(path.name);
                    if (override == null) {
                        override = new DefaultStyleOverride();
                    }
                    // pathData resolves under the TypefaceLoader instance as its key, and nested
                    // segments below use the same key.
                    List pathData = (List) override.resolve(loader, path.pathData);
                    int fillType = path.fillType;
                    BrushPaint fillBrush = (BrushPaint) override.resolve(FillBrushKey.INSTANCE, path.fillBrush);
                    float alpha = ((Number) override.resolve(AlphaKey.INSTANCE, path.alpha)).floatValue();
                    BrushPaint strokeBrush = (BrushPaint) override.resolve(StrokeBrushKey.INSTANCE, path.strokeBrush);
                    float strokeAlpha = ((Number) override.resolve(StrokeAlphaKey.INSTANCE, path.strokeAlpha)).floatValue();
                    float strokeWidth = ((Number) override.resolve(StrokeWidthKey.INSTANCE, path.strokeWidth)).floatValue();
                    // cap, join and miterLimit, like fillType above, are taken straight from the
                    // path with no override lookup.
                    int cap = path.cap;
                    int join = path.join;
                    float miterLimit = path.miterLimit;
                    float trimStart = ((Number) override.resolve(TrimStartKey.INSTANCE, path.trimStart)).floatValue();
                    float trimEnd = ((Number) override.resolve(TrimEndKey.INSTANCE, path.trimEnd)).floatValue();
                    float trimOffset = ((Number) override.resolve(TrimOffsetKey.INSTANCE, path.trimOffset)).floatValue();
                    ComposeHelper.drawBadgeRow(
                            pathData,
                            fillType,
                            path.name,
                            fillBrush,
                            alpha,
                            strokeBrush,
                            strokeAlpha,
                            strokeWidth,
                            cap,
                            join,
                            miterLimit,
                            trimStart,
                            trimEnd,
                            trimOffset,
                            composer,
                            0
                    );
                    composer.endReplaceableGroup(false);
                } else if (item instanceof GradientRun) {
                    composer.startReplaceableGroup(799870476);
                    GradientRun run = (GradientRun) item;
                    // Nested runs look up their override by title instead of by name.
                    StyleOverride override = (StyleOverride) overrides.get(run.title);
                    if (override == null) {
                        override = new DefaultStyleOverride();
                    }
                    String title = run.title;
                    float leftInset = ((Number) override.resolve(LeftInsetKey.INSTANCE, run.leftInset)).floatValue();
                    float bottomInset = ((Number) override.resolve(BottomInsetKey.INSTANCE, run.bottomInset)).floatValue();
                    float cornerRadius = ((Number) override.resolve(CornerRadiusKey.INSTANCE, run.cornerRadius)).floatValue();
                    float strokeWidth = ((Number) override.resolve(GradientStrokeWidthKey.INSTANCE, run.strokeWidth)).floatValue();
                    float elevation = ((Number) override.resolve(ElevationKey.INSTANCE, run.elevation)).floatValue();
                    float topInset = ((Number) override.resolve(TopInsetKey.INSTANCE, run.topInset)).floatValue();
                    float rightInset = ((Number) override.resolve(RightInsetKey.INSTANCE, run.rightInset)).floatValue();
                    List segments = (List) override.resolve(loader, run.segments);
                    ComposeHelper.drawLabelRow(
                            title,
                            leftInset,
                            topInset,
                            rightInset,
                            bottomInset,
                            cornerRadius,
                            strokeWidth,
                            elevation,
                            segments,
                            ComposableLambdaKt.rememberComposableLambda(1450046638, true, new ComposeLambda2(run, overrides, (byte) 11), composer, 54),
                            composer,
                            805306368
                    );
                    composer.endReplaceableGroup(false);
                } else {
                    // Any other item kind still opens and closes an empty group under its own key.
                    composer.startReplaceableGroup(800876643);
                    composer.endReplaceableGroup(false);
                }
            }
        } else {
            // Nothing needed to run, so the recorded groups of the whole body are skipped.
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, its updater reruns this call with the original flags
        // (not changedFlags) and the same gradientRun and overrides.
        ScopeUpdate endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updater = new GradientRunUpdate((byte) 4, flags, gradientRun, overrides);
        }
    }

// copy of androidx.compose.ui.graphics.vector VectorPainter configuration (configureVectorPainter: size, viewport, name, tint, autoMirror)
    public static final void updateRunState(RunState st, long packedOffset, long packedSize, String label, BrushSpec brushSpec, boolean flag) {
        // Both packed values are wrapped as PackedOffset and written through setValue, as are
        // visibility and brush. label is assigned as a plain field.
        st.origin.setValue(new PackedOffset(packedOffset));
        st.visible.setValue(flag);
        RunDetails details = st.details;
        details.brush.setValue(brushSpec);
        details.size.setValue(new PackedOffset(packedSize));
        details.label = label;
    }

// copy of androidx.compose.ui.graphics.vector createGroupComponent (VectorPath -> PathComponent, VectorGroup -> GroupComponent)
    public static final void buildRuns(RunBuilder self, GradientRun parent) {
        // Children are walked in order, and each path or nested run is mirrored into a node
        // inserted at that item's index. Items of other kinds are skipped, but i still moves on.
        ArrayList items = parent.items;
        int count = items.size();
        for (int i = 0; i < count; i++) {
            RunItem item = (RunItem) items.get(i);
            if (item instanceof PathItem) {
                TrimPathPainter pathPainter = new TrimPathPainter();
                PathItem path = (PathItem) item;
                pathPainter.pathData = path.pathData;
                // Setting pathData also sets needsRebuild. Every property write is followed by
                // invalidate.
                pathPainter.needsRebuild = true;
                pathPainter.invalidate();
                pathPainter.renderPath.setFillType(path.fillType);
                pathPainter.invalidate();
                pathPainter.invalidate();
                pathPainter.fillBrush = path.fillBrush;
                pathPainter.invalidate();
                pathPainter.alpha = path.alpha;
                pathPainter.invalidate();
                pathPainter.strokeBrush = path.strokeBrush;
                pathPainter.invalidate();
                pathPainter.strokeAlpha = path.strokeAlpha;
                pathPainter.invalidate();
                pathPainter.strokeWidth = path.strokeWidth;
                // The stroke shape fields (width, cap, join and miter limit) set
                // needsStrokeRebuild, while the trim fields further down set dirty instead.
                pathPainter.needsStrokeRebuild = true;
                pathPainter.invalidate();
                pathPainter.cap = path.cap;
                pathPainter.needsStrokeRebuild = true;
                pathPainter.invalidate();
                pathPainter.join = path.join;
                pathPainter.needsStrokeRebuild = true;
                pathPainter.invalidate();
                pathPainter.miterLimit = path.miterLimit;
                pathPainter.needsStrokeRebuild = true;
                pathPainter.invalidate();
                pathPainter.trimStart = path.trimStart;
                pathPainter.dirty = true;
                pathPainter.invalidate();
                pathPainter.trimEnd = path.trimEnd;
                pathPainter.dirty = true;
                pathPainter.invalidate();
                pathPainter.trimOffset = path.trimOffset;
                pathPainter.dirty = true;
                pathPainter.invalidate();
                self.insertRun(i, pathPainter);
            } else if (item instanceof GradientRun) {
                RunBuilder nestedBuilder = new RunBuilder();
                GradientRun gradient = (GradientRun) item;
                nestedBuilder.title = gradient.title;
                nestedBuilder.invalidate();
                nestedBuilder.leftInset = gradient.leftInset;
                nestedBuilder.needsRebuild = true;
                nestedBuilder.invalidate();
                nestedBuilder.bottomInset = gradient.bottomInset;
                nestedBuilder.needsRebuild = true;
                nestedBuilder.invalidate();
                nestedBuilder.cornerRadius = gradient.cornerRadius;
                nestedBuilder.needsRebuild = true;
                nestedBuilder.invalidate();
                nestedBuilder.strokeWidth = gradient.strokeWidth;
                nestedBuilder.needsRebuild = true;
                nestedBuilder.invalidate();
                nestedBuilder.elevation = gradient.elevation;
                nestedBuilder.needsRebuild = true;
                nestedBuilder.invalidate();
                nestedBuilder.topInset = gradient.topInset;
                nestedBuilder.needsRebuild = true;
                nestedBuilder.invalidate();
                nestedBuilder.rightInset = gradient.rightInset;
                nestedBuilder.needsRebuild = true;
                nestedBuilder.invalidate();
                nestedBuilder.segments = gradient.segments;
                nestedBuilder.segmentsSet = true;
                nestedBuilder.invalidate();
                // The nested builder is filled by recursion before it is inserted, so its subtree
                // is complete when attached. The recursion depth equals the group nesting depth.
                buildRuns(nestedBuilder, gradient);
                self.insertRun(i, nestedBuilder);
            }
        }
    }

// copy of kotlin.reflect.jvm.internal.KPropertyImpl.getDelegateImpl (kotlin-reflect)
    public static final Object resolveDelegate(ReflectedProperty ref, Member backingField) {
        // The delegate is obtained in one of two ways: by reading a backing Field, or by calling a
        // static Method with 0, 1 or 2 arguments built from the receiver.
        try {
            DelegateSentinels.Companion.getClass();
            Object sentinel = DelegateSentinels.UNINITIALIZED;
            // When the sentinel is null, the property must have an extension-receiver parameter.
            // Otherwise a RuntimeException naming the property is thrown.
            if (sentinel == null) {
                boolean hasExtensionReceiver = false;
                Iterable parameters = (Iterable) ref.getParameters();
                // An empty Collection skips the scan, while an Iterable that is not a Collection
                // is always iterated.
                if (!(parameters instanceof Collection) || !((Collection) parameters).isEmpty()) {
                    Iterator iter = parameters.iterator();
                    while (iter.hasNext()) {
                        ParameterBase parameter = (ParameterBase) iter.next();
                        if (parameter.getKind() == ParameterKind.EXTENSION_RECEIVER) {
                            hasExtensionReceiver = true;
                            break;
                        }
                    }
                }
                if (!hasExtensionReceiver) {
                    throw new RuntimeException("'" + ref + "' is not an extension property and thus getExtensionDelegate() is not going to work, use getDelegate() instead");
                }
            }
            Object receiver = null;
            // The receiver is the backing-field value when there is one. The UNINITIALIZED
            // sentinel is turned into null below.
            if (PropertyAccess.hasBackingField(ref)) {
                receiver = PropertyAccess.readBackingField(ref);
            }
            DelegateSentinels.Companion.getClass();
            if (receiver == DelegateSentinels.UNINITIALIZED) {
                receiver = null;
            }
            PropertyAccess.hasBackingField(ref);
            AccessibleObject accessibleObj = null;
            if (backingField != null) {
                accessibleObj = (AccessibleObject) backingField;
            }
            // The member is made accessible, or not, according to isAccessibleProperty. When that
            // is false and the member is not otherwise reachable, the later get or invoke throws
            // IllegalAccessException.
            if (accessibleObj != null) {
                boolean accessibleProperty = StateOneLayoutHelper.isAccessibleProperty(ref);
                accessibleObj.setAccessible(accessibleProperty);
            }
            // With no member, there is no delegate to read, and null is returned.
            if (backingField == null) {
                return null;
            }
            // A Field is read against the receiver. A null receiver works for a static field.
            if (backingField instanceof Field) {
                return ((Field) backingField).get(receiver);
            }
            if (!(backingField instanceof Method)) {
                throw new AssertionError("delegate field/method " + backingField + " neither field nor method");
            }
            // Methods are always invoked with a null target, and the parameter count picks the
            // argument shape.
            int paramCount = ((Method) backingField).getParameterTypes().length;
            if (paramCount == 0) {
                return ((Method) backingField).invoke(null);
            }
            if (paramCount == 1) {
                Method method = (Method) backingField;
                // A missing receiver is replaced by what PrimitiveDefaults.defaultValueOf gives
                // for the first parameter's type.
                if (receiver == null) {
                    Class receiverType = ((Method) backingField).getParameterTypes()[0];
                    receiverType.getClass();
                    receiver = PrimitiveDefaults.defaultValueOf(receiverType);
                }
                return method.invoke(null, receiver);
            }
            if (paramCount != 2) {
                throw new AssertionError("delegate method " + backingField + " should take 0, 1, or 2 parameters");
            }
            Method method = (Method) backingField;
            // With two parameters, the receiver goes first and the second argument comes from
            // defaultValueOf for the second parameter's type.
            Object[] args = new Object[2];
            args[0] = receiver;
            Class[] paramTypes = ((Method) backingField).getParameterTypes();
            Class kClass = paramTypes[1];
            kClass.getClass();
            args[1] = PrimitiveDefaults.defaultValueOf(kClass);
            return method.invoke(null, args);
        } catch (IllegalAccessException e) {
            throw new DelegateAccessException("Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible", e);
        } catch (Throwable unchecked) {
            throw UiHelpers.rethrowUnchecked(unchecked);
        }
    }

// copy of androidx.compose.foundation.text.selection getSelectionHandleCoordinates (TextLayoutResult horizontal position clamped to the layout size)
    public static final long resolveCursorPosition(PlaybackItem playbackItem, int lineIndex, boolean ltrLine, boolean wordWrapped) {
        // The result is a packed position, with x as float bits in the high 32 bits and y in the
        // low 32, each clamped to the layout size.
        ParagraphLayout self = playbackItem.paragraph;
        long packedSize = playbackItem.packedSize;
        int visualLine = self.lineForOffset(lineIndex);
        // An offset whose line is at or past lineCount returns the fixed constant instead of a
        // computed position.
        if (visualLine >= self.lineCount) {
            return 9205357640488583168L;
        }
        // When exactly one of ltrLine and wordWrapped is true, lineIndex itself is used. Otherwise
        // the previous offset is used, never below 0. For example, both true at offset 5 uses 4,
        // and at offset 0 uses 0.
        int direction = playbackItem.offsetAt(ltrLine && !wordWrapped || (!ltrLine && wordWrapped) ? lineIndex : Math.max(lineIndex - 1, 0));
        // The two directions are compared, and the result chooses between primaryHorizontal and
        // secondaryHorizontal below.
        boolean isLtr = direction == playbackItem.directionAt(lineIndex);
        self.checkOffset(lineIndex);
        int textLength = ((AnnotatedText) self.textHolder.annotated).text.length();
        ArrayList lines = self.paragraphs;
        // An offset equal to the text length maps to the last paragraph. Any other offset is found
        // with findParagraphIndex.
        LineInfo lineInfo = (LineInfo) lines.get(lineIndex == textLength ? lines.size() - 1 : MiscUtils3.findParagraphIndex(lines, lineIndex));
        TextParagraph textParagraph = lineInfo.paragraph;
        int lineIndex2 = lineInfo.toLocalIndex(lineIndex);
        LayoutMeasure layoutMeasure = textParagraph.layout;
        float cursorX = isLtr ? layoutMeasure.primaryHorizontal(lineIndex2, false) : layoutMeasure.secondaryHorizontal(lineIndex2, false);
        // Width is the high 32 bits of packedSize read as an int, and height the low 32. For (200L
        // << 32) | 50, x is clamped to [0, 200] and y to [0, 50].
        float maxWidth = (int) (packedSize >> 32);
        float clampedX = RangeMath.coerceIn(cursorX, 0.0f, maxWidth);
        float maxHeight = (int) (packedSize & 0xFFFFFFFFL);
        float clampedY = RangeMath.coerceIn(self.lineTop(visualLine), 0.0f, maxHeight);
        int highBits = Float.floatToRawIntBits(clampedX);
        long highPart = ((long) highBits) << 32;
        int lowBits = Float.floatToRawIntBits(clampedY);
        // The low word is masked with 0xFFFFFFFFL so that sign extension of the int bits cannot
        // overwrite the high word.
        long lowPart = lowBits & 0xFFFFFFFFL;
        return highPart | lowPart;
    }

// copy of a kotlin-reflect visibility check (property scope against the reflection scope context)
    public static final boolean isScopeVisible(ReflectedProperty prop) {
        // getClass makes a null prop throw, and the result is whether ScopeContext.INSTANCE
        // matches the property's scope.
        prop.getClass();
        return ScopeContext.INSTANCE.matches(prop.getScope());
    }

// copy of androidx.compose.ui.graphics.vector obtainSizePx (NaN viewport falls back to the default size)
    public static final long mergePackedSize(float widthIn, float heightIn, long packedFallback) {
        // The fallback holds float bits, not ints: width in the high word and height in the low
        // word, hence intBitsToFloat.
        int fallbackHigh = (int) (packedFallback >> 32);
        int fallbackLow = (int) (packedFallback & 0xFFFFFFFFL);
        // A NaN dimension takes its value from the fallback, one axis at a time. Width NaN and
        // height 10 against a fallback of (24f, 24f) give (24f, 10f).
        float width = Float.isNaN(widthIn) ? Float.intBitsToFloat(fallbackHigh) : widthIn;
        float height = Float.isNaN(heightIn) ? Float.intBitsToFloat(fallbackLow) : heightIn;
        int widthBits = Float.floatToRawIntBits(width);
        long highPart = ((long) widthBits) << 32;
        int heightBits = Float.floatToRawIntBits(height);
        long lowPart = heightBits & 0xFFFFFFFFL;
        return highPart | lowPart;
    }

// copy of androidx.compose.ui.graphics.vector rememberVectorPainter(ImageVector) (remembered per density and font scale, createGroupComponent)
    public static final RunState rememberRunState(SharedHolder holder, Composer composer) {
        ScreenDensity screenDensity = (ScreenDensity) composer.consume(LocalKeys.DENSITY);
        float fontScale = holder.fontScale;
        float density = screenDensity.getDensity();
        int fontScaleBits = Float.floatToRawIntBits(fontScale);
        int densityBits = Float.floatToRawIntBits(density);
        long fontScaleLong = ((long) fontScaleBits) << 32;
        // The key packs fontScale bits high and density bits low into one long, so a change in
        // either one changes the key. Font scale 1 at density 2, then at density 3, differs only
        // in the low word.
        long packedKey = fontScaleLong | (densityBits & 0xFFFFFFFFL);
        boolean keyChanged = composer.changedLong(packedKey);
        Object remembered = composer.rememberedValue();
        // The state is rebuilt only when the key changed or nothing is remembered yet. Otherwise
        // the earlier RunState is returned even if other holder fields differ.
        if (keyChanged || remembered == RememberDefaults.EMPTY) {
            RunBuilder builder = new RunBuilder();
            UiHelpers.buildRuns(builder, holder.items);
            // The origin is converted to pixels and packed the same way as the key. That pixel
            // pair is also the fallback for NaN width and height overrides.
            float offsetX = screenDensity.toPx(holder.originX);
            float offsetY = screenDensity.toPx(holder.originY);
            int offsetXBits = Float.floatToRawIntBits(offsetX);
            long offsetXLong = ((long) offsetXBits) << 32;
            int offsetYBits = Float.floatToRawIntBits(offsetY);
            long offsetYLong = offsetYBits & 0xFFFFFFFFL;
            long pxOffset = offsetXLong | offsetYLong;
            long sizeOverride = mergePackedSize(holder.widthOverride, holder.heightOverride, pxOffset);
            RunState state = new RunState(builder);
            String label = holder.label;
            long solidColor = holder.color;
            long nullColor = 16L;
            BrushSpec brushSpec = null;
            // A color equal to nullColor (16L) leaves brushSpec null. Any other value builds a
            // BrushSpec with the holder's blend.
            if (solidColor != nullColor) {
                brushSpec = new BrushSpec(holder.color, holder.colorBlend);
            }
            boolean enabled = holder.enabled;
            UiHelpers.updateRunState(state, pxOffset, sizeOverride, label, brushSpec, enabled);
            // The state is stored before it is returned so the next composition with the same key
            // reuses it.
            composer.updateRememberedValue(state);
            remembered = state;
        }
        return (RunState) remembered;
    }

// copy of com.google.android.material.sidesheet.SheetDelegate abstract members (subclass: SideSheetEdgeCallback)
    public abstract boolean checkViewWithValue(View view, float value);

    public abstract void updateMargins(ViewGroup.MarginLayoutParams params, int first, int second);

    public abstract int getMargin(ViewGroup.MarginLayoutParams params);

    public abstract float toFraction(int value);

    public abstract int getEdge();

    public abstract int getMinPosition();

    public abstract int getMaxPosition();

    public abstract int getStartOffset();

    public abstract int getViewEdge(View view);

    public abstract int getParentEdge(CoordinatorLayout parent);

    public abstract int getEndOffset();

    public abstract boolean checkValue(float value);

    public abstract boolean checkView(View view);

    public abstract boolean checkValues(float first, float second);

// rethrow helper used only by the kotlin-reflect getDelegateImpl copy above
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        // The cast to T is erased, so any Throwable, checked ones included, is thrown unchanged.
        // The RuntimeException return type only lets callers write throw.
        throw (T) exception;
    }

// copy of a Material3 composable (a surface in a theme shape token resolved through its shape keys, with its
// default options); only its restart scope called it
    public static final void TextBanner(Modifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(2125921634);
        // The modifier's state is always asked of the composer, giving 4 for changed or 2 for
        // unchanged, and is ORed with the caller's flags.
        int changedFlags = (composer.changed(modifier) ? 4 : 2) | flags;
        // Unchanged with bit 0 clear gives (changedFlags & 3) == 2, which lets the composer skip
        // the body.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // changedFlags & 0xe passes the modifier's change bits on, together with the fixed
            // flag constants.
            EventText.render(modifier, ProviderKt.resolveFrom(StyleDefaults.DEFAULT, composer), null, null,
                    SharedUtils3.defaultOptions, composer, changedFlags & 0xe | 0x30000, 28);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        // When a scope is returned, it reruns this call with the original flags, not changedFlags.
        if (endScope != null) {
            endScope.updateScope(new ModifierUpdate(modifier, flags, (byte) 10));
        }
    }
