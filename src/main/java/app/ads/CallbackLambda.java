/*
 * Single-argument callback that runs one of many unrelated handlers, chosen by the kind set at
 * construction, over two captured objects whose types depend on that kind. invoke casts its
 * argument and the captured owner and extra to the types each branch needs, and always returns
 * Unit. Some kinds go on to onLanguageSelected or loadConfig, which switch on the same kind again,
 * so a kind must match in both switches. The branches cover navigation option setup, completing a
 * future from a finished job, ad display and loading, recording an opened file, growing a
 * thumbnail list, language change and remote config reading.
 */
package app.ads;

import ads.AdConfigs;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.FrameLayout;

import com.evtavo.mine.activity.MainActivity;
import com.evtavo.mine.activity.PdfViewer;
import com.evtavo.mine.activity.Setting;
import com.evtavo.mine.activity.Thumbnails;
import com.evtavo.mine.ui.fragments.SettingsFragment;
import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivityThumbnailsBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import functions.Consumer;
import functions.ActionCallback;
import app.language.LanguageItem;
import model.FeatureLimit;
import app.rename.AppState;
import app.rename.AppUtilsKt;
import app.filelist.ThumbnailAdapter;
import ads.appopen.ClearAdLambda;
import com.evtavo.mine.database.entity.EFilesList;
import ads.AdResult;
import z5.NativeAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import config.RemoteConfig;
import futures.AbstractFuture;
import futures.Completer;
import futures.SafeFuture;
import futures.SettableFuture;
import jobs.FailedState;
import jobs.IncompleteState;
import kotlinx.coroutines.Job;
import jobs.JobImpl;
import jobs.JobStates;
import kotlin.sequences.Sequence;
import sequences.Sequences;
import navutil.GraphUtils;
import recycler.RecyclerAdapter;

public final class CallbackLambda extends Lambda<Object> implements Consumer {
    /**
     * Selects the branch in invoke, onLanguageSelected and loadConfig; any value without its own
     * case falls to the default branch of each switch.
     */
    public final int kind;
    /**
     * Captured objects whose runtime types differ per kind; pairing a kind with objects of the
     * wrong types fails with ClassCastException at the cast in that branch.
     */
    public final Object owner;
    public final Object extra;

    public CallbackLambda(int kind, Object owner, Object extra) {
        // Declares arity one for the Kotlin Lambda base.
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object object) {
        // Kinds 6 and 11 both go through onLanguageSelected, and kinds 9 and 10 through
        // loadConfig, where they split again by kind; kinds 2 and 3 and any other value land in
        // default.
        switch (kind) {
            case 0: {
                LoadRecentFilesCollector loadRecentFilesCollector = (LoadRecentFilesCollector) object;
                Intrinsics.checkNotNullParameter(loadRecentFilesCollector, "$this$navOptions");
                OptionLambdas animSetup = OptionLambdas.ANIM_SETUP;
                // The animation values start at -1 and are then handed to the shared setup lambda,
                // which may overwrite them before they are copied into the options.
                AnimOptions animOptions = new AnimOptions();
                animOptions.enter = -1;
                animOptions.exit = -1;
                animSetup.invoke(animOptions);
                ObserveRecentListCollector observeRecentListCollector = loadRecentFilesCollector.options;
                observeRecentListCollector.enterAnim = animOptions.enter;
                observeRecentListCollector.exitAnim = animOptions.exit;
                // Pop animations stay at -1 whatever the setup lambda set.
                observeRecentListCollector.popEnterAnim = -1;
                observeRecentListCollector.popExitAnim = -1;
                NavDestination navDestination = (NavDestination) this.owner;
                if (navDestination instanceof ScanErrorCollector) {
                    int i = NavDestination.KIND;
                    Intrinsics.checkNotNullParameter(navDestination, "<this>");
                    // Builds a lazy chain that starts at this destination and steps with
                    // PARENT_STEP; it is walked only until a match is found.
                    Sequence seq = Sequences.generate(navDestination, OptionLambdas.PARENT_STEP);
                    NavController navController = (NavController) this.extra;
                    Iterator iterator = seq.iterator();
                    // Leave the pop target unset once the current destination's parent is found in the chain
                    while (iterator.hasNext()) {
                        NavDestination next = (NavDestination) iterator.next();
                        NavDestination current = navController.getCurrentDestination();
                        if (Intrinsics.areEqual(next, current != null ? current.parent : null)) {
                            return Unit.INSTANCE;
                        }
                    }
                    int i2 = ScanErrorCollector.KIND;
                    // With no match, the pop target becomes the id of the destination GraphUtils
                    // picks from the whole graph, and inclusiveness comes from a fresh
                    // PopUpToOptions run through POP_UP_TO_SETUP.
                    int y2 = GraphUtils.findDestination(navController.getGraph()).id;
                    OptionLambdas popUpToSetup = OptionLambdas.POP_UP_TO_SETUP;
                    loadRecentFilesCollector.popUpToId = y2;
                    PopUpToOptions popUpToOptions = new PopUpToOptions();
                    popUpToSetup.invoke(popUpToOptions);
                    loadRecentFilesCollector.popUpToInclusive = popUpToOptions.inclusive;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // A non-null throwable means the job ended abnormally; null means it finished
                // normally and its result is read from the job state.
                Throwable th = (Throwable) object;
                if (th != null) {
                    // Cancellation cancels the future, with interruption allowed, instead of
                    // failing it with the exception.
                    if (th instanceof CancellationException) {
                        Completer completer = (Completer) this.owner;
                        // completed is set before the future is touched in every path, even when
                        // the future is null or already done.
                        completer.completed = true;
                        SafeFuture safeFuture = completer.future;
                        if (safeFuture != null && safeFuture.delegate.cancel(true)) {
                            // The completer's references are cleared only when the future accepted
                            // this outcome; if it was already finished they stay as they were.
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellation = null;
                        }
                    } else {
                        Completer completer = (Completer) this.owner;
                        completer.completed = true;
                        SafeFuture safeFuture = completer.future;
                        if (safeFuture != null && safeFuture.delegate.setException(th)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellation = null;
                        }
                    }
                } else {
                    Completer completer = (Completer) this.owner;
                    // Reading the state assumes the job has finished: an incomplete state throws
                    // IllegalStateException and a failed state rethrows its original cause without
                    // wrapping.
                    Object obj = ((JobImpl) (Job) this.extra).getState();
                    if (obj instanceof IncompleteState) {
                        throw new IllegalStateException("This job has not completed yet".toString());
                    }
                    if (obj instanceof FailedState) {
                        throw sneakyThrow(((FailedState) obj).cause);
                    }
                    Object l = JobStates.unbox(obj);
                    completer.completed = true;
                    SafeFuture safeFuture = completer.future;
                    if (safeFuture != null) {
                        SettableFuture settableFuture = safeFuture.delegate;
                        Object obj2 = l;
                        // A null result is stored as the AbstractFuture.NULL sentinel, because the
                        // compare-and-set below treats a null value as not yet set.
                        if (l == null) {
                            obj2 = AbstractFuture.NULL;
                        }
                        // The compare-and-set succeeds only while no value is set, so a future
                        // that was already cancelled or completed keeps its first outcome;
                        // AbstractFuture.complete then finishes the completion.
                        if (AbstractFuture.ATOMIC_HELPER.casValue(settableFuture, null, obj2)) {
                            AbstractFuture.complete(settableFuture);
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellation = null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                NativeAd adView = (NativeAd) object;
                Intrinsics.checkNotNullParameter(adView, "adView");
                // Hands the ad, the small native layout and the captured container of the main
                // screen to AdSlots.showNativeAdInto.
                AdSlots.showNativeAdInto((MainActivity) this.owner, R.layout.small_native_ad_layout, (FrameLayout) this.extra, adView);
                return Unit.INSTANCE;
            }
            case 5: {
                EFilesList fileItem = (EFilesList) object;
                // A missing record or one not yet recorded sets the ref true. Only then is the
                // file saved. The new item is always published to AppState.currentFile.
                if (fileItem != null) {
                    ((BooleanRef) this.extra).element = !fileItem.recent;
                }
                if (fileItem == null) {
                    ((BooleanRef) this.extra).element = true;
                }
                PdfViewer owner = (PdfViewer) this.owner;
                // The new record is built from the file on disk at the viewer's path, not from the
                // looked-up record; only favourite carries over, and it is false when no record
                // exists.
                File file = new File(owner.filePath);
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                String displayName = db.FileNameUtils.getBaseName(file);
                String formatFileSize = app.rename.AppUtilsKt.formatFileSize(file.length());
                // Dates use dd/MM/yyyy with Locale.ENGLISH, so day and month always have two ASCII
                // digits whatever the device locale.
                String format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Long.valueOf(file.lastModified()));
                String extension = db.FileNameUtils.getExtension(file);
                boolean favourite = fileItem != null ? fileItem.favourite : false;
                EFilesList fileItem2 = new EFilesList(absolutePath, displayName, formatFileSize, format, extension, favourite, true, 0);
                if (((BooleanRef) this.extra).element) {
                    owner.getViewModel().saveFile(owner, fileItem2);
                }
                AppState.currentFile = fileItem2;
                return Unit.INSTANCE;
            }
            case 6: {
                onLanguageSelected((LanguageItem) object);
                return Unit.INSTANCE;
            }
            case 7: {
                Bitmap bitmap = (Bitmap) object;
                try {
                    ArrayList<Bitmap> arrayList = AppState.thumbnails;
                    Log.d("__TAG_", "first time->" + arrayList.size());
                    // The ref marks the first call, which shows a copy of the shared
                    // AppState.thumbnails so the adapter's list can grow without changing the
                    // shared one; the bitmap argument itself is not added in this branch.
                    if (((BooleanRef) this.owner).element) {
                        ArrayList<Bitmap> arrayList2 = new ArrayList<>(arrayList);
                        Thumbnails thumbnails = (Thumbnails) this.extra;
                        thumbnails.adapter = new ThumbnailAdapter(arrayList2);
                        ActivityThumbnailsBinding binding = thumbnails.binding;
                        // An unset binding throws Kotlin's uninitialized-property error before the
                        // ref is cleared; the catch below logs it, so the ref stays true and the
                        // next call runs the setup again.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.rv.setAdapter(thumbnails.adapter);
                        ((BooleanRef) this.owner).element = false;
                    } else {
                        // Later calls append to the adapter's own list and announce the insertion
                        // at its last index; with two items before the add, the new bitmap is
                        // announced at position 2.
                        ThumbnailAdapter thumbnailAdapter = ((Thumbnails) this.extra).adapter;
                        if (thumbnailAdapter != null) {
                            ArrayList bitmaps = thumbnailAdapter.items;
                            if (bitmaps != null) {
                                bitmaps.add(bitmap);
                            }
                        }
                        // The adapter is read again for the notify; when it is null, both the
                        // append and the notify are skipped.
                        RecyclerAdapter recyclerAdapter = ((Thumbnails) this.extra).adapter;
                        if (recyclerAdapter != null) {
                            int position = 0;
                            ThumbnailAdapter thumbnailAdapter2 = ((Thumbnails) this.extra).adapter;
                            if (thumbnailAdapter2 != null) {
                                ArrayList bitmaps = thumbnailAdapter2.items;
                                if (bitmaps != null) {
                                    position = bitmaps.size() - 1;
                                }
                            }
                            recyclerAdapter.observable.notifyItemInserted(position);
                        }
                    }
                } catch (Exception e) {
                    Log.d("__TAG_", String.valueOf(e.getMessage()));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                AdResult adResult = (AdResult) object;
                // Nothing happens for a null result or when show is false; otherwise an
                // interstitial is requested with the result's ad id, the captured callback wrapped
                // in a ValueHandler of kind 8, and ClearAdLambda as the second handler.
                if (adResult != null) {
                    Context context = (Context) this.owner;
                    ActionCallback actionCallback = 
                   (ActionCallback) this.extra;
                    if (adResult.show) {
                        app.handlers.ValueHandler onLoaded = new app.handlers.ValueHandler(8, actionCallback);
                        ClearAdLambda invoke = ClearAdLambda.INSTANCE;
                        AdSlots.loadInterstitialAd(context, adResult.adId, onLoaded, invoke);
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // The Boolean argument is ignored; kinds 9 and 10 differ only inside loadConfig.
                Boolean result = (Boolean) object;
                loadConfig();
                return Unit.INSTANCE;
            }
            case 10: {
                Boolean result = (Boolean) object;
                loadConfig();
                return Unit.INSTANCE;
            }
            case 11: {
                onLanguageSelected((LanguageItem) object);
                return Unit.INSTANCE;
            }
            default: {
                // Turns a File into a list record whose third field is the captured owner string,
                // then passes that record to the captured consumer.
                File it2 = (File) object;
                Intrinsics.checkNotNullParameter(it2, "it");
                String format2 = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Long.valueOf(it2.lastModified()));
                String path = it2.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                // Uses getPath, not the absolute path that kind 5 uses, so a relative File yields
                // a relative path.
                EFilesList fileItem3 = new EFilesList(path, it2.getName(), (String) this.owner, format2);
                ((Consumer) this.extra).invoke(fileItem3);
                return Unit.INSTANCE;
            }
        }
    }

    public final void onLanguageSelected(LanguageItem langModel) {
        // Kind 6 runs from the Setting activity and the default from SettingsFragment; both store
        // the language code under currentLanguage, dismiss the captured dialog and start
        // MainActivity.
        switch (kind) {
            case 6: {
                Intrinsics.checkNotNullParameter(langModel, "langModel");
                Setting context = (Setting) this.owner;
                AppUtilsKt.savePreference(context, "string", "currentLanguage", langModel.code);
                ((Dialog) this.extra).dismiss();
                // finishAffinity finishes this activity and those below it with the same affinity,
                // and a new MainActivity is then started from the same context.
                context.finishAffinity();
                context.startActivity(new Intent(context, MainActivity.class));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(langModel, "langModel");
                androidx.fragment.app.Fragment fragment = (SettingsFragment) this.owner;
                androidx.fragment.app.FragmentActivity fragmentActivity = fragment.getActivity();
                // When getActivity() gives null, the preference is not saved and finishAffinity is skipped.
                // The dialog is still dismissed and the intent still started.
                if (fragmentActivity != null) {
                    AppUtilsKt.savePreference(fragmentActivity, "string", "currentLanguage", langModel.code);
                }
                ((Dialog) this.extra).dismiss();
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finishAffinity();
                }
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached, so unlike the null-checked calls above this line can fail.
                fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class));
                return;
            }
        }
    }

    public final void loadConfig() {
        // Kind 9 parses the remote ad_config JSON into AppState.featureLimits and reports success
        // through the captured Function1; any other kind, 10 included, copies one raw string from
        // the shared remote config.
        switch (kind) {
            case 9: {
                try {
                    RemoteConfig remoteConfig = (RemoteConfig) this.owner;
                    String json = remoteConfig.getString("ad_config");
                    JSONObject jSONObject = new JSONObject(json);
                    // Expects an object with an items array; name, priority and show are required
                    // in each item, and a missing one throws JSONException, which reports FALSE.
                    JSONArray jSONArray = jSONObject.getJSONArray("items");
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        String string = jSONObject2.getString("name");
                        String string2 = jSONObject2.getString("priority");
                        boolean z = jSONObject2.getBoolean("show");
                        // Optional fields fall back below: id to an empty string, counter to 0,
                        // dialog_show to false and dialog_time to 0; an item with only name,
                        // priority and show true yields counter 0, id empty and dialogTime 0.
                        String string3 = jSONObject2.has("id") ? jSONObject2.getString("id") : null;
                        Integer num = jSONObject2.has("counter") ? jSONObject2.getInt("counter") : null;
                        Boolean bool = jSONObject2.has("dialog_show") ? jSONObject2.getBoolean("dialog_show") : null;
                        Long l = jSONObject2.has("dialog_time") ? jSONObject2.getLong("dialog_time") : null;
                        ArrayList<FeatureLimit> list = AppState.featureLimits;
                        Intrinsics.checkNotNull(string);
                        Intrinsics.checkNotNull(string2);
                        int intValue = num != null ? num.intValue() : 0;
                        if (string3 == null) {
                            string3 = "";
                        }
                        FeatureLimit featureLimit = new FeatureLimit();
                        featureLimit.name = string;
                        featureLimit.show = z;
                        featureLimit.priority = string2;
                        featureLimit.counter = intValue;
                        featureLimit.id = string3;
                        featureLimit.dialogShow = bool != null ? bool.booleanValue() : false;
                        featureLimit.dialogTime = l != null ? l.longValue() : 0L;
                        // Items are appended to the shared list as they are parsed, so after a
                        // later JSONException the earlier items remain; the list is not cleared
                        // first, so each call adds its items again, and TRUE is reported only
                        // after every item has parsed.
                        list.add(featureLimit);
                    }
                    ((Function1) this.extra).invoke(Boolean.TRUE);
                    return;
                } catch (JSONException e2) {
                    Log.d("jsonException", "initRemoteConfig: " + e2.getMessage());
                    ((Function1) this.extra).invoke(Boolean.FALSE);
                }
                return;
            }
            default: {
                try {
                    // Keeps the JSONException handler valid for the compiler
                    if (false) {
                        throw (JSONException) null;
                    }
                    RemoteConfig remoteConfig = AdConfigs.remoteConfig;
                    // The key to read is the captured owner string; with no remote config the raw
                    // value becomes null, and the callback runs either way before the value is
                    // logged.
                    AdConfigs.rawAdConfig = remoteConfig != null ? remoteConfig.getString((String) this.owner) : null;
                    ((ActionCallback) this.extra).invoke();
                    Log.d("adConfig", "adConfig: " + AdConfigs.rawAdConfig);
                } catch (JSONException e3) {
                    Log.d("adConfig", "JSONException: " + e3.getMessage());
                }
                break;
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the original throwable propagates as it is;
        // the RuntimeException return type lets callers write throw before the call so the
        // compiler treats the branch as ending.
        throw (T) thrown;
    }
}
