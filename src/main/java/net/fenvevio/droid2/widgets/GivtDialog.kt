/*
 * A full-screen dialog with no title that shows a message, an optional image, a confirm button and
 * a back image. The click listeners are only stored by their setters and attached once in
 * onCreate, so they must be set before the dialog is first shown. The back key is routed through
 * the back image's listener before the default handling.
 */
package net.fenvevio.droid2.widgets

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView

import net.fenvevio.droid2.R

/**
 * When img is null, the givt_mobile mipmap is shown instead.
 */
class GivtDialog
/**
 *
 * @param activity - current context
 * @param img - if not set - default image will be used
 */
(activity: Activity?, private var text: String, private var img: Drawable? = null) : Dialog(activity), View.OnClickListener {

    var backButton: ImageView? = null

    private var yesClickListener: View.OnClickListener? = null
    private var backClickListener: View.OnClickListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.givt_dialog)
        // Listeners still null at this point leave the buttons with no click handler.
        findViewById<Button>(R.id.btn_yes).setOnClickListener(yesClickListener)
        findViewById<ImageView>(R.id.btn_back).setOnClickListener(backClickListener)
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows,
        // stretched to the full window by the next line.
        window!!.setBackgroundDrawable(ColorDrawable(0))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (img != null) {
            findViewById<ImageView>(R.id.imgView).setImageDrawable(img)
        } else {
            findViewById<ImageView>(R.id.imgView).setImageDrawable(context.resources.getDrawable(R.mipmap.givt_mobile))
        }
        findViewById<TextViewAvMedium>(R.id.txt_text).setText(
                text
        )
    }

    fun setPositiveClickListener(clickListener: View.OnClickListener) {
        yesClickListener = clickListener
    }

    fun setBackClickListener(clickListener: View.OnClickListener) {
        backClickListener = clickListener
    }

    override fun onClick(v: View) {
        dismiss()
    }

    // Runs the back image's listener first, then the default handling, which cancels the dialog.
    override fun onBackPressed() {
        findViewById<ImageView>(R.id.btn_back).callOnClick()
        super.onBackPressed()
    }
}
