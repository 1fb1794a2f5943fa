/*
 * Opens the secret settings activity when settings are opened, but only while the status passed in
 * reports the screen as enabled.
 */
package app.secret

import android.content.Intent
import app.premium.PremiumListeners
import com.seldatro.english.grammar.MyApp
import com.zipoapps.premiumhelper.ui.settings.secret.PhSecretSettingsActivity

class SecretSettingsListener(
    private val status: PremiumStatus,
    private val app: MyApp,
) : PremiumListeners.PremiumListener {
    override fun onSettingsOpened() {
        if (status.enabled) {
            app.startActivity(
                Intent(
                    app,
                    PhSecretSettingsActivity::class.java
                ).apply {
                    // The activity is started from the application context rather than from an
                    // Activity, so Android requires a new task for it.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
        }
    }
}
