/*
 * Calls ActivityActions.launch with the stored activity, but only when the isEnabled flag fixed at
 * construction is false.
 */
package app.support

import androidx.appcompat.app.AppCompatActivity
import utils.ActivityActions

class ActivityLaunchAction(private val isEnabled : Boolean, private val activity: AppCompatActivity) : () -> Unit{
    override fun invoke()
    {
        if (!isEnabled) ActivityActions.launch(activity)
    }
}
