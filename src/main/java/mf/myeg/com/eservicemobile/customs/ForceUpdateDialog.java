/*
 * Shows a modal message dialog that cannot be cancelled, whose only button closes it and opens a
 * store page for this app's package. showDialog binds the inflated view to this object, so each
 * call rebinds the fields and replaces the stored dialog and context. The message text is parsed
 * as HTML.
 */
package mf.myeg.com.eservicemobile.customs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.utils.Common;

public class ForceUpdateDialog {


    @BindView(R.id.btn_ok)
    Button btnOk;

    @BindView(R.id.tv_info)
    TextView tv_info;


    @BindView(R.id.root_container)
    RelativeLayout root_container;

    private Context context;

    private Dialog dialog;

    public void showDialog(Context activity, String msg) {
        View dialogView = View.inflate(activity, R.layout.dialog_ok_button, null);
        context = activity;
        // Binding must happen before tv_info and btnOk are used below.
        ButterKnife.bind(this, dialogView);

        tv_info.setText(Html.fromHtml(msg));
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and taps outside the dialog don't close it, so only the button does.
        dialog.setCancelable(false);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        Window dialogWindow = dialog.getWindow();

        // Large and extra-large screens get a fixed width. Smaller screens use the display width
        // minus the padding on both sides; for example, 1080px minus 2 × 24px gives 1032px.
        if ((activity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            dialogWindow.setLayout(
                    activity.getResources().getDimensionPixelSize(R.dimen.xxhdpi_dialog_width),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            dialogWindow.setLayout(metrics.widthPixels -
                            activity.getResources().getDimensionPixelSize(R.dimen.custom_dialog_padding) * 2,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        Typeface tp = ResourcesCompat.getFont(activity, R.font.raleway_extrabold);
        btnOk.setTypeface(tp);
    }


    @OnClick(R.id.btn_ok)
    void onClick() {
        // The store is opened even when no dialog exists, using the context saved by showDialog.
        if (dialog!=null)
            dialog.dismiss();
        Common.startAnyStore(context, context.getPackageName());
    }
}
