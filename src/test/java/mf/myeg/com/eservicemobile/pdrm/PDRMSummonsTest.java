/*
 * Runs the police-summons search as a signed-in user. It checks the found list, the offence photo
 * dialog, the extras handed to the confirmation and the card payment from there. It also checks
 * the footer link, the empty foreign-plate check and that a new search clears the choice. Results
 * come from network replies, so the tests wait with until before reading them.
 */
package mf.myeg.com.eservicemobile.pdrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.SuggestionEditTextView;
import mf.myeg.com.eservicemobile.jpj.SignedInTestBase;
import mf.myeg.com.eservicemobile.main.mvp.activities.GenericConfirmationActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.ProfileEditActivity;
import mf.myeg.com.eservicemobile.pdrm.mvp.activities.PDRMCheckSummonsActivity;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.SummonList;

/** Police summonses for the profile's MyKad: the list, an offence photo, the chosen summons paid up to the gateway. */
public class PDRMSummonsTest extends SignedInTestBase {

    @Test
    public void checksSummonsesSeesPhotoAndPaysOne() {
        signIn();
        Activity screen = start(PDRMCheckSummonsActivity.class);
        // Searching without typing a plate looks up the profile's own ID, the one later expected
        // as IDNo.
        click(screen, R.id.btn_search);
        RecyclerView list = screen.findViewById(R.id.search_list);
        // Results arrive after the reply, so the test waits for exactly one row.
        until(() -> list.getChildCount() == 1);
        assertTrue(texts(screen).containsAll(Arrays.asList("1 summons found", "Gagal Mematuhi Lampu Isyarat", "150.00")));

        // The row is expanded first so that its photo link shows.
        list.getChildAt(0).findViewById(R.id.iv_down).performClick();
        idle(300);
        list.getChildAt(0).findViewById(R.id.view_photo_layout).performClick();
        // Waits until the photo has loaded into a dialog.
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.pdrm_dialog_photo) != null);
        Dialog photo = ShadowDialog.getLatestDialog();
        ImageView image = photo.findViewById(R.id.pdrm_dialog_photo);
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
        // The photo is also cached in the database under the summons id.
        assertNotNull(app.getDatabase().getPdrmCacheImage("KL2400112233"));
        photo.dismiss();

        // Tapping the header chooses the summons, which lets payment proceed.
        list.getChildAt(0).findViewById(R.id.ll_header_summons).performClick();
        idle(300);
        click(screen, R.id.btn_pay_summons);
        Activity confirmation = nextScreen();
        assertEquals(GenericConfirmationActivity.class, confirmation.getClass());
        // The chosen summonses and the ID number travel in one bundle under "data".
        Bundle data = confirmation.getIntent().getBundleExtra("data");
        ArrayList<SummonList> chosen = data.getParcelableArrayList("SummonDetails");
        assertEquals("KL2400112233", chosen.get(0).getSummonId());
        assertEquals("850101145678", data.getString("IDNo"));
        View header = confirmation.getWindow().getDecorView();
        for (int id : new int[]{R.id.tv_title, R.id.tv_header_title}) {
            assertTrue("the white texts read on the red header", contrast(header, header.findViewById(id)) >= 4.5);
        }
        // Carries on to the card payment from this confirmation.
        payByNewCard(confirmation);
    }

    @Test
    public void footerUpdateProfileOpensTheProfileForm() {
        signIn();
        Activity screen = start(PDRMCheckSummonsActivity.class);
        Button footer = screen.findViewById(R.id.btn_go_to_previous);
        // The footer is both visible and labelled with the update-profile text.
        assertTrue(footer.isShown() && footer.getText().toString().equals(screen.getString(R.string.update_profile)));
        click(screen, R.id.btn_go_to_previous);
        assertEquals(ProfileEditActivity.class, nextScreen().getClass());
    }

    @Test
    public void emptyForeignPlateIsRefused() {
        signIn();
        Activity screen = start(PDRMCheckSummonsActivity.class);
        click(screen, R.id.btn_foreign);
        ((SuggestionEditTextView) screen.findViewById(R.id.set_search)).setText(" ");
        click(screen, R.id.btn_search);
        assertTrue(texts(screen).contains(screen.getString(R.string.error_empty_vehicle_number)));
        // No search runs, so the list stays empty.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.search_list)).getChildCount());
    }

    @Test
    public void searchingAgainLeavesNothingToPay() {
        signIn();
        Activity screen = start(PDRMCheckSummonsActivity.class);
        click(screen, R.id.btn_search);
        RecyclerView list = screen.findViewById(R.id.search_list);
        until(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.ll_header_summons).performClick();
        idle(300);
        assertTrue(screen.findViewById(R.id.btn_pay_summons).isEnabled());

        // Switching to Malaysian plates and searching again finds the same summons.
        click(screen, R.id.btn_malaysia);
        click(screen, R.id.btn_search);
        // The pay button showing again marks the new results as loaded.
        until(() -> shown(screen, R.id.btn_pay_summons));
        assertTrue(texts(screen).contains("1 summons found"));
        assertFalse("nothing is chosen in the new list", screen.findViewById(R.id.btn_pay_summons).isEnabled());
    }
}
