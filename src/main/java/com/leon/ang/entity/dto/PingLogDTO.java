/*
 * Request that carries a device token and a list of ping events for one upload. DataReporterImpl
 * fills the list with add and skips sending when it is empty. The annotations mark the token as
 * order 1 with length 128 and the list as order 2.
 */
package com.leon.ang.entity.dto;

import com.leon.ang.core.annotation.BeanFieldAnnotation;
import com.leon.ang.core.annotation.FieldDef;
import com.leon.ang.core.hex.IRequest;
import com.leon.ang.core.hex.MsgType;
import com.leon.ang.entity.bean.PingEventBean;

import java.util.ArrayList;
import java.util.List;

public class PingLogDTO extends IRequest {
    @BeanFieldAnnotation(order = 1)
    @FieldDef(length = 128)
    private String deviceToken;
    @BeanFieldAnnotation(order = 2)
    private List<PingEventBean> pingEventBeanList;

    public PingLogDTO(String deviceToken) {
        // PING_RESULT_REPORT is passed to IRequest; ReportLogDTO passes REPORT_LOG here instead.
        super(MsgType.PING_RESULT_REPORT);
        this.deviceToken = deviceToken;
        // The list starts empty, so add works at once and an untouched request has size 0.
        this.pingEventBeanList = new ArrayList<>();
    }

    public void add(PingEventBean pingEventBean) {
        pingEventBeanList.add(pingEventBean);
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    /**
     * The getter name differs from the field name. It returns the live list, so changes made
     * through it alter this request.
     */
    public List<PingEventBean> getPingLogBeanDTOList() {
        return pingEventBeanList;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    /**
     * Replaces the whole list; with null, later add calls and the size check in DataReporterImpl
     * would throw.
     */
    public void setPingLogBeanDTOList(List<PingEventBean> pingEventBeanList) {
        this.pingEventBeanList = pingEventBeanList;
    }
}
