/*
 * Gathers the running app's identity into an AppDetails: the configured application id, the
 * package name, the version name and code, the current process, and the list of the app's
 * processes. buildSession calls app.ensureActive before each stage that reads from the app handle
 * or the system. The static encoder is set up once with encoders for the session types and skips
 * null fields; buildSession does not use it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.ArrayList;

public final class SessionInfoFactory {
    public static final SessionInfoFactory INSTANCE = new SessionInfoFactory();
    public static final DataEncoder encoder;

    static {
        EncoderConfig config = new EncoderConfig();
        config.register(SessionEvent.class, SessionEventEncoder.INSTANCE);
        config.register(SessionDetails.class, SessionDetailsEncoder.INSTANCE);
        config.register(CollectionStatus.class, CollectionStatusEncoder.INSTANCE);
        config.register(AppDetails.class, AppDetailsEncoder.INSTANCE);
        config.register(AndroidAppDetails.class, AndroidAppDetailsEncoder.INSTANCE);
        config.register(ProcessDetails.class, ProcessDetailsEncoder.INSTANCE);
        config.ignoreNulls = true;
        encoder = new DataEncoder(8, config);
    }

    public static AppDetails buildSession(AppHandle app) {
        try {
            app.ensureActive();
            Context context = app.context;
            context.getClass();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            String versionCode;
            // getLongVersionCode exists from API 28; older releases read the int versionCode
            // field.
            if (Build.VERSION.SDK_INT >= 28) {
                versionCode = String.valueOf(packageInfo.getLongVersionCode());
            } else {
                versionCode = String.valueOf(packageInfo.versionCode);
            }
            app.ensureActive();
            String applicationId = app.options.applicationId;
            // These getClass calls throw NullPointerException if any of the values is null.
            applicationId.getClass();
            Build.MODEL.getClass();
            Build.VERSION.RELEASE.getClass();
            packageName.getClass();
            String versionName = packageInfo.versionName;
            // Without a version name, the version code string is reused, for example "42".
            if (versionName == null) {
                versionName = versionCode;
            }
            Build.MANUFACTURER.getClass();
            app.ensureActive();
            int myPid = android.os.Process.myPid();
            ArrayList processes = ProcessLister.listAppProcesses(context);
            int size = processes.size();
            int index = 0;
            Object candidate;
            // Linear search for the entry whose pid matches this process. candidate ends as null
            // when no entry matches or the list is empty.
            do {
                if (index >= size) {
                    candidate = null;
                    break;
                }
                candidate = processes.get(index);
                index++;
            } while (((ProcessDetails) candidate).pid != myPid);
            ProcessDetails currentProcess = (ProcessDetails) candidate;
            // With no match, a ProcessDetails is built here with this pid, false and 0, and a name
            // from the newest API available.
            if (currentProcess == null) {
                int sdkInt = Build.VERSION.SDK_INT;
                String processName;
                if (sdkInt >= 33) {
                    processName = android.os.Process.myProcessName();
                    processName.getClass();
                } else if (sdkInt < 28 || (processName = Application.getProcessName()) == null) {
                    processName = ProcessNameReader.read();
                    if (processName == null) {
                        processName = "";
                    }
                }
                currentProcess = new ProcessDetails(false, processName, myPid, 0);
            }
            app.ensureActive();
            // The process list is fetched again to supply the full list stored alongside the
            // current process.
            ArrayList allProcesses = ProcessLister.listAppProcesses(context);
            AndroidAppDetails androidDetails = new AndroidAppDetails(packageName, versionName, versionCode, currentProcess, allProcesses);
            return new AppDetails(applicationId, androidDetails);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is, and the method
        // never returns normally.
        throw (T) thrown;
    }
}
