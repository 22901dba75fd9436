// Stand-in for Google Play Billing: the listener interfaces R8 merged into one (purchases updated,
// consume response, product details response, purchases response). The app's
// PurchaseResultListener implements it.
package p3;

import java.util.ArrayList;
import java.util.List;

public interface m_2 {
    /** Consume finished. */
    void a(g_2 billingResult);

    /** Product details arrived. */
    void b(g_2 billingResult, ArrayList list);

    /** Purchases were updated (list may be null). */
    void c(g_2 billingResult, List list);

    /** The owned purchases of a type. */
    void d(List list);
}
