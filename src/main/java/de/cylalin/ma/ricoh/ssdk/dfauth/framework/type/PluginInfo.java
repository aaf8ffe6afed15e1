/*
 * Value holder that pairs a plugin package name with its supported types. The list is stored as
 * passed and is returned only as a fresh copy.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.framework.type;

import java.util.ArrayList;
import java.util.List;

public class PluginInfo {
	
	private final String packageName;
	private final List<String> supportTypes;
	
	public PluginInfo(String packageName, List<String> supportTypes) {
		this.packageName = packageName;
		this.supportTypes = supportTypes;
	}

	public String getPackageName() {
		return packageName;
	}

	public List<String> getSupportTypes() {
        // Defensive copy.
		return new ArrayList<String>(supportTypes);
	}
}
