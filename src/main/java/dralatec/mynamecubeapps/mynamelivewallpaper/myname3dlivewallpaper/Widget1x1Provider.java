/*
 * App widget provider. onUpdate binds the widget_settings view to a broadcast aimed back at this
 * class, and onReceive turns that broadcast into a launch of the Preferences activity. On a
 * "widget_change_image" broadcast, onReceive instead increments the stored one-based "changeFont"
 * number.
 */
package dralatec.mynamecubeapps.mynamelivewallpaper.myname3dlivewallpaper;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.widget.RemoteViews;

public class Widget1x1Provider extends AppWidgetProvider {
	boolean refreshed=false;
	
	/**
	 * Builds an explicit broadcast to this provider with the given action. Request code and flags
	 * are 0, so intents that differ only in action still get separate PendingIntents.
	 */
	protected PendingIntent createPendingIntent(Context context, String actionStr) {
		Intent intent = new Intent(context, getClass());
		intent.setAction(actionStr);
		return PendingIntent.getBroadcast(context, 0, intent, 0);
	}

	public void onReceive(Context context, Intent intent) {
		
		super.onReceive(context, intent);
		
		if ("widget_change_image".equals(intent.getAction())) {
			// Increments without wrapping, so "7" becomes "8". SettingActivity maps it back with
			// (8 - 1) % 7 = 0, the first thumbnail.
			int index = Integer.parseInt(Preferences.getFontName(context));
			index++;
			
			SharedPreferences.Editor editor=PreferenceManager.getDefaultSharedPreferences(context).edit();
			editor.putString("changeFont", ""+index);
			editor.commit();
		}
		
		if ("widget_settings".equals(intent.getAction())) {
			Intent preferenceIntent = new Intent(Intent.ACTION_MAIN).setClass(context, Preferences.class);
			preferenceIntent.putExtra("DOUBLE_CLICK_ACCESS", "DOUBLE_CLICK_ACCESS");
			
			// NEW_TASK is required to start an activity from a receiver's context. On Honeycomb
			// and later, CLEAR_TASK alongside it clears the existing task first.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
				preferenceIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			preferenceIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			preferenceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(preferenceIntent);
			
		}
	}

	/**
	 * Updates every instance through the component name rather than the given ids, each with the
	 * same settings click binding.
	 */
	public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_1x1);
		ComponentName component = new ComponentName(context, Widget1x1Provider.class);

		views.setOnClickPendingIntent(R.id.widget_settings, createPendingIntent(context, "widget_settings"));		
		
		manager.updateAppWidget(component, views);		
	}
}
