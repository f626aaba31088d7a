/*
 * A plain holder for the seven WeChat pay parameters, each a String behind a getter/setter pair
 * with no checks. Any field may therefore be null or empty until it is set. The field names match
 * PayReq's public fields one for one.
 */
package com.torlevel.sdk.bean;

/**
 * @description: 微信支付参数
 */
public class WXInfo {

	private String appId;
	private String nonceStr;
	/**
	 * package is a reserved word in Java, so the value sent under the pay key package is held
	 * under this name.
	 */
	private String packageValue;
	private String partnerId;
	private String prepayId;
	private String sign;
	private String timeStamp;

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getNonceStr() {
		return nonceStr;
	}

	public void setNonceStr(String nonceStr) {
		this.nonceStr = nonceStr;
	}

	public String getPackageValue() {
		return packageValue;
	}

	public void setPackageValue(String packageValue) {
		this.packageValue = packageValue;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}

	public String getPrepayId() {
		return prepayId;
	}

	public void setPrepayId(String prepayId) {
		this.prepayId = prepayId;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}
}
