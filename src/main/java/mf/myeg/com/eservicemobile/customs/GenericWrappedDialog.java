/*
 * Builds and shows a dialog from the dialog_wrapped_generic layout with an image, a trimmed HTML
 * main text, an optional second text, one styled button and an optional close icon. The window
 * setup matches GenericDialog. Unlike GenericDialog, all views are filled before show() is called.
 * The second text is only ever made visible here, never hidden. The stored dialog and callback let
 * the button dismiss and notify, while the close icon only dismisses.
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

public class GenericWrappedDialog {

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
     * Replaced on every showDialog call, so the handlers always act on the newest dialog.
     */
    private Dialog dialog;
    /**
     * May be null; the button then only dismisses.
     */
    private ICancelActions callbacks;

    /**
     * Generic Dialog handles everything except
     * what to happen on button click
     */
    public void showDialog(Context context, ICancelActions callbacks, final String infoText,
                           final String secondInfoText, final String buttonText, final int imageInt, boolean showCross) {
        this.callbacks = callbacks;

        @SuppressLint("InflateParams")
        View view = View.inflate(context, R.layout.dialog_wrapped_generic, null);
        ButterKnife.bind(this, view);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelling off, the back key and outside touches leave it open.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = window.getWindowManager();
        wm.getDefaultDisplay().getMetrics(displayMetrics);

        // Large and xlarge screens get a fixed width; every other size class, including undefined,
        // takes the default branch.
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (screenSize) {
            default:
                int padding = context.getResources().getDimensionPixelSize(R.dimen.space_large_plus);
                // E.g. 1080 px wide with a 48 px margin gives 1080 - 96 = 984 px.
                int width = displayMetrics.widthPixels - padding * 2;
                // Without the close icon, gravity and y keep the window's own values.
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
                    // x counts from the left because of START gravity: 1600 - 900 - 32 = 668,
                    // leaving 32 px at the right.
                    layoutParams.x = displayMetrics.widthPixels - width - context.getResources().getDimensionPixelSize(R.dimen.custom_dialog_padding);
                }
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                break;
        }
        window.setAttributes(layoutParams);

        Typeface extraBold = Typeface.createFromAsset(context.getAssets(), "fonts/Raleway-ExtraBold.ttf");

        btnCancel.setTypeface(extraBold);
        btnCancel.setText(buttonText);

        ivDialog.setImageDrawable(AppCompatResources.getDrawable(context, imageInt));

        // infoText must not be null; trim drops surrounding whitespace before HTML parsing.
        tvInfo.setText(TextHelper.fromHtml(infoText.trim()));


        // The check uses the untrimmed string, so "   " passes and shows an empty visible view. A
        // truly empty string sets no text and leaves whatever visibility the layout gives the
        // view. A null string throws.
        if (!secondInfoText.isEmpty()) {
            tvSecondInfo.setVisibility(View.VISIBLE);
            tvSecondInfo.setText(TextHelper.fromHtml(secondInfoText.trim()));
        }

        if (showCross) {
            ivCancel.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_close_svg));
        }
        // The cross visibility is always forced to match showCross.
        ivCancel.setVisibility(showCross ? View.VISIBLE : View.GONE);

        // Shown only after every view has its content.
        dialog.show();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Dismisses first, then calls onCancel when a callback exists; nothing happens before
     * showDialog.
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
     * Closes without the callback, unlike the button.
     */
    @OnClick(R.id.iv_cancel)
    void onCancelClick() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
