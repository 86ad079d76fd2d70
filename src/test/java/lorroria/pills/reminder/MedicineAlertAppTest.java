/*
 * Robolectric tests for the application class. One checks that startup opens the database, creates
 * the analytics tracker and installs ACRA's error reporter as the default uncaught-exception
 * handler. The other redirects ACRA's form URI to a local HTTP server and checks the method, Basic
 * auth header and JSON stack trace of the posted report.
 */
package lorroria.pills.reminder;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.net.*;
import java.util.Base64;
import java.util.concurrent.*;
import org.acra.*;
import org.acra.annotation.ReportsCrashes;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MedicineAlertAppTest {

    @Test
    public void startsApp() {
        MedicineAlertApp app = (MedicineAlertApp) RuntimeEnvironment.getApplication();
        assertTrue(app.getDatabaseManager().getWritableDatabase().isOpen());
        assertNotNull(MedicineAlertApp.tracker());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof ErrorReporter);
    }

    @Test
    public void sendsCrashReport() throws Exception {
        var config = MedicineAlertApp.class.getAnnotation(ReportsCrashes.class);
        var path = new URL(config.formUri()).getPath();
        var posts = new LinkedBlockingQueue<String>();
        // Port 0 lets the OS pick a free port, which is read back when the form URI is rewritten.
        var server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(path, x -> {
            // Records the request line and body separated by a newline, so the split below yields
            // the header part and the JSON report.
            posts.add(x.getRequestMethod() + " " + x.getRequestHeaders().getFirst("Authorization")
                    + "\n" + new String(x.getRequestBody().readAllBytes()));
            // A length of -1 sends the 200 status with no response body.
            x.sendResponseHeaders(200, -1);
            x.close();
        });
        server.start();
        ACRA.getConfig().setFormUri("http://127.0.0.1:" + server.getAddress().getPort() + path);
        ACRA.getErrorReporter().handleSilentException(new IllegalStateException("missed dose"));
        // Waits up to 60 seconds. If no report arrives, poll returns null and the split throws,
        // which fails the test.
        var post = posts.poll(60, TimeUnit.SECONDS).split("\n", 2);
        server.stop(0);
        var login = config.formUriBasicAuthLogin() + ":" + config.formUriBasicAuthPassword();
        // For example, login user and password pw give "Basic dXNlcjpwdw==".
        assertEquals("POST Basic " + Base64.getEncoder().encodeToString(login.getBytes()), post[0]);
        assertTrue(new JSONObject(post[1]).getString("STACK_TRACE").contains("missed dose"));
    }
}
