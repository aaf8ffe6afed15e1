/*
 * Builds the default count tables. createBaseTable maps nine function keys to Integer 1: copy and
 * print, each split by color or mono and by large or small, plus scan. createCustomizeTableList
 * returns an empty per-user list.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.tracking;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UnitCountTable {

	/**
	 * テーブルを作成する。
	 */
	public static Map<String, Object> createBaseTable() {

		// LinkedHashMap keeps the put order below, so iteration runs from copyColorLarge to scan,
		// and each call returns a new mutable map.
		Map<String, Object> base = new LinkedHashMap<String, Object>();

		base.put("copyColorLarge", Integer.valueOf(1));
		base.put("copyColorSmall", Integer.valueOf(1));
		base.put("copyMonoLarge", Integer.valueOf(1));
		base.put("copyMonoSmall", Integer.valueOf(1));
		base.put("prtColorLarge", Integer.valueOf(1));
		base.put("prtColorSmall", Integer.valueOf(1));
		base.put("prtMonoLarge", Integer.valueOf(1));
		base.put("prtMonoSmall", Integer.valueOf(1));
		base.put("scan", Integer.valueOf(1));

		return base;
	}

	/**
	 * ユーザー別カウントテーブルを作成する。
	 */
	public static List<Map<String, Object>> createCustomizeTableList() {
		List<Map<String, Object>> tableList = new ArrayList<Map<String, Object>>();
		return tableList;
	}
}
