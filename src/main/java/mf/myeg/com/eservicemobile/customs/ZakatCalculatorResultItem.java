/*
 * Displays one line of a zakat calculator result: a header, an amount and an optional info block,
 * from layout_zakat_calculator_result_item bound on construction. setData copies the model's texts
 * into the views and shows the info container only when the model reports that it has info.
 */
package mf.myeg.com.eservicemobile.customs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.model.ZakatCalculatorResultItemModel;

public class ZakatCalculatorResultItem extends LinearLayout {

    @BindView(R.id.tv_amount_header) TextView tvAmountHeader;
    @BindView(R.id.tv_amount) TextView tvAmount;
    @BindView(R.id.ll_amount_info) View llAmountInfo;
    @BindView(R.id.tv_amount_info) TextView tvAmountInfo;

    public ZakatCalculatorResultItem (Context context){
        this(context, null);
    }

    public ZakatCalculatorResultItem (Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public ZakatCalculatorResultItem (Context context, AttributeSet attrs, int defaultAttr){
        super(context, attrs, defaultAttr);
        init();
    }

    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_zakat_calculator_result_item, this, true);
        ButterKnife.bind(this);
    }

    /**
     * The info text is written whether or not the block is shown; when isHasInfo is false the
     * whole llAmountInfo container is set to GONE, not just tvAmountInfo, so it takes no space.
     */
    public void setData(ZakatCalculatorResultItemModel model){
        tvAmountHeader.setText(model.getAmountHeader());
        tvAmount.setText(model.getAmount());
        llAmountInfo.setVisibility(model.isHasInfo() ? VISIBLE : GONE);
        tvAmountInfo.setText(model.getInfo());

    }
}
