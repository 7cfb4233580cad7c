// Library-copy roles of unnamed.ComposeLambda6, set aside from it; not built.
package unnamed

// caseIndex 4: copy of androidx.compose.foundation.text's Modifier.cursor (CoreTextField: cursor shown while the window
// and the field are focused, the selection is collapsed and the brush is specified; LaunchedEffect(text, selection)
// restarts the blink animation (CursorAnimationState), drawWithContent draws the cursor); nothing in the app creates it
      4 -> {
        val selection = firstArg as lcb
        val focusState = secondArg as gc6
        val fieldValue = thirdArg as k7c
        val selectionRange = fieldValue.b
        val manager = fourthArg as d08

        val modifier = receiver as ab7
        val composer = composerArg as nr4
        // This group closes at the final q(false). The inner Z on each side closes before it.
        composer.startReplaceGroup(-84507373)
        val enabled = composer.consume(fw1.y) as Boolean
        val enabledChanged = composer.changed(enabled)
        var cachedHolder = composer.rememberedValue()
        // The holder is recreated only when the enabled local changes.
        if (enabledChanged || cachedHolder === empty) {
          cachedHolder = dh2(enabled)
          composer.updateRememberedValue(cachedHolder)
        }
        val holder = cachedHolder as dh2
        val hasSelection = selection.a != 16L
        if ((composer.consume(LocalWindowInfo) as qjd as eb6).isWindowFocused && focusState.b() && m8c.c(selectionRange) && hasSelection) {
          composer.startReplaceGroup(-707487962)
          val text = fieldValue.a
          val range = m8c(selectionRange)
          val holderChanged = composer.changedInstance(holder)
          var effect = composer.rememberedValue()
          if (holderChanged || effect === empty) {
            effect = j67(17.toByte(), null, holder)
            composer.updateRememberedValue(effect)
          }
          ComposeUtils6.P(text, range, effect as Function2<*, *, *>, composer)
          val changed = composer.changedInstance(holder) or composer.changedInstance(manager) or composer.changed(fieldValue) or
              composer.changedInstance(focusState) or composer.changed(selection)
          var drawBlock = composer.rememberedValue()
          if (changed || drawBlock === empty) {
            val created = wq(holder, manager, fieldValue, focusState, selection)
            composer.updateRememberedValue(created)
            drawBlock = created
          }
          baseModifier = d3d.B(modifier, drawBlock as Function1<*, *>)
          composer.endReplaceGroup()
        } else {
          composer.startReplaceGroup(-705473241)
          composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        // When the condition above fails, this returns xa7.b rather than the incoming modifier.
        return baseModifier
      }

// caseIndex 0: copy of androidx.compose.foundation.lazy.layout's LazyLayout body (LazySaveableStateHolderProvider's
// content: the item content factory over the saveable state holder and the current item provider, the
// SubcomposeLayoutState with its reuse policy, the prefetch scheduler (the Robolectric one, or the view-tagged
// AndroidPrefetchScheduler), the DisposableEffect that hands the prefetch state its handle provider, the
// traversable prefetch modifier and SubcomposeLayout with the measure policy); nothing in the app creates it
      0 -> {
        val message = firstArg as m96?
        var extra = secondArg as ab7
        val provider = thirdArg as a96
        val attachments = fourthArg as lh7

        val totalStartedAt = receiver as RenderCallback
        val composer = composerArg as nr4

        // A slot read that returns `empty` means nothing is stored yet, so the value is built once
        // and kept with j0. Slots are read in a fixed order, so keep the L calls in the same
        // sequence on every pass.
        var cachedExt = composer.rememberedValue()
        if (cachedExt === empty) {
          cachedExt = ResultListener2(totalStartedAt, st(attachments, 12.toByte()))
          composer.updateRememberedValue(cachedExt)
        }
        val ext = cachedExt as ResultListener2

        var cachedCtx = composer.rememberedValue()
        if (cachedCtx === empty) {
          cachedCtx = Node2(vr2(ext))
          composer.updateRememberedValue(cachedCtx)
        }
        val ctx = cachedCtx as Node2

        // Every Z on these paths has a matching q(false). Keep them paired when a branch is
        // edited.
        if (message != null) {
          composer.startReplaceGroup(1743490539)
          composer.startReplaceGroup(887527095)
          val fingerprint = Build.FINGERPRINT
          val stub: ListenerStub
          // Under Robolectric there is no host view to keep the instance on.
          if (fingerprint != null && fingerprint == "robolectric") {
            composer.startReplaceGroup(1345548711)
            var existing = composer.rememberedValue()
            if (existing === empty) {
              existing = yw8()
              composer.updateRememberedValue(existing)
            }
            stub = existing as yw8
            composer.endReplaceGroup()
          } else {
            composer.startReplaceGroup(1345729441)
            // The stub is kept as a tag on the host view, so every caller on that view shares one
            // instance. It is looked up again only when the view itself changes.
            val view = composer.consume(ModifierConstants.f) as View
            val viewChanged = composer.changed(view)
            var existing = composer.rememberedValue()
            if (viewChanged || existing === empty) {
              val tagged = view.getTag(R.id.pending_listener) as? ListenerStub
              if (tagged == null) {
                existing = ss(view)
                view.setTag(R.id.pending_listener, existing)
              } else {
                existing = tagged
              }
              composer.updateRememberedValue(existing)
            }
            stub = existing as ListenerStub
            composer.endReplaceGroup()
          }
          composer.endReplaceGroup()

          val inputs = arrayOf<Any?>(message, ext, ctx, stub)
          val changed = composer.changed(message) or
              composer.changedInstance(ext) or
              composer.changedInstance(ctx) or
              composer.changedInstance(stub)

          var effect = composer.rememberedValue()
          // The effect is rebuilt whenever message, ext, ctx or stub differs from the last pass.
          if (changed || effect === empty) {
            effect = ListenerStub2(message, ext, ctx, stub, 10.toByte())
            composer.updateRememberedValue(effect)
          }

          ComposeUtils6.K(inputs, effect as Function1<*, *>, composer)
          composer.endReplaceGroup()
        } else {
          composer.startReplaceGroup(1744076749)
          composer.endReplaceGroup()
        }

        n96.a
        // extra keeps its incoming value when d returns null.
        if (message != null) {
          val scoped = extra.d(unc(message))
          if (scoped != null) {
            extra = scoped
          }
        }

        val updateChanged = composer.changed(ext) or composer.changed(provider)
        var updateBlock = composer.rememberedValue()
        if (updateChanged || updateBlock === empty) {
          updateBlock = ListenerStub3(ext, provider, 3.toByte())
          composer.updateRememberedValue(updateBlock)
        }

        hsb.b(
          ctx,
          extra,
          updateBlock as Function2<*, *, *>,
          composer,
          8
        )
        return Unit
      }

// caseIndex 2 and its constructor (label, modifier, leading icon, onClick): copy of androidx.compose.foundation.contextmenu
// ContextMenuScope.item's menu-item lambda (the label is resolved, checked not blank, "Label must not be blank", and
// ContextMenuItem is composed with the colors, the leading icon and onClick); nothing in the app creates it
  constructor(
    label: (Any?, Any?) -> Any?,
    extra: ModifierDecorator,
    trailing: Handler2,
    onClick: () -> Unit,
  ) : this(label, extra, trailing, onClick, 2)
      2 -> {
        val label = firstArg as (Any?, Any?) -> Any?
        val trailing = thirdArg as Handler2
        val onClick = fourthArg as Function0<*>

        val scope = receiver as t72
        val composer = composerArg as nr4
        var flags = changedArg as Int
        if ((flags and 6) == 0) {
          flags = flags or (if (!composer.changed(scope)) 2 else 4)
        }

        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
          val text = label(composer, 0) as String
          // A blank label is only logged, and the row is still rendered with it.
          if (text.isBlank()) {
            Logger5.c("Label must not be blank")
          }
          // With flags 4, (4 shl 9) and 0x1c00 gives 0x800. Only bits 1 to 3 of flags survive the
          // shift and mask.
          d3d.h.u(text, true, scope, trailing, onClick, composer, (flags shl 9) and 0x1c00)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
