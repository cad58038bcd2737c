/*
 * Checks SyncScheduler.loadList, which reads an asset through the static PlatformHolder context
 * into a primary and a secondary byte block and then opens a latch. With a context, both blocks
 * hold the expected entries and the latch count drops to 0. Without one, loadList throws
 * IllegalStateException, still opens the latch and leaves the primary block null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import okio.ByteString;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SyncSchedulerSuffixListTest {
    @After
    public void forgetPlatform() {
        // PlatformHolder.current is static, so it is reset after each test to keep the context
        // from carrying over.
        PlatformHolder.current = null;
    }

    @Test
    public void loadsBothBlocksOfTheAssetAndOpensTheLatch() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // A lambda serves as the ContextHolder and returns the Robolectric application.
        PlatformHolder.current = (ContextHolder) () -> context;
        SyncScheduler list = new SyncScheduler();

        list.loadList();

        assertEquals("*.ck\nco.uk\ncom\nnet\norg\nuk", ((ByteString) list.getPrimary()).utf8());
        assertEquals("www.ck", ((ByteString) list.getSecondary()).utf8());
        assertEquals(0L, ((CountDownLatch) list.getStorage()).getCount());
    }

    @Test
    public void failsWithItsMessageWithoutAContextAndStillOpensTheLatch() {
        SyncScheduler list = new SyncScheduler();

        IllegalStateException failure = assertThrows(IllegalStateException.class, list::loadList);

        assertTrue(failure.getMessage().startsWith("Platform applicationContext not initialized. Startup Initializer"));
        assertEquals(0L, ((CountDownLatch) list.getStorage()).getCount());
        assertEquals(null, list.getPrimary());
    }
}
