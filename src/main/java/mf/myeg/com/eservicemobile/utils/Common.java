/*
 * Stateless static helpers for UI work and for formatting or checking values. The UI side covers
 * colours, the keyboard, scrolling, bitmaps and dp/pixel conversion. The value side covers prices,
 * card numbers, card expiry and service numbers. Each method depends only on its arguments and the
 * passed context. The only shared state is a constant hex digit table, and scrollToView is the one
 * method that relies on a helper, the recursive offset walk.
 */
package mf.myeg.com.eservicemobile.utils;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;

import timber.log.Timber;

public class Common {


    private static String LOG_TAG = Common.class.getSimpleName();


    public Common() {
    }

    /**
     * Copies the string-array resource into a mutable ArrayList, so callers can add or remove
     * items; the list from Arrays.asList alone has a fixed size.
     */
    public static ArrayList<String> getArrayListFromResource(Context context, int arrayId) {
        return new ArrayList<>(Arrays.asList(context.getResources().getStringArray(arrayId)));
    }

    /**
     * animate button color
     *
     * @param context
     * @param btnFrom
     * @param from
     * @param to
     * @param duration
     */
    public static void animateButtonColor(final Context context, final Button btnFrom,
                                          final int from, final int to, long duration) {

        // from and to are colour resource ids, resolved here to ARGB ints. ArgbEvaluator then
        // blends each channel separately instead of interpolating the raw int.
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setIntValues(context.getResources().getColor(from),
                context.getResources().getColor(to));
        valueAnimator.setEvaluator(new ArgbEvaluator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame tints the button's existing background with MULTIPLY. The visible
                // colour is therefore the animated colour combined with the background's own
                // colours, not a plain fill.
                btnFrom.getBackground().setColorFilter((Integer) animation.getAnimatedValue(),
                        PorterDuff.Mode.MULTIPLY);
            }
        });

        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    /**
     * Converts html text to spanned text
     *
     * @param html
     */
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Show keyboard
     *
     * @param context
     */
    public static void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state. SHOW_FORCED shows it when hidden, and
        // HIDE_IMPLICIT_ONLY limits hiding to a keyboard that was not explicitly requested.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Hides keyboard
     *
     * @param activity
     */
    public static void hideKeyboard(Activity activity) {
        try {
            // peekDecorView can return null before the window is set up. Any exception from this
            // block is caught and logged, so an early call does nothing instead of crashing.
            View view = activity.getWindow().peekDecorView();
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static String formatDoublePriceDisplay(double price) {
        // "0.00" always prints two decimals and at least one integer digit: 5 gives "5.00".
        DecimalFormat numberFormat = new DecimalFormat("0.00");
        return numberFormat.format(price);
    }

    public static String formatIntegerPriceDisplay(int price) {
        // "0.00" always prints at least one integer digit, so 0 prints as "0.00" and 12 as "12.00".
        DecimalFormat numberFormat = new DecimalFormat("0.00");
        return numberFormat.format(price);
    }

    public static String formatStringPriceDisplay(String strPrice) {
        Timber.e("PRICE: " + strPrice);
        // A non-numeric string makes Double.valueOf throw NumberFormatException, and it is not
        // caught here.
        return formatDoublePriceDisplay(Double.valueOf(strPrice));
    }

    public static String formatCurrency(Context context, String price) {
        return context.getString(R.string.currency_malaysia)+ " " + price;
    }

    public static String formatGram(Context context, String gram) {
        return gram + " " + context.getString(R.string.unit_gram_full);
    }

    public static float convertPixelsToDp(Context context, float px) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / 160 is the scale against the 160 dpi baseline. At 480 dpi the factor is 3,
        // so 90 px becomes 30 dp.
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    public static float convertDPtoPixels(Context context, float dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        return px;
    }

    public static int dpToPx(int dp, Context context) {
        float density = context.getResources()
                .getDisplayMetrics()
                .density;
        // The cast truncates: 10 dp at density 2.625 gives 26.25, returned as 26.
        return (int) ((float) dp * density);
    }

    public static void scrollToView(final NestedScrollView nestedScrollView, final View view) {
        // Animates scrollY to the view's top offset inside the scroll view over 500 ms. The view
        // must sit somewhere inside nestedScrollView, because the offset is found by walking up
        // its parents.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(nestedScrollView, "scrollY",
                getDeepChildOffset(nestedScrollView, view.getParent(), view, new Point()).y);
        objectAnimator.setDuration(500).start();
    }

    /**
     * Adds the child's left and top to the running offset, then recurses with the parent as the
     * new child until the parent is mainParent. Example: a view at top 40 inside a card at top
     * 200, where the card sits directly in the scroll view, gives y = 240. Every ancestor up to
     * mainParent must be a ViewGroup for the cast.
     */
    private static Point getDeepChildOffset(final ViewGroup mainParent, final ViewParent parent,
                                            final View child, final Point accumulatedOffset) {
        final ViewGroup parentGroup = (ViewGroup) parent;
        accumulatedOffset.x += child.getLeft();
        accumulatedOffset.y += child.getTop();
        if (parentGroup.equals(mainParent)) {
            return accumulatedOffset;
        }
        return getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
    }

    private static Bitmap getBitmap(VectorDrawable vectorDrawable) {
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap getBitmapFromVectorDrawable(Drawable drawable) {
        // Renders any Drawable at its intrinsic size into an ARGB_8888 bitmap by drawing it over
        // the full canvas. The drawable needs a positive intrinsic width and height, or
        // createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    public static Bitmap getBitmap(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // Bitmap resources are decoded straight from the resource. Vectors are rasterised at their
        // intrinsic size, and any other drawable type throws IllegalArgumentException.
        if (drawable instanceof BitmapDrawable) {
            return BitmapFactory.decodeResource(context.getResources(), drawableId);
        } else if (drawable instanceof VectorDrawable) {
            return getBitmapFromVectorDrawable(drawable);
        } else {
            throw new IllegalArgumentException("unsupported drawable type");
        }
    }

    private static final char[] hexArray = "0123456789ABCDEF".toCharArray();
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            // Masking with 0xFF turns the signed byte into 0..255, so negative bytes do not
            // sign-extend. The high nibble picks the first digit and the low nibble the second.
            // Example: bytes {10, -1} give "0AFF".
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    public static String formatCreditCard(String creditCard, String separator) {
        char[] chars = creditCard.toCharArray();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < chars.length; i++) {
            // A separator goes before every fourth character except the first, so
            // "1234567812345678" with " " becomes "1234 5678 1234 5678". The last group may be
            // shorter.
            if (i % 4 == 0 && i > 0) {
                builder.append(separator);
            }
            builder.append(chars[i]);
        }

        return builder.toString();
    }

    public static boolean checkCreditCardExpiry(String expiry) {
        int month, year;
        try {
            // Expects the form MM?YY, with any single character at index 2. A non-numeric part
            // or a string shorter than five characters makes this method return false.
            String yearString = expiry.substring(3, 5);
            String monthString = expiry.substring(0, 2);
            year = Integer.parseInt(yearString);
            month = Integer.parseInt(monthString);
        } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
            return false;
        }

        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        String yearString = "" + calendar.get(Calendar.YEAR);
        // Keeps the last two digits of the current four-digit year so it can be compared with the
        // two-digit card year.
        int currentYear = Integer.parseInt(yearString.substring(2, 4));

        // Returns true only when the card's month and year are already behind the current ones;
        // the card's own month does not count as passed. Example: card month 3 of the current year
        // gives false while the current month is 3 and true once it is 4.
        if (currentYear > year)
        {
            return true;
        } else if (currentYear == year){
            if (currentMonth > month) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static void startAnyStore(Context context, String packageName) {
        // Opens the store listing through a market: URI. NEW_TASK lets a non-activity context
        // start it. If no app handles the URI, the ActivityNotFoundException is swallowed and
        // nothing happens.
        Uri uri = Uri.parse("market://details?id="+packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
        }
    }

    public static void setImgStore(Context context, ImageView imageView){
        // Shows the English store badge when LocaleHelper reports English, and the ms badge for
        // any other language.
        if(LocaleHelper.isEnglishLanguage(context)){
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_googleplay_en));
        }else{
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_googleplay_ms));
        }
    }


    /**
     *
     * @param serviceNumber
     * @param serviceType Current service type to be validated
     */
    public static boolean isAllowDigital(String serviceNumber, ServiceType serviceType) {
        // If the number contains any letter, only the prefixes T, RF/, C/F or B/F are accepted. A
        // lettered number without one of them is refused before the length check.
        if (serviceNumber.matches(".*[a-zA-Z]+.*")) {

            if(serviceNumber.startsWith("T") ||
                    serviceNumber.startsWith("RF/") ||
                    serviceNumber.startsWith("C/F") ||
                    serviceNumber.startsWith("B/F")){
                return true;
            } else {
                return false;

            }
        }
        // A number with no letters must be exactly 12 characters, and its second character
        // decides. 0–3 is always allowed, 5 only for CDL, 9 only for RTX, and anything else is
        // refused. Example: "151234567890" is allowed only for CDL.
        if(serviceNumber.length()==12){
            switch (serviceNumber.charAt(1)){
                case '0':
                case '1':
                case '2':
                case '3':
                    return true;
                case '5':
                        if(serviceType == ServiceType.CDL)
                            return true;
                        else
                            return false;
                case '9':
                    if(serviceType == ServiceType.RTX)
                        return true;
                    else
                        return false;

                default:
                    return false;
            }
        }
        return false;
    }

}
