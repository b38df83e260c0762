// Stand-in for libv2ray, the proxy core (not served here): only the members the app calls. There
// is no core: runLoop only marks the point running, the traffic counted is what a test hands in as
// the network would (addTraffic), and a delay probe answers while the loop runs and fails otherwise.
package libv2ray;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class V2RayPoint {
    private static final Map<String, Long> traffic = new ConcurrentHashMap<>();
    private String configureFileContent = "";
    private boolean isRunning;

    public String getConfigureFileContent() {
        return configureFileContent;
    }

    public void setConfigureFileContent(String configureFileContent) {
        this.configureFileContent = configureFileContent;
    }

    public boolean getIsRunning() {
        return isRunning;
    }

    public void runLoop(boolean preferIPv6) throws Exception {
        isRunning = true;
    }

    public void stopLoop() throws Exception {
        isRunning = false;
    }

    /** Bytes the network passes through the outbound tag in the direction. */
    public static void addTraffic(String tag, String direct, long bytes) {
        traffic.merge(tag + ">>>" + direct, bytes, Long::sum);
    }

    /** Bytes passed through the outbound tag in the direction since the last query. */
    public long queryStats(String tag, String direct) {
        Long bytes = traffic.remove(tag + ">>>" + direct);
        return bytes == null ? 0 : bytes;
    }

    /** The probe's delay in ms while the loop runs (no proxy here, so 0); else -1, the core's answer for a failed probe. */
    public long measureDelay(String url) {
        return isRunning ? 0 : -1;
    }
}
