/*
 * Scans a QR code with the camera and, when it carries a recognised donation link, starts a gift
 * through mGivtService and opens the success screen. onCreate either starts scanning at once, when
 * camera permission is already granted, or requests it; onRequestPermissionsResult then starts
 * scanning or leaves. The shared callback receives each scan and sorts it into one of four cases:
 * a promotional link, an active code, a known but inactive code, or an unreadable one. Because
 * decodeSingle yields only one result, every dialog that offers another try calls decodeSingle and
 * resume again, and onRestart does the same after onStop has paused decoding.
 */
package net.fenvevio.droid2.activities.GiveActivity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Vibrator
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.GiveActivity.beaconlist.OrgBeaconList
import net.fenvevio.droid2.baseelements.BaseGiveActivity
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.RequestCodes
import net.fenvevio.droid2.services.LoggingService

class QRCodeScanActivity : BaseGiveActivity() {

    /**
     * Stays null until scanning starts with permission granted; onStop and onRestart check for
     * null, but the dialog methods assume it is set.
     */
    private var barcodeView: BarcodeView? = null
    private var lastText: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrcode_scan)

        // When permission is missing, the answer arrives later in onRequestPermissionsResult, so
        // scanning is started there rather than here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                AlertDialog.Builder(this, R.style.GivtDialogBox)
                    .setTitle(getString(R.string.AccessDenied))
                    .setMessage(R.string.CameraPermission)
                    .setPositiveButton("Ok") { dialog, which ->
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), RequestCodes.GIVT_REQUEST_CAMERA)
                    }
                    .setNegativeButton(R.string.Cancel) { dialog, which -> onBackPressed() }
                    .show()
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), RequestCodes.GIVT_REQUEST_CAMERA)
            }
        } else {
            LoggingService.getInstance()!!.Info("Start qr code scanning")
            barcodeView = findViewById<BarcodeView>(R.id.barcode_scanner)
            barcodeView!!.resume()
            // decodeSingle reports one barcode and then stops decoding, so later retries must call
            // it again.
            barcodeView!!.decodeSingle(callback)
            barcodeView!!.resume()
        }

        findViewById<View>(R.id.imgBack).setOnClickListener { onBackPressed() }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when(requestCode){
            RequestCodes.GIVT_REQUEST_CAMERA -> {
                // An empty grantResults array, as when the request is interrupted, is treated the
                // same as a denial and closes the screen.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LoggingService.getInstance()!!.Info("Start qr code scanning")
                    barcodeView = findViewById<BarcodeView>(R.id.barcode_scanner)
                    barcodeView!!.decodeSingle(callback)
                    barcodeView!!.resume()
                } else {
                    LoggingService.getInstance()!!.Info("Camera permissions not given.")
                    onBackPressed()
                }
            }

        }
    }

    /**
     * Runs once per decodeSingle; each branch either leaves the screen or pauses behind a dialog
     * that can re-arm scanning.
     */
    private val callback: BarcodeCallback = object : BarcodeCallback {
        override
        fun barcodeResult(result: BarcodeResult) {
            lastText = result.text
            val text = result.result.text


            // These links carry no code, so they must equal the scanned text exactly; a link with
            // "?code=" appended fails this check and goes on to the prefix test below.
            val promoQrUrls = listOf("https://www.donation-one.example/download/",
                "https://www.donation-two.example/download/",
                "https://donation-two.example/download/",
                "https://donation-two.example/download",
                "https://www.donation-two.example/download")
            if(promoQrUrls.contains(text)){
                showDialogPromoQR()
                return
            }

            val validUrls =
                listOf(
                    "https://www.donation-one.example/download?code=",
                    "https://www.donation-one.example/download/?code=",
                    "https://www.donation-two.example/download?code=",
                    "https://www.donation-two.example/download/?code=",
                    "https://donation-two.example/download?code=",
                    "https://donation-two.example/download/?code=",
                    "https://api.donation-one.example/givt?code=",
                    "https://api.donation-one.example/givt/?code=",
                    "https://debug-api.hosting.example/givt?code=",
                    "https://debug-api.hosting.example/givt/?code="
                )

            // Uses contains rather than startsWith, so a known prefix anywhere in the text is
            // accepted.
            if (validUrls.any { text.contains(it) }) {
                barcodeView!!.stopDecoding()
                // Takes everything after the first "code=", including any later parameters; for
                // example "...download?code=QUJD" gives "QUJD", which decodes to the bytes of
                // "ABC".
                val b64code = text.substring(text.indexOf("code=",0) + 5)
                var rawcode: String? = null
                try {
                    // Malformed Base64 throws IllegalArgumentException, which is caught below and
                    // leaves rawcode null.
                    val b64bytes = Base64.decode(
                        b64code,
                        Base64.DEFAULT)
                    rawcode = String(b64bytes, Charset.forName("UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                    Log.e("BarcodeScanner", "barcodeResult: $e")
                } catch (e: IllegalArgumentException) {
                    Log.e("BarcodeScanner", "barcodeResult: $e")
                }

                // A null rawcode means decoding failed, so the user is shown the retry dialog.
                if (rawcode == null){
                    showDialogWrongQr()
                    return
                }

                // Pausing here keeps the camera from delivering further results while the gift or
                // the dialog is handled.
                barcodeView!!.pause()
                barcodeView!!.stopDecoding()

                // The beacon list stored in Settings decides whether the decoded value is an
                // active code, a known inactive one, or unknown.
                val beaconlist = Settings.getBeaconList(this@QRCodeScanActivity)
                if (beaconlist.isQrCodeActive(rawcode)) {
                    LoggingService.getInstance()!!.Info("QR Scanned")
                    // The first transaction is read without a size check, so giveWithQr must
                    // return at least one entry here.
                    val transactions = mGivtService!!.giveWithQr(rawcode)
                    val v = getSystemService(VIBRATOR_SERVICE) as Vibrator
                    v.vibrate(500)

                    val beacon = transactions[0]
                    val customName = mGivtService!!.getNameFromQrCode(beacon.beaconId)
                    // The success label is the organisation name, or "organisation: custom name"
                    // when the QR code has its own name.
                    pushSuccessActivity(
                        if (customName == null) mGivtService!!.getOrgNameFromMedium(
                            beacon.beaconId
                        ) else mGivtService!!.getOrgNameFromMedium(beacon.beaconId) + ": " + customName
                    )
                } else {
                    val v = getSystemService(VIBRATOR_SERVICE) as Vibrator
                    // A code found here but not active is still tied to an organisation, so the
                    // user is offered a manual gift to its nameSpace.
                    val possibleQrCode = beaconlist.getQrCodeForMediumId(rawcode)
                    if (possibleQrCode != null) { //QR-code is known but not active
                        AlertDialog.Builder(this@QRCodeScanActivity, R.style.GivtDialogBox)
                            .setTitle(R.string.InvalidQRcodeTitle)
                            .setMessage(
                                getString(R.string.InvalidQRcodeMessage)
                                    .replace("{0}", mGivtService!!.getOrgNameFromMedium(rawcode))
                            )
                            .setPositiveButton(R.string.YesPlease) { _, _ ->
                                mGivtService!!.giveManually(possibleQrCode.nameSpace)
                                // Vibrates only after the user has accepted the manual gift,
                                // matching the vibration on the direct path.
                                v.vibrate(500)
                                pushSuccessActivity(
                                    mGivtService!!.getOrgNameFromMedium(rawcode)
                                )
                            }
                            .setNegativeButton(R.string.NoThanks
                            ) { _, _ ->
                                finish()
                                // Uses the same slide-out animation as onBackPressed, so declining
                                // looks like going back.
                                overridePendingTransition(
                                    R.anim.slidein_from_left,
                                    R.anim.slideout_to_right
                                )
                            }
                            .show()
                    } else {
                        //QR-code isn't a known QR-code
                        showDialogWrongQr()
                    }
                }
            }else {
                //QR-code isn't a known QR-code
                showDialogWrongQr()
            }
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
    }

    /**
     * onStop paused the view and stopped decoding, so scanning is armed again when the activity
     * returns.
     */
    override fun onRestart() {
        super.onRestart()
        barcodeView?.let {
            it.decodeSingle(callback)
            it.resume()
        }
    }

    /**
     * Decoding is stopped before super.onStop so no result arrives while the activity is not
     * visible.
     */
    override fun onStop() {
        barcodeView?.let {
            barcodeView!!.pause()
            barcodeView!!.stopDecoding()
        }

        super.onStop()
    }


    /**
     * Pauses the camera behind the dialog; the dialog cannot be cancelled, so Ok is the only way
     * out and it always re-arms a single decode.
     */
    fun showDialogWrongQr() {
        barcodeView!!.pause()
        AlertDialog.Builder(this, R.style.GivtDialogBox)
            .setMessage(R.string.CodeCanNotBeScanned)
            .setTitle(getString(R.string.QRScanFailed))
            .setPositiveButton("Ok"
            ) { _, _ ->
                barcodeView!!.decodeSingle(callback)
                barcodeView!!.resume()
            }
            .show().setCancelable(false)
    }

    /**
     * Same pause-and-retry pattern as showDialogWrongQr, with a Cancel button that leaves the
     * screen instead.
     */
    fun showDialogPromoQR() {
        barcodeView!!.pause()
        AlertDialog.Builder(this, R.style.GivtDialogBox)
            .setMessage(
                getString(R.string.PromotionalQR)
            )
            .setTitle(getString(R.string.PromotionalQRTitle))
            .setPositiveButton(R.string.TryAgain
            ) { _, _ ->
                barcodeView!!.decodeSingle(callback)
                barcodeView!!.resume()
            }
            .setNegativeButton(R.string.Cancel
            ) { _, _ -> onBackPressed() }
            .show().setCancelable(false)
    }

    /**
     * Every exit through back, including permission denial and the promotional-dialog cancel,
     * plays the slide-out-to-right animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slidein_from_left, R.anim.slideout_to_right)
    }
}
