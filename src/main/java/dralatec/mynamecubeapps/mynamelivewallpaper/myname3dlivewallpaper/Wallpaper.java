/*
 * Live wallpaper service whose engine runs all EGL and renderer work on one single-thread
 * executor, so setup, resize, drawing and teardown run in submission order on the thread that
 * holds the GL context. onSurfaceCreated queues EGL setup and renderer creation, onSurfaceChanged
 * queues a resize, and onVisibilityChanged starts a frame task that re-queues itself while
 * visible. onSurfaceDestroyed queues the teardown and onDestroy shuts the executor down. Touches
 * become drag values in WallpaperRenderer's static fields unless touchDisabled is set.
 */
package dralatec.mynamecubeapps.mynamelivewallpaper.myname3dlivewallpaper;

import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

import unnamed.WallpaperRenderer;

public class Wallpaper extends WallpaperService {
	/**
	 * Starts true, so onTouchEvent ignores every touch until something sets it to false.
	 */
	public static boolean touchDisabled = true;

	public WallpaperService.Engine onCreateEngine() {
		return new WallpaperEngine(this);
	}

	class WallpaperEngine extends WallpaperService.Engine {
		private WallpaperRenderer renderer;

		/**
		 * Unbinds the context before destroying the surface and context, then terminates the
		 * display. It is queued on the same executor, so it runs after any frame or setup task
		 * submitted before it.
		 */
		final class EglTeardownTask implements Runnable {
			private EglTeardownTask() {}

			public void run() {
				egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
				egl.eglDestroySurface(eglDisplay, eglSurface);
				egl.eglDestroyContext(eglDisplay, eglContext);
				egl.eglTerminate(eglDisplay);
			}
		}

		final class FrameDrawTask implements Runnable {
			private FrameDrawTask() {
			}

			/**
			 * Draws one frame and re-queues itself, which forms the render loop on the executor
			 * thread. Until setup has created the renderer and EGL, it returns without drawing or
			 * re-queueing. Any exception is caught and ends the loop until visibility queues it
			 * again; this includes the rejected re-queue after onDestroy's shutdown.
			 */
			public void run() {
				try {
					if (renderer != null && egl != null) {
						if (gl == null && eglContext != null) 
							gl = (GL10) eglContext.getGL();
						renderer.onDrawFrame(gl);
						egl.eglSwapBuffers(eglDisplay, eglSurface);
						// keep drawing while visible, until the context is lost
						if (isVisible() && egl.eglGetError() != EGL11.EGL_CONTEXT_LOST) 
							executor.execute(frameTask);
					}
				} catch (Exception e) {}
			}
		}
		final Wallpaper wallpaper;
		private Bundle touchState;

		private EGL10 egl;

		private EGLDisplay eglDisplay;

		private EGLSurface eglSurface;

		private EGLContext eglContext;

		/**
		 * Single worker thread through which every EGL and renderer call goes, so tasks run one at
		 * a time in submission order.
		 */
		private ExecutorService executor;

		private Runnable frameTask;

		private GL10 gl;

		private int height;

		private int width;

		private int format;

		SurfaceHolder surfaceHolder;

		/**
		 * Size and format start at -1, meaning no surface size is known yet. onVisibilityChanged
		 * checks for a positive width and height before replaying them.
		 */
		private WallpaperEngine(Wallpaper wallpaper) {
			super();
			this.wallpaper = wallpaper;
			touchState = new Bundle();
			width = -1;
			height = -1;
			format = -1;
		}
		
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			try {
				this.surfaceHolder = surfaceHolder;
				// previewMode is static, so it holds the value from whichever engine was created
				// last.
				if (isPreview()) WallpaperRenderer.previewMode = true;
				else WallpaperRenderer.previewMode = false;
				executor = Executors.newSingleThreadExecutor();
				frameTask = new FrameDrawTask();
			} catch (Exception e) {}
 
		}
		
		public void onDestroy() {
			// shutdown still runs the tasks already queued, including the teardown, and takes no new
			// ones.
			executor.shutdown();
			super.onDestroy();
		}

		public void onSurfaceChanged(SurfaceHolder surfaceHolder, int goalFormat, final int w, final int h) {
			super.onSurfaceChanged(surfaceHolder, goalFormat, w, h);
			try {
				format = goalFormat;
				this.surfaceHolder = surfaceHolder;
				width = w;
				height = h;
				// Queued behind the setup task from onSurfaceCreated, so the renderer normally
				// exists when it runs. gl is read when the task runs, not when it is queued.
				executor.execute(new Runnable() {
					public void run() {
						if (renderer != null) 
							renderer.onSurfaceChanged(gl, w, h);
					}
				});
			} catch (Exception e) {}
			
		}

		public void onSurfaceCreated(final SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
			try {
				// EGL setup runs on the executor thread and makes the context current there, the
				// same thread where every later draw runs. Exceptions inside are swallowed.
				executor.execute(new Runnable() {
					public void run() {
						try {
							egl = (EGL10) EGLContext.getEGL();
							eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
							int[] version = new int[2];
							egl.eglInitialize(eglDisplay, version);
							EGLConfig[] eglConfigs = new EGLConfig[1];
							// RGB565 color with a 16-bit depth buffer
							int[] configSpec = new int[] { EGL10.EGL_RED_SIZE, 5, EGL10.EGL_GREEN_SIZE, 6, EGL10.EGL_BLUE_SIZE, 5, EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_NONE };
							int[] numConfig = new int[1];
							egl.eglChooseConfig(eglDisplay, configSpec, eglConfigs, 1, numConfig);
							EGLConfig eglConfig = eglConfigs[0];
							eglContext = egl.eglCreateContext(eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, null);
							eglSurface = egl.eglCreateWindowSurface(eglDisplay, eglConfig, holder, null);
							egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
							if (eglContext != null) 
								gl = (GL10) eglContext.getGL();
							renderer = new WallpaperRenderer(wallpaper);
							renderer.onSurfaceCreated(gl, eglConfig);
						} catch (Exception e) {}
						
					}
				});
			} catch (Exception e) {}
		}

		public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
			try {
				executor.execute(new EglTeardownTask());
			} catch (Exception e) {}
			super.onSurfaceDestroyed(surfaceHolder);
		}

		public void onTouchEvent(MotionEvent event) {
			super.onTouchEvent(event);
			int eventAction = event.getAction();
			float currentX = event.getX();
			float currentY = event.getY();
			// Drag is measured from the press point, not from the last move. A press at (100, 200)
			// followed by a move to (130, 180) gives dragDeltaX 30 and dragDeltaY -20. A move with
			// no stored press reads 0 from the bundle, so the delta equals the raw position.
			if (!touchDisabled && renderer != null)
				switch (eventAction) {
				case MotionEvent.ACTION_DOWN:
					touchState.putFloat("downX", currentX);
					touchState.putFloat("downY", currentY);
					WallpaperRenderer.notDragging = true;
					break;
				case MotionEvent.ACTION_UP:
					WallpaperRenderer.notDragging = true;
					break;
				case MotionEvent.ACTION_MOVE:
					float downX = touchState.getFloat("downX");
					float downY = touchState.getFloat("downY");
					WallpaperRenderer.dragDeltaX = currentX - downX;
					WallpaperRenderer.dragDeltaY = currentY - downY;
					WallpaperRenderer.notDragging = false;
					break;
				}

		}

		/**
		 * On becoming visible it restarts the frame loop and replays the last known size so the
		 * renderer is resized again. Nothing is needed on hide, because the frame task stops
		 * re-queueing once isVisible is false.
		 */
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			if (visible)
				try {
					executor.execute(frameTask);
					if (width > 0 && height > 0)
						onSurfaceChanged(surfaceHolder, format, width, height);
				} catch (Exception e) {}
		}
	}
}
