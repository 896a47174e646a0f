/*
 * Runs the live wallpaper under Robolectric with native graphics, driving its engine as a
 * wallpaper host would and reading the engine's private executor, egl and renderer fields by
 * reflection. Settings go in through the default shared preferences, and each show waits for a
 * frame before the assertions check the rotation angles, the face bitmap and the static touch
 * flag. The first test ends by destroying the engine mid-frame and checking that EGL is still
 * terminated. The second test draws faces straight from a new renderer to check font wrapping and
 * the transparent background.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import dralatec.mynamecubeapps.mynamelivewallpaper.myname3dlivewallpaper.Wallpaper;
import sun.misc.Unsafe;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // These static flags outlive a single test, so they are reset here so that drag or touch
        // state from one test cannot leak into the next.
        WallpaperRenderer.notDragging = true;
        Wallpaper.touchDisabled = true;
    }

    /** Creates the service's engine and does the host's part: attaching it (not as a preview). */
    private static WallpaperService.Engine startEngine() throws Exception {
        Wallpaper service = Robolectric.buildService(Wallpaper.class).create().get();
        WallpaperService.Engine engine = service.onCreateEngine();
        // allocateInstance creates the wrapper without running its constructor, so the engine gets
        // a non-null mIWallpaperEngine like an attached engine has.
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object wrapper = ((Unsafe) theUnsafe.get(null)).allocateInstance(
                Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper"));
        ReflectionHelpers.setField(WallpaperService.Engine.class, engine, "mIWallpaperEngine", wrapper);
        SurfaceHolder holder = engine.getSurfaceHolder();
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        // The same 480 by 800 size is used in face(), so bitmaps from the engine and from a fresh
        // renderer can be compared.
        engine.onSurfaceChanged(holder, PixelFormat.RGB_565, 480, 800);
        return engine;
    }

    /** Shows the wallpaper, which draws one frame and replays the size, and waits for both. */
    private static WallpaperRenderer show(WallpaperService.Engine engine) throws Exception {
        engine.onVisibilityChanged(true);
        ExecutorService executor = ReflectionHelpers.getField(engine, "executor");
        // The empty task can only prove that the queued frame has finished if the executor runs
        // its tasks in order on one thread; otherwise get just waits up to 5 seconds for the empty
        // task itself.
        executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        return ReflectionHelpers.getField(engine, "renderer");
    }

    private static void touch(WallpaperService.Engine engine, int action, float x, float y) {
        // The down time, event time and meta state are all 0.
        engine.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void engineDrawsTheNameCubeTurnsWithSpeedAndDragShowsNewSettingsAndReleasesEgl() throws Exception {
        prefs.edit().putString("userText", "Ada").putString("changeFont", "2").putInt("speedBar", 80)
                .putBoolean("transparent", false).commit();
        WallpaperService.Engine engine = startEngine();
        WallpaperRenderer renderer = show(engine);

        // With speedBar 80, one frame leaves angleY at 4, and each later frame adds 4 more, giving
        // 28 and then 32 below.
        assertEquals(4f, renderer.angleY, 0.001f);
        // setUp sets the flag to true, so false here shows that the engine cleared it when
        // interactive was left unset.
        assertFalse(Wallpaper.touchDisabled);
        Bitmap ada = renderer.face;
        assertSameImage(face(), ada);
        // FileOutputStream throws if the target directory does not exist; the PNG is only written
        // out for viewing.
        try (FileOutputStream out = new FileOutputStream("target/wallpaper-face.png")) {
            ada.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        touch(engine, MotionEvent.ACTION_DOWN, 100, 200);
        touch(engine, MotionEvent.ACTION_MOVE, 140, 260);
        show(engine);
        // The drag moves 40 px right and 60 px down, after which the next frame is expected to
        // show angleY 24 and angleX 30.
        assertEquals(24f, renderer.angleY, 0.001f);
        assertEquals(30f, renderer.angleX, 0.001f);
        touch(engine, MotionEvent.ACTION_UP, 140, 260);

        prefs.edit().putString("userText", "Bob").putBoolean("interactive", false).commit();
        show(engine);
        assertEquals(28f, renderer.angleY, 0.001f);
        // Changing the text to Bob must produce a new face that matches one drawn fresh from the
        // stored settings.
        assertFalse(ada.sameAs(renderer.face));
        assertSameImage(face(), renderer.face);
        assertTrue(Wallpaper.touchDisabled);
        touch(engine, MotionEvent.ACTION_DOWN, 100, 200);
        touch(engine, MotionEvent.ACTION_MOVE, 300, 200);
        show(engine);
        // With interactive off, the 200 px drag has no effect, and angleY advances only by the
        // usual 4, from 28 to 32.
        assertEquals(32f, renderer.angleY, 0.001f);


        // The host tears down while a frame is still drawing: the queued EGL teardown still runs.
        ExecutorService executor = ReflectionHelpers.getField(engine, "executor");
        CountDownLatch drawing = new CountDownLatch(1);
        // This task blocks the executor until the latch opens, so the teardown queued by
        // onSurfaceDestroyed and onDestroy must wait behind it.
        executor.execute(() -> {
            try {
                drawing.await();
            } catch (InterruptedException e) {
            }
        });
        // The flag is held in an array so that the proxy lambda can set it.
        boolean[] terminated = {false};
        EGL10 egl = (EGL10) EGLContext.getEGL();
        ReflectionHelpers.setField(engine, "egl", Proxy.newProxyInstance(EGL10.class.getClassLoader(),
                new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
                    terminated[0] |= method.getName().equals("eglTerminate");
                    // Every call, not only eglTerminate, is passed through to the real EGL object.
                    return method.invoke(egl, args);
                }));
        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        engine.onDestroy();
        drawing.countDown();
        // Termination proves that the executor was shut down and that the queued tasks ran once
        // the blocking task was released.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertTrue(terminated[0]);
    }

    @Test
    public void fontWrapsPastTheListAndTransparentShowsOnlyTheLetters() {
        prefs.edit().putString("userText", "Ada").putBoolean("transparent", false).putString("changeFont", "1").commit();
        Bitmap first = face();
        // With font 1 and transparency off, the corner pixel is the opaque background colour.
        assertEquals(0xFF1565C0, first.getPixel(0, 0));
        prefs.edit().putString("changeFont", "8").commit();
        // A font number of 8 gives the same face as 1, while 4 gives a different one.
        assertSameImage(first, face());
        prefs.edit().putString("changeFont", "4").commit();
        assertFalse(first.sameAs(face()));

        prefs.edit().putBoolean("transparent", true).commit();
        Bitmap letters = face();
        assertEquals(Color.TRANSPARENT, letters.getPixel(0, 0));
        int opaque = 0;
        // This counts white pixels along the middle row; with transparency on, the corner is
        // clear, but some letter pixels must remain.
        for (int x = 0; x < letters.getWidth(); x++)
            if (letters.getPixel(x, letters.getHeight() / 2) == Color.WHITE)
                opaque++;
        assertTrue(opaque > 0);
    }

    /** The face a new renderer draws with the stored settings, through the stand-in GL. */
    private Bitmap face() {
        WallpaperRenderer renderer = new WallpaperRenderer(context);
        // The context is made with no display or config, and its GL is only handed to the
        // renderer's two callbacks.
        GL10 gl = (GL10) ((EGL10) EGLContext.getEGL()).eglCreateContext(null, null, null, null).getGL();
        renderer.onSurfaceCreated(gl, null);
        renderer.onSurfaceChanged(gl, 480, 800);
        return renderer.face;
    }

    private static void assertSameImage(Bitmap expected, Bitmap actual) {
        // Bitmap.sameAs requires the same dimensions, config and pixel data.
        assertTrue("the faces differ", expected.sameAs(actual));
    }
}
