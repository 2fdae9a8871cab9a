/*
 * Hosts a scripted onboarding chat. It builds the chat list and input bar, then hands the adapter
 * and list to the presenter, which plays bot and user messages into them. Picking the offered
 * quick reply goes to the presenter, which calls enableBotButton when its answer script ends. When
 * the input bar reports the bot button shown, a tutorial overlay pointing at that button is added
 * to the window after a delay. Advancing the overlay to step 1 fades it out and finishes the
 * activity, and onDestroy drops pending handler work and the overlay.
 */
package io.zenvelin.presentation.onboarding.intro.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.EventProperty;
import app.chat.ui.SlideItemAnimator;
import app.base.BaseActivity;
import app.chat.item.QuickRepliesItem;
import app.chat.ui2.ChatMessageAdapter;
import app.databinding.ChatRoomBinding2;
import app.util.TextFormatter;
import app.chat.listener.NoOpChatListener;
import app.resources.ResourceIds;
import app.resources.ResourceIdsBlockG;
import app.resources.ResourceIdsBlockJ;
import tutorial.TutorialOverlayView;
import tutorial.TutorialTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import io.zenvelin.core.data.domain.chats.ChatMessage;
import io.zenvelin.core.data.domain.chats.message.Message;
import io.zenvelin.core.data.domain.chats.message.QuickReply;
import io.zenvelin.core.data.domain.chats.message.TextMessage;
import io.zenvelin.presentation.chats.room.ChatRoomInfo;
import io.zenvelin.presentation.chats.room.SendMessageView;
import io.zenvelin.presentation.image.details.ImageDetailsActivity;
import io.zenvelin.utils.GlideImages;
import io.zenvelin.utils.KeyboardUtils;
import io.zenvelin.utils.SourceOpener;
import io.zenvelin.utils.ViewUtils;

public final class OnboardingIntroChatActivity extends BaseActivity<OnboardingIntroChatPresenter>
    implements OnboardingIntroChatView, View.OnClickListener {

    /**
     * Main-thread handler used only for the delayed hint; onDestroy clears it so a pending
     * showHint does not run after the activity is destroyed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Created in onCreate before setupChat, which reads its avatar provider; both chat listeners
     * below also dereference it.
     */
    private OnboardingIntroChatPresenter presenter;

    private ChatMessageAdapter chatAdapter;
    private ChatRoomBinding2 binding;
    /**
     * Tutorial overlay attached to the window's decor view; it is non-null exactly while attached,
     * which showHint relies on to avoid adding a second one.
     */
    private TutorialOverlayView hintView;

    /**
     * Detaches the overlay and clears the field; it does nothing when no overlay is shown, so both
     * closeOnboarding and onDestroy can call it.
     */
    private void removeHint() {
        if (hintView != null) {
            ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
            viewGroup.removeView(hintView);
            hintView = null;
        }
    }

    /**
     * Forwards each step index reported by the overlay to onTutorialStep.
     */
    private final TutorialOverlayView.Callbacks hintCallbacks = i -> OnboardingIntroChatActivity.this.onTutorialStep(i);

    /**
     * Only quick replies and message taps are handled; every other chat action falls through to
     * the no-op base.
     */
    private final ChatMessageAdapter.ChatActionListener chatAdapterListener = new NoOpChatListener() {
        @Override
        public void onQuickReply(QuickReply reply, int position, String messageUuid, QuickRepliesItem modal) {
            super
            .onQuickReply(reply, position, messageUuid, modal);
            // The presenter then resets the adapter's reply state and plays the answer script.
            presenter.onQuickReply(reply, position);
        }

        @Override
        public void onMessageClick(ChatMessage chatMessage) {
            final Message message = chatMessage.getMessage();
            // A tap opens something only for a text message that carries a source; other types,
            // and text without a source, are ignored.
            switch (message.getType()) {
                case TEXT:
                    final TextMessage textMessage = (TextMessage) message;
                    if (textMessage.hasSource()) {
                        SourceOpener.openSource(OnboardingIntroChatActivity.this, textMessage.getSource());
                    }
                    break;
                default:
            }
        }
    };

    /**
     * Only the bot-button-shown event is used, to schedule the tutorial hint.
     */
    private final SendMessageView.Callbacks sendMessageCallbacks = new SendMessageView.NoOpCallbacks() {
        @Override
        public void onBotButtonShown() {
            OnboardingIntroChatActivity.this.postShowHint();
        }

    };

    /**
     * Needs binding and presenter set first; it wires the list, adapter and input bar but adds no
     * messages, which arrive later via presenter.bindViews in onPostCreate.
     */
    private void setupChat() {
        setSupportActionBar(binding.appBar.toolbar);
        requireActionBar().setDisplayHomeAsUpEnabled(true);
        requireActionBar().setDisplayShowTitleEnabled(false);
        setTitle(null);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Stacks items from the bottom so the short conversation sits just above the input bar.
        linearLayoutManager.setStackFromEnd(true);
        chatAdapter = new ChatMessageAdapter(this);
        chatAdapter.setListener(chatAdapterListener);
        // The adapter gets a provider rather than an avatar, so it reads the current avatar from
        // prefs each time it asks.
        chatAdapter.setRoomInfo(presenter.getBotAvatarProvider());
        binding.recycler.setItemAnimator(new SlideItemAnimator());
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setAdapter(chatAdapter);
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Starting a drag closes the keyboard and the input bar's panels so the list can
                // be read.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtils.hideKeyboardFor(OnboardingIntroChatActivity.this);
                    binding.sendMessageView.hideBotCommands(true);
                    binding.sendMessageView.hideAttachmentView();
                    binding.sendMessageView.hideSybeZa();
                }
            }

        });
        final RequestManager requestManager = Glide.with(this);
        binding.sendMessageView.setCallbacks(sendMessageCallbacks);
        // Typing and the bot button start disabled during the script; enableBotButton later turns
        // on only the bot button.
        binding.sendMessageView.setSendingEnabled(false);
        binding.sendMessageView.setBotButtonEnabled(false);
        binding.sendMessageView.setGlide(requestManager);
        binding.sendMessageView.show();
        binding.sendMessageView.setHint(getString(ResourceIdsBlockJ.chat_input_hint));
        binding.sendMessageView.setInputType(InputType.TYPE_CLASS_TEXT);
        ViewUtils.applyRipple(this, binding.appBar.imageView);
    }

    /**
     * Every step is logged, but only step 1 acts: the overlay fades out over 350 ms and then
     * onboarding closes.
     */
    private void onTutorialStep(int step) {
        AnalyticsTracker.trackEventWithProperties("Onboarding > Tutorial > Next",
            new EventProperty("onboarding_step_id", step));
        switch (step) {
            case 1:
                // Guards against a step arriving after the overlay has already been removed.
                if (hintView != null) {
                    hintView
                        .animate()
                        .alpha(0)
                        .setDuration(350)
                        .withEndAction(() -> closeOnboarding());
                }
                break;
            default:
        }
    }

    private void closeOnboarding() {
        // Prevents a second finish if the fade-out end action runs while the activity is already
        // finishing.
        if (!isFinishing()) {
            removeHint();
            finish();
        }
    }

    /**
     * The avatar is loaded through the presenter's provider, not from the room info's image URL.
     */
    private void bindRoomInfo(ChatRoomInfo chatRoomInfo) {
        TextFormatter.bindText(binding.appBar.titleView, chatRoomInfo.getTitle());
        TextFormatter.bindTextOrHide(binding.appBar.subtitleView, chatRoomInfo.getSubtitle(), true);
        GlideImages.loadAvatar(Glide.with(this), binding.appBar.imageView, presenter.getBotAvatarProvider().get());
    }

    @Override
    public OnboardingIntroChatPresenter getPresenter() {
        return presenter;
    }

    /**
     * Called by the presenter on the main thread once the quick-reply script completes; the input
     * bar's shown callback for the bot button then schedules the hint.
     */
    @Override
    public void enableBotButton() {
        KeyboardUtils.hideKeyboardFor(this);
        binding.sendMessageView.focusInput();
        binding.sendMessageView.setBotButtonEnabled(true);
    }

    @Override
    public View getLoadingView() {
        return binding.appBar.progressBar;
    }

    @Override
    public View getSplashView() {
        return null;
    }

    /**
     * Only the app-bar avatar reacts, opening image details with title, image URL and status from
     * freshly built room info.
     */
    @Override
    public void onClick(View view) {
        if (view == binding.appBar.imageView) {
            final ChatRoomInfo chatRoomInfo = presenter.getRoomInfo();
            startActivity(ImageDetailsActivity.newIntent(this,
                chatRoomInfo.getTitle(),
                chatRoomInfo.getImageUrl(),
                chatRoomInfo.getStatus(),
                null,
                null,
                null));
        }
    }

    /**
     * Does nothing once finishing; if the decor view cannot hold children the overlay cannot be
     * attached, so onboarding ends instead.
     */
    private void showHint() {
        if (isFinishing()) {
            return;
        }
        View decorView = getWindow().getDecorView();
        if (!(decorView instanceof ViewGroup)) {
            finish();
            return;
        }
        // Repeated calls add no second overlay while one is attached.
        if (hintView == null) {
            KeyboardUtils.hideKeyboardFor(OnboardingIntroChatActivity.this);
            // Targets the input bar's bot button; the card is then pushed down by a 350-pixel top
            // margin.
            hintView = new TutorialOverlayView(this, TutorialTarget.forView(binding.sendMessageView.getBotButton(), 80));
            ((FrameLayout.LayoutParams) hintView.findViewById(ResourceIds.tutorial_card).getLayoutParams())
                .setMargins(0, 350, 0, 0);
            hintView.setCallbacks(hintCallbacks);
            // Starts transparent and fades in over 350 ms, the same duration as the fade-out in
            // onTutorialStep.
            hintView.setAlpha(0);
            ((ViewGroup) decorView).addView(hintView);
            hintView
                .animate()
                .alpha(1)
                .setDuration(350);
        }
    }

    /**
     * Shows the hint 700 ms after the bot button appears; onDestroy cancels it if it is still
     * pending.
     */
    private void postShowHint() {
        handler.postDelayed(() -> {
            OnboardingIntroChatActivity.this.showHint();
        }, 700);
    }

    // region -------------------------------------------------------------------------------------------------------------------
    // Boilerplate
    // --------------------------------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupChat reads both binding and presenter, so they are assigned before it runs.
        binding = (ChatRoomBinding2) inflateBinding(ResourceIdsBlockG.activity_onboarding_intro_chat);
        presenter = new OnboardingIntroChatPresenter(this);
        setupChat();
    }

    @Override
    protected void onDestroy() {
        // Cancels the presenter's script subscriptions and posted adapter updates, then this
        // activity's pending hint, before removing the overlay.
        presenter.clearDisposables();
        handler.removeCallbacksAndMessages(null);
        removeHint();
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so the adapter and list exist; bindViews starts the intro script at
        // once.
        bindRoomInfo(presenter.getRoomInfo());
        presenter.bindViews(chatAdapter, binding.recycler);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Tracked on every start, including returns from the image details screen.
        AnalyticsTracker.trackScreen("Onboarding Intro Chat > Start");
    }

    // endregion ----------------------------------------------------------------------------------------------------------------
}
