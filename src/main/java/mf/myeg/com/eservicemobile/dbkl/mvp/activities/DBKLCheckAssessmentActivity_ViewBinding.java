/*
 * Wires the activity to its layout. It finds each bound view in the source view, assigns it to the
 * activity's fields and attaches click listeners for search, pay, back and logo. unbind clears
 * those fields and listeners in the reverse direction. The views that have listeners are kept here
 * so their listeners can be removed later.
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

public class DBKLCheckAssessmentActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
    /**
     * Set to null by unbind, which lets a second unbind be detected.
     */
    private DBKLCheckAssessmentActivity target;

    /**
     * Kept only so that unbind can detach the click listener.
     */
    private View viewSearch;

    private View viewPaySummons;

    private View viewBack;

    private View viewLogo;

    public DBKLCheckAssessmentActivity_ViewBinding(DBKLCheckAssessmentActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public DBKLCheckAssessmentActivity_ViewBinding(final DBKLCheckAssessmentActivity target,
                                                   View source) {
        // The base class binds its own fields first.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws when the ID is missing from the layout, and the description
        // string names the field in the error.
        target.focusThief = Utils.findRequiredView(source, R.id.focus_thief, "field 'focusThief'");
        target.setSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'setSearch'", SuggestionEditTextView.class);
        // One lookup serves both the btnSearch field and its click handler.
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onSearchClicked'");
        target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
        viewSearch = view;
        // A DebouncingOnClickListener collapses rapid repeat clicks, so a double tap calls
        // onSearchClicked once.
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
        viewPaySummons = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPayClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Back and logo have no fields. Their views are kept only for their listeners, and both
        // route to onBackPressed.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackPressed'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_logo, "method 'onBackPressed'");
        viewLogo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        DBKLCheckAssessmentActivity target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

        // Removing the listeners drops their references to the activity. The view fields are then
        // nulled.
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewPaySummons.setOnClickListener(null);
        viewPaySummons = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewLogo.setOnClickListener(null);
        viewLogo = null;

        super.unbind();
    }
}
