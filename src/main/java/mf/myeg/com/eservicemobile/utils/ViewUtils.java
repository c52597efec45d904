package mf.myeg.com.eservicemobile.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.github.florent37.diagonallayout.DiagonalLayout;
import com.google.android.material.snackbar.Snackbar;

import mf.myeg.com.eservicemobile.R;

public class ViewUtils {

    /**
     * Shows a modal spinner on a clear background and returns its dialog, for the caller to dismiss.
     */
    public static Dialog createProgressBar(Context context) {
        Dialog dialog = new Dialog(context);
        ProgressBar progressBar = new ProgressBar(context);
        // white, so that the spinner shows on the dimmed screen behind its transparent window
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));
        dialog.setContentView(progressBar);
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return dialog;
    }

    public static void showSnackbar(View view, CharSequence text, int durationMs) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).setDuration(durationMs).show();
    }

    /**
     * Sets the header's height to heightDp, plus the height of the screen's network bar while the
     * bar shows.
     */
    public static void updateDiagonalLayoutHeight(int heightDp, Context context, boolean withNetworkBar,
                                                  DiagonalLayout diagonalLayout) {
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp,
                context.getResources().getDisplayMetrics());
        View networkBar = diagonalLayout.getRootView().findViewById(R.id.sticky_notification);
        if (withNetworkBar && networkBar != null) {
            networkBar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            height += networkBar.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = diagonalLayout.getLayoutParams();
        params.height = height;
        diagonalLayout.setLayoutParams(params);
    }

    /**
     * Makes a list inside a scrolling parent as tall as all its rows, so it needs no scrolling of its own.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int width = listView.getWidth();
        int widthSpec = width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.UNSPECIFIED;
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }
}
