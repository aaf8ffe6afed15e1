/*
 * Value holder that pairs a card reader device id with its supported types. The constructor keeps
 * the caller's list reference, but the getter hands out only copies, so callers cannot change the
 * stored list through the getter.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.framework.type;

import java.util.ArrayList;
import java.util.List;

/**
 * ICカードリーダの種別、ポートを保持するクラス
 *
 */
public class CardReaderDeviceInfo {
	
	/**
	 * ICカードリーダ種別
	 */
	private final String deviceId;
	
	/**
	 * ICカードリーダ接続ポート情報
	 */
	private final List<String> supportTypes;
	
	public CardReaderDeviceInfo(String deviceId, List<String> supportTypes) {
		this.deviceId = deviceId;
		this.supportTypes = supportTypes;
	}

	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * Each call builds a new ArrayList, so a null list given to the constructor makes this throw
	 * NullPointerException.
	 */
	public List<String> getSupportTypes() {
        // Defensive copy.
		return new ArrayList<String>(supportTypes);
	}
}
