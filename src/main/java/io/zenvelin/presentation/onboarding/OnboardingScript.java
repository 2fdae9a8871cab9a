/*
 * Builds the scripted onboarding conversations as RxJava Observables of BotMessage. Each public
 * flow wraps one private script in Observable.create, so nothing runs until subscription, and each
 * subscription plays the script from the start. A script emits "message" rows one at a time,
 * blocks the subscribing thread for 1.5 s after each, then completes. The enabled and checked
 * flags it sets choose the bubble shape in MessageView.
 */
package io.zenvelin.presentation.onboarding;

import android.content.Context;

import app.chat.ui.BotMessage;
import resources.Strings;

import io.zenvelin.core.data.domain.chats.message.QuickReply;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

final class OnboardingScript {
  /**
   * Used only for string lookups.
   */
  private final Context context;

  OnboardingScript(Context context) {
    this.context = context;
  }

  private void addFacebookLoginMessages(ObservableEmitter<BotMessage> script) {
    // Four messages, each followed by a 1.5 s pause, so onComplete comes about 6 s after
    // subscribing.
    addMessageWithFlags(script, Strings.facebook_login_intro, true, false);
    addTextMessage(script, Strings.facebook_login_details);
    addTextMessage(script, Strings.facebook_login_note);
    addMessageWithReplies(script, Strings.mobile_login_prompt, false, true, new QuickReply("Login With Mobile", "login_phone"));
    script.onComplete();
  }

  private void addMobileLoginMessages(ObservableEmitter<BotMessage> script) {
    addMessageWithFlags(script, Strings.login_welcome, true, false);
    addMessageWithReplies(script, Strings.mobile_login_prompt, false, true, new QuickReply("Login With Mobile", "login_phone"));
    script.onComplete();
  }

  private void addEmailLoginMessages(ObservableEmitter<BotMessage> script) {
    addMessageWithFlags(script, Strings.login_welcome, true, false);
    // Title and key are both the localized alternative_login text. Unless that text equals one of
    // the keys OnboardingActivity checks, tapping the chip sends the text itself.
    addMessageWithReplies(script, Strings.email_login_prompt, false, true, new QuickReply(context.getString(Strings.alternative_login), context.getString(Strings.alternative_login)));
    script.onComplete();
  }

  private void pauseBetweenMessages() {
    try {
      Thread.sleep(1500);
    } catch (InterruptedException ignored) {
      // Restores the interrupt flag, so every later sleep in the same script throws at once and
      // the remaining messages are emitted back to back.
      Thread.currentThread().interrupt();
    }
  }

  private void addTextMessage(ObservableEmitter<BotMessage> script, int stringRes) {
    // Passing null as the varargs array leaves the message with no quick replies.
    addMessageWithReplies(script, stringRes, false, false, null);
  }

  private void addMessageWithFlags(ObservableEmitter<BotMessage> script, int stringRes, boolean isLeft, boolean isActive) {
    // isLeft is stored as enabled and isActive as checked. In the Facebook flow this gives a
    // first-shaped intro, two plain middle lines and a last-shaped prompt.
    addMessageWithReplies(script, stringRes, isLeft, isActive, null);
  }

  private void addMessageWithReplies(ObservableEmitter<BotMessage> script, int stringRes, boolean isLeft, boolean isActive, QuickReply... options) {
    addMessageText(script, context.getString(stringRes), isLeft, isActive, options);
  }

  private void addMessageText(ObservableEmitter<BotMessage> script, String payload, boolean isLeft, boolean isActive, QuickReply... options) {
    BotMessage message = new BotMessage("message", payload);
    message.setEnabled(isLeft);
    message.setChecked(isActive);
    // A null array skips setQuickReplies; one or more options become a fixed-size list view of the
    // array.
    if (options != null) {
      List<QuickReply> quickReplies = Arrays.asList(options);
      message.setQuickReplies(quickReplies);
    }
    // The pause comes after onNext, so even the last message delays onComplete by 1.5 s.
    script.onNext(message);
    pauseBetweenMessages();
  }

  private void addPhoneLoginPrompt(ObservableEmitter<BotMessage> script) {
    addMessageWithReplies(script, Strings.login_options_prompt, true, true, new QuickReply("Login With Mobile", "login_phone"));
    script.onComplete();
  }

  private void addEmailLoginPrompt(ObservableEmitter<BotMessage> script) {
    addMessageWithReplies(script, Strings.login_options_prompt, true, true, new QuickReply(context.getString(Strings.alternative_login), context.getString(Strings.alternative_login)));
    script.onComplete();
  }

  private void addLoginPrompt(ObservableEmitter<BotMessage> script) {
      // Calls addMessageText with an already resolved string instead of a resource id;
      // addMessageWithReplies would resolve the same string.
      addMessageText(script, context.getString(Strings.login_prompt), true, true, new QuickReply("Login With Mobile", "login_phone"));
      script.onComplete();
  }

  private void addPhoneLoginReply(ObservableEmitter<BotMessage> script) {
    addMessageWithReplies(script, Strings.phone_login_followup, false, true, new QuickReply("Login With Mobile", "login_phone"));
    script.onComplete();
  }

  private void addLoginContinuePrompt(ObservableEmitter<BotMessage> script) {
    addMessageWithFlags(script, Strings.continue_login_intro, true, false);
    // "login_fb_continue" and "change_login" are among the keys
    // OnboardingActivity.onQuickReplyClicked maps to reply strings.
    addMessageWithReplies(script, Strings.continue_login_prompt, false, true, new QuickReply(context.getString(Strings.continue_login), "login_fb_continue"),
        new QuickReply(context.getString(Strings.change_login), "change_login"));
    script.onComplete();
  }

  /**
   * Each call returns a new cold Observable. Subscribing runs the script on the subscribing
   * thread, and the sleeps block that thread.
   */
  Observable<BotMessage> phoneLoginPromptFlow() {
    return Observable.create(this::addPhoneLoginPrompt);
  }

  Observable<BotMessage> emailLoginPromptFlow() {
      return Observable.create(this::addEmailLoginPrompt);
  }

  Observable<BotMessage> loginPromptFlow() {
      return Observable.create(this::addLoginPrompt);
  }

  Observable<BotMessage> phoneLoginReplyFlow() {
      return Observable.create(this::addPhoneLoginReply);
  }

  Observable<BotMessage> loginContinueFlow() {
      return Observable.create(this::addLoginContinuePrompt);
  }

  Observable<BotMessage> facebookLoginFlow() {
      return Observable.create(this::addFacebookLoginMessages);
  }

  Observable<BotMessage> mobileLoginFlow() {
      return Observable.create(this::addMobileLoginMessages);
  }

  Observable<BotMessage> emailLoginFlow() {
      return Observable.create(this::addEmailLoginMessages);
  }
}
