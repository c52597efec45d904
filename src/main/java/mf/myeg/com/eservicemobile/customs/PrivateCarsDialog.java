/*
 * Builds and shows an untitled, non-cancelable dialog with HTML-formatted info text, a footer line
 * and an OK button that dismisses it. showDialog inflates the layout, binds the fields to it,
 * creates the Dialog, shows it and then sizes its window. Each call creates a new Dialog and
 * rebinds, and onClick dismisses only the most recent one.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mf.myeg.com.eservicemobile.R;

public class PrivateCarsDialog {
  private Dialog dialog;

  @BindView(R.id.btn_ok) Button btnOk;
  @BindView(R.id.tv_info) TextView tv_info;
  @BindView(R.id.tv_bottom) TextView tvBottom;
  @BindView(R.id.root_container) RelativeLayout root_container;

  public void showDialog(Context mContext) {

    View layout = View.inflate(mContext, R.layout.dialog_private_car, null);
    ButterKnife.bind(this, layout);
    // The resource string is parsed as HTML, so its markup is rendered instead of shown as text.
    tv_info.setText(Html.fromHtml(mContext.getString(R.string.private_vehicle_content)));
    tvBottom.setText(mContext.getString(R.string.text_peninsular_malaysia_rates));
    dialog = new Dialog(mContext);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Back presses and outside taps don't close it; the OK button is the way out.
    dialog.setCancelable(false);
    dialog.setContentView(layout);
    // Clears the default window background; only the layout's own views are drawn.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.show();

    Window window = dialog.getWindow();
    // Keeps only the screen-size bits. Large and larger screens get a fixed width from a
    // dimension; smaller screens get the display width minus twice space_large_plus, e.g. 1080 px
    // with 48 px → 984 px. The height always wraps content.
    int sizeLayout = mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    //large screens use a fixed dialog width
    if (sizeLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
      window.setLayout(mContext.getResources().getDimensionPixelSize(R.dimen.xxhdpi_dialog_width), WindowManager.LayoutParams.WRAP_CONTENT);
    } else {
      DisplayMetrics metrics = new DisplayMetrics();
      window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
      int width = metrics.widthPixels;
      window.setLayout((width - (mContext.getResources().getDimensionPixelSize(R.dimen.space_large_plus) * 2)), WindowManager.LayoutParams.WRAP_CONTENT);
    }
    Typeface tfRegular = ResourcesCompat.getFont(mContext, R.font.raleway_extrabold);
    // The OK button uses the raleway_extrabold font resource.
    btnOk.setTypeface(tfRegular);
  }

  @OnClick(R.id.btn_ok) void onClick() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }
}
