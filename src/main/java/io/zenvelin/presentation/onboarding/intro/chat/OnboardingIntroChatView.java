/*
 * Contract the presenter uses to tell the screen its script is over.
 */
package io.zenvelin.presentation.onboarding.intro.chat;

import app.base.BaseView;

interface OnboardingIntroChatView extends BaseView {

    void enableBotButton();

}
