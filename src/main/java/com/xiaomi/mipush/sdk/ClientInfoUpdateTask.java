/*
 * Runs as a task that builds an ii message of type ClientInfoUpdate, fills its extra map with
 * device ids and a space id, and passes it to ao as a Notification.
 */
package com.xiaomi.mipush.sdk;

import android.text.TextUtils;

import com.xiaomi.push.ba;
import com.xiaomi.push.bp;
import com.xiaomi.push.hj;
import com.xiaomi.push.ht;
import com.xiaomi.push.ii;
import com.xiaomi.push.service.bd;

import java.util.HashMap;

final class ClientInfoUpdateTask implements Runnable {
  ClientInfoUpdateTask() {
  }

  // Sends a ClientInfoUpdate notification carrying the hashed device ids and the space id.
  public void run() {
    // Nothing is sent when m.d_5() is true, or when j_2.d gives null and ba's check fails.
    if (!com.xiaomi.push.m.d_5() && (com.xiaomi.push.j_2.d(MiPushClient.sContext) != null || ba.a(MiPushClient.sContext).a())) {
      ii client = new ii();
      client.b(b.a_6(MiPushClient.sContext).a_7());
      client.c(ht.ClientInfoUpdate.a_6);
      client.a(bd.a());
      client.a(new HashMap());
      String imeiMd5 = "";
      String deviceId = com.xiaomi.push.j_2.d(MiPushClient.sContext);
      if (!TextUtils.isEmpty(deviceId)) {
        imeiMd5 = "" + bp.a(deviceId);
      }
      deviceId = com.xiaomi.push.j_2.f(MiPushClient.sContext);
      // The second id is added only after a non-empty first one, as "A,B"; if the first is empty,
      // the second is dropped.
      if (!(TextUtils.isEmpty(imeiMd5) || TextUtils.isEmpty(deviceId))) {
        imeiMd5 = imeiMd5 + "," + deviceId;
      }
      if (!TextUtils.isEmpty(imeiMd5)) {
        client.a_7().put("imei_md5", imeiMd5);
      }
      // ba sees the map before space_id is added.
      ba.a(MiPushClient.sContext).a(client.a_7());
      int spaceId = com.xiaomi.push.j_2.a();
      // Negative values are left out of the map.
      if (spaceId >= 0) {
        client.a_7().put("space_id", Integer.toString(spaceId));
      }
      ao.a(MiPushClient.sContext).a(client, hj.Notification, false, null);
    }
  }
}
