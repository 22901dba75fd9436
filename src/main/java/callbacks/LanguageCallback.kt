package callbacks

import app.rename.savePreference
import com.evtavo.mine.activity.LanguageActivity
import util.DialogRef

/**
 * Runs once the language screen's ad is done (kind 2, the only kind built): the language chosen
 * in the list is saved and onboarding opens.
 */
class LanguageCallback(
    private val kind: Int,
    private val activity: LanguageActivity,
    private val dialogRef: DialogRef
) : () -> Unit {

    override fun invoke() {
        savePreference(activity, "string", "currentLanguage", dialogRef.value.toString())
        activity.openOnboarding()
    }
}
