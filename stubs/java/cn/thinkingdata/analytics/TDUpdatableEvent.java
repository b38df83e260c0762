// Stand-in for ThinkingData analytics (not served here): an updatable event, sent as type
// "track_update" with its event id.
package cn.thinkingdata.analytics;

import org.json.JSONObject;

public class TDUpdatableEvent {
    final String eventName;
    final JSONObject properties;
    final String eventId;

    public TDUpdatableEvent(String eventName, JSONObject properties, String eventId) {
        this.eventName = eventName;
        this.properties = properties;
        this.eventId = eventId;
    }
}
