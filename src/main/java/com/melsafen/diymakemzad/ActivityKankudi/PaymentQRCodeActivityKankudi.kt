/*
 * Shows a UPI payment QR code for the plan passed in the intent, alongside its price and name.
 * Back, download, share and help clicks all go to PaymentActionListener, with codes 0 to 3
 * selecting the action. saveQrToGallery writes the bitmap built in onCreate to the public DCIM
 * folder and asks the media scanner to index it. A permission result with request code 1 and a
 * grant retries the save.
 */
package com.melsafen.diymakemzad.ActivityKankudi

import app.common.AppConfig
import app.content.loader.BaseActivity
import loader.MediaScanListener
import loader.PaymentActionListener

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.melsafen.diymakemzad.Model.BuyPlanModel

import androidx.appcompat.app.AppCompatActivity

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import np.NPFog

import qrcode.QrGenerator

import com.google.zxing.WriterException
import com.google.zxing.BarcodeFormat
import com.melsafen.diymakemzad.R

class PaymentQRCodeActivityKankudi : BaseActivity() {
    lateinit var activity: AppCompatActivity
    private lateinit var tvPrice: TextView
    private lateinit var tvDetails: TextView
    private lateinit var ivQR: ImageView
    private lateinit var tvQRPayment: TextView
    /**
     * Stays null until QR encoding in onCreate succeeds, and saveQrToGallery reads it.
     */
    private var qrBitmap: Bitmap? = null

    val storagePermissions = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
    )

    /**
     * Like storagePermissions, but with READ_MEDIA_IMAGES added, which is the media read
     * permission newer Android versions use.
     */
    val mediaPermissions = arrayOf(
        "android.permission.READ_MEDIA_IMAGES",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
    )

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        this.setContentView(R.layout.activity_payment_qrcode_kankudi)
        this.activity = this
        this.tvPrice = this.findViewById(R.id.tvPrice)
        this.tvDetails = this.findViewById(R.id.tvDetails)
        this.ivQR = this.findViewById(NPFog.d(2115215193))
        this.tvQRPayment = this.findViewById(R.id.tvQRPayment)

        findViewById<View>(R.id.ivBack).setOnClickListener(PaymentActionListener(this, 0))

        // An empty message keeps whatever text the layout already has.
        if (AppConfig.qrCodeVerifyMessage.isNotEmpty()) {
            tvQRPayment.text = AppConfig.qrCodeVerifyMessage
        }

        findViewById<View>(R.id.btnDownload).setOnClickListener(PaymentActionListener(this, 1))
        findViewById<View>(R.id.btnShare).setOnClickListener(PaymentActionListener(this, 2))
        findViewById<View>(R.id.tvHelp).setOnClickListener(PaymentActionListener(this, 3))

        val intent = intent
        // The caller must put a BuyPlanModel under "data", since a missing or different extra
        // makes this cast throw.
        val buyPlanModel = intent.getSerializableExtra("data") as BuyPlanModel
        tvPrice.text = "₹ " + buyPlanModel.price
        tvDetails.text = buyPlanModel.name + " Subscription plan"

        try {
            val sb = StringBuilder("upi://pay?pa=")
            sb.append(AppConfig.upiId)
            sb.append("&cu=INR&am=")
            sb.append(buyPlanModel.price)
            val bitmap = QrGenerator.encode(sb.toString(), BarcodeFormat.QR_CODE)
            qrBitmap = bitmap
            ivQR.setImageBitmap(bitmap)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    fun saveQrToGallery() {
        try {
            // The name is seconds since the epoch, then the app name, then "myQR.png"; at
            // 1700000000 with app name "App" it is "1700000000AppmyQR.png".
            var name = (System.currentTimeMillis() / 1000).toString() + getString(R.string.app_name)
            name += "myQR.png"

            val directory = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                name
            )

            try {
                val outputStream = FileOutputStream(directory)
                // PNG ignores the quality value. A null qrBitmap throws here, and that is not an
                // IOException, so the outer catch shows the permission toast.
                qrBitmap!!.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // This runs after the inner block even when it caught an IOException.
            Toast.makeText(activity, "Save Successfully\n" + directory.path, Toast.LENGTH_LONG).show()
            // A null MIME type lets the scanner infer the type from the file extension.
            MediaScannerConnection.scanFile(
                activity,
                arrayOf(directory.toString()),
                null,
                MediaScanListener()
            )
        } catch (e: Exception) {
            Toast.makeText(activity, "Please allow permission", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled, and only the first result is checked: 0 is
        // PERMISSION_GRANTED.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                saveQrToGallery()
            } else {
                Toast.makeText(activity, "Please allow permission", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        const val STORAGE_PERMISSION_CODE = 0
    }
}
