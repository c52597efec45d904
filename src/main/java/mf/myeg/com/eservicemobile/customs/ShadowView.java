/*
 * Draws a bitmap decoded from a drawable resource at the view's top-left corner, using a white
 * fill paint with a red shadow layer. The view measures as a square whose side is the smaller of
 * the offered width and height. onSizeChanged records a center and radius from the final size.
 */
package mf.myeg.com.eservicemobile.customs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import mf.myeg.com.eservicemobile.R;

public class ShadowView extends View{

    Bitmap bm;
    Paint paint;
    private float mRadius;
    private float mCenterX;

    private float mCenterY;

    public ShadowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public void init(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // Blur radius 100 with the shadow offset 10 px right and 10 px down.
        paint.setShadowLayer(100, 10, 10, Color.RED);
        // Decoded once here and reused on every draw.
        bm = BitmapFactory.decodeResource(getResources(), R.drawable.logo_myeg);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bm, 0, 0, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mCenterX = w/2f;
        mCenterY = h/2f;
        // Example: a 300×300 view gives center (150, 150) and radius 150.
        mRadius = Math.min(w,h)/2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Spec modes are ignored. Example: offered 400×300 → measured 300×300.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int smallerSize = Math.min(widthSize,heightSize);
        setMeasuredDimension(smallerSize,smallerSize);
    }
}
