package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContentLambda4 implements Function2 {
  public final byte $id;

  public final long $selectedContentColor$inlined;

  public final Object $tabItems$inlined;

  public final Object $tabs$inlined;

  public final Object $tabsWidth$inlined;

  public final long $unselectedContentColor$inlined;

  public final Serializable $value$inlined;

  public ContentLambda4(
          Content content,
          String text,
          Label label,
          long selectedColor,
          long unselectedColor,
          ColorProvider colorProvider,
          int flags) {
    this.$id = (byte) 0;
    Size size = Size.Small;
    this.$value$inlined = content;
    this.$tabItems$inlined = text;
    this.$tabsWidth$inlined = label;
    this.$selectedContentColor$inlined = selectedColor;
    this.$unselectedContentColor$inlined = unselectedColor;
    this.$tabs$inlined = colorProvider;
  }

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

  @Override
  public final Object invoke(Object p1, Object p2) {
    byte id = this.$id;
    Object tabs = this.$tabs$inlined;
    Object tabsWidth = this.$tabsWidth$inlined;
    Object tabItems = this.$tabItems$inlined;
    Serializable value = this.$value$inlined;
    switch (id) {
      case 0: {
        Size size = Size.Small;
        UiHelpers.write(
                (Content) value,
                (String) tabItems,
                (Label) tabsWidth,
                this.$selectedContentColor$inlined,
                this.$unselectedContentColor$inlined,
                (ColorProvider) tabs,
                (Composer) p1,
                ChangedBits.mask(7));
        return Unit.INSTANCE;
      }
      default: {
        Iterable iterable = (ArrayList) value;
        IndexedState indexedState = (LazyIntSpec) tabItems;
        CoroutineScope coroutineScope = (CoroutineScope) tabsWidth;
        MutableState mutableState = (MutableState) tabs;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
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
    }
  }
}
