/*
 * Runs under Robolectric against the application that the manifest creates, so every test shares
 * the one MainApplication and its host. The tests check three things: startup leaves a built
 * manager with developer support off, Flipper setup starts no React context, and BuildConfig
 * matches the installed package's id and version.
 */
package fr.quanenix.finances.smartphone.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;

import com.facebook.react.ReactInstanceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app as Android starts it from its manifest. */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    /**
     * The cast succeeds only while the manifest names MainApplication as the application class.
     */
    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startsWithItsReactNativeHost() {
        // This is true because onCreate has already requested the manager.
        assertTrue(app.getReactNativeHost().hasInstance());
        ReactInstanceManager manager = app.getReactNativeHost().getReactInstanceManager();
        // Passes only in builds where BuildConfig.DEBUG is false, since developer support is taken
        // from it.
        assertFalse(manager.getDevSupportManager().getDevSupportEnabled());
    }

    @Test
    public void flipperSetsNothingUp() {
        ReactInstanceManager manager = app.getReactNativeHost().getReactInstanceManager();
        // This is a second call on a manager that onCreate already passed to Flipper.
        ReactNativeFlipper.initializeFlipper(app, manager);
        // Neither a started nor a finished context may exist, so Flipper setup must not begin
        // loading JavaScript.
        assertFalse(manager.hasStartedCreatingInitialContext());
        assertNull(manager.getCurrentReactContext());
    }

    @Test
    public void buildConfigIsTheApps() throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        // VERSION_CODE is widened to long to match getLongVersionCode.
        assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
    }
}
