package app.common

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Utility class to handle notification permissions in Android.
 * Handles both runtime permissions (Android 13+)
 * and the app's notification setting on older versions.
 */
class NotificationPermissionHelper(
    private val fragment: Fragment
) {

    /**
     * Holds the latest request's onGranted, since launcher callbacks run later. Each call replaces
     * it. onDenied is not kept, so refusing later runs nothing.
     */
    private var grantedAction: (() -> Unit)? = null

    // Runtime permission launcher
    private val requestLauncher: ActivityResultLauncher<String> =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) grantedAction?.invoke()
        }

    // System notification settings launcher
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The settings screen's result is ignored. The setting is re-read, and only an enabled
            // state runs the stored action.
            val isEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On Android 13+, check the runtime permission
                ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()
            }

            if (isEnabled) grantedAction?.invoke()
        }

    /**
     * Requests notification permission.
     * @param onGranted Action to execute if permission is granted.
     * @param onDenied Action to execute if permission is denied.
     */
    fun requestPermission(
        onGranted: (() -> Unit)? = null,
        onDenied: (() -> Unit)? = null
    ) {
        grantedAction = onGranted

        // Below Android 13 there is no runtime permission to request, so both callbacks run
        // synchronously and nothing is launched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val shouldShowRationale = fragment.shouldShowRequestPermissionRationale(
                Manifest.permission.POST_NOTIFICATIONS
            )

            // Rationale is checked first, so a user who denied before gets onDenied instead of the
            // system dialog, even when the permission is now granted.
            when {
                // User denied the permission before
                shouldShowRationale -> onDenied?.invoke()

                // Permission already granted
                ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> onGranted?.invoke()

                else -> requestLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            // Pre-Android 13: Check if notifications are enabled
            if (NotificationManagerCompat
                    .from(fragment.requireContext())
                    .areNotificationsEnabled()
            ) {
                onGranted?.invoke()
            } else {
                onDenied?.invoke()
            }
        }
    }

    /** Opens the system settings for the app's notification preferences. */
    fun openNotificationSettings() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName)
        }
        // Returning from settings re-checks the setting and may run the action stored by the last
        // requestPermission call.
        settingsLauncher.launch(intent)
    }
}
