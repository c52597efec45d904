/*
 * Connects DBKLCheckSummonsActivity's fields and click handlers to its layout. The constructor
 * looks up each required view in source by id, casts the typed ones and attaches debouncing click
 * listeners that call onSearchClicked, onPayClicked or onBackPressed. The clicked views are kept
 * in this object's own fields so unbind can detach their listeners. unbind nulls every activity
 * field and works once; a second call throws IllegalStateException.
 */
package mf.myeg.com.eservicemobile.dbkl.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eightbitlab.com.blurview.BlurView;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.SuggestionEditTextView;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity_ViewBinding;

public class DBKLCheckSummonsActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
    private DBKLCheckSummonsActivity target;

    private View btnSearchView;
    private View btnPaySummonsView;
    private View ivBackView;
    private View ivLogoView;

    public DBKLCheckSummonsActivity_ViewBinding(DBKLCheckSummonsActivity activity) {
        // Uses the window's decor view as the root that all ids are searched under.
        this(activity, activity.getWindow().getDecorView());
    }

    public DBKLCheckSummonsActivity_ViewBinding(final DBKLCheckSummonsActivity target, View source) {
        // The base binding runs first and binds the fields of the parent activity class.
        super(target, source);

        this.target = target;
        target.focusThief = Utils.findRequiredView(source, R.id.focus_thief, "field 'focusThief'");
        target.setSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'setSearch'", SuggestionEditTextView.class);
        // A required lookup fails with an error naming the field or method when the id is absent
        // from the layout. The same view serves as both the btnSearch field and the click target.
        View view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onSearchClicked'");
        target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
        btnSearchView = view;
        // Debouncing drops rapid repeat clicks, so one tap starts one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClicked();
            }
        });
        target.rlNoResult = Utils.findRequiredView(source, R.id.rl_no_result, "field 'rlNoResult'");
        target.llRecyclerView = Utils.findRequiredView(source, R.id.ll_recycler_view, "field 'llRecyclerView'");
        target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'rvSearchList'", RecyclerView.class);
        target.rlRoot = Utils.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'scrollView'", NestedScrollView.class);
        target.flPaySummons = Utils.findRequiredViewAsType(source, R.id.fl_pay_summons, "field 'flPaySummons'", BlurView.class);

        view = Utils.findRequiredView(source, R.id.btn_pay_summons, "field 'btnPaySummons' and method 'onPayClicked'");
        target.btnPaySummons = Utils.castView(view, R.id.btn_pay_summons, "field 'btnPaySummons'", Button.class);
        btnPaySummonsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPayClicked();
            }
        });

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // The back and logo icons get no field, only listeners, and both call onBackPressed.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackPressed'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_logo, "method 'onBackPressed'");
        ivLogoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });

    }

    @Override
    public void unbind() {
        DBKLCheckSummonsActivity target = this.target;
        // Clearing target first makes a second unbind hit this guard instead of running twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.focusThief = null;
        target.setSearch = null;
        target.btnSearch = null;
        target.rlNoResult = null;
        target.llRecyclerView = null;
        target.rvSearchList = null;
        target.rlRoot = null;
        target.scrollView = null;
        target.flPaySummons = null;
        target.btnPaySummons = null;
        target.tvTitle = null;
        target.toolbar = null;

        // Listeners are removed so the views no longer hold the callbacks that reference the
        // activity.
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
        btnPaySummonsView.setOnClickListener(null);
        btnPaySummonsView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivLogoView.setOnClickListener(null);
        ivLogoView = null;

        super.unbind();
    }
}
