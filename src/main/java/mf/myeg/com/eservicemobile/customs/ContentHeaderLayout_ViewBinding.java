/*
 * Connects ContentHeaderLayout's three view fields to its children by id, and clears them again on
 * unbind. The one-argument constructor searches the layout itself for the views; unbind works only
 * once, since a second call finds the target already null and throws.
 */
package mf.myeg.com.eservicemobile.customs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class ContentHeaderLayout_ViewBinding implements Unbinder {
    private ContentHeaderLayout target;

    public ContentHeaderLayout_ViewBinding(ContentHeaderLayout target) {
        this(target, target);
    }

    public ContentHeaderLayout_ViewBinding(ContentHeaderLayout target, View source) {
        this.target = target;

        // Each lookup is required, and the TextView lookups also cast to the field's type.
        target.llRoot = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
        target.tvSubHeader = Utils.findRequiredViewAsType(source, R.id.tv_subheader, "field 'tvSubHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        ContentHeaderLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot = null;
        target.tvHeader = null;
        target.tvSubHeader = null;
    }
}
