/*
 * Carries one ping measurement: DNS and route info, server id, IP and ping result, the pingResult
 * and novpnPingResult times, and a response header. DataReporterImpl creates instances from JSON
 * with Gson and adds them to a PingLogDTO. All fields are boxed, so any value that was never set
 * stays null rather than zero.
 */
package com.leon.ang.entity.bean;

public class PingEventBean {
    private String dnsInfo;
    private String routeInfo;
    private Integer serverId;
    private String serverIp;
    private Integer serverPingResult;
    private Long pingResult;
    private Long novpnPingResult;
    private String responseHeader;

    /**
     * novpnPingResult starts at 0L here, while every field not passed in stays null. Gson cannot
     * call this constructor because the class has no no-argument one, so beans built from JSON
     * skip it and keep null for any absent member.
     */
    public PingEventBean(Long pingResult, String responseHeader) {
        this.pingResult = pingResult;
        this.novpnPingResult = 0L;
        this.responseHeader = responseHeader;
    }

    public String getDnsInfo() {
        return dnsInfo;
    }

    public Long getNovpnPingResult() {
        return novpnPingResult;
    }

    public Long getPingResult() {
        return pingResult;
    }

    public String getResponseHeader() {
        return responseHeader;
    }

    public String getRouteInfo() {
        return routeInfo;
    }

    public Integer getServerId() {
        return serverId;
    }

    public String getServerIp() {
        return serverIp;
    }

    public Integer getServerPingResult() {
        return serverPingResult;
    }

    public void setDnsInfo(String dnsInfo) {
        this.dnsInfo = dnsInfo;
    }

    public void setNovpnPingResult(Long novpnPingResult) {
        this.novpnPingResult = novpnPingResult;
    }

    public void setPingResult(Long pingResult) {
        this.pingResult = pingResult;
    }

    public void setResponseHeader(String responseHeader) {
        this.responseHeader = responseHeader;
    }

    public void setRouteInfo(String routeInfo) {
        this.routeInfo = routeInfo;
    }

    public void setServerId(Integer serverId) {
        this.serverId = serverId;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public void setServerPingResult(Integer serverPingResult) {
        this.serverPingResult = serverPingResult;
    }
}
