// Stand-in for the WeChat SDK, which no registry serves: the answer to a request; errCode 0 means paid.
package com.tencent.mm.sdk.openapi;

/**
 * Only errCode here; the SDK also has errStr.
 */
public class BaseResp {
	public int errCode;
}
