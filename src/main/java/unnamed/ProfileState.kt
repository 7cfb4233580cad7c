package unnamed

/**
 * A profile state the profile welcome picker hears (DispatchFunction13 kind 0 hands it to the
 * view model's handleProfileState): the picker state it stands for. Handed in; what emits it is
 * not shown in the tree.
 */
interface ProfileState {
    val pickerState: ProfilePickerState
}
