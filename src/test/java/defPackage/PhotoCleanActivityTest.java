/*
 * Registers the photo module's services through AppInitializer, then asks the ItemLoader to load
 * on a plain host activity. The activity it starts must be PhotoCleanActivity.
 */
package defPackage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.audio.clean.config.AppInitializer;
import app.core.di.lookup.ItemLoader;
import service.registry.internal.ServiceRegistry;

/** Photo clean: the photo module registers the loader the home tile asks for, and it opens the photo screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoCleanActivityTest {

    @Test
    public void theHomeTileLoaderOfThePhotoModuleOpensThePhotoScreen() {
        // Registration has to come first, because the loader is fetched from the instance just
        // filled.
        new AppInitializer().provideServiceRegistrant().invoke(ServiceRegistry.INSTANCE);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();

        ItemLoader.companion.getInstance().load(home);

        // The started intent is read from the host activity, because that is the context passed to
        // load.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PhotoCleanActivity.class.getName(), started.getComponent().getClassName());
    }
}
