package app.permissions

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import com.canhub.cropper.CropImageActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.e_2
import h8.D_2
import kotlin.math.pow
import s4.B_2
import s4.L_2
import x0.i

/**
 * kind picks the onActivityResult branch, and target must be the type that branch casts to.
 */
class CallbackAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : f.a_2<Any?>, Preference.OnPreferenceClickListener, Continuation<Any?, Any>, i {

    /**
     * kind 0 expects a MultiplePermissionsRequester target and a permission-to-granted map. Any
     * other kind expects a CropImageActivity and a Boolean.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val map = result as Map<String, Boolean>
                val requester = target as MultiplePermissionsRequester
                requester.run {
                    val vals = map.values
                    if (!vals.all { it }) {
                        val permissions = map.keys.toTypedArray()
                        // If some permissions were refused but hasAnyPermission still holds for
                        // the keys, the partial result goes to onGranted.
                        if (PermissionUtils.hasAnyPermission(activity, permissions)) {
                            onGranted?.invoke(this, map)
                            requesting = false
                            return
                        }
                        // The third argument is true when no rationale request was in flight.
                        // Every path clears requesting.
                        onDenied?.invoke(this, map, !requesting)
                        requesting = false
                    } else {
                        onDismissed?.invoke(this)
                        e_2.a_2.a().k
                        for (permission in permissions)
                            D_2.a(permission, "true")
                        requesting = false
                    }
                }
            }
            else -> {
                val granted = result as Boolean
                val activity = target as CropImageActivity
                // A refusal and a grant with no pending uri both end in o().
                if (granted) {
                    val uri = activity.g
                    if (uri == null) {
                        activity.o()
                    } else {
                        activity.c = uri
                        activity.e?.setImageUriAsync(uri)
                    }
                } else {
                    activity.o()
                }
            }
        }
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val main = (target as Context)
        d_2.b()
        (main as? AppCompatActivity)?.supportFragmentManager?.let {
            e_2.p(e_2.a_2.a(), it, "preferences", 10)
        }
        // Returning true marks the click as handled.
        return true
    }

    override fun then(task: Task<Any?>): Any {
        val l = target as L_2

        // On success the local report file is deleted, and a failed delete is only logged. A
        // failed task returns false instead of throwing.
        val success = if (task.isSuccessful) {
            val result = task.result as B_2
            p4.e_2.a.b("Crashlytics report successfully enqueued to DataTransport: ${result.c()}")
            val reportFile = result.b()
            if (reportFile.delete())
                p4.e_2.a.b("Deleted report file: ${reportFile.path}")
            else
                p4.e_2.a.d("Crashlytics could not delete report file: ${reportFile.path}", null)
            true
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
            false
        }

        return success
    }

    override fun g(x2: Double): Double {
        val config = target as x0.q_2

        val x1 = config.b
        val b = config.c
        val t = config.e
        val mt = config.d
        val a = config.a
        val yt = config.f
        val bg = config.g

        // The curve is piecewise: a power curve at or above t, a line below it. With x1=1, b=0,
        // a=2, yt=0 and x2=3≥t the result is 9.
        val v =
            if (x2 >= t)
                (x1 * x2 + b).pow(a) + yt
            else
                mt * x2 + bg

        return v
    }
}
