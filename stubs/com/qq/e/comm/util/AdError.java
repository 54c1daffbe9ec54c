/*
 * Stand-in for the Tencent ad SDK's error (see com.qq.e.ads.nativ.NativeExpressAD); the placeholder
 * ads never fail, so none is made.
 */
package com.qq.e.comm.util;

public class AdError {
}
