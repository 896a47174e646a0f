package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import dralatec.mynamecubeapps.mynamelivewallpaper.myname3dlivewallpaper.Preferences;
import dralatec.mynamecubeapps.mynamelivewallpaper.myname3dlivewallpaper.R;
import dralatec.mynamecubeapps.mynamelivewallpaper.myname3dlivewallpaper.Wallpaper;

/**
 * Draws the user's name on the six faces of a turning cube, for the wallpaper's engine and for
 * DesktopEventsView. The settings are read in onSurfaceChanged, which the engine replays each time
 * the wallpaper becomes visible again.
 */
public class WallpaperRenderer implements GLSurfaceView.Renderer {
    /** Set by the engine that runs in the system's preview. */
    public static boolean previewMode = false;
    /** False while a drag is under way; its deltas are measured from where it began. */
    public static boolean notDragging = true;
    public static float dragDeltaX, dragDeltaY;

    private static final int FACE_SIZE = 256, FACE_COLOR = 0xFF1565C0;

    // Each face is a triangle strip, bottom-left, bottom-right, top-left, top-right, seen from
    // outside, so the name reads the right way round on every face.
    private static final float[] CUBE = {
            -1, -1, 1, 1, -1, 1, -1, 1, 1, 1, 1, 1,
            1, -1, -1, -1, -1, -1, 1, 1, -1, -1, 1, -1,
            1, -1, 1, 1, -1, -1, 1, 1, 1, 1, 1, -1,
            -1, -1, -1, -1, -1, 1, -1, 1, -1, -1, 1, 1,
            -1, 1, 1, 1, 1, 1, -1, 1, -1, 1, 1, -1,
            -1, -1, -1, 1, -1, -1, -1, -1, 1, 1, -1, 1};
    private static final float[] FACE_TEXTURE = {0, 1, 1, 1, 0, 0, 1, 0};

    private final Context context;
    private final FloatBuffer vertices, textureCoords;
    private final int[] texture = new int[1];
    Bitmap face;
    float angleX, angleY;
    private float grabX, grabY;
    private int speed;

    public WallpaperRenderer(Context context) {
        this.context = context;
        float[] coords = new float[FACE_TEXTURE.length * 6];
        for (int i = 0; i < coords.length; i++)
            coords[i] = FACE_TEXTURE[i % FACE_TEXTURE.length];
        vertices = buffer(CUBE);
        textureCoords = buffer(coords);
    }

    private static FloatBuffer buffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glClearColor(0, 0, 0, 1);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glGenTextures(1, texture, 0);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertices);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureCoords);
    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
        gl.glViewport(0, 0, width, height);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        GLU.gluPerspective(gl, 45, (float) width / height, 1, 100);
        gl.glMatrixMode(GL10.GL_MODELVIEW);

        speed = Preferences.getSpeedBar(context);
        boolean transparent = Preferences.isTransparent(context);
        Wallpaper.touchDisabled = !Preferences.isInteractive(context);
        face = drawFace(Preferences.getUserText(context), fontFamily(), transparent);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, face, 0);
        // Letters only: every face shows through the others, so no depth test, and blending keeps
        // the clear parts of the faces clear.
        if (transparent) {
            gl.glDisable(GL10.GL_DEPTH_TEST);
            gl.glEnable(GL10.GL_BLEND);
            gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        } else {
            gl.glEnable(GL10.GL_DEPTH_TEST);
            gl.glDisable(GL10.GL_BLEND);
        }
    }

    public void onDrawFrame(GL10 gl) {
        turn();
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        gl.glLoadIdentity();
        gl.glTranslatef(0, 0, -6);
        gl.glRotatef(angleX, 1, 0, 0);
        gl.glRotatef(angleY, 0, 1, 0);
        for (int f = 0; f < 6; f++)
            gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, f * 4, 4);
    }

    /**
     * Turns the cube by a step that grows with "speedBar"; while a drag is under way the cube
     * follows it from the angles it had when the drag began.
     */
    private void turn() {
        if (notDragging) {
            angleY = (angleY + speed / 20f) % 360;
            grabX = angleX;
            grabY = angleY;
        } else {
            angleX = grabX + dragDeltaY / 2;
            angleY = grabY + dragDeltaX / 2;
        }
    }

    /** "changeFont" counts from 1 into R.array.textname and wraps past its end. */
    private String fontFamily() {
        String[] families = context.getResources().getStringArray(R.array.textname);
        return families[(Integer.parseInt(Preferences.getFontName(context)) - 1) % families.length];
    }

    private static Bitmap drawFace(String text, String family, boolean transparent) {
        Bitmap bitmap = Bitmap.createBitmap(FACE_SIZE, FACE_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(transparent ? Color.TRANSPARENT : FACE_COLOR);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTypeface(Typeface.create(family, Typeface.NORMAL));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(48);
        float width = paint.measureText(text), room = FACE_SIZE - 20;
        if (width > room)
            paint.setTextSize(48 * room / width);
        canvas.drawText(text, FACE_SIZE / 2f, (FACE_SIZE - paint.ascent() - paint.descent()) / 2, paint);
        return bitmap;
    }
}
