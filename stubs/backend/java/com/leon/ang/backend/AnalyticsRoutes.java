// Stand-in routes for the analytics server (the params config's teServerUrl, {base}/td): the
// analytics SDK posts its batches {"#app_id", "data": [events]} to /td/sync; each event is kept on
// the account it names (its #account_id, the user id, or else its #distinct_id, the device token).
package com.leon.ang.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class AnalyticsRoutes {

    public AnalyticsRoutes(BackendStandIn backend) {
        backend.context("/td/", exchange -> {
            JsonObject batch = JsonParser.parseString(
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement element : batch.getAsJsonArray("data")) {
                JsonObject event = element.getAsJsonObject();
                BackendStandIn.Account account = account(backend, event);
                if (account != null) account.analytics.add(event);
            }
            byte[] reply = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
    }

    private static BackendStandIn.Account account(BackendStandIn backend, JsonObject event) {
        if (event.has("#account_id")) {
            for (BackendStandIn.Account account : backend.accountsByDevice.values()) {
                if (String.valueOf(account.userId).equals(event.get("#account_id").getAsString())) return account;
            }
        }
        return event.has("#distinct_id") ? backend.accountsByDevice.get(event.get("#distinct_id").getAsString()) : null;
    }
}
