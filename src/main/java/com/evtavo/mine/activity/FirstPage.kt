package com.evtavo.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.handlers.FirstPageClickListener
import app.rename.applySavedLanguage
import app.rename.getPreference
import app.rename.savePreference
import com.evtavo.office.databinding.FirstPageBinding

/**
 * Privacy screen: the switch is the consent to personalised ads ("consentForm"), the link opens
 * the privacy policy, and Allow accepts the policy and goes on as the start screen does.
 */
class FirstPage : AppCompatActivity() {

    @JvmField
    var binding: FirstPageBinding? = null

    companion object {
        const val classInit = 0
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        applySavedLanguage(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val firstPageBinding = FirstPageBinding.inflate(layoutInflater)
        binding = firstPageBinding
        setContentView(firstPageBinding.root)
        firstPageBinding.switchBtn.isChecked = getPreference(this, "consentForm") == true
        firstPageBinding.allow.setOnClickListener(FirstPageClickListener(this, 1))
        firstPageBinding.pp.setOnClickListener(FirstPageClickListener(this, 2))
    }

    /**
     * Saves the switch as the ad consent and the policy as read, then opens the language choice
     * on the first run (isShowOnBoarding false) or the main screen.
     */
    fun proceed() {
        savePreference(this, "bool", "consentForm", binding?.switchBtn?.isChecked == true)
        savePreference(this, "bool", "isReadPrivacy", true)
        if (getPreference(this, "isShowOnBoarding") == false) {
            startActivity(Intent(this, LanguageActivity::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }
}
