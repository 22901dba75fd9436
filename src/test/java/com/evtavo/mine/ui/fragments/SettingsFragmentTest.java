package com.evtavo.mine.ui.fragments;

import static com.evtavo.mine.activity.MainScreen.settle;
import static com.evtavo.mine.activity.MainScreen.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.rename.AppUtilsKt;
import com.evtavo.mine.activity.MainActivity;
import com.evtavo.office.R;
import com.evtavo.office.databinding.FragmentSettingsBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    private static FragmentSettingsBinding settingsTab(MainActivity main) {
        main.binding.main.bottomNavigationView.setSelectedItemId(R.id.settings);
        settle();
        return ((SettingsFragment) main.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment()).binding;
    }

    @Test
    public void theTabShowsItsRowsWithTheStoredChoices() {
        MainActivity main = start(true, null);
        FragmentSettingsBinding b = settingsTab(main);
        // a new user's choices: volume paging off, screen kept on, no marquee, the system theme, English
        assertFalse(b.volume.isChecked());
        assertTrue(b.screenOn.isChecked());
        assertFalse(b.marqueBtn.isChecked());
        assertEquals(main.getString(R.string.system_default), b.themeNameTv.getText().toString());
        assertEquals("English", b.langNameTv.getText().toString());
        for (View row : new View[]{b.privacy, b.shareApp, b.rateUs, b.clearRecent, b.languageBtn, b.manageSubscription}) {
            assertTrue(row.isShown() && row.hasOnClickListeners());
        }

        // once rated, the rate row is gone
        AppUtilsKt.savePreference(main, "string", "rating", "done");
        main.binding.main.bottomNavigationView.setSelectedItemId(R.id.home);
        settle();
        b = settingsTab(main);
        assertEquals(View.GONE, b.rateUs.getVisibility());
    }
}
