/*
 * Turns JSON replies from the async HTTP client into screen updates for whichever object started
 * the request, and kind picks the branch in every callback. A reply counts as accepted only when
 * its "code" field equals "1", ignoring case; otherwise the server's "message" is shown, or a
 * generic retry toast when there is none. Every branch except kind 1 closes the shared
 * AppUtils.loadingDialog when the request ends. Kind 0 also re-enables a view on the chat screen
 * so that another submission can be made. The failure callbacks let the base handler run first and
 * then do the same closing and re-enabling as the success path.
 */
package app.content.loader;

import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.melsafen.diymakemzad.ActivityKankudi.ActivityChat;
import com.melsafen.diymakemzad.ActivityKankudi.UploadRatingKankudi;
import com.melsafen.diymakemzad.R;

import cz.msebera.android.httpclient.Header;

import np.NPFog;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.AppUtils;
import app.prefs.PrefsHelper;
import kotlin.text.StringsKt;

public final class ChatResponseHandler extends JsonHttpResponseHandler {
    /**
     * Takes the values 0, 1 or anything else, and every value outside 0 and 1 runs the default
     * branch, so all such values behave alike.
     */
    public final int kind;
    /**
     * Each branch casts this without an instanceof check, so it must be an ActivityChat for kind
     * 0, a PrefsHelper for kind 1 and an UploadRatingKankudi for any other kind for the casts to
     * hold.
     */
    public final Object owner;

    public ChatResponseHandler(int kind, Object owner) {
        super();

        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The handler reads nothing from an array reply, so one only triggers the end-of-request
     * cleanup, and kind 1 ignores it completely.
     */
    @Override
    public final void onSuccess(int statusCode, Header[] headers, JSONArray timeline) {
        switch (this.kind) {
            case 0:
                try {
                    // A throw from isShowing or dismiss is only logged, so the view below is still
                    // re-enabled.
                    if (AppUtils.loadingDialog != null && AppUtils.loadingDialog.isShowing())
                        AppUtils.loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((ActivityChat) owner).findViewById(NPFog.d(2115214930)).setEnabled(true);

                break;
            case 1:
                break;
            default:
                try {
                    if (AppUtils.loadingDialog != null && AppUtils.loadingDialog.isShowing())
                        AppUtils.loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Parses object replies by kind: the chat screen gets a dialog, the PrefsHelper gets a stored
     * value, and the rating screen gets a dialog or a toast.
     */
    @Override
    public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        switch (this.kind) {
            case 0:
                ActivityChat chat = (ActivityChat) owner;

                try {
                    // The code must be present and equal "1", ignoring case. Example: {"code":"1"}
                    // with no message shows the fixed notice under "Your Request Successfully",
                    // {"code":"1","message":"m"} shows m under that title, and
                    // {"code":"0","message":"m"} shows m under "Alert".
                    if (response.has("code") && StringsKt.equals(response.getString("code"), "1", true)) {
                        if (response.has("message")) {
                            String message = response.getString("message");

                            chat.showDialog(message, "Your Request Successfully");
                        } else {
                            chat.showDialog("Your request has been submitted our adviser contact you within 4-8 working hours\n(\u0906\u092a\u0915\u0940 \u0930\u093f\u0915\u094d\u0935\u0947\u0938\u094d\u091f \u0938\u092c\u092e\u093f\u091f \u0939\u094b \u091a\u0941\u0915\u0940, \u0939\u092e\u093e\u0930\u0940 \u091f\u0940\u092e \u0906\u092a\u0915\u094b 4 - 8 \u0918\u0902\u091f\u0947 \u0915\u0947 \u092d\u0940\u0924\u0930 \u0906\u092a\u0915\u094b \u0915\u094b\u0928\u094d\u091f\u0915\u094d\u091f \u0915\u0930\u0947\u0917\u0940 )", "Your Request Successfully");
                        }
                    } else if (response.has("message")) {
                        String message = response.getString("message");

                        chat.showDialog(message, "Alert");
                    } else {
                        Toast.makeText(chat.getActivity(), "Try again or later", Toast.LENGTH_SHORT).show();
                    }

                    chat.findViewById(R.id.buttonSubmit).setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();

                    try {
                        if (AppUtils.loadingDialog != null && AppUtils.loadingDialog.isShowing())
                            AppUtils.loadingDialog.dismiss();
                    } catch (Exception inner) {
                        inner.printStackTrace();
                    }

                    chat.findViewById(R.id.buttonSubmit).setEnabled(true);
                }

                // Runs after both the normal and the exception path. The isShowing guard turns a
                // second dismiss into a no-op, so the button ends up enabled whatever the reply
                // held.
                try {
                    if (AppUtils.loadingDialog != null && AppUtils.loadingDialog.isShowing())
                        AppUtils.loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                chat.findViewById(R.id.buttonSubmit).setEnabled(true);

                break;
            case 1:
                try {
                    // Writes "0" through the PrefsHelper only on an accepted reply. Any other code
                    // leaves the stored value as it was, and this kind touches no dialog or view.
                    if (response.has("code") && StringsKt.equals(response.getString("code"), "1", true)) {
                        PrefsHelper helper = (PrefsHelper) owner;
                        helper.setValue("0");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            default:
                // This cast sits outside the try, so an owner of another type throws out of the
                // callback rather than being logged.
                UploadRatingKankudi rating = (UploadRatingKankudi) owner;

                try {
                    boolean hasCode = response.has("code");

                    // An accepted reply opens the info dialog with the screen's activity. Other
                    // replies show the server message as a toast, or a retry toast when there is
                    // none.
                    if (hasCode && StringsKt.equals(response.getString("code"), "1", true)) {
                        rating.showInfoDialog(rating.getActivity());
                    } else if (response.has("message")) {
                        Toast.makeText(rating.getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(rating.getActivity(), "Try again or later", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // After logging, the dialog is closed here and again below, and the isShowing
                    // check turns this into a single dismiss.
                    e.printStackTrace();

                    try {
                        if (AppUtils.loadingDialog != null && AppUtils.loadingDialog.isShowing())
                            AppUtils.loadingDialog.dismiss();
                    } catch (Exception inner) {
                        inner.printStackTrace();
                    }
                }

                try {
                    if (AppUtils.loadingDialog != null && AppUtils.loadingDialog.isShowing())
                        AppUtils.loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Each failure overload runs the base implementation first. It then closes the dialog for
     * every kind except 1, and for kind 0 it also re-enables the chat view the way the success
     * path does.
     */
    @Override
    public final void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        switch (kind) {
            case 0:
                super.onFailure(statusCode, headers, throwable, errorResponse);

                try {
                    if (AppUtils.loadingDialog != null && AppUtils.loadingDialog.isShowing())
                        AppUtils.loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((ActivityChat) owner).findViewById(NPFog.d(2115214930)).setEnabled(true);

                break;
            case 1:
                super.onFailure(statusCode, headers, throwable, errorResponse);

                break;
            default:
                super.onFailure(statusCode, headers, throwable, errorResponse);

                try {
                    if (AppUtils.loadingDialog != null && AppUtils.loadingDialog.isShowing())
                        AppUtils.loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Applies the same per-kind handling as the array overload, for failures that arrive with a
     * JSON object body.
     */
    @Override
    public final void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject object) {
        switch (kind) {
            case 0:
                super.onFailure(statusCode, headers, throwable, object);

                try {
                    if (AppUtils.loadingDialog != null && AppUtils.loadingDialog.isShowing())
                        AppUtils.loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((ActivityChat) owner).findViewById(NPFog.d(2115214930)).setEnabled(true);

                break;
            case 1:
                super.onFailure(statusCode, headers, throwable, object);

                break;
            default:
                super.onFailure(statusCode, headers, throwable, object);

                try {
                    if (AppUtils.loadingDialog != null && AppUtils.loadingDialog.isShowing())
                        AppUtils.loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Applies the same per-kind handling again, for failures whose body is a raw string rather
     * than JSON.
     */
    @Override
    public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        switch (kind) {
            case 0:
                super.onFailure(statusCode, headers, responseString, throwable);

                try {
                    if (AppUtils.loadingDialog != null && AppUtils.loadingDialog.isShowing())
                        AppUtils.loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((ActivityChat) owner).findViewById(NPFog.d(2115214930)).setEnabled(true);

                break;
            case 1:
                super.onFailure(statusCode, headers, responseString, throwable);

                break;
            default:
                super.onFailure(statusCode, headers, responseString, throwable);

                try {
                    if (AppUtils.loadingDialog != null && AppUtils.loadingDialog.isShowing())
                        AppUtils.loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
