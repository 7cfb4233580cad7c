// Set-aside roles of unnamed.ModelFactory; not built.
// Kinds 0-5, 7-10, 12-17 and 22: copies of kotlinx-serialization plugin output (the child-serializer lazies and enum serializer
// the plugin makes for the @Serializable content items HeadToHeadParticipant, HeroCollection, HeroPromo and its buttons, actions
// and presentations, HierarchicalCollection, ImageSource); the build's plugin makes them. Kinds 18, 24 and 26: copies of Compose
// internals (the LocalHostDefaultProvider error, the default window insets, the 48 dp minimum touch size). No cluster file
// creates these kinds (the cluster makes kinds 6 and 11).

package unnamed;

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
         case 7:
            return HeroPromo.HeroButton.actionSerializer();
         case 8:
            return HeroPromo.HeroButton.presentationSerializer();
         case 9:
            return HeroPromo.Presentation.DefaultPresentation.productSerializer();
         case 10:
            return HeroPromo.Presentation.TrailerPresentation.createSerializer();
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
         case 22:
            return ImageSource.childSerializers();
         case 24:
            androidx.compose.runtime.CompositionLocal insetsKey = InsetsLocals.localInsets;
            return InsetsValues.DEFAULT;
         case 26:
            return new Dp(48.0F);

// The (SourceHandle, byte) constructor and kinds 27 and 28: copies of androidx.room InvalidationTracker's refresh and sync
// runnables (made only by ObservableTableTracker, an InvalidationTracker copy outside the cluster).
         case 27:
            return Unit.INSTANCE;
         case 28:
            return Unit.INSTANCE;

   /**
    * The handle is not kept. Only the kind is stored.
    */
   public ModelFactory(SourceHandle handle, byte kind) {
      this.kind = kind;
   }

// Kinds 19 and 20: copies of kotlinx.coroutines' dispatcher getter (DefaultDispatcher is the DefaultScheduler copy of
// TaggedDispatcher.library.java) and of coil3's SingletonDiskCache lazy (ClientHolder, set out as coil3.disk.SingletonDiskCache).
// No cluster file creates these kinds.
         case 19:
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            return DefaultDispatcher.INSTANCE.dispatcher;
         case 20:
            return (Supplier)ClientHolder.factory.getValue();
