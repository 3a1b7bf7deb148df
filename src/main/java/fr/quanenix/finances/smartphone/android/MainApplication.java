/*
 * Starts the app as a React Native host: one ReactNativeHost is built with the application and
 * takes its developer, architecture and Hermes settings from BuildConfig flags. onCreate first
 * initialises native library loading, then asks the host for its instance manager and passes it to
 * Flipper setup, so the manager already exists once startup ends.
 */
package fr.quanenix.finances.smartphone.android;

import android.app.Application;

import com.facebook.hermes.reactexecutor.HermesExecutorFactory;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.defaults.DefaultReactNativeHost;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;

import java.util.Collections;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

    private final ReactNativeHost mReactNativeHost = new DefaultReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            // Developer support follows the build type, so it is on only when BuildConfig.DEBUG is
            // true.
            return BuildConfig.DEBUG;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            // Only the core MainReactPackage is registered; any further native package has to be
            // added to this list.
            return Collections.singletonList(new MainReactPackage());
        }

        @Override
        protected boolean isNewArchEnabled() {
            return BuildConfig.IS_NEW_ARCHITECTURE_ENABLED;
        }

        @Override
        protected Boolean isHermesEnabled() {
            return BuildConfig.IS_HERMES_ENABLED;
        }

        /** Hermes's native library is loaded when JavaScript starts, not when the manager is built. */
        @Override
        protected JavaScriptExecutorFactory getJavaScriptExecutorFactory() {
            return BuildConfig.IS_HERMES_ENABLED ? new HermesExecutorFactory() : null;
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This has to run before anything loads native code, which includes building the instance
        // manager on the next line.
        SoLoader.init(this, false);
        // Asking the host for its manager here builds it during startup.
        ReactNativeFlipper.initializeFlipper(this, getReactNativeHost().getReactInstanceManager());
    }
}
