/*
 * Gathers unrelated helpers: four Compose composables (a preview row, a card with an animated
 * indicator, a padded box and an upsell button), a copy of a sport link with one more tracker, an
 * emptiness test on query results, a reader-to-string helper, precondition checks, and font
 * loading for subclasses. Each composable follows the Compose runtime pattern. It opens a restart
 * group, builds a dirty mask from the caller's changed bits, and then either draws or skips to the
 * group end. Finally it registers a lambda that re-invokes it with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import uk.co.quarator.android.sportdatamodule.dataitems.models.Tracker;

public abstract class ComposeHelpers3 {
   public ComposeHelpers3() {
      new ConcurrentHashMap<>();
   }

   public static final void Preview(final RowHeaderData rowHeaderData, Composer composer, final int changed) {
      rowHeaderData.getClass();
      composer.startRestartGroup(515464997);
      int dirty;
      // Each parameter has a three-bit slot in changed, starting at bit 1. In a slot, 4 means
      // changed and 2 means unchanged. A zero slot makes the composer compare the value itself,
      // and bit 8 selects an identity comparison through changedInstance.
      if ((changed & 6) == 0) {
         if ((changed & 8) == 0) {
            dirty = composer.changed(rowHeaderData) ? 4 : 2;
         } else {
            dirty = composer.changedInstance(rowHeaderData) ? 4 : 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      // A value of 2 in dirty & 3 means the data is unchanged and bit 0, the force bit, is clear,
      // so the body can be skipped.
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Modifier3 spacing = new Modifier3(SpacingMode.None, SpacingMode.None, null, null, null, null, null, 252);
         UiHelpers.withSpacing(spacing, MapMerger.rememberLambda(-702998311, new DualValueLambda(rowHeaderData, rowHeaderData, (byte)24), composer), composer, 56);
      } else {
         composer.skipToGroupEnd();
      }

      xh9 scope = composer.endRestartGroup();
      if (scope != null) {
         // On recomposition this lambda calls Preview again with the same data and changed bits.
         scope.d = new ValueIntLambda(rowHeaderData, changed, (byte)10);
      }
   }

   public static final void Card(final int index, final float fraction, final RestartableComposableLambda content, Composer composer, final int changed) {
      composer.startRestartGroup(-749674727);
      // The modifier is a constant, but it still occupies slot 0 (bits 1-3) of the dirty mask.
      ModifierConstants modifier = ModifierConstants.INSTANCE;
      int dirty;
      if ((changed & 6) == 0) {
         dirty = composer.changed(modifier) ? 4 : 2;
         dirty |= changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changed(fraction) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         // The literal true still takes slot 3 (bits 10-12), so the slot layout lines up with the
         // restart lambda's arguments.
         dirty |= composer.changed(true) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composer.changedInstance(content) ? 16384 : 8192;
      }

      // 9362 is 2+16+128+1024+8192, which means all five slots are unchanged. Adding bit 0 gives
      // 9363, so the body is skipped only when every slot is unchanged and nothing forces a run.
      if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
         AnimatedBorderLambda border = new AnimatedBorderLambda(index, fraction, false);
         RestartableComposableLambda indicator = new RestartableComposableLambda(1823337816, true, border);
         // The shifts move slots into render's parameter order. Index bits 4-6 shift right by 3
         // into bits 1-3, and modifier bits 1-3 shift left by 3 into bits 4-6. Content bits 13-15
         // shift left by 6 into bits 19-21, which is the mask 3670016.
         ComposeUtils.render(index, modifier, 0L, 0L, indicator, null, content, composer, dirty >> 3 & 14 | dirty << 3 & 112 | dirty << 6 & 3670016, 44);
      } else {
         composer.skipToGroupEnd();
      }

      xh9 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.d = new SwitchableContent(index, fraction, content, changed, (byte)1);
      }
   }

   public static final void Padded(Modifier3 spacing, RestartableComposableLambda content, Composer composer, int changed) {
      composer.startRestartGroup(317617742);
      // Spacing is always compared by instance. The content slot comes only from the caller's
      // changed bits, because content is never compared here.
      int dirty = (composer.changedInstance(spacing) ? 4 : 2) | changed;

      // 18 is 2 for unchanged spacing plus 16 for content reported unchanged by the caller, so
      // skipping depends on the caller marking content as unchanged.
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         d98 padding = spacing.paddingValues(dirty & 14 | 8, composer);
         Modifier modifier = IconUtils.padding(ModifierConstants.INSTANCE, padding);
         uv6 measurePolicy = ComposeRunner.boxMeasurePolicy(b15.e, false);
         int keyHash = Long.hashCode(composer.getCompoundKeyHash());
         ki8 locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materialize(composer, modifier);
         ComposeNodeHelper.INSTANCE.getClass();
         // Emits one box layout node. It is created when inserting and reused otherwise, then
         // given its measure policy, composition locals and key hash. Its modifier is set after
         // finishUpdate, and its children are emitted before endNode closes it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposerStub.NODE_FACTORY);
         } else {
            composer.useNode();
         }

         ComposeNodeOps.update(composer, measurePolicy, AirshipBootstrap.SET_MEASURE_POLICY);
         ComposeNodeOps.update(composer, locals, AirshipBootstrap.SET_LOCALS);
         ComposeNodeOps.update(composer, keyHash, AirshipBootstrap.SET_KEY_HASH);
         ComposeNodeOps.finishUpdate(composer);
         ComposeNodeOps.update(composer, materialized, AirshipBootstrap.SET_MODIFIER);
         float itemSpacing = spacing.itemSpacing(composer);
         // The content receives a p93 built from the spacing's item spacing, with 48 passed as its
         // changed bits.
         content.call(new p93(itemSpacing), composer, 48);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      xh9 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.d = new PairIntLambda(spacing, content, changed, (byte)22);
      }
   }

   public static final void UpsellButton(int changed, Composer composer, Modifier modifier, String text, Function0 onClick) {
      text.getClass();
      onClick.getClass();
      composer.startRestartGroup(-138846587);
      // Text and onClick are always compared, each setting 4 or 32 when changed. The modifier is
      // compared only when the caller left its slot (bits 7-9) empty.
      int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
      if ((changed & 384) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      // 146 is 2+16+128, meaning text, onClick and modifier are all unchanged.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         // The button gets the modifier tagged "TopicsUpsellButton" and a remembered label lambda
         // that shows text. The onClick slot shifts right by 3 into the first parameter slot.
         ArchivePath.button(onClick, CacheHolder2.withTag(modifier, "TopicsUpsellButton"), false, null, null, null, null, null, MapMerger.rememberLambda(-804613515, new SingleValueLambda(text, (byte)16), composer), composer, dirty >> 3 & 14 | 805306368, 508);
      } else {
         composer.skipToGroupEnd();
      }

      xh9 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.d = new UpsellButtonRestart(text, onClick, modifier, changed);
      }
   }

   /**
    * Returns a new link with the given tracker appended after any existing trackers. The old link
    * is left as it is. For example, a link with no metadata gets SportMetadata("", [new tracker],
    * null, null, null). Key, target, extras, label and caption are passed to the new link
    * unchanged.
    */
   public static SportLink withTracker(SportLink link, Tracker tracker) {
      link.getClass();
      tracker.getClass();
      SportMetadata metadata = link.metadata;
      String name;
      if (metadata == null || (name = metadata.name) == null) {
         name = "";
      }

      TeamPair trackers;
      if (metadata != null) {
         trackers = metadata.trackers;
      } else {
         trackers = null;
      }

      List items;
      if (trackers == null || (items = trackers.items) == null) {
         items = EmptyLists.EMPTY;
      }

      Collection existing = (Collection)items;
      String type = tracker.getType();
      Map payload = tracker.getPayload();
      ArrayList combined = (ArrayList) CollectionsKt.plus(existing, (Iterable)ListUtils.listOf(new AnalyticsProviders(type, payload)));
      TeamPair updatedTrackers = new TeamPair(combined);
      String label;
      if (metadata != null) {
         label = metadata.label;
      } else {
         label = null;
      }

      String caption;
      if (metadata != null) {
         caption = metadata.caption;
      } else {
         caption = null;
      }

      Boolean enabled;
      if (metadata != null) {
         enabled = metadata.enabled;
      } else {
         enabled = null;
      }

      SportMetadata updatedMetadata = new SportMetadata(name, updatedTrackers, label, caption, enabled);
      String key = link.key;
      // Throws NullPointerException if the key is null.
      key.getClass();
      LinkTarget target = link.target;
      TeamPair extras = link.extras;
      return new SportLink(key, target, extras, link.label, link.caption, updatedMetadata);
   }

   /**
    * Returns true when there are no sections, or when every section has no entries. For example,
    * sections with 0 and 3 entries give false, and sections with 0 and 0 entries give true.
    */
   public static final boolean allItemsEmpty(QueryResult2 result) {
      result.getClass();
      boolean empty;
      if (!result.items.isEmpty()) {
         Iterable sections = (Iterable)result.items;
         Collection collection = sections instanceof Collection ? (Collection)sections : null;
         if (collection == null || !collection.isEmpty()) {
            for (ResultSection section : (Iterable<ResultSection>)sections) {
               if (!section.entries.isEmpty()) {
                  empty = false;
                  return empty;
               }
            }
         }
      }

      empty = true;
      return empty;
   }

   /**
    * Reads in 8192-character chunks until read returns -1 and joins them into one string. The
    * reader is not closed here.
    */
   public static final String readFully(Reader reader) throws IOException {
      StringWriter writer = new StringWriter();
      char[] buffer = new char[8192];
      for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
         writer.write(buffer, 0, read);
      }

      String text = writer.toString();
      text.getClass();
      return text;
   }

   /**
    * The valid range is 0 to size-1, so a size of 0 rejects every index.
    */
   public static void checkElementIndex(int index, int size) {
      if (index < 0 || index >= size) {
         throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Returns quietly for a non-null value. A null value goes to AssertionFailures.raise, as a
    * false condition does in checkCondition.
    */
   public static void checkNotNull(Object value) {
      if (value != null) {
         return;
      }

      AssertionFailures.raise();
   }

   public static void checkState(boolean condition) {
      if (condition) {
         return;
      }

      StateFailures.raise();
   }

   public static void checkArgument(String message, boolean condition) {
      if (condition) {
         return;
      }

      ArgumentFailures.raise(message);
   }

   public static void checkCondition(boolean condition) {
      if (condition) {
         return;
      }

      AssertionFailures.raise();
   }

   /**
    * This class always throws here, and the message limits the call to API 29 and later.
    */
   public Typeface createFromFontInfoList(Context context, List fonts, int style) {
      throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
   }

   /**
    * Copies the font resource into a temp file and loads the typeface from that file's path. It
    * returns null if no temp file can be made, if the copy fails, or if a RuntimeException is
    * thrown. The finally block deletes the temp file whenever one was created. The path and style
    * arguments are not used.
    */
   public Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style) {
      File tempFile = FontFiles.getTempFile(context);
      if (tempFile == null) {
         return null;
      }

      try {
         if (!FontFiles.copyToFile(tempFile, resources, id)) {
            return null;
         }

         return Typeface.createFromFile(tempFile.getPath());
      } catch (RuntimeException e) {
         return null;
      } finally {
         tempFile.delete();
      }
   }

   public abstract Typeface createFromFontFamilyFilesResourceEntry(Context context, FontFamilyEntry entry, Resources resources, int style);

   public abstract Typeface createFromFontInfo(Context context, FontEntry[] fonts, int style);

   public ComposeHelpers3(int unused) {
   }
}
