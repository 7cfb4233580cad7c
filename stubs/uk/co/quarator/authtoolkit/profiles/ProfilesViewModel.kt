// Stand-in for the auth toolkit's profiles view model (the sign-in service can't be had): the
// events of the profile screens and whether their flow completed.
package uk.co.quarator.authtoolkit.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProfilesViewModel : ViewModel() {
    private val events = MutableLiveData<ProfilesEvent>()
    private var completed = false

    fun events(): LiveData<ProfilesEvent> = events

    fun isCompleted(): Boolean = completed

    fun setCompleted(value: Boolean) {
        completed = value
    }
}
