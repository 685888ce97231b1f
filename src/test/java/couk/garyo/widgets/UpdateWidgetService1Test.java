/*
 * Robolectric test checking that the widget update service refreshes only the ids it was started
 * with, and that the view it installs launches BackupManager when tapped.
 */
package couk.garyo.widgets;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import com.sitech.filemanager.R;
import couk.garyo.filebrowser.BackupManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class UpdateWidgetService1Test {
	@Test
	public void updatesOnlyTheGivenWidgetsAndTapOpensBackupManager() {
		Application app = RuntimeEnvironment.getApplication();
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		int old = widgets.createWidget(ExampleAppWidgetProvider1.class, R.layout.widget_layout2);
		// Creating a widget runs onUpdate, which starts the service; discarding this intent leaves
		// the old widget unrefreshed.
		shadowOf(app).getNextStartedService();
		int id = widgets.createWidget(ExampleAppWidgetProvider1.class, R.layout.widget_layout2);
		// Only the second widget's intent runs, so its ids extra holds just that id.
		Robolectric.buildService(UpdateWidgetService1.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
		widgets.getViewFor(old).findViewById(R.id.appManagerWidget).performClick();
		assertNull(shadowOf(app).getNextStartedActivity());
		widgets.getViewFor(id).findViewById(R.id.appManagerWidget).performClick();
		assertEquals(BackupManager.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
