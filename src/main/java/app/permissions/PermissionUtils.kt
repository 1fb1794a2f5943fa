/*
 * Permission checks for the requester: a grant test that treats storage writes as held on newer
 * Android, and a test for whether any permission in a set needs a rationale.
 */
package app.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.seldatro.english.grammar.MainActivity
import timber.log.Timber

object PermissionUtils {
    @JvmStatic
    fun hasPermission(context: MainActivity, permission: String): Boolean {
        if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            // Above API 29, WRITE_EXTERNAL_STORAGE counts as held and a warning is logged; on API
            // 29 it counts as held unless the app uses legacy external storage.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                Timber.w("Do not request WRITE_EXTERNAL_STORAGE on Android ${Build.VERSION.SDK_INT}")
                return true
            }
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                return true
            }
        }

        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun shouldShowRationaleForAny(context: MainActivity, permissions: Array<String>): Boolean {
        // Stops at the first permission that needs a rationale; an empty array gives false.
        for (permission in permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, permission))
                return true
        }

        return false
    }
}
