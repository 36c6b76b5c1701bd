/*
 * Checks three behaviours of the ad classes under Robolectric. The unit id setter rejects a second
 * call. A remote failure during a load is logged rather than thrown. Metadata reaches the listener
 * only once both look-ups on the adapter are set.
 */
package b.d.b.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import b.d.b.a.e.a.wf;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theUnitIdIsSetOnlyOnce() {
        h interstitial = new h(context);
        interstitial.a("first");
        // Even the same id given a second time throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> interstitial.a("first"));
    }

    @Test
    public void aLoaderThatFailsRemotelyIsLoggedNotThrown() {
        new c_2(context, request -> {
            throw new RemoteException("gone");
        }).a(new d.a_2().a());
        // The first entry logged under the Ads tag must be exactly this message.
        assertEquals("Failed to load ad.", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void metadataIsForwardedOnlyWhenBothLookUpsAreSet() {
        List<Bundle> forwarded = new ArrayList<>();
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter();
        // Every forwarded Bundle is collected, so the list size counts the forwards.
        adapter.interstitialListener = (wf) forwarded::add;
        new b.d.a.d.h(adapter).a();
        // With interstitial still null, nothing is forwarded.
        assertTrue(forwarded.isEmpty());

        adapter.interstitial = new h(context);
        new b.d.a.d.h(adapter).a();
        assertEquals(1, forwarded.size());
    }
}
