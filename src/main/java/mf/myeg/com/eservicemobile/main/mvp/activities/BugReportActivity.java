/*
 * Screen where the user types a bug description, attaches gallery images and sends them as an
 * email request through the presenter. onCreate binds the views, builds the presenter over a
 * RestRepository, then sets up the attachment list and the Rx bindings. The send button is enabled
 * only while the combined text and size observables both give true. Picked images are decoded,
 * saved to a file through FileUtils, checked against the total size limit, added to the attachment
 * list, and pushed into the BehaviorSubject so the attach button can be disabled at the count
 * limit. sendReport builds a SendMail from the text, the profile email and the encoded
 * attachments, and the presenter answers through the BugReportView callbacks.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.adapters.AttachmentAdapter;
import mf.myeg.com.eservicemobile.callbacks.ICancelActions;
import mf.myeg.com.eservicemobile.customs.GenericDialog;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.main.domain.BugReportUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.Attachment;
import mf.myeg.com.eservicemobile.main.mvp.model.sendmail.Attachments;
import mf.myeg.com.eservicemobile.main.mvp.model.sendmail.Content;
import mf.myeg.com.eservicemobile.main.mvp.model.sendmail.From;
import mf.myeg.com.eservicemobile.main.mvp.model.sendmail.Personalization;
import mf.myeg.com.eservicemobile.main.mvp.model.sendmail.SendMail;
import mf.myeg.com.eservicemobile.main.mvp.model.sendmail.To;
import mf.myeg.com.eservicemobile.main.mvp.presenters.BugReportPresenter;
import mf.myeg.com.eservicemobile.main.mvp.view.BugReportView;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.FileUtils;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

public class BugReportActivity extends BaseCompatActivity implements
        EasyPermissions.PermissionCallbacks, BugReportView, ICancelActions {

    /**
     * Request codes keep the permission callback, the gallery result and the lost-connection
     * result apart in the permission callbacks and onActivityResult.
     */
    private static final int STORAGE_PERMISSION_REQUEST_CODE = 101;
    private static final int REQUEST_IMAGE_GALLERY_CODE = 102;
    private static final int CONNECTION_REQUEST_CODE = 103;

    private static final String RECIPIENT = "help@support.example";
    private static final String TYPE = "text/plain";
    /**
     * MAX_CHAR_SIZE only feeds the remaining-character counter. MAX_ATTACHMENTS_SIZE is in
     * megabytes and is compared in attachmentSizeCheck. MAX_ATTACHMENTS caps the count through
     * updateAttachmentButton.
     */
    private static final int MAX_CHAR_SIZE = 3000;
    private static final int MAX_ATTACHMENTS_SIZE = 25;
    private static final int MAX_ATTACHMENTS = 5;

    @BindView(R.id.issue_edittext)
    EditText issueEdittext;

    @BindView(R.id.btn_attachment)
    ImageView btnAttachment;

    @BindView(R.id.attachment_recylerview)
    RecyclerView attachmentRecyclerview;

    @BindView(R.id.btn_send_report)
    Button btnSendReport;

    @BindView(R.id.attachment_layout)
    LinearLayout attachmentLayout;

    @BindView(R.id.attachment_size)
    TextView attachmentSize;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_char_left)
    TextView charLeftTextView;

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    private BugReportPresenter bugReportPresenter;

    /**
     * This is the list passed to AttachmentAdapter in initView; onActivityResult adds to it
     * directly and then notifies the adapter.
     */
    private ArrayList<Attachment> attachments;
    private AttachmentAdapter adapter;
    /**
     * Replays the latest attachment list to each new subscriber. It is fed from initView,
     * onActivityResult and onUpdateAdapter, and read by updateAttachmentButton.
     */
    private final BehaviorSubject<ArrayList<Attachment>> arrayListBehaviorSubject = BehaviorSubject.create();

    private EServiceMobileApplication app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bug_report);

        // Views must be bound before the toolbar, the title and the later init steps touch them.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorProfile));
        tvTitle.setText(R.string.report_a_bug);

        // Order matters: initView creates the adapter and emits the first list before
        // initRxBindings subscribes, and the BehaviorSubject replays that list, so the attach
        // button state is set at once.
        initializePresenter();
        initView();
        initRxBindings();
        recordScreenViewAnalytics(BugReportActivity.this.getClass().getSimpleName());
    }

    private void initializePresenter() {
        app = (EServiceMobileApplication) getApplication();
        // The repository is built with the application's current session id.
        RestRepository repository = new RestRepository(this, app.getSessionId());
        BugReportUseCase bugReportUseCase = new BugReportUseCase(repository);
        bugReportPresenter = new BugReportPresenter(bugReportUseCase);
        bugReportPresenter.attachView(this);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, BugReportActivity.class);
        context.startActivity(starter);
    }

    private void initView() {
        attachments = new ArrayList<>();
        adapter = new AttachmentAdapter(this, attachments, this);
        attachmentRecyclerview.setAdapter(adapter);
        attachmentRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the outer NestedScrollView scrolls the list along with the
        // rest of the form.
        attachmentRecyclerview.setNestedScrollingEnabled(false);
        // Seeds the subject with the still-empty list, so the first subscriber sees size 0 and
        // enables the attach button.
        arrayListBehaviorSubject.onNext(adapter.getAttachments());

        setupEditTextBehavior();
    }

    private void setupEditTextBehavior() {
         /*  This touch listener function allows scrolling inside the EditText while still allowing the parent to
            scroll when you are at the end of the contents of the EditText.*/
        issueEdittext.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.issue_edittext) {
                // Keeps the parent from taking the gesture while the finger is down; the ACTION_UP
                // branch hands interception back once the gesture ends.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }

            // Returning false lets the EditText handle the touch itself, so cursor placement and
            // its own scrolling keep working.
            return false;
        });
    }

    private void initRxBindings() {
        /* combine button observables to enable/disable the button */

        // edit text listener
        Observable<Boolean> isTextObservable = RxTextView.textChanges(issueEdittext)
                .map(charSequence -> charSequence.length() > 0)
                .distinctUntilChanged();

        // attachment size listener
        arrayListBehaviorSubject.subscribe(this::updateAttachmentButton);

        // Observable.just evaluates its argument once, here. At this point the list is empty, so
        // it emits a single true: zero MB is under the limit.
        Observable<Boolean> attachmentSizeObservable = Observable.just(!attachmentSizeCheck(adapter.getAttachments(), 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // combineLatest waits until both sources have emitted, then ANDs their latest values;
        // distinctUntilChanged skips repeat button updates. Example: an empty text gives false, so
        // the button shows the empty label and is disabled.
        Observable.combineLatest(
                isTextObservable,
                attachmentSizeObservable,
                (aBoolean, aBoolean2) -> aBoolean && aBoolean2)
                .distinctUntilChanged()
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        btnSendReport.setText(R.string.send_report);
                    } else {
                        btnSendReport.setText(R.string.pdrm_summons_button_empty);
                    }

                    btnSendReport.setEnabled(aBoolean);
                });
    }

    private void updateAttachmentButton(List<Attachment> list){
        // Example: with 4 attachments, 4 < 5 keeps the button enabled; a fifth one disables it
        // until the list shrinks.
        btnAttachment.setEnabled(list.size() < MAX_ATTACHMENTS);
    }

    /**
     * Sums each file's size in MB, adds the candidate size, and returns true when the total
     * reaches or passes MAX_ATTACHMENTS_SIZE.
     */
    private boolean attachmentSizeCheck(ArrayList<Attachment> attachments, float newAttachmentSize) {
        float totalAttachmentSize = 0f;
        for (Attachment attachment : attachments) {
            // Whole kilobytes are taken first by integer division, then divided by 1024f; e.g.
            // 3,145,728 bytes gives 3072 KB, then 3.0 MB.
            long fileSizeInKB = attachment.getFile().length() / 1024;
            float fileSizeInMB = fileSizeInKB / 1024f;
            totalAttachmentSize += fileSizeInMB;
        }

        totalAttachmentSize += newAttachmentSize;

        Timber.d("total size : " + totalAttachmentSize + " MB");

        // Because of >=, a total of exactly 25 MB already counts as over the limit.
        return totalAttachmentSize >= MAX_ATTACHMENTS_SIZE;
    }

    @OnClick(R.id.btn_attachment)
    void onAddAttachment() {
        // On API 28 and below, picking goes through the storage permission check first; newer
        // versions open the picker directly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            onAskPermission();

        } else {
            pickImage();
        }
    }

    /**
     * The annotation lets EasyPermissions run this method again for this request code once all of
     * its permissions are granted.
     */
    @AfterPermissionGranted(STORAGE_PERMISSION_REQUEST_CODE)
    void onAskPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            pickImage();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST_CODE);
        }
    }

    @OnClick(R.id.btn_send_report)
    void sendReport() {
        // An offline send stops here and opens the failure screen before the button is disabled or
        // the loader is shown.
        if (!NetworkHelper.isNetworkAvailable(this)) {
            showError(R.string.error_no_connection);
            return;
        }

        // Disabled to block repeat sends while the request runs; getErrorMessage and
        // onConnectionError enable it again.
        btnSendReport.setEnabled(false);
        showProgressBar();

        // The sender address comes from the stored profile.
        ProfileTable profile = app.getDatabase().getProfile();

        ArrayList<Content> contentList = new ArrayList<>();
        // The text is trimmed and sent as text/plain content.
        contentList.add(new Content(TYPE, issueEdittext.getText().toString().trim()));

        String title = getString(R.string.report_a_bug);

        ArrayList<Personalization> personalizationArrayList = new ArrayList<>();
        Personalization personalization = new Personalization();
        ArrayList<To> toArrayList = new ArrayList<>();
        toArrayList.add(new To(RECIPIENT));
        personalization.setTo(toArrayList);
        // The subject is a fixed bracketed prefix plus the localized report-a-bug title.
        personalization.setSubject("[Sample Mobile v2.12.63.635] " + title);
        personalizationArrayList.add(personalization);

        ArrayList<Attachments> attachmentsArrayList = new ArrayList<>();
        // Each attachment is re-read from its saved path by FileUtils.pathToBase64 and paired with
        // its name.
        for (int i = 0; i < adapter.getAttachments().size(); i++) {
            String base64 = FileUtils.pathToBase64(adapter.getAttachments().get(i).getPath());
            String name = adapter.getAttachments().get(i).getName();
            attachmentsArrayList.add(new Attachments(base64, name));
        }

        SendMail sendMail = new SendMail();
        sendMail.setPersonalizations(personalizationArrayList);
        sendMail.setContent(contentList);
        sendMail.setFrom(new From(profile.getEmail()));
        // The attachments field is set only when there is at least one attachment.
        if (!attachmentsArrayList.isEmpty()) {
            sendMail.setAttachments(attachmentsArrayList);
        }

        // The outcome comes back through the BugReportView methods implemented below.
        bugReportPresenter.reportBug(sendMail);
    }

    @OnTextChanged(value = R.id.issue_edittext, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChanged(Editable s) {
        // Example: 120 typed characters show 2880.
        int charLeft = MAX_CHAR_SIZE - s.length();
        charLeftTextView.setText(String.valueOf(charLeft));
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Checked again here, so the picker opens only if the storage permission is actually held.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            pickImage();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the app settings dialog; a plain denial leaves the
        // picker closed.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    private void pickImage() {
        // ACTION_PICK on external images, wrapped in a chooser; the result returns with
        // REQUEST_IMAGE_GALLERY_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select Image"), REQUEST_IMAGE_GALLERY_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results skip both branches but still reach the list refresh below.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_GALLERY_CODE) {
                Uri contentURI = data.getData();

                Bitmap bitmap;
                try {

                    // The image is decoded and then saved through FileUtils.persistImage, so the
                    // size check and the later upload both use the saved file.
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), contentURI);

                    String name = FileUtils.queryName(getContentResolver(), contentURI);
                    File mFile = FileUtils.persistImage(this, bitmap, name);
                    // Bytes are turned into MB by float division; e.g. 2,621,440 bytes gives 2.5
                    // MB.
                    float attachmentSize = mFile.length() / 1024f / 1024f;
                    // Over the limit, only a dialog is shown and the file is not added. Example:
                    // 23 MB already attached plus 2.5 MB gives 25.5, which fails.
                    if (attachmentSizeCheck(adapter.getAttachments(), attachmentSize)) {
                        GenericDialog genericDialog = new GenericDialog();
                        genericDialog.showDialog(this, this, getString(R.string.max_file_upload_limit),"", getString(R.string.email_confirmation_ok), R.drawable.illus_modal_alert_svg, false);

                    } else {
                        // Builds a label such as "(2.50 MB)" with two decimals, formatted in the
                        // default locale.
                        String szOfAttachmentInMB = "(" + String.format("%.2f",attachmentSize) + " MB)";
                        // Added to the list the adapter holds, then the adapter is redrawn.
                        attachments.add(new Attachment(mFile.getName(), szOfAttachmentInMB, mFile.getPath(), FileUtils.bitmapToBase64(bitmap), mFile));
                        adapter.notifyDataSetChanged();

                    }

                } catch (Exception e) {
                    // Any failure while decoding, naming or saving is logged and shown as a toast,
                    // and nothing is added.
                    Timber.e(e);
                    Toast.makeText(this, "Unable to attach the selected image", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == CONNECTION_REQUEST_CODE) {
                // An OK result from the lost-connection screen retries the send.
                sendReport();
            }

        }

        // Runs for every result, cancels included, so the section visibility, the count label and
        // the subject stay in step with the list.
        attachmentLayout.setVisibility(attachments.size() == 0 ? View.GONE : View.VISIBLE);
        updateAttachmentNumber();
        arrayListBehaviorSubject.onNext(adapter.getAttachments());
    }

    @Override
    @OnClick({R.id.iv_back, R.id.iv_logo})
    public void onBackPressed() {
        Common.hideKeyboard(this);
        super.onBackPressed();
        // Analytics are recorded after super.onBackPressed has started finishing the activity.
        recordActionAnalytics(BugReportActivity.this.getClass().getSimpleName(), "back");
    }

    @Override
    public void getErrorMessage(int throwable) {
        // Re-enables sending, since sendReport disabled it, then opens the failure screen with the
        // message resource.
        btnSendReport.setEnabled(true);
        FailureActivity.start(this, getString(throwable));
    }

    @Override
    public void onSuccess() {
        // Returns RESULT_OK to the caller and closes the screen.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showProgressBar() {
        super.showLoading();
    }

    @Override
    public void hideProgressBar() {
        super.hideLoading();
    }

    @Override
    public void onConnectionError() {
        btnSendReport.setEnabled(true);
        // An OK result from the lost-connection screen arrives in onActivityResult, which resends.
        startActivityForResult(new Intent(this, LostConnectionActivity.class), CONNECTION_REQUEST_CODE);
    }

    @Override
    public void onUpdateAdapter() {
        // Re-emits the current list so the attach button re-checks the count, then refreshes the
        // label.
        arrayListBehaviorSubject.onNext(adapter.getAttachments());
        updateAttachmentNumber();
    }

    private void updateAttachmentNumber() {
        // 0 or 1 uses the singular string and 2 or more the plural; e.g. 0 gives "0 " followed by
        // the singular word.
        attachmentSize.setText(attachments.size() < 2 ? attachments.size() + " " + getString(R.string.attachment) : attachments.size() + " " + getString(R.string.attachments));
    }

    @Override
    public CompositeDisposable getDisposables() {
        return super.getCompositeDisposables();
    }

    /**
     * Passes the OTHERS fail type and the resolved message in a bundle under "data", while
     * getErrorMessage goes through FailureActivity.start instead.
     */
    private void showError(int errorMessage) {
        Intent intent = new Intent();
        intent.setClass(this, FailureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("failtype", FailureActivity.FailType.OTHERS);
        bundle.putString("msg", getString(errorMessage));
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    @Override
    public void onCancel() {

    }
}
