/*
 * Wraps calls on native trade, BS and message clients so that each call can be timed with
 * SystemClock.elapsedRealtime and then reported to SocketTradeValuation. Methods taking a plain
 * Object pick whichever of the three client types it is with instanceof, while the Request and
 * RequestResponse overloads cast to one fixed type. Any Throwable from a native call is caught, so
 * the valuation hook is always reached and the method returns a sentinel code (-10 or -99) when
 * the call did not complete.
 */
package com.welvilio.sdk.agent.engine.external;

import android.os.SystemClock;
import android.text.TextUtils;

import com.welvilio.sdk.agent.engine.network.socket.business.SocketTradeValuation;

import nativeclass.NativeBSClient;
import nativeclass.NativeMsgClient;
import nativeclass.NativeTradeClient;

public class TradeInstrumentation {
  /**
   * If paramObject is none of the three client types, no native call is made and no error is
   * raised, yet the valuation hook still receives the connect arguments.
   */
  public static void SetConnect(Object paramObject, long paramLong, Object[] paramArrayOfObject,
      int paramInt) {
    long l = 0L;
    try {
      l = SystemClock.elapsedRealtime();
      if (paramObject instanceof NativeTradeClient) {
        ((NativeTradeClient) paramObject)
            .SetConnect(paramLong, paramArrayOfObject, paramInt);
      } else if (paramObject instanceof NativeBSClient) {
        ((NativeBSClient) paramObject).SetConnect(paramLong, paramArrayOfObject, paramInt);
      } else if (paramObject instanceof NativeMsgClient) {
        ((NativeMsgClient) paramObject).SetConnect(paramLong, paramArrayOfObject, paramInt);
      }
    } catch (Throwable localThrowable1) {
    }
    SocketTradeValuation.onSetConnect(paramObject, paramLong, paramArrayOfObject, paramInt);
  }


  public static int Start(Object paramObject, long paramLong) {
    // Stays -10 when paramObject matches no client type or the native Start throws, so callers get
    // that code instead of an exception.
    int i = -10;

    long l1 = 0L, l2 = 0L;
    try {
      l2 = SystemClock.elapsedRealtime();
      if (paramObject instanceof NativeTradeClient) {
        i = ((NativeTradeClient) paramObject).Start(paramLong);
      } else if (paramObject instanceof NativeBSClient) {
        i = ((NativeBSClient) paramObject).Start(paramLong);
      } else if (paramObject instanceof NativeMsgClient) {
        i = ((NativeMsgClient) paramObject).Start(paramLong);
      }
      // Elapsed milliseconds: with the clock at 1000 before and 1040 after, l1 = 40 while l2 keeps
      // the start time 1000; if the call throws, this line is skipped and l1 stays 0.
      l1 = SystemClock.elapsedRealtime() - l2;
    } catch (Throwable localThrowable) {
    }
    SocketTradeValuation.onStart(paramObject, paramLong, i, l1, l2);
    return i;
  }


  public static int Stop(Object paramObject, long paramLong) {
    int i = -10;
    try {
      if (paramObject instanceof NativeTradeClient) {
        i = ((NativeTradeClient) paramObject).Stop(paramLong);
      } else if (paramObject instanceof NativeBSClient) {
        i = ((NativeBSClient) paramObject).Stop(paramLong);
      } else if (paramObject instanceof NativeMsgClient) {
        i = ((NativeMsgClient) paramObject).Stop(paramLong);
      }
    } catch (Throwable localThrowable) {
    }
    // Only the handle is reported here, not the return code or the client object.
    SocketTradeValuation.onStop(paramLong);
    return i;
  }


  public static int Request(Object paramObject1, long paramLong, Object paramObject2,
      byte[] paramArrayOfByte, int paramInt) {
    int i = -10;
    long l1 = 0L, l2 = 0L;
    try {
      l2 = SystemClock.elapsedRealtime();
      // Direct cast, so a client of another type raises ClassCastException, which is caught,
      // leaving i at -10 and l1 at 0.
      i = ((NativeTradeClient) paramObject1)
          .Request(paramLong, paramObject2, paramArrayOfByte, paramInt);
      l1 = SystemClock.elapsedRealtime() - l2;
    } catch (Throwable localThrowable) {

    }
    // paramInt is reported as the request size, not the byte array's length.
    SocketTradeValuation.onRequest(paramObject1, paramLong, paramInt, i, l1);
    return i;
  }

  public static int Request(Object paramObject, long paramLong, int paramInt1,
      int paramInt2, String paramString) {
    int i = -10;
    long l1 = 0L, l2 = 0L;
    try {
      l2 = SystemClock.elapsedRealtime();
      i = ((NativeMsgClient) paramObject)
          .Request(paramLong, paramInt1, paramInt2, paramString);
      l1 = SystemClock.elapsedRealtime() - l2;
    } catch (Throwable localThrowable) {
    }
    // Reports the string's length as the size, or 0 for a null or empty string.
    SocketTradeValuation.onRequest(paramObject, paramLong,
        !TextUtils.isEmpty(paramString) ? paramString.length() : 0, i, l1);
    return i;
  }

  public static void CtrlNotify(Object paramObject, int paramInt1, int paramInt2) {
    // No native call is made; the notification goes straight to the valuation hook.
    SocketTradeValuation.onCtrlNotify(paramObject, paramInt1, paramInt2);
  }


  public static void SetCallback(Object paramObject1, long paramLong,
      Object paramObject2) {
    long l = 0L;
    try {
      l = SystemClock.elapsedRealtime();
      if (paramObject1 instanceof NativeTradeClient) {
        ((NativeTradeClient) paramObject1).SetCallback(paramLong, paramObject2);
      } else if (paramObject1 instanceof NativeBSClient) {
        ((NativeBSClient) paramObject1).SetCallback(paramLong, paramObject2);
      } else if (paramObject1 instanceof NativeMsgClient) {
        ((NativeMsgClient) paramObject1).SetCallback(paramLong, paramObject2);
      }
    } catch (Throwable localThrowable) {
      // Unlike SetConnect, a failure here is printed rather than dropped silently.
      localThrowable.printStackTrace();
    }
    SocketTradeValuation.onSetCallback(paramObject1, paramLong, paramObject2);
  }

  public static int RequestResponse(Object paramObject1, long paramLong, int paramInt1,
      int paramInt2, String paramString) {
    int i = -99;
    long l1 = 0L, l2 = 0L;
    try {
      l1 = SystemClock.elapsedRealtime();
      i = ((NativeBSClient) paramObject1)
          .RequestResponse(paramLong, paramInt1, paramInt2, paramString);
    } catch (Throwable localThrowable) {
      localThrowable.printStackTrace();
    }
    // Measured after the catch, so a failed call still reports its elapsed time, whereas the -10
    // overloads leave the duration at 0 when the call throws.
    l2 = SystemClock.elapsedRealtime() - l1;
    SocketTradeValuation.onRequestResponse(paramObject1, paramLong,
        !TextUtils.isEmpty(paramString) ? paramString.length() : 0, i, l2);
    return i;
  }

  public static int Request(Object paramObject, long paramLong1, long paramLong2) {
    int i = -99;
    long l1 = 0L, l2 = 0L;
    try {
      l1 = SystemClock.elapsedRealtime();
      i = ((NativeBSClient) paramObject).Request(paramLong1, paramLong2);
    } catch (Throwable localThrowable) {
      localThrowable.printStackTrace();
    }
    l2 = SystemClock.elapsedRealtime() - l1;
    // This overload has no payload, so 0 is reported as the size.
    SocketTradeValuation.onRequest(paramObject, paramLong1, 0, i, l2);
    return i;
  }
}
