/*
 * Sets AppState.context in onCreate, so code reading it works in tests that run with this
 * application.
 */
package viewmodels

import android.app.Application
import state.AppState

/** What MyApp does first: hold the application context. */
class TestApp : Application() {
    override fun onCreate() {
        super.onCreate()
        AppState.context = this
    }
}
