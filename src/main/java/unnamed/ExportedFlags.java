/*
 * Reads a fixed list of boolean flags from the "com.google.wear.sdk" aconfig package and keeps
 * only one of them in a static field. It then marks initialization as done. On SDK 35 and below it
 * returns at once, so initialized stays false. Loading or reading errors are logged and do not
 * stop the flag from being set.
 */
package unnamed;

import android.os.Build;
import android.os.flagging.AconfigPackage;
import android.util.Log;

public final class ExportedFlags {

    public static final void initialize() {
        // This returns before the assignment at the end, so initialized stays false on these SDK
        // levels.
        if (Build.VERSION.SDK_INT <= 35) {
            return;
        }
        try {
            AconfigPackage aconfigPackageLoad = AconfigPackage.load("com.google.wear.sdk");
            // Each read passes false as the default. Every result except the one on the next line
            // is discarded.
            aconfigPackageLoad.getBooleanFlagValue("dynamic_color_setting_api", false);
            aconfigPackageLoad.getBooleanFlagValue("enable_display_offload_api", false);
            aconfigPackageLoad.getBooleanFlagValue("enable_downtime_mode_api", false);
            aconfigPackageLoad.getBooleanFlagValue("enable_origin_transition_callback", false);
            aconfigPackageLoad.getBooleanFlagValue("enable_origin_transitions", false);
            originTransitionsExt = aconfigPackageLoad.getBooleanFlagValue("enable_origin_transitions_ext", false);
            aconfigPackageLoad.getBooleanFlagValue("enable_sos_mode_api", false);
            aconfigPackageLoad.getBooleanFlagValue("enable_submersion_notifier_api", false);
            aconfigPackageLoad.getBooleanFlagValue("enable_wear_gesture_api", false);
            aconfigPackageLoad.getBooleanFlagValue("gesture_api_updates", false);
            aconfigPackageLoad.getBooleanFlagValue("material_3_sdk_feature", false);
            aconfigPackageLoad.getBooleanFlagValue("require_manage_tiles_permission", false);
            aconfigPackageLoad.getBooleanFlagValue("rotary_scroll_haptic_constants", false);
            aconfigPackageLoad.getBooleanFlagValue("watch_face_push_api", false);
            aconfigPackageLoad.getBooleanFlagValue("wear_api_version", false);
            aconfigPackageLoad.getBooleanFlagValue("wear_media_apis", false);
            aconfigPackageLoad.getBooleanFlagValue("wear_media_auto_launch_apis", false);
            aconfigPackageLoad.getBooleanFlagValue("wear_version_lookup_api", false);
            aconfigPackageLoad.getBooleanFlagValue("wrist_detection_auto_locking_api", false);
            aconfigPackageLoad.getBooleanFlagValue("enable_can_app_be_muted", false);
            aconfigPackageLoad.getBooleanFlagValue("enable_widgets_support", false);
            aconfigPackageLoad.getBooleanFlagValue("enable_continue_on_phone_api", false);
            aconfigPackageLoad.getBooleanFlagValue("update_supervised_modemanager_apis", false);
            aconfigPackageLoad.getBooleanFlagValue("enable_status_tray_control_api", false);
        } catch (Exception e) {
            Log.e("ExportedFlags", e.toString());
        } catch (LinkageError e) {
            Log.w("ExportedFlags", e.toString());
        }
        // This is reached after success and after either caught failure. If the read failed
        // earlier, originTransitionsExt keeps its previous value, which is false by default.
        initialized = true;
    }

    /**
     * Marked volatile, so a thread that reads true sees the write made by initialize().
     */
    public static volatile boolean initialized;
    public static boolean originTransitionsExt;
}
