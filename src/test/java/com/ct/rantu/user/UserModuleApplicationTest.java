/*
 * Boots the host activity and checks the module's start-up effects: the singleton exists, the
 * placeholder icon is registered as an AvatarIcon, and the Realm it opens has the expected
 * configuration.
 */
package com.ct.rantu.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.brivovia.genericframework.ui.HostActivity;

import com.ct.rantu.R;
import com.ct.rantu.libraries.svg.SvgIconRegistry;
import com.ct.rantu.user.icon2.AvatarIcon;
import com.ct.rantu.user.profile.model.UserProfileRealmModuleDef;

import io.realm.RealmConfiguration;
import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserModuleApplicationTest {

    @Test
    public void hostBootsTheModuleWhichRegistersItsIconsAndOpensTheProfileStoreOnce() {
        // setup() runs the activity through its full lifecycle, which is when the module is
        // expected to start.
        Robolectric.buildActivity(HostActivity.class).setup();

        UserModuleApplication module = UserModuleApplication.getInstance();
        assertNotNull(module);
        assertTrue(SvgIconRegistry.getIcon(R.raw.user_placeholder) instanceof AvatarIcon);

        Realm realm = module.getRealm();
        // Two calls return the same instance, so getRealm is expected to open the store once and
        // reuse it.
        assertSame(realm, module.getRealm());
        RealmConfiguration configuration = realm.getConfiguration();
        // The file name and the schema version 130 are exact values; changing either in the module
        // requires changing these assertions.
        assertEquals("user", configuration.getRealmFileName());
        assertEquals(130, configuration.getSchemaVersion());
        // Only the first registered Realm module is checked.
        assertTrue(configuration.getModules()[0] instanceof UserProfileRealmModuleDef);
    }
}
