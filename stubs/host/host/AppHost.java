// The host's part of a start under Robolectric: it launches the manifest's launcher activity the
// way a user opens the app, follows the activities the app itself starts, performs user actions,
// and prints (and saves a PNG of) each screen. Used by the README's start command and the tests.
package host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

public class AppHost {
    /** Thrown in place of the JVM ending when the app calls System.exit. */
    public static class AppExit extends SecurityException {
        AppExit(int status) {
            super("app ended with System.exit(" + status + ")");
        }
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final java.util.Set<ActivityController<? extends Activity>> stopped = new java.util.HashSet<>();
    private final StringBuilder log = new StringBuilder();
    private final boolean print;
    private int screenNo;
    private int toasts;
    public boolean ended;

    public AppHost(boolean print) {
        this.print = print;
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                for (StackTraceElement frame : Thread.currentThread().getStackTrace()) {
                    if (frame.getClassName().startsWith("com.seltarel.")) throw new AppExit(status);
                }
            }
        });
    }

    /** Opens the launcher activity of the manifest, as the launcher does. */
    public AppHost start() {
        Application app = RuntimeEnvironment.getApplication();
        // The device: NFC hardware, switched on, with host card emulation.
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
        shadowOf(android.nfc.NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        settle();
        return this;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /**
     * Performs one action line: tap <id|text>, type <id> <text> ({sms}: the last SMS code), swipe <id|text> up|down,
     * back, recreate, wait <ms>, scan <text> (the camera decoded it), grant <permission>... (allowed in the system dialog),
     * gate in | gate out <amount> | gate <APDU hex>... (a ticket gate's reader at the phone),
     * ride <in station> <out station> (the station gates' cameras read the ride code shown).
     */
    public String act(String line) {
        String[] parts = line.trim().split("\\s+", 3);
        try {
            switch (parts[0]) {
                case "tap":
                    View v = find(line.trim().substring(4).trim());
                    if (v == null) throw new IllegalArgumentException("no view " + line);
                    touch(v);
                    break;
                case "type":
                    field(find(parts[1])).setText(parts.length > 2 ? parts[2].replace("{sms}", String.valueOf(server.MetroServer.lastSmsCode)) : "");
                    break;
                case "swipe":
                    View s = find(parts[1]);
                    if (s == null) throw new IllegalArgumentException("no view " + line);
                    swipe(s, "up".equals(parts[2]) ? -1 : 1);
                    break;
                case "back":
                    List<View> windows = roots();
                    for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                        windows.get(windows.size() - 1).dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
                    }
                    break;
                case "scan":
                    // The camera: a stand-in that hands the scanner screen the text it decoded.
                    Activity scanner = current();
                    scanner.getClass().getMethod("handleDecode", String.class).invoke(scanner, line.trim().substring(4).trim());
                    break;
                case "grant":
                    // The system's permission dialog, answered "allow": grants it and answers a pending request.
                    String[] permissions = line.trim().substring(5).trim().split("\\s+");
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
                    org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(current()).getLastRequestedPermission();
                    if (asked != null && java.util.Arrays.asList(asked.requestedPermissions).containsAll(java.util.Arrays.asList(permissions))) {
                        current().onRequestPermissionsResult(asked.requestCode, permissions, new int[permissions.length]);
                    }
                    break;
                case "recreate":
                    // The system rebuilds the top screen from its saved state (a rotation, or the process restored).
                    stack.peek().recreate();
                    break;
                case "wait":
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(parts[1])));
                    break;
                case "gate":
                    gate(line.trim().substring(4).trim());
                    break;
                case "ride":
                    ride(parts[1], true);
                    ride(parts[2].trim(), false);
                    break;
                default:
                    throw new IllegalArgumentException("unknown action " + line);
            }
        } catch (AppExit e) {
            ended = true;
            out("== " + e.getMessage());
            return log.toString();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(line, e);
        }
        settle();
        return screen();
    }

    /** A station gate's camera at the screen: it decodes the ride code the app shows (code_image) and hands it to the backend. */
    private void ride(String station, boolean entry) {
        View view = find("code_image");
        if (view == null) throw new IllegalStateException("no ride code on the screen");
        try {
            out("   ride " + (entry ? "in " : "out ") + station + " < " + server.MetroServer.start().rideCodes.gate(station, entry, shownCode(view)));
        } catch (Exception e) {
            throw new IllegalStateException("ride " + station, e);
        }
    }

    /** The bytes of the QR code a view shows, as a camera decodes them. */
    public static byte[] shownCode(View view) throws com.google.zxing.ReaderException {
        Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) view).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        com.google.zxing.BinaryBitmap image = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        return new com.google.zxing.qrcode.QRCodeReader().decode(image, java.util.Map.of(com.google.zxing.DecodeHintType.CHARACTER_SET,
                "ISO-8859-1", com.google.zxing.DecodeHintType.PURE_BARCODE, true)).getText().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private android.nfc.cardemulation.HostApduService hce;
    private final List<byte[]> gateReplies = new ArrayList<>();

    /**
     * A ticket gate's reader held to the phone: it selects the payment AID, sends its commands to the
     * app's HCE service (the manifest's HOST_APDU_SERVICE) as the NFC service does, prints the replies
     * and leaves the field. "in" and "out <amount>" are the gate's purchase command (80 54 00 00 0C,
     * type 01 entry or 02 exit, amount in 4 bytes, the time as BCD yyyyMMddHHmmss); else APDUs in hex.
     */
    private void gate(String args) {
        List<String> apdus = new ArrayList<>();
        String[] words = args.isEmpty() ? new String[]{"in"} : args.split("\\s+");
        if (words[0].equals("in") || words[0].equals("out")) {
            int amount = words.length > 1 ? Integer.parseInt(words[1]) : 0;
            apdus.add("00A4040008A000000632010105");
            apdus.add(String.format("805400000C%02X%08X%s", words[0].equals("in") ? 1 : 2, amount,
                    new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date())));
        } else {
            apdus.addAll(java.util.Arrays.asList(words));
        }
        if (hce == null) {
            Application app = RuntimeEnvironment.getApplication();
            List<android.content.pm.ResolveInfo> found = app.getPackageManager().queryIntentServices(
                    new Intent(android.nfc.cardemulation.HostApduService.SERVICE_INTERFACE).setPackage(app.getPackageName()), 0);
            if (found.isEmpty()) throw new IllegalStateException("no HOST_APDU_SERVICE in the manifest");
            try {
                Class<? extends android.app.Service> cls = Class.forName(found.get(0).serviceInfo.name).asSubclass(android.app.Service.class);
                hce = (android.nfc.cardemulation.HostApduService) Robolectric.buildService(cls).create().get();
                // The NFC service's end of the link: replies the app sends later arrive here.
                Field nfc = android.nfc.cardemulation.HostApduService.class.getDeclaredField("mNfcService");
                nfc.setAccessible(true);
                nfc.set(hce, new android.os.Messenger(new android.os.IMessenger.Stub() {
                    @Override
                    public void send(android.os.Message msg) {
                        gateReplies.add(msg.getData().getByteArray("data"));
                    }
                }));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        for (String apdu : apdus) {
            byte[] command = new byte[apdu.length() / 2];
            for (int i = 0; i < command.length; i++) command[i] = (byte) Integer.parseInt(apdu.substring(2 * i, 2 * i + 2), 16);
            gateReplies.clear();
            byte[] reply = hce.processCommandApdu(command, null);
            shadowOf(Looper.getMainLooper()).idle();
            if (reply == null && !gateReplies.isEmpty()) reply = gateReplies.get(gateReplies.size() - 1);
            StringBuilder hex = new StringBuilder();
            if (reply != null) for (byte b : reply) hex.append(String.format("%02X", b));
            out("   gate > " + apdu + "  < " + (reply == null ? "(none)" : hex));
        }
        hce.onDeactivated(android.nfc.cardemulation.HostApduService.DEACTIVATION_LINK_LOSS);
    }

    /** A finger's tap on the middle of the view, delivered through its window like a real touch. */
    private void touch(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        View root = v.getRootView();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** A finger's drag from the middle of the view, 300 dp up (-1) or down (1), in small moves. */
    private void swipe(View v, int direction) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        float distance = 300 * v.getResources().getDisplayMetrics().density * direction;
        long now = android.os.SystemClock.uptimeMillis();
        View root = v.getRootView();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(now, now + 16L * i, action, x, y + distance * Math.min(i, 10) / 10f, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Runs queued work, lets background calls finish and follows the activities started. */
    public void settle() {
        for (int quiet = 0, round = 0; quiet < 8 && round < 600 && !ended; round++) {
            try {
                boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || server.MetroServer.inFlight.get() > 0;
                shadowOf(Looper.getMainLooper()).idle();
                // A frame: drawing runs computeScroll, which moves pagers and scrollers on to the clock's time.
                if (round == 0) for (View root : roots()) root.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null) open(next);
                boolean changed = next != null | closeFinished();
                quiet = changed || busy ? 0 : quiet + 1;
                Thread.sleep(25);
            } catch (AppExit e) {
                ended = true;
                out("== " + e.getMessage());
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Destroys finished activities; when the top one goes, the one below comes back. */
    private boolean closeFinished() {
        boolean changed = false;
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (!c.get().isFinishing()) continue;
            boolean top = c == stack.peek();
            if (top) c.pause();
            if (top || !stopped.remove(c)) c.stop();
            c.destroy();
            stack.remove(c);
            if (top && !stack.isEmpty()) {
                if (stopped.remove(stack.peek())) stack.peek().restart();
                deliverResult(c.get(), stack.peek().get());
                stack.peek().resume();
            }
            changed = true;
        }
        return changed;
    }

    /** As Android does: a screen started for a result hands its result to the one below before that resumes. */
    private static void deliverResult(Activity done, Activity below) {
        try {
            Object instrumentation = org.robolectric.shadow.api.Shadow.extract(
                    ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
            java.lang.reflect.Method started = instrumentation.getClass().getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
            started.setAccessible(true);
            Object target = started.invoke(instrumentation, done.getIntent());
            Field requestCode = target.getClass().getDeclaredField("requestCode");
            requestCode.setAccessible(true);
            if (requestCode.getInt(target) < 0) return;
        } catch (ReflectiveOperationException notStartedByTheApp) {
            return;
        }
        shadowOf(below).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** Intents for other apps (no component here, e.g. market:// or a pay app's scheme), in order. */
    public final List<Intent> external = new java.util.ArrayList<>();

    private void open(Intent intent) {
        if (android.nfc.cardemulation.CardEmulation.ACTION_CHANGE_DEFAULT.equals(intent.getAction())) {
            // The system's "set as default payment app" prompt; the user agrees.
            android.content.ComponentName service = intent.getParcelableExtra(android.nfc.cardemulation.CardEmulation.EXTRA_SERVICE_COMPONENT);
            org.robolectric.shadows.ShadowCardEmulation.setDefaultServiceForCategory(service,
                    intent.getStringExtra(android.nfc.cardemulation.CardEmulation.EXTRA_CATEGORY));
            out("== system: default payment app set to " + service.getClassName());
            return;
        }
        if (intent.getComponent() == null) {
            // An intent for another app (a browser, the dialer...): shown, not followed.
            external.add(intent);
            out("   opens outside the app: " + intent.getAction() + " " + intent.getData());
            return;
        }
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> previous = stack.peek();
            // A singleTop screen already on top takes the intent itself, as the system does.
            if (previous != null && previous.get().getClass() == cls && ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                    || RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                    == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP)) {
                previous.newIntent(intent);
                return;
            }
            if (previous != null) previous.pause();
            stack.push(Robolectric.buildActivity(cls, intent).setup());
            if (previous != null) {
                previous.stop();
                stopped.add(previous);
            }
        } catch (ClassNotFoundException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shown window roots of the top activity, bottom first: the activity, then its dialogs. */
    @SuppressWarnings("unchecked")
    public List<View> roots() {
        try {
            Field f = WindowManagerGlobal.class.getDeclaredField("mViews");
            f.setAccessible(true);
            List<View> roots = new ArrayList<>();
            Activity top = current();
            for (View v : (List<View>) f.get(WindowManagerGlobal.getInstance())) {
                // The top activity's own window and its dialogs: they carry the activity's token;
                // its popup windows carry its window's token.
                android.os.IBinder token = ((android.view.WindowManager.LayoutParams) v.getLayoutParams()).token;
                if (v.isShown() && (top == null || token == top.getWindow().getAttributes().token
                        || token == top.getWindow().getDecorView().getWindowToken())) roots.add(v);
            }
            roots.sort(java.util.Comparator.comparingInt(v -> ((android.view.WindowManager.LayoutParams) v.getLayoutParams()).type));
            return roots;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Finds a shown view by id name, by its text or its description (icon buttons), on the topmost window first, on-screen views first. */
    public View find(String key) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(key, "id", app.getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (boolean onScreen : new boolean[]{true, false}) {
                View hit = findView(roots.get(i), id, key, onScreen);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The field typing goes to: the view itself, or the first field inside a code-entry widget. */
    private static EditText field(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText inner = field(((ViewGroup) v).getChildAt(i));
            if (inner != null) return inner;
        }
        return null;
    }

    /** onScreen skips views clipped away, such as a pager's other pages (whose ids repeat this page's). */
    private View findView(View v, int id, String text, boolean onScreen) {
        if (!v.isShown() || onScreen && !v.getGlobalVisibleRect(new android.graphics.Rect())) return null;
        if (id != 0 && v.getId() == id || v instanceof TextView && text.contentEquals(((TextView) v).getText())
                || text.contentEquals(String.valueOf(v.getContentDescription()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = findView(((ViewGroup) v).getChildAt(i), id, text, onScreen);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Prints the current screen: activity, shown fragments, texts and web pages; saves a PNG. */
    public String screen() {
        Activity a = current();
        if (a == null) return log.toString();
        out("== screen " + (++screenNo) + ": " + a.getClass().getName());
        if (a instanceof FragmentActivity) {
            fragments(((FragmentActivity) a).getSupportFragmentManager().getFragments(), "   ");
        }
        List<View> roots = roots();
        for (View root : roots) texts(root);
        if (org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) {
            toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
            out("   toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        png(roots, a);
        return log.toString();
    }

    private void fragments(List<Fragment> list, String indent) {
        for (Fragment f : list) {
            if (!f.isAdded() || f.isHidden()) continue;
            out(indent + "fragment " + f.getClass().getName());
            fragments(f.getChildFragmentManager().getFragments(), indent + "  ");
        }
    }

    private void texts(View v) {
        if (!v.isShown()) return;
        if (v instanceof WebView) {
            out("   web: " + shadowOf((WebView) v).getLastLoadedUrl());
        } else if (!v.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        } else if (v instanceof EditText) {
            EditText e = (EditText) v;
            out("   [" + (e.getText().length() > 0 ? e.getText() : "hint: " + e.getHint()) + "]"
                    + (e.isEnabled() ? "" : " (disabled)"));
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out("   " + ((TextView) v).getText() + (v.isEnabled() ? "" : " (disabled)"));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i));
        }
    }

    private void png(List<View> roots, Activity a) {
        if (!print || roots.isEmpty()) return;
        View base = roots.get(0);
        int w = Math.max(base.getWidth(), 1), h = Math.max(base.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            // The host lays windows out at the top left: place each by its gravity, as a device does.
            int gravity = ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).gravity;
            android.graphics.Rect placed = new android.graphics.Rect(0, 0, w, h);
            if (root != base) {
                android.view.Gravity.apply(gravity == 0 ? android.view.Gravity.CENTER : gravity, root.getWidth(), root.getHeight(),
                        new android.graphics.Rect(0, 0, w, h), placed);
            }
            canvas.save();
            canvas.translate(placed.left, placed.top);
            root.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", screenNo, a.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        out("   (picture: " + file + ")");
    }

    private void out(String line) {
        log.append(line).append('\n');
        if (print) System.out.println(line);
    }
}
