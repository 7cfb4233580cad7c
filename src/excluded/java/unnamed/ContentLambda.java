/*
 * Captures the values a composable body needs and, when Compose invokes it with a Composer and an
 * Integer of change bits, either hands a remembered lambda around ContentBodyLambda to
 * reference.setContent or skips the current group. Every field is final and set once in the
 * constructor. The only value changed on the way through is contextObscured, which arrives as an
 * int and is kept as a boolean.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Composable wrapper lambda that sets content for a composable. */
public final class ContentLambda implements Function2 {
  public final RestartableComposableLambda reference;
  public final TextStyle3 parent;
  public final PlayerState2 context;
  public final boolean contextObscured;
  public final int preferredContentHeight;
  public final boolean contentWindowInsetsConsumed;
  public final HeaderSlot content;
  public final TextFieldValue placeholder;
  public final ModifierState label;
  public final Modifier state;
  public final Modifier leadingIcon;
  public final Modifier trailingIcon;
  public final Modifier textField;
  public final ModifierSpec modifier;
  public final EditorState textFieldValue;
  public final boolean isError;
  public final boolean isFocusable;
  public final ScrollSpec offset;
  public final CoroutineScope color;
  public final Function1 shape;
  public final DispatcherSpec contentColor;
  public final DrawScope contentAlignment;

  /**
   * contextObscured is taken as an int, but the class keeps only whether it is nonzero.
   */
  public ContentLambda(
      final RestartableComposableLambda reference,
      final TextStyle3 parent,
      final PlayerState2 context,
      final int contextObscured,
      final int preferredContentHeight,
      final boolean contentWindowInsetsConsumed,
      final HeaderSlot content,
      final TextFieldValue placeholder,
      final ModifierState label,
      final Modifier state,
      final Modifier leadingIcon,
      final Modifier trailingIcon,
      final Modifier textField,
      final ModifierSpec modifier,
      final EditorState textFieldValue,
      final boolean isError,
      final boolean isFocusable,
      final ScrollSpec offset,
      final CoroutineScope color,
      final Function1 shape,
      final DispatcherSpec contentColor,
      final DrawScope contentAlignment) {
    this.reference = reference;
    this.parent = parent;
    this.context = context;
    // Any nonzero int counts as true: 0 gives false, while 1 and 5 both give true.
    this.contextObscured = contextObscured != 0;
    this.preferredContentHeight = preferredContentHeight;
    this.contentWindowInsetsConsumed = contentWindowInsetsConsumed;
    this.content = content;
    this.placeholder = placeholder;
    this.label = label;
    this.state = state;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.textField = textField;
    this.modifier = modifier;
    this.textFieldValue = textFieldValue;
    this.isError = isError;
    this.isFocusable = isFocusable;
    this.offset = offset;
    this.color = color;
    this.shape = shape;
    this.contentColor = contentColor;
    this.contentAlignment = contentAlignment;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The cast throws ClassCastException unless the first argument is a Composer, and p2 must be
    // an Integer for the unboxing below.
    Composer composer = (Composer) p1;

    // The first argument is false only when the low two bits of p2 are 2, e.g. p2 = 2 or 6, while
    // p2 = 3 gives true. The second argument is bit 0 of p2.
    if (composer.shouldExecute((((Integer) p2).intValue() & 3) != 2, ((Integer) p2).intValue() & 1)) {
      // Each captured field is passed on in the same order to ContentBodyLambda, with
      // contextObscured turned back into 1 or 0, so an original value of 5 arrives there as 1. The
      // wrapper is remembered in the composer, so later compositions reuse it.
      reference.setContent(
          ComposableLambdaKt.rememberComposableLambda(
              -44346382, true,
              new ContentBodyLambda(
                  parent,
                  context,
                  contextObscured ? 1 : 0,
                  preferredContentHeight,
                  contentWindowInsetsConsumed,
                  content,
                  placeholder,
                  label,
                  state,
                  leadingIcon,
                  trailingIcon,
                  textField,
                  modifier,
                  textFieldValue,
                  isError,
                  isFocusable,
                  offset,
                  color,
                  shape,
                  contentColor,
                  contentAlignment),
              composer, 54),
          composer,
          6);
    } else {
      // When execution is not required, the group is skipped instead of building new content.
      composer.skipCurrentGroup();
    }

    // The lambda returns Unit, so it yields the Unit singleton.
    return Unit.INSTANCE;
  }
}
