/*
 * Resolves resource ids by name in the resources of the app that owns the given Context, with each
 * public method fixing the type string.
 */
package com.torlevel.sdk.util;

import android.content.Context;

/**
 * @description: 按名称查找资源ID(资源在接入的应用包中)
 */
public abstract class ResourceUtil {

	public static int getLayoutId(Context context, String name) {
		return getIdentifier(context, name, "layout");
	}

	public static int getId(Context context, String name) {
		return getIdentifier(context, name, "id");
	}

	public static int getStringId(Context context, String name) {
		return getIdentifier(context, name, "string");
	}

	/**
	 * Resources.getIdentifier returns 0 rather than throwing when no resource has that name and
	 * type.
	 */
	private static int getIdentifier(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type,
				context.getPackageName());
	}
}
