/*
 * Shared Robolectric helpers for the UI tests. backend() starts one stub backend per JVM and
 * publishes its address as a system property. Host keeps its own stack of ActivityControllers in
 * place of the system's activity manager. Host.until drives everything: each pass of waitFor idles
 * the main looper, then step() launches any activity the app started and pops finished ones,
 * handing their results down. signIn and settle are both built on until, and tests call backend()
 * before starting a screen, as signIn does.
 */
package evlebex.com.bossnow;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.BooleanSupplier;

import evlebex.com.bossnow.ui.component.login.LoginActivity;
import evlebex.com.bossnow.ui.component.main.MainActivity;
import evlebex.com.bossnow.ui.widgets.InputText;
import stub.backend.BackendServer;

/**
 * Shared by the tests and the start: the local backend (started once a run), the wait for the
 * main looper and background threads, following started activities, and screenshots.
 */
public class AppTestSupport {
    public static final String ACCOUNT = "boss@example.com";
    public static final String PASSWORD = "secret123";
    /**
     * Created lazily by backend() and never stopped; being static, it is shared by every test
     * class in the same JVM.
     */
    private static BackendServer backend;

    /**
     * Synchronized so two callers cannot both see null and start two servers. Port 0 lets the
     * system pick a free port, which is read back through baseUrl().
     */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = BackendServer.start(0);
            } catch (java.io.IOException e) {
                // The checked IOException is wrapped so callers need no throws clause; the field
                // stays null, so a later call tries again.
                throw new IllegalStateException(e);
            }
            // Set only after the server is up, so the property always names a listening port.
            System.setProperty("bossnow.baseUrl", backend.baseUrl());
        }
        return backend;
    }

    /** Runs the main looper (advancing its clock) until the condition holds, for 10 s at most. */
    public static boolean waitFor(BooleanSupplier condition) {
        // The 10 s limit is wall-clock time, while each pass moves the looper's clock 100 ms; a
        // task posted with a 1 s delay therefore runs after ten passes.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // idleFor runs every main-looper task due within the next 100 ms of the looper's
            // clock, delayed ones included.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // The short real sleep gives backend and background threads time to deliver work
                // that the next pass can pick up.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps looping; the deadline still ends the loop.
                Thread.currentThread().interrupt();
            }
        }
        // Callers wrap this in assertTrue, so a timeout becomes a failed assertion rather than an
        // exception.
        return false;
    }

    /**
     * Plays the host's part: launches the activities that the app starts (pausing the one below),
     * closes the finished ones and hands their result to the one below.
     */
    public static class Host {
        /**
         * The head of each deque is the visible activity. Both are pushed and popped together, so
         * each controller's launching intent sits at the same depth.
         */
        private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        private final Deque<Intent> intents = new ArrayDeque<>();

        /**
         * setup() takes the new activity through create, start and resume before the previous top
         * is paused and stopped. A null intent reaches Robolectric unchanged but is stored as an
         * empty Intent, so step() always has a request to hand back.
         */
        public <T extends Activity> T start(Class<T> cls, Intent intent) {
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            stack.push(controller);
            intents.push(intent == null ? new Intent() : intent);
            return controller.get();
        }

        /** Logs in with the seed account through the login screen; returns the main screen. */
        public MainActivity signIn() {
            return signIn(ACCOUNT, PASSWORD);
        }

        /** Logs in with the given account through the login screen; returns the main screen. */
        public MainActivity signIn(String account, String password) {
            backend();
            // The backend is started first so the login screen's requests have a server to reach.
            LoginActivity login = start(LoginActivity.class, null);
            settle(1000); // the screen ignores clicks within its first second
            ((InputText) login.findViewById(R.id.inputAccount)).setText(account);
            ((InputText) login.findViewById(R.id.inputPassword)).setText(password);
            login.findViewById(R.id.btLogin).performClick();
            assertTrue("not logged in", until(() -> top() instanceof MainActivity));
            // the order tab's first load ends within the test, not in the next one's setup
            assertTrue(until(() -> !top().findViewById(R.id.llLoading).isShown()));
            return (MainActivity) top();
        }

        public Activity top() {
            // peek() returns null on an empty deque, so this throws if nothing has been started
            // yet.
            return stack.peek().get();
        }

        /** Lets the app work until the condition holds (10 s at most); true if it did. */
        public boolean until(BooleanSupplier condition) {
            // step() runs before the condition on each pass, so a just-started activity is already
            // on the stack when the condition checks top().
            return waitFor(() -> {
                step();
                return condition.getAsBoolean();
            });
        }

        /** Lets the app work for the given time. */
        public void settle(long millis) {
            long end = System.currentTimeMillis() + millis;
            // Waits through until rather than sleeping, so activities started or finished
            // meanwhile are still handled.
            until(() -> System.currentTimeMillis() > end);
        }

        @SuppressWarnings("unchecked")
        private void step() {
            // Takes one started intent per pass. Intents without a component, such as view links,
            // are taken off the queue but never launched.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                try {
                    start((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            // The size > 1 check keeps the bottom activity even if it finishes, so top() always
            // has something to return.
            while (stack.size() > 1 && top().isFinishing()) {
                Activity finished = top();
                Intent request = intents.pop();
                // The finished activity is torn down and the one below is brought back before the
                // result is delivered.
                stack.pop().pause().stop().destroy();
                stack.peek().restart().resume();
                try {
                    // receiveResult needs a matching startActivityForResult call in the activity
                    // below and throws when there is none, which is why the exception is caught.
                    shadowOf(top()).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started without a request code: no result to hand on
                }
            }
        }
    }

    /**
     * Lays the decor view out at exactly 480x800 pixels and draws it into a bitmap. The PNG goes
     * under target/screenshots relative to the working directory; mkdirs creates the folder on
     * first use, and a file with the same name is overwritten.
     */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
