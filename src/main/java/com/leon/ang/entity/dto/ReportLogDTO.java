/*
 * Request that bundles a device token with the behavior-log entries of one upload batch.
 * DataReporterImpl fills it with add and sends it only when the list is not empty. The annotations
 * mark the token as order 1 with length 128 and the entry list as order 2.
 */
package com.leon.ang.entity.dto;

import com.leon.ang.core.annotation.BeanFieldAnnotation;
import com.leon.ang.core.annotation.FieldDef;
import com.leon.ang.core.hex.IRequest;
import com.leon.ang.core.hex.MsgType;

import java.util.ArrayList;
import java.util.List;

public class ReportLogDTO extends IRequest {
    @BeanFieldAnnotation(order = 1)
    @FieldDef(length = 128)
    private String deviceToken;
    @BeanFieldAnnotation(order = 2)
    private List<ReportLogBeanDTO> reportLogBeansListDTO;

    public ReportLogDTO(String deviceToken) {
        // REPORT_LOG is passed to IRequest; PingLogDTO passes PING_RESULT_REPORT here instead.
        super(MsgType.REPORT_LOG);
        this.deviceToken = deviceToken;
        // The list starts empty, so add works at once and an unused request reports size 0.
        this.reportLogBeansListDTO = new ArrayList<>();
    }

    public void add(ReportLogBeanDTO reportLogBeanDTO) {
        reportLogBeansListDTO.add(reportLogBeanDTO);
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    /**
     * Returns the live list, so changes made through it alter this request.
     */
    public List<ReportLogBeanDTO> getReportLogBeansList() {
        return reportLogBeansListDTO;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    /**
     * Replaces the whole list; with null, add and the size check in DataReporterImpl would throw.
     */
    public void setReportLogBeansList(List<ReportLogBeanDTO> reportLogBeansListDTO) {
        this.reportLogBeansListDTO = reportLogBeansListDTO;
    }
}
