/*
 * Represents the LDAP settings update response as a property map, taking all its behaviour from
 * Ldap and marking it as a ResponseBody.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.Map;

/**
 * リモートサービス経由 ランタイム用設定更新／LDAP／応答（リモートサービスからの応答を保持するエンティティ）
*/
public class UpdateLdapResponseBody extends Ldap implements ResponseBody {

    /** コンストラクタ ... 入力マップをそのまま親クラスへ渡す (package 可視) */
    UpdateLdapResponseBody(Map<String, Object> properties) {
        // No keys or values are checked in this class before the map is handed over.
        super(properties);
    }

}
