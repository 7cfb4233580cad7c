package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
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
          LabelVariant content,
          String text,
          LabelIcon label,
          long selectedColor,
          long unselectedColor,
          TextStyle colorProvider,
          int flags) {
    this.$id = (byte) 0;
    LabelSize size = LabelSize.Small;
    this.$value$inlined = content;
    this.$tabItems$inlined = text;
    this.$tabsWidth$inlined = label;
    this.$selectedContentColor$inlined = selectedColor;
    this.$unselectedContentColor$inlined = unselectedColor;
    this.$tabs$inlined = colorProvider;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    byte id = this.$id;
    Object tabs = this.$tabs$inlined;
    Object tabsWidth = this.$tabsWidth$inlined;
    Object tabItems = this.$tabItems$inlined;
    Serializable value = this.$value$inlined;
    switch (id) {
      default: {
        LabelSize size = LabelSize.Small;
        JsonUtils.renderLabel(
                (LabelVariant) value,
                (String) tabItems,
                (LabelIcon) tabsWidth,
                this.$selectedContentColor$inlined,
                this.$unselectedContentColor$inlined,
                (TextStyle) tabs,
                (Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
      }
    }
  }
}
