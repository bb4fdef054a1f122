/*
 * Stand-in for the framework host's message result listener (not served by any registry).
 */
package cn.brivovia.genericframework.basic;

import android.os.Bundle;

public abstract class IResultListener {
    public abstract void onResult(Bundle result);
}
