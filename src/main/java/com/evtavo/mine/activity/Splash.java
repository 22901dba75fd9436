/*
 * Runs the launch screen. onCreate inflates the layout, starts billing setup, requests consent
 * status and shows the two-tone title. The handlers it passes itself to later call startCountdown,
 * showAppOpenAd or goToNext. startCountdown picks a timer length from network availability.
 * showAppOpenAd either shows an app-open ad through the shared AdSlots manager or goes straight to
 * goToNext when no manager exists. goToNext is the exit point: it opens an external document
 * passed in the launch intent, or else the start screen, and then finishes this activity.
 */
package com.evtavo.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;

import ads.appopen.AppOpenManager;
import ads.appopen.BillingManager;

import app.handlers.SplashAction;
import app.handlers.ConsentRequestListener;
import app.handlers.LangSubscriptionCallback;
import app.handlers.SplashCallback;
import app.handlers.SplashTimer;

import app.rename.AppUtilsKt;

import app.ads.AdSlots;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzci;
import com.google.android.gms.internal.consent_sdk.zzcq;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivitySplashBinding;
import com.evtavo.office.officereader.AppActivity;

import consent.ConsentState;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import callbacks.ResultCallback;

import html.HtmlHelper;

import com.bumptech.glide.AdHelper;
import base.BaseActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import strings.TextUtils2;

import io.CloseUtils;

import kotlin.Unit;

public final class Splash extends BaseActivity {
    // Read by the splash handlers as a class-initialization marker.
    public static int initialValue;
    // Set once the consent outcome has been handled, so a second report of it is ignored.
    public boolean consentHandled;
    /**
     * Set in onCreate before any view is touched; read through getBinding, which throws if it is
     * called earlier.
     */
    public ActivitySplashBinding binding;
    /**
     * Assigned in onCreate from zza.a(this).b() and queried right after the consent request is
     * started.
     */
    public zzj consentInformation;
    public AdHelper adHelper;
    public boolean isLoaded;
    /**
     * Registered in the constructor because AndroidX requires activity-result launchers to be
     * registered before the activity reaches STARTED; ResultCallback receives tag 19 and this
     * activity.
     */
    public final ActivityResultLauncher activityLauncher;
    /**
     * Guards goToNext, so repeated calls from any caller return at once instead of starting a
     * second screen.
     */
    public boolean navigated;
    public long startTime;

    public Splash() {
        super();
        ActivityResultLauncher launcher = this.registerForActivityResult(new StartActivityForResult(), new ResultCallback(19, this));
        this.activityLauncher = launcher;
    }

    /**
     * With no app-open manager in AdSlots there is no ad to wait for, so it moves to goToNext
     * immediately. Otherwise showAd gets three SplashAction handlers (tags 1, 2 and 3), and
     * AppOpenManager decides which of them runs.
     */
    public static final void showAppOpenAd(Splash splash) {
        Log.d("elapsedTime", "showAppOpenAd: ");
        AppOpenManager manager = AdSlots.appOpenManager;
        if (manager == null) {
            splash.goToNext();
        } else {
            manager.showAd(new SplashAction(splash, 1), new SplashAction(splash, 2), new SplashAction(splash, 3));
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Runs after super.attachBaseContext, so the saved language acts on the context this
        // activity has just been given.
        AppUtilsKt.applySavedLanguage(this);
    }

    /**
     * Returns binding, or throws UninitializedPropertyAccessException when onCreate has not set it
     * yet; the throw null after that call is never reached.
     */
    public final ActivitySplashBinding getBinding() {
        ActivitySplashBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Runs at most once per instance because navigated is set before any work. With a readable
     * document URI in the launch intent it opens a viewer and skips the start screen. Without one,
     * it opens StartActivity and runs the subscription-date check. Either way this activity
     * finishes.
     */
    public final void goToNext() {
        if (!this.navigated) {
            this.navigated = true;
            // stays null unless an external document was opened
            Unit handled = null;
            // URI of the intent that launched this activity, such as a document opened from
            // another app; null on a normal launch.
            Uri data = this.getIntent().getData();
            Log.d("externalUrl", "goToNext: " + data);
            Uri uri = data;
            if (uri != null) {
                String fileName1 = null;

                // Any exception while reading the name is printed and leaves fileName1 null, which
                // sends the flow to the start-screen branch below.
                try {
                    String scheme = uri.getScheme();
                    // A missing scheme, or any scheme other than file or content, shows a toast
                    // and leaves fileName1 null.
                    if (scheme == null) {
                        AppUtilsKt.showToast(this, "null");
                    } else {
                        // The hash only narrows the case; the equals check that follows rejects
                        // any other scheme that happens to share the hash.
                        switch (scheme.hashCode()) {
                            case 3143036:
                                if (scheme.equals("file")) {
                                    // For file URIs the name is the last path segment, for example
                                    // /sdcard/Docs/report.xlsx gives report.xlsx. A null path
                                    // makes checkNotNull throw, and the outer catch absorbs it.
                                    String path = uri.getPath();
                                    Intrinsics.checkNotNull(path);
                                    fileName1 = (new File(path)).getName();
                                    break;
                                }

                                AppUtilsKt.showToast(this, "null");
                                break;
                            case 951530617:
                                if (scheme.equals("content")) {
                                    // For content URIs the name comes from the provider's
                                    // _display_name column in the first row; an empty cursor gives
                                    // null.
                                    Cursor cursor = this.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                                    if (cursor != null) {
                                        String displayName;
                                        // The cursor is closed on both paths: on failure
                                        // closeFinally receives the error, which is then rethrown;
                                        // on success it is closed with no error.
                                        try {
                                            displayName = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow("_display_name")) : null;
                                        } catch (Throwable error) {
                                            try {
                                                throw error;
                                            } finally {
                                                CloseUtils.closeFinally(cursor, error);
                                            }
                                        }

                                        CloseUtils.closeFinally(cursor, null);
                                        fileName1 = displayName;
                                    } else {
                                        fileName1 = null;
                                    }
                                    break;
                                }

                                AppUtilsKt.showToast(this, "null");
                                break;
                            default:
                                AppUtilsKt.showToast(this, "null");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (fileName1 != null) {
                    String fileName = fileName1;
                    Log.d("externalUrl", "fileName: " + fileName);
                    // The viewer is chosen by the name alone. Names that TextUtils2.endsWith
                    // matches against .docx, .doc, .xlsx, .xls, .ppt or .pptx go to AppActivity,
                    // and any other name goes to PdfViewer. Both receive the full URI string under
                    // externalUrl, not just the name.
                    if (TextUtils2.endsWith(fileName, ".docx") || TextUtils2.endsWith(fileName, ".doc") || TextUtils2.endsWith(fileName, ".xlsx") || TextUtils2.endsWith(fileName, ".xls") || TextUtils2.endsWith(fileName, ".ppt") || TextUtils2.endsWith(fileName, ".pptx")) {
                        this.startActivity((new Intent(this, AppActivity.class)).putExtra("externalUrl", data.toString()));
                    } else {
                        this.startActivity((new Intent(this, PdfViewer.class)).putExtra("externalUrl", data.toString()));
                    }

                    // Marks the external document as handled, so the start-screen branch below is
                    // skipped.
                    handled = Unit.INSTANCE;
                }
            }

            // Reached on a normal launch, and also when a URI was present but no file name could
            // be read from it.
            if (handled == null) {
                this.startActivity(new Intent(this, StartActivity.class));
                LangSubscriptionCallback observer = new LangSubscriptionCallback(1, this);
                Locale locale = Locale.getDefault();
                // Today's date as dd/MM/yyyy text in the default locale. The observer gets false
                // when it equals the saved subscriptionDate preference and true otherwise, along
                // with that date string.
                String dateTime = new SimpleDateFormat("dd/MM/yyyy", locale).format(new Date());
                Intrinsics.checkNotNullExpressionValue(dateTime, "format(...)");
                if (Intrinsics.areEqual(dateTime, AppUtilsKt.getPreference(this, "subscriptionDate"))) {
                    observer.invoke(false, dateTime);
                } else {
                    observer.invoke(true, dateTime);
                }

                // Stores isFirstTime as false, so later reads see that this path has run.
                AppUtilsKt.savePreference(this, "bool", "isFirstTime", false);
            }

            // Runs in every branch, so the splash is removed once navigation has started.
            this.finish();
        }
    }

    /**
     * The timer is 8000 ms when a network is available and 2000 ms otherwise. SplashTimer receives
     * this activity, and what happens when it ends is decided there.
     */
    public final void startCountdown() {
        long timeout;
        boolean online = AppUtilsKt.isNetworkAvailable(this);
        if (online) {
            timeout = 8000L;
        } else {
            timeout = 2000L;
        }

        SplashTimer timer = new SplashTimer(timeout, this);
        timer.start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding inflate = ActivitySplashBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        this.setContentView(this.getBinding().getRoot());

        // Creates the shared BillingManager.instance when no earlier code has made it. Any
        // exception from billing setup is swallowed so that it cannot stop the splash from
        // loading.
        try {
            BillingManager billingManager = BillingManager.instance;
            if (billingManager == null) {
                billingManager = new BillingManager();
                BillingManager.instance = billingManager;
            }

            billingManager.init(this);
        } catch (Exception ignored) {

        }

        // A single SplashCallback (tag 2) is shared by both consent listeners and the direct call
        // below, so every consent outcome reaches the same handler.
        SplashCallback callback1 = new SplashCallback(this, 2);
        ArrayList testDeviceIds = new ArrayList();
        Context applicationContext = this.getApplicationContext();
        testDeviceIds.add("YOUR_TEST_DEVICE_ID");
        if (!zzcq.a()) {
            // the result of this lookup is not used
            testDeviceIds.contains(zzci.a(applicationContext));
        }

        // The request state starts with consentGiven false and no message or form.
        ConsentState consentState = new ConsentState();
        consentState.consentGiven = false;
        consentState.message = null;
        consentState.form = null;
        zzj information = zza.a(this).b();
        Intrinsics.checkNotNullExpressionValue(information, "getConsentInformation(...)");
        this.consentInformation = information;
        // Both listeners passed to information.b wrap the same callback1.
        information.b(this, consentState, new ConsentRequestListener(this, callback1), new ConsentRequestListener(this, callback1));
        zzj consent = this.consentInformation;
        if (consent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }

        // When consent.a() is already true, callback1 is invoked with true right away instead of
        // waiting for a listener.
        if (consent.a()) {
            Log.d("br@@", "4");
            callback1.invoke(true);
        }

        // The title is the document string followed by the reader string in red. API 24 and above
        // go through HtmlHelper.fromHtml; older versions use the one-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String data = this.getResources().getString(R.string.document) + " <font color=#d83025> " + this.getResources().getString(R.string.reader) + " </font>";
            this.getBinding().textView.setText(HtmlHelper.fromHtml(data));
        } else {
            CharSequence data = Html.fromHtml(this.getResources().getString(R.string.document) + " <font color=#d83025> " + this.getResources().getString(R.string.reader) + " </font>");
            this.getBinding().textView.setText(data);
        }

    }

    /**
     * Only the default handling runs and setIntent is not called, so getIntent in goToNext still
     * returns the original launch intent.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. The loop stops at the first result that is not
        // PERMISSION_GRANTED, and an empty grantResults array leaves permissionGranted true.
        if (requestCode == 1) {
            boolean permissionGranted = true;
            int[] results = grantResults;
            int count = grantResults.length;

            for (int i = 0; i < count; ++i) {
                int result = results[i];
                if (result != PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = false;
                    break;
                }
            }

            // A grant starts the countdown; a denial finishes the activity without navigating
            // anywhere.
            if (permissionGranted) {
                AppUtilsKt.showToast(this, "Permission Granted");
                this.startCountdown();
            } else {
                AppUtilsKt.showToast(this, "Permission Denied");
                this.finish();
            }
        }

    }
}
