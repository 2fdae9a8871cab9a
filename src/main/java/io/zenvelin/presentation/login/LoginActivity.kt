/*
 * Sign-in screen. onCreate sets up an empty pager and a disabled button, asks LoginPresenter for
 * providers, and passes it the launch intent's data. showProviders fills organizationKeys and the
 * pager. The button signs in with the key of the page shown, and openLogin sends the returned URL
 * to an outside browser. Later intents with data go to onNewIntent, and onSignedIn or onFailed end
 * the attempt.
 */
package io.zenvelin.presentation.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.base.BaseActivity
import app.base.BasePresenter
import app.databinding.OnboardingBinding
import app.databinding.TitleSubtitleBinding
import io.zenvelin.R
import io.zenvelin.utils.ErrorMessages
import login.LoginPresenter
import login.LoginView
import resources.LayoutIds
import java.util.Locale

/**
 * Sign-in screen: one page per organisation that offers a login provider. The button opens the
 * shown organisation's web sign-in page; its redirect to chatapp://auth/callback comes back here,
 * and a session that the server accepts leads on to onboarding.
 */
class LoginActivity : BaseActivity<LoginPresenter>(), LoginView {
    private var binding: OnboardingBinding? = null
    private var presenter: LoginPresenter? = null
    /**
     * Page n shows organizationKeys[n], and the button uses the key at the current page, so the
     * list changes only in showProviders, which also refreshes the pager.
     */
    private val organizationKeys = ArrayList<String>()

    override fun getLoadingView(): View? = binding?.progress

    override fun getSplashView(): View? = null

    override fun <P : BasePresenter<*>?> getPresenter(): P {
        return presenter as P
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(LayoutIds.activity_login)
        presenter = LoginPresenter(this)
        binding!!.pager.adapter = ProvidersAdapter()
        binding!!.skipButton.setText(R.string.sign_in)
        // Off until showProviders brings at least one key, so a tap never indexes an empty list.
        binding!!.skipButton.isEnabled = false
        binding!!.skipButton.setOnClickListener {
            // Turned off at once so repeated taps start only one sign-in; openLogin or onFailed
            // turn it back on.
            it.isEnabled = false
            binding!!.progress.visibility = View.VISIBLE
            presenter!!.signIn(organizationKeys[binding!!.pager.currentItem])
        }
        presenter!!.loadProviders()
        presenter!!.onRedirect(intent.data)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents without data are ignored, so the spinner appears only when a redirect arrived.
        if (intent.data != null) {
            binding!!.progress.visibility = View.VISIBLE
            presenter?.onRedirect(intent.data)
        }
    }

    override fun onDestroy() {
        presenter?.clearDisposables()
        super.onDestroy()
    }

    override fun showProviders(organizationKeys: List<String>) {
        this.organizationKeys.clear()
        this.organizationKeys.addAll(organizationKeys)
        binding!!.pager.adapter!!.notifyDataSetChanged()
        binding!!.progress.visibility = View.GONE
        binding!!.skipButton.isEnabled = organizationKeys.isNotEmpty()
    }

    override fun openLogin(url: String) {
        binding!!.progress.visibility = View.GONE
        // Turned on again because the user may come back from the browser without finishing and
        // tap once more.
        binding!!.skipButton.isEnabled = true
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onSignedIn() {
        // The same extras as SignupActivity.createOnboardingIntent: a first sign-in needs onboarding.
        val intent = Intent().setClassName(this, "io.zenvelin.presentation.login.collectinfo.SignupActivity")
        intent.putExtra("is_onboarding_req", true)
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so back cannot
        // reach sign-in again.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun onFailed(throwable: Throwable) {
        binding!!.progress.visibility = View.GONE
        binding!!.skipButton.isEnabled = organizationKeys.isNotEmpty()
        ErrorMessages.showError(this, throwable)
    }

    private inner class ProvidersAdapter : PagerAdapter() {
        override fun getCount(): Int = organizationKeys.size

        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page: TitleSubtitleBinding =
                DataBindingUtil.inflate(layoutInflater, LayoutIds.layout_login_pager_item, container, false)
            // Locale.ROOT gives the same result in every device language: "clinic" becomes
            // "CLINIC", not the "CLİNİC" a Turkish locale would give.
            page.titleView.text = organizationKeys[position].uppercase(Locale.ROOT)
            page.subtitleView.setText(R.string.login_prompt)
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so the titles
         * follow a new list.
         */
        override fun getItemPosition(item: Any): Int = POSITION_NONE
    }
}
