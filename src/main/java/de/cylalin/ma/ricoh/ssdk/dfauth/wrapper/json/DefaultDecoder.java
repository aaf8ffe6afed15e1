package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * JSON文字列からオブジェクトへの変換を行うデフォルトのクラス
 *
 */
class DefaultDecoder implements Decoder {

    /**
     * コンストラクタ
     */
    DefaultDecoder() {
    }

    /**
     * JSON文字列からオブジェクトへの変換を行う
     *
     * @param json JSON文字列
     * @param clazz 変換後のオブジェクトクラス
     * @param <T> 変換後のオブジェクトクラス型
     * @return 変換されたオブジェクト
     */
    @Override
    public <T> T decode(final String json, final Class<? extends T> clazz) throws DecodedException {

        // Gson returns null for a null or empty string, so callers can get null without an
        // exception.
        try {
            return new Gson().fromJson(json, clazz);
        } catch (final JsonSyntaxException e) {
            // Only JsonSyntaxException is converted, and only its message is carried over.
            throw new DecodedException(e.getMessage());
        }

    }
}
