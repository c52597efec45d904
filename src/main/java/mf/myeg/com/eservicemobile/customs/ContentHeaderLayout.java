/*
 * A header block showing a title, an optional subtitle and a background color, set either from XML
 * attributes at inflation or later from a model through setData. Every constructor funnels into
 * the three-argument one, which inflates the layout and binds its views before reading attributes,
 * because applying the properties touches the bound TextViews and root view. Both paths end in the
 * same routine that sets text, visibility and color.
 */
package mf.myeg.com.eservicemobile.customs;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.model.ContentHeaderLayoutModel;
import mf.myeg.com.eservicemobile.customs.model.IModel;

import timber.log.Timber;

public class ContentHeaderLayout extends LinearLayout {

    @BindView(R.id.ll_root) View llRoot;
    @BindView(R.id.tv_header) TextView tvHeader;
    @BindView(R.id.tv_subheader) TextView tvSubHeader;

    /**
     * Kept to resolve color resource ids from models in setData.
     */
    private Context context;

    public ContentHeaderLayout(Context context) {
        this(context,null);
    }

    public ContentHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.content_header_layout, defStyleAttr,0);

        String subHeader = typedArray.getString(R.styleable.content_header_layout_chl_subHeader);
        String header = typedArray.getString(R.styleable.content_header_layout_chl_header);
        // Falls back to black when the attribute is absent.
        int backgroundColor = typedArray.getColor(R.styleable.content_header_layout_chl_backgroundColor,
                ContextCompat.getColor(context,R.color.md_black_1000));

        initializeProperties(header, subHeader, backgroundColor);
        // The attribute array is released only after all its values are read.
        typedArray.recycle();
    }

    private void init(){
        // attachToRoot is true, so the inflated views sit inside this layout and binding on this
        // finds them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_content_header, this, true);
        ButterKnife.bind(this);
    }

    private void initializeProperties(String header, String subHeader, int backgroundColor){
        tvHeader.setVisibility(View.VISIBLE);
        tvHeader.setText(header);

        // A null or empty subtitle hides its row with GONE, so it takes no space.
        if(TextUtils.isEmpty(subHeader)){
            tvSubHeader.setVisibility(View.GONE);
        }else {
            tvSubHeader.setVisibility(View.VISIBLE);
            tvSubHeader.setText(subHeader);
        }

        llRoot.setBackgroundColor(backgroundColor);
    }

    public void setData(IModel iModel){
        if(iModel instanceof ContentHeaderLayoutModel){
            ContentHeaderLayoutModel contentHeaderLayoutModel = (ContentHeaderLayoutModel) iModel;
            // The model's background color is a resource id, resolved here to a color value.
            initializeProperties(contentHeaderLayoutModel.getHeader(), contentHeaderLayoutModel.getSubHeader(),
                    ContextCompat.getColor(context, contentHeaderLayoutModel.getBackgroundColor()));
        }else{
            // Other model types leave the header unchanged and only log.
            Timber.e("Error: IModel is not ContentHeaderLayoutModel");
        }
    }

}
