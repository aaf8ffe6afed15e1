/*
 * A single operation that a caller runs by passing an Android Context.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

import android.content.Context;

public interface SsdkCommand {
	void execute(Context context);
}
