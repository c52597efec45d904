/*
 * Inflates a notification card into this LinearLayout and lets callers set its message and
 * thumbnail. Message strings pass through TextHelper.fromHtml, so markup in them is rendered.
 * Every constructor chains to the three-argument one, which inflates and binds before any setter
 * can run.
 */
package mf.myeg.com.eservicemobile.customs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.utils.TextHelper;

public class SimpleNotificationHeader extends LinearLayout {

  @BindView(R.id.card_view)
  CardView llRoot;
  @BindView(R.id.item_thumb)
  ImageView itemThumb;
  @BindView(R.id.message)
  TextView message;

  private Context context;

  public SimpleNotificationHeader(Context context) {
    this(context, null);
  }

  public SimpleNotificationHeader(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SimpleNotificationHeader(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context = context;
    init();
  }

  private void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.notification_card, this, true);
    // The annotated fields stay null until this bind, so the setters depend on init having
    // finished.
    ButterKnife.bind(this);
  }

  public void setMessage(String msg) {
    message.setText(TextHelper.fromHtml(msg));
  }

  public void setIndicator(Drawable src) {
    itemThumb.setImageDrawable(src);
  }
}
