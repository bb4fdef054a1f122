/*
 * Declares a Realm module whose schema is limited to the three profile entity classes named in its
 * annotation.
 */
package com.ct.rantu.user;

import com.ct.rantu.user.profile.model.entity.ProfileCache;
import com.ct.rantu.user.profile.model.entity.ProfileRecord;
import com.ct.rantu.user.profile.model.entity.ProfileSnapshot;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {ProfileRecord.class, ProfileSnapshot.class, ProfileCache.class})
public class UserRealmModuleDef {
}
