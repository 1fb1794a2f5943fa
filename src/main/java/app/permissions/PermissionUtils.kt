package app.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import com.seldatro.english.grammar.MainActivity

object PermissionUtils {
    @JvmStatic
    fun hasPermission(context: MainActivity, permission: String): Boolean {
        // WRITE_EXTERNAL_STORAGE counts as granted above Q, and on Q unless legacy external
        // storage is in effect.
        if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                i9.a_2.f("Do not request WRITE_EXTERNAL_STORAGE on Android ${Build.VERSION.SDK_INT}")
                return true
            }
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                return true
            }
        }

        return A1.a_2.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun hasAnyPermission(context: MainActivity, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            // Returns true at the first match. An empty array gives false.
            if (z1.a_2.a(context, permission))
                return true
        }

        return false
    }
}
