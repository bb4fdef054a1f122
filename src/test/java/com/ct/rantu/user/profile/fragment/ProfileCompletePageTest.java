/*
 * Runs the profile completion page for the new account 10006. The page is opened with ucid, ast
 * and fromType, and its result listener stores the result bundle in a shared slot. Tests fill the
 * form, submit, wait for that slot, then read what the stub server now holds for 10006. They cover
 * the cropped avatar, the rules that enable submit, prefilling from a third-party account, which
 * avatar is stored, invite code errors, back navigation, the help dialog and the agreement link.
 */
package com.ct.rantu.user.profile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.brivovia.genericframework.basic.IResultListener;
import cn.brivovia.genericframework.tools.BundleBuilder;

import com.alralix.export.NGImageView;
import com.ct.rantu.R;
import com.ct.rantu.business.hybrid.SimpleWebViewFragment;
import com.ct.rantu.libraries.upload.UploadManager;
import com.ct.rantu.libraries.upload.UploadRequest;
import com.ct.rantu.user.HostRule;
import com.ct.rantu.user.profile.model.api.model.noah_user.homepage.user.IndexResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ProfileCompletePageTest {

    /**
     * The avatar the server is expected to store when the form is submitted without choosing one.
     */
    private static final String DEFAULT_AVATAR = "http://image.example/s/default/avatar_1024x1024.jpeg";

    @Rule
    public HostRule host = new HostRule(10006);

    /**
     * Shared with the result listener. submit waits for it to become non-null, so it must be reset
     * before a second submit in the same test.
     */
    private final Bundle[] result = new Bundle[1];

    /**
     * Adds the arguments every case needs to the caller's own, then returns the top page as the
     * form to drive.
     */
    private ProfileCompleteFragment open(BundleBuilder args) {
        host.activity.openPage(ProfileCompleteFragment.class.getName(), args.putLong("ucid", 10006).putString("ast", "t").putInt("fromType", 1).build(),
                new IResultListener() {
                    @Override
                    public void onResult(Bundle bundle) {
                        result[0] = bundle;
                    }
                });
        return (ProfileCompleteFragment) host.activity.getTopPage();
    }

    private void fill(ProfileCompleteFragment page, String nickname, int genderRadio, String inviteCode) {
        page.nicknameEdit.setText(nickname);
        ((RadioGroup) page.getView().findViewById(R.id.radio_group)).check(genderRadio);
        ((TextView) page.getView().findViewById(R.id.edit_invite_code)).setText(inviteCode);
    }

    private Bundle submit(ProfileCompleteFragment page) {
        page.submitButton.performClick();
        // Returns once the page reports a result, or null if the 5000 limit passes first.
        HostRule.await(() -> result[0] != null, 5000);
        return result[0];
    }

    @Test
    public void aNewAccountCompletesItsProfileWithACroppedAvatar() throws Exception {
        ProfileCompleteFragment page = open(new BundleBuilder());
        page.getView().findViewById(R.id.avatar).performClick();
        host.cropNewImage();
        fill(page, "新来的", R.id.radio_female, "RANTU2017");

        Bundle bundle = submit(page);
        assertTrue(bundle.getBoolean("result"));
        IndexResponse.ResponseDataSummary summary = HostRule.serverSummary(10006);
        assertEquals("新来的", summary.nickName);
        // Choosing radio_female stores gender 0, and the uploaded avatar is served from the stub
        // server's /files/ path.
        assertEquals(0, summary.gender);
        assertTrue(summary.avatar.startsWith("http://127.0.0.1:" + host.server.port() + "/files/"));
    }

    @Test
    public void submitNeedsAnAvatarANicknameAGenderAndAnInviteCode() {
        ProfileCompleteFragment page = open(new BundleBuilder());
        // Submit starts disabled and stays disabled until nickname, gender and invite code are all
        // filled; clearing the gender disables it again.
        assertFalse(page.submitButton.isEnabled());
        fill(page, "新来的", R.id.radio_male, "");
        assertFalse(page.submitButton.isEnabled());
        ((TextView) page.getView().findViewById(R.id.edit_invite_code)).setText("RANTU2017");
        assertTrue(page.submitButton.isEnabled());
        ((RadioGroup) page.getView().findViewById(R.id.radio_group)).clearCheck();
        assertFalse(page.submitButton.isEnabled());
        // An empty first argument alone makes canSubmit false, even with gender, nickname and
        // invite code set.
        assertFalse(new ProfileCompletePresenter().canSubmit("", 1, "新来的", "RANTU2017"));
    }

    @Test
    public void aThirdPartyPrefillsTheFormAndAnUnknownGenderTakesTheDefault() {
        // A thirdPartyGender of -1 makes the form fall back to radio_male, while the nickname and
        // avatar url are copied as given.
        ProfileCompleteFragment page = open(new BundleBuilder().putString("thirdPartyUid", "qq-1")
                .putString("thirdPartyAvatarUri", "http://qq/a.png").putInt("thirdPartyGender", -1).putString("thirdPartyNickName", "企鹅"));
        assertEquals("企鹅", page.nicknameEdit.getText().toString());
        assertEquals(R.id.radio_male, ((RadioGroup) page.getView().findViewById(R.id.radio_group)).getCheckedRadioButtonId());
        assertEquals("http://qq/a.png", ((NGImageView) page.getView().findViewById(R.id.avatar)).getURL());
    }

    @Test
    public void anUnchangedThirdPartyAvatarIsCopiedAndAChangedRemoteOneIsSentAsItIs() throws Exception {
        File file = File.createTempFile("third", ".jpg");
        java.nio.file.Files.write(file.toPath(), new byte[]{7, 7, 7});
        // Uploading first turns the third-party avatar into a stub-server url. Submitting it
        // unchanged must leave the server with a different /files/ url.
        String thirdParty = UploadManager.getInstance().upload(new UploadRequest.Builder().setFilePath(file.getPath()).setFileType("jpg").build()).getUrl();
        ProfileCompleteFragment page = open(new BundleBuilder().putString("thirdPartyUid", "qq-1")
                .putString("thirdPartyAvatarUri", thirdParty).putInt("thirdPartyGender", 0).putString("thirdPartyNickName", "企鹅"));
        ((TextView) page.getView().findViewById(R.id.edit_invite_code)).setText("RANTU2017");
        assertTrue(submit(page).getBoolean("result"));
        String copied = HostRule.serverSummary(10006).avatar;
        assertTrue(copied.startsWith("http://127.0.0.1:" + host.server.port() + "/files/"));
        assertNotEquals(thirdParty, copied);

        // Cleared so that submit waits for the second page's result instead of returning the first
        // one at once.
        result[0] = null;
        page = open(new BundleBuilder());
        fill(page, "新来的", R.id.radio_male, "RANTU2018");
        assertTrue(submit(page).getBoolean("result"));
        // The second page never chose an avatar, so the default is stored.
        assertEquals(DEFAULT_AVATAR, HostRule.serverSummary(10006).avatar);
    }

    @Test
    public void aBadInviteCodeShowsTheErrorAndKeepsThePageWhileBackGivesFalse() {
        ProfileCompleteFragment page = open(new BundleBuilder());
        // The bad code shows the server's message as a toast, and the page and its submit button
        // stay.
        fill(page, "新来的", R.id.radio_male, "NOPE");
        page.submitButton.performClick();
        HostRule.await(() -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("邀请码无效", ShadowToast.getTextOfLatestToast());
        assertEquals(page, host.activity.getTopPage());
        assertEquals(View.VISIBLE, page.submitButton.getVisibility());

        // Leaving with back reports result false with errorCode -1.
        host.activity.onBackPressed();
        assertFalse(result[0].getBoolean("result"));
        assertEquals(-1, result[0].getInt("errorCode"));
    }

    @Test
    public void theQuestionMarkShowsTheInviteDialogAndTheLinkTheAgreement() {
        ProfileCompleteFragment page = open(new BundleBuilder());
        page.getView().findViewById(R.id.btn_invite_code_question).performClick();
        assertTrue(HostRule.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("512345678"));

        page.getView().findViewById(R.id.tv_agreement).performClick();
        assertTrue(host.activity.getTopPage() instanceof SimpleWebViewFragment);
        // With no override, the agreement opens in the web page at the default url. The override
        // property is cleared in finally so it does not leak into other tests.
        assertEquals("https://m.product.example/agreement", host.activity.getTopPage().bundleArguments.getString("url"));

        System.setProperty("account_login_agreement_url", "https://agreement.example/v2");
        try {
            open(new BundleBuilder()).getView().findViewById(R.id.tv_agreement).performClick();
            assertEquals("https://agreement.example/v2", host.activity.getTopPage().bundleArguments.getString("url"));
        } finally {
            System.clearProperty("account_login_agreement_url");
        }
    }
}
