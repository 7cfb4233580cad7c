// Library-copy roles of unnamed.ComposeLambda6, set aside from it (GUIDE section 4, "Merged classes"); not built.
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
