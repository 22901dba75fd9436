/*
 * Calls the AppUtilsKt helpers directly against the Robolectric application. The helpers covered
 * are file-size formatting, typed preference saving and reading with per-key defaults, the
 * language list and its lookup, applying the saved language, and the daily scenario check. Two
 * tests change the process default locale, and restoreLocale puts the starting one back after
 * every test so later tests format as before.
 */
package app.rename;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.files3.FileActionsViewModel;
import app.language.LanguageItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.LongFunction;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The shared rules the screens rest on: file sizes, stored preferences and their defaults, the
 * language list, and the once-a-day scenario date.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsKtTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void formatFileSizeUsesThousandsAndAPointWhateverTheLocale() {
        // The German locale writes decimals with a comma, so the expected "1.5" shows the
        // formatting ignores the default locale.
        Locale.setDefault(Locale.GERMANY);
        // The lists' rows take their sizes from the view model's copy of the rule.
        for (LongFunction<String> format : Arrays.<LongFunction<String>>asList(AppUtilsKt::formatFileSize,
                FileActionsViewModel::formatFileSize)) {
            assertEquals("0", format.apply(0));
            // Zero and negative sizes both give a bare "0".
            assertEquals("0", format.apply(-5));
            assertEquals("999 B", format.apply(999));
            // Units step by 1000, not 1024: 1500 / 1000 = 1.5 kB.
            assertEquals("1.5 kB", format.apply(1500));
            // 1536000 / 1000² = 1.536, shown with one decimal as 1.5 MB.
            assertEquals("1.5 MB", format.apply(1536000));
            // 999999999 gives 999.999999 MB, which rounds to 1,000 MB and stays in MB instead of
            // moving up to GB.
            assertEquals("1,000 MB", format.apply(999_999_999));
            assertEquals("2.5 GB", format.apply(2_500_000_000L));
        }
    }

    @Test
    public void getPreferenceGivesEachKeysDefaultUntilSavedAndEmptyForAnUnknownKey() {
        // One key for each branch: a boolean, a string and an int default, and "" for an unknown key.
        Object[][] defaults = {{"isFirstTime", true}, {"theme", "red"}, {"ratingCount", 0}, {"no_such_key", ""}};
        for (Object[] entry : defaults) {
            // The key is the assertion message, so a failure names the key whose default went
            // wrong.
            assertEquals((String) entry[0], entry[1], AppUtilsKt.getPreference(context, (String) entry[0]));
        }

        AppUtilsKt.savePreference(context, "string", "theme", "blue");
        AppUtilsKt.savePreference(context, "int", "ratingCount", 2);
        AppUtilsKt.savePreference(context, "bool", "isFirstTime", false);
        // A type the helper does not know stores nothing, and neither does any unknown key read.
        AppUtilsKt.savePreference(context, "long", "sortBy", "name");
        // An unknown key is not stored, so reading it still gives "".
        AppUtilsKt.savePreference(context, "string", "no_such_key", "x");
        assertEquals("blue", AppUtilsKt.getPreference(context, "theme"));
        assertEquals(2, AppUtilsKt.getPreference(context, "ratingCount"));
        assertEquals(false, AppUtilsKt.getPreference(context, "isFirstTime"));
        assertEquals("date", AppUtilsKt.getPreference(context, "sortBy"));
        assertEquals("", AppUtilsKt.getPreference(context, "no_such_key"));
    }

    @Test
    public void languagesAreTheSeventeenCodesAndANameIsFoundByItsCode() {
        List<String> codes = new ArrayList<>();
        for (LanguageItem item : AppUtilsKt.getLanguages()) {
            codes.add(item.code);
        }
        // The list is compared in order, so reordering the languages fails here.
        assertEquals(Arrays.asList("en", "zh", "ar", "tr", "fr", "es", "in", "nl", "fil", "it", "ms", "ru", "hi", "th",
                "ja", "pt", "ur"), codes);
        assertEquals(codes.size(), AppUtilsKt.getLanguages().size());
        assertEquals("English", AppUtilsKt.getLanguageName("en"));
        assertEquals("Filipino", AppUtilsKt.getLanguageName("fil"));
        // An unlisted code gives "" rather than null.
        assertEquals("", AppUtilsKt.getLanguageName("de"));
    }

    @Test
    public void theSavedLanguageBecomesTheLocaleAndSetsTheLayoutDirection() {
        // Nothing saved yet, so the locale becomes English and the layout reads left to right.
        AppUtilsKt.applySavedLanguage(context);
        assertEquals("en", Locale.getDefault().getLanguage());
        assertEquals(false, AppUtilsKt.isRtlLayout());
        AppUtilsKt.savePreference(context, "string", "currentLanguage", "ar");
        AppUtilsKt.applySavedLanguage(context);
        assertEquals("ar", context.getResources().getConfiguration().locale.getLanguage());
        // Arabic, once saved and applied, turns the layout right to left.
        assertEquals(true, AppUtilsKt.isRtlLayout());
    }

    @Test
    public void checkScenarioDateIsTrueOncePerDay() {
        // Formatted with the same dd/MM/yyyy pattern the stored date is compared with.
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        List<Object> answers = new ArrayList<>();
        // Three cases in turn: no date stored, a past date, and today.
        String[] stored = {null, "01/01/2020", today};
        for (String date : stored) {
            if (date != null) {
                AppUtilsKt.savePreference(context, "string", "splash_scenario_date", date);
            }
            AppUtilsKtKt.checkScenarioDate(context, (show, day) -> {
                answers.add(show);
                answers.add(day);
                return Unit.INSTANCE;
            });
        }
        // Pairs of show flag and date: no date stored gives true, the past date gives true, and
        // today gives false. Each call reports today's date.
        assertEquals(Arrays.<Object>asList(true, today, true, today, false, today), answers);
    }
}
