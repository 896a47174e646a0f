package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;

/** The main screen's preview: the wallpaper's name cube, drawn by its own WallpaperRenderer. */
public class DesktopEventsView extends GLSurfaceView {
    public DesktopEventsView(Context context) {
        super(context);
        setRenderer(new WallpaperRenderer(context));
    }
}
