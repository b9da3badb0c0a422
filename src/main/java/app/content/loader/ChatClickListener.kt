/*
 * Handles clicks on the chat screen, with the behavior chosen by the action code passed in. Action
 * 0 goes back. Action 1 checks the input box and moves a step-by-step form forward using
 * chat.currentStep: each answer is stored in a draft field on chat, and the next step is posted
 * through ChatStepRunnable after 250 ms. Any other action posts the collected drafts to the
 * support chat URL. The steps share state only through ActivityChat's fields, so the submit path
 * depends on earlier steps having filled draftSubject, draftTitle and draftBody.
 */
package app.content.loader

import android.content.Context
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.RequestParams
import com.melsafen.diymakemzad.ActivityKankudi.ActivityChat

import app.common.AppConfig
import app.common.AppUtils
import app.core.dispatch.ModeDispatcher
import app.prefs.PrefsHelper

/**
 * Any action value other than 0 or 1 falls through to the submit branch.
 */
class ChatClickListener(val chat:ActivityChat, val action:Int) :View.OnClickListener
{
    override fun onClick(p0: View) {
        when(action)
        {
            0->{
                chat.onBackPressed()
            }

            1 -> {
                // This checks the untrimmed text, so a box holding only spaces passes here; only
                // step 2 checks again after trimming.
                if (chat.messageInput.text.toString().isNotEmpty()) {
                    when (chat.currentStep) {
                        1 -> {
                            // The prompt for this step asks for a name, and the value later goes
                            // out as the "name" field; the follow-up posted is
                            // ChatStepRunnable(chat, 4), not step 2.
                            chat.draftSubject = chat.messageInput.text.toString().trim()
                            chat.sendMessage()
                            // Handler() binds to the calling thread's looper, which here is the UI
                            // thread that delivers onClick.
                            Handler().postDelayed(ChatStepRunnable(chat, 4), 250)
                        }

                        2 -> {
                            // trim { it <= ' ' } strips every character with a code at or below
                            // space, including control characters, not just ordinary whitespace.
                            val whatsAppNo = chat.messageInput.text.toString().trim { it <= ' ' }
                            if (whatsAppNo.isEmpty()) {
                                Toast.makeText(
                                    chat.activity2,
                                    "Please enter your whatsapp mobile number",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // The length check uses the trimmed text, so only exactly 10
                                // characters pass. For example, " 9876543210" passes.
                                if (whatsAppNo.length > 9 && whatsAppNo.length < 11) {
                                    chat.draftTitle = chat.messageInput.text.toString().trim()
                                    // The runnable is posted before sendMessage here, but it runs
                                    // 250 ms later, so sendMessage still takes effect first, as in
                                    // step 1.
                                    Handler().postDelayed(ChatStepRunnable(chat, 0), 250)
                                    chat.sendMessage()
                                } else {
                                    Toast.makeText(
                                        chat.activity2,
                                        "Please enter your whatsapp mobile number at least 10 digit",
                                        Toast.LENGTH_SHORT
                                    ).show()

                                }
                            }
                        }

                        3 -> {
                            // Step 3 ignores the typed text. The empty-input branch has no step 3
                            // case, so an empty box at this step does nothing.
                            Handler().postDelayed(ChatStepRunnable(chat, 2), 250)
                        }

                        4 -> {
                            // Unlike the other steps, draftBody keeps the text untrimmed; the
                            // typing row is then hidden and the submit button shown.
                            chat.draftBody = chat.messageInput.text.toString()
                            chat.llTypeView.visibility = View.GONE
                            chat.btnSubmit.visibility = View.VISIBLE
                            chat.sendMessage()

                            val imm =
                                chat.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            // Flag 0 hides the keyboard with no extra conditions, using the input
                            // box's window token.
                            imm.hideSoftInputFromWindow(chat.messageInput.windowToken, 0)
                        }
                    }
                } else {
                    // Empty input only shows a toast; currentStep is left unchanged, so the user
                    // retries the same step.
                    when (chat.currentStep) {
                        1 -> {
                            Toast.makeText(
                                chat.activity2,
                                "Please enter your name",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        2 -> {
                            Toast.makeText(
                                chat.activity2,
                                "Please enter your whatsapp mobile number",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        4 -> {
                            Toast.makeText(
                                chat.activity2,
                                "Please type your problem",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }

            else->{
                try{
                    // The new instance is discarded. The later read of PrefsHelper.prefs uses !!,
                    // so that field must be non-null by then.
                    PrefsHelper(chat.activity2)
                    ModeDispatcher.showLoadingDialogSecondary(chat.activity2)

                    var phoneVl:String = chat.draftTitle
                    // Strips a country prefix only from values of 12 or more characters.
                    // "+919876543210" loses "+91", and "919876543210" loses "91"; both become
                    // "9876543210". An 11-character value is left as it is.
                    if(phoneVl.length >= 12){
                        if(phoneVl.startsWith("+91")){
                            phoneVl = phoneVl.substring(3)
                        }else if(phoneVl.startsWith("91")){
                            phoneVl = phoneVl.substring(2)
                        }
                    }

                    Log.e("Final Phone", ""+phoneVl)

                    // If the number is blank after trimming, a toast is shown, the loading dialog
                    // is dismissed and no request is sent.
                    if(phoneVl.trim { it <= ' ' }.isEmpty()) {
                        Toast.makeText(chat.activity2, "Please enter your whats app mobile number", Toast.LENGTH_SHORT).show()
                        try {
                            if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
                                AppUtils.loadingDialog!!.dismiss()
                            }
                        } catch (exp: java.lang.Exception) {
                            exp.printStackTrace()
                        }
                    }else {
                        val clientNew = AsyncHttpClient()
                        val params = RequestParams()
                        // If any put throws, the error is printed and the request is still sent
                        // with the fields added before the failure.
                        try {
                            params.put("fcm_token", AppConfig.fcmToken)
                            params.put("package_name", chat.packageName)
                            params.put(
                                "device_id",
                                Settings.Secure.getString(chat.contentResolver, "android_id")
                            )
                            params.put("name", chat.draftSubject)
                            params.put("mobile_no", phoneVl.trim { it <= ' ' })
                            // draftMessage is never assigned in this listener, unlike the other
                            // three draft fields sent here.
                            params.put("issue_type", chat.draftMessage)
                            params.put("message", chat.draftBody)
                            params.put("is_fb_valid", PrefsHelper.prefs!!.getBoolean("isVerify", false))
                            params.put("city", AppConfig.city)
                            params.put("state", AppConfig.state)
                            params.put("device_name", AppConfig.deviceName)
                        } catch (exp: java.lang.Exception) {
                            exp.printStackTrace()
                        }

                        // The post is asynchronous, so onClick returns at once; the server reply
                        // is delivered to ChatResponseHandler with code 0.
                        clientNew.post(
                            AppConfig.supportChatUrl,
                            params,
                            ChatResponseHandler(0,chat)
                        )
                    }
                } catch (e: Exception) {e.printStackTrace()}
            }
        }
    }
}
