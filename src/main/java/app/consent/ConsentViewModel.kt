package app.consent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The two consent switches while the consent screens are open; nothing is pre-ticked. */
class ConsentViewModel : ViewModel() {
    /**
     * Starts false, not null: SwitchStateObserver unboxes it and FixScreenAction checks it is not
     * null.
     */
    @JvmField
    val personalizedAds = MutableLiveData(false)

    @JvmField
    val analytics = MutableLiveData(false)
}
