/*
 * Drives the profile edit page for user 10001, waiting after each open until the nickname field is
 * filled from the profile. Tests change fields, press save and check that the page closes, the
 * toast appears and the stub server stores the change. They also check the rules that enable save
 * and how errors become toasts.
 */
package com.ct.rantu.user.profile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;

import cn.brivovia.genericframework.tools.BundleBuilder;

import com.ct.rantu.R;
import com.ct.rantu.business.exception.ApiError;
import com.ct.rantu.business.exception.ApiException;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.libraries.crop.CropDialogActivity;
import com.ct.rantu.user.HostRule;
import com.ct.rantu.user.ServiceRegistry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ProfileEditPageTest {

    @Rule
    public HostRule host = new HostRule(10001);

    /**
     * Readiness is a non-empty nickname field, which only holds once the profile has been loaded
     * or passed in.
     */
    private ProfileEditFragment open(BundleBuilder args) {
        return (ProfileEditFragment) host.open(ProfileEditFragment.class, args.build(),
                page -> ((ProfileEditFragment) page).nicknameEdit.getText().length() > 0);
    }

    private static View save(ProfileEditFragment page) {
        return page.getView().findViewById(R.id.btn_submit);
    }

    @Test
    public void editingNicknameAndGenderUpdatesTheServerThenToastsAndCloses() throws Exception {
        ProfileEditFragment page = open(new BundleBuilder().putLong("uid", 10001));
        assertEquals("林间小鹿", page.nicknameEdit.getText().toString());

        page.nicknameEdit.setText("新名字");
        ((RadioGroup) page.getView().findViewById(R.id.radio_group)).check(R.id.radio_male);
        save(page).performClick();
        // A successful save closes the page, so an empty top page marks that the save is done.
        HostRule.await(() -> host.activity.getTopPage() == null, 5000);

        assertNull(host.activity.getTopPage());
        assertEquals("资料已保存", ShadowToast.getTextOfLatestToast());
        assertEquals("新名字", HostRule.serverSummary(10001).nickName);
        // Choosing radio_male stores gender 1.
        assertEquals(1, HostRule.serverSummary(10001).gender);
    }

    @Test
    public void saveIsEnabledOnlyForAValidChangedProfile() {
        UserDetail detail = new UserDetail();
        UserSummary summary = new UserSummary();
        summary.setUid(10001);
        summary.setNickname("林间小鹿");
        summary.setAvatarUrl("http://a/1.png");
        detail.setSummary(summary);
        // The detail passed in the arguments sets the starting values, so an unchanged form keeps
        // save disabled.
        ProfileEditFragment page = open(new BundleBuilder().putLong("uid", 10001).putParcelable("detail", detail));
        assertFalse(save(page).isEnabled());

        // Whitespace typed into the nickname is stripped as it is entered, giving 小鹿2, and a
        // changed valid name enables save. An empty name or the original name disables it again,
        // and changing only the gender enables it.
        page.nicknameEdit.setText("小鹿 2");
        assertEquals("小鹿2", page.nicknameEdit.getText().toString());
        assertTrue(save(page).isEnabled());
        page.nicknameEdit.setText("");
        assertFalse(save(page).isEnabled());
        page.nicknameEdit.setText("林间小鹿");
        assertFalse(save(page).isEnabled());
        ((RadioGroup) page.getView().findViewById(R.id.radio_group)).check(R.id.radio_male);
        assertTrue(save(page).isEnabled());
    }

    @Test
    public void aCroppedAvatarIsUploadedBeforeTheSummaryIsSent() throws Exception {
        ProfileEditFragment page = open(new BundleBuilder().putLong("uid", 10001));
        page.getView().findViewById(R.id.avatar).performClick();
        // The crop step is a CropDialogActivity that finishes with RESULT_OK and an
        // output_filepath pointing to a real file. Saving then uploads that file before the
        // summary is sent, so the server stores a /files/ url.
        Activity cropper = host.cropNewImage();
        assertEquals(CropDialogActivity.class.getName(), cropper.getIntent().getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        assertTrue(new File(shadowOf(cropper).getResultIntent().getStringExtra("output_filepath")).isFile());

        save(page).performClick();
        HostRule.await(() -> host.activity.getTopPage() == null, 5000);
        assertTrue(HostRule.serverSummary(10001).avatar.startsWith("http://127.0.0.1:" + host.server.port() + "/files/"));
    }

    @Test
    public void anApiErrorToastsItsMessageAndOtherFailuresTheGenericOne() {
        // Editing 10002 fails, its message is shown as a toast, and the page stays open.
        ProfileEditFragment page = open(new BundleBuilder().putLong("uid", 10002));
        page.nicknameEdit.setText("改别人");
        save(page).performClick();
        HostRule.await(() -> "只能修改自己的资料".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("只能修改自己的资料", ShadowToast.getTextOfLatestToast());
        assertTrue(save(page).getVisibility() == View.VISIBLE);

        // The presenter comes from the registry and is attached to the same page so that
        // handleError can be called directly. An ApiException with an empty message and code 7 and
        // a network ApiError both show the generic message.
        ProfileEditPresenter presenter = (ProfileEditPresenter) ServiceRegistry.createInstance(ProfileEditPageContract.ProfileEditCallback.class);
        presenter.attachView(page);
        presenter.handleError(new ApiException("", 7));
        assertEquals("服务异常，请稍后再试", ShadowToast.getTextOfLatestToast());
        presenter.handleError(new ApiError(ApiError.NETWORK_ERROR, "timeout", null));
        assertEquals("服务异常，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
