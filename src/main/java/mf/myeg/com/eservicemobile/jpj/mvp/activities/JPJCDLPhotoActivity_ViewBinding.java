/*
 * Binds a JPJCDLPhotoActivity's view fields and six click targets to the view tree under a source
 * view, and releases them in unbind. Each required view is looked up by id and cast to its field
 * type. Clickable views get a debouncing listener that forwards to the matching activity method,
 * and are kept in fields so unbind can detach those listeners. unbind clears the target first and
 * throws if called again.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity_ViewBinding;

public class JPJCDLPhotoActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  private JPJCDLPhotoActivity target;

  private View view2131362455;

  private View view2131363195;

  private View view2131363274;

  private View view2131362406;

  private View view2131362431;

  private View view2131361957;

  public JPJCDLPhotoActivity_ViewBinding(JPJCDLPhotoActivity target) {
    // With no source given, the decor view is used, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public JPJCDLPhotoActivity_ViewBinding(final JPJCDLPhotoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Found once as a plain View because it serves both as the btnCollection field and as the
    // onChooseCollection click target.
    view = Utils.findRequiredView(source, R.id.jpj_collection_method_button, "field 'btnCollection' and method 'onChooseCollection'");
    target.btnCollection = Utils.castView(view, R.id.jpj_collection_method_button, "field 'btnCollection'", Button.class);
    view2131362455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, matching onChooseCollection(View).
        target.onChooseCollection(p0);
      }
    });
    // The "incorrect details" text view is bound as btnNotMeetRequirement and opens the exit
    // dialog through onNotMeetRequirement.
    view = Utils.findRequiredView(source, R.id.tv_incorrect_details, "field 'btnNotMeetRequirement' and method 'onNotMeetRequirement'");
    target.btnNotMeetRequirement = Utils.castView(view, R.id.tv_incorrect_details, "field 'btnNotMeetRequirement'", TextView.class);
    view2131363195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotMeetRequirement(p0);
      }
    });
    // Plain fields without click handlers are looked up and typed in one step, and a missing id
    // throws an exception naming the field.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvRequirements = Utils.findRequiredViewAsType(source, R.id.tv_requirements, "field 'tvRequirements'", TextView.class);
    // The sample-photo text is both a field and the trigger for onSamplePhoto, which takes no view
    // argument.
    view = Utils.findRequiredView(source, R.id.tv_sample_photo, "field 'tvSamplePhoto' and method 'onSamplePhoto'");
    target.tvSamplePhoto = Utils.castView(view, R.id.tv_sample_photo, "field 'tvSamplePhoto'", TextView.class);
    view2131363274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSamplePhoto();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The back icon and the logo share onBackPressed, so both close the screen and record the back
    // event.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackPressed'");
    view2131362406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo, "method 'onBackPressed'");
    view2131362431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    // onReturn just calls onBackPressed, so this button behaves like the back icon.
    view = Utils.findRequiredView(source, R.id.btn_go_to_previous, "method 'onReturn'");
    view2131361957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturn();
      }
    });
  }

  @Override
  public void unbind() {
    JPJCDLPhotoActivity target = this.target;
    // A second unbind fails here because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCollection = null;
    target.btnNotMeetRequirement = null;
    target.ivPhoto = null;
    target.tvRequirements = null;
    target.tvSamplePhoto = null;
    target.tvTitle = null;
    target.toolbar = null;

    // Each listener is removed before its field is cleared, so the views no longer reference the
    // activity.
    view2131362455.setOnClickListener(null);
    view2131362455 = null;
    view2131363195.setOnClickListener(null);
    view2131363195 = null;
    view2131363274.setOnClickListener(null);
    view2131363274 = null;
    view2131362406.setOnClickListener(null);
    view2131362406 = null;
    view2131362431.setOnClickListener(null);
    view2131362431 = null;
    view2131361957.setOnClickListener(null);
    view2131361957 = null;

    // The base binding is released only after this class's own fields and listeners.
    super.unbind();
  }
}
