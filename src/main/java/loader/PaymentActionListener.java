package loader;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.common.AppConfig;

import com.melsafen.diymakemzad.ActivityKankudi.HelpAndSupportActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.PaymentQRCodeActivityKankudi;
import com.melsafen.diymakemzad.Model.BuyPlanModel;

/**
 * Buttons of the QR payment screen: 0 back, 1 save the QR to the gallery (asking for the storage
 * permission first, request code 1), 2 pay the same UPI link with an installed UPI app, 3 payment
 * done: open help and support to send the payment proof.
 */
public final class PaymentActionListener implements View.OnClickListener {
    public final PaymentQRCodeActivityKankudi activity;
    public final int mode;

    public PaymentActionListener(PaymentQRCodeActivityKankudi activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                String[] permissions = Build.VERSION.SDK_INT >= 33 ? activity.getMediaPermissions() : activity.getStoragePermissions();
                if (ContextCompat.checkSelfPermission(activity, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    activity.saveQrToGallery();
                } else {
                    ActivityCompat.requestPermissions(activity, permissions, 1);
                }
                break;
            case 2:
                BuyPlanModel plan = (BuyPlanModel) activity.getIntent().getSerializableExtra("data");
                Uri link = Uri.parse("upi://pay?pa=" + AppConfig.upiId + "&cu=INR&am=" + plan.getPrice());
                activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, link), "Pay with"));
                break;
            default:
                activity.startActivity(new Intent(activity, HelpAndSupportActivityKankudi.class));
        }
    }
}
