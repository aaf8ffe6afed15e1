package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.RequestBody;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.WritableElement;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.json.EncodedException;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.json.JsonUtils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.log.Logger;

import java.util.HashMap;

/**
 * リモートサービス経由 ランタイム用設定更新／NAT／要求（リモートサービスへの要求を示すエンティティ）
 */
public class UpdateNatRequestBody extends WritableElement implements RequestBody {

    /** ログ出力用のプレフィクス */
    private final static String PREFIX = "property:UpdateNatReq:";

    /** NAT ポート制御(コントローラ)1 */
    private final static String KEY_CONTROLLER_PORT_1       = "controllerPort1";
    /** NAT ポート制御(MLP 接続)1 */
    private final static String KEY_MULTI_LINK_PANEL_PORT_1 = "multiLinkPanelPort1";
    /** NAT ポート制御(コントローラ)2 */
    private final static String KEY_CONTROLLER_PORT_2       = "controllerPort2";
    /** NAT ポート制御(MLP 接続)2 */
    private final static String KEY_MULTI_LINK_PANEL_PORT_2 = "multiLinkPanelPort2";
    /** NAT ポート制御(コントローラ)3 */
    private final static String KEY_CONTROLLER_PORT_3       = "controllerPort3";
    /** NAT ポート制御(MLP 接続)3 */
    private final static String KEY_MULTI_LINK_PANEL_PORT_3 = "multiLinkPanelPort3";
    /** NAT ポート制御(コントローラ)4 */
    private final static String KEY_CONTROLLER_PORT_4       = "controllerPort4";
    /** NAT ポート制御(MLP 接続)4 */
    private final static String KEY_MULTI_LINK_PANEL_PORT_4 = "multiLinkPanelPort4";
    /** NAT ポート制御(コントローラ)5 */
    private final static String KEY_CONTROLLER_PORT_5       = "controllerPort5";
    /** NAT ポート制御(MLP 接続)5 */
    private final static String KEY_MULTI_LINK_PANEL_PORT_5 = "multiLinkPanelPort5";
    /** NAT ポート制御(コントローラ)6 */
    private final static String KEY_CONTROLLER_PORT_6       = "controllerPort6";
    /** NAT ポート制御(MLP 接続)6 */
    private final static String KEY_MULTI_LINK_PANEL_PORT_6 = "multiLinkPanelPort6";
    /** NAT ポート制御(コントローラ)7 */
    private final static String KEY_CONTROLLER_PORT_7       = "controllerPort7";
    /** NAT ポート制御(MLP 接続)7 */
    private final static String KEY_MULTI_LINK_PANEL_PORT_7 = "multiLinkPanelPort7";
    /** NAT ポート制御(コントローラ)8 */
    private final static String KEY_CONTROLLER_PORT_8       = "controllerPort8";
    /** NAT ポート制御(MLP 接続)8 */
    private final static String KEY_MULTI_LINK_PANEL_PORT_8 = "multiLinkPanelPort8";
    /** NAT ポート制御(コントローラ)9 */
    private final static String KEY_CONTROLLER_PORT_9       = "controllerPort9";
    /** NAT ポート制御(MLP 接続)9 */
    private final static String KEY_MULTI_LINK_PANEL_PORT_9 = "multiLinkPanelPort9";
    /** NAT ポート制御(コントローラ)10 */
    private final static String KEY_CONTROLLER_PORT_10       = "controllerPort10";
    /** NAT ポート制御(MLP 接続)10 */
    private final static String KEY_MULTI_LINK_PANEL_PORT_10 = "multiLinkPanelPort10";

    /**
	 * コンストラクタ
	 */
	public UpdateNatRequestBody() {
		// Starts with an empty map, so a new request holds no port keys until one of the setters
		// below adds one.
		super(new HashMap<>());
	}

    /** 送信のため JSON 文字列に変換する */
    @Override 
    public String toEntityString() {
        try {   // JSON エンコードを実施して返す
			// The whole value map is encoded, and its keys are the KEY_ constants. For example, a
			// request where only setControllerPort1 was called encodes just the controllerPort1
			// entry.
			return JsonUtils.getEncoder().encode(values);
		} catch (EncodedException e) { // 失敗時は空の JSON オブジェクトを返す
			// PREFIX marks the warning as coming from this request type. e.toString() adds the
			// exception class and message.
			Logger.warn(Utils.getTagName(), PREFIX + e.toString());
            // Returning "{}" keeps the body valid JSON, matching CONTENT_TYPE_JSON. The caller
            // gets no exception, so an encoding failure shows only in the log and looks like an
            // empty request.
            return "{}";
		}    
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(1) を返す */
    public Integer getControllerPort1() {
        // Each slot from 1 to 10 has a controller port and an MLP port, giving twenty keys. Every
        // key has the same get, set and remove trio, so a new slot needs a constant plus three
        // methods for each of its two ports.
        return getNumberValue(KEY_CONTROLLER_PORT_1);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(1) を新たな値に変更する */
    public void setControllerPort1(Integer value) {
        // The value is stored under controllerPort1 and is what toEntityString sends for that key.
        this.setNumberValue(KEY_CONTROLLER_PORT_1, value);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(1) を削除し、旧い値を返す */
    public Integer removeControllerPort1() {
        // The return is whatever was stored under the key before removal, as documented above.
        return this.removeNumberValue(KEY_CONTROLLER_PORT_1);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(1) を返す */
    public Integer getMultiLinkPanelPort1() {
        // Uses the multiLinkPanelPort1 key. It is separate from controllerPort1, so setting one
        // never changes the other.
        return getNumberValue(KEY_MULTI_LINK_PANEL_PORT_1);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(1) を新たな値に変更する */
    public void setMultiLinkPanelPort1(Integer value) {
        this.setNumberValue(KEY_MULTI_LINK_PANEL_PORT_1, value);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(1) を削除し、旧い値を返す */
    public Integer removeMultiLinkPanelPort1() {
        return this.removeNumberValue(KEY_MULTI_LINK_PANEL_PORT_1);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(2) を返す */
    public Integer getControllerPort2() {
        return getNumberValue(KEY_CONTROLLER_PORT_2);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(2) を新たな値に変更する */
    public void setControllerPort2(Integer value) {
        this.setNumberValue(KEY_CONTROLLER_PORT_2, value);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(2) を削除し、旧い値を返す */
    public Integer removeControllerPort2() {
        return this.removeNumberValue(KEY_CONTROLLER_PORT_2);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(2) を返す */
    public Integer getMultiLinkPanelPort2() {
        return getNumberValue(KEY_MULTI_LINK_PANEL_PORT_2);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(2) を新たな値に変更する */
    public void setMultiLinkPanelPort2(Integer value) {
        this.setNumberValue(KEY_MULTI_LINK_PANEL_PORT_2, value);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(2) を削除し、旧い値を返す */
    public Integer removeMultiLinkPanelPort2() {
        return this.removeNumberValue(KEY_MULTI_LINK_PANEL_PORT_2);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(3) を返す */
    public Integer getControllerPort3() {
        return getNumberValue(KEY_CONTROLLER_PORT_3);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(3) を新たな値に変更する */
    public void setControllerPort3(Integer value) {
        this.setNumberValue(KEY_CONTROLLER_PORT_3, value);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(3) を削除し、旧い値を返す */
    public Integer removeControllerPort3() {
        return this.removeNumberValue(KEY_CONTROLLER_PORT_3);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(3) を返す */
    public Integer getMultiLinkPanelPort3() {
        return getNumberValue(KEY_MULTI_LINK_PANEL_PORT_3);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(3) を新たな値に変更する */
    public void setMultiLinkPanelPort3(Integer value) {
        this.setNumberValue(KEY_MULTI_LINK_PANEL_PORT_3, value);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(3) を削除し、旧い値を返す */
    public Integer removeMultiLinkPanelPort3() {
        return this.removeNumberValue(KEY_MULTI_LINK_PANEL_PORT_3);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(4) を返す */
    public Integer getControllerPort4() {
        return getNumberValue(KEY_CONTROLLER_PORT_4);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(4) を新たな値に変更する */
    public void setControllerPort4(Integer value) {
        this.setNumberValue(KEY_CONTROLLER_PORT_4, value);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(4) を削除し、旧い値を返す */
    public Integer removeControllerPort4() {
        return this.removeNumberValue(KEY_CONTROLLER_PORT_4);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(4) を返す */
    public Integer getMultiLinkPanelPort4() {
        return getNumberValue(KEY_MULTI_LINK_PANEL_PORT_4);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(4) を新たな値に変更する */
    public void setMultiLinkPanelPort4(Integer value) {
        this.setNumberValue(KEY_MULTI_LINK_PANEL_PORT_4, value);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(4) を削除し、旧い値を返す */
    public Integer removeMultiLinkPanelPort4() {
        return this.removeNumberValue(KEY_MULTI_LINK_PANEL_PORT_4);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(5) を返す */
    public Integer getControllerPort5() {
        return getNumberValue(KEY_CONTROLLER_PORT_5);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(5) を新たな値に変更する */
    public void setControllerPort5(Integer value) {
        this.setNumberValue(KEY_CONTROLLER_PORT_5, value);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(5) を削除し、旧い値を返す */
    public Integer removeControllerPort5() {
        return this.removeNumberValue(KEY_CONTROLLER_PORT_5);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(5) を返す */
    public Integer getMultiLinkPanelPort5() {
        return getNumberValue(KEY_MULTI_LINK_PANEL_PORT_5);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(5) を新たな値に変更する */
    public void setMultiLinkPanelPort5(Integer value) {
        this.setNumberValue(KEY_MULTI_LINK_PANEL_PORT_5, value);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(5) を削除し、旧い値を返す */
    public Integer removeMultiLinkPanelPort5() {
        return this.removeNumberValue(KEY_MULTI_LINK_PANEL_PORT_5);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(6) を返す */
    public Integer getControllerPort6() {
        return getNumberValue(KEY_CONTROLLER_PORT_6);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(6) を新たな値に変更する */
    public void setControllerPort6(Integer value) {
        this.setNumberValue(KEY_CONTROLLER_PORT_6, value);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(6) を削除し、旧い値を返す */
    public Integer removeControllerPort6() {
        return this.removeNumberValue(KEY_CONTROLLER_PORT_6);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(6) を返す */
    public Integer getMultiLinkPanelPort6() {
        return getNumberValue(KEY_MULTI_LINK_PANEL_PORT_6);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(6) を新たな値に変更する */
    public void setMultiLinkPanelPort6(Integer value) {
        this.setNumberValue(KEY_MULTI_LINK_PANEL_PORT_6, value);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(6) を削除し、旧い値を返す */
    public Integer removeMultiLinkPanelPort6() {
        return this.removeNumberValue(KEY_MULTI_LINK_PANEL_PORT_6);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(7) を返す */
    public Integer getControllerPort7() {
        return getNumberValue(KEY_CONTROLLER_PORT_7);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(7) を新たな値に変更する */
    public void setControllerPort7(Integer value) {
        this.setNumberValue(KEY_CONTROLLER_PORT_7, value);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(7) を削除し、旧い値を返す */
    public Integer removeControllerPort7() {
        return this.removeNumberValue(KEY_CONTROLLER_PORT_7);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(7) を返す */
    public Integer getMultiLinkPanelPort7() {
        return getNumberValue(KEY_MULTI_LINK_PANEL_PORT_7);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(7) を新たな値に変更する */
    public void setMultiLinkPanelPort7(Integer value) {
        this.setNumberValue(KEY_MULTI_LINK_PANEL_PORT_7, value);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(7) を削除し、旧い値を返す */
    public Integer removeMultiLinkPanelPort7() {
        return this.removeNumberValue(KEY_MULTI_LINK_PANEL_PORT_7);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(8) を返す */
    public Integer getControllerPort8() {
        return getNumberValue(KEY_CONTROLLER_PORT_8);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(8) を新たな値に変更する */
    public void setControllerPort8(Integer value) {
        this.setNumberValue(KEY_CONTROLLER_PORT_8, value);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(8) を削除し、旧い値を返す */
    public Integer removeControllerPort8() {
        return this.removeNumberValue(KEY_CONTROLLER_PORT_8);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(8) を返す */
    public Integer getMultiLinkPanelPort8() {
        return getNumberValue(KEY_MULTI_LINK_PANEL_PORT_8);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(8) を新たな値に変更する */
    public void setMultiLinkPanelPort8(Integer value) {
        this.setNumberValue(KEY_MULTI_LINK_PANEL_PORT_8, value);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(8) を削除し、旧い値を返す */
    public Integer removeMultiLinkPanelPort8() {
        return this.removeNumberValue(KEY_MULTI_LINK_PANEL_PORT_8);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(9) を返す */
    public Integer getControllerPort9() {
        return getNumberValue(KEY_CONTROLLER_PORT_9);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(9) を新たな値に変更する */
    public void setControllerPort9(Integer value) {
        this.setNumberValue(KEY_CONTROLLER_PORT_9, value);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(9) を削除し、旧い値を返す */
    public Integer removeControllerPort9() {
        return this.removeNumberValue(KEY_CONTROLLER_PORT_9);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(9) を返す */
    public Integer getMultiLinkPanelPort9() {
        return getNumberValue(KEY_MULTI_LINK_PANEL_PORT_9);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(9) を新たな値に変更する */
    public void setMultiLinkPanelPort9(Integer value) {
        this.setNumberValue(KEY_MULTI_LINK_PANEL_PORT_9, value);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(9) を削除し、旧い値を返す */
    public Integer removeMultiLinkPanelPort9() {
        return this.removeNumberValue(KEY_MULTI_LINK_PANEL_PORT_9);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(10) を返す */
    public Integer getControllerPort10() {
        // Slot 10 is the highest controller key defined here. There is no controllerPort0 or
        // controllerPort11.
        return getNumberValue(KEY_CONTROLLER_PORT_10);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(10) を新たな値に変更する */
    public void setControllerPort10(Integer value) {
        this.setNumberValue(KEY_CONTROLLER_PORT_10, value);
    }

    /** ポート番号 "NAT ポート制御(コントローラ)"(10) を削除し、旧い値を返す */
    public Integer removeControllerPort10() {
        return this.removeNumberValue(KEY_CONTROLLER_PORT_10);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(10) を返す */
    public Integer getMultiLinkPanelPort10() {
        // Slot 10 is the highest MLP key defined here. A key that is spelled differently will not
        // be read by these accessors.
        return getNumberValue(KEY_MULTI_LINK_PANEL_PORT_10);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(10) を新たな値に変更する */
    public void setMultiLinkPanelPort10(Integer value) {
        this.setNumberValue(KEY_MULTI_LINK_PANEL_PORT_10, value);
    }

    /** ポート番号 "NAT ポート制御(MLP 接続)"(10) を削除し、旧い値を返す */
    public Integer removeMultiLinkPanelPort10() {
        return this.removeNumberValue(KEY_MULTI_LINK_PANEL_PORT_10);
    }
	
    // 要求ボディ用コンテントタイプ
	private final static String CONTENT_TYPE_JSON = "application/json; charset=utf-8";

    /** エンティティボディのコンテントタイプ ... application/json; charset=utf-8 を返す */
    @Override
    public String getContentType() {
        // This is a fixed value with an explicit UTF-8 charset. It is returned even when
        // toEntityString falls back to "{}", which is still JSON.
        return CONTENT_TYPE_JSON;
    }
}
