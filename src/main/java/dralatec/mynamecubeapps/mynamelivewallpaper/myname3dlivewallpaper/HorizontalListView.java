package dralatec.mynamecubeapps.mynamelivewallpaper.myname3dlivewallpaper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * A horizontal list of views from an adapter, with item clicks: the framework's Gallery does it.
 */
@SuppressWarnings("deprecation")
public class HorizontalListView extends Gallery {
	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
