package com.leon.ang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.leon.ang.backend.BackendStandIn;
import com.leon.ang.manager.PaymentManager;
import com.leon.ang.util.DomainUtil;
import com.leon.ang.util.http.HttpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import playbilling.PlayBilling;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start, with Robolectric as the Android host: the backend stand-in on 127.0.0.1 and
 * the Play billing stand-in, the Application and the launcher activity
 * from the manifest, each activity it starts in turn, the main looper run until the screen
 * settles; then the visible text of the screen reached is printed and its picture written to
 * target/start.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendStandIn backend = backend();
        System.out.println("Backend stand-in: " + backend.url());
        Activity screen = launch();
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : visibleText(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture(screen).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /**
     * Starts the backend stand-in and points the app's API host and DNS lookup at it; hands the app
     * the Play billing stand-in, whose record of purchases the backend checks.
     */
    public static BackendStandIn backend() throws IOException {
        BackendStandIn backend = new BackendStandIn();
        HttpUtil.INSTANCE.setAPI_HOST(backend.url());
        DomainUtil.INSTANCE.setDNS_RESOLVE_URL(backend.url() + "/resolve?type=A&name=");
        PaymentManager.INSTANCE.setBillingClient(
                new PlayBilling(PaymentManager.INSTANCE.getPurchasesUpdatedListener(), backend.playPurchases));
        return backend;
    }

    /**
     * Installs the manifest's content providers (Robolectric leaves that to the test), launches
     * the manifest's launcher activity and follows the activities it starts.
     */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(app, info.activityInfo.name);
        Activity screen = null;
        for (Intent next = launcher; next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (next.getComponent() == null) {
                System.out.println("Asked of the system: " + next);
                continue;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
            settle();
        }
        return screen;
    }

    /** Runs the main looper while background work posts to it, until it stays idle for a while. */
    public static void settle() throws InterruptedException {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 20_000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1500) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) quietSince = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** Runs the main looper until the condition holds (20 s at most). */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    public static List<String> visibleText(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static Bitmap picture(Activity screen) {
        View decor = screen.getWindow().getDecorView();
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        int height = screen.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }
}
