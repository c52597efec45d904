/*
 * Assigns the header, content and info TextViews of TextViewContentLayout by id within the given
 * root, failing if any is absent or is not a TextView, and unbind sets those fields back to null;
 * a second unbind throws IllegalStateException.
 */
package mf.myeg.com.eservicemobile.customs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class TextViewContentLayout_ViewBinding implements Unbinder {
  private TextViewContentLayout target;

  @UiThread
  public TextViewContentLayout_ViewBinding(TextViewContentLayout target) {
    // Searches the target view itself, since its children were inflated into it.
    this(target, target);
  }

  @UiThread
  public TextViewContentLayout_ViewBinding(TextViewContentLayout target, View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    TextViewContentLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvContent = null;
    target.tvInfo = null;
  }
}
