package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.json;

/**
 * JSON文字列からオブジェクトへの変換を行うインターフェース
 *
 */
public interface Decoder {

    /**
     * JSON文字列からオブジェクトへの変換を行う
     *
     * @param json JSON文字列
     * @param clazz 変換後のオブジェクトクラス
     * @param <T> 変換後のオブジェクトクラス型
     * @return 変換されたオブジェクト
     */
    <T> T decode(final String json, final Class<? extends T> clazz) throws DecodedException;
}
