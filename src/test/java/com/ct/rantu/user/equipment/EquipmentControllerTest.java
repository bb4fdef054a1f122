/*
 * Checks the equipment-notice controller. The check message is sent through the environment, the
 * looper is pumped for a second, and the controller's private model is then read by reflection so
 * that its notice cache can be inspected for signed-in and signed-out runs.
 */
package com.ct.rantu.user.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.brivovia.genericframework.basic.Environment;

import com.ct.rantu.user.HostRule;
import com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore.ListResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EquipmentControllerTest {

    @Rule
    public HostRule host = new HostRule(10001);

    /**
     * The model of the controller that the host started; the controller keeps it private.
     */
    private EquipmentModel checkNotice() throws Exception {
        Environment environment = host.environment();
        // Sent without args or a listener; the effect is observed only through the model's cache.
        environment.sendMessage("user_CHECK_EQUIPMENT_NOTICE", null, null);
        // The condition is never true, so this always runs the full 1000 ms, giving the fetch time
        // to finish.
        HostRule.await(() -> false, 1000);
        // Reads the Environment's private controllers map, keyed by message name, and the
        // controller's equipmentModel field; renaming either field breaks this lookup.
        Field controllers = Environment.class.getDeclaredField("controllers");
        controllers.setAccessible(true);
        Object controller = ((Map<?, ?>) controllers.get(environment)).get("user_CHECK_EQUIPMENT_NOTICE");
        Field model = controller.getClass().getDeclaredField("equipmentModel");
        model.setAccessible(true);
        return (EquipmentModel) model.get(controller);
    }

    @Test
    public void signedInTheNoticeIsFetchedAndCached() throws Exception {
        List<ListResponse.ResponseDataSpecialids> notices = checkNotice().noticeCache.getNotices();
        assertEquals(2, notices.size());
        // The stub server's data for 10001 yields two notices, the first for equipment 102.
        assertEquals(102, notices.get(0).equipmentId);
    }

    @Test
    public void signedOutNothingIsAsked() throws Exception {
        // Clearing the uid after the rule's setup makes the check run signed out: the cache stays
        // empty and no "check notice failed" log may appear.
        System.clearProperty("rantu.uid");
        assertTrue(checkNotice().noticeCache.getNotices().isEmpty());
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("check notice failed"));
        }
    }
}
