/*
 * Collects a name, last name, email, mobile and UPI entry plus one chosen image. onCreate binds
 * the fields and gives the back, submit and upload buttons UploadRatingClickListener codes 0, 1
 * and 2. openFilePicker launches an image chooser under imageRequestCode. onActivityResult turns
 * the returned Uri into a File through FilePaths.getPath, stores it in selectedFile and shows its
 * name. A granted permission request with code 1 opens the picker, and a denial shows a toast.
 * showInfoDialog presents a bottom sheet whose OK and cancel paths lead back into this activity
 * through ActionClickListener and CancelActionListener.
 */
package com.melsafen.diymakemzad.ActivityKankudi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import java.io.File;

import app.shim.CancelActionListener;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import files.FilePaths;
import app.content.loader.ActionClickListener;
import app.content.loader.BaseActivity;
import app.content.loader.UploadRatingClickListener;
import app.core.dispatch.ModeDispatcher;
import com.melsafen.diymakemzad.R;

public final class UploadRatingKankudi extends BaseActivity {
   public AppCompatEditText edtName;
   public AppCompatEditText edLastName;
   public AppCompatEditText edtEmail;
   public AppCompatEditText edtMobile;
   public AppCompatEditText edUpi;
   public AppCompatButton btnUpload;
   public TextView tvImageName;
   public Activity activity;
   /**
    * Null until an image is picked. A failed pick throws before the assignment, which leaves any
    * earlier file in place.
    */
   public File selectedFile;
   /**
    * openFilePicker and onActivityResult must share this value, or picked images are ignored.
    */
   public final int imageRequestCode = 2;
   /**
    * READ_MEDIA_IMAGES exists only from Android 13 (API 33); the two storage permissions cover
    * earlier releases. Neither array is read inside this class.
    */
   public final String[] writePermissions;
   public final String[] mediaPermissions;
   public static final int DEFAULT_INDEX = 0;

   public UploadRatingKankudi() {
      writePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
      mediaPermissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
   }

   /**
    * Builds a fresh sheet on every call. OK hands the dialog to ActionClickListener code 4, and
    * cancelling reaches CancelActionListener code 7, both with this activity.
    */
   public final void showInfoDialog(Activity activity) {
      final BottomSheetDialog dialog = new BottomSheetDialog(activity);
      // Inflated with a null parent, so inflate does not apply the layout parameters of
      // info_sheet's root.
      View view = LayoutInflater.from(activity).inflate(R.layout.info_sheet, null);
      Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
      dialog.setContentView(view);
      view.findViewById(R.id.tvOk).setOnClickListener(new ActionClickListener(dialog, 4, this));
      dialog.setOnCancelListener(new CancelActionListener(7, this));
      dialog.show();
   }

   public final Activity getActivity() {
      Activity result = this.activity;
      if (result != null) {
         return result;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
         throw null;
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_upload_rating_kankudi);
      this.activity = this;
      // The result is ignored here, and the same call repeats in onResume.
      ModeDispatcher.isNetworkReady(this.getActivity());
      View view = this.findViewById(R.id.edtName);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.edtName = (AppCompatEditText)view;
      view = this.findViewById(R.id.edLastName);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.edLastName = (AppCompatEditText)view;
      view = this.findViewById(R.id.edtEmail);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.edtEmail = (AppCompatEditText)view;
      view = this.findViewById(R.id.edtMobile);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.edtMobile = (AppCompatEditText)view;
      view = this.findViewById(R.id.edUpi);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.edUpi = (AppCompatEditText)view;
      view = this.findViewById(R.id.tvImageName);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.tvImageName = (TextView)view;
      view = this.findViewById(R.id.btnUpload);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.btnUpload = (AppCompatButton)view;
      this.findViewById(R.id.ivBack).setOnClickListener(new UploadRatingClickListener(this, 0));
      this.findViewById(R.id.btnSubmit).setOnClickListener(new UploadRatingClickListener(this, 1));
      AppCompatButton uploadButton = this.btnUpload;
      if (uploadButton != null) {
         uploadButton.setOnClickListener(new UploadRatingClickListener(this, 2));
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("btnUpload");
         throw null;
      }
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // -1 is Activity.RESULT_OK. A cancelled pick or any other request code is ignored.
      if (resultCode == -1 && requestCode == this.imageRequestCode) {
         try {
            // Throws if data is null. The catch below turns that, a failed path lookup or any
            // other failure into a "Try Again" toast.
            Intrinsics.checkNotNull(data);
            Uri uri = data.getData();
            // The File is stored in selectedFile before its name is shown, so the label is set
            // only after the stored file has been updated.
            File file = this.selectedFile = new File(FilePaths.getPath(this.getActivity(), uri));
            TextView imageNameView = this.tvImageName;
            if (imageNameView != null) {
               imageNameView.setText(file.getName());
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("tvImageName");
               throw null;
            }
         } catch (Exception e) {
            Toast.makeText(this.getActivity(), "Try Again", Toast.LENGTH_SHORT).show();
         }
      }

   }

   public final void openFilePicker() {
      try {
         this.getActivity().getPackageManager();
         Intent intent = new Intent("android.intent.action.GET_CONTENT");
         intent.setType("image/*");
         intent.addCategory("android.intent.category.OPENABLE");
         // Any exception raised while starting the chooser shows the "Please allow permission"
         // toast and prints the stack trace.
         this.startActivityIfNeeded(Intent.createChooser(intent, "Select a file"), this.imageRequestCode);
      } catch (Exception e) {
         Toast.makeText(this.getActivity(), "Please allow permission", Toast.LENGTH_SHORT).show();
         e.printStackTrace();
      }

   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Request code 1 belongs to picking. A granted first result opens the picker at once; an
      // empty result array or a denial shows the toast.
      if (requestCode == 1) {
         if (!(grantResults.length == 0)) {
            if (grantResults[0] == 0) {
               this.openFilePicker();
               return;
            }
         }

         Toast.makeText(this.getActivity(), "Please allow permission", Toast.LENGTH_SHORT).show();
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      ModeDispatcher.isNetworkReady(this);
   }
}
