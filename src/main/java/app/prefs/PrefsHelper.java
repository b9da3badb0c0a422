package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored user and plan state. Creating one opens the store; the static members then
 * read and write it.
 */
public final class PrefsHelper {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    public PrefsHelper(Context context) {
        prefs = context.getSharedPreferences("AppPrefsKankudi", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    /** Set to 1 once a start reached the home screen; 0 makes the next start sync first. */
    public static void setLaunchState(int state) {
        editor.putInt("launchState", state).apply();
    }

    public static void setStatus(int state) {
        setLaunchState(state);
    }

    /** A failed startup sync may go on with what is stored after an earlier complete start. */
    public static boolean canContinueOffline() {
        return prefs.getInt("launchState", 0) == 1;
    }

    public static void setPremium(boolean premium) {
        editor.putBoolean("isPremium", premium).apply();
    }

    public static void saveUserDetails(String name, String email, String mobile) {
        editor.putString("userName", name).putString("userEmail", email).putString("userMobile", mobile).apply();
    }

    public static void save(String name, String email, String mobile) {
        saveUserDetails(name, email, mobile);
    }

    /** "1" while a UPI payment waits to be reported, "0" once it is settled. */
    public static void savePaymentFlag(String flag) {
        editor.putString("isUpiPayment", flag).apply();
    }

    /** The plan's expiry text ("" for none, "freepack" for life time) and whether a plan is active. */
    public static void savePlanExpiry(String expiry, boolean active) {
        editor.putString("expiryDate", expiry).putBoolean("isVip", active).apply();
    }

    public static void saveProductName(String productName) {
        editor.putString("planProductName", productName).apply();
    }

    public static void savePlanName(String planName) {
        editor.putString("planName", planName).apply();
    }
}
