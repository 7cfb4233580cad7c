package launcher;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import com.urbanairship.Airship;
import com.urbanairship.push.PushMessage;
import standin.ContentServer;
import uk.co.quarator.android.sport.Android16Application;
import uk.co.quarator.android.sport.SportApplicationImpl;
import unnamed.UrlPreferences;

/**
 * The start command (README, "Start"): boots the manifest's Application and launcher Activity under
 * Robolectric against the content stand-in (stubs/standin/ContentServer.java), runs the main looper and
 * prints what the screen shows: each shown view with its id and text, the texts of Compose content, and a PNG
 * of the window (target/start-screen.png), and the activities the app started. Not a test.
 *
 * <p>Arguments (all optional): a deep link or URL, opened as a VIEW intent; {@code action=<action>};
 * {@code extra.<name>=<value>} (a string extra); {@code seconds=<n>}, how long the looper may run (default 10);
 * {@code activity=<class>}, a screen of the manifest to open in place of the one the intent resolves to (once the app
 * has built its graph from the bootstrap, as a user opens it). An activity the screen starts is opened after it.
 * {@code push=<file>}: pushes (a JSON list, each push an object of its extras) handed in turn to the push SDK's stand-in
 * once the screen has settled, the notifications shown printed after each; {@code sdk=36} reports Android 16 (API 36)
 * to the app for its start ({@link Android16Application}); {@code idle=<n>}: once the screen has settled, the app's
 * clock runs n seconds more (a playing video's heartbeat).
 */
public final class Start {
    private static final String ARGS = "launcher.args";

    private Start() {
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // A bind makes the service, as on a device (MainActivity binds the media service).
        System.setProperty("robolectric.bindRealServices", "true");
        Result result;
        try (ContentServer server = ContentServer.start()) {
            // An argument may name the stand-in's own address as {{base}} (a tab's URL, for one).
            System.setProperty(ARGS, String.join("\n", args).replace(ContentServer.BASE, server.baseUrl()));
            pointAppAt(server.baseUrl());
            System.out.println("content stand-in: " + server.baseUrl());
            result = new JUnitCore().run(Arrays.asList(args).contains("sdk=36") ? Boot36.class : Boot.class);
            System.out.println("requests served: " + server.requests());
        }
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Points the app at the stand-in: the host-override setting the app's own URL preferences read (README). */
    static void pointAppAt(String baseUrl) {
        System.setProperty(UrlPreferences.HOST_OVERRIDE_KEY, baseUrl);
    }

    /** The same with the device's version reported as Android 16 (API 36) for the app's start: its live updates run. */
    @Config(application = Android16Application.class)
    public static final class Boot36 extends Boot {
    }

    /** What runs in Robolectric's sandbox (a JUnit class only because Robolectric's runner takes one). */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Boot {
        @Test
        public void run() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("application: " + app.getClass().getName());
            // The manifest's content providers, as a device makes them at the start (Robolectric makes one when its
            // authority is first asked for): Picasso's hands Picasso.get() its context.
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(provider.authority);
                if (client != null) {
                    client.close();
                }
            }
            String link = null;
            String action = null;
            String screen = null;
            List<String[]> extras = new ArrayList<>();
            String pushes = null;
            long seconds = 10;
            long idle = 0;
            List<String> taps = new ArrayList<>();
            // A link may name the content stand-in as {{base}}, as its documents do (e.g. a tab's own URL).
            String base = System.getProperty(UrlPreferences.HOST_OVERRIDE_KEY, "");
            for (String arg : System.getProperty(ARGS, "").replace("{{base}}", base).split("\n")) {
                if (arg.startsWith("action=")) {
                    action = arg.substring(7);
                } else if (arg.startsWith("extra.") && arg.contains("=")) {
                    extras.add(arg.substring(6).split("=", 2));
                } else if (arg.startsWith("activity=")) {
                    screen = arg.substring(9);
                } else if (arg.startsWith("toggle.")) {
                    // A local feature toggle (ToggleStore's), on before the app builds its graph.
                    androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(arg, true).commit();
                } else if (arg.startsWith("push=")) {
                    pushes = arg.substring(5);
                } else if (arg.startsWith("sdk=")) {
                    continue;
                } else if (arg.startsWith("idle=")) {
                    idle = Long.parseLong(arg.substring(5));
                } else if (arg.startsWith("tap=")) {
                    taps.add(arg.substring(4));
                } else if (arg.startsWith("seconds=")) {
                    seconds = Long.parseLong(arg.substring(8));
                } else if (!arg.isEmpty()) {
                    link = arg;
                }
            }

            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (link != null || action != null) {
                Intent asked = new Intent(action != null ? action : Intent.ACTION_VIEW, link != null ? Uri.parse(link) : null);
                asked.setPackage(app.getPackageName());
                ResolveInfo target = app.getPackageManager().resolveActivity(asked, 0);
                if (target != null) {
                    asked.setComponent(new ComponentName(target.activityInfo.packageName, target.activityInfo.name));
                } else if (intent != null) {
                    System.out.println("no activity in the manifest takes " + asked + "; it goes to the launcher");
                    asked.setComponent(intent.getComponent());
                }
                intent = asked;
            }
            if (screen != null) {
                awaitAppGraph(app);
                ComponentName named = new ComponentName(app.getPackageName(), screen);
                app.getPackageManager().getActivityInfo(named, 0); // throws when the manifest has no such screen
                intent = (intent != null ? intent : new Intent()).setComponent(named);
            }
            for (String[] extra : extras) {
                if (intent != null) {
                    intent.putExtra(extra[0], extra[1]);
                }
            }
            if (intent == null || intent.getComponent() == null) {
                System.out.println("the manifest names no launcher activity");
                runLooper(null, seconds);
                return;
            }
            System.out.println("intent: " + intent.toUri(0));
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            runLooper(activity, seconds);
            if (pushes != null) {
                deliver(app, new String(java.nio.file.Files.readAllBytes(new File(pushes).toPath()), "UTF-8"));
            }
            // A screen the app starts in its own package (a route's activity) is opened in turn, as the user sees it.
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            if (started != null && started.getComponent() != null && started.getComponent().getPackageName().equals(app.getPackageName())) {
                System.out.println("started: " + started.toUri(0));
                type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, started).setup().get();
                activity.onEnterAnimationComplete(); // as the window does once its entrance has run (Robolectric runs none)
                runLooper(activity, seconds);
            } else if (started != null) {
                System.out.println("started: " + started.toUri(0));
            }
            if (idle > 0) {
                ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(idle));
                Thread.sleep(500); // what the app sent on its own threads arrives
            }
            // Taps, in order, as the user makes them: a view of the screen shown by its id's name, or back; a screen a
            // tap starts opens in turn, and when back finishes a screen a tap opened, the one under it shows again.
            java.util.ArrayDeque<Object[]> under = new java.util.ArrayDeque<>();
            org.robolectric.android.controller.ActivityController<? extends Activity> top = null;
            for (String tap : taps) {
                System.out.println("tap: " + tap);
                if (tap.equals("back")) activity.onBackPressed();
                else activity.findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName())).performClick();
                runLooper(activity, seconds);
                Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
                if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    System.out.println("started: " + next.toUri(0));
                    under.push(new Object[]{activity, top});
                    top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                    activity = top.get();
                    runLooper(activity, seconds);
                } else if (activity.isFinishing() && top != null) {
                    top.pause().stop().destroy();
                    Object[] below = under.pop();
                    activity = (Activity) below[0];
                    top = (org.robolectric.android.controller.ActivityController<? extends Activity>) below[1];
                    runLooper(activity, seconds);
                }
            }
            System.out.println("activity: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
            View root = activity.getWindow().getDecorView();
            print(root, "");
            png(root);
            // What the app handed to other screens or apps (a browser, another app's link, an older screen).
            for (Intent other; (other = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
                System.out.println("started: " + other.toUri(0));
            }
            // The notifications the app posted (the media service's while something plays).
            for (android.app.Notification shown : Shadows.shadowOf((android.app.NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications()) {
                StringBuilder line = new StringBuilder("notification: ").append(shown.extras.getCharSequence(android.app.Notification.EXTRA_TITLE))
                        .append(" / ").append(shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
                for (android.app.Notification.Action each : shown.actions != null ? shown.actions : new android.app.Notification.Action[0]) {
                    line.append(" [").append(each.title).append(']');
                }
                System.out.println(line);
            }
        }

        /** Hands each push to the push SDK's stand-in as the SDK receives one, and prints the notifications shown after it. */
        private static void deliver(Application app, String json) throws Exception {
            JSONArray list = new JSONArray(json);
            for (int i = 0; i < list.length(); i++) {
                JSONObject push = list.getJSONObject(i);
                Bundle extras = new Bundle();
                for (Iterator<String> keys = push.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    extras.putString(key, push.getString(key));
                }
                System.out.println("push: " + push);
                Airship.shared().deliver(new PushMessage(extras));
                ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(500));
                for (Notification shown : Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
                    System.out.println("  notification [" + shown.getChannelId() + "] " + shown.extras.getCharSequence(Notification.EXTRA_TITLE)
                            + " | " + String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)).replace("\n", " / ")
                            + " | " + shown.extras.getCharSequence(Notification.EXTRA_SUB_TEXT));
                    // An alert's full-screen screen (a video alert's) opens as on a locked device.
                    if (shown.fullScreenIntent != null && i == list.length() - 1) shown.fullScreenIntent.send();
                }
            }
        }

        /** A named screen is one a user opens inside the running app: the looper runs until the app has built its
         * graph from the bootstrap (10 s at most), as it has by then. */
        private static void awaitAppGraph(Application app) throws InterruptedException {
            long end = System.currentTimeMillis() + 10_000;
            while (app instanceof SportApplicationImpl && !((SportApplicationImpl) app).getCoreInitialized()
                    && System.currentTimeMillis() < end) {
                Thread.sleep(100);
                ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
            }
        }

        /** Runs the main looper, moving its clock with the real one, until the screen stays the same for a second
         * (with no activity, for the given seconds). */
        private static void runLooper(Activity activity, long seconds) throws InterruptedException {
            String last = null;
            long steady = 0;
            long end = System.currentTimeMillis() + seconds * 1000;
            while (System.currentTimeMillis() < end && steady < 1000) {
                Thread.sleep(100);
                ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
                String now = activity == null ? "" + System.currentTimeMillis() : describe(activity.getWindow().getDecorView());
                steady = now.equals(last) ? steady + 100 : 0;
                last = now;
            }
        }

        private static String describe(View view) {
            StringBuilder out = new StringBuilder(view.getClass().getName()).append(view.isShown());
            if (view instanceof TextView) {
                out.append(((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append('(').append(describe(((ViewGroup) view).getChildAt(i))).append(')');
                }
            }
            return out.toString();
        }

        private static void print(View view, String indent) {
            if (!view.isShown()) {
                return;
            }
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) {
                try {
                    line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
                } catch (RuntimeException unnamed) {
                    line.append(" #0x").append(Integer.toHexString(view.getId()));
                }
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                line.append(" \"").append(((TextView) view).getText()).append('"');
            }
            if (view.getContentDescription() != null) {
                line.append(" [").append(view.getContentDescription()).append(']');
            }
            System.out.println(line);
            if (view instanceof ViewRootForTest) {
                printSemantics(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), indent + "  ");
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), indent + "  ");
                }
            }
        }

        private static void printSemantics(SemanticsNode node, String indent) {
            List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (text != null) {
                for (AnnotatedString s : text) {
                    System.out.println(indent + "text \"" + s.getText() + '"');
                }
            }
            for (SemanticsNode child : node.getChildren()) {
                printSemantics(child, indent);
            }
        }

        private static void png(View root) {
            File file = new File("target/start-screen.png");
            try {
                Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("screen: " + file.getAbsolutePath());
            } catch (Throwable noNativeGraphics) {
                System.out.println("no PNG: " + noNativeGraphics);
            }
        }
    }
}
