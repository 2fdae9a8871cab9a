/*
 * Chat-room composer bar that turns text and focus on the message input into button states, panel
 * searches, draft reports and Callbacks events. RxBinding streams feed three paths: the
 * send-button state, a debounced search in the sybeZa panel, and a draft subscription that is
 * rebuilt while the input has focus. A TextWatcher swaps the visible buttons and routes
 * bot-command and '@' queries. The attachment view, sybeZa panel, bot command list and popup each
 * have a boolean flag that is checked first, so a repeated show or hide call does nothing.
 * Callbacks must be set through setCallbacks, and every Rx chain lives in one CompositeDisposable
 * that is cleared on detach.
 */
package io.zenvelin.presentation.chats.room;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import app.databinding.CaptionTextBaseBinding;
import app.databinding.ChatRoomBinding4;

import io.zenvelin.core.data.domain.chats.ChatMember;
import io.zenvelin.utils.ErrorMessages;
import io.zenvelin.utils.KeyboardUtils;
import io.zenvelin.utils.ViewUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.resources.Colors;
import resources.Dimens;
import app.resources.Drawables;
import resources.Strings;
import resources.Styles;

import app.util.ThreadUtils;

public final class SendMessageView extends FrameLayout implements View.OnClickListener {
    /**
     * One decelerate curve shared by every slide animation below.
     */
    private final Interpolator interpolator = new DecelerateInterpolator();
    private final ChatRoomBinding4 binding;
    /**
     * Holds the constructor's subscriptions and the current pendingSearch; once disposed, RxJava
     * disposes anything added to it at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final LayoutInflater inflater;
    /**
     * Skips exactly one draft report: notifyDraftChanged reads it and then always clears it.
     */
    private boolean suppressDraftCallback;
    /**
     * Current draft-reporting chain; null while the input lacks focus.
     */
    private Disposable pendingSearch;
    /**
     * attachmentHeight, attachmentOffset and attachmentPadding are pixel sizes read once in the
     * constructor and combined into the hide target in hideAttachmentAnimated.
     */
    private int attachmentHeight;
    private int attachmentOffset;
    private int attachmentPadding;
    private boolean attachmentShown;
    private Callbacks callbacks;
    private boolean botButtonEnabled;
    private boolean botCommandsShown;
    private int botCommandsOffset;
    private Context context;
    private boolean shown;
    private RequestManager glideRequests;
    /**
     * Translation target when the sybeZa panel slides away.
     */
    private int sybeZaHeight;
    private boolean sybeZaShown;
    private boolean inBotChat;
    private boolean sendingEnabled;
    /**
     * Non-null only between showPopup and dismissPopup.
     */
    private PopupWindow popupWindow;
    private boolean popupShowing;
    /**
     * Starting translationY from which show() slides the bar up to 0.
     */
    private int sendBarOffset;
    private int botCommandsHeight;
    private boolean activeMembersViewAllowed;

    public SendMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
        binding = ChatRoomBinding4.inflate(inflater, this, true);

        this.context = context;
        Resources resources = context.getResources();
        sendBarOffset = resources.getDimensionPixelSize(Dimens.sendBarOffset);
        botCommandsOffset = resources.getDimensionPixelSize(Dimens.botCommandsOffset);
        botCommandsHeight = resources.getDimensionPixelSize(Dimens.botCommandsHeight);
        attachmentOffset = resources.getDimensionPixelSize(Dimens.attachmentOffset);
        attachmentHeight = resources.getDimensionPixelSize(Dimens.attachmentHeight);
        attachmentPadding = resources.getDimensionPixelSize(Dimens.attachmentPadding);
        sybeZaHeight = resources.getDimensionPixelSize(Dimens.sybeZaHeight);

        // Both default on, so send and bot buttons work until a caller turns them off.
        sendingEnabled = true;
        botButtonEnabled = true;

        // share() lets the subscriptions below use one listener on the input instead of
        // registering one each.
        Observable<CharSequence> textChanges = RxTextView.textChanges(binding.messageInput).share();
        Observable<Boolean> focusChanges = RxView.focusChanges(binding.messageInput).share();

        // Re-evaluates the send button on every text change.
        disposables.add(textChanges.subscribe(s -> updateSendButton(context, s),
                ErrorMessages::logError));
        // GIF search gets the text as a String through updateSybeZa, with a 300 ms interval
        // applied first.
        disposables.add(textChanges.debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(this::updateSybeZa, ErrorMessages::logError));
        // Gaining focus on the input is treated as the keyboard opening.
        disposables.add(focusChanges.subscribe(this::onKeyboardVisibilityChanged,
                ErrorMessages::logError));
        // Each focus change rebuilds or drops the draft chain.
        disposables.add(focusChanges.subscribe(hasFocus -> updateSearchSubscription(textChanges, hasFocus),
                ErrorMessages::logError));

        // All panels start hidden, with the add icon on gifButton.
        attachmentShown = false;
        binding.attachmentView.setVisibility(GONE);
        binding.gifButton.setImageResource(Drawables.ic_add);

        sybeZaShown = false;
        binding.sybeZa.setVisibility(GONE);

        binding.messageInput.setHint(Strings.messageHint);

        setCurrentUserActive(true);
        // Field initializers run before the constructor body, so textWatcher is already built
        // here.
        addTextWatcher(textWatcher);

        shown = false;

        // Starts GONE with shown false; show() slides it in.
        setVisibility(GONE);

        // All six buttons route to onClick below.
        ViewUtils.setClickListeners(this,
                binding.emojiImage,
                binding.gifButton,
                binding.stickerButton,
                binding.voiceButton,
                binding.sendImage, binding.scrollToBottom);
    }

    /**
     * Enabled only when the sybeZa panel is hidden, the text is non-empty and sending is on; e.g.
     * "hi" with the panel open gives a disabled button tinted colorSendDisabled.
     */
    private void updateSendButton(Context context, CharSequence s) {
        boolean enabled = !isSybeZaShown() && !TextUtils.isEmpty(s) && sendingEnabled;
        binding.voiceButton.setEnabled(enabled);
        ImageViewCompat.setImageTintList(binding.voiceButton,
                ColorStateList.valueOf(ContextCompat.getColor(context, enabled ? Colors.colorSendEnabled : Colors.colorSendDisabled)));
    }

    /**
     * Does nothing while the panel is hidden; text of two or more chars is searched, so "a" or ""
     * sends search(null).
     */
    private void updateSybeZa(String s) {
        if (isSybeZaShown()) {
            if (s.length() >= 2) {
                binding.sybeZa.search(s);

            } else {
                binding.sybeZa.search(null);
            }
        }
    }

    /**
     * Gaining focus hides the attachment view unless sybeZa is open, and always dismisses the
     * popup; losing focus does nothing.
     */
    private void onKeyboardVisibilityChanged(Boolean hasFocus) {
        if (!isSybeZaShown() && hasFocus) {
            hideAttachmentView();
        }
        if (hasFocus) {
            dismissPopup();
        }
    }

    /**
     * Emits the first text value at once, then through sample the latest value of each 3000 ms
     * window that had a change; typing steadily for 7 s reports the first value and then the text
     * near 3 s and 6 s.
     */
    private static ObservableSource<CharSequence> emitAfterDelay(Observable<CharSequence> textChanges) {
        return textChanges.take(1L)
                .concatWith(textChanges.sample(3000, TimeUnit.MILLISECONDS));
    }

    private void notifyDraftChanged(String text) {
        // Empty text is never reported, so clearing the input sends no onDraftChanged.
        if (callbacks != null && !TextUtils.isEmpty(text) && !suppressDraftCallback) {
            callbacks.onDraftChanged(text);
        }
        suppressDraftCallback = false;
    }

    /**
     * At most one pendingSearch exists. Any previous one is passed to dispose() and removed from
     * disposables before a new one is built. Losing focus only removes it, so drafts are reported
     * only while the input has focus.
     */
    private void updateSearchSubscription(Observable<CharSequence> textChanges, Boolean hasFocus) {
        if (hasFocus) {
            if (pendingSearch != null) {
                pendingSearch.dispose();
                disposables.delete(pendingSearch);
                pendingSearch = null;
            }
            // publish(selector) lets take(1) and sample share one upstream subscription; sample
            // runs on a timer scheduler, so observeOn brings the callback back to the main thread.
            pendingSearch = textChanges
                    .publish(SendMessageView::emitAfterDelay)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(CharSequence::toString)
                    .subscribe(this::notifyDraftChanged, ErrorMessages::logError);
            // Added to disposables so the dispose() call in onDetachedFromWindow reaches it too.
            disposables.add(pendingSearch);
        } else {
            if (pendingSearch != null) {
                pendingSearch.dispose();
                disposables.delete(pendingSearch);
                pendingSearch = null;
            }
        }
    }

    /**
     * Returns the bounds of the view in screen coordinates, or null if they can't be determined.
     */
    public static Rect getViewScreenRect(View view) {
        int[] viewLocActual = new int[2];
        Rect rect = null;
        if (view == null)
            return null;

        // A NullPointerException here yields null, so callers must handle a null Rect.
        try {
            view.getLocationOnScreen(viewLocActual);
        } catch (NullPointerException ne) {
            return rect;
        }

        rect = new Rect();
        rect.left = viewLocActual[0];
        rect.top = viewLocActual[1];
        // Right and bottom add the view's size; a 96x96 view at (40, 1200) gives (40, 1200, 136,
        // 1296).
        rect.right = rect.left + view.getWidth();
        rect.bottom = rect.top + view.getHeight();

        return rect;
    }

    /**
     * Registered once in the constructor; onTextChanged alone does work.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Non-empty text shows the send (voice) button and hides scrollToBottom; empty text
            // does the reverse. sendImage is hidden in both branches, so a camera button shown by
            // setShowCameraButton goes away at the next text change.
            if (s.length() > 0) {
                binding.voiceButton.setVisibility(VISIBLE);
                binding.sendImage.setVisibility(View.GONE);
                binding.scrollToBottom.setVisibility(View.GONE);
            } else {
                binding.voiceButton.setVisibility(View.GONE);
                binding.scrollToBottom.setVisibility(View.VISIBLE);
                binding.sendImage.setVisibility(View.GONE);

            }

            // && binds tighter than ||. In a bot chat, any non-empty text is a command query;
            // elsewhere, only text starting with "@zenvelin". Otherwise a trailing '@' fires
            // onAtSignTyped, and anything else sends an empty query. callbacks is not null-checked
            // here, so it must be set before text enters the input.
            if (isInBotChat() && s.length() > 0 || !isInBotChat() && s.toString().startsWith("@zenvelin")) {
                callbacks.onBotCommandQuery(s.toString());
            } else {
                // "hello @" fires onAtSignTyped; "hello" sends onBotCommandQuery("") to clear any
                // command query.
                if (s.length() > 0 && s.charAt(s.length() - 1) == '@')
                    callbacks.onAtSignTyped();
                else
                    callbacks.onBotCommandQuery("");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void hideAttachmentAnimated(final Runnable afterHidden) {
        if (!attachmentShown) {
            return;
        }
        attachmentShown = false;
        // With recent images shown the bar slides to attachmentOffset, else further; e.g. offset
        // 300, height 200 and padding 20 give 80.
        final float newTrans = binding.attachmentView.getRecentImagesVisible()
                ? attachmentOffset
                : (attachmentOffset - attachmentHeight - attachmentPadding);

        // Cancelling first keeps two animations from fighting over this view's translationY.
        ViewCompat.animate(this).cancel();
        ViewCompat.animate(this)
                .setDuration(150)
                .setInterpolator(interpolator)
                .translationY(newTrans)
                .withEndAction(() -> onAttachmentHidden(afterHidden));
        // The icon is reset at once, not when the slide ends.
        binding.gifButton.setImageResource(Drawables.ic_add);
    }

    private void hideSybeZaAnimated(final Runnable afterHidden) {
        // The sticker button is deselected even when the panel is already hidden.
        binding.stickerButton.setSelected(false);
        if (!sybeZaShown) {
            return;
        }
        sybeZaShown = false;
        ViewCompat.animate(this).cancel();
        ViewCompat.animate(this)
                .setDuration(150)
                .setInterpolator(interpolator)
                .translationY(sybeZaHeight)
                .withEndAction(() -> onSybeZaHidden(afterHidden));
        // Clearing text here fires the TextWatcher and Rx text streams before the slide ends.
        binding.messageInput.setText(null);
        binding.messageInput.setHint(Strings.messageHint);
    }

    private void onAttachmentHidden(Runnable afterHidden) {
        // Translation goes back to 0 once the panel is GONE, so later animations start from rest.
        setTranslationY(0f);
        binding.attachmentView.setVisibility(GONE);
        if (afterHidden != null) {
            afterHidden.run();
        }
    }

    private void hideCommandList() {
        binding.scrollView.setVisibility(GONE);
    }

    private void onSybeZaHidden(Runnable afterHidden) {
        setTranslationY(0f);
        // The panel is reset before it is hidden.
        binding.sybeZa.reset();
        binding.sybeZa.setVisibility(GONE);
        if (afterHidden != null) {
            afterHidden.run();
        }
    }

    public void show() {
        // shown is never set back to false in this class, so the slide-in plays once per instance.
        if (shown) {
            return;
        }
        shown = true;
        ViewCompat.animate(this).cancel();
        setTranslationY(sendBarOffset);
        setVisibility(VISIBLE);

        ViewCompat.animate(this)
                .setDuration(200)
                .setInterpolator(interpolator)
                .translationY(0f);
    }

    /**
     * Closes sybeZa and the popup, notifies callbacks, opens the keyboard, then slides the list
     * from botCommandsOffset up by botCommandsHeight; botCommandsShown is left as it is.
     */
    public void showBotCommands() {

        if (isSybeZaShown()) {
            hideSybeZa();
        }

        if (isPopupShowing()) {
            dismissPopup();
        }

        if (callbacks != null) {
            callbacks.onCommandListShown();
        }

        KeyboardUtils.showSoftInput(context, binding.messageInput);

        // Scrolling is on only while the list is open; hideBotCommands turns it off.
        binding.scrollView.setScrollingEnabled(true);
        ViewCompat.animate(binding.scrollView).cancel();
        binding.scrollView.setTranslationY(botCommandsOffset);
        binding.scrollView.setVisibility(VISIBLE);

        ViewCompat.animate(binding.scrollView)
                .setDuration(150)
                .setInterpolator(interpolator)
                .translationY(botCommandsOffset - botCommandsHeight);

        // The accent tint marks the bot button active; hideBotCommands and dismissPopup restore
        // colorSendDisabled.
        ImageViewCompat.setImageTintList(binding.emojiImage, ColorStateList.valueOf(ContextCompat.getColor(getContext(), Colors.colorAccent)));
    }

    /**
     * Popup
     */
    public void showPopup() {
        // A fresh caption layout and PopupWindow are built on each show.
        if (popupShowing) {
            return;
        }
        popupShowing = true;

        ViewDataBinding bindings = CaptionTextBaseBinding.inflate(LayoutInflater.from(this.getContext()));

        popupWindow = new PopupWindow(bindings.getRoot(),
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(Styles.popupAnimation);

        Rect rect = getViewScreenRect(binding.emojiImage);
        // x is the button's centre and y is above its top by two-thirds of its height; a 96x96
        // button at (40, 1200) gives (88, 1136).
        popupWindow.showAtLocation(bindings.getRoot(),
                0,
                rect.left + (binding.emojiImage.getWidth() / 2),
                rect.top - (int) (binding.emojiImage.getHeight() / 1.5));

        ImageViewCompat.setImageTintList(binding.emojiImage, ColorStateList.valueOf(ContextCompat.getColor(getContext(), Colors.colorAccent)));
    }

    /**
     * Relies on botCommandsShown, which only setBotCommandsShown sets to true.
     */
    public void toggleBotCommands() {
        if (!botCommandsShown) {
            showBotCommands();
        } else {
            hideBotCommands(true);
        }
    }

    public AddAttachmentView getAddAttachmentView() {
        return binding.attachmentView;
    }

    public View getBotButton() {
        return binding.emojiImage;
    }

    public EditText getEditText() {
        return binding.messageInput;
    }

    public SybeZaView getSybeZaView() {
        return binding.sybeZa;
    }

    public boolean isSybeZaShown() {
        return sybeZaShown;
    }

    public boolean isInBotChat() {
        return inBotChat;
    }

    public boolean isPopupShowing() {
        return popupShowing;
    }

    /**
     * Overrides View.isShown, so callers get the show() flag rather than the view tree's
     * visibility.
     */
    @Override
    public boolean isShown() {
        return shown;
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        binding.messageInput.addTextChangedListener(textWatcher);
    }

    public void clearInput() {
        binding.messageInput.setText(null);
        // clearFocus is posted to run later on the UI thread; losing focus then drops
        // pendingSearch.
        binding.messageInput.post(binding.messageInput::clearFocus);
    }

    public void hideAttachmentView() {
        hideAttachmentAnimated(null);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.emojiImage) {
            if (botButtonEnabled) {
                toggleBotCommands();
            }
        } else if (view == binding.gifButton) {
            if (callbacks != null) {
                callbacks.onGifClick();
            }
        } else if (view == binding.stickerButton) {
            if (callbacks != null) {
                callbacks.onStickerClick();
            }
        } else if (view == binding.voiceButton) {
            // voiceButton acts as send: empty text or no callbacks does nothing.
            if (callbacks != null) {
                String text = binding.messageInput.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    callbacks.onSendClick(text);
                    // Clearing the input fires the TextWatcher, which sends onBotCommandQuery("")
                    // and swaps the buttons back.
                    binding.messageInput.setText("");
                }
            }
        } else if (view == binding.sendImage) {
            if (callbacks != null) {
                callbacks.onCameraClick();
            }
        } else if (view == binding.scrollToBottom) {
            if (callbacks != null) {
                callbacks.onScrollToBottomClick();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewCompat.animate(this).cancel();
        // Stops the running animation and hands every collected chain to disposables.dispose().
        disposables.dispose();
    }

    public void setActiveChatMembers(List<ChatMember> activeChatMembers) {
    }

    public void setActiveChatMembersViewAllowed(boolean activeChatMembersViewAllowed) {
        ThreadUtils.assertMainThread();
        this.activeMembersViewAllowed = activeChatMembersViewAllowed;
    }

    /** Turning the bot button on tells the callbacks that it is shown. */
    public void setBotButtonEnabled(boolean botButtonEnabled) {
        this.botButtonEnabled = botButtonEnabled;
        if (botButtonEnabled && callbacks != null) {
            callbacks.onBotButtonShown();
        }
    }

    public void focusInput() {
        binding.messageInput.requestFocus();
    }

    public void hideBotButton() {
        binding.emojiImage.setVisibility(GONE);
    }

    public void hideBotCommands(boolean filter) {
        if (!botCommandsShown) {
            return;
        }
        botCommandsShown = false;

        // With filter on, only input that is exactly "/" is cleared; "/start" stays.
        if (filter && binding.messageInput.getText().toString().equalsIgnoreCase("/"))
            clearInput();

        binding.scrollView.setScrollingEnabled(false);
        ViewCompat.animate(binding.scrollView).cancel();
        ViewCompat.animate(binding.scrollView)
                .setDuration(150)
                .setInterpolator(interpolator)
                .translationY(botCommandsOffset)
                .withEndAction(this::hideCommandList);
        ImageViewCompat.setImageTintList(binding.emojiImage, ColorStateList.valueOf(ContextCompat.getColor(getContext(), Colors.colorSendDisabled)));
    }

    public void dismissPopup() {
        if (!popupShowing)
            return;

        // The flag is cleared even when popupWindow is null.
        popupShowing = false;
        if (popupWindow != null) {
            popupWindow.dismiss();
            ImageViewCompat.setImageTintList(binding.emojiImage, ColorStateList.valueOf(ContextCompat.getColor(getContext(), Colors.colorSendDisabled)));
            popupWindow = null;
        }
    }

    public void hideSybeZa() {
        hideSybeZaAnimated(null);
    }

    /**
     * The only setter of botCommandsShown; toggleBotCommands and hideBotCommands depend on it.
     */
    public void setBotCommandsShown(boolean botCommandsShown) {
        this.botCommandsShown = botCommandsShown;
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void setCurrentUserActive(boolean active) {
        // Header and footer are mutually exclusive.
        binding.headerText.setVisibility(active ? GONE : VISIBLE);
        binding.footerLayout.setVisibility(active ? VISIBLE : GONE);
    }

    public void setGlide(RequestManager glide) {
        ThreadUtils.assertMainThread();
        this.glideRequests = glide;
    }

    public void setHint(String hint) {
        binding.messageInput.setHint(hint);
    }

    public void setInBotChat(boolean inBotChat) {
        this.inBotChat = inBotChat;
    }

    public void setInputType(int type) {
        binding.messageInput.setInputType(type);
    }

    public void setSendingEnabled(boolean sendingEnabled) {
        this.sendingEnabled = sendingEnabled;
        // Reapplies the send button state at once with the current text.
        updateSendButton(getContext(), binding.messageInput.getText());
    }

    public void setShowPersistentMenu(boolean show) {
        // The TextWatcher changes this visibility again at the next text change.
        binding.scrollToBottom.setVisibility(show ? VISIBLE : GONE);
    }

    public void setShowCameraButton(boolean showCamera) {
        binding.sendImage.setVisibility(showCamera ? VISIBLE : GONE);

    }

    public interface Callbacks {

        void onAtSignTyped();

        void onBotCommandQuery(String query);

        void onCameraClick();

        void onCommandListShown();

        void onDraftChanged(String draft);

        void onGifClick();

        void onSendClick(String text);

        void onStickerClick();

        void onScrollToBottomClick();

        void onBotButtonShown();
    }

    /**
     * Every method is empty, so it can be passed to setCallbacks to give the unchecked TextWatcher
     * calls a target.
     */
    public static class NoOpCallbacks implements Callbacks {

        @Override
        public void onBotButtonShown() {

        }


        @Override
        public void onAtSignTyped() {

        }

        @Override
        public void onBotCommandQuery(String query) {

        }

        @Override
        public void onCameraClick() {

        }

        @Override
        public void onCommandListShown() {

        }

        @Override
        public void onDraftChanged(String draft) {

        }

        @Override
        public void onGifClick() {

        }

        @Override
        public void onSendClick(String text) {

        }

        @Override
        public void onStickerClick() {

        }

        @Override
        public void onScrollToBottomClick() {

        }
    }

}
