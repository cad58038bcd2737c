/*
 * Builds SyncScheduler requests from RequestDraft and checks their toString, the copy made by
 * newBuilder, and the failure without a URL. Authorization and cookie values print as two block
 * characters while other headers print in full, and the method defaults to GET.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class SyncSchedulerRequestTest {
    @Test
    public void toStringMasksSensitiveValuesAndNewBuilderCopiesTheHeaders() {
        RequestDraft draft = new RequestDraft();
        draft.url = new HttpAddress("http://localhost/api/progress");
        draft.headers.add("Authorization", "Bearer secret").add("Accept", "application/json");
        SyncScheduler request = new SyncScheduler(draft);
        String expected = "Request{method=GET, url=http://localhost/api/progress,"
                + " headers=[Authorization:\u2588\u2588, Accept:application/json]}";
        assertEquals(expected, request.toString());

        RequestDraft copy = request.newBuilder();
        // Changing the copy's headers and method leaves the original's string unchanged, so
        // newBuilder gives a draft with its own header list.
        copy.headers.add("cookie", "session=1");
        copy.method = "POST";
        SyncScheduler changed = new SyncScheduler(copy);

        assertEquals(expected, request.toString());
        assertEquals("Request{method=POST, url=http://localhost/api/progress,"
                + " headers=[Authorization:\u2588\u2588, Accept:application/json, cookie:\u2588\u2588]}", changed.toString());
    }

    @Test
    public void draftWithoutUrlFails() {
        // The URL is checked when SyncScheduler is constructed, not later.
        IllegalStateException failure = assertThrows(IllegalStateException.class, () -> new SyncScheduler(new RequestDraft()));
        assertEquals("url == null", failure.getMessage());
    }
}
