/*
 * Provides a static Flipper setup entry point whose body is empty, so calling it leaves the given
 * context and React instance manager untouched.
 */
package fr.quanenix.finances.smartphone.android;

import android.content.Context;

import com.facebook.react.ReactInstanceManager;

public class ReactNativeFlipper {
    public static void initializeFlipper(Context context, ReactInstanceManager reactInstanceManager) {
        // Intentionally does nothing.
    }
}
