/*
 * Lists every class whose dependencies the graph can fill after that object has been created
 * elsewhere: activities, the Application, messaging and job services, workers, a broadcast
 * receiver, presenters, view models, a repository and a data source. A caller first creates or
 * receives the object, then passes it to the matching inject method, which sets its dependencies
 * from the single graph AppComponent2 holds. The platform creates the Application, services,
 * workers and receiver itself, not the graph. For those classes, this listing is the only way to
 * fill them.
 */
package app.di;

import app.contacts.AddContactPresenter;
import app.country.CountryPickerPresenter;
import app.graphql.NotificationSettingsPresenter;
import app.institution.InstitutionPresenter;
import app.institution.InstitutionSearchPresenter;
import app.leaderboard.LeaderboardPresenter;
import app.message.DefaultMessageRepository;
import app.moodhistory.MoodHistoryViewModel;
import app.push.presenter.FcmPresenter;
import app.remote.datasource.RemoteMessageDataSource;
import app.session.SplashPresenter;
import app.viewmodels.MessageViewModel;
import contact.search.ContactSearchPresenter;
import io.zenvelin.ZenveLinApplication;
import io.zenvelin.data.fcm.NotificationDismissedReceiver;
import io.zenvelin.data.fcm.ZenveLinFirebaseJobService;
import io.zenvelin.data.fcm.ZenveLinFirebaseMessagingService;
import io.zenvelin.data.fcm.ZenveLinFirebaseWorker;
import io.zenvelin.presentation.browser.BrowserPresenter;
import io.zenvelin.presentation.chats.AlertPusherActivity;
import io.zenvelin.presentation.chats.PusherChatActivity;
import io.zenvelin.presentation.contacts.share.TellFriendsPresenter;
import io.zenvelin.presentation.image.details.ImageDetailsPresenter;
import io.zenvelin.presentation.login.collectinfo.SignupPresenter;
import io.zenvelin.presentation.onboarding.OnboardingPresenter;
import io.zenvelin.presentation.onboarding.intro.chat.OnboardingIntroChatPresenter;
import io.zenvelin.presentation.qrcode.details.QrCodeDetailsPresenter;
import io.zenvelin.presentation.qrcode.scan.QrScanPresenter;
import io.zenvelin.presentation.reminder.ReminderPresenter;
import io.zenvelin.presentation.settings.SettingsPresenter;
import io.zenvelin.presentation.settings.edit.email.EditEmailPresenter;
import io.zenvelin.presentation.settings.edit.name.EditNamePresenter;
import io.zenvelin.presentation.streak.StreakLeaderboardPresenter;
import io.zenvelin.utils.AutoCompleteSyncWorker;
import login.LoginPresenter;
import overview.OverviewPresenter;
import notificationlist.NotificationListPresenter;
import remote.RemotePresenter;
import streak.friends.StreakFriendsPresenter;

/**
 * What the component injects: one method per class whose fields it sets. DaggerAppComponent builds
 * it; AppComponent2 holds the one instance of the process.
 */
public interface AppComponent {
    /**
     * Java picks the overload at compile time from the argument's static type. A subclass of a
     * listed class resolves to its supertype's method, and a type with no listed ancestor won't
     * compile.
     */
    void inject(PusherChatActivity target);
    void inject(AddContactPresenter target);
    void inject(ContactSearchPresenter target);
    void inject(OnboardingIntroChatPresenter target);
    void inject(ZenveLinFirebaseJobService target);
    void inject(RemoteMessageDataSource target);
    void inject(SettingsPresenter target);
    void inject(FcmPresenter target);
    void inject(QrScanPresenter target);
    void inject(ZenveLinFirebaseWorker target);
    void inject(MessageViewModel target);
    void inject(EditEmailPresenter target);
    void inject(OnboardingPresenter target);
    void inject(TellFriendsPresenter target);
    void inject(LeaderboardPresenter target);
    void inject(NotificationSettingsPresenter target);
    void inject(QrCodeDetailsPresenter target);
    void inject(ImageDetailsPresenter target);
    void inject(SignupPresenter target);
    /**
     * Every caller reaches these methods through the component AppComponent2 holds, which is null
     * until AppComponent2.init has run; the Application is no exception.
     */
    void inject(ZenveLinApplication target);
    void inject(AutoCompleteSyncWorker target);
    void inject(ZenveLinFirebaseMessagingService target);
    void inject(RemotePresenter target);
    void inject(NotificationListPresenter target);
    void inject(LoginPresenter target);
    void inject(DefaultMessageRepository target);
    void inject(EditNamePresenter target);
    void inject(CountryPickerPresenter target);
    void inject(InstitutionSearchPresenter target);
    void inject(BrowserPresenter target);
    void inject(InstitutionPresenter target);
    void inject(AlertPusherActivity target);
    void inject(ReminderPresenter target);
    void inject(NotificationDismissedReceiver target);
    void inject(MoodHistoryViewModel target);
    void inject(OverviewPresenter target);
    void inject(StreakFriendsPresenter target);
    void inject(StreakLeaderboardPresenter target);
    void inject(SplashPresenter target);
}
