/*
 * Displays the privacy policy layout under a toolbar that shows only a custom back arrow and no
 * title.
 */
package password.manager.store.account.passwords.Cardshop

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.R

/**
 * The privacy policy, shown from the app's own text.
 */
class Privacy_Policy_activity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.privacy_policy_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
    }

    /**
     * The back arrow finishes this activity, returning to the screen below it.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
