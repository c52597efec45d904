/*
 * Binds the landing screen's PPZ card to OnClickPPZ through a debouncing click listener. The card
 * is kept so unbind can remove that listener. The lookup is required, so a layout without the card
 * throws when binding.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity_ViewBinding;

public class ZakatCalculatorLandingActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  private ZakatCalculatorLandingActivity target;

  private View view7f090067;

  public ZakatCalculatorLandingActivity_ViewBinding(ZakatCalculatorLandingActivity target) {
    // Uses the window's decor view as the root in which the card is searched for.
    this(target, target.getWindow().getDecorView());
  }

  public ZakatCalculatorLandingActivity_ViewBinding(ZakatCalculatorLandingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.card_zakat_ppz, "method 'OnClickPPZ'");
    view7f090067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPPZ();
      }
    });
  }

  @Override
  public void unbind() {
    // Only the card's listener is detached here, since no activity fields are bound; a second call
    // finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090067.setOnClickListener(null);
    view7f090067 = null;

    super.unbind();
  }
}
