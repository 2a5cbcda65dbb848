/*
 * For a known device, opens the filters from the camera tab and waits for the location, sort and
 * interest lists to fill and for the first interest picture to load. It then taps location row 1,
 * sort row 1 and interest row 0, expects a shown cost of 15 and taps apply. Once MainFragment is
 * back, PreferencesStore must hold a cost of 15, location EU, gender male and one interest.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.PreferencesStore;
import app.databinding.CameraScreenBinding;
import app.databinding.FilterItemBindingImpl;
import app.databinding.FiltersBindingImpl;
import app.databinding.InterestItemBinding4;
import app.ui.fragments.CameraFragment;
import app.ui.fragments.FiltersFragment;
import app.ui.fragments.MainFragment;

import com.dravanex.view.views.GlideImageView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/** Filters: filters from the camera tab; a cost within the balance is stored for the next search. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class FiltersTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void pickedLocationGenderAndInterestAreStoredWithTheirCost() throws Exception {
        CallJobs.knownDevice();
        FragmentActivity[] activity = new FragmentActivity[1];
        CameraFragment camera = CallJobs.cameraTab(activity);
        ((CameraScreenBinding) ProfileSteps.binding(camera)).primaryText.performClick();
        FiltersFragment filters = AppStartTest.awaitScreen(activity[0], FiltersFragment.class);
        FiltersBindingImpl screen = ProfileSteps.binding(filters);
        // The location and sort lists need more than one row because row 1 of each is tapped; the
        // interest list needs at least one.
        StubServer.settleUntil(() -> count(screen.filterList) > 1 && count(screen.sortList) > 1 && count(screen.categoryList) > 0, 5000);
        // Each interest shows its picture, which the server names by a path of its own.
        GlideImageView picture = ((InterestItemBinding4) DataBindingUtil.getBinding(row(screen.categoryList, 0))).image;
        // The picture loads asynchronously; the wait's result is asserted so a missing image fails
        // the test with a message.
        assertTrue("interest picture not shown", StubServer.settleUntil(() -> picture.getDrawable() != null, 5000));
        // A user taps Europe's radio (it covers most of its row), then the Male and first interest rows.
        UserTap.tap(((FilterItemBindingImpl) DataBindingUtil.getBinding(row(screen.filterList, 1))).checkBox);
        UserTap.tap(row(screen.sortList, 1));
        UserTap.tap(row(screen.categoryList, 0));
        // The settle lets all three taps reach the cost view before it is read.
        StubServer.settle(300);
        // The three picks together show 15, the same figure that must be stored after apply.
        assertEquals("15", screen.costView.getText().toString());
        screen.applyButton.performClick();
        // Applying a cost within the balance returns to the main screen.
        AppStartTest.awaitScreen(activity[0], MainFragment.class);
        assertEquals(15, PreferencesStore.INSTANCE.getFiltersCost());
        assertEquals("EU", PreferencesStore.INSTANCE.getSearchFilter().getLocation());
        assertEquals("male", PreferencesStore.INSTANCE.getSearchFilter().getGender());
        assertEquals(1, PreferencesStore.INSTANCE.getSearchFilter().getInterests().size());
    }

    /**
     * A list whose adapter is not set yet counts as empty, so the wait above does not throw while
     * the lists are being set up.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Returns the item view bound at the position and fails with that position when the row is not
     * laid out.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
