/*
 * Static helpers for the payment flow: converting fen amounts to yuan text, building random digit
 * strings, finding a local IPv4 address, posting a request body and reading the reply, and handing
 * a parsed order to the WeChat SDK as a pay request. The class keeps no fields. sendPost swallows
 * URL and I/O failures and returns whatever text it has read, which is empty if the call fails
 * before any line arrives.
 */
package com.torlevel.sdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.StrictMode;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.torlevel.sdk.bean.WXInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;

import org.apache.http.conn.util.InetAddressUtils;

/**
 * @description: 工具类
 */
@SuppressLint("NewApi")
public abstract class Utils {

	/**
	 * 
	 * @param fee
	 *            "分"为单位
	 * @return 以"元"为单位，保留两位小数
	 */
	public static String convertFenToYuan(String fee) {
		// Divides by 100 at scale 2 with half-up rounding, so "1999" gives "19.99", "5" gives
		// "0.05" and "12.345" gives "0.12". Non-numeric text makes the BigDecimal constructor
		// throw NumberFormatException.
		return new BigDecimal(fee).divide(new BigDecimal("100"), 2,
				BigDecimal.ROUND_HALF_UP).toString();
	}

	/**
	 * 获取本地的IP
	 */
	public static String getLocalIpAddress() {
		// Scans interfaces and their addresses in enumeration order and returns the first
		// non-loopback address whose text is IPv4. Returns null when nothing matches or when
		// listing the interfaces throws.
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf
						.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()
							&& InetAddressUtils.isIPv4Address(inetAddress
									.getHostAddress())) {
						return inetAddress.getHostAddress();
					}
				}
			}
		} catch (SocketException e) {
		}
		return null;
	}

	/**
	 * 获取随机数
	 */
	public static String getRandom32() {
		// Each of the 32 positions gets one digit from 0 to 9 from Math.random, so the result is
		// always 32 characters long and may start with zero.
		String strRand = "";
		for (int i = 0; i < 32; i++) {
			strRand += String.valueOf((int) (Math.random() * 10));
		}
		return strRand;
	}

	
	
	
	/**
	 * 微信支付(吊起微信支付)
	 */
	public static void wxgfPay(Context context, WXInfo wxInfo) {
		// Registers the order's app id with the SDK, then copies all seven order fields into a
		// PayReq and sends it. wxInfo must be non-null; the pay listener checks this before
		// calling.
		IWXAPI api = WXAPIFactory.createWXAPI(context, wxInfo.getAppId());		
        api.registerApp(wxInfo.getAppId());
        
        PayReq req = new PayReq();
        req.appId = wxInfo.getAppId();
        req.partnerId = wxInfo.getPartnerId();
        req.prepayId = wxInfo.getPrepayId();
        req.packageValue = wxInfo.getPackageValue();
        req.nonceStr = wxInfo.getNonceStr();
        req.timeStamp = wxInfo.getTimeStamp();
        req.sign = wxInfo.getSign();
        api.sendReq(req);		
	}
	

	/**
	 * 发送Post请求
	 * 
	 * @param postUrl
	 *            地址
	 * @param params
	 *            参数
	 * @param timeout
	 *            请求数据超时时间
	 */
	public static String sendPost(String postUrl, String params, int timeout) {
		// Installs policies for the calling thread and the process that log disk and network
		// access and end the process on leaked SQLite objects. These policies stay in effect after
		// this method returns.
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
				.detectDiskReads().detectDiskWrites().detectNetwork()
				.penaltyLog().build());
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
				.detectLeakedSqlLiteObjects().penaltyLog().penaltyDeath()
				.build());
		StringBuffer resultString = new StringBuffer();
		InputStream urlInputStream = null;
		BufferedReader bufferedReader = null;
		OutputStreamWriter out = null;
		try {
			URL url = new URL(postUrl);

			URLConnection connection = url.openConnection();

			// Timeout is in milliseconds and covers connecting and each read.
			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(timeout);
			connection.setDoOutput(true);
			connection.setUseCaches(false);

			// The request body is written in the platform default charset, while the reply below
			// is decoded as UTF-8.
			out = new OutputStreamWriter(
					connection.getOutputStream());
			out.write(params);
			out.flush();
			// The body is closed before getInputStream so the request is complete; the finally
			// block closes the writer again.
			out.close();

			urlInputStream = connection.getInputStream();

			bufferedReader = new BufferedReader(new InputStreamReader(
					urlInputStream, "UTF-8"));
			String currentLineString;
			// Lines are joined without separators, so a two-line reply "a" and "b" comes back as
			// "ab".
			while ((currentLineString = bufferedReader.readLine()) != null) {
				resultString.append(currentLineString);
			}
		} catch (MalformedURLException e) {
		} catch (IOException e) {
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}

			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
				}
			}

			if (urlInputStream != null) {
				try {
					urlInputStream.close();
				} catch (IOException e) {
				}
			}
		}
		// Returns the lines appended before any failure, or an empty string if the connection,
		// write or first read fails.
		return resultString.toString();
	}

	public static byte[] getBytes(String string) {
		// Always encodes as UTF-8 by delegating to the two-argument form.
		return getBytes(string, "UTF-8");
	}

	public static byte[] getBytes(String string, String charset) {
		// A null, empty or literal "null" charset falls back to the platform default encoding. An
		// unknown charset name becomes an unchecked IllegalStateException carrying both the
		// charset and the string.
		if (isBlankOrNull(charset)) {
			return string.getBytes();
		}
		try {
			return string.getBytes(charset);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(
					"System doesn't support the character encoding! [charset="
							+ charset + "][string=" + string + "]");
		}
	}

	/**
	 * 判断字符串是否空
	 * 
	 * @param value
	 */
	public static boolean isBlankOrNull(String value) {
		// True for null, for the empty string and for the four-letter text "null"; whitespace such
		// as " " returns false.
		return value == null ? true : value.equals("")
				|| value.equals("null") ? true : false;
	}
}
