/*
 * On each call, produces a value chosen by kind: serializers for the unrecognised HeroPromo action
 * and presentation objects, a ValueProducer, or a log message. Every other kind gives null, and
 * each call creates a new serializer or producer instead of reusing one.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import uk.co.quarator.android.sportdatamodule.dataitems.models.HierarchicalCollectionItemDataResponse;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeadToHeadParticipant;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeroCollection;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeroPromo;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HierarchicalCollection;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ImageSource;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.UnrecognisedAction;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.UnrecognisedPresentation;

public final class ModelFactory implements Function0 {
   public final byte kind;

   public ModelFactory(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 6:
            // An object serializer with this serial name and no annotations always decodes to the
            // UnrecognisedAction singleton.
            return new ObjectSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeroPromo.Action.UnrecognisedAction", UnrecognisedAction.INSTANCE, new Annotation[0]);
         case 11:
            return new ObjectSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeroPromo.Presentation.UnrecognisedPresentation", UnrecognisedPresentation.INSTANCE, new Annotation[0]);
         case 21:
            return new ValueProducer((byte)15);
         case 23:
            // Returns the message text itself; nothing is logged here.
            return "Received push message for another channel ID, ignoring.";
         // Kind 25 is handled the same way as unlisted kinds.
         case 25:
            return null;
         default:
            return null;
      }
   }

}
