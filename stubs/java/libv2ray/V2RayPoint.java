// Stand-in for libv2ray, the proxy core (not served here): only the members the app calls. There
// is no core: runLoop only marks the point running, no traffic is counted, and a delay probe
// answers while the loop runs and fails otherwise.
package libv2ray;

public class V2RayPoint {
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

    /** Bytes passed through the outbound tag in the direction since the last query: none here. */
    public long queryStats(String tag, String direct) {
        return 0;
    }

    /** The probe's delay in ms while the loop runs (no proxy here, so 0); else -1, the core's answer for a failed probe. */
    public long measureDelay(String url) {
        return isRunning ? 0 : -1;
    }
}
