// Stand-in for libv2ray, the proxy core (not served here): only the member the app calls. There is
// no core, so every delay probe fails.
package libv2ray;

public class V2RayPoint {
    /** Always -1, the core's answer for a failed probe. */
    public long measureDelay(String url) {
        return -1;
    }
}
