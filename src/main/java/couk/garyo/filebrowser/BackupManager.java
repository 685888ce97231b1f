/*
 * Empty Activity subclass; the widget test expects tapping to open it.
 */
package couk.garyo.filebrowser;

import android.app.Activity;

public class BackupManager extends Activity {
}
