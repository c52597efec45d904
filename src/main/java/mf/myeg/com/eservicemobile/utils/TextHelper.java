/*
 * Static text helpers used for display and input. They turn HTML into spans, capitalise words, cut
 * text to a length, mask all but the last four characters, build multi-part TextView text with
 * per-part styles and colours, percent-encode URL parameters and build character-whitelist input
 * filters. No method keeps state; the only shared values are each FontType's style and the mask
 * length. The two multi-typeface setters run one builder loop, and the colourless one passes null
 * colours.
 */
package mf.myeg.com.eservicemobile.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

public class TextHelper {

    /**
     * The Open Sans faces the app writes in; the spans keep the view's font family and apply the
     * face's style.
     */
    public enum FontType {
        /**
         * Each face carries a Typeface style constant, which StyleSpan applies over the view's
         * current family.
         */
        OPENSANS_REGULAR(Typeface.NORMAL),
        OPENSANS_BOLD(Typeface.BOLD),
        OPENSANS_ITALIC(Typeface.ITALIC);

        private final int style;

        FontType(int style) {
            this.style = style;
        }
    }

    /**
     * The number of trailing characters maskText leaves visible.
     */
    private static final int MASK_VISIBLE_CHARS = 4;

    public static Spanned fromHtml(String html) {
        // Null becomes an empty string so the result is never null. Legacy mode separates block
        // elements such as paragraphs with blank lines.
        return HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * "KUALA LUMPUR" becomes "Kuala Lumpur".
     */
    public static String capitalize(String text) {
        if (TextUtils.isEmpty(text)) {
            // Null and empty input come back unchanged.
            return text;
        }
        StringBuilder builder = new StringBuilder(text.length());
        boolean startOfWord = true;
        // The whole text is lower-cased first, and only a character after whitespace starts a
        // word. So "O'NEIL-SMITH" becomes "O'neil-smith", because the hyphen and apostrophe do not
        // start new words.
        for (char c : text.toLowerCase(Locale.getDefault()).toCharArray()) {
            builder.append(startOfWord ? Character.toUpperCase(c) : c);
            startOfWord = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    public static SpannableString formatTextWithFont(Context context, String text, FontType fontType) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new StyleSpan(fontType.style), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static String getStringUptoMaximum(String text, int maximum) {
        // A null text comes back unchanged, and so does a text no longer than maximum. Either way
        // the original reference is returned.
        if (text == null || text.length() <= maximum) {
            return text;
        }
        return text.substring(0, maximum);
    }

    /**
     * Shows only the last four characters: "901231145678" becomes "********5678".
     */
    public static String maskText(String text) {
        if (text == null || text.length() <= MASK_VISIBLE_CHARS) {
            return text;
        }
        // For "901231145678" (12 characters), masked is 8: eight asterisks are followed by
        // characters 8 to 11, "5678".
        int masked = text.length() - MASK_VISIBLE_CHARS;
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < masked; i++) {
            builder.append('*');
        }
        return builder.append(text, masked, text.length()).toString();
    }

    /**
     * Sets the texts one after the other, each in its own face; withSpace puts a space between them.
     */
    public static void setTextWithMultipleTypeface(Context context, TextView textView, List<String> texts,
                                                   List<FontType> fontTypes, boolean withSpace) {
        setTextWithMultipleTypefaceAndColor(context, textView, texts, fontTypes, null, withSpace);
    }

    /**
     * As setTextWithMultipleTypeface, with each text in the colour resource at the same index.
     */
    public static void setTextWithMultipleTypefaceAndColor(Context context, TextView textView, List<String> texts,
                                                           List<FontType> fontTypes, List<Integer> colorResIds,
                                                           boolean withSpace) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // texts, fontTypes and a non-null colorResIds are read by the same index, so each list
        // needs at least texts.size() entries.
        for (int i = 0; i < texts.size(); i++) {
            if (withSpace && i > 0) {
                builder.append(' ');
            }
            // start is taken after the separating space, so the style and colour spans cover only
            // the text itself.
            int start = builder.length();
            builder.append(texts.get(i));
            builder.setSpan(new StyleSpan(fontTypes.get(i).style), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (colorResIds != null) {
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorResIds.get(i))),
                        start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(builder);
    }

    /**
     * Makes user input safe for a URL part that is sent as already encoded.
     */
    public static String sanitizeParameter(String parameter) {
        if (parameter == null) {
            return "";
        }
        try {
            // URLEncoder uses form encoding, which writes a space as "+". Swapping it for "%20"
            // gives path-style encoding, so " a b " is trimmed and becomes "a%20b". A literal "+"
            // in the input is already "%2B" by then and is left alone.
            return URLEncoder.encode(parameter.trim(), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required on every Java platform, so this branch only wraps a
            // checked exception that cannot arise in practice.
            throw new IllegalStateException(e);
        }
    }

    /**
     * An input filter that drops every character not in allowedChars.
     */
    public static InputFilter createFilter(final String allowedChars) {
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder(end - start);
            for (int i = start; i < end; i++) {
                if (allowedChars.indexOf(source.charAt(i)) >= 0) {
                    kept.append(source.charAt(i));
                }
            }
            // Under the InputFilter contract, null keeps the typed text as it is. Any other result
            // replaces it, so with allowedChars "0123456789", typing or pasting "1a2" inserts
            // "12".
            return kept.length() == end - start ? null : kept.toString();
        };
    }
}
