/* Starts the SDK before each test as the host app does, with an activity open; releases it after. */
package com.dc.angry;

import android.app.Activity;
import android.os.Looper;

import com.dc.angry.api.service.internal.IAndroidService;
import com.dc.angry.base.SdkStarter;
import com.dc.angry.base.task.ITask;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public abstract class SdkTest {
    protected Activity activity;
    protected IAndroidService.LifeCycle lifeCycle;

    @Before
    public void start() {
        SdkStarter.start(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Tests fire Android events (protocol agreement, activity results, application create)
        // into the SDK through this, not through real callbacks.
        lifeCycle = SdkStarter.find(IAndroidService.class, "").getLifeCycle();
    }

    @After
    public void release() {
        SdkStarter.release();
    }

    /**
     * Success and failure both land in one reference, so this gives the value or the error; it
     * idles the main looper and sleeps 100 ms up to 50 times, about 5 s, and gives null if nothing
     * came, so a task that succeeds with null looks like one that never ended.
     */
    protected static Object result(ITask<?> task) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        task.await(result::set, result::set);
        for (int i = 0; i < 50 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return result.get();
    }
}
