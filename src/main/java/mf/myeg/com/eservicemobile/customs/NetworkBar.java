/*
 * A connection status bar that shows a message and, while reconnecting, an endlessly scrolling
 * loading strip. startAnimate turns a tile drawable into a bitmap and builds ten copies of it,
 * each rotated further left with wrap-around. It plays them as a looping AnimationDrawable behind
 * the icon and shows the reconnect text. refreshLayout and setLanguage show the offline text
 * instead, using the Resources kept in res, so the message can follow a chosen language.
 */
package mf.myeg.com.eservicemobile.customs;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import mf.myeg.com.eservicemobile.R;

public class NetworkBar extends LinearLayout {
  @BindView(R.id.sn_message)
  TextView message;

  @BindView(R.id.root_view)
  LinearLayout rootView;

  @BindView(R.id.loading_icon)
  ImageView loadingIcon;

  /**
   * Resources used for the message strings. startAnimate and setLanguage set it, and refreshLayout
   * falls back to getResources when it is still null.
   */
  Resources res;

  public NetworkBar(Context context) {
    this(context, null);
  }

  public NetworkBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NetworkBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    final LayoutInflater inflater = LayoutInflater.from(getContext());
    inflater.inflate(R.layout.sticky_notification_layout, this, true);
    ButterKnife.bind(this);
  }

  public void startAnimate(Resources res) {
    // Stores the resources first, so a later refreshLayout reuses the same language.
    initAnimation(this.res = res);
  }


  private void initAnimation(Resources res) {
    AnimationDrawable animation = getAnimation(getBitmap(R.drawable.illus_loading_bar_tile));
    loadingIcon.setBackground(animation);
    animation.start();
    message.setText(res.getString(R.string.connection_bar_reconnect));
  }


  /**
   * Draws the drawable onto an ARGB_8888 bitmap of its intrinsic size, returning null when the
   * resource cannot be loaded.
   */
  private Bitmap getBitmap(int id) {
    Drawable mDrawable = AppCompatResources.getDrawable(getContext(), id);
    if (mDrawable == null) return null;
    Canvas mCanvas = new Canvas();
    Bitmap mBitmap =
        Bitmap.createBitmap(mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    mCanvas.setBitmap(mBitmap);
    mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
    mDrawable.draw(mCanvas);

    return mBitmap;
  }

  /**
   * Rotates the image left by offset pixels. With width 100 and offset 30, columns 30–99 move to
   * 0–69, and the wrap step copies columns 0–29 to 70–99.
   */
  private Bitmap getShiftedBitmap(Bitmap image, int offset) {
    Bitmap shiftedBitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), image.getConfig());

    Canvas canvas = new Canvas(shiftedBitmap);
    Rect src = new Rect(offset, 0, image.getWidth(), image.getHeight());
    Rect dest = new Rect(src);
    dest.offset(-offset, 0);
    canvas.drawBitmap(image, src, dest, null);

    // With offset 0 this rectangle is empty, so the frame is a plain copy of the image.
    Rect wrapSrc = new Rect(0, 0, offset, image.getHeight());
    Rect wrapDest = new Rect(wrapSrc);
    wrapDest.offset(image.getWidth() - offset, 0);
    canvas.drawBitmap(image, wrapSrc, wrapDest, null);

    return shiftedBitmap;
  }

  private List<Bitmap> getShiftedBitmaps(Bitmap image) {
    int STEPS = 10;
    // Integer division, so a width of 105 gives a step of 10 and offsets 0 to 90. A width below 10
    // gives step 0 and ten identical frames.
    final int step = image.getWidth() / STEPS;
    List<Bitmap> bitmaps = new ArrayList<>();
    for (int i = 0; i < STEPS; i++)
      bitmaps.add(getShiftedBitmap(image, i * step));
    return bitmaps;
  }

  private AnimationDrawable getAnimation(Bitmap image) {
    AnimationDrawable animationDrawable = new AnimationDrawable();
    // Loops indefinitely. Ten frames at 50 ms each make one full scroll every 500 ms.
    animationDrawable.setOneShot(false);

    for (Bitmap b : getShiftedBitmaps(image)) {
      BitmapDrawable mDrawable = new BitmapDrawable(getResources(), b);
      // Repeating horizontally lets the tile fill an icon wider than the bitmap.
      mDrawable.setTileModeX(Shader.TileMode.REPEAT);
      animationDrawable.addFrame(mDrawable, 50);
    }

    return animationDrawable;
  }

  public void refreshLayout() {
    // Removing the background drops the animation, so the loading strip disappears.
    loadingIcon.setBackground(null);
    if (res == null) res = getResources();
    message.setText(res.getString(R.string.connection_bar_offline));
  }

  public void setLanguage(Resources resources) {
    res = resources;
    // Also stores resources, so later refreshLayout calls keep this language.
    message.setText(resources.getText(R.string.connection_bar_offline));
  }
}
