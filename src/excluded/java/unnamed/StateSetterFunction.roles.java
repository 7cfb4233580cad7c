// Kinds of unnamed.StateSetterFunction not joined in the build, set aside from its switch until they are joined; not built.
// Nothing in the tree creates StateSetterFunction with these kinds (the build creates kinds 0 and 1, the section
// header's expanded flag, in ScreenContentLambda); each needs a type that no built file declares:
// - kinds 2, 3, 21 and 25: need ColorSpace2 (out: a copy of Compose's ColorSpace)
// - kinds 6, 7, 8 and 17: need a PlaybackItem with details.count and isReady() (the build's PlaybackItem is an object that makes media3 MediaItems)
// - kind 15: needs SuccessEntry (no file declares it; kind 16, the failure entry's, compiles and is in the class)
// - kind 18: needs TriggerEvent (no file declares it)
// - kind 22: needs ActionItem (no file declares it)
// - kind 24: needs ElapsedTime (no file declares it)
// - kind 26: needs ContentDrawDelegate (out: a copy of Compose's LayoutNodeDrawScope) with drawContent2
// - the default (any other kind): needs PackedDensity.packedValue (the build's PackedDensity is another class, a tracked node's size)
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// inside invoke(Object value): switch (this.$$id) {
         case 2:
            this.$result.setValue((ColorSpace2) value);
            return Unit.INSTANCE;
         case 3:
            this.$result.setValue((ColorSpace2) value);
            return Unit.INSTANCE;
         case 6:
            PlaybackItem item6 = (PlaybackItem) value;
            item6.getClass();
            // Sets true once there is more than one detail or the item is ready. It never resets
            // to false here.
            if (item6.details.count > 1 || item6.isReady()) {
               this.$result.setValue(true);
            }

            return Unit.INSTANCE;
         case 7:
            PlaybackItem item7 = (PlaybackItem) value;
            item7.getClass();
            // Only flips false to true; a state already true is left as is.
            if (!(Boolean) this.$result.getValue() && item7.isReady()) {
               this.$result.setValue(true);
            }

            return Unit.INSTANCE;
         case 8:
            PlaybackItem item8 = (PlaybackItem) value;
            item8.getClass();
            if (!(Boolean) this.$result.getValue() && item8.isReady()) {
               this.$result.setValue(true);
            }

            return Unit.INSTANCE;
         case 15:
            ((SuccessEntry) value).getClass();
            // A success entry clears the flag and a failure entry sets it.
            this.$result.setValue(false);
            return Unit.INSTANCE;
         case 17:
            PlaybackItem item17 = (PlaybackItem) value;
            item17.getClass();
            if (item17.isReady()) {
               this.$result.setValue(true);
            }

            return Unit.INSTANCE;
         case 18:
            ((TriggerEvent) value).getClass();
            this.$result.setValue(true);
            return Unit.INSTANCE;
         case 21:
            this.$result.setValue((ColorSpace2) value);
            return Unit.INSTANCE;
         case 22:
            ActionItem action = (ActionItem) value;
            action.getClass();
            this.$result.setValue(action);
            return Unit.INSTANCE;
         case 24:
            ((Function1) this.$result.getValue()).invoke((ElapsedTime) value);
            return Unit.INSTANCE;
         case 25:
            this.$result.setValue((ColorSpace2) value);
            return Unit.INSTANCE;
         case 26:
            ContentDrawDelegate drawDelegate = (ContentDrawDelegate) value;
            drawDelegate.getClass();
            // Draws the content only while the state is true.
            if ((Boolean) this.$result.getValue()) {
               drawDelegate.drawContent2();
            }

            return Unit.INSTANCE;
         default:
            // The packed value is read but only the density object is stored.
            PackedDensity density = (PackedDensity) value;
            long packed = density.packedValue;
            this.$result.setValue(density);
            return Unit.INSTANCE;
