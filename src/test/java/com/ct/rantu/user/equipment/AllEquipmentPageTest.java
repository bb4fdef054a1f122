/*
 * Tests the all-equipment page in a host signed in as 10001 against the stub server. Rows are
 * located through the RecyclerView's attached children and their visible texts. Each dress or
 * undress tap is checked both on screen and by asking the server directly, and the tests also
 * cover view types and spans, the detail dialog, and error recovery with retry.
 */
package com.ct.rantu.user.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import cn.brivovia.maso.base.ServiceFactory;

import com.ct.rantu.R;
import com.ct.rantu.user.HostRule;
import com.ct.rantu.user.widget.UserEquipDialogView;
import com.ct.rantu.user.equipment.model.api.noah_user.user.EquipmentstoreService;
import com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore.ListRequest;
import com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore.ListResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AllEquipmentPageTest {

    @Rule
    public HostRule host = new HostRule(10001);

    private AllEquipmentFragment openPage() {
        // The page counts as ready when either the adapter holds items or the state layout shows
        // the retry text, so a failed load also returns without waiting the full timeout.
        return (AllEquipmentFragment) host.open(AllEquipmentFragment.class, null,
                page -> ((AllEquipmentFragment) page).adapter.getList().size() > 0 || HostRule.texts(((AllEquipmentFragment) page).stateLayout).contains("重试"));
    }

    private static RecyclerView list(AllEquipmentFragment page) {
        return (RecyclerView) page.findView(R.id.equipment_all_list);
    }

    /**
     * Searches only the children currently attached to the RecyclerView, so a row scrolled off
     * screen is reported as not shown.
     */
    private static View row(AllEquipmentFragment page, String name) {
        for (int i = 0; i < list(page).getChildCount(); i++) {
            View row = list(page).getChildAt(i);
            if (HostRule.texts(row).contains(name)) {
                return row;
            }
        }
        throw new AssertionError(name + " not shown");
    }

    /**
     * Queries the server's equipment list directly and returns the dressStatus of the entry with
     * the given id; an id missing from the list fails the test.
     */
    private static int dressStatus(long id) throws Exception {
        ListResponse response = ServiceFactory.create(EquipmentstoreService.class).list(new ListRequest()).execute();
        for (ListResponse.ResponseDataEquipments entry : response.result.data.equipments) {
            if (entry.id == id) {
                return entry.dressStatus;
            }
        }
        throw new AssertionError(id + " not owned");
    }

    @Test
    public void dressingATitleChangesTheServerAndEveryTitleRow() throws Exception {
        AllEquipmentFragment page = openPage();
        // Waits until more than three rows are attached so that the title rows exist before they
        // are looked up.
        HostRule.await(() -> list(page).getChildCount() > 3, 5000);
        assertTrue(HostRule.texts(row(page, "新人评测家")).contains("拆卸"));
        assertTrue(HostRule.texts(row(page, "资深玩家")).contains("装备"));

        // Dressing a second title undresses the first: after the tap, 102 reads 1 and 101 reads 0,
        // both on screen and on the server.
        row(page, "资深玩家").findViewById(R.id.dress_button).performClick();
        HostRule.await(() -> HostRule.texts(row(page, "资深玩家")).contains("拆卸"), 5000);
        assertTrue(HostRule.texts(row(page, "资深玩家")).contains("拆卸"));
        assertTrue(HostRule.texts(row(page, "新人评测家")).contains("装备"));
        assertEquals(1, dressStatus(102));
        assertEquals(0, dressStatus(101));

        // A second tap on the same row undresses it, and the server's status for it returns to 0.
        row(page, "资深玩家").findViewById(R.id.dress_button).performClick();
        HostRule.await(() -> HostRule.texts(row(page, "资深玩家")).contains("装备"), 5000);
        assertEquals(0, dressStatus(102));
    }

    @Test
    public void eachRowKindHasItsViewTypeAndSpan() {
        AllEquipmentFragment page = openPage();
        // View types and spans are compared position by position, so the stub server's data for
        // this account fixes both arrays.
        int[] expected = {-1000, 3, 2, 2, 4, 0, 0, 0};
        int[] spans = {4, 4, 2, 2, 4, 1, 1, 1};
        EquipmentSpanSizeLookup lookup = new EquipmentSpanSizeLookup(page);
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], page.adapter.getItemViewType(i));
            assertEquals(spans[i], lookup.getSpanSize(i));
        }

        // Reopening as 10005 in the same host gives the empty case: four items, with the text at
        // index 1 and view type 5 at position 2 spanning 4; the rule's after() clears the property
        // again.
        System.setProperty("rantu.uid", "10005");
        AllEquipmentFragment empty = openPage();
        assertEquals(4, empty.adapter.getList().size());
        assertEquals(5, empty.adapter.getItemViewType(2));
        assertEquals("还没有获得头衔", empty.adapter.getList().get(1).getData());
        assertEquals(4, new EquipmentSpanSizeLookup(empty).getSpanSize(2));
    }

    @Test
    public void tappingAnItemShowsItsDetailUntilTapped() {
        AllEquipmentFragment page = openPage();
        HostRule.await(() -> list(page).getChildCount() > 3, 5000);
        row(page, "新人评测家").performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> shown = HostRule.texts(dialog.getWindow().getDecorView());
        // The expected day is formatted in the JVM's default time zone, so it matches only if the
        // dialog formats the timestamp in that zone too.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(1480100000000L));
        assertTrue(shown.containsAll(List.of("新人评测家", "发表第一篇评测获得", day)));
        View detail = dialog.findViewById(R.id.equipmentName);
        // Walks up from the name view to the enclosing UserEquipDialogView, whose click is
        // expected to dismiss the dialog.
        while (!(detail instanceof UserEquipDialogView)) {
            detail = (View) detail.getParent();
        }
        detail.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aFailingServerShowsTheErrorAndRetryLoadsAgain() throws Exception {
        // Stopping the server before the page opens makes the first load fail, which shows the
        // network error.
        host.server.stop();
        AllEquipmentFragment page = openPage();
        assertTrue(HostRule.texts(page.stateLayout).contains("网络异常，请检查网络后重试"));

        // The new server gets a new port, so the URL property is updated before retrying; the
        // retry's request reads the new address.
        host.server = StubServer.start(0);
        System.setProperty("rantu.server.url", "http://127.0.0.1:" + host.server.port());
        HostRule.click(page.stateLayout, "重试");
        HostRule.await(() -> page.adapter.getList().size() > 0, 5000);
        assertFalse(HostRule.texts(page.stateLayout).contains("重试"));
        // After the retry, the list for account 10001 holds 7 items and the retry text is gone.
        assertEquals(7, page.adapter.getList().size());
    }
}
