package manager

import ads.appopen.BillingManager

/**
 * The premium state as MainActivity and OnBoardingActivity read it: purchased while the shared
 * BillingManager holds an active yearly subscription; with no BillingManager nothing is purchased.
 */
class PremiumManager {
    val isPurchased: Boolean
        get() = BillingManager.instance?.subscribed ?: false

    companion object {
        @JvmStatic
        var instance: PremiumManager? = null
    }
}
