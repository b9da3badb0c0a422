/*
 * Runs a help-and-support form. onCreate binds the name, subject, description, email, mobile and
 * message fields and an attached-file label, shows or hides a notice from AppConfig.noticeText,
 * builds a face detector, and wires four views to SupportClickListener. Attaching an image is a
 * round trip: openImagePicker launches a chooser under request code 2, and onActivityResult turns
 * the returned URI into a File kept in attachedFile and shows its name. A granted permission
 * request with code 1 leads into the same picker, and showAlertDialog shows a title and message on
 * a bottom sheet.
 */
package com.melsafen.diymakemzad.ActivityKankudi;


import app.shim.CancelActionListener;

import face.FaceDetector;

import vision.FaceDetectorBuilder;
import vision.FaceDetectorOptions;

import app.content.loader.BaseActivity;
import app.content.loader.SupportClickListener;
import app.content.loader.BottomSheetDismissListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.common.AppConfig;
import app.common.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melsafen.diymakemzad.R;

import java.io.File;

import app.core.dispatch.ModeDispatcher;

import files.FilePaths;

import kotlin.jvm.internal.Intrinsics;

public final class HelpAndSupportActivityKankudi extends BaseActivity {
    /**
     * DEFAULT_INDEX serves as the Toast duration 0, which is Toast.LENGTH_SHORT, and as listener
     * index 0.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in the constructor rather than inline; it holds the single READ_MEDIA_IMAGES permission
     * name.
     */
    public final String[] mediaPermissions;
    /**
     * onActivityResult matches this request code. It differs from the code 1 handled in
     * onRequestPermissionsResult, so the two callbacks never mix.
     */
    public final int pickImageRequestCode = 2;
    public final String[] storagePermissions = {
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public EditText edtName;
    public EditText edtSubject;
    public EditText edtDescription;
    public EditText edtEmail;
    public EditText edtMobile;
    public EditText edtMessage;
    public TextView tvMessageLabel;
    public FaceDetector faceDetector;
    public TextView tvImageName;
    public LinearLayout upiLayout;
    /**
     * Set to this in onCreate and read through getHostActivity, which throws until then.
     */
    public Activity hostActivity;
    /**
     * Last file picked; each successful pick overwrites it, and it is null until the first one.
     */
    public File attachedFile;
    /**
     * Empty until onCreate sets it to "Other help issue".
     */
    public String selectedIssue = "";

    public HelpAndSupportActivityKankudi() {
        this.mediaPermissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
    }

    /**
     * Lateinit-style getter: it returns the field or throws UninitializedPropertyAccessException
     * naming "activity". The trailing throw null is never reached and only satisfies the compiler.
     * The three getters below follow the same pattern.
     */
    public Activity getHostActivity() {
        Activity activity = this.hostActivity;
        if (activity != null) {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    public EditText getEdtEmail() {
        EditText editText = this.edtEmail;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("edtEmail");
        throw null;
    }

    public EditText getEdtMessage() {
        EditText editText = this.edtMessage;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("edtMessage");
        throw null;
    }

    public EditText getEdtMobile() {
        EditText editText = this.edtMobile;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("edtMobile");
        throw null;
    }

    public void openImagePicker() {
        try {
            getHostActivity().getPackageManager();

            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            intent.addCategory("android.intent.category.OPENABLE");

            Intent chooserIntent = Intent.createChooser(intent, "Select a file");

            startActivityIfNeeded(chooserIntent, this.pickImageRequestCode);

        } catch (Exception e) {
            Toast.makeText(getHostActivity(), "Please allow permission", DEFAULT_INDEX).show();

            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK. Cancelled picks and other request codes fall through with
        // nothing changed.
        if (resultCode == -1 && requestCode == this.pickImageRequestCode) {
            try {
                // Null data throws here and lands in the catch below, so the user sees "Try Again"
                // instead of a crash.
                Intrinsics.checkNotNull(data);

                // FilePaths.getPath resolves the content URI to a path string. Any exception while
                // resolving it or building the File is caught below.
                File file = new File(
                        FilePaths.getPath(
                                getHostActivity(),
                                data.getData()
                        )
                );

                // Assigned before the label check, so attachedFile holds the new file even if the
                // label update then fails.
                attachedFile = file;

                TextView textView = this.tvImageName;

                if (textView != null) {
                    textView.setText(file.getName());
                } else {
                    // The surrounding catch also catches this exception, so the user sees "Try
                    // Again".
                    Intrinsics.throwUninitializedPropertyAccessException("tvImageName");
                    throw null;
                }

            } catch (Exception e) {
                Toast.makeText(getHostActivity(), "Try Again", Toast.LENGTH_SHORT).show();

            }
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_and_support_kankudi);

        // Must be set before any getHostActivity call below, including the network check a few
        // lines down.
        this.hostActivity = this;
        TextView tvNotice = findViewById(R.id.tvNotice);

        getIntent().getBooleanExtra("direct", false);

        ModeDispatcher.isNetworkReady(getHostActivity());

        // Only an empty notice string hides the view; any other text is shown as it is.
        if (Intrinsics.areEqual(String.valueOf(AppConfig.noticeText), "")) {
            tvNotice.setVisibility(View.GONE);
        } else {
            tvNotice.setVisibility(View.VISIBLE);
            tvNotice.setText(String.valueOf(AppConfig.noticeText));
        }
        View nameView = findViewById(R.id.edtName);
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
        this.edtName = (EditText) nameView;
        View imageNameView = findViewById(R.id.tvImageName);
        Intrinsics.checkNotNullExpressionValue(imageNameView, "findViewById(...)");
        this.tvImageName = (TextView) imageNameView;
        View upiView = findViewById(R.id.llUpiId);
        Intrinsics.checkNotNullExpressionValue(upiView, "findViewById(...)");
        this.upiLayout = (LinearLayout) upiView;
        View subjectView = findViewById(R.id.edtSubject);
        Intrinsics.checkNotNullExpressionValue(subjectView, "findViewById(...)");
        this.edtSubject = (EditText) subjectView;
        View emailView = findViewById(R.id.edtEmail);
        Intrinsics.checkNotNullExpressionValue(emailView, "findViewById(...)");
        this.edtEmail = (EditText) emailView;
        View mobileView = findViewById(R.id.edtMobile);
        Intrinsics.checkNotNullExpressionValue(mobileView, "findViewById(...)");
        this.edtMobile = (EditText) mobileView;
        View messageView = findViewById(R.id.edtMessage);
        Intrinsics.checkNotNullExpressionValue(messageView, "findViewById(...)");
        this.edtMessage = (EditText) messageView;
        View messageLabelView = findViewById(R.id.tvmessage);
        Intrinsics.checkNotNullExpressionValue(messageLabelView, "findViewById(...)");
        this.tvMessageLabel = (TextView) messageLabelView;
        View descriptionView = findViewById(R.id.edtDescription);
        Intrinsics.checkNotNullExpressionValue(descriptionView, "findViewById(...)");
        this.edtDescription = (EditText) descriptionView;



        // Initialize the FaceDetector
        Context context = getApplicationContext();
        // All option and builder fields are assigned before builder.initialize(), and the
        // FaceDetector is built from the initialized builder, so this order has to be kept.
        FaceDetectorOptions options = new FaceDetectorOptions();
        options.performanceMode = 0;
        options.landmarkMode = 1;
        options.classificationMode = 1;
        options.prominentFaceOnly = false;
        options.trackingEnabled = false;
        options.minFaceSize = -1.0F;
        FaceDetectorBuilder builder = new FaceDetectorBuilder();
        builder.lock = new Object();
        builder.loaded = false;
        builder.released = false;
        builder.context = context;
        // moduleId is the fixed prefix with "face" appended, matching moduleName.
        builder.moduleId = "com.google.android.gms.vision.dynamite.".concat("face");
        builder.moduleName = "face";
        builder.options = options;
        builder.initialize();

        this.faceDetector = new FaceDetector(builder);


        // The back, call-me, send and submit views each get SupportClickListener with a different
        // integer, from 0 to 3.
        findViewById(R.id.ivBack).setOnClickListener(
                new SupportClickListener(this, 0)
        );


        findViewById(R.id.llCallMe).setOnClickListener(
                new SupportClickListener(this, 1)
        );


        selectedIssue = "Other help issue";


        // When the new flow is off, the UPI row is hidden and the message label becomes "Attach
        // File"; when it is on, both keep their layout state. The names passed to the exceptions
        // are view ids, not field names.
        if (!AppUtils.useNewFlow) {
            LinearLayout linearLayout = this.upiLayout;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
                TextView textView = this.tvMessageLabel;
                if (textView != null) {
                    textView.setText("Attach File");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvmessage");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("llUpiId");
                throw null;
            }
        }


        findViewById(R.id.btnsend).setOnClickListener(new SupportClickListener(this, 2));


        findViewById(R.id.btnSubmit).setOnClickListener(
                new SupportClickListener(this, 3)
        );
    }


    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1 is handled. An empty grantResults, as when the request is
        // interrupted, or a first result other than 0 (PERMISSION_GRANTED) shows the toast. A
        // grant opens the picker straight away.
        if (requestCode == 1) {
            if (
                    grantResults.length <= 0 ||
                            grantResults[0] != 0
            ) {
                Toast.makeText(
                        getHostActivity(),
                        "Please allow permission",
                        0
                ).show();
            } else {
                openImagePicker();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ModeDispatcher.isNetworkReady(this);
    }

    /**
     * Inflates alert_sheet into a new BottomSheetDialog, fills its title and body, and shows it.
     * Close and OK share BottomSheetDismissListener with indexes 0 and 1, and cancelling the sheet
     * goes to CancelActionListener with 4.
     */
    public void showAlertDialog(String title, String message) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getHostActivity());

        View inflate = LayoutInflater.from(getHostActivity()).inflate(R.layout.alert_sheet, null);

        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        bottomSheetDialog.setContentView(inflate);
        ImageView close = inflate.findViewById(R.id.close);

        TextView title_txt = inflate.findViewById(R.id.title);
        TextView msg4 = inflate.findViewById(R.id.tvTitle);
        title_txt.setText(title);
        msg4.setText(message);


        // The colour depends on the message, not the title: only a message exactly equal to
        // "Alert" is red, and everything else is white. A null message throws here.
        if (message.equals("Alert")) {
            msg4.setTextColor(Color.RED);
        } else {
            msg4.setTextColor(Color.WHITE);
        }

        close.setOnClickListener(new BottomSheetDismissListener(bottomSheetDialog, this, DEFAULT_INDEX));

        inflate.findViewById(R.id.buttonOK).setOnClickListener(new BottomSheetDismissListener(bottomSheetDialog, this, 1));

        bottomSheetDialog.setOnCancelListener(new CancelActionListener(4, this));

        bottomSheetDialog.show();
    }


}
