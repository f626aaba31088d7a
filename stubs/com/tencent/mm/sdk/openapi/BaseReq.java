// Stand-in for the WeChat SDK, which no registry serves: the request type that IWXAPI sends.
package com.tencent.mm.sdk.openapi;

/**
 * Empty here; the SDK's BaseReq carries transaction and openId.
 */
public abstract class BaseReq {
}
