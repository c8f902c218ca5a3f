package com.quamera.mjbbmj;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.quamera.mjbbmj.stub.StubServer;
import com.quamera.mjbbmj.util.SpConsts;
import java.util.concurrent.Callable;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the stand-in server before the app's first request and waits on the main looper for answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.shared();
        server.reset();
        SpConsts.INSTANCE.setUid("");
    }

    protected void login(String uid) {
        SpConsts.INSTANCE.setUid(uid);
    }

    /** Idles the main looper until the condition holds (network answers arrive there), at most 10 s. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting");
            Thread.sleep(10);
        }
    }
}
