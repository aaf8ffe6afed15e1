/*
 * Holds one read IC card: its id bytes, its card type and the support type that read it. All three
 * are set once in the constructor and returned as stored, with the id array handed out as the same
 * array.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.framework.type;

/**
 * ICカードの情報を保持するクラス
 *
 */
public class CardInfo {

	/**
	 * カードID
	 */
	private final byte[] cardId;

	/**
	 * カード種別
	 */
	private final String cardType;

	/**
	 * カードを読み取ったサポート種別
	 */
	private final String supportType;

	public CardInfo(byte[] cardId, String cardType, String supportType) {
		this.cardId = cardId;
		this.cardType = cardType;
		this.supportType = supportType;
	}

	public byte[] getCardId() {
		return cardId;
	}

	public String getCardType() {
		return cardType;
	}

	public String getSupportType() {
		return supportType;
	}
}
