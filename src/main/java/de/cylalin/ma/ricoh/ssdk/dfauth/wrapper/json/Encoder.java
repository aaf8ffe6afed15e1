package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.json;

/**
 * JSON文字列への変換を行うインターフェース
 *
 */
public interface Encoder {

    /**
     * オブジェクトをJSON文字列へ変換する
     *
     * @param obj 変換するオブジェクト
     * @return JSON文字列
     */
    String encode(Object obj) throws EncodedException;
}
