/*
 * Stand-in for the framework host's Bundle builder (not served by any registry).
 */
package cn.brivovia.genericframework.tools;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public class BundleBuilder {

    private final Bundle bundle = new Bundle();

    public BundleBuilder put(String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    public BundleBuilder put(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BundleBuilder put(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BundleBuilder put(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public BundleBuilder put(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    public BundleBuilder putLong(String key, long value) {
        return put(key, value);
    }

    public BundleBuilder putInt(String key, int value) {
        return put(key, value);
    }

    public BundleBuilder putString(String key, String value) {
        return put(key, value);
    }

    public BundleBuilder putParcelable(String key, Parcelable value) {
        return put(key, value);
    }

    public BundleBuilder putBoolean(String key, boolean value) {
        return put(key, value);
    }

    public BundleBuilder putStringArrayList(String key, ArrayList<String> value) {
        bundle.putStringArrayList(key, value);
        return this;
    }

    public Bundle build() {
        return bundle;
    }

    public Bundle create() {
        return bundle;
    }
}
