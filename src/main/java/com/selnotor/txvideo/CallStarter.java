package com.selnotor.txvideo;

import com.selnotor.util.DataReporter;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports that a call was started from an order, with the engine that carries it ("yunxin",
 * "tencent", "agora").
 */
public class CallStarter {

    public static void callStrart(String engine, String p2pId, String p2pId2, int channelType, int duration,
                                  long appointmentId, long recordId, String sessionId) {
        Map<String, Object> params = new HashMap<>();
        params.put("engine", engine);
        params.put("p2p_id", p2pId);
        params.put("p2p_id2", p2pId2);
        params.put("channel_type", channelType);
        params.put("duration", duration);
        params.put("appointment_id", appointmentId);
        params.put("record_id", recordId);
        params.put("session_id", sessionId);
        DataReporter.dataReport("call_start", "call", engine, params);
    }
}
