package com.ct.rantu.user.profile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.ct.rantu.user.profile.model.api.model.noah_user.homepage.user.IndexRequest;
import com.ct.rantu.user.profile.model.api.model.noah_user.homepage.user.IndexResponse;
import com.ct.rantu.user.profile.model.api.service.noah_user.homepage.UserService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ProfileEditPageTest {

    @Rule
    public HostRule host = new HostRule(10001);

    private ProfileEditFragment open(BundleBuilder args) {
        return (ProfileEditFragment) host.open(ProfileEditFragment.class, args.build(),
                page -> ((ProfileEditFragment) page).nicknameEdit.getText().length() > 0);
    }

    private static View save(ProfileEditFragment page) {
        return page.getView().findViewById(R.id.btn_submit);
    }

    private static IndexResponse.ResponseDataSummary serverSummary(long ucid) throws Exception {
        IndexRequest request = new IndexRequest();
        request.data.ucid = ucid;
        return cn.brivovia.maso.base.a.a.a.b.a(UserService.class).index(request).execute().result.data.summary;
    }

    @Test
    public void editingNicknameAndGenderUpdatesTheServerThenToastsAndCloses() throws Exception {
        ProfileEditFragment page = open(new BundleBuilder().putLong("uid", 10001));
        assertEquals("林间小鹿", page.nicknameEdit.getText().toString());

        page.nicknameEdit.setText("新名字");
        ((RadioGroup) page.getView().findViewById(R.id.radio_group)).check(R.id.radio_male);
        save(page).performClick();
        HostRule.await(() -> host.activity.getTopPage() == null, 5000);

        assertNull(host.activity.getTopPage());
        assertEquals("资料已保存", ShadowToast.getTextOfLatestToast());
        assertEquals("新名字", serverSummary(10001).nickName);
        assertEquals(1, serverSummary(10001).gender);
    }

    @Test
    public void saveIsEnabledOnlyForAValidChangedProfile() {
        UserDetail detail = new UserDetail();
        UserSummary summary = new UserSummary();
        summary.setUid(10001);
        summary.setNickname("林间小鹿");
        summary.setAvatarUrl("http://a/1.png");
        detail.setSummary(summary);
        ProfileEditFragment page = open(new BundleBuilder().putLong("uid", 10001).putParcelable("detail", detail));
        assertFalse(save(page).isEnabled());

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
        Intent crop = shadowOf(host.activity).getNextStartedActivityForResult().intent;
        assertEquals(CropDialogActivity.class.getName(), crop.getComponent().getClassName());

        File picked = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity cropper = Robolectric.buildActivity(CropDialogActivity.class, new Intent(crop).setData(Uri.fromFile(picked))).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Intent result = shadowOf(cropper).getResultIntent();
        assertTrue(new File(result.getStringExtra("output_filepath")).isFile());
        shadowOf(host.activity).receiveResult(crop, Activity.RESULT_OK, result);

        save(page).performClick();
        HostRule.await(() -> host.activity.getTopPage() == null, 5000);
        assertTrue(serverSummary(10001).avatar.startsWith("http://127.0.0.1:" + host.server.port() + "/files/"));
    }

    @Test
    public void anApiErrorToastsItsMessageAndOtherFailuresTheGenericOne() {
        ProfileEditFragment page = open(new BundleBuilder().putLong("uid", 10002));
        page.nicknameEdit.setText("改别人");
        save(page).performClick();
        HostRule.await(() -> "只能修改自己的资料".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("只能修改自己的资料", ShadowToast.getTextOfLatestToast());
        assertTrue(save(page).getVisibility() == View.VISIBLE);

        ProfileEditPresenter presenter = (ProfileEditPresenter) ServiceRegistry.createInstance(ProfileEditContract2.ProfileEditCallback.class);
        presenter.attachView(page);
        presenter.handleError(new ApiException("", 7));
        assertEquals("服务异常，请稍后再试", ShadowToast.getTextOfLatestToast());
        presenter.handleError(new ApiError(ApiError.NETWORK_ERROR, "timeout", null));
        assertEquals("服务异常，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
