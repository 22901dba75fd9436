/*
 * Receives results during splash start-up, with the mode chosen at construction deciding what the
 * value means. The default mode takes the consent outcome: it runs once, saves it, shows the
 * storage permission dialog on first launch or starts the countdown otherwise, and with consent
 * fetches remote config and starts ad lookups, without consent moving straight on. Those steps
 * create new instances of this class, mode 1 for the remote config result and mode 0 for the
 * splash banner result.
 */
package app.handlers

import ads.AdConfigs
import android.app.Application
import android.content.DialogInterface
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.evtavo.mine.activity.Splash
import com.evtavo.mine.others.InternetChangeWorker
import com.evtavo.office.R
import java.util.Collections
import java.util.concurrent.TimeUnit
import ads.appopen.AppOpenManager
import ads.appopen.BillingManager
import ads.appopen.AdViewConsumer
import ads.appopen.ActivityAdLambda
import ads.AdActionType
import ads.AdResult
import app.rename.getPreference
import app.rename.savePreference
import app.rename.fetchRemoteConfig
import listeners.DialogEventListener

class SplashCallback(private val splash: Splash,private val mode : Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            /* --------- REMOTE CONFIG HANDLER --------- */
            1 -> {
                // Mode 1 expects a non-null Boolean; only false enqueues the periodic
                // InternetChangeWorker request, constrained to run while a network is connected.
                val value= value as Boolean
                if(!value){
                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                    // WorkManager raises any periodic interval below its 15-minute minimum to that
                    // minimum, so the 1 ms given here does not make the worker run every
                    // millisecond.
                    val internetTimePeriodicWorkRequest =
                        PeriodicWorkRequest.Builder(InternetChangeWorker::class.java, 1, TimeUnit.MILLISECONDS)
                            .setConstraints(constraints)
                            .build()
                    WorkManager.getInstance(splash)
                        .enqueue(Collections.singletonList(internetTimePeriodicWorkRequest))
                }
            }

            /* --------- AD LOAD HANDLER --------- */
            0 -> {
                // The nullable cast lets a null result through; null or disabled results load
                // nothing.
                val adResult: AdResult? = value as AdResult?
                if (adResult != null && adResult.isEnabled) {
                    app.ads.AdSlots.loadBannerWithShimmer(
                        splash,
                        adResult.adUnitId,
                        splash.binding.adContainer,
                        splash.binding.shimmerView,
                        SplashAction(splash, 0)
                    )
                }
            }

            /* --------- CONSENT HANDLER --------- */
            else -> {
                val consent = value as Boolean
                // Splash reports consent itself when ads can already be requested, and the
                // consent update reports it again: only the first report is handled.
                if (splash.consentHandled) {
                    return
                }
                splash.consentHandled = true

                Log.d("br@", consent.toString())

                // save consent
                savePreference(splash,"bool", "consentForm", consent)

                // show permission dialog if first time
                if (getPreference(splash,"isFirstTime") == true) {
                    val storageDialog = AlertDialog.Builder(splash)
                    storageDialog.setTitle("Permission Required")
                    storageDialog.setMessage(
                        "\n" + splash.resources.getString(R.string.permission_dialog_title) + "\n"
                    )
                    storageDialog.setPositiveButton(
                        "Allow",
                        SplashPermissionClickListener(splash, 0)
                    )
                    storageDialog.setNegativeButton(
                        splash.resources.getString(R.string.cancel),
                        SplashPermissionClickListener(splash, 1)
                    )

                    storageDialog.setOnDismissListener(DialogEventListener(2, splash))

                    splash.dialog = storageDialog.create()
                    // Neither a back press nor a tap outside closes the dialog, so the user leaves
                    // it through one of its two buttons.
                    splash.dialog!!.setCanceledOnTouchOutside(false)
                    splash.dialog?.setCancelable(false)

                    // The dialog is shown only while the activity is alive; when it is skipped,
                    // getButton below can return null and the ?. leaves the colour unset.
                    if (!splash.isFinishing && !splash.isDestroyed) {
                        splash.dialog?.show()
                    }

                    (splash.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(
                        ContextCompat.getColor(splash, R.color.cancel_grey)
                    )
                } else {
                    splash.startCountdown()
                }

                // fetch remote config
                if (consent) {
                    fetchRemoteConfig(splash, SplashCallback(splash, 1))
                }

                FirebaseAnalytics.getInstance(splash).a("Splash_Screen")

                // load ads
                if (consent) {

                    AdConfigs.readAdConfig(EmptyResultAction.INSTANCE)
                    AppOpenManager.isFullScreenAdShowing = true

                    // Ad work runs only when a BillingManager instance exists and the user is not
                    // premium; otherwise no ad lookup starts and goToNext is not called from this
                    // branch.
                    val billingManager = BillingManager.instance
                    if (billingManager != null && !billingManager.isPremium) {
                        scopes.CoroutineScopes.launch(
                            com.google.android.gms.internal.play_billing.c1_2.a(kotlinx.coroutines.Dispatchers.IO),
                            null,
                            SplashInitializer(splash, null),
                            3
                        )

                        /** ✅ LOAD HOME BANNER */
                        AdConfigs.lookUp(
                            AdActionType.HOME_BANNER,
                            ActivityAdLambda(splash, 0)
                        )

                        /** ✅ LANGUAGE NATIVE AD */
                        if (getPreference(splash,"isShowOnBoarding") == false) {
                            AdConfigs.lookUp(
                                AdActionType.LANGUAGE_BOTTOM_NATIVE,
                                ActivityAdLambda(splash, 2)
                            )
                        }

                        /** ✅ SPLASH BANNER */
                        AdConfigs.lookUp(AdActionType.SPLASH_BOTTOM_BANNER,
                            SplashCallback(splash, mode = 0)
                        )

                        /** ✅ SPLASH OPEN APP AD */
                        app.ads.AdSlots.appOpenManager =  AppOpenManager(splash.applicationContext as Application)
                        AdConfigs.lookUp(
                            AdActionType.SPLASH_APP_OPEN_AD,
                            AdViewConsumer.INSTANCE
                        )
                    }

                } else {
                    // Without consent neither remote config nor any ad is requested.
                    splash.goToNext()
                }
            }
        }
    }
}
