package me.zentalio.nutrition;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;

import java.util.function.BooleanSupplier;

import foodapi.FoodApiServer;
import me.zentalio.nutrition.componets.AppSettings;

/** Starts the stand-in food API server for each test and points the app's endpoint setting at it. */
public abstract class AppTestBase {

    protected FoodApiServer server;

    @Before
    public void startServer() throws Exception {
        // Each test's server gets a new free port, so the endpoint setting has to be set again for
        // every test.
        server = FoodApiServer.start();
        AppSettings.getInstants().setApiEndpoint(server.endpoint());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until done holds, for at most about five seconds. */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At 100 rounds of 50 ms this is about 5 s. It returns without failing if done never
        // holds, so callers assert afterwards.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives the server thread and the app's background loads time to answer.
            Thread.sleep(50);
        }
        // One more idle runs whatever the last round's answer posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text that a PolygonDrawViewNew (a type's or a food's name) shows. */
    protected static String polygonText(View item, int id) {
        return ((TextView) ((ViewGroup) item.findViewById(id)).getChildAt(0)).getText().toString();
    }
}
