/*
 * Drives a fixed onboarding conversation into a chat adapter. Scripts run on an io thread inside
 * Completables and sleep to pace typing and pauses, while each adapter or list change is posted
 * through a main-thread handler, so updates apply on the UI thread in posting order. bindViews
 * must come before any script or quick reply, since it sets the adapter and list they touch. Each
 * message is stored through the repository under a random UUID and wrapped as one item with an
 * explicit position. After the quick-reply script, the view is told to enable its bot button.
 */
package io.zenvelin.presentation.onboarding.intro.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePresenter;
import model.ChatItem;
import app.chat.item.MessageItem;
import app.chat.ui2.ChatMessageAdapter;
import app.di.AppComponent2;
import app.util.ThreadUtils;
import app.prefs.AppPrefs;
import io.reactivex.Completable;
import app.scheduler.Scheduler;
import app.resources.ResourceIdsBlockJ;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.zenvelin.core.data.domain.BotAvatar;
import io.zenvelin.core.data.domain.chats.ChatMessage;
import io.zenvelin.core.data.domain.chats.message.QuickReply;
import io.zenvelin.core.data.domain.chats.message.Source;
import io.zenvelin.core.data.domain.chats.message.TextMessage;
import io.zenvelin.presentation.chats.room.ChatRoomInfo;
import io.zenvelin.utils.BotAvatarProvider;
import io.zenvelin.utils.ErrorMessages;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public final class OnboardingIntroChatPresenter extends BasePresenter<OnboardingIntroChatView> {

    /**
     * Supplies profile and app ids, app name and avatar; filled by injection in the constructor or
     * through the injector's setters.
     */
    @Inject AppPrefs session;

    /**
     * Stores each built message, and the stored copy it returns is what gets shown.
     */
    @Inject Scheduler chatRepository;

    @Inject Context context;

    /**
     * Carries adapter updates from the io thread to the main thread; cleared together with the
     * subscriptions.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ChatMessageAdapter adapter;

    private RecyclerView recyclerView;

    /**
     * Injection happens here, so all fields are ready before bindViews.
     */
    OnboardingIntroChatPresenter(OnboardingIntroChatView view) {
        super(view);
        AppComponent2.getInstance().inject(this);
    }

    /**
     * The avatar subscription starts before adapter is set, but values are delivered through the
     * main-thread scheduler in a later message, by which time adapter is assigned.
     */
    void bindViews(ChatMessageAdapter adapter, RecyclerView recyclerView) {
        observeBotAvatar();
        this.adapter = adapter;
        this.adapter.setSelectionFlags(true, false);
        this.recyclerView = recyclerView;
        startIntroScript();
    }

    @Override
    public void clearDisposables() {
        super.clearDisposables();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Must be called on the main thread; the returned lookup reads prefs on every call instead of
     * holding one avatar.
     */
    BotAvatarProvider getBotAvatarProvider() {
        ThreadUtils.assertMainThread();
        return this::getBotAvatar;
    }

    /**
     * position is not used; completion runs finishIntro on the main thread, and errors are only
     * logged.
     */
    void onQuickReply(QuickReply reply, int position) {
        adapter.onReset();
        addDisposable(Completable
            .fromAction(() -> handleQuickReply(reply))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::finishIntro, ErrorMessages::logError));
    }

    /**
     * User reply at position 4, a pause, then two bot messages at positions 1 and 3, each after
     * typing, the first citing a source URL; sleeps total 750 + 1500 + 1500 + 750 = 4500 ms before
     * completion.
     */
    private void handleQuickReply(QuickReply reply) {
        playUserMessage(reply.getTitle(), 4);
        waitLong();
        simulateTyping();
        playBotMessage(ResourceIdsBlockJ.onboarding_intro_answer,
            Source.fromUrl(context.getString(ResourceIdsBlockJ.onboarding_intro_answer_source_url)), 1);
        simulateTyping();
        playBotMessage(ResourceIdsBlockJ.onboarding_intro_closing, null, 3);
        postScrollToBottom();
        waitLong();
    }

    /**
     * Adds and scrolls to the end; used for user messages.
     */
    private void addMessages(List<ChatItem> items) {
        adapter.addMessages(items, null, false);
        postScrollToBottom();
    }

    /**
     * Adds without scrolling; bot messages rely on a later postScrollToBottom.
     */
    private void appendMessages(List<ChatItem> items) {
        adapter.addMessages(items, null, false);
    }

    private void appendMessagesWithReplies(List<ChatItem> items, List<QuickReply> quickReplies) {
        adapter.addMessages(items, quickReplies, false);
        postScrollToBottom();
    }

    private void scrollToBottom() {
        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
    }

    private void observeBotAvatar() {
        addDisposable(session.observeAvatar()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::refreshAvatar));
    }

    /**
     * The emitted avatar is ignored; the adapter only redraws and reads the avatar again through
     * the provider.
     */
    private void refreshAvatar(BotAvatar avatar) {
        adapter.notifySelectionChanged();
    }

    private BotAvatar getBotAvatar() {
        return session.getAvatar();
    }

    /**
     * Completion handler for the intro script, which needs no follow-up.
     */
    private static void doNothing() {
    }

    /**
     * Runs on io because the script blocks in sleeps; completion does nothing and errors are
     * logged.
     */
    private void startIntroScript() {
        addDisposable(Completable
            .fromAction(this::playIntroScript)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OnboardingIntroChatPresenter::doNothing, ErrorMessages::logError));
    }

    private void finishIntro() {
        getView().enableBotButton();
    }

    /**
     * 250 ms pause, typing, the first bot message at position 1, typing again, then the prompt at
     * position 3 with the single quick reply; 3250 ms of sleep in all.
     */
    private void playIntroScript() {
        waitShort();
        simulateTyping();
        playBotMessage(ResourceIdsBlockJ.onboarding_intro_first_message, null, 1);
        simulateTyping();
        playBotMessageWithReply(ResourceIdsBlockJ.onboarding_intro_prompt, ResourceIdsBlockJ.onboarding_intro_reply, 3);
    }

    /**
     * Authored by the profile uuid; only the repository's stored copy is wrapped.
     */
    private List<ChatItem> createUserMessages(String message, int position) {
        final ChatMessage chatMessage = chatRepository.store(
            new ChatMessage.ChatMessageBuilder(UUID.randomUUID().toString())
                .withAuthorUuid(session.getProfileUuid())
                .withMessage(new TextMessage(message))
                .build());
        final MessageItem item = new MessageItem(chatMessage, 1101, null);
        item.setPosition(position);
        return Collections.singletonList(item);
    }

    /**
     * Authored by the app id, with text from a string resource and an optional source (null for
     * none).
     */
    private List<ChatItem> createBotMessages(int messageResId, Source source, int position) {
        final ChatMessage chatMessage = chatRepository.store(
            new ChatMessage.ChatMessageBuilder(UUID.randomUUID().toString())
                .withAuthorUuid(session.getAppId())
                .withMessage(new TextMessage(context.getString(messageResId), source, null))
                .build());
        final MessageItem item = new MessageItem(chatMessage, 1201, null);
        item.setPosition(position);
        return Collections.singletonList(item);
    }

    /**
     * Building and storing run on the calling io thread; only the adapter update is posted.
     */
    private void playUserMessage(String message, int index) {
        final List<ChatItem> userMessages = createUserMessages(message, index);
        handler.post(() -> addMessages(userMessages));
    }

    private void playBotMessageWithReply(int messageResId, int replyResId, int index) {
        final List<ChatItem> messages = createBotMessages(messageResId, null, index);
        // A single reply whose two fields hold the same string.
        final List<QuickReply> replies = Collections.singletonList(
            new QuickReply(context.getString(replyResId), context.getString(replyResId)));
        handler.post(() -> appendMessagesWithReplies(messages, replies));
    }

    private void playBotMessage(int messageResId, Source source, int index) {
        final List<ChatItem> messages = createBotMessages(messageResId, source, index);
        handler.post(() -> appendMessages(messages));
    }

    /**
     * Shows the typing footer for 1500 ms; the sleep blocks the calling thread, so this belongs
     * off the main thread.
     */
    private void simulateTyping() {
        handler.post(this::showTypingIndicator);
        SystemClock.sleep(1500);
        handler.post(this::hideTypingIndicator);
    }

    private void waitShort() {
        SystemClock.sleep(250);
    }

    private void waitLong() {
        SystemClock.sleep(750);
    }

    private void showTypingIndicator() {
        adapter.setFooterVisible(true);
    }

    private void hideTypingIndicator() {
        adapter.setFooterVisible(false);
    }

    private void postScrollToBottom() {
        handler.post(this::scrollToBottom);
    }

    /**
     * Built fresh from prefs on each call; imageUrl is null when no avatar is stored, and that
     * value fills both image URL and status.
     */
    ChatRoomInfo getRoomInfo() {
        final String imageUrl = session.getAvatar() == null
            ? null
            : session.getAvatar().getUrl();
        return ChatRoomInfo.Builder
            .forUser(session.getAppId())
            .setTitle(session.getAppName())
            .setSubtitle(context.getString(ResourceIdsBlockJ.bot_chat_subtitle))
            .setImageUrl(imageUrl)
            .setStatus(imageUrl)
            .build();
    }
}
