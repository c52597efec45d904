/*
 * Binds SplashActivity's background and logo views by id. Binding fails when either view is
 * missing or has another type. It also loads the fade-out animation into mLoadAnimation. unbind
 * clears the two view fields once and refuses a second call.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class SplashActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target) {
        // Without an explicit root, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        super(target, source);

        this.target = target;

        target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", FrameLayout.class);
        target.logo_myeg = Utils.findRequiredViewAsType(source, R.id.logo_myeg, "field 'logo_myeg'", ImageView.class);
        // The animation is loaded from the view's context and is left in place by unbind.
        target.mLoadAnimation = AnimationUtils.loadAnimation(source.getContext(), android.R.anim.fade_out);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind fails fast because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.background = null;
        target.logo_myeg = null;

        super.unbind();
    }
}
