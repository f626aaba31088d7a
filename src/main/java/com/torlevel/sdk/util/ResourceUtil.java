package com.torlevel.sdk.util;

import android.content.Context;

/**
 * @description: 按名称查找资源ID(资源在接入的应用包中)
 */
public abstract class ResourceUtil {

	public static int getLayoutId(Context paramContext, String paramString) {
		return getIdentifier(paramContext, paramString, "layout");
	}

	public static int getId(Context paramContext, String paramString) {
		return getIdentifier(paramContext, paramString, "id");
	}

	public static int getStringId(Context paramContext, String paramString) {
		return getIdentifier(paramContext, paramString, "string");
	}

	private static int getIdentifier(Context paramContext, String paramString, String type) {
		return paramContext.getResources().getIdentifier(paramString, type,
				paramContext.getPackageName());
	}
}
