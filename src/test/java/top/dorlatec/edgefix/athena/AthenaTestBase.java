package top.dorlatec.edgefix.athena;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import backend.CollectorApi;
import dorlatec.tech.athena.Athena;
import dorlatec.tech.athena.error.E;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import top.dorlatec.edgefix.common.report.Reporter;
import top.dorlatec.edgefix.testing.AppTest;

/** Athena SDK tests: the SDK pointed at the backend stand-in's analytics paths (seed-collector.json). */
abstract class AthenaTestBase extends AppTest {

    static final String APP = "1001", SECRET = "athena-secret-1001";

    /** A new process has no report token yet (the SDK and Reporter are process-wide objects). */
    @Before
    public void noTokenYet() {
        Reporter.Companion.setToken("");
    }

    static CollectorApi.Data athena() {
        return CollectorApi.of(server.state());
    }

    static File queueDir() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "athena");
    }

    /** Starts an SDK call and waits (running the main looper) for the value its callback gets. */
    static <T> T await(Consumer<Function1<T, Unit>> start) {
        AtomicReference<T> got = new AtomicReference<>();
        start.accept(v -> {
            got.set(v);
            return Unit.INSTANCE;
        });
        waitFor(() -> got.get() != null);
        return got.get();
    }

    /**
     * Athena.init with a test Config; on success the token goes to Reporter as ComponentStep does. The build's
     * own appid and secret are placeholders the collector refuses (AthenaReportTest), so after the app's start
     * the tests init the SDK once more with an app the collector stand-in knows.
     */
    static String init(String appId, String secret) {
        Athena.Config config = new Athena.Config() {
            @Override public String getAppId() { return appId; }
            @Override public boolean isDebug() { return true; }
            @Override public String logDir() { return queueDir().getPath(); }
            @Override public String getSecret() { return secret; }
            @Override public long sweepIntervalMilis() { return 300L; }
        };
        String[] got = new String[1];
        Athena.INSTANCE.init(config, (code, msg, result) -> {
            if (code == E.Companion.getOk().getCode()) Reporter.Companion.setToken(result.getToken());
            got[0] = code + " " + msg;
        });
        waitFor(() -> got[0] != null);
        return got[0];
    }
}
