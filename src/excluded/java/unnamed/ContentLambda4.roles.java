// Kind 1 of unnamed.ContentLambda4 (its six-argument constructor and the invoke branch it takes), set aside from it
// until it is joined; not built. Kind 0 (JsonUtils.renderLabel's restart; its case 0 label is now the class's one
// default branch) is in the build. No file in the tree creates kind 1, a tab row's content (one pill tab per title,
// selected at the lazy index, a click scrolling to it): it needs IndexedState, ScopeIndexLambda and TabPillViews,
// which no file declares (TabPillViews.render has the shape of the build's UiHelpers.TabItem, which nothing draws),
// and LazyIntSpec (out of the build).
package unnamed;

  public ContentLambda4(
          ArrayList items,
          long selectedColor,
          long unselectedColor,
          LazyIntSpec lazyIntSpec,
          CoroutineScope coroutineScope,
          MutableState mutableState) {
    this.$id = (byte) 1;
    this.$value$inlined = items;
    this.$selectedContentColor$inlined = selectedColor;
    this.$unselectedContentColor$inlined = unselectedColor;
    this.$tabItems$inlined = lazyIntSpec;
    this.$tabsWidth$inlined = coroutineScope;
    this.$tabs$inlined = mutableState;
  }

      default: {
        Iterable iterable = (ArrayList) value;
        IndexedState indexedState = (LazyIntSpec) tabItems;
        CoroutineScope coroutineScope = (CoroutineScope) tabsWidth;
        MutableState mutableState = (MutableState) tabs;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          int i = 0;
          for (Object item : iterable) {
            int next = i + 1;
            if (i < 0) {
              kotlin.collections.CollectionsKt.throwIndexOverflow();
              throw null;
            }
            String title = (String) item;
            boolean selected = indexedState.index() == i;

            Object state = composer.rememberedValue();
            Object byteValue = Composer.Companion.getEmpty();
            if (state == byteValue) {
              state = new StateLambda(mutableState, (byte) 23);
              composer.updateRememberedValue(state);
            }
            Function0 companionTab = (Function0) state;

            boolean invalid = composer.changedInstance(coroutineScope)
                    | composer.changed(indexedState)
                    | composer.changedInt(i);
            Object mutableStateTab = composer.rememberedValue();
            if (invalid || mutableStateTab == byteValue) {
              mutableStateTab = new ScopeIndexLambda(coroutineScope, indexedState, i, (byte) 2);
              composer.updateRememberedValue(mutableStateTab);
            }

            Function0 tabCallback = (Function0) mutableStateTab;

            TabPillViews.render(
                    title,
                    this.$selectedContentColor$inlined,
                    this.$unselectedContentColor$inlined,
                    selected,
                    companionTab,
                    tabCallback,
                    composer,
                    24576);

            i = next;
          }
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
