/*
 * Gates a screen behind the system authentication prompt. authenticate either reports success at
 * once when the preference does not require a check, or builds a prompt whose callbacks run on the
 * main thread and go to the three lambdas.
 */
package biometric

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.prefs.AppPrefs

/**
 * Asks for the device's biometric or screen-lock check when the settings require it; without that
 * requirement the check counts as passed.
 */
class BiometricPromptManager(
    private val activity: FragmentActivity,
    private val onSuccess: () -> Unit,
    private val onError: (Int, CharSequence) -> Unit,
    private val onFail: () -> Unit,
    private val listener: AuthenticationListener,
    private val preferences: AppPrefs
) {
    /** The screen that the prompt guards. */
    interface AuthenticationListener

    fun authenticate() {
        // With the requirement off, onSuccess runs synchronously inside authenticate and no prompt
        // is ever created.
        if (!preferences.isBiometricAuthRequired) {
            onSuccess()
            return
        }
        val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSuccess()
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onError(errorCode, errString)
                // onAuthenticationFailed reports one rejected attempt while the prompt stays open;
                // onAuthenticationError ends the prompt, and a cancellation counts as an error.
                override fun onAuthenticationFailed() = onFail()
            })
        // Because device credentials are allowed, the screen lock can stand in for biometrics, and
        // with that authenticator the builder must not be given a negative button.
        prompt.authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(preferences.appName)
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                .build()
        )
    }
}
