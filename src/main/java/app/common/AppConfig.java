package app.common;

import com.melsafen.diymakemzad.Model.AllVideoModel;

import java.util.ArrayList;

/**
 * The app's static settings: endpoints, token parts, cipher settings, and the values the startup
 * sync and the screens share. The endpoints hang off one server address, the system property
 * "backend.url" (this machine's backend on loopback), and useServer moves them all at once.
 */
public final class AppConfig {
    // Server endpoints
    public static String serverUrl;
    public static String userInfoUrl;
    public static String baseUrl;
    public static String paymentUrl;
    public static String planStatusUrl;
    public static String postUrl;
    public static String supportChatUrl;
    public static String uploadUrl;

    static {
        useServer(System.getProperty("backend.url", "http://127.0.0.1:8099"));
    }

    public static void useServer(String url) {
        serverUrl = url;
        userInfoUrl = url + "/api/user_info";
        baseUrl = url + "/api/update_profile";
        paymentUrl = url + "/api/create_order";
        planStatusUrl = url + "/api/current_plan";
        postUrl = url + "/api/payment_done";
        supportChatUrl = url + "/api/support";
        uploadUrl = url + "/api/review";
    }

    // App constants: version and the parts of the authToken header (prefix + key + epoch seconds + ...)
    public static String version = "1";
    public static String versionName = "1.0";
    public static String appVersion = "1";
    public static String versionSuffix = "ott";
    public static String apiVersion = "v1";
    public static String authPackageName = "com.melsafen.diymakemzad";
    public static String authVersionName = "1.0";
    public static String encryptPass = "ott";
    public static String tokenPrefix = "ott";
    public static String tokenKey = "key";
    public static String tokenSalt = "salt";
    public static String tokenSuffix = "sfx";
    public static String tokenSecret = "sec";
    public static String keyPrefix = "ott";
    public static String keySuffix = "key";
    public static String keyPart1 = "salt";
    public static String keyPart2 = "sfx";

    // Cipher of the catalogue strings and content files (the backend encrypts with the same)
    public static String secretKey = "0123456789abcdef";
    public static String keyAlgorithm = "AES";
    public static String cipherTransformation = "AES/ECB/PKCS5Padding";

    // Device facts sent with each call
    public static String fcmToken = "";
    public static String deviceName = "";
    public static String city = "";
    public static String secondCity = "";
    public static String state = "";
    public static String ipAddress = "";
    public static String planAmount = "";

    // Values of the startup sync (user info)
    public static String leaveMessage = "";
    public static String rewardedAds = "";
    public static boolean chatSupport;
    public static String holdMessage = "";
    public static String downloadApk = "";
    public static String appMessage = "";
    public static String tab = "";
    public static boolean freeData;
    public static int popupDisplay;
    public static String popupAction = "";
    public static boolean cityMode;
    public static boolean invoiceCloseMode;
    public static String invoiceAll = "";
    public static String paymentFailsMessage = "";
    public static String termConditions = "";
    public static String qrCodeVerifyMessage = "";
    public static String guideVideoId = "";
    public static int latestAppVersion;

    // Remote config (values from the backend) and its minimum fetch interval, in seconds
    public static com.google.firebase.remoteconfig.FirebaseRemoteConfig configData;
    public static long configDefaults = 3600;
    public static long fallbackConfig = 3600;

    // App settings that no call changes
    public static String promoJson = "";
    public static String noticeText = "";
    public static String cancelDialogText = "Your payment could not be completed. Pay now to start your plan.";
    public static String helpText = "For help with a payment or your plan, write to us from Help and Support.";
    public static boolean showHelpLink = true;
    public static boolean showServices = true;
    public static String paymentMode = "1";

    // Shared screen state
    public static ArrayList<Object> categoryList = new ArrayList<>();
    public static ArrayList<AllVideoModel> searchItems = new ArrayList<>();
    public static ArrayList<AllVideoModel> moreVideos = new ArrayList<>();
    public static ArrayList<String> categoryNames = new ArrayList<>();
    public static boolean upiAvailable = true;
    public static boolean swapUpi;
    public static boolean timerFinished;
    public static String upiId = "";
    public static String selectedVpa = "";
    public static String defaultVpa = "";

    // Read by several classes into unused locals (the decompiled form of reading this object)
    public static String appId = "";
    public static String appName = "";
    public static String appTag = "";
    public static String appTitle = "";
    public static String baseValue = "";
    public static String configUrl = "";
    public static String configValue = "";
    public static String tag = "";
    public static String value = "";

    private AppConfig() {
    }
}
