/*
 * Hands each widget update to UpdateWidgetService1, so the provider itself builds no views.
 */
package couk.garyo.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

public class ExampleAppWidgetProvider1 extends AppWidgetProvider {
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		// The ids under the standard extra let the service refresh only these widget instances.
		context.startService(new Intent(context, UpdateWidgetService1.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds));
	}
}
