/*
 * Builds and shows a title-less dialog that cannot be cancelled by the system, using the
 * dialog_generic layout: an image, one or two HTML text blocks, one styled button and an optional
 * close icon. showDialog inflates the layout and binds the annotated views through ButterKnife. It
 * then sizes and places the window by the device's screen-size class, shows it, and fills the
 * views afterwards. The dialog and the callback are kept in fields so the two click handlers can
 * later dismiss that same dialog. The button also notifies the callback; the close icon does not.
 */
package mf.myeg.com.eservicemobile.customs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ICancelActions;
import mf.myeg.com.eservicemobile.utils.TextHelper;

public class GenericDialog {

    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.iv_cancel_payment)
    ImageView ivDialog;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_second_info)
    TextView tvSecondInfo;
    /**
     * Set on every showDialog call, so a second call replaces it and getDialog and both click
     * handlers then act only on the newest dialog; null until showDialog first runs.
     */
    private Dialog dialog;
    /**
     * May be null, in which case the button only dismisses the dialog.
     */
    private ICancelActions callbacks;

    public void showDialog(Context context, ICancelActions callbacks , final String infoText,
                           final String secondInfoText, final String buttonText, final int imageInt, boolean showCross) {
        this.callbacks = callbacks;

        // Inflated with no parent because setContentView attaches it below; the binding on the
        // next line must run before any annotated field is touched.
        @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.dialog_generic, null);
        ButterKnife.bind(this, view);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelling off, the back key and outside touches leave the dialog open, so the two
        // click handlers are the only way to close it.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        // Replaces the default window background so only the inflated layout's own drawing is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = window.getWindowManager();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // Masking keeps only the size class; every class other than large and xlarge, including
        // undefined, falls into the default branch.
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (screenSize) {
            default:
                int padding = context.getResources().getDimensionPixelSize(R.dimen.space_large_plus);
                // Phone-sized screens get the full width minus the margin on both sides, e.g. 1080
                // px wide with a 48 px margin gives 1080 - 96 = 984 px.
                int width = displayMetrics.widthPixels - padding * 2;
                // Only when the close icon is shown is the window pinned to the top, with y as the
                // gap from the top edge; otherwise gravity and offsets are left as the window had
                // them.
                if (showCross) {
                    int space = context.getResources().getDimensionPixelSize(R.dimen.space_large_plus);
                    layoutParams.gravity = Gravity.TOP;
                    layoutParams.y = space;
                }

                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                width = context.getResources().getDimensionPixelSize(R.dimen.xxhdpi_dialog_width);
                if (showCross) {
                    layoutParams.gravity = Gravity.TOP | Gravity.START;
                    layoutParams.y = context.getResources().getDimensionPixelSize(R.dimen.custom_dialog_padding);
                    // With TOP|START gravity, x counts from the left edge, so this leaves one
                    // padding between the dialog's right edge and the screen's: 1600 - 900 - 32 =
                    // 668, so the right edge sits at 1568.
                    layoutParams.x = displayMetrics.widthPixels - width - context.getResources().getDimensionPixelSize(R.dimen.custom_dialog_padding);
                }
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                break;
        }
        // Gravity and offsets changed on the attributes object take effect only once written back
        // to the window.
        window.setAttributes(layoutParams);
        dialog.show();

        // The views are filled after show(), and the font is loaded from assets again on every
        // call.
        Typeface extraBold = Typeface.createFromAsset(context.getAssets(), "fonts/Raleway-ExtraBold.ttf");
        btnCancel.setTypeface(extraBold);
        btnCancel.setText(buttonText);

        ivDialog.setImageDrawable(AppCompatResources.getDrawable(context, imageInt));

        tvInfo.setText(TextHelper.fromHtml(infoText));

        // secondInfoText must not be null, since isEmpty would throw; an empty string hides the
        // view, and the text is set either way.
        if (secondInfoText.isEmpty()) {
            tvSecondInfo.setVisibility(View.GONE);
        }
        tvSecondInfo.setText(TextHelper.fromHtml(secondInfoText));

        if (showCross) {
            ivCancel.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_close_svg));
        }
        // The cross visibility always follows showCross, whatever the layout sets.
        ivCancel.setVisibility(showCross ? View.VISIBLE : View.GONE);
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Dismisses first and then notifies the callback; does nothing when showDialog has never run.
     */
    @OnClick(R.id.btn_cancel)
    void onClick() {
        if (dialog != null) {
            dialog.dismiss();
            if (callbacks != null)
                callbacks.onCancel();
        }
    }

    /**
     * Closes without calling the callback, unlike the button.
     */
    @OnClick(R.id.iv_cancel)
    void onCancelClick() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
