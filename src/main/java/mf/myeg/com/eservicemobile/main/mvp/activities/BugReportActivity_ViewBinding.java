/*
 * Wires BugReportActivity's annotated fields and handlers to the views in its layout, and undoes
 * that wiring on unbind. The constructor finds each required view by id, casts it into the
 * matching activity field and attaches listeners: a TextWatcher whose afterTextChanged calls
 * onAfterTextChanged, and debouncing click listeners that call onAddAttachment, sendReport and
 * onBackPressed. The views that carry listeners are kept in fields so unbind can detach them.
 * unbind nulls the activity fields, removes the listeners and then lets the base binding clear its
 * own.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class BugReportActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private BugReportActivity target;

  /**
   * The edit text and its watcher are kept as a pair so unbind can remove exactly this watcher.
   */
  private View issueEdittextView;
  private TextWatcher issueEdittextTextWatcher;

  private View btnAttachmentView;

  private View btnSendReportView;

  private View ivBackView;

  private View ivLogoView;

  public BugReportActivity_ViewBinding(BugReportActivity target) {
    // Binds against the window's decor view, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BugReportActivity_ViewBinding(final BugReportActivity target, View source) {
    // The base class bindings are set up before this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.issue_edittext, "field 'issueEdittext' and method 'onAfterTextChanged'");
    target.issueEdittext = Utils.castView(view, R.id.issue_edittext, "field 'issueEdittext'", EditText.class);
    issueEdittextView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are empty.
    issueEdittextTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(issueEdittextTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_attachment, "field 'btnAttachment' and method 'onAddAttachment'");
    target.btnAttachment = Utils.castView(view, R.id.btn_attachment, "field 'btnAttachment'", ImageView.class);
    btnAttachmentView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAttachment();
      }
    });
    // Views with no handler are looked up and cast in a single step.
    target.attachmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.attachment_recylerview, "field 'attachmentRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_send_report, "field 'btnSendReport' and method 'sendReport'");
    target.btnSendReport = Utils.castView(view, R.id.btn_send_report, "field 'btnSendReport'", Button.class);
    btnSendReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendReport();
      }
    });
    target.attachmentLayout = Utils.findRequiredViewAsType(source, R.id.attachment_layout, "field 'attachmentLayout'", LinearLayout.class);
    target.attachmentSize = Utils.findRequiredViewAsType(source, R.id.attachment_size, "field 'attachmentSize'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.charLeftTextView = Utils.findRequiredViewAsType(source, R.id.tv_char_left, "field 'charLeftTextView'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The back and logo icons have no activity field; only their View is kept for unbind.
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
    BugReportActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.issueEdittext = null;
    target.btnAttachment = null;
    target.attachmentRecyclerview = null;
    target.btnSendReport = null;
    target.attachmentLayout = null;
    target.attachmentSize = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.charLeftTextView = null;
    target.coordinatorLayout = null;
    target.scrollView = null;

    ((TextView) issueEdittextView).removeTextChangedListener(issueEdittextTextWatcher);
    // The watcher is removed from the view before both references are dropped.
    issueEdittextTextWatcher = null;
    issueEdittextView = null;

    // Click listeners are detached so the views no longer reach the activity through them.
    btnAttachmentView.setOnClickListener(null);
    btnAttachmentView = null;

    btnSendReportView.setOnClickListener(null);
    btnSendReportView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;

    // Base bindings are cleared last, after this class's own.
    super.unbind();
  }
}
