/*
 * Shows up to three texts, a header, a content line and an info line, from a
 * TextViewContentLayoutModel, inflating layout_textview_content and binding its three TextViews on
 * construction. setData casts the given IModel and passes its fields to initializeProperties,
 * which shows each TextView only when its text is non-empty and sets it to GONE otherwise.
 */
package mf.myeg.com.eservicemobile.customs;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.model.IModel;
import mf.myeg.com.eservicemobile.customs.model.TextViewContentLayoutModel;

import timber.log.Timber;

public class TextViewContentLayout extends LinearLayout {

    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    /**
     * Both shorter constructors chain to the three-argument one, so init runs exactly once per
     * instance.
     */
    public TextViewContentLayout(Context context) {
        this(context, null);
    }

    public TextViewContentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_textview_content, this, true);

        ButterKnife.bind(this);
    }

    public void setData(IModel model) {
        // A model of another IModel type fails this cast with ClassCastException; only a null
        // model reaches the else branch and is logged.
        TextViewContentLayoutModel textViewModel = (TextViewContentLayoutModel) model;

        if (textViewModel != null)
            initializeProperties(textViewModel.getHeader(), textViewModel.getContent(), textViewModel.getInfo());
        else
            Timber.e("Error: IModel is not EditTextWithUnitModel");
    }

    /**
     * Each line is handled on its own: header "Total", content "" and info null show only the
     * header, since TextUtils.isEmpty treats null and "" alike. GONE removes a view from layout,
     * so no blank space is left where it was.
     */
    private void initializeProperties(String header, String content, String info) {
        // set header
        if (!TextUtils.isEmpty(header)) {
            tvHeader.setText(header);
            tvHeader.setVisibility(View.VISIBLE);
        } else
            tvHeader.setVisibility(View.GONE);

        // set content
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
        } else
            tvContent.setVisibility(View.GONE);

        // set info
        if (!TextUtils.isEmpty(info)) {
            tvInfo.setText(info);
            tvInfo.setVisibility(View.VISIBLE);
        } else
            tvInfo.setVisibility(View.GONE);
    }
}
