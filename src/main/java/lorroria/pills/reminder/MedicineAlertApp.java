/*
 * Application subclass that sets up process-wide services when the app starts: crash reporting, a
 * database manager and an analytics tracker. The class annotation has crash reports sent silently
 * as JSON by HTTP POST with basic authentication, carrying device, settings, log, stack-trace and
 * logcat fields. onCreate builds each service once and keeps the analytics instance and tracker in
 * static fields, so the static accessors return null until onCreate has run. The database manager
 * is reached through the application instance instead.
 */
package lorroria.pills.reminder;

import android.annotation.SuppressLint;
import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.i108.miedicinealert.database.DatabaseManager;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;
import org.acra.sender.HttpSender;

/**
 * Medicine Alert Application
 *
 */

@ReportsCrashes(
        reportType = HttpSender.Type.JSON,
        formUri = "https://support.pillsvendor.example/mobile/android/addmobilelog.php",
        formKey = "",
        httpMethod = HttpSender.Method.POST,
        customReportContent = {
                ReportField.APP_VERSION_NAME,
                ReportField.APP_VERSION_CODE,
                ReportField.ANDROID_VERSION,
                ReportField.PHONE_MODEL,
                ReportField.PACKAGE_NAME,
                ReportField.BUILD,
                ReportField.TOTAL_MEM_SIZE,
                ReportField.AVAILABLE_MEM_SIZE,
                ReportField.INITIAL_CONFIGURATION,
                ReportField.CRASH_CONFIGURATION,
                ReportField.DISPLAY,
                ReportField.USER_APP_START_DATE,
                ReportField.USER_CRASH_DATE,
                ReportField.DEVICE_FEATURES,
                ReportField.ENVIRONMENT,
                ReportField.SETTINGS_GLOBAL,
                ReportField.SETTINGS_SYSTEM,
                ReportField.SETTINGS_SECURE,
                ReportField.SHARED_PREFERENCES,
                ReportField.APPLICATION_LOG,
                ReportField.CUSTOM_DATA,
                ReportField.STACK_TRACE,
                ReportField.LOGCAT},
        formUriBasicAuthLogin = "support",
        formUriBasicAuthPassword = "YOUR_REPORT_PASSWORD",
        mode = ReportingInteractionMode.SILENT,
        applicationLogFile = "/data/data/com.pillsvendor.pillsreminder/files/log/PillsReminder.log")
@SuppressLint("SdCardPath")
public class MedicineAlertApp extends Application {

    private static GoogleAnalytics analytics;
    private static Tracker tracker;

    public static GoogleAnalytics analytics() {
        return analytics;
    }

    public static Tracker tracker() {
        return tracker;
    }

    // Assigned only in onCreate, so getDatabaseManager returns null before the application has
    // been created.
    private DatabaseManager databaseManager;

    public DatabaseManager getDatabaseManager() {
        return databaseManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set up before the other services so that a crash in the steps below can still be
        // reported.
        ACRA.init(this);
        databaseManager = new DatabaseManager(this);

        analytics = GoogleAnalytics.getInstance(this);
        tracker = analytics.newTracker("UA-XXXXXXXX-X");
        // From here on the tracker reports uncaught exceptions, collects the advertising id and
        // records activity screen views without further calls.
        tracker.enableExceptionReporting(true);
        tracker.enableAdvertisingIdCollection(true);
        tracker.enableAutoActivityTracking(true);

        // Sends one screen-view hit at startup, with custom dimension 1 passed as null.
        tracker.send(new HitBuilders.ScreenViewBuilder().setCustomDimension(1, null).build());
    }

}
