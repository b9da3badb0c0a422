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

    public SharedPreferences getSharedPreferences() {
        return prefs;
    }

    /** How a plan is bought (PaymentType of the sync): 3 web payment, 4 native UPI screen. */
    public static int getLoginType() {
        return prefs.getInt("PaymentType", 0);
    }

    public static int getPaymentType() {
        return getLoginType();
    }

    public int planType() {
        return getLoginType();
    }

    public int getSubscriptionLevel() {
        return getLoginType();
    }

    /** PaymentFailType of the sync: what a failed UPI payment falls back to (4: QR payment). */
    public int getPlanStatus() {
        return prefs.getInt("paymentFailType", 0);
    }

    /** The fallback UPI id (optional_upi of the sync). */
    public String getUpiId() {
        return prefs.getString("UPIFails", "");
    }

    public boolean isPlanPaused() {
        return prefs.getBoolean("planPaused", false);
    }

    /** Whether a plan is active. */
    public static boolean isVip() {
        return prefs.getBoolean("isVip", false);
    }

    public static boolean hasActiveSubscription() {
        return isVip();
    }

    public static boolean isLoggedIn() {
        return isVip();
    }

    public static boolean isPrefsReady() {
        return isVip();
    }

    /** Premium content is open: the server's is_premium or an active plan. */
    public static boolean isPro() {
        return prefs.getBoolean("isPremium", false) || isVip();
    }

    public static boolean isUnlocked() {
        return isPro();
    }

    public static boolean isEnabled() {
        return isPro();
    }

    public static String getUserName() {
        return prefs.getString("userName", "");
    }

    public static String getUserEmail() {
        return prefs.getString("userEmail", "");
    }

    public static String getUserPhone() {
        return prefs.getString("userMobile", "");
    }

    public static String getName() {
        return getUserName();
    }

    public static String getEmail() {
        return getUserEmail();
    }

    public static String getPhone() {
        return getUserPhone();
    }

    public static String getInvoiceName() {
        return getUserName();
    }

    public static String getInvoiceEmail() {
        return getUserEmail();
    }

    public static String getInvoiceMobile() {
        return getUserPhone();
    }

    public static String getInvoicePhone() {
        return getUserPhone();
    }

    public static String getExpiryDate() {
        return prefs.getString("expiryDate", "");
    }

    public static String getExpiry() {
        return getExpiryDate();
    }

    public static void setExpiryDate(String expiry, boolean active) {
        savePlanExpiry(expiry, active);
    }

    public static void updateExpiry(String expiry, boolean active) {
        savePlanExpiry(expiry, active);
    }

    public void setPlanExpiry(String expiry, boolean active) {
        savePlanExpiry(expiry, active);
    }

    public void setProductName(String productName) {
        saveProductName(productName);
    }

    public void setPlanName(String planName) {
        savePlanName(planName);
    }

    public static void setVipStatus(String status) {
        editor.putString("vipStatus", status).apply();
    }

    /** The pending-UPI-payment flag, as savePaymentFlag. */
    public void setValue(String flag) {
        savePaymentFlag(flag);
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
