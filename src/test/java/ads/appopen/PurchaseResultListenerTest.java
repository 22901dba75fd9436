/*
 * Tests PurchaseResultListener.d(), which takes the owned purchases and sets the billing manager's
 * subscription state from them. With no store in the test, the manager never connects, so every
 * premium state comes from the lists handed to d(). The first test checks that a qualifying
 * purchase makes the user premium and that an open Subscription screen finishes and starts
 * MainActivity. The second shows that each call recomputes the state from its own list alone.
 */
package ads.appopen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.evtavo.mine.activity.MainActivity;
import com.evtavo.mine.activity.Subscription;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PurchaseResultListenerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a Purchase from its JSON fields only; productIds or productId names the product and
     * autoRenewing its renewal.
     */
    private static Purchase purchase(String json) throws Exception {
        return new Purchase(json);
    }

    @Test
    public void yearlyAutoRenewingPurchaseMakesPremiumAndClosesTheOffer() throws Exception {
        BillingManager manager = new BillingManager();
        // Published as the shared instance for the rest of this test and cleared at its end, so
        // later tests start without one.
        BillingManager.instance = manager;
        manager.init(app);
        shadowOf(Looper.getMainLooper()).idle();
        // No Play Store here: the client never connects and nothing is owned.
        assertFalse(manager.ready);
        assertFalse(manager.isPremium());

        Subscription offer = Robolectric.buildActivity(Subscription.class,
                new Intent(app, Subscription.class).putExtra("from", "splash")).setup().get();
        PurchaseResultListener owned = new PurchaseResultListener(manager, 4);
        // The product comes from the productIds array here, not from productId.
        owned.d(Collections.singletonList(purchase("{\"productIds\":[\"sub_yearly\"],\"autoRenewing\":true}")));
        assertTrue(manager.isPurchased());
        assertTrue(offer.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(offer).getNextStartedActivity().getComponent().getClassName());
        BillingManager.instance = null;
    }

    @Test
    public void onlyTheYearlyIdAutoRenewingCounts() throws Exception {
        BillingManager manager = new BillingManager();
        manager.init(app);
        PurchaseResultListener owned = new PurchaseResultListener(manager, 4);
        // The monthly entry comes first; a qualifying yearly entry anywhere in the list is enough.
        owned.d(Arrays.asList(purchase("{\"productId\":\"sub_monthly\",\"autoRenewing\":true}"),
                purchase("{\"productId\":\"sub_yearly\",\"autoRenewing\":true}")));
        assertTrue(manager.subscribed);
        // An empty list clears the flag, so state is not kept over from the call before.
        owned.d(Collections.emptyList());
        assertFalse(manager.subscribed);
        // The yearly id alone is not enough: autoRenewing false leaves subscribed false.
        owned.d(Collections.singletonList(purchase("{\"productId\":\"sub_yearly\",\"autoRenewing\":false}")));
        assertFalse(manager.subscribed);
        // The productIds array wins over productId.
        owned.d(Collections.singletonList(purchase("{\"productIds\":[\"sub_lifetime\"],\"productId\":\"sub_yearly\",\"autoRenewing\":true}")));
        assertFalse(manager.subscribed);
    }
}
