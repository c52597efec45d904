/*
 * Binds the card row views of a PgwCardsViewHolder by id: the wrapper as a plain View, and the
 * image, text and checkbox fields by type. unbind clears the stored target and every field. It
 * must be called only once after construction.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class CardListAdapter$PgwCardsViewHolder_ViewBinding implements Unbinder {
  private CardListAdapter.PgwCardsViewHolder target;

  public CardListAdapter$PgwCardsViewHolder_ViewBinding(CardListAdapter.PgwCardsViewHolder target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType fail with an error naming the field when the id
    // is missing from the layout or the view has the wrong type.
    target.cardWrapper = Utils.findRequiredView(source, R.id.card_wrapper, "field 'cardWrapper'");
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvBankCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_bank_name, "field 'tvBankCardName'", TextView.class);
    target.ivCardType = Utils.findRequiredViewAsType(source, R.id.iv_card_type, "field 'ivCardType'", ImageView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.iconSelected = Utils.findRequiredViewAsType(source, R.id.icon_selected, "field 'iconSelected'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CardListAdapter.PgwCardsViewHolder target = this.target;
    // A repeated unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardWrapper = null;
    target.ivImage = null;
    target.tvBankCardName = null;
    target.ivCardType = null;
    target.tvCardNum = null;
    target.iconSelected = null;
    target.checkBox = null;
  }
}
