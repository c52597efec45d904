/*
 * Shows a full-screen, title-less dialog with a header and an HTML-formatted body. The body is
 * either a string resource or, in terms mode, a text asset chosen by language. onCreate reads the
 * header id, detail id and mode flag from the arguments, onCreateView binds the views and fills
 * them, and onResume stretches the window. The hosting activity must implement
 * TncDialogFragmentListener, which onAttach checks. The disagree button notifies that listener and
 * then dismisses the dialog.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.utils.LocaleHelper;
import mf.myeg.com.eservicemobile.utils.TextHelper;

public class TncDialogFragment extends DialogFragment {

    /**
     * String resource ids used until onCreate replaces them from the arguments.
     */
    int header = R.string.profile_privacy_title;
    int detail = R.string.tnc_detail;
    boolean isTnc = false;
    @BindView(R.id.tv_tnc_header)
    TextView tvTncHeader;
    @BindView(R.id.tv_tnc_content)
    TextView tvTncContent;
    @BindView(R.id.tnc_title)
    TextView tncTitle;
    private TncDialogFragmentListener mTncListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When a bundle exists, all three fields are read from it. A key absent from the bundle
        // yields Bundle's default of 0 or false instead of the initial value.
        if (getArguments() != null) {
            header = getArguments().getInt("header");
            detail = getArguments().getInt("detail");
            isTnc = getArguments().getBoolean("isTnc");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.content_tnc_layout, container, false);
        // Binding must come before the setText calls, because the views are null until then.
        ButterKnife.bind(this, rootView);
        // The title view gets text only in terms mode. Otherwise it keeps whatever the layout
        // gives it.
        if (isTnc) {
            tncTitle.setText(header);
        }
        tvTncHeader.setText(header);
        // In terms mode the detail id is ignored and the body comes from the asset file.
        tvTncContent.setText(TextHelper.fromHtml(isTnc ? getTermsString() : getString(detail)));

        return rootView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails at attach time when the host does not implement the listener, and the
            // exception is rethrown with a message naming the host.
            mTncListener = (TncDialogFragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement TncDialogFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so the fragment keeps no reference to a detached activity.
        mTncListener = null;
    }

    @Override
    public void onResume() {
        // Applied before super.onResume so the dialog fills the screen in both directions.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        super.onResume();
    }

    @OnClick(R.id.button_disagree)
    void onClickDisagree(View view) {
        // The listener is notified before the dialog is dismissed.
        mTncListener.onTncDialogFragmentClickDisagree();
        dismiss();
    }

    private String getTermsString() {
        // Picks tnc_en.txt for English and tnc_my.txt for any other language.
        String fileName = "tnc_" + (LocaleHelper.isEnglishLanguage(getActivity()) ? "en" : "my") + ".txt";
        String result = null;
        StringBuilder buf = new StringBuilder();
        try {
            InputStream json = Objects.requireNonNull(getActivity()).getAssets().open(fileName);
            BufferedReader in =
                    new BufferedReader(new InputStreamReader(json));
            String str;

            // readLine strips line endings and nothing adds them back, so lines "a" and "b" join
            // as "ab". Layout therefore depends on the HTML markup inside the file.
            while ((str = in.readLine()) != null) {
                buf.append(str);
            }

            result = buf.toString();
            in.close();
        } catch (IOException e) {
            // On an open or read failure the stack trace is printed and null is returned, because
            // result is set only after the whole file has been read.
            e.printStackTrace();
        }

        return result;
    }

    public interface TncDialogFragmentListener {
        void onTncDialogFragmentClickDisagree();

        void onTncDialogFragmentClickAgree();
    }

}
