/*
 * Holds shared static helpers for string and input checks, for reading and decrypting files in the
 * app's LaFlex folder, for opening the service, player and category screens, and for saving remote
 * config values. readEncryptedFile builds the path, reads the file with readFileText and passes it
 * to decryptText, so a file's whole text must be one Base64 ciphertext. launchServiceScreen reads
 * useNewFlow and writes AppConfig.upiAvailable. openCategory fills AppConfig.categoryList before
 * it starts its screen. The mutable fields of this object are process-wide state shared by every
 * caller.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.melsafen.diymakemzad.ActivityKankudi.OttCategoryActivityKankudi
import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityKankudi
import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityWebActivityKankudi
import com.melsafen.diymakemzad.Model.AllVideoModel
import com.fenrivik.MasterPlayerActivity
import androidx.appcompat.app.AlertDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.prefs.PrefsHelper
import app.core.dispatch.ModeDispatcher
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets.UTF_8
import org.json.JSONObject

object AppUtils {

    @JvmField var loadingDialog: AlertDialog? = null

    @JvmField var maxRetries = 2

    /**
     * When false, launchServiceScreen always opens ServicesActivityKankudi and ignores both plan
     * type and UPI availability.
     */
    @JvmField var useNewFlow = true

    @JvmField var lastStatus = 0

    val sharedPool = ModeDispatcher(22)

    /**
     * Upper-cases only the first character and leaves the rest as it is, so "hello world" becomes
     * "Hello world". Input that already starts upper case is returned unchanged, as the same
     * instance.
     */
    @JvmStatic
    fun capitalize(input: String): String {
        if (input.isEmpty()) return ""
        if (input[0].isUpperCase()) return input
        return input[0].uppercaseChar() + input.substring(1)
    }

    /**
     * The path is filesDir + "/LaFlex/" + fileName, built by string concatenation, so a null
     * fileName becomes the text "null". Directories and missing paths give false, and any
     * exception is printed and also reported as false.
     */
    @JvmStatic fun fileExists(activity: Activity, fileName: String?): Boolean {
        return try {
            val file = File(activity.filesDir.absolutePath + "/LaFlex/" + fileName)
            file.isFile
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * The key bytes are AppConfig.secretKey encoded as UTF-8, so its byte length must suit
     * AppConfig.keyAlgorithm and the transformation. Bad Base64, a wrong key or a padding failure
     * is printed and returns "", so callers cannot tell a failure from an empty plaintext.
     */
    @JvmStatic
    fun decryptText(strToDecrypt: String?): String {
        try {
            val secretKeySpec: SecretKey = SecretKeySpec(AppConfig.secretKey.toByteArray(UTF_8), AppConfig.keyAlgorithm)
            val cipher: Cipher = Cipher.getInstance(AppConfig.cipherTransformation)
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
            val decode = cipher.doFinal(Base64.decode(strToDecrypt, Base64.NO_WRAP))
            val decrypt = String(decode, StandardCharsets.UTF_8)
            return decrypt
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }

    @JvmStatic
    fun launchServiceScreen(activity: Activity) {

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("upi://pay")

        val manager = activity.packageManager
        val infos = manager.queryIntentActivities(intent, 0)

        val appsList: MutableList<String> = ArrayList(infos.size)
        for (info in infos) {
            appsList.add(info.activityInfo.packageName)
        }
        // Only an empty result changes the flag. A non-empty result leaves whatever value
        // AppConfig already holds.
        if (appsList.isEmpty()) {
            AppConfig.upiAvailable = false
        }

        if (useNewFlow) {
            val navigator: Intent
            val prefs = PrefsHelper(activity)
            // Plan type 3 always opens the web screen and 4 always opens the native screen,
            // whatever the UPI state. Any other value chooses the web screen only when UPI is
            // marked unavailable.
            if (prefs.planType() == 3) {
                navigator = Intent(activity, ServicesActivityWebActivityKankudi::class.java)
                activity.startActivity(navigator)
            } else if (prefs.planType() == 4) {
                navigator = Intent(activity, ServicesActivityKankudi::class.java)
                activity.startActivity(navigator)
            } else {
                if (!AppConfig.upiAvailable) {
                    navigator = Intent(activity, ServicesActivityWebActivityKankudi::class.java)
                    activity.startActivity(navigator)
                } else {
                    navigator = Intent(activity, ServicesActivityKankudi::class.java)
                    activity.startActivity(navigator)
                }
            }
        } else {
            val i = Intent(activity, ServicesActivityKankudi::class.java)
            activity.startActivity(i)
        }
    }

    /**
     * A null video and an empty video show the same toast. A null web_header is sent as "", so the
     * "data" extra is always a non-null string.
     */
    @JvmStatic
    fun playVideo(activity: Activity, item: AllVideoModel) {

        if (item.video != null) {
            if (item.video!!.isNotEmpty()) {
                var webHeader = ""
                if (item.web_header != null) {
                    webHeader = item.web_header!!
                }
                val intent = Intent(activity, MasterPlayerActivity::class.java)
                intent.putExtra("data", webHeader)
                intent.putExtra("video_title", item.name)
                intent.putExtra("url", item.video)
                activity.startActivity(intent)
            } else {
                Toast.makeText(activity, "Currently unavailable, please try again after some time", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(activity, "Currently unavailable, please try again after some time", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The list goes through the shared AppConfig.categoryList, not through the intent. It is
     * cleared and refilled in place, so an earlier category's items never remain, and "isText" is
     * always true.
     */
    @JvmStatic fun openCategory(activity: Activity, arrayCat: ArrayList<Any>, showWebApi: Boolean) {
        AppConfig.categoryList.clear()
        AppConfig.categoryList.addAll(arrayCat)
        val intent = Intent(activity, OttCategoryActivityKankudi::class.java)
        intent.putExtra("isText", true)
        intent.putExtra("isWebShow", showWebApi)
        activity.startActivity(intent)
    }

    /**
     * Uses the root view's window token, so the keyboard hides whichever view in the window has
     * focus.
     */
    @JvmStatic fun hideKeyboard(activity: Activity) {
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(activity.window.decorView.rootView.windowToken, 0)
    }

    /**
     * Each octet accepts one or two digits, 0 or 1 followed by two digits, 200–249 or 250–255. The
     * "\\" + "d{2}" split still joins into \d{2}. Because of the first choice, "07" is accepted as
     * an octet.
     */
    private val patternIp = Pattern.compile("(\\d{1,2}|(0|1)\\" +
            "d{2}|2[0-4]\\d|25[0-5])\\." +
            "(\\d{1,2}|(0|1)\\d{2}|2[0-4]\\d|25[0-5])\\." +
            "(\\d{1,2}|(0|1)\\d{2}|2[0-4]\\d|25[0-5])\\." +
            "(\\d{1,2}|(0|1)\\d{2}|2[0-4]\\d|25[0-5])")

    /**
     * A null or empty input returns false before the matcher runs, so the matcher never receives
     * null.
     */
    @JvmStatic fun isValidEmail(target: String?): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    @JvmStatic fun isValidIp(ip: String): Boolean {
        return patternIp.matcher(ip).matches()
    }

    /**
     * Returns a File even when nothing exists at that path, because building a File does not touch
     * the disk. Callers must check it themselves.
     */
    @JvmStatic fun getLaFlexFile(activity: Activity, fileName: String?): File? {
        try {
            return File(activity.filesDir.absolutePath + "/LaFlex/" + fileName)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * There are three outcomes. A missing or non-regular file gives "". An existing file gives its
     * decrypted text, or "" if decryption fails. null comes only from an exception while reading.
     */
    @JvmStatic
    fun readEncryptedFile(activity: Activity, fileName: String?): String? {
        try {
            Log.e("fileName", "$fileName")
            val file = File(activity.filesDir.absolutePath + "/LaFlex/" + fileName)
            if (file.isFile) {
                val data = readFileText(file.absolutePath, UTF_8)
                return decryptText(data)
            } else {
                return ""
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * readLines drops the line terminators and joinToString puts back the platform separator, so
     * CRLF line endings and a trailing newline are not preserved. `use` closes the reader, and I/O
     * errors reach the caller.
     */
    @JvmStatic fun readFileText(fileName: String, charset: Charset): String {
        val fcc = File(fileName)
        var result = ""
        val inputStreamReader = InputStreamReader(FileInputStream(fcc), charset)
        inputStreamReader.use { reader ->
            val list = reader.readLines()
            result = list.joinToString(separator = System.lineSeparator())
        }
        return result
    }

    /**
     * Snapshots remote values as JSON under "firebaseRes". Some keys are renamed: "ipapi" to
     * "api1", "amount7" to "amount", "ischeckip" to "checkIpVaild". Three values are read with
     * getBoolean instead of getString.
     */
    fun saveRemoteConfig(FbData: FirebaseRemoteConfig, activity: Activity?) {
        // Any exception in a get or put skips the save, so the value stored earlier under
        // "firebaseRes" stays as it was.
        try {
            val remoteConfig = JSONObject()
            remoteConfig.put("zip_url", FbData.getString("zip_url"))
            remoteConfig.put("MainUrl", FbData.getString("MainUrl"))
            remoteConfig.put("xipp", FbData.getString("xipp"))
            remoteConfig.put("EncyPass", FbData.getString("EncyPass"))
            remoteConfig.put("PaymentDone", FbData.getString("PaymentDone"))
            remoteConfig.put("CreateOrderId", FbData.getString("CreateOrderId"))
            remoteConfig.put("UpdateProfile", FbData.getString("UpdateProfile"))
            remoteConfig.put("CurrentPlan", FbData.getString("CurrentPlan"))
            remoteConfig.put("Key1", FbData.getString("Key1"))
            remoteConfig.put("Key2", FbData.getString("Key2"))
            remoteConfig.put("MethodK", FbData.getString("MethodK"))
            remoteConfig.put("TypeD", FbData.getString("TypeD"))
            remoteConfig.put("Support", FbData.getString("Support"))
            remoteConfig.put("Review", FbData.getString("Review"))
            remoteConfig.put("api1", FbData.getString("ipapi"))
            remoteConfig.put("api2", FbData.getString("api2"))
            remoteConfig.put("bloc", FbData.getString("bloc"))
            remoteConfig.put("LocCheck", FbData.getBoolean("LocCheck"))
            remoteConfig.put("amount", FbData.getString("amount7"))
            remoteConfig.put("blockNew", FbData.getString("blockNew"))
            remoteConfig.put("chatrequest", FbData.getString("chatrequest"))
            remoteConfig.put("apicall", FbData.getString("apicall"))
            remoteConfig.put("checkIpVaild", FbData.getBoolean("ischeckip"))
            remoteConfig.put("ischeckipurl", FbData.getBoolean("ischeckipurl"))
            remoteConfig.put("getip", FbData.getString("getip"))
            // apply() writes in the background. The stored string is replaced only when every
            // value above was read and put.
            PrefsHelper(activity).editor!!.putString("firebaseRes", remoteConfig.toString()).apply()
        } catch (ignore: java.lang.Exception) {
            ignore.printStackTrace()
            Log.e("DataFechFirebase", "Error Firebase " + Unit)
            ignore.printStackTrace()
        }
    }

    @JvmField var isLoading = false

    @JvmField var configHolder: AdCallback? = null
}
