/*
 * Binds BaseCompatActivity's sticky notification view. It finds R.id.sticky_notification under the
 * given root, by default the window's decor view, stores it as networkBar and, when found, sets a
 * debounced click listener that calls onClickNotification. unbind undoes both and may run only
 * once.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.NetworkBar;

public class BaseCompatActivity_ViewBinding implements Unbinder {
    private BaseCompatActivity target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View view1707;

    public BaseCompatActivity_ViewBinding(BaseCompatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseCompatActivity_ViewBinding(BaseCompatActivity target, View source) {
        this.target = target;

        View view;
        view = source.findViewById(R.id.sticky_notification);
        // castView checks the type; a missing view leaves networkBar null, matching @Optional on
        // the click handler.
        target.networkBar = Utils.castView(view, R.id.sticky_notification, "field 'networkBar'", NetworkBar.class);
        if (view != null) {
            view1707 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickNotification();
                }
            });
        }
    }

    @Override
    public void unbind() {
        BaseCompatActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.networkBar = null;

        if (view1707 != null) {
            view1707.setOnClickListener(null);
            view1707 = null;
        }
    }
}
