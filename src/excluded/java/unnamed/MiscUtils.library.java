// Library-copy roles of unnamed.MiscUtils, set aside from it; not built.
// Libraries: Compose material3 (Scaffold), Compose ui-text, media3 (XmlPullParserUtil), Optimizely (user profile cache), Coil (view request manager), IAB Open Measurement, Tink (Hex).

package unnamed;

// imports
import android.util.Log;
import android.view.View;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// renderScaffoldLayout: copy of androidx.compose.material3 Scaffold
    /**
     * Renders a scaffold-style surface that applies the content window insets and lays out its slots.
     */
    public static final void renderScaffoldLayout(Modifier modifier, Function2 topBar, Function2 bottomBar,
            Function2 snackbar, Function2 content, int fabOffsetX, long fabOffsetY, long containerColor,
            WindowInsetsSpec contentColor, RestartableComposableLambda floatingActionButton, Composer composer,
            int changed, int changed2) {
        // Each parameter has a 3-bit field in the changed masks: 2 means unchanged, 4 means
        // changed and 6 means static or defaulted. The first field starts at bit 1, so bit 0 stays
        // a separate flag, and a "default" bit in changed2 marks each parameter the caller left
        // out.
        composer.startRestartGroup(-1211482744);
        int modifierDefault = changed2 & 1;
        int dirty;
        Modifier baseMod;
        if (modifierDefault != 0) {
            // If the modifier is defaulted, its field is set to 6 so it is treated as static and
            // never compared.
            dirty = changed | 6;
            baseMod = modifier;
        } else if ((changed & 6) == 0) {
            baseMod = modifier;
            // With no caller information for the modifier, the composer compares it with the
            // stored value and records 4 when it changed and 2 when it did not.
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            baseMod = modifier;
            dirty = changed;
        }
        int topBarDefault = changed2 & 2;
        Function2 topBarSlot;
        if (topBarDefault != 0) {
            dirty |= 0x30;
            topBarSlot = topBar;
        } else if ((changed & 0x30) == 0) {
            topBarSlot = topBar;
            dirty |= composer.changedInstance(topBar) ? 32 : 16;
        } else {
            topBarSlot = topBar;
        }
        int bottomBarDefault = changed2 & 4;
        Function2 bottomBarSlot;
        if (bottomBarDefault != 0) {
            dirty |= 0x180;
            bottomBarSlot = bottomBar;
        } else if ((changed & 0x180) == 0) {
            bottomBarSlot = bottomBar;
            dirty |= composer.changedInstance(bottomBar) ? 256 : 128;
        } else {
            bottomBarSlot = bottomBar;
        }
        // The snackbar field is set to 0xc00 here without any comparison, so the snackbar argument
        // never triggers recomposition of this group.
        int withSnackbar = dirty | 0xc00;
        int contentDefault = changed2 & 0x10;
        Function2 contentSlot;
        if (contentDefault != 0) {
            // A defaulted content slot also gets the static pattern at its own field position,
            // bits 13 to 15.
            withSnackbar = dirty | 0x6c00;
            contentSlot = content;
        } else if ((changed & 0x6000) == 0) {
            contentSlot = content;
            withSnackbar |= composer.changedInstance(content) ? 16384 : 8192;
        } else {
            contentSlot = content;
        }
        // The fields at these bit positions are forced to fixed values without comparing their
        // arguments.
        int withColors = withSnackbar | 0x4b0000;
        int insetsFlag;
        WindowInsetsSpec insets;
        if ((changed2 & 0x100) == 0) {
            insets = contentColor;
            // The insets argument is compared only when it is not defaulted. A change sets the
            // field to 4 (0x4000000), otherwise it is set to 2 (0x2000000).
            if (composer.changed(contentColor)) {
                insetsFlag = 67108864;
            } else {
                insetsFlag = 33554432;
            }
        } else {
            insets = contentColor;
            insetsFlag = 33554432;
        }
        // contentOffsetX holds the complete dirty mask for the remaining checks, despite its name.
        int contentOffsetX = withColors | insetsFlag;
        boolean always = true;
        Function2 finalTopBar;
        Function2 finalBottomBar;
        Function2 finalSnackbar;
        Function2 finalContent;
        int finalFabOffsetX;
        // The body is skipped only when every masked field has the unchanged pattern 0x...92 and
        // bit 0 is clear. For example, a changed topBar puts 4 in its field, the masked value no
        // longer equals 306783378, and the body runs.
        if (composer.shouldExecute((0x12492493 & contentOffsetX) != 306783378, contentOffsetX & 1)) {
            composer.startDefaults();
            int resolved;
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and the arguments are used exactly as passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // These masks clear the dirty bits of the parameters whose defaults this call
                // would compute. The insets bits are cleared only when insets were defaulted, so
                // later checks do not treat computed defaults as caller changes.
                resolved = (changed2 & 0x100) != 0 ? contentOffsetX & 0xf007ffff : contentOffsetX & 0xfe07ffff;
                finalSnackbar = snackbar;
            } else {
                if (modifierDefault != 0) {
                    baseMod = ModifierConstants.INSTANCE;
                }
                if (topBarDefault != 0) {
                    topBarSlot = EmptySlots.topBar;
                }
                if (bottomBarDefault != 0) {
                    bottomBarSlot = EmptySlots.bottomBar;
                }
                finalSnackbar = EmptySlots.snackbarHost;
                contentSlot = contentDefault != 0 ? EmptySlots.floatingActionButton : contentSlot;
                // fabOffsetY is overwritten with the background color of the current theme colors,
                // and containerColor with its matching content color. These two values are then
                // passed to surface as its colors.
                fabOffsetY = ((ThemeColors) composer.consume(LocalColors.local)).background;
                containerColor = LocalColors.contentColorFor(fabOffsetY, composer);
                resolved = contentOffsetX & 0xfe07ffff;
                if ((changed2 & 0x100) != 0) {
                    // Defaulted insets are read from InsetsDefaults, and their dirty bits are
                    // cleared as well.
                    insets = InsetsDefaults.contentWindowInsets(composer);
                    resolved = contentOffsetX & 0xf007ffff;
                }
                fabOffsetX = 2;
            }
            composer.endDefaults();
            // & binds tighter than ^, so this isolates the insets field and flips it against
            // 0x6000000. For example, an unchanged field 0x2000000 becomes 0x4000000, which is not
            // above 67108864, so the remembered holder is reused.
            int insetsBits = 0xe000000 & resolved ^ 0x6000000;
            int insetsChanged = insetsBits > 67108864 && composer.changed(insets)
                    || (resolved & 0x6000000) == 67108864 ? 1 : 0;
            Object fabOffset = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The InsetsHolder is rebuilt only when the insets changed or nothing has been
            // remembered in this slot yet. Otherwise the same instance is kept across
            // recompositions.
            if (insetsChanged != 0 || fabOffset == empty) {
                fabOffset = new InsetsHolder(insets);
                composer.updateRememberedValue(fabOffset);
            }
            InsetsHolder scrollBehavior = (InsetsHolder) fabOffset;
            // Non-short-circuit | runs composer.changed on every pass, which keeps the order of
            // stored values in the slot table stable. The update lambda is rebuilt when the holder
            // or the insets changed.
            boolean scrollChanged = composer.changed(scrollBehavior)
                    | ((insetsBits <= 67108864 || !composer.changed(insets))
                            && (resolved & 0x6000000) != 67108864 ? false : always);
            Object offsetLambda = composer.rememberedValue();
            if (scrollChanged || offsetLambda == empty) {
                offsetLambda = new InsetsUpdateLambda(scrollBehavior, insets, (byte) 0);
                composer.updateRememberedValue(offsetLambda);
            }
            // The assignments inside the constructor arguments also record the final slot values
            // for the restart lambda below. The content lambda is remembered under a fixed key so
            // it keeps its identity between recompositions.
            SurfaceComposables.surface(MiscUtils2.withInsets(baseMod, (Function1) offsetLambda), null, fabOffsetY,
                    containerColor, 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(848889571, true,
                            new ScaffoldContentLambda(finalFabOffsetX = fabOffsetX, finalTopBar = topBarSlot,
                                    floatingActionButton, finalSnackbar, finalContent = contentSlot, scrollBehavior,
                                    finalBottomBar = bottomBarSlot),
                            composer, 54),
                    composer, 12582912, 114);
        } else {
            // On the skip path, the arguments as passed become the values the restart scope
            // re-invokes with.
            composer.skipToGroupEnd();
            finalSnackbar = snackbar;
            finalFabOffsetX = fabOffsetX;
            finalTopBar = topBarSlot;
            finalContent = contentSlot;
            finalBottomBar = bottomBarSlot;
        }
        // A non-null scope means this group can recompose alone. Its block calls the method again
        // with the resolved arguments and the original changed masks.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScaffoldRestartLambda(baseMod, finalTopBar, finalBottomBar, finalSnackbar, finalContent,
                    finalFabOffsetX, fabOffsetY, containerColor, insets, floatingActionButton, changed, changed2);
        }
    }

// renderSectionWithDivider: copy of androidx.compose.material3 ScaffoldLayout (SubcomposeLayout of top bar, content, snackbar, FAB, bottom bar)
    /**
     * Wraps the slots into remembered composable lambdas and lays them out with a subcompose layout.
     */
    public static final void renderSectionWithDivider(int modifier, Function2 contentPadding,
            RestartableComposableLambda portraitContainer, Function2 offsetContent, Function2 layoutSpec,
            WindowInsetsSpec footerContent, Function2 worksheetData, Composer composer, int themeColors) {
        // The mask starts from the caller's themeColors bits. Each parameter then adds 4 when it
        // changed or 2 when it did not, at its own 3-bit field.
        composer.startRestartGroup(-280287501);
        int lastY = themeColors | (composer.changedInt(modifier) ? 4 : 2)
                | (composer.changedInstance(contentPadding) ? 32 : 16)
                | (composer.changedInstance(portraitContainer) ? 256 : 128)
                | (composer.changedInstance(offsetContent) ? 2048 : 1024)
                | (composer.changedInstance(layoutSpec) ? 16384 : 8192)
                | (composer.changed(footerContent) ? 131072 : 65536)
                | (composer.changedInstance(worksheetData) ? 1048576 : 524288);
        // Same skip test as above, applied to the seven parameter fields: it passes only if some
        // field is not 2 or bit 0 is set.
        if (composer.shouldExecute((0x92493 & lastY) != 599186, lastY & 1)) {
            Object stateValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // SectionState is created once per group instance and never replaced here. The divider
            // slot and the measure lambda share it.
            if (stateValue == empty) {
                stateValue = new SectionState();
                composer.updateRememberedValue(stateValue);
            }
            SectionState sectionState = (SectionState) stateValue;
            // A field equal to 4 means that argument changed. Only then is its wrapper lambda
            // rebuilt, so an unchanged slot keeps the same remembered wrapper instance.
            int topChanged = (lastY & 0x70) == 32 ? 1 : 0;
            Object topValue = composer.rememberedValue();
            if (topChanged != 0 || topValue == empty) {
                SlotWrapperLambda wrapper = new SlotWrapperLambda(contentPadding, (byte) 7);
                topValue = new RestartableComposableLambda(605195056, true, wrapper);
                composer.updateRememberedValue(topValue);
            }
            Function2 topSlot = (Function2) topValue;
            int offsetChanged = (lastY & 0x1c00) == 2048 ? 1 : 0;
            Object offsetValue = composer.rememberedValue();
            if (offsetChanged != 0 || offsetValue == empty) {
                SlotWrapperLambda wrapper = new SlotWrapperLambda(offsetContent, (byte) 6);
                offsetValue = new RestartableComposableLambda(418899191, true, wrapper);
                composer.updateRememberedValue(offsetValue);
            }
            Function2 offsetSlot = (Function2) offsetValue;
            int layoutChanged = (0xe000 & lastY) == 16384 ? 1 : 0;
            Object layoutValue = composer.rememberedValue();
            if (layoutChanged != 0 || layoutValue == empty) {
                SlotWrapperLambda wrapper = new SlotWrapperLambda(layoutSpec, (byte) 5);
                layoutValue = new RestartableComposableLambda(338600263, true, wrapper);
                composer.updateRememberedValue(layoutValue);
            }
            Function2 layoutSlot = (Function2) layoutValue;
            int dividerChanged = (lastY & 0x380) == 256 ? 1 : 0;
            Object dividerValue = composer.rememberedValue();
            if (dividerChanged != 0 || dividerValue == empty) {
                // The divider wrapper also captures sectionState, so it sees the same state object
                // as the measure lambda.
                DividerSlotLambda dividerLambda = new DividerSlotLambda(portraitContainer, sectionState, (byte) 6);
                dividerValue = new RestartableComposableLambda(-1776388365, true, dividerLambda);
                composer.updateRememberedValue(dividerValue);
            }
            Function2 dividerSlot = (Function2) dividerValue;
            int worksheetSlotChanged = (lastY & 0x380000) == 1048576 ? 1 : 0;
            Object worksheetValue = composer.rememberedValue();
            if (worksheetSlotChanged != 0 || worksheetValue == empty) {
                SlotWrapperLambda wrapper = new SlotWrapperLambda(worksheetData, (byte) 4);
                worksheetValue = new RestartableComposableLambda(-1731662488, true, wrapper);
                composer.updateRememberedValue(worksheetValue);
            }
            Function2 worksheetSlot = (Function2) worksheetValue;
            // The measure lambda is rebuilt when footerContent or the int modifier changed, or
            // when any wrapper instance differs. The | operator evaluates every composer.changed
            // call on each pass, keeping slot-table reads in a fixed order.
            boolean worksheetChanged = (lastY & 0x70000) == 131072 | composer.changed(topSlot)
                    | composer.changed(offsetSlot) | composer.changed(layoutSlot) | (lastY & 0xe) == 4
                    | composer.changed(worksheetSlot) | composer.changed(dividerSlot);
            Object measureValue = composer.rememberedValue();
            if (worksheetChanged || measureValue == empty) {
                SectionMeasureLambda measure = new SectionMeasureLambda(footerContent, topSlot, offsetSlot, layoutSlot,
                        modifier, worksheetSlot, sectionState, dividerSlot);
                composer.updateRememberedValue(measure);
                measureValue = measure;
            }
            // The subcompose layout runs the remembered measure lambda, which composes the wrapped
            // slots during measurement.
            SubcomposeLayouts.subcomposeLayout(null, (Function2) measureValue, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionRestartLambda(modifier, contentPadding, portraitContainer, offsetContent,
                    layoutSpec, footerContent, worksheetData, themeColors);
        }
    }

// bucketsFromJson, bucketsToJson: copy of com.optimizely.ab.android.user_profile UserProfileCacheUtils (convertJSONObjectToMap / convertMapToJSONObject)
    /**
     * Parses a JSON object of users into a map of user id to its experiment bucket map.
     */
    public static ConcurrentHashMap bucketsFromJson(JSONObject object) throws JSONException {
        // For an empty JSON object the loop body never runs and the map comes back empty.
        ConcurrentHashMap map = new ConcurrentHashMap<>();
        Iterator<String> iterator = object.keys();
        while (iterator.hasNext()) {
            String userId = iterator.next();
            // getJSONObject throws JSONException when a user entry or its experiment_bucket_map is
            // missing or not an object, so one malformed user fails the whole parse.
            JSONObject userJson = object.getJSONObject(userId);
            ConcurrentHashMap bucketMap = new ConcurrentHashMap<>();
            JSONObject bucketsJson = userJson.getJSONObject("experiment_bucket_map");
            Iterator<String> bucketIterator = bucketsJson.keys();
            while (bucketIterator.hasNext()) {
                String experimentId = bucketIterator.next();
                // Only variation_id is kept for each experiment; any other fields in the variation
                // object are dropped. getString throws instead of returning null, so the
                // concurrent map never receives a null value.
                String variationId = bucketsJson.getJSONObject(experimentId).getString("variation_id");
                ConcurrentHashMap variation = new ConcurrentHashMap<>();
                variation.put("variation_id", variationId);
                bucketMap.put(experimentId, variation);
            }
            // Each user entry repeats its id inside the value, which bucketsToJson reads back. For
            // example, {"u1":{"experiment_bucket_map":{"e1":{"variation_id":"v1"}}}} becomes u1 ->
            // {user_id=u1, experiment_bucket_map={e1={variation_id=v1}}}.
            ConcurrentHashMap userEntry = new ConcurrentHashMap<>();
            userEntry.put("user_id", userId);
            userEntry.put("experiment_bucket_map", bucketMap);
            map.put(userId, userEntry);
        }
        return map;
    }

    /**
     * Serializes the map built by {@link #bucketsFromJson(JSONObject)} back to JSON.
     */
    public static JSONObject bucketsToJson(ConcurrentHashMap map) throws JSONException {
        JSONObject object = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // The outer map key is ignored, and the JSON key comes from the stored user_id value
            // instead. The two match for maps built by bucketsFromJson.
            Map value = (Map) entry.getValue();
            String userId = (String) value.get("user_id");
            Map bucketMap = (Map) value.get("experiment_bucket_map");
            JSONObject bucketsJson = new JSONObject();
            for (Map.Entry bucketEntry : (Set<Map.Entry>) bucketMap.entrySet()) {
                String key = (String) bucketEntry.getKey();
                Map variation = (Map) bucketEntry.getValue();
                JSONObject variationJson = new JSONObject();
                // Only variation_id is written, mirroring the reader, so data survives a round
                // trip unchanged.
                variationJson.put("variation_id", variation.get("variation_id"));
                bucketsJson.put(key, variationJson);
            }
            JSONObject userJson = new JSONObject();
            userJson.put("user_id", userId);
            userJson.put("experiment_bucket_map", bucketsJson);
            object.put(userId, userJson);
        }
        return object;
    }

// getAttributeValue, isEndTag, isStartTag: copy of androidx.media3.common.util.XmlPullParserUtil
    /**
     * Returns the value of the named attribute of the current tag, or null if it is absent.
     */
    public static String getAttributeValue(XmlPullParser parser, String name) {
        // Attributes are scanned in order and the first one whose name equals name exactly wins.
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (parser.getAttributeName(i).equals(name)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }
    public static boolean isEndTag(XmlPullParser parser, String name) throws XmlPullParserException {
        // 3 is the value of XmlPullParser.END_TAG, so both the event type and the tag name must
        // match.
        return parser.getEventType() == 3 && parser.getName().equals(name);
    }

    public static boolean isStartTag(XmlPullParser parser, String name) throws XmlPullParserException {
        // 2 is the value of XmlPullParser.START_TAG.
        return parser.getEventType() == 2 && parser.getName().equals(name);
    }

// getAttachTracker: copy of coil's View.requestManager (ViewTargetRequestManager stored in a view tag under the view's lock)
    /**
     * Returns the tracker stored in the view's tag, creating and attaching one if needed.
     */
    public static final ViewAttachTracker getAttachTracker(View view) {
        // The first tag read takes no lock, so the common case where a tracker already exists
        // returns without synchronizing.
        Object tag = view.getTag(2131361966);
        boolean isTracker = tag instanceof ViewAttachTracker;
        ViewAttachTracker tracker = null;
        ViewAttachTracker existing;
        if (isTracker) {
            existing = (ViewAttachTracker) tag;
        } else {
            existing = null;
        }
        if (existing == null) {
            // Inside the lock the tag is read again, because another thread holding the same lock
            // may have created the tracker since the first read. Only one tracker is then
            // registered as a listener and stored per view among callers of this method.
            synchronized (view) {
                Object lockedTag = view.getTag(2131361966);
                if (lockedTag instanceof ViewAttachTracker) {
                    tracker = (ViewAttachTracker) lockedTag;
                }
                if (tracker == null) {
                    tracker = new ViewAttachTracker(view);
                    view.addOnAttachStateChangeListener(tracker);
                    view.setTag(2131361966, tracker);
                }
            }
            // tracker is non-null here because the block either found one or created one.
            return tracker;
        }
        return existing;
    }

// hasLinkAnnotation: copy of androidx.compose.ui.text AnnotatedString.hasLinkAnnotations
    /**
     * Returns whether any link span intersects the text.
     */
    public static final boolean hasLinkAnnotation(AnnotatedText annotatedText) {
        // Every span is checked against the full text range 0 to length, and the result is true at
        // the first link span that intersects it.
        int length = annotatedText.text.length();
        List spans = annotatedText.spans;
        // A null span list means there are no annotations, so the result is false.
        if (spans != null) {
            int size = ((Collection) spans).size();
            for (int i = 0; i < size; i++) {
                AnnotatedRange range = (AnnotatedRange) spans.get(i);
                if (range.item instanceof LinkSpan && RangeUtils.intersects(0, length, range.start, range.end)) {
                    return true;
                }
            }
        }
        return false;
    }

// logError: copy of the IAB Open Measurement SDK logger (tag OMIDLIB)
    public static void logError(String message, Exception e) {
        // The exception is passed to Log.e, so its stack trace is logged along with the message.
        Log.e("OMIDLIB", message, e);
    }

// hexToBytes: copy of com.google.crypto.tink.subtle.Hex.decode
    /**
     * Decodes a hexadecimal string, or returns null if it is malformed.
     */
    public static byte[] hexToBytes(String hex) {
        // Two hex digits make one byte, so an odd-length string is rejected before any allocation.
        if (hex.length() % 2 == 0) {
            int size = hex.length() / 2;
            byte[] bytes = new byte[size];
            for (int i = 0; i < size; i++) {
                int index = i + i;
                // Character.digit returns -1 for any character that is not a base-16 digit, in
                // either case.
                int high = Character.digit(hex.charAt(index), 16);
                int low = Character.digit(hex.charAt(index + 1), 16);
                if (high == -1 || low == -1) {
                    ErrorLog.error("input is not hexadecimal");
                    return null;
                }
                // The high digit is worth 16. For example, "0aFf" gives 0*16+10 = 10 and 15*16+15
                // = 255, which the byte cast turns into -1.
                bytes[i] = (byte) (high * 16 + low);
            }
            return bytes;
        }
        ErrorLog.error("Expected a string of even length");
        return null;
    }

// getDefaultBrowserResolver: copy of Play services ads' OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent (its error tag names it; it reports through the ads runtime's error reporter; nothing in the tree calls it)
    /**
     * Adds all activities that handle the intent to the list and returns the default one if it is among them.
     */
    public static final ResolveInfo getDefaultBrowserResolver(Intent intent, ArrayList list, Context context) {
        ResolveInfo info = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            // 65536 is the value of PackageManager.MATCH_DEFAULT_ONLY, used for both the query and
            // the resolve call.
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 65536);
            ResolveInfo defaultInfo = packageManager.resolveActivity(intent, 65536);
            if (activities != null && defaultInfo != null) {
                for (int i = 0; i < activities.size(); i++) {
                    ResolveInfo candidate = activities.get(i);
                    // Candidates are matched by activity class name only; package names are not
                    // compared.
                    if (defaultInfo.activityInfo.name.equals(candidate.activityInfo.name)) {
                        info = defaultInfo;
                        break;
                    }
                }
            }
            // Every queried activity is appended to the caller's list, whether or not a default
            // was matched.
            list.addAll(activities);
            return info;
        } catch (Throwable e) {
            // Any Throwable is reported under the handler's tag, and whatever default was found
            // before the failure is returned.
            ServiceRegistry.instance.errorReporter.report(
                    "OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent", e);
            return info;
        }
    }
