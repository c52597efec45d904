/*
 * Builds and shows a dialog from the dialog_generic_double_button layout, with the same window
 * setup and view filling as GenericDialog plus a bound back view. showDialog stores the dialog and
 * callback, binds the views, sizes the window by screen-size class, shows it and then fills the
 * views. Both the back view and the close icon dismiss the dialog without the callback; the main
 * button dismisses it and then notifies the callback.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ICancelActions;
import mf.myeg.com.eservicemobile.utils.TextHelper;

public class GenericDoubleButtonDialog {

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
    @BindView(R.id.tv_back)
    FrameLayout tvBack;
    /**
     * Replaced on every showDialog call; the handlers act only on the newest dialog.
     */
    private Dialog dialog;
    private ICancelActions callbacks;

    public void showDialog(Context context, ICancelActions callbacks, final String infoText,
                           final String secondInfoText, final String buttonText, final int imageInt, boolean showCross) {
        this.callbacks = callbacks;
        @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.dialog_generic_double_button, null);
        ButterKnife.bind(this, view);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog cannot be cancelled, the back key and outside touches do nothing,
        // leaving the back view, close icon and button as the ways out.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = window.getWindowManager();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // Only large and xlarge use the fixed width; every other size class, including undefined,
        // takes the default branch.
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        switch (screenSize) {
            default:

                int padding = context.getResources().getDimensionPixelSize(R.dimen.space_large_plus);
                // For example, 1080 px wide with a 48 px margin gives 984 px.
                int width = displayMetrics.widthPixels - padding * 2;
                // Gravity is not changed here, so y is read relative to whatever gravity the
                // window already has rather than from the top edge.
                if (showCross) {
                    int space = context.getResources().getDimensionPixelSize(R.dimen.space_large_plus);
                    layoutParams.y = space;
                }

                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                break;

            case Configuration.SCREENLAYOUT_SIZE_LARGE:
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                width = context.getResources().getDimensionPixelSize(R.dimen.xxhdpi_dialog_width);
                if (showCross) {
                    layoutParams.y = context.getResources().getDimensionPixelSize(R.dimen.custom_dialog_padding);
                    // Same arithmetic as in GenericDialog (1600 - 900 - 32 = 668); with a START
                    // gravity x is read from the left edge.
                    layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                    layoutParams.x = displayMetrics.widthPixels - width - context.getResources().getDimensionPixelSize(R.dimen.custom_dialog_padding);
                }
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                break;

        }
        window.setAttributes(layoutParams);
        // The views below are filled after the dialog is already showing.
        dialog.show();


        Typeface extraBold = Typeface.createFromAsset(context.getAssets(), "fonts/Raleway-ExtraBold.ttf");

        btnCancel.setTypeface(extraBold);
        btnCancel.setText(buttonText);

        ivDialog.setImageDrawable(AppCompatResources.getDrawable(context, imageInt));

        tvInfo.setText(TextHelper.fromHtml(infoText));

        // secondInfoText must not be null; an empty string hides the second text view.
        if (secondInfoText.isEmpty()) {
            tvSecondInfo.setVisibility(View.GONE);
        }
        tvSecondInfo.setText(TextHelper.fromHtml(secondInfoText));

        if (showCross) {
            ivCancel.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_close_svg));
        }
        ivCancel.setVisibility(showCross ? View.VISIBLE : View.GONE);
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Dismisses, then calls onCancel when a callback was given; nothing happens before showDialog
     * has run.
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
     * Both the close icon and the back view route here, and neither notifies the callback.
     */
    @OnClick({R.id.iv_cancel, R.id.tv_back})
    void onCancelClick() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
