/*
 * Refreshes home-screen widget instances when the service is started. It reads the target widget
 * ids from the starting intent, builds a RemoteViews for each, wires the appManagerWidget view to
 * open the BackupManager activity, pushes the views through AppWidgetManager, and then stops
 * itself.
 */
package couk.garyo.widgets;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import com.sitech.filemanager.R;

import couk.garyo.filebrowser.BackupManager;

public class UpdateWidgetService1 extends Service {
    private final static String LOG = "couk.garyo.filebrowser";
    @Override
    public void onStart(Intent intent, int startId) {      
   	    Log.i(LOG, "Called");      
    	AppWidgetManager manager = AppWidgetManager.getInstance(this.getApplicationContext());
    	// The starting intent must carry EXTRA_APPWIDGET_IDS, because its length is read below;
    	// the ids looked up directly from the manager are only logged for comparison.
    	int[] widgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
    	ComponentName thisWidget = new ComponentName(this.getApplicationContext(), ExampleAppWidgetProvider1.class);
        int[] allWidgetIds = manager.getAppWidgetIds(thisWidget);
    	Log.w(LOG, "From Intent" + String.valueOf(widgetIds.length));
    	Log.w(LOG, "Direct" + String.valueOf(allWidgetIds.length)); 
    	// Each id gets a fresh RemoteViews, so no view state carries over from one widget to the
    	// next.
    	for (int widgetId : widgetIds) {

    	RemoteViews remoteViews = new RemoteViews(this.getApplicationContext().getPackageName(), R.layout.widget_layout2);
       
    	Intent updateIntent = new Intent(this.getApplicationContext(), ExampleAppWidgetProvider1.class);
    	Intent backupIntent = new Intent(this.getApplicationContext(), BackupManager.class);
    	updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);

        PendingIntent pintent = PendingIntent.getBroadcast(this.getApplicationContext(), 0,updateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent backupPendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 0,backupIntent, 0);     
        // A tap on appManagerWidget launches the BackupManager activity.
        remoteViews.setOnClickPendingIntent(R.id.appManagerWidget, backupPendingIntent);
    	manager.updateAppWidget(widgetId, remoteViews);    	
       	}
    	
    	
    	// Stops once every widget has been updated, since the service keeps no work between
    	// starts.
    	stopSelf();
    	super.onStart(intent, startId);
    }
    	
  
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; the service works only through start requests.
		return null;
	}
}
