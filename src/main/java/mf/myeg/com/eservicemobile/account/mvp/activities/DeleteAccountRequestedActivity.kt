/*
 * Shown after an account deletion request has been made. The close icon and the back link both
 * call the base activity's logOut. The relogin button opens DirectoryListActivity with the
 * has_custom_anim and relogin flags, slides it up and finishes this screen.
 */
package mf.myeg.com.eservicemobile.account.mvp.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil

import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.databinding.ActivityDeleteAccountRequestedBinding
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity
import mf.myeg.com.eservicemobile.main.mvp.activities.DirectoryListActivity

class DeleteAccountRequestedActivity : BaseCompatActivity() {

    private lateinit var binding: ActivityDeleteAccountRequestedBinding

    companion object {
        fun start(context: Context) {
            val i = Intent(context, DeleteAccountRequestedActivity::class.java)
            context.startActivity(i)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_delete_account_requested)

        setupView()
    }

    private fun setupView() {
        // The title is left blank on purpose, so the toolbar shows only the close icon.
        binding.toolbar.tvTitle.text = ""

        // handle close button
        binding.toolbar.ivClose.setOnClickListener { logOut() }

        // handle relogin
        binding.btnRelogin.setOnClickListener {
            val i = Intent(this@DeleteAccountRequestedActivity, DirectoryListActivity::class.java)
            i.putExtra("has_custom_anim", true)
            i.putExtra("relogin", true)
            startActivity(i)
            // Called right after startActivity, so the slide-up animation replaces the default
            // transition.
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            // Finishing removes this screen from the back stack, so back from the relogin flow
            // cannot return here.
            finish()
        }

        // handle back button
        binding.tvBack.setOnClickListener { logOut() }
    }
}
