/*
 * Dialog click listener that, whichever button is pressed, asks the requester for its permissions
 * again and then dismisses the dialog.
 */
package app.permissions

import android.content.DialogInterface

class PermissionDialogListener(@JvmField val requester: MultiplePermissionsRequester):
        DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val permissionRequester = requester
        permissionRequester.requestPermissions()
        dialog.dismiss()
    }
}
