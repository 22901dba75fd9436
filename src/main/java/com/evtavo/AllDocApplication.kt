/*
 * Applies the saved theme choice when the process starts, then, on Android 8.0 and later,
 * registers two notification channels with the system. prepareChannel is called before each
 * channel is built, and both channels are created in one pass.
 */
package com.evtavo

import android.app.Application
import android.app.NotificationManager
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import app.rename.getPreference
import notification.NotificationChannels

class AllDocApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // The stored value is turned into a string, and only "light", "dark" and "system" match.
        // Any other value, including a missing one, leaves the default night mode unchanged.
        val appMode = getPreference(this, "appMode").toString()

        when (appMode) {
            "light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            "dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            "system" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }

        // Notification channels exist only from API 26 (O), so older devices skip this block
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.prepareChannel()
            val minChannel = NotificationChannels.createMinChannel()
            NotificationChannels.prepareChannel()
            val firebaseChannel = NotificationChannels.createFirebaseChannel()

            val manager = getSystemService(NotificationManager::class.java) as NotificationManager
            manager.createNotificationChannel(minChannel)
            manager.createNotificationChannel(firebaseChannel)

        }
    }

}
