/*
 * Exercises the user profile controller through named messages sent by the host rule, each
 * answered with a result bundle whose keys the assertions read. The stub server is seeded with
 * users such as 10002. The tests cover profile reads, error codes, routing to one's own or another
 * user's page, account setup that needs an invite code, avatar upload, the summary-change
 * notification on login, the invite dialog with its overridable group number, and the JSON
 * converters.
 */
package com.ct.rantu.user.profile.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import cn.brivovia.genericframework.basic.INotify;
import cn.brivovia.genericframework.basic.NotificationMessage;
import cn.brivovia.genericframework.tools.BundleBuilder;

import com.ct.rantu.R;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.modules.account.LoginCallback;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.user.HostRule;
import com.ct.rantu.user.profile.fragment.MyHomepageFragment;
import com.ct.rantu.user.profile.fragment.UserProfileFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UserProfileControllerTest {

    @Rule
    public HostRule host = new HostRule(10001);

    private static Bundle uid(long uid) {
        return new BundleBuilder().putLong("uid", uid).build();
    }

    @Test
    public void summaryAndDetailOfASeededUserComeBackByMessage() {
        // The summary and detail come back under the keys summary and detail. The self summary
        // needs no arguments and resolves to the rule's uid 10001.
        UserSummary summary = host.send("user_PROFILE_GET_SUMMARY", uid(10002)).getParcelable("summary");
        assertEquals("阿澈", summary.getNickname());
        assertEquals(1, summary.getGender());

        UserDetail detail = host.send("user_PROFILE_GET_DETAIL", uid(10002)).getParcelable("detail");
        assertEquals(10002, detail.getUid());
        assertEquals(2, detail.getEquipments().size());
        assertEquals("资深玩家", detail.getEquipments().get(0).getName());

        UserSummary self = host.send("user_PROFILE_GET_SELF_SUMMARY", null).getParcelable("summary");
        assertEquals(10001, self.getUid());
    }

    @Test
    public void anApiFailureCarriesItsCodeAndMessage() {
        // For an unknown uid, the server's error code and message are copied into the bundle and
        // no detail key is written.
        Bundle error = host.send("user_PROFILE_GET_DETAIL", uid(99999));
        assertEquals(4004, error.getInt("error_code"));
        assertEquals("用户不存在", error.getString("error_msg"));
        assertFalse(error.containsKey("detail"));
    }

    @Test
    public void startProfileOpensMyHomepageForMyUidTheProfileForAnotherAndNothingForZero() {
        // uid 0 is refused with a toast and opens no page. The rule's own uid opens
        // MyHomepageFragment, and any other uid opens UserProfileFragment with that uid passed on.
        host.environment().sendMessage("user_START_PROFILE_FRAGMENT", uid(0), null);
        assertEquals("该用户不存在", ShadowToast.getTextOfLatestToast());
        assertNull(host.activity.getTopPage());

        host.environment().sendMessage("user_START_PROFILE_FRAGMENT", uid(10001), null);
        assertTrue(host.activity.getTopPage() instanceof MyHomepageFragment);
        host.environment().sendMessage("user_START_PROFILE_FRAGMENT", uid(10003), null);
        assertTrue(host.activity.getTopPage() instanceof UserProfileFragment);
        assertEquals(10003, host.activity.getTopPage().bundleArguments.getLong("uid"));
    }

    /**
     * Every field the init message reads is filled in, so only the invite code differs between
     * calls.
     */
    private Bundle initUser(String inviteCode) {
        return host.send("user_PROFILE_INIT_USER", new BundleBuilder().putLong("uid", 10006).putString("nickName", "新来的")
                .putInt("gender", 1).putString("avatar", "http://x/a.png").putString("ast", "t").putInt("fromType", 1)
                .putString("inviteCode", inviteCode).build());
    }

    @Test
    public void initUserNeedsAGoodInviteCodeThenTheSummaryChecksOut() {
        Bundle check = host.send("user_PROFILE_CHECK_SUMMARY", uid(10006));
        assertFalse(check.getBoolean("result"));
        assertFalse(check.containsKey("summary"));

        // A wrong code fails with the server's 4005 error and leaves 10006 without a summary. The
        // good code then succeeds, and the check returns the nickname that was sent.
        Bundle bad = initUser("NOPE");
        assertFalse(bad.getBoolean("result"));
        assertEquals(4005, bad.getInt("error_code"));
        assertEquals("邀请码无效", bad.getString("error_msg"));

        assertTrue(initUser("RANTU2017").getBoolean("result"));
        check = host.send("user_PROFILE_CHECK_SUMMARY", uid(10006));
        assertTrue(check.getBoolean("result"));
        assertEquals("新来的", ((UserSummary) check.getParcelable("summary")).getNickname());
    }

    @Test
    public void uploadReturnsTheUrlsThatTheServerServes() throws Exception {
        File file = File.createTempFile("avatar", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        Bundle result = host.environment().sendMessageSync("user_UPLOAD_AVATAR", new BundleBuilder().putString("path", file.getPath()).build());

        // The thumb url ends in _360.jpg, and the main url is fetched over HTTP to prove the
        // server serves all 4 bytes that were written.
        assertEquals(200, result.getInt("code"));
        assertTrue(result.getString("thumb").endsWith("_360.jpg"));
        try (InputStream in = new URL(result.getString("url")).openStream()) {
            assertEquals(4, in.readAllBytes().length);
        }
    }

    @Test
    public void signingInSwitchesTheModelWhichSendsTheSummaryChange() {
        // A one-element array lets the anonymous listener store its result, because captured
        // locals must be effectively final.
        final UserSummary[] changed = new UserSummary[1];
        // Registered before logging in so that the notification sent when the model switches is
        // not missed.
        host.environment().registerNotification("user_PROFILE_SUMMARY_CHANGE", new INotify() {
            @Override
            public void onNotify(NotificationMessage message) {
                changed[0] = message.data.getParcelable("summary");
            }
        });
        AccountHelper.login(new LoginCallback() {
            @Override
            public void onLoginResult(boolean loggedIn) {
            }
        });
        HostRule.await(() -> changed[0] != null, 5000);
        assertEquals("林间小鹿", changed[0].getNickname());
    }

    private String shownQqNumber() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.tv_qq_group_num)).getText().toString();
    }

    @Test
    public void inviteDialogShowsTheQqGroupAndCopiesIt() {
        // With no override, the dialog shows 512345678, and the copy button puts exactly that text
        // on the clipboard.
        host.environment().sendMessage("user_show_invite_code_dialog", null, null);
        assertEquals("512345678", shownQqNumber());

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) host.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("512345678", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());

        // The property is read each time the dialog is shown, and it is cleared in finally so
        // later tests see the default again.
        System.setProperty("account_invite_code_qq_group_num", "88886666");
        try {
            host.environment().sendNotification("user_show_invite_code_dialog");
            assertEquals("88886666", shownQqNumber());
        } finally {
            System.clearProperty("account_invite_code_qq_group_num");
        }
    }

    @Test
    public void convertersRoundTripAndMapNullOrEmptyToNull() {
        UserSummaryConverter summaries = new UserSummaryConverter();
        UserDetailConverter details = new UserDetailConverter();
        // Null maps to null in both directions, and an empty string also gives null for details.
        assertNull(summaries.toJson(null));
        assertNull(summaries.fromJson(null));
        assertNull(details.fromJson(""));

        UserDetail detail = new UserDetail();
        UserSummary summary = new UserSummary();
        summary.setUid(7);
        summary.setNickname("七");
        detail.setSummary(summary);
        Equipment equipment = new Equipment();
        equipment.setName("勋章");
        equipment.setDress(true);
        detail.getEquipments().add(equipment);

        // A round trip keeps the uid, the nested summary and each equipment's dress flag.
        UserDetail copy = details.fromJson(details.toJson(detail));
        assertEquals(7, copy.getUid());
        assertEquals("七", copy.getSummary().getNickname());
        assertTrue(copy.getEquipments().get(0).isDress());
        assertEquals("七", summaries.fromJson(summaries.toJson(summary)).getNickname());
    }
}
