/*
 * Takes batches of raw log records from the DataReporter library, splits them into two upload
 * requests and sends them. upload schedules parseLogs on the main looper one second later.
 * parseLogs decodes each record as JSON, routes it by logType into a behavior-log or ping-log
 * request, and hands the sending to the application's executor. uploadLogs sends each non-empty
 * request through HttpUtil and reports the batch id back to the reporter as a success or a
 * failure.
 */
package com.leon.ang.datareporter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.iget.datareporter.DataReporter;
import com.iget.datareporter.IReport;
import com.leon.ang.LeonApplication;
import com.leon.ang.core.constant.LogTypeEnum;
import com.leon.ang.core.exception.LeonClientException;
import com.leon.ang.entity.bean.PingEventBean;
import com.leon.ang.entity.dto.PingLogDTO;
import com.leon.ang.entity.dto.ReportLogBeanDTO;
import com.leon.ang.entity.dto.ReportLogDTO;
import com.leon.ang.util.CacheUtil;
import com.leon.ang.util.http.HttpUtil;

public class DataReporterImpl implements IReport {
    private DataReporter reporter;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Context context;

    @Override
    public void upload(final long reportId, final byte[][] logs) {
        // The 1000 ms delay is in milliseconds, and parsing runs on the main thread.
        handler.postDelayed(() -> parseLogs(logs, reportId), 1000);
    }
    
    private void uploadLogs(ReportLogDTO reportLogDTO, PingLogDTO pingLogDTO, long reportId) {
        try {
            // Empty requests are not sent, so a batch with no matching records still counts as a
            // success.
            if (reportLogDTO.getReportLogBeansList().size() > 0){
                HttpUtil.sendRequest(context, reportLogDTO);
            }
            if (pingLogDTO.getPingLogBeanDTOList().size() > 0){
                HttpUtil.sendRequest(context, pingLogDTO);
            }
            // This is reached only if every send returned without throwing.
            reporter.uploadSucess(reportId);
        } catch (LeonClientException e) {
            // Both catch branches mark the same reportId as failed, so any send error fails the
            // whole batch.
            reporter.uploadFailed(reportId);
        } catch (Exception e) {
            e.printStackTrace();
            reporter.uploadFailed(reportId);
        }
    }
    
    private void parseLogs(byte[][] logs, long reportId) {
        
        try {
            // Without a reporter, nothing could acknowledge the batch, so nothing is parsed.
            if(reporter == null){
                return;
            }
            ReportLogDTO reportLogDTO = new ReportLogDTO(CacheUtil.getString("device_token"));
            PingLogDTO pingLogDTO = new PingLogDTO(CacheUtil.getString("device_token"));
            // Each record must be a JSON object whose data member is itself a JSON string and is
            // parsed a second time. Records with any other logType are dropped silently.
            for(int i=0;i < logs.length;i++){
                JsonObject jsonObject = (new Gson()).fromJson(new String(logs[i]), JsonObject.class);
                
                if (jsonObject.get("logType").getAsInt() == LogTypeEnum.BEHAVIOR_LOG.getType()) {
                    reportLogDTO.add((new Gson()).fromJson(jsonObject.get("data").getAsString(), ReportLogBeanDTO.class));
                }else if (jsonObject.get("logType").getAsInt() == LogTypeEnum.PING_LOG.getType()){
                    pingLogDTO.add((new Gson()).fromJson(jsonObject.get("data").getAsString(), PingEventBean.class));
                }
            }

            // The network sends run on the application's executor rather than on the main thread.
            LeonApplication.getInstance().execute(() -> uploadLogs(reportLogDTO, pingLogDTO, reportId));
            
        } catch (Exception e) {
            // One bad record abandons the whole batch without calling uploadFailed.
            e.printStackTrace();
        }
        
        
    }

}
