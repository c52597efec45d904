/*
 * Connects the address-editing activity's views and click handlers to fields on the target
 * activity, and later disconnects them. The constructor first lets the base binding do its part,
 * then looks up each required view by id in the source hierarchy and assigns it to the target. It
 * also attaches debounced listeners that forward back and save taps to the target's methods.
 * unbind reverses every step and may run only once per binding.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class ProfileEditAddressActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
	private ProfileEditAddressActivity target;

	/**
	 * These are kept only so unbind can detach their listeners; ivBack and llBack both route to
	 * OnClickClose.
	 */
	private View ivBackView;
	private View btnSaveChangesView;
	private View llBackView;

	public ProfileEditAddressActivity_ViewBinding(ProfileEditAddressActivity target) {
		// The window's decor view is used as the root, so lookups cover the whole activity layout.
		this(target, target.getWindow().getDecorView());
	}

	public ProfileEditAddressActivity_ViewBinding(final ProfileEditAddressActivity target, View source) {
		// The base class binds its own fields first, before this class binds the address-specific
		// views.
		super(target, source);

		this.target = target;

		View view;
		// findRequiredView throws if the id is absent; the description string only feeds that
		// error message.
		target.layoutDeliveryAddress = Utils.findRequiredView(source, R.id.layout_profile_edit_delivery_address, "field 'layoutDeliveryAddress'");
		target.layoutBillingAddress = Utils.findRequiredView(source, R.id.layout_profile_edit_billing_address, "field 'layoutBillingAddress'");
		target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClickClose'");
		// castView checks that the found view really is an ImageView before storing it on the
		// target.
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
		ivBackView = view;
		// The debouncing listener drops a second tap that arrives before the first is handled, so
		// OnClickClose is not run twice by a quick double tap.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClickClose();
			}
		});
		target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.btn_save_changes, "field 'btnSaveChanges' and method 'onClickUpdate'");
		target.btnSaveChanges = Utils.castView(view, R.id.btn_save_changes, "field 'btnSaveChanges'", Button.class);
		btnSaveChangesView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickUpdate();
			}
		});
		target.focusThief = Utils.findRequiredView(source, R.id.focus_thief, "field 'focusThief'");
		// ll_back gets a click handler only; the target has no field for it.
		view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickClose'");
		llBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClickClose();
			}
		});
	}

	@Override
	public void unbind() {
		ProfileEditAddressActivity target = this.target;
		// A second unbind throws here, because target was already set to null by the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.layoutDeliveryAddress = null;
		target.layoutBillingAddress = null;
		target.root = null;
		target.tvTitle = null;
		target.ivBack = null;
		target.ivProfile = null;
		target.btnSaveChanges = null;
		target.focusThief = null;

		// Removing the listeners drops the anonymous classes' references to the target activity.
		ivBackView.setOnClickListener(null);
		ivBackView = null;
		btnSaveChangesView.setOnClickListener(null);
		btnSaveChangesView = null;
		llBackView.setOnClickListener(null);
		llBackView = null;

		// The base fields are released last, after this class's own fields and listeners.
		super.unbind();
	}
}
