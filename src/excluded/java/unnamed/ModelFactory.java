package unnamed;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import uk.co.quarator.android.sportdatamodule.dataitems.models.HierarchicalCollectionItemDataResponse;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeadToHeadParticipant;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeroCollection;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeroPromo;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HierarchicalCollection;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ImageSource;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.UnrecognisedAction;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.UnrecognisedPresentation;

/**
 * The kind selects which serializer or value is produced. Each call fetches or builds it anew.
 */
public final class ModelFactory implements Function0 {
   public final byte kind;

   public ModelFactory(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return HeadToHeadParticipant.imageSourcesSerializer();
         case 1:
            Alignment[] alignments = Alignment.values();
            alignments.getClass();
            // The first argument is the serial name. Keep it matching the enum's full name.
            return new EnumSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeadToHeadParticipant.Alignment", alignments);
         case 2:
            return HeroCollection.itemsSerializer();
         case 3:
            return HeroPromo.buttonsSerializer();
         case 4:
            return HeroPromo.badgesSerializer();
         case 5:
            return HeroPromo.Action.UasAction.trackedEventsSerializer();
         case 6:
            // Serializer for the singleton object. Decoding always yields
            // UnrecognisedAction.INSTANCE.
            return new ObjectSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeroPromo.Action.UnrecognisedAction", UnrecognisedAction.INSTANCE, new Annotation[0]);
         case 7:
            return HeroPromo.HeroButton.actionSerializer();
         case 8:
            return HeroPromo.HeroButton.presentationSerializer();
         case 9:
            return HeroPromo.Presentation.DefaultPresentation.productSerializer();
         case 10:
            return HeroPromo.Presentation.TrailerPresentation.createSerializer();
         case 11:
            return new ObjectSerializer("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeroPromo.Presentation.UnrecognisedPresentation", UnrecognisedPresentation.INSTANCE, new Annotation[0]);
         case 12:
            return HeroPromo.Presentation.ViewMorePresentation.createSerializer();
         case 13:
            return HeroPromo.Presentation.WatchLivePresentation.createSerializer();
         case 14:
            return HeroPromo.Presentation.WatchNowPresentation.createSerializer();
         case 15:
            return HeroPromo.Presentation.WatchlistPresentation.createSerializer();
         case 16:
            return HierarchicalCollection.itemsSerializer();
         case 17:
            return HierarchicalCollectionItemDataResponse.listSerializer();
         case 18:
            // Always throws, reporting that no LocalHostDefaultProvider value is present.
            throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
         case 19:
            IoDispatcher dispatcher = Dispatchers.Default;
            return DefaultDispatcher.INSTANCE.dispatcher;
         case 20:
            return (Supplier)ClientHolder.factory.getValue();
         case 21:
            return new ValueProducer((byte)15);
         case 22:
            return ImageSource.childSerializers();
         case 23:
            // Returns a message string rather than a serializer.
            return "Received push message for another channel ID, ignoring.";
         case 24:
            androidx.compose.runtime.CompositionLocal insetsKey = InsetsLocals.localInsets;
            return InsetsValues.DEFAULT;
         case 25:
            // Kind 25 and unknown kinds both yield null.
            return null;
         case 26:
            return new Dp(48.0F);
         case 27:
            return Unit.INSTANCE;
         case 28:
            return Unit.INSTANCE;
         default:
            return null;
      }
   }

   /**
    * The handle is not kept. Only the kind is stored.
    */
   public ModelFactory(SourceHandle handle, byte kind) {
      this.kind = kind;
   }
}
