/*
 * Opens help for a known user, taps the delete-account row, and walks the pages of
 * DeleteAccountFragment in order. On the reasons page, four reasons load and submit stays disabled
 * until one is clicked. On the accept page, the label stays disabled until the box is ticked, and
 * tapping the label leads to DeleteConfirmDialogFragment. Confirming must bring back StartFragment
 * with SuccessDeleteDialog, and the old client's profile call must then fail with 401. child and
 * find locate each page among the parent's child fragments.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DeleteAccountBinding;
import app.databinding.DeleteAccountReasonsBinding;
import app.databinding.DeleteConfirmBinding2;
import app.dialog.DeleteConfirmDialogFragment;
import app.dialog.SuccessDeleteDialog;
import app.ui.fragments.DeleteAcceptFragment;
import app.ui.fragments.DeleteAccountFragment;
import app.ui.fragments.DeleteReasonFragment;
import app.ui.fragments.HelpAndFeedbackFragment;
import app.ui.fragments.StartFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Account deletion: delete account from help. The reasons come from getRemoveReasons; with none
 * chosen the button stays off (the mistake); a chosen reason, the accept box and the confirm dialog
 * remove the account on stubs/server, and the start screen shows the deleted dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class DeleteAccountTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void chosenReasonDeletesTheAccount() throws Exception {
        // The device's client is kept so the removal can be checked on the server after the
        // screens are done.
        SecondClient device = ProfileSteps.knownUser("Mira");
        FragmentActivity[] launched = new FragmentActivity[1];
        HelpAndFeedbackFragment help = ProfileSteps.openHelp(launched);
        ProfileSteps.clickRow(help, launched[0].getString(R.string.help_and_feedback_delete_account));
        DeleteAccountFragment delete = AppStartTest.awaitScreen(launched[0], DeleteAccountFragment.class);

        DeleteReasonFragment reasons = child(delete, DeleteReasonFragment.class);
        DeleteAccountReasonsBinding reasonsBinding = ProfileSteps.binding(reasons);
        RecyclerView list = reasonsBinding.reasonsList;
        // The reasons load asynchronously; the wait ends when all four are in the list.
        StubServer.settleUntil(() -> list.getAdapter().getItemCount() == 4, 5000);
        assertEquals(4, list.getAdapter().getItemCount());
        assertFalse(reasonsBinding.submitButton.isEnabled());
        ProfileSteps.clickRow(reasons, "Too many ads");
        // A short settle lets the click update the button state before it is checked.
        StubServer.settle(200);
        assertTrue(reasonsBinding.submitButton.isEnabled());
        reasonsBinding.submitButton.performClick();

        DeleteAccountBinding accept = ProfileSteps.binding(child(delete, DeleteAcceptFragment.class));
        StubServer.settleUntil(() -> accept.acceptCheckBox.isShown(), 5000);
        // The accept label stays disabled until the checkbox is ticked; tapping the label
        // afterwards opens the confirm dialog.
        assertFalse(accept.acceptLabel.isEnabled());
        accept.acceptCheckBox.performClick();
        StubServer.settle(200);
        accept.acceptLabel.performClick();
        DeleteConfirmDialogFragment confirm = ProfileSteps.awaitShown(launched[0], DeleteConfirmDialogFragment.class);
        ((DeleteConfirmBinding2) ProfileSteps.binding(confirm)).confirmButton.performClick();

        AppStartTest.awaitScreen(launched[0], StartFragment.class);
        ProfileSteps.awaitShown(launched[0], SuccessDeleteDialog.class);
        // The AssertionError thrown when the call succeeds is not an IOException, so it escapes
        // and fails the test; only an IOException whose message holds " 401 " passes.
        try {
            device.call("GET", "profile", null);
            throw new AssertionError("the account still answers");
        } catch (java.io.IOException removed) {
            assertTrue(removed.getMessage(), removed.getMessage().contains(" 401 "));
        }
    }

    /**
     * Waits up to 5 seconds for the page to appear and fails with the page class's simple name if
     * it never does.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        StubServer.settleUntil(() -> find(parent, type) != null, 5000);
        T found = find(parent, type);
        if (found == null) throw new AssertionError("no page " + type.getSimpleName());
        return found;
    }

    /**
     * Returns the first page of the wanted type, in manager order, that already has a view;
     * returns null when there is none.
     */
    private static <T extends Fragment> T find(Fragment parent, Class<T> type) {
        for (Fragment page : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page) && page.getView() != null) return type.cast(page);
        }
        return null;
    }
}
