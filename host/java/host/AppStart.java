/*
 * Runs the app under Robolectric from its manifest. start() attaches the content providers and
 * starts three local servers, writing their URLs into the app's preferences, then loops over
 * screens. Each pass either hands a pending intent to a new or already open activity, or performs
 * the next -Dpress label through a TextView, a Compose node or the toolbar's menu. It then runs
 * the main looper on real time and records the top activity as a PNG plus a view listing from
 * ScreenCheck. The app's next started intent drives the following pass, and texts from -Dtype are
 * sent last, on the last recorded screen that held a text field.
 */
package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runners.model.InitializationError;
import org.robolectric.pluginapi.config.GlobalConfigProvider;
import stubserver.GraphqlServer;
import stubserver.PusherServer;

import app.prefs.AppPrefs;
import com.google.gson.Gson;
import stubserver.RestServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host (README): Robolectric stands in for the device. It creates the
 * Application from the manifest, starts the launcher activity (or -Dactivity=CLASS with
 * -Dextras=key=value,...), drives the main looper, follows each activity that the app starts,
 * prints each one and writes a PNG of its screen to target/screens/. It presses the -Dpress labels
 * for the user, plays the device's browser, and with -Dlaunches=N opens the app again. No app logic
 * lives here.
 */
@RunWith(AppStart.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class AppStart {
    /**
     * Caps the number of recorded screens for the whole run, since n is never reset between
     * launches; passes that go to the browser record nothing and are not counted.
     */
    private static final int MAX_SCREENS = 40;
    /**
     * Prefix of a -Dpress label; it is cut off before the label's text is looked for among
     * TextViews.
     */
    private static final String LONG_PRESS = "long press:";

    /** Starts the manifest's Application; while that class is not in the build, a plain one. */
    public static class Runner extends RobolectricTestRunner {
        /**
         * Binds the global config provider in the injector to globalConfig, so every test of the
         * class gets the config chosen there.
         */
        public Runner(Class<?> type) throws InitializationError {
            super(type, defaultInjector().bind(GlobalConfigProvider.class, Runner::globalConfig).build());
        }

        /**
         * Class.forName decides between the default config, which uses the manifest's application
         * class, and one forcing a plain Application. An empty name, when the manifest has no
         * matching tag, also fails to load and takes the plain Application.
         */
        private static Config globalConfig() {
            String name = manifestName("<application");
            try {
                Class.forName(name);
                return new Config.Builder().build();
            } catch (ClassNotFoundException e) {
                System.out.println("application not in the build yet: " + name);
                return new Config.Builder().setApplication(Application.class).build();
            }
        }
    }

    /**
     * Takes the first android:name value after the first occurrence of tag and before that tag's
     * closing '>', since the lazy class stops at '>'. For example, <application android:label="x"
     * android:name="a.App"> gives "a.App". When nothing matches it returns an empty string. The
     * file named by the manifest property is read again on every call.
     */
    static String manifestName(String tag) {
        try {
            String manifest = new String(Files.readAllBytes(Paths.get(System.getProperty("manifest"))), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile(tag + "[^>]*?android:name=\"([^\"]+)\"").matcher(manifest);
            return m.find() ? m.group(1) : "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // Android names the main process after the package; WorkManager runs work only in that process.
        app.getApplicationInfo().processName = app.getPackageName();
        // Providers are attached before the servers' URLs are written and before any activity
        // starts, as on Android they exist once the process runs.
        startProviders(app);
        // The REST APIs' base URL is the app's REST-server setting, pointed at the stand-in server here.
        RestServer rest = RestServer.start(0);
        new AppPrefs(app, new Gson()).setRestServer(rest.url());
        System.out.println("REST stand-in server: " + rest.url());
        // The app's GraphQL endpoint is its selected-server setting, pointed at the stand-in server here.
        GraphqlServer graphql = GraphqlServer.start(0);
        rest.shareProfileWith(graphql);
        new AppPrefs(app, new Gson()).setSelectedServer(graphql.url());
        System.out.println("GraphQL stand-in server: " + graphql.url());
        // The chat's live messages: the Pusher-server setting points the client and its authorizer at the stand-in,
        // whose bot answers each text that the GraphQL stand-in takes.
        PusherServer pusher = PusherServer.start(0);
        graphql.onPost = pusher::botAnswer;
        new AppPrefs(app, new Gson()).setPusherServer(pusher.url());
        System.out.println("Pusher stand-in server: " + pusher.url());
        // The result of mkdirs is ignored; a directory that cannot be made shows up as an
        // IOException when the first file is written.
        File screens = new File(System.getProperty("screens.dir", "target/screens"));
        screens.mkdirs();
        // -Dpress=LABEL|LABEL...: the user presses each label in turn, on the screens as they come; with
        // -Dtype=TEXT|TEXT..., the last label is pressed after each text instead (see below).
        String typed = option("type");
        // An empty option gives no labels. The list is an ArrayList because labels are removed
        // from its front as they are pressed. For example, -Dpress=Log in|Next gives [Log in,
        // Next].
        List<String> labels = new ArrayList<>(option("press").isEmpty() ? List.of() : Arrays.asList(option("press").split("\\|")));
        // With texts to type, the last label leaves the press list and becomes the send label. For
        // example, -Dpress=Chat|Send with -Dtype=hi gives labels [Chat] and send Send. Without
        // texts, send is null and every label stays.
        String send = typed.isEmpty() || labels.isEmpty() ? null : labels.remove(labels.size() - 1);
        // -Dlaunches=N: after the first run's screens, the user leaves the app and opens it again from the launcher.
        int launches = option("launches").isEmpty() ? 1 : Integer.parseInt(option("launches"));
        // open is the controller of the screen on top. created keeps every controller of this
        // launch in start order. callers maps each activity to the one that was on top when it
        // started, so a finished screen's result can go back to it.
        ActivityController<? extends Activity> open = null;
        List<ActivityController<? extends Activity>> created = new ArrayList<>();
        Map<Activity, Activity> callers = new HashMap<>();
        Activity typing = null;
        // n numbers the screen files across all launches and is checked against MAX_SCREENS on
        // every pass.
        int n = 0;
        for (int launch = 1; launch <= launches; launch++) {
            // From the second launch, every activity is finished and destroyed first. The next
            // intent is then the launcher's alone, without -Dactivity or -Dextras.
            if (launch > 1) {
                leave(created);
                System.out.println("launch " + launch + ": the user opens the app again");
            }
            Intent intent = launch == 1 ? firstIntent(app) : launcher(app);
            while (n < MAX_SCREENS) {
                // A screen that finished shows the one below it again, as on Android, which gets its result.
                Activity finished = open != null && open.get().isFinishing() ? open.get() : null;
                // Searches from the newest controller down and stops once open is a screen that
                // isn't finishing. If every screen is finishing, open keeps the finished one.
                for (int i = created.size() - 1; finished != null && open.get().isFinishing() && i >= 0; i--) {
                    open = created.get(i).get().isFinishing() ? open : created.get(i);
                }
                // The result goes back only when the screen now on top is the one that started the
                // finished screen.
                if (finished != null && callers.get(finished) == open.get()) {
                    try {
                        shadowOf(open.get()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // started with startActivity: no result goes back
                    }
                }
                // A null target means no activity known to the package manager takes the intent.
                ComponentName target = intent == null ? null : intent.resolveActivity(app.getPackageManager());
                // "long press:LABEL" holds the view down instead of tapping it.
                boolean hold = !labels.isEmpty() && labels.get(0).startsWith(LONG_PRESS);
                // A dialog that shows is over the screen.
                Dialog dialog = ShadowDialog.getLatestDialog();
                View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
                String label = labels.isEmpty() ? null : labels.get(0).substring(hold ? LONG_PRESS.length() : 0);
                // The labelled TextView is looked for in a showing dialog first, then in the
                // screen. With no open screen or no label left it is null.
                TextView button = open == null || label == null ? null
                        : top != null && find(top, TextView.class, label) != null ? find(top, TextView.class, label) : find(open.get().getWindow().getDecorView(), TextView.class, label);
                Toolbar bar = open == null ? null : find(open.get().getWindow().getDecorView(), Toolbar.class, null);
                // The targets are tried in order of preference: a TextView, then a clickable
                // Compose node with the label, then a shown item of the toolbar's menu. Each one
                // is looked for only when the ones before it found nothing.
                Function0<Boolean> composeButton = button != null || open == null || labels.isEmpty() ? null : composeClick(open.get().getWindow().getDecorView(), labels.get(0));
                // menuItem also runs the activity's onPrepareOptionsMenu, but only when this
                // search is reached.
                MenuItem item = button != null || composeButton != null || bar == null || labels.isEmpty() ? null : menuItem(open.get(), bar.getMenu(), labels.get(0));
                // A pending intent is always handled before any label, so a press happens only
                // after every started screen has been shown.
                if (intent != null && target == null) {
                    // No app screen handles it: a web page opens in the device's browser, anything else outside the app.
                    boolean web = Intent.ACTION_VIEW.equals(intent.getAction()) && String.valueOf(intent.getScheme()).startsWith("http");
                    System.out.println(web ? "browser: " + intent.getDataString() : "outside the app: " + intent);
                    // The browser's answer may be an intent back into the app, which the next pass
                    // handles. continue skips recording, so n does not grow for this pass.
                    intent = web ? browse(app, intent) : null;
                    continue;
                } else if (intent != null && open != null && !open.get().isFinishing() && open.get().getComponentName().equals(target)) {
                    open.newIntent(intent); // as Android hands an intent to the open screen of its class (singleTask)
                } else if (intent != null) {
                    try {
                        // caller is taken before open changes, so the new screen maps to the
                        // screen that started it; the first screen maps to null.
                        Activity caller = open == null ? null : open.get();
                        // setup() takes the activity through create, start, post-create, resume
                        // and visible before it is recorded.
                        open = Robolectric.buildActivity(Class.forName(target.getClassName()).asSubclass(Activity.class), intent).setup();
                        callers.put(open.get(), caller);
                        created.add(open);
                    } catch (ClassNotFoundException e) {
                        System.out.println("activity not in the build yet: " + target.getClassName());
                        // return ends the whole test, so the typed texts are skipped too.
                        return;
                    }
                } else if (button != null && hold) {
                    // The long press goes to the view or its nearest ancestor that takes long
                    // clicks, such as a list row. If there is none, the outermost view gets it.
                    View row = button;
                    while (!row.isLongClickable() && row.getParent() instanceof View) {
                        row = (View) row.getParent();
                    }
                    row.performLongClick();
                    System.out.println("pressed: " + labels.remove(0));
                } else if (button != null) {
                    tap(button);
                    System.out.println("pressed: " + labels.remove(0));
                } else if (composeButton != null) {
                    composeButton.invoke();
                    System.out.println("pressed: " + labels.remove(0));
                } else if (item != null) {
                    // Runs the item by its id, as picking it in the app bar's menu would; flags 0
                    // asks for nothing extra.
                    bar.getMenu().performIdentifierAction(item.getItemId(), 0);
                    System.out.println("pressed in the menu: " + labels.remove(0));
                } else {
                    // Nothing is pending and nothing can be pressed, so this launch ends. Labels
                    // still left stay in the list for the next launch.
                    break;
                }
                // Five seconds of real time let the app's background threads post back to the main
                // thread before the screen is recorded.
                runOnRealTime(Duration.ofSeconds(5));
                // A screen that finished during the wait is still recorded, marked as finishing.
                Activity activity = open.get();
                System.out.println("shown: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
                WebView page = find(activity.getWindow().getDecorView(), WebView.class, null);
                if (page != null) {
                    System.out.println("page: " + shadowOf(page).getLastLoadedUrl());
                }
                // The PNG and the view listing share one number; the third recorded MainActivity,
                // for instance, gives 03-MainActivity.png and 03-MainActivity.txt.
                screenshot(activity, new File(screens, String.format("%02d-%s.png", ++n, activity.getClass().getSimpleName())));
                printViews(activity, new File(screens, String.format("%02d-%s.txt", n, activity.getClass().getSimpleName())));
                printWork(app);
                // typing keeps the last recorded screen that showed an EditText, even across
                // launches.
                typing = find(activity.getWindow().getDecorView(), EditText.class, null) != null ? activity : typing;
                // getNextStartedActivity takes the oldest intent the app started that has not been
                // taken yet. Null sends the next pass to the labels.
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        // Each text is typed into the text field of the last screen that has one (the user taps the field
        // first, so it has the focus), and the last -Dpress label pressed where it shows; the screen is
        // written after typing and once answers had a moment to arrive.
        String[] texts = typed.isEmpty() || typing == null || send == null ? new String[0] : typed.split("\\|");
        // No text runs when -Dtype is empty, no recorded screen held a text field, or no send
        // label was set.
        for (int k = 1; k <= texts.length; k++) {
            String text = texts[k - 1];
            // The three seconds before each text let the answers to the previous send arrive.
            runOnRealTime(Duration.ofSeconds(3));
            View root = typing.getWindow().getDecorView();
            // The field and the send button are looked up afresh for each text, so they match the
            // view tree as it is now.
            EditText field = find(root, EditText.class, null);
            field.requestFocus();
            field.setText(text);
            System.out.println("typed: " + text);
            runOnRealTime(Duration.ofSeconds(1));
            screenshot(typing, new File(screens, String.format("typed-%d-%s.png", k, typing.getClass().getSimpleName())));
            TextView button = find(root, TextView.class, send);
            // A send label that is not shown skips this text, but the later texts are still typed.
            if (button == null) {
                System.out.println("not shown: " + send);
                continue;
            }
            tap(button);
            // The field's content is printed after the tap, so the output shows whether the app
            // emptied it on send.
            System.out.println("pressed: " + send + "; the text field holds: " + field.getText());
            runOnRealTime(Duration.ofSeconds(3));
            screenshot(typing, new File(screens, String.format("pressed-%d-%s.png", k, typing.getClass().getSimpleName())));
        }
        // The stored suggestions are read after every press and text; null prints "none".
        Map<String, ?> suggestions = new AppPrefs(app, new Gson()).getAutoComplete(new Gson());
        System.out.println("stored autocomplete suggestions: " + (suggestions == null ? "none" : suggestions.keySet()));
    }

    /** The user leaves the app, with back on each screen: Android finishes and destroys its activities. */
    private static void leave(List<ActivityController<? extends Activity>> created) {
        // Runs from the newest screen to the oldest, as repeated back presses would, finishing
        // each activity before pausing, stopping and destroying it. Clearing the list means the
        // finishing search of the next launch can't fall back on old screens.
        for (int i = created.size() - 1; i >= 0; i--) {
            created.get(i).get().finish();
            created.get(i).pause().stop().destroy();
        }
        created.clear();
    }

    /**
     * The device's browser, for an http(s) page that no app screen handles: it fetches the page on this
     * machine; a redirect to a URI that an app screen handles goes back to the app.
     */
    private static Intent browse(Application app, Intent intent) throws IOException {
        HttpURLConnection page = (HttpURLConnection) new URL(intent.getDataString()).openConnection();
        // Redirects are not followed, so the Location header can be read as a browser would see
        // it; the request goes out from this machine.
        page.setInstanceFollowRedirects(false);
        int status = page.getResponseCode();
        String location = page.getHeaderField("Location");
        page.disconnect();
        System.out.println("browser: " + status + (location == null ? "" : ", redirect to " + location));
        // The redirect opens only when an activity resolves it as a browsable VIEW intent;
        // otherwise nothing more opens.
        Intent back = location == null ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(location)).addCategory(Intent.CATEGORY_BROWSABLE);
        return back != null && back.resolveActivity(app.getPackageManager()) != null ? back : null;
    }

    /** The click of the top-most Compose node that takes clicks and shows the text, in the screen's Compose views. */
    private static Function0<Boolean> composeClick(View view, String text) {
        // Children are searched from last to first, so the view drawn on top wins. A view's own
        // Compose tree is searched only when no child matched and the view is shown.
        Function0<Boolean> click = null;
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0 && click == null; i--) {
            click = composeClick(((ViewGroup) view).getChildAt(i), text);
        }
        return click == null && view instanceof ViewRootForTest && view.isShown()
                ? composeClick(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), text) : click;
    }

    private static Function0<Boolean> composeClick(SemanticsNode node, String text) {
        // A node matches when it has an onClick action and one of its texts equals the label
        // exactly. Otherwise its children are searched last to first, so a matching node wins over
        // its children.
        AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (click != null && texts != null && texts.stream().anyMatch(shown -> shown.getText().equals(text))) {
            // The action itself is returned; invoking it performs the click.
            return click.getAction();
        }
        Function0<Boolean> found = null;
        for (int i = node.getChildren().size() - 1; i >= 0 && found == null; i--) {
            found = composeClick(node.getChildren().get(i), text);
        }
        return found;
    }

    /** The menu's shown item with the title, as the user opens the app bar's menu (Android prepares it then). */
    private static MenuItem menuItem(Activity activity, Menu menu, String title) {
        // The menu is prepared before the search, so items the app hides or shows there are judged
        // as the user would see them. Titles are compared through String.valueOf, so a null title
        // reads as "null".
        activity.onPrepareOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible() && title.equals(String.valueOf(menu.getItem(i).getTitle()))) {
                return menu.getItem(i);
            }
        }
        return null;
    }

    /** A tap on the view: the click goes to it or to the nearest parent that takes clicks (a list's row). */
    private static void tap(View view) {
        // Climbs to the nearest clickable ancestor; when none takes clicks, the outermost view
        // gets the click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The top-most shown view of the type (with the text, when one is given), as the user sees it. */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // The view itself is checked before its children, so an outer match wins. Children are
        // tried last to first, later-drawn ones first. The text test casts to TextView and
        // compares the whole text exactly, so callers give a text only with TextView.
        if (type.isInstance(view) && view.isShown() && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper on real time, so that answers from the app's background threads arrive as on a device. */
    private static void runOnRealTime(Duration time) throws InterruptedException {
        // The clock and the looper move together in steps of 20 ms, so delayed main-thread
        // messages run as their time comes; five seconds is about 250 steps.
        for (long end = System.currentTimeMillis() + time.toMillis(); System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Writes each shown view's size and place beside the picture (ScreenCheck); prints each fault that a phone's user would meet. */
    private static void printViews(Activity activity, File file) throws IOException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Context owner = dialog == null ? null : dialog.getContext();
        // The dialog's context is unwrapped through ContextWrapper layers until it reaches an
        // activity or something that isn't a wrapper.
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        // The dialog is listed only when it belongs to this activity and is showing, so a dialog
        // left over from an earlier screen doesn't stand for this one.
        View root = owner == activity && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        Files.write(file.toPath(), ScreenCheck.views(root));
        ScreenCheck.faults(root).forEach(line -> System.out.println("fault: " + line));
    }

    /** Prints each work request that the app has enqueued, with its state. */
    private static void printWork(Application app) throws Exception {
        // Every state is queried, so finished and cancelled work is printed too; get() waits for
        // the query's result.
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.values())).get()) {
            System.out.println("work: " + info.getTags() + " " + info.getState());
        }
    }

    /** Android creates the manifest's content providers as the process starts; Robolectric leaves that to its host. */
    private static void startProviders(Application app) throws Exception {
        // GET_META_DATA fills each provider's meta-data for attachInfo, which also calls the
        // provider's onCreate. A null array means the manifest declares no providers.
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            try {
                ContentProvider provider = Class.forName(info.name).asSubclass(ContentProvider.class).getDeclaredConstructor().newInstance();
                provider.attachInfo(app, info);
            } catch (ClassNotFoundException e) {
                System.out.println("provider not in the build yet: " + info.name);
            }
        }
    }

    /** A -D option of the start command; Maven passes an unset one on as ${name}. */
    private static String option(String name) {
        String value = System.getProperty(name, "");
        // An unset option and an unexpanded ${...} both read as empty.
        return value.startsWith("${") ? "" : value;
    }

    private static Intent launcher(Application app) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first activity of this package that answers MAIN with LAUNCHER; get(0) throws
        // when there is none.
        return new Intent().setClassName(app, app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name);
    }

    private static Intent firstIntent(Application app) {
        Intent intent = option("activity").isEmpty() ? launcher(app) : new Intent().setClassName(app, option("activity"));
        // Extras are comma-separated key=value pairs, all put as strings. A pair with no '=' or a
        // leading '=' is skipped, and a value keeps any later '='. For example,
        // -Dextras=id=7,mode=a=b gives id "7" and mode "a=b".
        for (String pair : option("extras").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return intent;
    }

    private static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A decor view that has not been laid out, with zero width or height, writes no file.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getPath());
    }
}
