package app.composables

import T.s0_2
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import b0.k2_2
import b0.r0_2
import app.permissions.MultiplePermissionsRequester
import app.state.PermissionRequestState
import com.zipoapps.premiumhelper.PremiumHelper

/**
 * Mode picks the action, and owner and argument are cast to that mode's types, so a mismatch
 * throws ClassCastException.
 */
internal class DialogAction(
    private val mode: Int,
    private val owner: Any?,
    private val argument: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                // A null state does nothing, so the gallery is never opened.
                val state = owner as PermissionRequestState?
                if (state != null) {
                    // Open the gallery once the permission request is granted.
                    state.onGranted = UtilityAction(
                        argument as ManagedActivityResultLauncher<String, Uri>,
                        0,
                    )
                    (state.requester as MultiplePermissionsRequester).requestPermissions()
                }
            }

            1 -> {
                (argument as Y.V_2).b(false)
                (owner as J.n_2).a.value = J.n_2.a_2.a_3.a
            }

            2 -> {
                val rateOwner = owner as Z7.c_2
                val premiumHelper = PremiumHelper.getInstance()
                val activity = argument as AppCompatActivity
                val theme = G0.d_2.A(activity)
                premiumHelper.o.g(activity, theme, Z7.j_2(rateOwner, activity))
            }

            else -> {
                val state = argument as r0_2
                val currentKey = state.a
                val key = owner as k2_2
                // An equal key leaves the state untouched and skips the invalidation; only a
                // different key is written and triggers invalidate, which is skipped when there is
                // nothing to invalidate.
                if (key != currentKey) {
                    l8.q_2.h0(state.b, s0_2(key, 4))
                    state.c?.invalidate()
                }
            }
        }
    }
}
