/*
 * Singleton that looks up string values by key in the "weibo" resource bundle.
 */
package yy.weibo.common;

import java.util.ResourceBundle;

public class ResourceBundleUtil {
	private static ResourceBundleUtil instance = new ResourceBundleUtil();

	public static ResourceBundleUtil getInstance() {
		return instance;
	}

	public String getStringUTF8(String key) {
		// Throws MissingResourceException when the bundle or the key is absent.
		return ResourceBundle.getBundle("weibo").getString(key);
	}
}
