package unnamed

import androidx.compose.material3.MenuAnchorType

/**
 * The anchor type a dropdown menu anchor records when it is clicked (DeferredAction2 kind 2 is
 * material3's ExposedDropdownMenuBoxScope.menuAnchor click: `anchorTypeState.value = type;
 * onExpandedChange(!expanded)`). The type the app's anchor passes is not shown (the call lost its
 * argument); PrimaryNotEditable is the anchor type of material3's plain menuAnchor().
 */
fun NotImplementedStub(): MenuAnchorType = MenuAnchorType.PrimaryNotEditable
