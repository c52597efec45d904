/*
 * Shows a notice dialog from the dialog_notice_generic layout with one HTML text block and a close
 * icon that is always present. Unlike the other dialogs it takes no callback. It always pins the
 * window to the top, and it fills the views before calling show(). showDialog keeps the Dialog in
 * a field, so onCancelClick, wired through the ButterKnife binding, can dismiss it.
 */
package mf.myeg.com.eservicemobile.customs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.utils.TextHelper;

public class GenericNoticeDialog {

    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    /**
     * Replaced on each showDialog call; the close handler acts only on the newest one.
     */
    private Dialog dialog;

    /**
     * infoText must not be null, since trim would throw.
     */
    public void showDialog(Context context, String infoText) {

        @SuppressLint("InflateParams")
        View view = View.inflate(context, R.layout.dialog_notice_generic, null);
        ButterKnife.bind(this, view);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the close icon dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = window.getWindowManager();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Unlike the sibling dialogs there is no showCross flag, so the top placement below is
        // applied on every screen size.
        switch (screenSize) {
            default:
                int padding = context.getResources().getDimensionPixelSize(R.dimen.space_large_plus);
                // E.g. 1080 px wide with a 48 px margin gives 1080 - 96 = 984 px.
                int width = displayMetrics.widthPixels - padding * 2;
                int space = context.getResources().getDimensionPixelSize(R.dimen.space_large_plus);
                layoutParams.gravity = Gravity.TOP;
                layoutParams.y = space;

                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                width = context.getResources().getDimensionPixelSize(R.dimen.xxhdpi_dialog_width);
                layoutParams.gravity = Gravity.TOP | Gravity.START;
                layoutParams.y = context.getResources().getDimensionPixelSize(R.dimen.custom_dialog_padding);
                // With TOP|START gravity this leaves one padding right of the dialog: 1600 - 900 -
                // 32 = 668, right edge at 1568.
                layoutParams.x = displayMetrics.widthPixels - width - context.getResources().getDimensionPixelSize(R.dimen.custom_dialog_padding);
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                break;
        }
        window.setAttributes(layoutParams);

        // Trimming first removes surrounding whitespace before HTML parsing, e.g. "  <b>Hi</b>\n"
        // becomes "<b>Hi</b>".
        tvInfo.setText(TextHelper.fromHtml(infoText.trim()));
        ivCancel.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_close_svg));

        // Shown only after the text and icon are set.
        dialog.show();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Dismisses without notifying anyone; a no-op before showDialog has run.
     */
    @OnClick(R.id.iv_cancel)
    void onCancelClick() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
